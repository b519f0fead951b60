/*
 * Renders a copy icon button whose click runs CopyCustomerNumberAction for this order and context.
 */
package objectedit

import android.content.Context
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.runtime.Composable
import net.pelrelin.vp.model.view.OrderView

class CopyCustomerNumberButtonContent(private val orderView: OrderView, private val context: Context) {
    @Composable
    fun Content() {
        IconButton(
            onClick = CopyCustomerNumberAction(orderView, context)::copyNumber
        ) {
            Icon(
                imageVector = Icons.Filled.ContentCopy,
                contentDescription = null
            )
        }
    }
}
