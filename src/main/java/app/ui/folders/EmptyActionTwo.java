/*
 * Singleton do-nothing callback: invoke() runs the empty perform() and returns Unit.INSTANCE;
 * MoneyWidget puts INSTANCE in place of onLongClick when the caller omits that argument.
 */
package app.ui.folders;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class EmptyActionTwo extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyActionTwo INSTANCE = new EmptyActionTwo();

    EmptyActionTwo() {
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
