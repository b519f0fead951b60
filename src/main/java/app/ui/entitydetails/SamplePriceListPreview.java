/*
 * Builds a sample Entity with a title and a description and hands it to
 * EntityDetailsScreen.buildCustomEntityCreateEditScreen. INSTANCE is wrapped as
 * samplePriceListPreview under key 1862369743, a field with no getter.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.LinkedHashMap;
import net.pelrelin.pelrelin_features.client.models.features.Entity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SamplePriceListPreview extends Lambda implements Function2 {
    public static final SamplePriceListPreview INSTANCE = new SamplePriceListPreview();

    SamplePriceListPreview() {
        super(2);
    }

    
    public final void content(Composer composer, int $changed) {
        // The body is skipped only when skipping is allowed and $changed & 11 is 2. For example,
        // $changed 0 builds the sample.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (1862369743,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-20.<anonymous> (EntityDetailsScreen.kt:538)"
                    );
            }
            // A new Entity is built on every run of the body.
            Entity entity = new Entity();
            entity.setTitle("Прайс-лист");
            entity.setDescription("Сущность для прайс-листов");
            // The two arguments after the entity are null, and the fourth is a new empty
            // LinkedHashMap created on each run, so no entries carry over between recompositions.
            EntityDetailsScreen.buildCustomEntityCreateEditScreen(
                entity, null,null,new LinkedHashMap<>(),composer,4104,6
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
