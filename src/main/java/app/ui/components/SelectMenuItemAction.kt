package app.ui.components

import androidx.compose.runtime.MutableState
import app.model.CallLogFilterState
import net.pelrelin.pelrelin_features.client.models.sections.Section
import androidx.compose.foundation.pager.PagerState

internal class SelectMenuItemAction(
	private val onSelect: (CallLogFilterState, Section) -> Unit,
	private val item: CallLogFilterState,
	private val sections: List<Section>,
	private val pagerState: PagerState,
	private val menuOpen: MutableState<Boolean>,
	private val sectionState: MutableState<Section?>,
) : () -> Unit {
	override fun invoke() {
		menuOpen.value = false
		// The menu closes first. With no section recorded, the pager's current page is
		// used; that index must be within sections.
		onSelect(item, sectionState.value ?: sections[pagerState.currentPage])
	}
}
