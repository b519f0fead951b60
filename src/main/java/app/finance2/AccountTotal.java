/*
 * Holds income, expense and total balance figures for one currency code, with value-based equality
 * and no setters.
 */
package app.finance2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountTotal {

    private double income;
    private double expenses;

    /**
     * Kept non-null: the four-argument constructor rejects null, and the defaulting path
     * substitutes an empty string first.
     */
    private String currencyCode;

    private double totalBalance;

    public AccountTotal() {
        // Mask 15 sets all four bits, so the null currencyCode becomes "" before the null check,
        // and every amount is 0.0.
        this(0.0, 0.0, null, 0.0, 15, null);
    }

    public AccountTotal(double income, double expenses, String currencyCode, double totalBalance) {
        // Throws when currencyCode is null.
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");

        this.income = income;
        this.expenses = expenses;
        this.currencyCode = currencyCode;
        this.totalBalance = totalBalance;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AccountTotal(double income, double expenses, String currencyCode, double totalBalance, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? 0.0 : income,
                (mask & 2) != 0 ? 0.0 : expenses,
                (mask & 4) != 0 ? "" : currencyCode,
                (mask & 8) != 0 ? 0.0 : totalBalance);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AccountTotal)) return false;

        var that = (AccountTotal) obj;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, matching
        // Double.hashCode.
        if (Double.compare(this.income, that.income) != 0) return false;
        if (Double.compare(this.expenses, that.expenses) != 0) return false;
        if (!Intrinsics.areEqual(this.currencyCode, that.currencyCode)) return false;
        if (Double.compare(this.totalBalance, that.totalBalance) != 0) return false;

        return true;
    }

    public int hashCode() {
        // Folds the same four fields as equals with multiplier 31, so equal totals hash alike.
        int result = Double.hashCode(income);
        result = 31 * result + Double.hashCode(expenses);
        result = 31 * result + currencyCode.hashCode();
        result = 31 * result + Double.hashCode(totalBalance);
        return result;
    }

    public String toString() {
        return "AccountTotal(income=" + income + ", expenses=" + expenses + ", currencyCode=" + currencyCode + ", totalBalance=" + totalBalance + ")";
    }


    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final double getExpenses() {
        return this.expenses;
    }

    public final double getIncome() {
        return this.income;
    }

    public final double getTotalBalance() {
        return this.totalBalance;
    }
}
