/*
 * Returns the given producer's CreationExtras when a producer exists, otherwise the host
 * activity's default extras; requireActivity throws if the fragment is detached.
 */
package net.pelrelin.money.presentation.ui.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class OverviewV2ExtrasSupplier(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
