/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each value delivered to
 * onChanged is passed straight to the function, and the function's result is dropped.
 */
package app.budget3;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing follow the wrapped function, so two wrappers around the same
        // function object are equal and share a hash code.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
