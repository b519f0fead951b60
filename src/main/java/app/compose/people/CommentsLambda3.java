/*
 * Draws an icon button whose content is the book icon from CommentsLambda2 and whose click does
 * nothing, through NoOpClickAction. The flags work as in the other blocks: ($changed & 11) == 2 on
 * a skipping composer jumps to the group end, so $changed 2 may skip while 3 runs.
 */
package app.compose.people;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import compose.DpJava;
import compose.PaddingJava;

final class CommentsLambda3 extends Lambda implements Function2 {
    public static final CommentsLambda3 INSTANCE = new CommentsLambda3();

    CommentsLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1448432189, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-3.<anonymous> (CommentsScreen.kt:342)");
            }

            // The padding matches the icon blocks except for the last value, which is dp(6).
            Modifier modifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, DpJava.dp(6));
            // The content is fetched through CommentsScreenSingletons.INSTANCE, so the wrapped
            // CommentsLambda2 instance is shared and not rebuilt here.
            IconButtonKt.IconButton(NoOpClickAction.INSTANCE, modifier, false, null, CommentsScreenSingletons.INSTANCE.getCommentsLambda2(), $composer, 24630, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
