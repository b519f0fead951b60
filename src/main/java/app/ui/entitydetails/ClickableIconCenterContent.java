/*
 * Shows an IconButton that does nothing on click (NoOpCenterAction) and draws the tintedTextIcon
 * lambda from EntityDetailsLambdas as its content. This body is wrapped there as
 * clickableIconCenter under key 375663755.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ClickableIconCenterContent extends Lambda implements Function2 {
    public static final ClickableIconCenterContent INSTANCE = new ClickableIconCenterContent();

    ClickableIconCenterContent() {
        super(2);
    }

    
    public final void content(Composer composer, int $changed) {
        // The body runs whenever skipping is off or $changed & 11 differs from 2. For example,
        // $changed 10 gives 10 & 11 = 10, so it runs.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (375663755,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-16.<anonymous> (EntityDetailsScreen.kt:456)"
                    );
            }
            // The content lambda is fetched through getTintedTextIcon on each run rather than
            // captured once.
            IconButtonKt.IconButton(
                NoOpCenterAction.INSTANCE,null,false,null,EntityDetailsLambdas.INSTANCE.getTintedTextIcon(),composer,24582,14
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
