/*
 * Immutable pair of a numeric total and its display text. FilterViewModel fills the text with the
 * number formatted in the preferred currency.
 */
package app.viewmodel5;

import kotlin.jvm.internal.Intrinsics;

public final class TotalValue {
    private final double totalValue;
    private final String totalValueStr;

    public TotalValue(double totalValue, String totalValueStr) {
        Intrinsics.checkNotNullParameter(totalValueStr, "totalValueStr");
        this.totalValue = totalValue;
        this.totalValueStr = totalValueStr;
    }

    public final double getTotalValue() {
        return this.totalValue;
    }

    public final String getTotalValueStr() {
        return this.totalValueStr;
    }
}
