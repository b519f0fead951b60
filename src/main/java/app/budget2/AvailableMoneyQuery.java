/*
 * Declares the use case that gives the money still free to assign for one period. MonthYearParams
 * holds the period and the currency code that the total is expressed in. AvailableMoneyResult
 * wraps the single Money result. Both nested types compare and hash by value over all their
 * fields, so two requests for the same period and currency are equal and share a hash.
 */
package app.budget2;

import app.budget.Money;
import app.usecase.UseCase;
import app.usecase.UseCaseParams;
import kotlin.jvm.internal.Intrinsics;

public interface AvailableMoneyQuery extends UseCase<AvailableMoneyQuery.MonthYearParams, AvailableMoneyQuery.AvailableMoneyResult> {

    /**
     * Immutable request value: all three fields are final, are set once in the constructor and
     * have getters only.
     */
    final class MonthYearParams implements UseCaseParams {
        private final int monthOrYear;
        private final int year;
        /**
         * The constructor does not check this field, but hashCode calls hashCode on it, so hashing
         * needs a non-null code.
         */
        private final String calcTotalAmountCurrencyCode;

        public MonthYearParams(int monthOrYearToCalculate, int yearToCalculate, String calcTotalAmountCurrencyCode) {
            super();
            this.monthOrYear = monthOrYearToCalculate;
            this.year = yearToCalculate;
            this.calcTotalAmountCurrencyCode = calcTotalAmountCurrencyCode;
        }

        public String getCurrencyCode() {
            return calcTotalAmountCurrencyCode;
        }

        public int getMonthOrYear() {
            return monthOrYear;
        }

        public int getYear() {
            return year;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;

            if (!(obj instanceof MonthYearParams)) return false;

            MonthYearParams other = (MonthYearParams) obj;

            // The int fields are compared first, and the currency code last with Kotlin's
            // null-safe equality, so two null codes count as equal.
            if (monthOrYear != other.monthOrYear) return false;

            if (year != other.year) return false;

            if (!Intrinsics.areEqual(calcTotalAmountCurrencyCode, other.calcTotalAmountCurrencyCode)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual multiply-by-31 scheme, so field order matters. For example,
            // monthOrYear 1 and year 2 give 1*31+2 = 33, then 33*31 plus the code's hash.
            int result = monthOrYear;
            result = (result * 31) + year;
            result = (result * 31) + calcTotalAmountCurrencyCode.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // The labels use the constructor parameter names, not the field names.
            return "Params(monthOrYearToCalculate=" + monthOrYear + ", yearToCalculate=" + year + ", calcTotalAmountCurrencyCode=" + calcTotalAmountCurrencyCode + ")";
        }
    }

    /**
     * Holds one Money value. The field has no setter, so it never changes after construction.
     */
    final class AvailableMoneyResult {

        private Money availableMoneyToAssign;

        public AvailableMoneyResult(Money availableMoneyToAssign) {
            super();
            this.availableMoneyToAssign = availableMoneyToAssign;
        }

        public Money getAvailableMoneyToAssign() {
            return availableMoneyToAssign;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;

            if (!(obj instanceof AvailableMoneyResult)) return false;

            AvailableMoneyResult other = (AvailableMoneyResult) obj;

            // Equality defers to Money.equals through a null-safe compare.
            if (!Intrinsics.areEqual(availableMoneyToAssign, other.availableMoneyToAssign)) return false;

            return true;
        }

        @Override
        public int hashCode() {
                // The hash is just the Money hash, so this throws if the amount is null.
                int result = availableMoneyToAssign.hashCode();
                return result;
        }

        @Override
        public String toString() {
            return "Result(availableMoneyToAssign=" + availableMoneyToAssign + ")";
        }
    }
}
