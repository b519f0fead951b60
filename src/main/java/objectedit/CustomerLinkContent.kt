/*
 * Shows the order's customer name in a read-only outlined field that leads to that customer's
 * screen. There are two routes. A click handled by combinedClickable calls
 * OpenCustomerAction.openCustomer. A press reported by the remembered interaction source starts
 * CustomerActivity directly while composing.
 */
package objectedit

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import app.R
import app.filenames.UiUtils
import app.ui.components.outlinedTextFieldClickable
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity

class CustomerLinkContent(
    private val context: Context,
    private val orderView: OrderView
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderContent() {
        // Remembered so the same source, and its pressed state, survives recompositions.
        val interactionSource = remember { MutableInteractionSource() }

        // A press on the interaction source opens the linked customer
        val isPressed by interactionSource.collectIsPressedAsState()
        if (isPressed) {
            // The context must resolve to an Activity; the non-null assertion throws if it does
            // not.
            val activity = UiUtils.getActivity(context)!!
            // The customer to open is identified by the order's customerId.
            CustomerActivity.start(activity, orderView.customerId, false)
        }

        outlinedTextFieldClickable(
            modifier = Modifier.fillMaxWidth().combinedClickable(
                onClick = OpenCustomerAction(context, orderView)::openCustomer,
            ),
            value = orderView.customerName ?: "",
            onValueChange = {},
            label = {
                Text(text = stringResource(id = R.string.link_to_customer))
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                imeAction = ImeAction.Default,
            )
        )
    }
}
