/*
 * Formats an amount with a caller-supplied NumberFormat that is switched to the given ISO currency
 * code and forced to no minimum decimals.
 */
package money.format;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * Helpers y extensiones para formatos.
 */
public final class CurrencyFormatter {

    public static String formatCurrency(double value, NumberFormat formatter, String currencyCode) {
        // The formatter is changed in place and keeps these settings after the call; an unknown
        // code makes Currency.getInstance throw IllegalArgumentException.
        formatter.setCurrency(Currency.getInstance(currencyCode));
        formatter.setMinimumFractionDigits(0);
        return formatter.format(value);
    }
}
