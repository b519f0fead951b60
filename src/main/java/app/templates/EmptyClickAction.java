/*
 * A click handler that does nothing, passed by ButtonLambda as the onClick of its icon button.
 */
package app.templates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: TemplateEditScreen.kt */
final class EmptyClickAction extends Lambda implements Function0 {
    public static final EmptyClickAction Instance = new EmptyClickAction();

    EmptyClickAction() {
        super(0);
    }

    public final void onEmptyClick() {
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The empty call still yields Unit.INSTANCE, so the object fits any Function0 parameter.
        onEmptyClick();
        return Unit.INSTANCE;
    }
}
