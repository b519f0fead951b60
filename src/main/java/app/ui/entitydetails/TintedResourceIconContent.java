/*
 * Emits the outlined Subject vector as an Icon tinted with ColorJava.gray() and with no content
 * description. INSTANCE is wrapped as tintedResourceIcon under key 1605540647 and drawn inside
 * ClickableIconBottomContent.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SubjectKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import compose.ColorJava;

final class TintedResourceIconContent extends Lambda implements Function2 {
    public static final TintedResourceIconContent INSTANCE = new TintedResourceIconContent();

    TintedResourceIconContent() {
        super(2);
    }

    
    public final void content(Composer composer, int $changed) {
        // The body is skipped only when the composer allows it and $changed & 11 is 2. For
        // example, $changed 3 gives 3, so it runs.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (1605540647,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-8.<anonymous> (EntityDetailsScreen.kt:325)"
                    );
            }
            // Subject is the only outlined vector used here that differs from the Description icon
            // of the other tinted bodies.
            IconKt.Icon(
                SubjectKt.getSubject(Icons.Outlined.INSTANCE),null,null,ColorJava.gray(),composer,3120,4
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
