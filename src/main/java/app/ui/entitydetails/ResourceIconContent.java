/*
 * Renders the StringRes.resourceIconLabel string as Text. EntityDetailsLambdas wraps INSTANCE as
 * resourceIcon under key 117850500, and invoke casts its untyped arguments before delegating to
 * content.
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

final class ResourceIconContent extends Lambda implements Function2 {
    public static final ResourceIconContent INSTANCE = new ResourceIconContent();

    ResourceIconContent() {
        super(2);
    }

    
    public final void content(Composer composer, int $changed) {
        // The body runs unless the composer may skip and $changed & 11 equals 2. For example,
        // $changed 2 with skipping true skips, while $changed 0 runs.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (117850500,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-10.<anonymous> (EntityDetailsScreen.kt:347)"
                    );
            }
            // Only the resolved string and the composer are supplied; the remaining Text arguments
            // are null, zero or false.
            TextKt.Text(
                StringResources_androidKt.stringResource(StringRes.resourceIconLabel,composer,0),null,0L,0L,null,null,null,0L,null,null,0L,0,false,0,0,null,null,composer,0,0,131070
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
