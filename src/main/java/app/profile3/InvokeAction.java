/*
 * Wraps a no-argument callback so it can be passed where a zero-argument function object is
 * expected. Each invoke runs the wrapped callback once and returns Unit.
 */
package app.profile3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class InvokeAction extends Lambda implements Function0 {
    final Function0<Unit> callback;

    InvokeAction(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    public final void invokeCallback() {
        this.callback.invoke();
    }

    @Override // Function0
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
