/*
 * Adapts a Kotlin Function1 to a LiveData Observer. Each onChanged value is passed to the
 * function, and the function's result is discarded.
 */
package app.viewmodel2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {
	private final Function1 function;

	FunctionObserver(Function1 function) {
		Intrinsics.checkNotNullParameter(function, "function");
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
		if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
			return false;
		}
		// Two wrappers are equal when they wrap equal functions, and hashCode follows the
		// function, so lookups that rely on equals treat them as one observer.
		return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
	}

	@Override
	public final int hashCode() {
		return getFunctionDelegate().hashCode();
	}
}
