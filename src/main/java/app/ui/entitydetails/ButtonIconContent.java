/*
 * Supplies the content of a Button row: it checks that the RowScope receiver is non-null, then
 * shows the StringRes.buttonLabel string as Text. EntityDetailsLambdas wraps INSTANCE as
 * buttonIcon under key 1068008728. The receiver is only checked and never used for layout.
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

final class ButtonIconContent extends Lambda implements Function3 {
    public static final ButtonIconContent INSTANCE = new ButtonIconContent();

    ButtonIconContent() {
        super(3);
    }

    
    public final void content(RowScope $this$Button, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button,"$this$Button");
        // The mask is 81 and the skip value 16 because the flags also cover the receiver. $changed
        // 16 with skipping true skips, while 17 & 81 = 17 runs the body.
        if (($changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are emitted only while a trace is active, and each start is matched
                // by the traceEventEnd after the Text.
                ComposerKt.traceEventStart
                    (1068008728,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-11.<anonymous> (EntityDetailsScreen.kt:393)"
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
        // The three untyped arguments are cast to RowScope, Composer and Number; an argument of
        // the wrong type fails with ClassCastException.
        content((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
