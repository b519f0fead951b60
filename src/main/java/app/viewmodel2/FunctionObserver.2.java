/*
 * Wraps a one-argument function so LiveData can call it on each change. Two wrappers compare
 * equal, and hash alike, when they hold equal functions.
 */
package app.viewmodel2;

import androidx.lifecycle.Observer;

import hm.Intrinsics;
import hm.FunctionAdapter;

import gm.Function1;

import tl.Function;

// Adapts a Kotlin function to a LiveData observer.
final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(T value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) return false;
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashing the delegate keeps hashCode consistent with equals, which compares only the
        // delegates.
        return getFunctionDelegate().hashCode();
    }
}
