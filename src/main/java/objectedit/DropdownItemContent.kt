/*
 * Draws one row of the status dropdown from one entry of a status-to-label map. The row holds a 24
 * dp colored circle followed by the label text.
 */
package objectedit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.model.LeadStatus
import app.navigation.StatusResources
import theme.AppColors

class DropdownItemContent(private val s: Map.Entry<LeadStatus, String>) {
    @Composable
    fun renderItem() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(
                        color = StatusResources.statusColors[LeadStatus.Companion.fromCode(s.key.code)]
                            ?: AppColors.fallbackColor()
                    )
            )
            Text(
                text = s.value, modifier = Modifier.padding(start = 20.dp)
            )
        }
    }
}
