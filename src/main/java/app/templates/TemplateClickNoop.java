/*
 * Do-nothing click callback for a template list row, kept as one shared singleton that only
 * rejects a null template. BuildTemplateRow uses it when the caller leaves onClick defaulted.
 */
package app.templates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

final class TemplateClickNoop extends Lambda implements Function1 {
    public static final TemplateClickNoop INSTANCE = new TemplateClickNoop();

    TemplateClickNoop() {
        super(1);
    }

    public final void onClick(Template it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onClick((Template) obj);
        return Unit.INSTANCE;
    }
}
