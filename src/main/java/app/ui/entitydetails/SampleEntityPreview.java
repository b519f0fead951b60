/*
 * Builds a sample Entity with a title and a list of two Attributes and renders it through
 * EntityDetailsScreen.buildEntityDetailsScreen. INSTANCE is wrapped as sampleEntityPreview under
 * key 1963004458, a field with no getter.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import net.pelrelin.pelrelin_features.client.models.features.Entity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

final class SampleEntityPreview extends Lambda implements Function2 {
    public static final SampleEntityPreview INSTANCE = new SampleEntityPreview();

    SampleEntityPreview() {
        super(2);
    }

    
    public final void content(Composer composer, int $changed) {
        // The model objects are built only when the body runs, which happens unless skipping is
        // allowed and $changed & 11 equals 2.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (1963004458,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-19.<anonymous> (EntityDetailsScreen.kt:514)"
                    );
            }
            // The Entity and its attributes are rebuilt on each run; none of them is remembered
            // between recompositions.
            Entity entity = new Entity();
            entity.setTitle("Контакты");
            // The array holds exactly two attributes, with ids 1 and 2 and their own titles.
            // listOf turns it into the list argument in that order.
            Attribute[] attributes = new Attribute[2];
            Attribute attribute = new Attribute();
            attribute.setId(1L);
            attribute.setTitle("Название");
            attributes[0] = attribute;
            Attribute attribute1 = new Attribute();
            attribute1.setId(2L);
            attribute1.setTitle("Скидка");
            attributes[1] = attribute1;
            // The four parameters after the attribute list are all passed as null.
            EntityDetailsScreen.buildEntityDetailsScreen(
                entity, CollectionsKt.listOf(attributes),null,null,null,null,composer,72,60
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
