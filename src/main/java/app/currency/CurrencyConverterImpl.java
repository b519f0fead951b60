/*
 * Implements ExchangeRateCalculator by checking that both currency codes are non-null and passing
 * the amount and codes unchanged to the static CurrencyConverter.convert.
 */
package app.currency;

import app.domain.category.ExchangeRateCalculator;

import kotlin.jvm.internal.Intrinsics;

import currency.CurrencyConverter;

public final class CurrencyConverterImpl implements ExchangeRateCalculator {
    @Override
    public double convert(double amount, String currencyCodeFrom, String currencyCodeTo) {
        Intrinsics.checkNotNullParameter(currencyCodeFrom, "currencyCodeFrom");
        Intrinsics.checkNotNullParameter(currencyCodeTo, "currencyCodeTo");
        return CurrencyConverter.convert(amount, currencyCodeFrom, currencyCodeTo);
    }
}
