package app.adapter;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

/**
 * Wraps a function so it can be passed where AppBarConfiguration.OnNavigateUpListener is expected while still exposing the function
 * it delegates to.
 */
public final class FunctionWrapper implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    private final Function0 function;

    public FunctionWrapper(Function0 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    // The listener's one method: answers what the wrapped () -> Boolean answers.
    @Override
    public final boolean onNavigateUp() {
        return (Boolean) this.function.invoke();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof AppBarConfiguration.OnNavigateUpListener && o instanceof FunctionAdapter
                ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
