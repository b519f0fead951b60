/*
 * A shared zero-argument callback whose invoke does nothing and returns Unit, for places that need
 * an action but have nothing to run.
 */
package app.profile3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override // Function0
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
