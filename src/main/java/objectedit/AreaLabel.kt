/*
 * Shows the order's area as a full-width, read-only outlined text field with a localized title.
 * The value is rebuilt from the view on each composition. Its change callback is a no-op, so the
 * field can never hold anything but the formatted area.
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

internal class AreaLabel(
    private val view: OrderView,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        content()
    }

    @Composable
    fun content() {
        // The resource is formatted with view.area divided by 100, so an area of 2500 is shown as
        // 25.
        val areaLabel = stringResource(
            StringRes.area_value,
            view.area / 100,
        )
        val imeAction = ImeAction.Next
        val keyboardType = KeyboardType.Text
        val capitalization = KeyboardCapitalization.Words
        val keyboardOptions = KeyboardOptions(
            capitalization = capitalization,
            keyboardType = keyboardType,
            imeAction = imeAction,
        )
        // Copies the ambient text style and changes only the weight to medium, so size and colour
        // still follow the surrounding theme.
        val textStyle = LocalTextStyle.current.copy(
            fontWeight = FontWeight.Medium,
        )
        OutlinedTextField(
            value = areaLabel,
            onValueChange = NoopTextLambda,
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            textStyle = textStyle,
            label = { Text(text = stringResource(StringRes.area_title)) },
            keyboardOptions = keyboardOptions,
        )
    }
}
