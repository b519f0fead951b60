/*
 * Orders Currency objects alphabetically by their ISO 4217 code string, so a sorted list puts
 * "EUR" before "USD".
 */
package net.pelrelin.money.presentation.ui.onboarding;

import java.util.Comparator;
import java.util.Currency;

import kotlin.comparisons.ComparisonsKt;

public final class CurrencyComparator<T> implements Comparator<Currency> {
    @Override
    public final int compare(Currency currency, Currency currency2) {
        return ComparisonsKt.compareValues(currency.getCurrencyCode(), currency2.getCurrencyCode());
    }
}
