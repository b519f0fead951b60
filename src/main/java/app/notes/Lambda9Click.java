/*
 * Press handler for IconButtonLambda9's icon button; its onClick body is empty, so invoking it
 * only returns Unit.
 */
package app.notes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class Lambda9Click extends Lambda implements Function0 {
    public static final Lambda9Click INSTANCE = new Lambda9Click();

    Lambda9Click() {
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
