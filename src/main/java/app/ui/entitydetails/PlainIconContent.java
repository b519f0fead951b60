/*
 * Emits the rounded Timer vector as an Icon tinted with ColorJava.gray() and with no content
 * description, the same drawing as FilledIconContent. INSTANCE is wrapped as plainIcon under key
 * 1191992493 and shown inside ClickableIconStartContent.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.TimerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import compose.ColorJava;

final class PlainIconContent extends Lambda implements Function2 {
    public static final PlainIconContent INSTANCE = new PlainIconContent();

    PlainIconContent() {
        super(2);
    }

    
    public final void content(Composer composer, int $changed) {
        // The body is skipped only when skipping is allowed and $changed & 11 is 2. For example,
        // $changed 9 gives 9, so it runs.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (1191992493,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-2.<anonymous> (EntityDetailsScreen.kt:264)"
                    );
            }
            // The gray colour is fetched on every run rather than cached in this class.
            IconKt.Icon(TimerKt.getTimer(Icons.Rounded.INSTANCE),null,null,ColorJava.gray(),composer,3120,4);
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
