/*
 * Carries an overview of income, expenses and balance, each as a double with a display string,
 * together with a list of categories. equals, hashCode and toString all cover the same seven
 * fields, so instances compare by value. Every field has a setter. The three strings stay non-null
 * because the full constructor and the string setters reject null, whereas categories may be set
 * to null.
 */
package app.overview2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OverviewViewV2 {
    private double totalIncome;
    private String totalIncomeStr;
    private double totalExpenses;
    private String totalExpensesStr;
    private double balance;
    private String balanceStr;
    private List<? extends Category> categories;

    public OverviewViewV2() {
        // Mask 127 (0x7F) sets every default bit, so the nulls and zeros given here become 0.0
        // amounts, empty strings and an empty categories list.
        this(0.0, null, 0.0, null, 0.0, null, null, 127, null);
    }

    public final double getBalance() {
        return this.balance;
    }

    public final String getBalanceStr() {
        return this.balanceStr;
    }

    public final List<Category> getCategories() {
        // Unchecked cast that returns the stored list itself, which is null after
        // setCategories(null).
        return (List<Category>) this.categories;
    }

    public final double getTotalExpenses() {
        return this.totalExpenses;
    }

    public final String getTotalExpensesStr() {
        return this.totalExpensesStr;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverviewViewV2)) {
            return false;
        }
        final OverviewViewV2 overviewView = (OverviewViewV2) other;
        // Double.compare treats two NaN values as equal but 0.0 and -0.0 as different, since
        // Double.compare(0.0, -0.0) returns 1.
        return Double.compare(this.totalIncome, overviewView.totalIncome) == 0 && Intrinsics.areEqual(this.totalIncomeStr, overviewView.totalIncomeStr) && Double.compare(this.totalExpenses, overviewView.totalExpenses) == 0 && Intrinsics.areEqual(this.totalExpensesStr, overviewView.totalExpensesStr) && Double.compare(this.balance, overviewView.balance) == 0 && Intrinsics.areEqual(this.balanceStr, overviewView.balanceStr) && Intrinsics.areEqual(this.categories, overviewView.categories);
    }

    public final double getTotalIncome() {
        return this.totalIncome;
    }

    public final String getTotalIncomeStr() {
        return this.totalIncomeStr;
    }

    public final void setBalance(final double balance) {
        this.balance = balance;
    }

    public int hashCode() {
        // The string hashCode calls rely on the constructor and setter null checks. Fields are
        // folded with multiplier 31 in the same order as equals, so equal instances get equal
        // hashes, and null categories add 0.
        final int result = (((((Double.hashCode(this.totalIncome) * 31 + this.totalIncomeStr.hashCode()) * 31 + Double.hashCode(this.totalExpenses)) * 31 + this.totalExpensesStr.hashCode()) * 31 + Double.hashCode(this.balance)) * 31 + this.balanceStr.hashCode()) * 31;
        final List<? extends Category> categories = this.categories;
        return result + ((categories == null) ? 0 : categories.hashCode());
    }

    public final void setBalanceStr(final String balanceStr) {
        Intrinsics.checkNotNullParameter(balanceStr, "<set-?>");
        this.balanceStr = balanceStr;
    }

    public final void setCategories(final List<? extends Category> categories) {
        // Null is accepted here and later hashes as 0.
        this.categories = categories;
    }

    public final void setTotalExpenses(final double totalExpenses) {
        // Only the field is assigned; balance and totalExpensesStr are not recomputed, so callers
        // keep them in step.
        this.totalExpenses = totalExpenses;
    }

    public final void setTotalExpensesStr(final String totalExpensesStr) {
        Intrinsics.checkNotNullParameter(totalExpensesStr, "<set-?>");
        this.totalExpensesStr = totalExpensesStr;
    }

    public final void setTotalIncome(final double totalIncome) {
        // As with totalExpenses, balance and totalIncomeStr are left as they were.
        this.totalIncome = totalIncome;
    }

    public final void setTotalIncomeStr(final String totalIncomeStr) {
        Intrinsics.checkNotNullParameter(totalIncomeStr, "<set-?>");
        this.totalIncomeStr = totalIncomeStr;
    }

    @Override
    public String toString() {
        return "OverviewViewV2(totalIncome=" + this.totalIncome + ", totalIncomeStr=" + this.totalIncomeStr + ", totalExpenses=" + this.totalExpenses + ", totalExpensesStr=" + this.totalExpensesStr + ", balance=" + this.balance + ", balanceStr=" + this.balanceStr + ", categories=" + this.categories + ')';
    }

    public OverviewViewV2(final double totalIncome, final String totalIncomeStr, final double totalExpenses, final String totalExpensesStr, final double balance, final String balanceStr, final List<? extends Category> categories) {
        Intrinsics.checkNotNullParameter(totalIncomeStr, "totalIncomeStr");
        Intrinsics.checkNotNullParameter(totalExpensesStr, "totalExpensesStr");
        Intrinsics.checkNotNullParameter(balanceStr, "balanceStr");
        this.totalIncome = totalIncome;
        this.totalIncomeStr = totalIncomeStr;
        this.totalExpenses = totalExpenses;
        this.totalExpensesStr = totalExpensesStr;
        this.balance = balance;
        this.balanceStr = balanceStr;
        this.categories = categories;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public OverviewViewV2(final double totalIncome, final String totalIncomeStr, final double totalExpenses, final String totalExpensesStr, final double balance, final String balanceStr, List categories, final int mask, final DefaultConstructorMarker marker) {
        // Example: mask 0x24 sets bits 0x4 and 0x20, so totalExpenses becomes 0.0 and balanceStr
        // becomes "", while the other five arguments are kept.
        this((mask & 0x1) != 0x0 ? 0.0 : totalIncome, (mask & 0x2) != 0x0 ? "" : totalIncomeStr, (mask & 0x4) != 0x0 ? 0.0 : totalExpenses, (mask & 0x8) != 0x0 ? "" : totalExpensesStr, (mask & 0x10) != 0x0 ? 0.0 : balance, (mask & 0x20) != 0x0 ? "" : balanceStr, (mask & 0x40) != 0x0 ? CollectionsKt.emptyList() : categories);
    }
}
