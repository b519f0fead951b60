package app.util;

import java.math.BigDecimal;

/**
 * The measurement editor (app.measurement.edit.EstimateEditScreenKt) fills its number fields with
 * toPlainString, and nobody holds it.
 */
public final class NumberStrings {
    private NumberStrings() {}

    /** The number as it is typed: no exponent and no trailing zeros (300.0 gives "300", 12.50 gives "12.5"). */
    public static String toPlainString(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
