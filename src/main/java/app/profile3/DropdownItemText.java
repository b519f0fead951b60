/*
 * Composable label for a dropdown menu item that shows the text and adds " (Disabled)" when it
 * equals disabledText. invoke unpacks the scope, composer and change flags and calls content.
 */
package app.profile3;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class DropdownItemText extends Lambda implements Function3 {
    final String text;
    final String disabledText;

    DropdownItemText(String text, String disabledText) {
        super(3);
        this.text = text;
        this.disabledText = disabledText;
    }

    public final void content(RowScope DropdownMenuItem, Composer composer, int i) {
        // A null row scope throws before anything is drawn.
        Intrinsics.checkNotNullParameter(DropdownMenuItem, "$this$DropdownMenuItem");
        // The body is skipped when the change flags show no input changed and the composer allows
        // skipping.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(625352247, i, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.profile.TypeProfileField.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:603)");
            }
            // areEqual also compares nulls. Text "Cash" with disabledText "Cash" shows "Cash
            // (Disabled)", and a null disabledText never matches a non-null text.
            String suffix = Intrinsics.areEqual(text, disabledText) ? " (Disabled)" : "";
            TextKt.Text(text + suffix, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object i) {
        this.content((RowScope) scope, (Composer) composer, ((Number) i).intValue());
        return Unit.INSTANCE;
    }
}
