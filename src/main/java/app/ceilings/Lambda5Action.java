/*
 * Click handler for Lambda5's icon button. invoke calls doNothing and returns Unit, so a press has
 * no effect.
 */
package app.ceilings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class Lambda5Action extends Lambda implements Function0 {

    public static final Lambda5Action INSTANCE = new Lambda5Action();

    Lambda5Action() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
