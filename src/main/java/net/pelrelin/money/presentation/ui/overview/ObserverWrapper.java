/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged call passes the
 * value to the function and discards its result. Equality and hash code follow the wrapped
 * function, so two wrappers around the same function compare equal.
 */
package net.pelrelin.money.presentation.ui.overview;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object o) {
        this.function.invoke(o);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Objects.equals(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // A wrapper built with a null function throws here, because the delegate is dereferenced
        // directly.
        return this.getFunctionDelegate().hashCode();
    }
}
