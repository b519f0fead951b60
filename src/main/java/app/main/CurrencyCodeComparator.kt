/*
 * Orders currencies alphabetically by their currency code string.
 */
package app.main

import java.util.Currency

class CurrencyCodeComparator : Comparator<Currency> {
    override fun compare(o1: Currency, o2: Currency): Int {
        return compareValues(o1.currencyCode, o2.currencyCode)
    }
}
