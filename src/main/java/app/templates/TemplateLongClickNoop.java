/*
 * Do-nothing long-click callback for a template list row, kept as one shared singleton that only
 * rejects a null template. BuildTemplateRow uses it when onLongClick is defaulted.
 */
package app.templates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

final class TemplateLongClickNoop extends Lambda implements Function1 {
    public static final TemplateLongClickNoop INSTANCE = new TemplateLongClickNoop();

    TemplateLongClickNoop() {
        super(1);
    }

    public final void onLongClick(Template it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onLongClick((Template) obj);
        return Unit.INSTANCE;
    }
}
