/*
 * Returns the host activity's ViewModelStore, so view models held there are shared by that
 * activity's fragments and outlive this one.
 */
package net.pelrelin.money.presentation.ui.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class OverviewV2StoreSupplier(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
