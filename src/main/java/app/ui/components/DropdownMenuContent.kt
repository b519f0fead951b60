/*
 * Fills a dropdown menu with one entry per CallLogFilterState, in list order. Each entry's click
 * runs a SelectMenuItemAction built from the shared menu, pager and section state, and its row is
 * drawn by DropdownMenuItemContent.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.CallLogFilterState
import net.pelrelin.pelrelin_features.client.models.sections.Section
import androidx.compose.foundation.pager.PagerState

internal class DropdownMenuContent(
	private val items: List<CallLogFilterState>,
	private val onSelect: (CallLogFilterState, Section) -> Unit,
	private val sections: List<Section>,
	private val pagerState: PagerState,
	private val menuOpen: MutableState<Boolean>,
	private val sectionState: MutableState<Section?>,
) {
	@Composable
	fun content(scope: ColumnScope) {
		// An empty items list gives a menu with no entries; each item gets its own action
		// instance.
		items.forEach { item ->
			DropdownMenuItem(
				SelectMenuItemAction(onSelect, item, sections, pagerState, menuOpen, sectionState)
			) {
				DropdownMenuItemContent(item).content(this)
			}
		}
	}
}
