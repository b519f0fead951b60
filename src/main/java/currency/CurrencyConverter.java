package currency;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts an amount between currencies through their rates to RUB, the rates the accounts
 * screen states (USD 74, EUR 84). A currency with no rate counts at par.
 */
public final class CurrencyConverter {
    private static final Map<String, Double> RUB_RATES = new HashMap<>();

    static {
        RUB_RATES.put("RUB", 1.0);
        RUB_RATES.put("USD", 74.0);
        RUB_RATES.put("EUR", 84.0);
    }

    private CurrencyConverter() {
    }

    public static double convert(double amount, String fromCode, String toCode) {
        if (fromCode.equals(toCode)) {
            return amount;
        }
        Double from = RUB_RATES.get(fromCode);
        Double to = RUB_RATES.get(toCode);
        if (from == null || to == null) {
            return amount;
        }
        return amount * from / to;
    }
}
