/*
 * Accepts a filter item and a section and ignores both, so invoking it changes nothing.
 */
package app.ui.components

import app.model.CallLogFilterState
import net.pelrelin.pelrelin_features.client.models.sections.Section

internal class MenuItemPageNoOpCallback : (CallLogFilterState, Section) -> Unit {
	override fun invoke(menuItem: CallLogFilterState, page: Section) {}
}
