/*
 * Shows an IconButton with the empty NoOpClickAction handler and the filledIcon lambda from
 * EntityDetailsLambdas as its content. This body is wrapped there as clickableIconTop under key
 * -141739628.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ClickableIconContent extends Lambda implements Function2 {
    public static final ClickableIconContent INSTANCE = new ClickableIconContent();

    ClickableIconContent() {
        super(2);
    }

    
    public final void content(Composer composer, int $changed) {
        // The body is skipped only when skipping is allowed and $changed & 11 is 2. For example,
        // $changed 1 gives 1, so it runs.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (-141739628,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-13.<anonymous> (EntityDetailsScreen.kt:424)"
                    );
            }
            // The icon comes from getFilledIcon each time the body runs, so it follows the current
            // value of the static field.
            IconButtonKt.IconButton(
                NoOpClickAction.INSTANCE,null,false,null,EntityDetailsLambdas.INSTANCE.getFilledIcon(),composer,24582,14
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
