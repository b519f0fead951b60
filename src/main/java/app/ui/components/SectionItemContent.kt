/*
 * Draws a section's header row: an optional icon, the title with its first letter upper-cased, and
 * a more-options button when showMenu and pageContextMenuEnable are both true. The button runs
 * TogglePageContextMenuAction, so all rows can share one menu via sectionState and menuOpen.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.client.models.sections.Section

internal class SectionItemContent(
	private val section: Section,
	private val showMenu: Boolean,
	private val sectionState: MutableState<Section?>,
	private val menuOpen: MutableState<Boolean>,
) {
	@Composable
	fun content() {
		Row(
			verticalAlignment = Alignment.CenterVertically
		) {
			val imageVector = section.imageVector
			if (imageVector != null) {
				// Without imageTint_QN2ZGVo the icon uses the ambient content colour at the
				// ambient alpha.
				Icon(imageVector, null, Modifier.padding(end = 12.dp), section.imageTint_QN2ZGVo ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current))
			}
			Text(
				section.title.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
			)
			if (showMenu && section.pageContextMenuEnable) {
				IconButton(
					TogglePageContextMenuAction(section, sectionState, menuOpen)
				) {
					Icon(Icons.Default.MoreVert, "Menu")
				}
			}
		}
	}
}
