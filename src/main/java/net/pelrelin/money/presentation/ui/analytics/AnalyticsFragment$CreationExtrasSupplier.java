/*
 * Supplies CreationExtras for view model creation. It prefers an optional caller-given supplier
 * and falls back to the host activity's default extras, matching the activity-scoped store and
 * factory suppliers.
 */
package net.pelrelin.money.presentation.ui.analytics;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class AnalyticsFragment$CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasSupplier;
    final Fragment fragment;

    public AnalyticsFragment$CreationExtrasSupplier(Function0 extrasSupplier, Fragment fragment) {
        super(0);
        this.extrasSupplier = extrasSupplier;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 supplier = this.extrasSupplier;
        // The fallback is taken both when the supplier is null and when it returns null; the
        // analytics fragment passes null, so its filter view model gets the activity's extras.
        if (supplier != null && (extras = (CreationExtras) supplier.invoke()) != null) {
            return extras;
        }
        extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}
