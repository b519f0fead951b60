/*
 * Draws the rounded book icon, tinted with AppColors.getSecondary(), as a parameterless composable
 * block. CommentsScreenSingletons wraps INSTANCE under key 1912260703, which matches the trace
 * key, and CommentsLambda3 renders the wrapped lambda as the content of an icon button.
 */
package app.compose.people;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.BookKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;


import theme.AppColors;
import compose.DpJava;
import compose.PaddingJava;

final class CommentsLambda2 extends Lambda implements Function2 {
    public static final CommentsLambda2 INSTANCE = new CommentsLambda2();

    CommentsLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument arrives boxed, so it is read through Number before Content tests its
        // bits.
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Body is skipped through $composer.skipToGroupEnd() when nothing changed and skipping is allowed.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Pairs with traceEventEnd below; 1912260703 is the key given to
                // composableLambdaInstance for this block.
                ComposerKt.traceEventStart(1912260703, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-2.<anonymous> (CommentsScreen.kt:347)");
            }

            Modifier modifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
            // Default mask 0 means the empty description, the padded modifier and the tint are all
            // used as given.
            IconKt.Icon(BookKt.getBook(Icons.Rounded.INSTANCE), "", modifier, AppColors.getSecondary() /* the theme's secondary (a plain getter) */, $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
