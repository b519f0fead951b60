/*
 * Singleton no-argument lambda that does nothing and returns Unit; FinanceScreen uses it as the
 * back-button action when the caller gives none.
 */
package app.finance;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/* compiled from: FinanceScreen.kt */
final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction instance = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
