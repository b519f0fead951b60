/*
 * Renders the placeholder for a list with no entries by handing buildEmptyView the rounded Article
 * icon and the emptyListMessage string. It is stored once as lambda10. invoke casts the composer,
 * unboxes the flags and delegates to content.
 */
package app.ceilings;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.StringRes;

import app.ui.components.ComponentsKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ArticleKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda10 extends Lambda implements Function2 {

    public static final Lambda10 INSTANCE = new Lambda10();

    Lambda10() {
        super(2);
    }

    public final void content(Composer composer, int i2) {
        // Skipping happens only when the composer is skipping and the bits under mask 11 equal 2.
        // In that case buildEmptyView is not called again.
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1289978837, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-10.<anonymous> (CeilingsScreen.kt:2192)");
            }
            // The icon and the message are resolved on every run of this body and passed straight
            // in; this class caches neither.
            ComponentsKt.buildEmptyView(ArticleKt.getArticle(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(StringRes.emptyListMessage, composer, 0), null, null, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
