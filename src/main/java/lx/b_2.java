/*
 * Creates a Koin Module, runs the declaration block on it, and returns it; b is the
 * default-argument form.
 */
package lx;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class b_2 {
    public static Module b(boolean createdAtStart, Function1 moduleDeclaration, int mask, Object marker) {
        // With mask 1 the createdAtStart that was passed is dropped and false is used.
        if ((mask & 1) != 0) {
            createdAtStart = false;
        }
        return a(createdAtStart, moduleDeclaration);
    }

    public static final Module a(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration) {
        Intrinsics.checkNotNullParameter(moduleDeclaration, "moduleDeclaration");
        Module module = new Module(createdAtStart);
        // The block runs before returning, so its declarations are already on the module the
        // caller gets.
        moduleDeclaration.invoke(module);
        return module;
    }
}
