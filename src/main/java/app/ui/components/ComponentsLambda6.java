/*
 * Renders a white "PRO" label inside a button row. invoke forwards the row scope and unboxed
 * flags; content rejects a null scope, may skip, then emits one Text with an explicit colour.
 */
package app.ui.components;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import compose.ColorJava;

final class ComponentsLambda6 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComponentsLambda6 INSTANCE = new ComponentsLambda6();

    ComponentsLambda6() {
        // Passes 3, the arity of Function3: scope, composer and flags.
        super(3);
    }

    public final void content(RowScope Button, Composer composer, int changed) {
        // Throws for a null row scope before the skip check.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // changed = 16 masks to 16 and may skip; changed = 1 masks to 1, so the label is emitted.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(747255384, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-6.<anonymous> (Components.kt:433)");
        }
        // Taken from ColorJava.white() rather than the theme, so it does not change with the
        // theme.
        long textColor = ColorJava.white();
        // The text and colour are the only non-default inputs; the trailing integers reach Text
        // unchanged.
        TextKt.Text("PRO", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function3
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        content(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
