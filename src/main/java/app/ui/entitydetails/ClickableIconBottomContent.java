/*
 * Shows an IconButton whose click handler is the no-op NoOpBottomAction and whose content is the
 * tintedResourceIcon lambda held in EntityDetailsLambdas. This body is wrapped there as
 * clickableIconBottom under key 768703299.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ClickableIconBottomContent extends Lambda implements Function2 {
    public static final ClickableIconBottomContent INSTANCE = new ClickableIconBottomContent();

    ClickableIconBottomContent() {
        super(2);
    }

    
    public final void content(Composer composer, int $changed) {
        // The button is emitted unless the composer may skip and $changed & 11 equals 2. $changed
        // 0 also runs, since 0 & 11 = 0.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (768703299,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-9.<anonymous> (EntityDetailsScreen.kt:322)"
                    );
            }
            // The icon is read through the getter each time this body runs, so reassigning the
            // public static field changes the icon from the next run on.
            IconButtonKt.IconButton(
                NoOpBottomAction.INSTANCE,null,false,null,EntityDetailsLambdas.INSTANCE.getTintedResourceIcon(),composer,24582,14
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
