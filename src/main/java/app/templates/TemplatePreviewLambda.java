package app.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

/* compiled from: TemplateEditScreen.kt */
final class TemplatePreviewLambda extends Lambda implements Function2 {
    public static final TemplatePreviewLambda instance = new TemplatePreviewLambda();

    TemplatePreviewLambda() {
        super(2);
    }

    /**
     * Preview content: builds a sample template and shows the edit screen with a no-op callback.
     */
    public final void drawTemplatePreview(Composer $composer, int $changed) {
        // skip only when the inputs are unchanged and the composer allows skipping
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1468791509, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-10.<anonymous> (TemplateEditScreen.kt:226)");
            }
            // A fresh template is built on every recomposition; it is sample data only and is
            // never stored.
            Template template = new Template();
            template.setTitle("Акция Премиум навсегда");
            template.setContent("На данный момент действует акция \"Премиум навсегда вместо подписки\" за 1790 руб. вы получаете пожизненный премиум на Примерон и Примерон Про. Предлагаю Вам ней воспользоваться!");
            // 56 is the changed-flags value and 4 the defaults mask, which leaves the third
            // argument (null) at its default.
            // Called as TemplateEditScreenKt2.templateEditScreen; TemplateEditScreenKt2.kt writes it as TemplateEditScreen.
            TemplateEditScreenKt2Kt.TemplateEditScreen(template, PremiumOnClickAction.Instance, null, $composer, 56, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        drawTemplatePreview((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
