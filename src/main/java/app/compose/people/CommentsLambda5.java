/*
 * Draws the rounded send icon, tinted with the theme's primary colour, as a parameterless
 * composable block. CommentsScreenSingletons publishes it as lambda5 under key -1941455243.
 */
package app.compose.people;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SendKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;


import theme.AppColors;
import compose.DpJava;
import compose.PaddingJava;

final class CommentsLambda5 extends Lambda implements Function2 {
    public static final CommentsLambda5 INSTANCE = new CommentsLambda5();

    CommentsLambda5() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Runs the body unless ($changed & 11) == 2 and the composer is skipping. For example,
        // $changed 2 gives 2 and may skip, while 3 gives 3 and 0 gives 0, and both of those draw.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1941455243, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-5.<anonymous> (CommentsScreen.kt:415)");
            }

            Modifier modifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
            // The tint getter takes $composer and flags 0, so it has to be called inside this
            // composition, as it is here.
            IconKt.Icon(SendKt.getSend(Icons.Rounded.INSTANCE), "", modifier, AppColors.getColorPrimary($composer, 0) /* the theme's primary: getColorPrimary is its composable getter */, $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
