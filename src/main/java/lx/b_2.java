package lx;


import gm.Function1;

import hm.Intrinsics;

import tl.Unit;

public final class b_2 {
    /**
     * Bit 1 of mask means createdAtStart was omitted, which then defaults to false. The marker is
     * ignored.
     */
    public static org.koin.core.module.Module b(boolean createdAtStart, Function1 moduleDeclaration, int mask, Object marker) {
        if ((mask & 1) != 0) {
            createdAtStart = false;
        }
        return a(createdAtStart, moduleDeclaration);
    }

    public static final org.koin.core.module.Module a(boolean createdAtStart, Function1<? super org.koin.core.module.Module, Unit> moduleDeclaration) {
        Intrinsics.h(moduleDeclaration, "moduleDeclaration");
        org.koin.core.module.Module module = new org.koin.core.module.Module(createdAtStart);
        // The declaration runs once, right away, against the new module before the module is
        // returned.
        moduleDeclaration.invoke(module);
        return module;
    }
}
