/*
 * Records its section in sectionState, then flips menuOpen, so a second tap closes the menu but
 * leaves the section recorded.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import net.pelrelin.pelrelin_features.client.models.sections.Section

internal class TogglePageContextMenuAction(
	private val section: Section,
	private val sectionState: MutableState<Section?>,
	private val menuOpen: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		sectionState.value = section
		menuOpen.value = !menuOpen.value
	}
}
