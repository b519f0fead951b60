/*
 * Renders the order's delivery address as a full-width clickable outlined field whose text comes
 * from addressState, and tapping it opens the address screen for the order. Typed changes go to
 * StringNoOpHandler, so the text shown changes only when addressState is updated elsewhere. The
 * keyboard is set to capitalise words and to offer a Next action.
 */
package objectedit

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import app.ui.components.outlinedTextFieldClickable
import net.pelrelin.vp.R
import net.pelrelin.vp.model.view.OrderView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class OrderAddressFieldContent(
    private val showOpenAction: Boolean,
    private val focusRequester: FocusRequester,
    private val context: Context,
    private val orderView: OrderView,
    private val addressState: MutableState<String>,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun Content() {
        // When showOpenAction is true the field also carries focusRequester, so callers can move
        // focus to it. Both branches open AddressActivity for the same gId in the same way; only
        // the focus hook differs.
        val clickModifier = if (showOpenAction) {
            Modifier.focusRequester(focusRequester).fillMaxWidth()
                .combinedClickable(onClick = OpenAddressAction(context, orderView)::openAddress)
        } else {
            Modifier.fillMaxWidth()
                .combinedClickable(onClick = OpenAddressClickAction(context, orderView)::openAddress)
        }
        outlinedTextFieldClickable(
            value = addressState.value,
            onValueChange = StringNoOpHandler::handleText,
            modifier = clickModifier,
            label = { Text(stringResource(R.string.deliver_address)) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
        )
    }
}
