/*
 * Draws a grey rounded play-arrow icon sized with dp(32), as two-argument composable content.
 * Unlike its sibling lambdas, it returns right after skipToGroupEnd instead of using an else
 * branch. As a result, the trace calls and the icon run only when the group is not skipped.
 * CallRecordsScreenSingletons wraps the shared instance.
 */
package app.compose.singletons;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PlayArrowKt;


import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;
import compose.DpJava;
import compose.PaddingJava;
import compose.SizeJava;

/**
 * Composable lambda for CallRecordsScreen
 */
final class CallRecordsLambda4 extends Lambda implements Function2 {
    public static final CallRecordsLambda4 instance = new CallRecordsLambda4();

    CallRecordsLambda4() {
        super(2);
    }

    public final void renderContentWithPadding(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Because of this early return, nothing below runs for a skipped group, including the
            // trace start and end.
            return;
        }


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-617344363, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-4.<anonymous> (CallRecordsScreen.kt:474)");
        }

        // The modifier is built inside out. Start padding is dp(0) and the other three sides are
        // 0.0f, so no padding is added. SizeJava.size with dp(32) is then applied on top.
        Modifier modifier = SizeJava.size(PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f), DpJava.dp(32));



        // Unlike the microphone and dialpad icons, this call passes an explicit modifier and a
        // tint from ColorJava.gray().
        IconKt.Icon(PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE), "", modifier, ColorJava.gray(), composer, 3504, 0);


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }


    @Override
    public Object invoke(Object p1, Object p2) {
        renderContentWithPadding((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

}
