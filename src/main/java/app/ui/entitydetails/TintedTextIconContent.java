/*
 * Emits the outlined Description vector through IconKt.Icon exactly as TintedIconContent does.
 * INSTANCE is wrapped in EntityDetailsLambdas as tintedTextIcon under key -1575908057, and
 * ClickableIconCenterContent reads it through getTintedTextIcon.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DescriptionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import compose.ColorJava;

/**
 * Draws the icon for the center clickable icon, tinted with ColorJava.gray() and given no
 * content description.
 */
final class TintedTextIconContent extends Lambda implements Function2 {
    public static final TintedTextIconContent INSTANCE = new TintedTextIconContent();

    TintedTextIconContent() {
        super(2);
    }

    
    public final void content(Composer composer, int $changed) {
        // The body runs unless skipping is allowed and $changed & 11 equals 2. For example,
        // $changed 2 with skipping true skips, while $changed 3 gives 3 and runs.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (-1575908057,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-15.<anonymous> (EntityDetailsScreen.kt:459)"
                    );
            }
            // The icon and colour are looked up again on every run; nothing is cached in the
            // singleton.
            IconKt.Icon(
                DescriptionKt.getDescription(Icons.Outlined.INSTANCE),null,null,ColorJava.gray(),composer,3120,4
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
        // The untyped arguments are cast to Composer and Number, so a wrong type fails with
        // ClassCastException before any composition work.
        content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
