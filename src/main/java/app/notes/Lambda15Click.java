/*
 * Press handler for the icon button in Lambda15Content; its onClick body is empty, so invoking it
 * only returns Unit.
 */
package app.notes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class Lambda15Click extends Lambda implements Function0 {
    public static final Lambda15Click INSTANCE = new Lambda15Click();

    Lambda15Click() {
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
