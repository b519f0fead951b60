/*
 * Lays out one manufacturer as a column: a bold name, then optional comment, address, mail and
 * number lines, then up to two icon label rows. Each optional line appears only when its trimmed
 * value is non-empty, so a whitespace-only field leaves no gap. Mail and number are text buttons
 * that hand the whole model back through onMailClick or onNumberClick. hideMail and hideNumber
 * suppress those buttons even when the value is present. The labels depend only on their two
 * flags, never on the model.
 */
package app.ceilings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import app.res.StringRes
import theme.AppColors

/**
 * The function keeps no state of its own, so what it shows comes entirely from its arguments at
 * each recomposition.
 */
@Composable
fun ManufacturerRowContent(
    compose: ManufacturerModelCompose,
    hideMail: Boolean,
    hideNumber: Boolean,
    showTopLabel: Boolean,
    showBottomLabel: Boolean,
    onMailClick: (ManufacturerModelCompose) -> Unit,
    onNumberClick: (ManufacturerModelCompose) -> Unit
) {
    Column {
        // An empty name falls back to the localized manufacturerNoName string. A name made only of
        // spaces is not empty, so it is shown as is.
        Text(
            text = compose.name.ifEmpty { stringResource(StringRes.manufacturerNoName) },
            modifier = Modifier.padding(top = 6.dp, bottom = 2.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4
        )
        // Trimming before the check means a comment of only whitespace removes the whole Text
        // instead of drawing a blank line.
        if (compose.comment.trim().isNotEmpty()) {
            Text(
                text = compose.comment ?: "",
                modifier = Modifier.padding(bottom = 2.dp),
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4
            )
        }
        if (compose.fullAddress.trim().isNotEmpty()) {
            Text(
                text = compose.fullAddress,
                modifier = Modifier.padding(bottom = 0.dp),
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4
            )
        }
        // Both conditions must hold. hideMail wins over a present mail, and a blank mail never
        // produces an empty button.
        if (!hideMail && compose.mail.trim().isNotEmpty()) {
            // Zero content padding keeps the button text aligned with the plain Text lines above
            // it.
            TextButton(
                onClick = { onMailClick(compose) },
                contentPadding = PaddingValues(0.dp)
            ) { MailButtonContent(compose) }
        }
        // The number follows the same rule as the mail: it is hidden by hideNumber or by a blank
        // value. A tap passes the whole model, not just the number.
        if (!hideNumber && compose.number.trim().isNotEmpty()) {
            TextButton(
                onClick = { onNumberClick(compose) },
                contentPadding = PaddingValues(0.dp)
            ) { NumberButtonContent(compose) }
        }
        // This row holds the Info icon and the topLabel string. Its 12 dp bottom padding separates
        // it from whatever follows.
        if (showTopLabel) {
            Row(
                modifier = Modifier.padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = "",
                    modifier = Modifier.padding(end = 4.dp)
                )
                Text(
                    text = stringResource(StringRes.topLabel),
                    modifier = Modifier.padding(bottom = 1.dp),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // This row holds the Warning icon and the bottomLabel string. When both flags are set, it
        // is drawn below the top label row.
        if (showBottomLabel) {
            Row(
                modifier = Modifier.padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = "",
                    modifier = Modifier.padding(end = 4.dp),
                    tint = androidx.compose.ui.graphics.Color(AppColors.iconTint(androidx.compose.runtime.currentComposer, 0).toULong()) // AppColors' Java iconTint takes the composer and gives the packed colour
                )
                Text(
                    text = stringResource(StringRes.bottomLabel),
                    modifier = Modifier.padding(bottom = 1.dp),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
