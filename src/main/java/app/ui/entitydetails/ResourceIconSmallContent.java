/*
 * Renders the StringRes.iconLabelText string as Text, the same output as IconLabelContent.
 * EntityDetailsLambdas wraps INSTANCE as resourceIconSmall under key -734278093, and invoke
 * delegates to content.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Lambda;
import app.res.StringRes;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ResourceIconSmallContent extends Lambda implements Function2 {
    public static final ResourceIconSmallContent INSTANCE = new ResourceIconSmallContent();

    ResourceIconSmallContent() {
        super(2);
    }

    
    public final void content(Composer composer, int $changed) {
        // The body runs unless skipping is allowed and $changed & 11 equals 2. For example,
        // $changed 1 gives 1 & 11 = 1, so it runs even while skipping.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (-734278093,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-7.<anonymous> (EntityDetailsScreen.kt:311)"
                    );
            }
            // Only the resolved string and the composer are supplied; every other Text argument is
            // left null, zero or false.
            TextKt.Text(
                StringResources_androidKt.stringResource(StringRes.iconLabelText,composer,0),null,0L,0L,null,null,null,0L,null,null,0L,0,false,0,0,null,null,composer,0,0,131070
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
