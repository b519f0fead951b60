/*
 * Builds a sample Attribute with a title and a long description and passes it to
 * EntityDetailsScreen.buildAttributeCreateEditScreen, which gives that builder fixed data to
 * render. INSTANCE is wrapped as sampleAttributePreview under key -856177905, a field with no
 * getter.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class SampleAttributePreview extends Lambda implements Function2 {
    public static final SampleAttributePreview INSTANCE = new SampleAttributePreview();

    SampleAttributePreview() {
        super(2);
    }

    
    public final void content(Composer composer, int $changed) {
        // The sample is built only when the body is not skipped, that is, when skipping is off or
        // $changed & 11 differs from 2.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart
                    (-856177905,$changed,-1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-21.<anonymous> (EntityDetailsScreen.kt:553)"
                    );
            }
            // A new Attribute is created every time the body runs; nothing keeps it across
            // recompositions.
            Attribute attribute = new Attribute();
            attribute.setTitle("Цена продажи (₽)");
            // The description is one string of ten sentences: the first is unnumbered and the rest
            // are numbered 2 to 10.
            attribute.setDescription("Поле отвечающее за цену продажи.Поле отвечающее за цену продажи 2.Поле отвечающее за цену продажи 3.Поле отвечающее за цену продажи 4.Поле отвечающее за цену продажи 5.Поле отвечающее за цену продажи 6.Поле отвечающее за цену продажи 7.Поле отвечающее за цену продажи 8.Поле отвечающее за цену продажи 9.Поле отвечающее за цену продажи 10.");
            // Only the attribute and the composer carry data; the two arguments after the
            // attribute are null.
            EntityDetailsScreen.buildAttributeCreateEditScreen(
                attribute, null,null,composer,8,6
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
