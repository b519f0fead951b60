package app.adapter;

import c5.d_2;

import gm.a_2;

import hm.FunctionAdapter;
import hm.Intrinsics;

import tl.Function;

/**
 * Wraps a function so it can be passed where d_2.b_2 is expected while still exposing the function
 * it delegates to.
 */
public final class FunctionWrapper implements d_2.b_2, FunctionAdapter {
    private final a_2 function;

    public FunctionWrapper(a_2 function) {
        Intrinsics.h(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof d_2.b_2 && o instanceof FunctionAdapter
                ? Intrinsics.c(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
