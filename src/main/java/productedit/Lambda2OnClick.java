/*
 * No-argument click handler whose onClick does nothing; invoke runs it and returns Unit.
 */
package productedit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class Lambda2OnClick extends Lambda implements Function0 {
    public static final Lambda2OnClick instance = new Lambda2OnClick();

    Lambda2OnClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    /**
     * Empty, so a tap triggers no action.
     */
    public final void onClick() {
    }
}
