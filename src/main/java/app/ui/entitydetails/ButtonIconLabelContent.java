/*
 * Supplies Button row content that shows the StringRes.buttonLabel string as Text, the same output
 * as ButtonIconContent. EntityDetailsLambdas wraps INSTANCE as buttonIconLabel under key
 * 1813708197.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.res.StringRes;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;

final class ButtonIconLabelContent extends Lambda implements Function3 {
    public static final ButtonIconLabelContent INSTANCE = new ButtonIconLabelContent();

    ButtonIconLabelContent() {
        super(3);
    }

    
    public final void content(RowScope $this$Button, Composer composer, int $changed) {
        // A null receiver throws here, naming $this$Button, before any composition work is done.
        Intrinsics.checkNotNullParameter($this$Button,"$this$Button");
        // The body is skipped only when the composer allows it and $changed & 81 is 16. For
        // example, $changed 80 gives 80 & 81 = 80, so the body runs.
        if (($changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (1813708197,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-18.<anonymous> (EntityDetailsScreen.kt:495)"
                    );
            }
            TextKt.Text(
                StringResources_androidKt.stringResource(StringRes.buttonLabel,composer,0),null,0L,0L,null,null,null,0L,null,null,0L,0,false,0,0,null,null,composer,0,0,131070
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The untyped arguments are cast, and Unit is returned because Function3 must produce an
        // Object result.
        content((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
