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
import m0.v1_2
import net.pelrelin.vp.model.view.OrderView
import x4.z_2

internal class RectangularCeilingContent(
    private val focusRequester: FocusRequester,
    private val priceState: MutableState<TextFieldValue>,
    private val secondPriceState: MutableState<TextFieldValue>,
    private val viewModel: MainViewModel,
    private val orderView: OrderView,
    private val screenHost: z_2
) {

    /**
     * Two price fields share one row with equal weight, followed by a save button that runs
     * PriceSubmitAction.
     */
    @Composable
    fun renderRectangularCeiling() {
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.b(),
            horizontalAlignment = Alignment.g()
        ) {
            emptyDivider(height = 6.dp)
            // The bottom padding of 20dp keeps the fields apart from the save button below them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 0.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.b(),
                verticalAlignment = Alignment.i()
            ) {
                // Each field gets weight 1f, so the row width is split evenly between the two
                // fields.
                v1_2.b(Modifier.weight(1f)) {
                    PriceInputField(focusRequester, priceState).renderPriceField()
                }
                v1_2.b(Modifier.weight(1f)) {
                    SecondPriceInputField(secondPriceState).renderPriceField()
                }
            }
            // The button label is upper-cased at render time, so the string resource is kept in
            // normal case.
            buttonWithIcon(
                stringResource(StringRes.saveButtonLabel).uppercase(),
                q0.g0_2.a(n0.a_2.c_2.a),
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
