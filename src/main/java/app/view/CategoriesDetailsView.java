/*
 * Holds the income, expense and balance totals, each as a raw number and as display text, together
 * with the category rows shown under them. The no-argument constructor goes through the mask
 * constructor, which swaps every argument for a default before the main constructor checks the
 * three strings. equals and hashCode cover all seven fields in the same order, so two instances
 * with equal values are interchangeable as map keys until one of them is changed through a setter.
 */
package app.view;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CategoriesDetailsView {
    private double totalIncome;
    private String totalIncomeStr;
    private double totalExpenses;
    private String totalExpensesStr;
    private double balance;
    private String balanceStr;
    /**
     * May be null: neither the constructor nor setCategories checks it, and hashCode maps null to
     * 0.
     */
    private List<? extends BaseItem2> categories;

    public CategoriesDetailsView() {
        // Mask 127 sets all seven low bits, so every argument is replaced: 0.0 for the three
        // amounts, empty strings for the three texts and an empty list for categories.
        this(0, null, 0, null, 0, null, null, 127, null);
    }

    /**
     * The three display strings must be non-null; the checks throw before any field is assigned.
     * categories is stored exactly as given, null included.
     */
    public CategoriesDetailsView(double totalIncome, String totalIncomeStr, double totalExpenses, String totalExpensesStr, double balance, String balanceStr, List<? extends BaseItem2> categories) {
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

    // Each set bit in mask replaces the matching argument with its default value.
    public CategoriesDetailsView(double totalIncome, String totalIncomeStr, double totalExpenses, String totalExpensesStr, double balance, String balanceStr, List categories, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0d : totalIncome, (mask & 2) != 0 ? "" : totalIncomeStr, (mask & 4) == 0 ? totalExpenses : 0.0d, (mask & 8) != 0 ? "" : totalExpensesStr, (mask & 16) == 0 ? balance : 0.0d, (mask & 32) == 0 ? balanceStr : "", (mask & 64) != 0 ? CollectionsKt.emptyList() : categories);
    }

    public final double getBalance() {
        return this.balance;
    }

    public final String getBalanceStr() {
        return this.balanceStr;
    }

    public final List<BaseItem2> getCategories() {
        // Unchecked cast of the stored list; the same list object is returned, not a copy.
        return (List<BaseItem2>) this.categories;
    }

    public final double getTotalExpenses() {
        return this.totalExpenses;
    }

    public final String getTotalExpensesStr() {
        return this.totalExpensesStr;
    }

    public final double getTotalIncome() {
        return this.totalIncome;
    }

    public final String getTotalIncomeStr() {
        return this.totalIncomeStr;
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
     * matches what Double.hashCode does in hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoriesDetailsView)) {
            return false;
        }
        CategoriesDetailsView categoriesDetailsView = (CategoriesDetailsView) other;
        if (Double.compare(this.totalIncome, categoriesDetailsView.totalIncome) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalIncomeStr, categoriesDetailsView.totalIncomeStr)) {
            return false;
        }
        if (Double.compare(this.totalExpenses, categoriesDetailsView.totalExpenses) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalExpensesStr, categoriesDetailsView.totalExpensesStr)) {
            return false;
        }
        if (Double.compare(this.balance, categoriesDetailsView.balance) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceStr, categoriesDetailsView.balanceStr)) {
            return false;
        }
        return Intrinsics.areEqual(this.categories, categoriesDetailsView.categories);
    }

    public final void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * A 31-multiplier chain over the same seven fields as equals, in the same order. Any setter
     * changes the hash, so an instance kept in a hash-based collection must be taken out before it
     * is mutated.
     */
    public int hashCode() {
        int hashCode = ((((((((((Double.hashCode(this.totalIncome) * 31) + this.totalIncomeStr.hashCode()) * 31) + Double.hashCode(this.totalExpenses)) * 31) + this.totalExpensesStr.hashCode()) * 31) + Double.hashCode(this.balance)) * 31) + this.balanceStr.hashCode()) * 31;
        List<? extends BaseItem2> list = this.categories;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public final void setBalanceStr(String balanceStr) {
        Intrinsics.checkNotNullParameter(balanceStr, "<set-?>");
        this.balanceStr = balanceStr;
    }

    public final void setCategories(List<? extends BaseItem2> categories) {
        this.categories = categories;
    }

    public final void setTotalExpensesStr(String totalExpensesStr) {
        Intrinsics.checkNotNullParameter(totalExpensesStr, "<set-?>");
        this.totalExpensesStr = totalExpensesStr;
    }

    public final void setTotalIncomeStr(String totalIncomeStr) {
        Intrinsics.checkNotNullParameter(totalIncomeStr, "<set-?>");
        this.totalIncomeStr = totalIncomeStr;
    }

    public String toString() {
        // Prints each raw double next to its formatted string and the list through its own
        // toString.
        return "CategoriesDetailsView(totalIncome=" + this.totalIncome + ", totalIncomeStr=" + this.totalIncomeStr + ", totalExpenses=" + this.totalExpenses + ", totalExpensesStr=" + this.totalExpensesStr + ", balance=" + this.balance + ", balanceStr=" + this.balanceStr + ", categories=" + this.categories + ")";
    }
}
