/*
 * Draws the outlined delete icon, tinted with the material theme's onSurface colour, as a
 * composable block that takes no parameters. CommentsScreenSingletons wraps INSTANCE in a
 * composable lambda under key 348890060, which is also the key traced here, and hands it out
 * through getCommentsLambda1. invoke unboxes the flags and forwards them to Content.
 */
package app.compose.people;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;


import theme.AppTheme;
import compose.DpJava;
import compose.PaddingJava;

final class CommentsLambda1 extends Lambda implements Function2 {
    /**
     * The single instance that CommentsScreenSingletons passes to composableLambdaInstance.
     */
    public static final CommentsLambda1 INSTANCE = new CommentsLambda1();

    CommentsLambda1() {
        // Arity 2 matches Function2: the composer and the boxed change flags.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Skipped when nothing changed and the composer allows skipping
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            // Tracing calls are paired: traceEventStart here must be matched by ComposerKt.traceEventEnd()
            // below, both under the same isTraceInProgress() check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(348890060, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-1.<anonymous> (CommentsScreen.kt:330)");
            }

            Modifier modifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
            // Changed flags 432 with default mask 0 mean every argument is passed explicitly,
            // including the empty content description and the modifier above.
            IconKt.Icon(DeleteKt.getDelete(Icons.Outlined.INSTANCE), "", modifier, androidx.compose.material.MaterialTheme.INSTANCE.getColors($composer, androidx.compose.material.MaterialTheme.$stable).getOnSurface() /* the theme's onSurface, as theme.ColorApp reads it */, $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
