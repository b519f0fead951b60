/*
 * Renders a manufacturer's number as the label inside the number text button that
 * ManufacturerRowContent shows.
 */
package app.ceilings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

@Composable
internal fun NumberButtonContent(compose: ManufacturerModelCompose) {
    // The number is kept to one line at 14 sp and cut with an ellipsis. The 7 dp bottom padding
    // spaces it from any label row below.
    Text(
        text = compose.number,
        fontSize = 14.sp,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = Modifier.padding(bottom = 7.dp)
    )
}
