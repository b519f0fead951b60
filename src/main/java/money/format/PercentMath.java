/*
 * Percentage and two-decimal rounding helpers, e.g. percentOf(25, 200) is 12.5 and round2(3.14159)
 * is 3.14.
 */
package money.format;

import kotlin.math.MathKt;

public final class PercentMath {

    public static float percentOf(float amount, float total) {
        return (amount / total) * 100f;
    }

    public static double round2(double value) {
        return MathKt.roundToInt(value * 100d) / 100d;
    }
}
