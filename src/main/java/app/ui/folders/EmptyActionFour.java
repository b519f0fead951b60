/*
 * Singleton do-nothing callback: invoke() runs the empty perform() and returns Unit.INSTANCE;
 * MoneyWidget passes INSTANCE to combinedClickable beside the card's click wrapper.
 */
package app.ui.folders;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class EmptyActionFour extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyActionFour INSTANCE = new EmptyActionFour();

    EmptyActionFour() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
