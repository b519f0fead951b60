/*
 * Returns the ViewModelStore of a captured ComponentActivity, so the lazily built MainViewModel is
 * kept in, and reused from, that activity's store.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainComposeActivity$special$$inlined$viewModels$default$2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity $this_viewModels;

    public MainComposeActivity$special$$inlined$viewModels$default$2(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is fetched when invoked, not when the lambda is created.
        return this.$this_viewModels.getViewModelStore();
    }
}
