/*
 * Row-scoped composable body that draws one Text from StringRes.buttonText in ColorJava.white().
 * PersonEditScreenSingletons wraps INSTANCE as buttonContent under key 1192122683, the same key
 * traced below. invoke unboxes the changed bits and hands them, with the RowScope receiver and the
 * Composer, to renderButton.
 */
package app.compose.people;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.TextKt;
import androidx.compose.ui.graphics.Color;
import app.res.StringRes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import compose.ColorJava;

/* compiled from: PersonEditScreen.kt */
final class ButtonLambda extends Lambda implements Function3 {
    public static final ButtonLambda INSTANCE = new ButtonLambda();

    ButtonLambda() {
        super(3);
    }

    @Override // Function3
    public Object invoke(Object p1, Object p2, Object p3) {
        renderButton((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderButton(RowScope $this$Button, Composer it, int $changed) {
        // Throws before anything is drawn if Compose passes a null receiver.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skipping needs $changed & 81 to equal 16 and the composer to allow it. For example, 16
        // may skip, while 17 gives 17 & 81 = 17 and 17 ^ 16 = 1, which forces a redraw.
        if ((($changed & 81) ^ 16) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1192122683, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-15.<anonymous> (PersonEditScreen.kt:1058)");
        }
        // The last mask, 131066, is 131070 less 4, so unlike the plain text bodies the third
        // argument, the white color, is used rather than defaulted.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.buttonText, it, 0), null, ColorJava.white(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 384, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
