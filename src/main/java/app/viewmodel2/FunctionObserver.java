package app.viewmodel2;

import androidx.lifecycle.Observer;

import gm.l_2;

import hm.n_2;
import hm.t_2;

import tl.e_2;

/**
 * Adapts a one-argument function to an observer. Equality and hash follow the wrapped function, so
 * two wrappers of the same function count as equal.
 */
final class FunctionObserver implements Observer, n_2 {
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
		if (!(obj instanceof Observer) || !(obj instanceof n_2)) {
			return false;
		}
		return t_2.c(a(), ((n_2) obj).a());
	}

	@Override
	public final int hashCode() {
		return a().hashCode();
	}
}
