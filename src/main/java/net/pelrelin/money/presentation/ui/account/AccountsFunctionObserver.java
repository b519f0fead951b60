package net.pelrelin.money.presentation.ui.account;

import androidx.lifecycle.Observer;

import gm.l_2;

import hm.n_2;
import hm.t_2;

import tl.e_2;

/**
 * Same bridging as FunctionObserver. Equality rests on the wrapped function, so re-adding the same
 * handler is recognised as a duplicate.
 */
final class AccountsFunctionObserver implements Observer,
                                                n_2 {
    private final l_2 function;

    AccountsFunctionObserver(l_2 function) {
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
