/*
 * Declares the budget report use case. ReportParams carries the month and year, the date treated
 * as now, optional account and operation-type filters, and the currency for totals.
 * BudgetReportBase reads these to build calendars, budget filters and repository queries.
 * ReportResult carries the per-category details. Both types compare and hash by value.
 */
package app.budget2;

import app.budget.BudgetCategoryDetails;
import app.usecase.UseCase;
import app.usecase.UseCaseParams;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;

public interface BudgetReportQuery extends UseCase<BudgetReportQuery.ReportParams, BudgetReportQuery.ReportResult> {

    /**
     * Immutable: every field is final, and the type has getters only.
     */
    final class ReportParams implements UseCaseParams {
        private final int monthOrYear;
        private final int year;
        private final Date currentDate;
        private final List<Long> accountIds;
        /**
         * Nullable. It is passed as it stands to the transaction repository.
         */
        private final Integer typeOperations;
        private final String calcTotalAmountCurrencyCode;

        public ReportParams(int monthOrYear, int year, Date currentDate, List<Long> accountIds, Integer typeOperations, String calcTotalAmountCurrencyCode) {
            super();
            // These two values are checked at construction and throw on null, which is why
            // hashCode can use them directly. accountIds and typeOperations may still be null.
            Intrinsics.checkNotNullParameter(currentDate, "currentDate");
            Intrinsics.checkNotNullParameter(calcTotalAmountCurrencyCode, "calcTotalAmountCurrencyCode");
            this.monthOrYear = monthOrYear;
            this.year = year;
            this.currentDate = currentDate;
            this.accountIds = accountIds;
            this.typeOperations = typeOperations;
            this.calcTotalAmountCurrencyCode = calcTotalAmountCurrencyCode;
        }

        public List<Long> getAccountIds() {
            return accountIds;
        }

        public String getCurrencyCode() {
            return calcTotalAmountCurrencyCode;
        }

        public Date getCurrentDate() {
            return currentDate;
        }

        public int getMonthOrYear() {
            return monthOrYear;
        }

        public Integer getTypeOperations() {
            return typeOperations;
        }

        public int getYear() {
            return year;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;

            if (!(obj instanceof ReportParams)) return false;

            ReportParams other = (ReportParams) obj;

            if (monthOrYear != other.monthOrYear) return false;

            if (year != other.year) return false;

            // Null-safe comparisons. The account id lists compare element by element through
            // List.equals.
            if (!Intrinsics.areEqual(currentDate, other.currentDate)) return false;

            if (!Intrinsics.areEqual(accountIds, other.accountIds)) return false;

            if (!Intrinsics.areEqual(typeOperations, other.typeOperations)) return false;

            if (!Intrinsics.areEqual(calcTotalAmountCurrencyCode, other.calcTotalAmountCurrencyCode)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Builds the hash with the multiply-by-31 scheme in field order. The nullable
            // accountIds and typeOperations add 0 when null.
            int result = monthOrYear;
            result = (result * 31) + year;
            result = (result * 31) + currentDate.hashCode();
            result = (result * 31) + (accountIds == null ? 0 : accountIds.hashCode());
            result = (result * 31) + (typeOperations == null ? 0 : typeOperations.hashCode());
            result = (result * 31) + calcTotalAmountCurrencyCode.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // The prefix is "Param", the same one TransactionsParams uses, so log lines can't be
            // told apart by it.
            return "Param(monthOrYear=" + monthOrYear + ", year=" + year + ", currentDate=" + currentDate + ", accountIds=" + accountIds + ", typeOperations=" + typeOperations + ", calcTotalAmountCurrencyCode=" + calcTotalAmountCurrencyCode + ")";
        }
    }

    /**
     * Wraps the report rows. data is never null on any constructor path.
     */
    final class ReportResult {
        private final List<BudgetCategoryDetails> data;

        public ReportResult() {
            // Calls the mask constructor with bit 1 set, so data becomes an empty list rather than
            // null.
            this(/* default */null, 1, /* default */null);
        }

        public List<BudgetCategoryDetails> getData() {
            return data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;

            if (!(obj instanceof ReportResult)) return false;

            ReportResult other = (ReportResult) obj;

            if (!Intrinsics.areEqual(data, other.data)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Safe to call on data directly, because every constructor either checks it or puts in
            // an empty list.
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "Result(data=" + data + ")";
        }

        public ReportResult(List<BudgetCategoryDetails> data) {
            // Throws if data is null.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        /**
         * Bit 1 of mask drops the data argument and uses an empty list. For example, mask 1 gives
         * an empty list and mask 0 passes data on to the checked constructor.
         */
        public ReportResult(List data, int mask, DefaultConstructorMarker marker) {
            this(((mask & 1) != 0 ? CollectionsKt.emptyList() : data));
        }
    }
}
