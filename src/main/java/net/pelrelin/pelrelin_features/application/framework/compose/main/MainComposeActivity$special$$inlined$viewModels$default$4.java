/*
 * Returns the ViewModelStore of a captured ComponentActivity, so AccountsViewModel is stored in,
 * and reused from, that activity's store.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainComposeActivity$special$$inlined$viewModels$default$4 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity $this_viewModels;

    public MainComposeActivity$special$$inlined$viewModels$default$4(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is looked up each time the lambda is invoked.
        return this.$this_viewModels.getViewModelStore();
    }
}
