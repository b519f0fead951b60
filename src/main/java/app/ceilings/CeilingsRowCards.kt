package app.ceilings

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.vp.model.view.OrderView

// The rows the data screen (app.compose.data.DataScreen) lists ceilings prices and objects with:
// the name and its amount, a tap calls onClick, the trailing menu button the actions menu.

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CeilingsRowCard(title: String, subtitle: String, onClick: () -> Unit, onActionsMenuClick: (() -> Unit)?, onLongClick: (() -> Unit)? = null) {
    val click = if (onLongClick != null) Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick) else Modifier.clickable(onClick = onClick)
    Row(Modifier.fillMaxWidth().then(click).padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            if (subtitle.isNotBlank()) Text(subtitle)
        }
        if (onActionsMenuClick != null) IconButton(onClick = onActionsMenuClick) { Icon(Icons.Filled.MoreVert, null) }
    }
}

/** A price: its name and value (in its currency format); onClick gets the price and its value, onLongClick (PriceActionsMenuContent's) the price. */
@Composable
fun BuildPriceRow(
    price: PriceViewCompose,
    onClick: (PriceViewCompose, Double) -> Unit,
    onActionsMenuClick: (PriceViewCompose) -> Unit = {},
    showActions: Boolean = false,
    onLongClick: ((PriceViewCompose) -> Unit)? = null
) = CeilingsRowCard(price.name, price.currencyFormatter?.format(price.value) ?: price.value.toString(),
    { onClick(price, price.value) }, if (showActions) ({ onActionsMenuClick(price) }) else null, onLongClick?.let { { it(price) } })

/** A ceilings object: its customer (or description) and amount. */
@Composable
fun buildObjectRowCard(order: OrderView, onClick: (OrderView) -> Unit, onActionsMenuClick: (OrderView) -> Unit) =
    CeilingsRowCard(order.customerName ?: order.description ?: "", order.amount.toString(), { onClick(order) }, { onActionsMenuClick(order) })

/** The same object row with a long press instead of the actions button (ObjectActionsMenuContent's). */
@Composable
fun buildObjectRow(order: OrderView, onClick: (OrderView) -> Unit, onLongClick: (OrderView) -> Unit) =
    CeilingsRowCard(order.customerName ?: order.description ?: "", order.amount.toString(), { onClick(order) }, null, { onLongClick(order) })
