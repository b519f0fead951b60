package net.pelrelin.money.presentation.ui.account;

import androidx.lifecycle.Observer;

import gm.l_2;

import hm.n_2;
import hm.t_2;

import tl.e_2;

/**
 * Bridges a one-argument function to a LiveData observer. Equality and hash use the wrapped
 * function, so two wrappers of the same function count as the same observer.
 */
final class FunctionObserver implements Observer,
                                       n_2 {
    private final l_2 function;

    FunctionObserver(l_2 function) {
        t_2.h(function, "function");
        this.function = function;
    }

    @Override
    public final e_2<?> a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an observer and a function holder is compared by its function,
        // not only instances of this class.
        if ((obj instanceof Observer) && (obj instanceof n_2)) {
            return t_2.c(a(), ((n_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
