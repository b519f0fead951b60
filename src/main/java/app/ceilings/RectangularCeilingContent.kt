/*
 * Lays out the rectangular-ceiling input: two numeric fields side by side with a save button
 * beneath. Both text states go to the fields and to PriceSubmitAction, so the button reads exactly
 * what the fields' handlers have stored. Only the first field receives the focus requester, so an
 * initial focus request lands there.
 */
package app.ceilings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.main.MainViewModel
import app.res.StringRes
import app.ui.components.buttonWithIcon
import app.ui.components.emptyDivider
import androidx.compose.material.ListItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import net.pelrelin.vp.model.view.OrderView
import androidx.navigation.NavHostController

internal class RectangularCeilingContent(
    private val focusRequester: FocusRequester,
    private val priceState: MutableState<TextFieldValue>,
    private val secondPriceState: MutableState<TextFieldValue>,
    private val viewModel: MainViewModel,
    private val orderView: OrderView,
    private val screenHost: NavHostController
) {

    @Composable
    fun renderRectangularCeiling() {
        // A centered, full-width column; the 6 dp dividers at top and bottom add fixed spacing
        // around the content, and the row keeps 20 dp below it.
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            emptyDivider(height = 6.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 0.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Equal weights split the row width evenly between the two fields.
                ListItem(Modifier.weight(1f)) {
                    PriceInputField(focusRequester, priceState).renderPriceField()
                }
                ListItem(Modifier.weight(1f)) {
                    SecondPriceInputField(secondPriceState).renderPriceField()
                }
            }
            // A fresh PriceSubmitAction holding the current states is built on each recomposition
            // and becomes the button's action. The label is the upper-cased save string.
            buttonWithIcon(
                stringResource(StringRes.saveButtonLabel).uppercase(),
                Icons.Rounded.Edit,
                PriceSubmitAction(
                    priceState,
                    secondPriceState,
                    viewModel,
                    orderView,
                    screenHost
                )
            )
            emptyDivider(height = 6.dp)
        }
    }
}
