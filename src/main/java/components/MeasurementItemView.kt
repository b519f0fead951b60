@file:OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)

package components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.res.StringRes
import java.text.NumberFormat
import net.pelrelin.vp.model.MeasurementItem

/**
 * One measurement in the object editor's list: its name, perimeter and area (stored in
 * hundredths, as the editor's own labels divide them) and, with [showTotal], its total in [format]. A tap calls
 * [onClick], a long press [onLongClick].
 */
@Composable
fun MeasurementItemView(
    item: MeasurementItem,
    format: NumberFormat,
    onClick: (MeasurementItem) -> Unit,
    onLongClick: (MeasurementItem) -> Unit,
    showTotal: Boolean
) {
    ListItem(
        modifier = Modifier.combinedClickable(onClick = { onClick(item) }, onLongClick = { onLongClick(item) }),
        text = { Text(item.name?.takeIf { it.isNotBlank() } ?: stringResource(StringRes.untitledMeasurement)) },
        secondaryText = {
            Text(
                stringResource(StringRes.perimeterFormat, (item.perimeter / 100.0).toString()) + "  " +
                    stringResource(StringRes.areaFormat, (item.area / 100.0).toString())
            )
        },
        trailing = if (showTotal) ({ Text(format.format(item.total)) }) else null
    )
}
