/*
 * Paints a 24 dp circle whose color follows the status code held in colorIndex. Because
 * colorIndex.value is read during composition, the dot redraws whenever that state changes.
 */
package objectedit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp
import app.navigation.StatusResources
import app.model.LeadStatus
import theme.AppColors

class ColorDotContent(private val colorIndex: MutableState<Int>) {
    @Composable
    fun renderContent() {
        // The code is turned into a LeadStatus and looked up in the shared color table. A status
        // with no entry there falls back to AppColors.fallbackColor().
        Spacer(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(StatusResources.statusColors[LeadStatus.Companion.fromCode(colorIndex.value)]
                    ?: AppColors.fallbackColor())
        )
    }
}
