/*
 * Displays the order's perimeter in a full-width, read-only outlined text field under a localized
 * title. The value is formatted again from the view on every composition. Because the change
 * callback does nothing and the field is read-only, the shown text always comes from
 * view.perimeter.
 */
package objectedit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import app.res.StringRes
import net.pelrelin.vp.model.view.OrderView

internal class PerimeterLabel(
    private val view: OrderView,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        content()
    }

    @Composable
    fun content() {
        // The perimeter is divided by 100 before it is formatted, so a perimeter of 1800 appears
        // as 18.
        val perimeterLabel = stringResource(
            StringRes.perimeter_value,
            view.perimeter / 100,
        )
        val imeAction = ImeAction.Next
        val keyboardType = KeyboardType.Text
        val capitalization = KeyboardCapitalization.Words
        val keyboardOptions = KeyboardOptions(
            capitalization = capitalization,
            keyboardType = keyboardType,
            imeAction = imeAction,
        )
        // Only the font weight is overridden to medium; every other style attribute is inherited
        // from the ambient text style.
        val textStyle = LocalTextStyle.current.copy(
            fontWeight = FontWeight.Medium,
        )
        OutlinedTextField(
            value = perimeterLabel,
            onValueChange = NoopPerimeterText,
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            textStyle = textStyle,
            label = { Text(text = stringResource(StringRes.perimeter_title)) },
            keyboardOptions = keyboardOptions,
        )
    }
}
