/*
 * Press handler for Lambda18Content's icon button; onClick is empty, so a press only leads invoke
 * to return Unit.
 */
package app.notes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class Lambda18Click extends Lambda implements Function0 {
    public static final Lambda18Click INSTANCE = new Lambda18Click();

    Lambda18Click() {
        super(0);
    }

    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
