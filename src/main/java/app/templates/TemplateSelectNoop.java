/*
 * Do-nothing selection callback, kept as one shared singleton. BuildTemplatesScreen passes it to
 * buildBaseListScreen, so selecting a template does nothing beyond the null check on its argument.
 */
package app.templates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

final class TemplateSelectNoop extends Lambda implements Function1 {
    public static final TemplateSelectNoop INSTANCE = new TemplateSelectNoop();

    TemplateSelectNoop() {
        super(1);
    }

    public final void onSelect(Template it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onSelect((Template) obj);
        return Unit.INSTANCE;
    }
}
