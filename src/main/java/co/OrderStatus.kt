package co

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import theme.AppColors

// The status badge and price colour of an order row (orders.OrdersScreenKt, OrderRowStatusBadge),
// by the order's payment status (the provider's codes, as the sample orders carry 0..3; 3 = cancelled) and paid flag.

/** Paid: a check; cancelled: a cross; otherwise waiting: a clock. */
@Composable
fun statusIcon(status: Int, paid: Boolean): ImageVector = when {
    paid -> Icons.Filled.CheckCircle
    status == 3 -> Icons.Filled.Close
    else -> Icons.Rounded.Schedule
}

/** Paid: green; cancelled: red; otherwise the subtitle colour (as a Color's long value, which the Java rows pass on). */
@Composable
fun statusColor(status: Int, paid: Boolean): Long = when {
    paid -> AppColors.getGreenColor()
    status == 3 -> AppColors.getRedColor()
    else -> AppColors.getSubTitleColor(androidx.compose.runtime.currentComposer, 0)
}
