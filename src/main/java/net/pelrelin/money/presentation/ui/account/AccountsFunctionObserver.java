/*
 * LiveData observer that forwards each new value to a wrapped one-argument function. Equality and
 * hash code follow the wrapped function, so two observers built around the same function compare
 * equal.
 */
package net.pelrelin.money.presentation.ui.account;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class AccountsFunctionObserver implements Observer,
                                                FunctionAdapter {
    private final Function1 function;

    AccountsFunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's return value is discarded.
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            // Any object that is both an Observer and a FunctionAdapter counts as equal when its
            // delegate equals this one, whatever its class.
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
