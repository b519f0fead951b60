/*
 * Row-scoped composable body that draws one Text from StringRes.textButtonText with default color
 * and styling. PersonEditScreenSingletons wraps INSTANCE as textButtonContent under key
 * -1097738104, the key traced below. invoke casts its first argument to RowScope and unboxes the
 * changed bits.
 */
package app.compose.people;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.TextKt;
import app.res.StringRes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;

/* compiled from: PersonEditScreen.kt */
final class TextButtonLambda extends Lambda implements Function3 {
    public static final TextButtonLambda INSTANCE = new TextButtonLambda();

    TextButtonLambda() {
        super(3);
    }

    @Override // Function3
    public Object invoke(Object p1, Object p2, Object p3) {
        renderTextButton((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTextButton(RowScope $this$TextButton, Composer it, int $changed) {
        // Throws before drawing if Compose passes a null receiver.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // The mask here is 81, unlike the two-argument bodies' 11, and skipping needs $changed &
        // 81 to equal 16. For example, $changed 18 gives 18 & 81 = 16 and may skip.
        if ((($changed & 81) ^ 16) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1097738104, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-16.<anonymous> (PersonEditScreen.kt:1071)");
        }
        // Mask 131070 defaults every argument but the text, unlike ButtonLambda's 131066, which
        // keeps an explicit color.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.textButtonText, it, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
