/*
 * Renders the budget field label together with the currency symbol of the given number format.
 */
package app.notes

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res.StringRes
import java.text.NumberFormat

/**
 * Подпись поля бюджета с символом валюты.
 */
public class CurrencyLabelContent(private val format: NumberFormat) {

    @Composable
    public fun buildCurrencyLabel() {
        // Shows the localized label followed by the format's currency symbol in parentheses, such
        // as "(€)" for a euro format.
        Text(stringResource(StringRes.currencyLabel) + " (" + format.currency?.symbol + ")")
    }
}
