/*
 * Draws a floating action button with an add icon, in the accent colour with white content, only
 * when showDelete is true. Clicking it runs the delete-section action, which opens the note edit
 * screen for this section.
 */
package app.notes

import android.content.Context
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.client.models.sections.Section
import theme.AppTheme
import x4.z_2

internal class SectionActionButton(
    private val showDelete: Boolean,
    private val section: Section,
    private val host: z_2,
    private val context: Context
) {
    @Composable
    fun Content(): Unit {
        // When showDelete is false nothing is emitted, so the scaffold's button slot stays empty.
        if (showDelete) {
            // Elevation is zero at rest and rises to 6 dp only while the button is pressed.
            FloatingActionButton(
                onClick = DeleteSectionAction(
                    section = section,
                    host = host,
                    context = context
                )::deleteSection,
                backgroundColor = AppTheme.accentColor,
                contentColor = Color.White,
                elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 6.dp
                )
            ) {
                // A null contentDescription gives the icon no spoken label for accessibility
                // services.
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            }
        }
    }
}
