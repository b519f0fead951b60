/*
 * Renders the content of one section entry in a dropdown, showing only the section's title.
 */
package app.notes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.client.models.sections.Section

/**
 * Содержимое пункта выпадающего списка разделов.
 */
public class SectionDropdownItemContent(private val section: Section) {

    @Composable
    public fun buildSectionItem(scope: RowScope) {
        // A nested Row aligns content to the start and centers it vertically, so titles line up
        // the same way in every menu item.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The 20 dp start padding indents the title from the item's leading edge.
            Text(section.title, Modifier.padding(start = 20.dp))
        }
    }
}
