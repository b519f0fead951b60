/*
 * Copies a template's text when invoked with a Template: copyContent passes the captured Context
 * and the template's content to FileSharer.copyText. BuildTemplatesScreen builds one of these per
 * card as the card's click callback.
 */
package app.templates;

import android.content.Context;

import app.filenames.FileSharer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

final class CopyTemplateContentAction extends Lambda implements Function1 {
    final Context context;

    CopyTemplateContentAction(Context context) {
        super(1);
        this.context = context;
    }

    public final void copyContent(Template template) {
        Intrinsics.checkNotNullParameter(template, "it");
        FileSharer.copyText(this.context, template.getContent());
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a Template.
        copyContent((Template) obj);
        return Unit.INSTANCE;
    }
}
