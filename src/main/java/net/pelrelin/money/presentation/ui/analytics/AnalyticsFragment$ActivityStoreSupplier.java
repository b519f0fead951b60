/*
 * Supplies the host activity's ViewModelStore on each call, so a view model created through it
 * lives at activity scope and is shared by fragments of that activity.
 */
package net.pelrelin.money.presentation.ui.analytics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsFragment$ActivityStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only be invoked while it is.
        return this.fragment.requireActivity().getViewModelStore();
    }

    public AnalyticsFragment$ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
