/*
 * Converts an amount from one currency to another, each named by a string.
 */
package app.domain.category;

public interface ExchangeRateCalculator {
    double convert(double amount, String fromCurrency, String toCurrency);
}
