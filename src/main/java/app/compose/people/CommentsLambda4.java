/*
 * Shows the string resource comments_title as material Text, coloured with
 * ColorJava.copy(ColorJava.gray(), 0.8F) and sized 16 sp. CommentsScreenSingletons wraps INSTANCE
 * under key -877899574, which is also the trace key.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.StringRes;

import androidx.compose.material.TextKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;
import compose.ColorJava;

final class CommentsLambda4 extends Lambda implements Function2 {
    public static final CommentsLambda4 INSTANCE = new CommentsLambda4();

    CommentsLambda4() {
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
                ComposerKt.traceEventStart(-877899574, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-4.<anonymous> (CommentsScreen.kt:383)");
            }

            // The last argument is the default mask 131058. That is 17 bits all set except bits 0,
            // 2 and 3 (131071 - 1 - 4 - 8), so only text, color and fontSize are supplied and
            // every other Text parameter takes its default.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.comments_title, $composer, 0), null, ColorJava.copy(ColorJava.gray(), 0.8F), TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
