/*
 * Renders a manufacturer's mail string as the label inside the mail text button that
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
internal fun MailButtonContent(compose: ManufacturerModelCompose) {
    // The text may take two lines at 14 sp, so a long mail wraps once before it is cut with an
    // ellipsis.
    Text(
        text = compose.mail,
        fontSize = 14.sp,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        modifier = Modifier.padding(all = 0.dp)
    )
}
