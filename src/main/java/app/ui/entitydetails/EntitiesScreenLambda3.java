/*
 * Renders the knowledge-base button through ComponentsKt.buttonKnowledgebase, passing a rounded
 * topic icon and a title taken from string resources. It is composable content keyed the same way
 * as its registration in EntitiesScreenSingletons.
 */
package app.ui.entitydetails;

import app.ui.components.ComponentsKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.TopicKt;

import app.res.StringRes;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class EntitiesScreenLambda3 extends Lambda implements Function2 {
    public static final EntitiesScreenLambda3 INSTANCE = new EntitiesScreenLambda3();

    EntitiesScreenLambda3() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1905757689, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntitiesScreenKt.lambda-3.<anonymous> (EntitiesScreen.kt:234)");
            }

            // The title is resolved by stringResource during composition, so it follows the
            // resources current at that moment rather than being fixed when the singleton is
            // created.
            ComponentsKt.buttonKnowledgebase(TopicKt.getTopic(Icons.Rounded.INSTANCE),
                    StringResources_androidKt.stringResource(StringRes.knowledgebaseButtonTitle, composer, 0), null, null, composer, 0, 12);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // invoke returns Unit.INSTANCE, so callers typed against Function2 always get a non-null
        // result.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
