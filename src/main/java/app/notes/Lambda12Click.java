/*
 * Press handler for the icon button in Lambda12Content; onClick has an empty body, so a press only
 * makes invoke return Unit.
 */
package app.notes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class Lambda12Click extends Lambda implements Function0 {
    public static final Lambda12Click INSTANCE = new Lambda12Click();

    Lambda12Click() {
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
