/*
 * Emits the filled Add vector as an Icon with a fixed content description. EntityDetailsLambdas
 * wraps INSTANCE as localizedDescriptionIcon under key -316710602.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class LocalizedDescriptionIcon extends Lambda implements Function2 {
    public static final LocalizedDescriptionIcon INSTANCE = new LocalizedDescriptionIcon();

    LocalizedDescriptionIcon() {
        super(2);
    }

    
    public final void content(Composer composer, int $changed) {
        // The body runs unless skipping is allowed and $changed & 11 equals 2. For example,
        // $changed 2 with skipping false still runs.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (-316710602,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-1.<anonymous> (EntityDetailsScreen.kt:90)"
                    );
            }
            // Unlike the gray icon bodies in this package, this one passes the literal "Localized
            // description" as the content description and leaves the tint argument as 0L.
            IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE),"Localized description",null,0L,composer,48,12);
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
