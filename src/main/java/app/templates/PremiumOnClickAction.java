/*
 * A callback that does nothing, passed by TemplatePreviewLambda as the second argument of
 * TemplateEditScreen when it builds its sample template preview.
 */
package app.templates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: TemplateEditScreen.kt */
final class PremiumOnClickAction extends Lambda implements Function0 {
    public static final PremiumOnClickAction Instance = new PremiumOnClickAction();

    PremiumOnClickAction() {
        super(0);
    }

    /**
     * The empty body changes no state, and invoke only returns Unit.
     */
    public final void onClick() {
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
