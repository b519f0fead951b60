/*
 * Do-nothing long-click callback for a template card, kept as one shared singleton that only
 * rejects a null template. BuildTemplateRowCard uses it when the caller leaves onLongClick
 * defaulted.
 */
package app.templates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

final class TemplateCardLongClickNoop extends Lambda implements Function1 {
    public static final TemplateCardLongClickNoop INSTANCE = new TemplateCardLongClickNoop();

    TemplateCardLongClickNoop() {
        super(1);
    }

    public final void onCardLongClick(Template it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onCardLongClick((Template) obj);
        return Unit.INSTANCE;
    }
}
