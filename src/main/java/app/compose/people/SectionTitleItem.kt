/*
 * Draws a section's title as a vertically centered text row, indented 20dp from the start.
 */
package app.compose.people

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.client.models.sections.Section

class SectionTitleItem(
    private val section: Section,
) {
    @Composable
    public fun RowScope.renderItem() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = section.title,
                modifier = Modifier.padding(start = 20.dp))
        }
    }
}
