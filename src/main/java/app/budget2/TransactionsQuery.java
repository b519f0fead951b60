/*
 * Declares the use case that supplies per-category transaction details for a date range as
 * LiveData. TransactionsParams holds the range with optional account and operation-type filters,
 * and compares and hashes by value. TransactionsHolder starts with an empty MutableLiveData, which
 * the implementation can swap for another LiveData through the setter. Observers must attach to
 * whichever object is in place after that swap.
 */
package app.budget2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.finance2.CategoryDetails;
import app.usecase.UseCase;
import app.usecase.UseCaseParams;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;

public interface TransactionsQuery extends UseCase<TransactionsQuery.TransactionsParams, TransactionsQuery.TransactionsHolder> {

    final class TransactionsHolder {
        /**
         * Starts as a MutableLiveData with no value, so it is non-null until something replaces
         * it.
         */
        private LiveData<List<CategoryDetails>> transactions = new MutableLiveData<>();

        public LiveData<List<CategoryDetails>> getTransactions() {
            return transactions;
        }

        /**
         * Swaps the whole LiveData object. Observers still on the old one get no updates from the
         * new one.
         */
        public void setTransactions(LiveData<List<CategoryDetails>> p) {
            transactions = p;
        }
    }

    /**
     * Compares by value over its four fields. The date fields are not final but have no setters,
     * so they keep their constructor values.
     */
    final class TransactionsParams implements UseCaseParams {
        private Date startPeriod;

        private Date endPeriod;

        private final List<Long> accountIds;

        /**
         * Nullable operation-type filter. equals and hashCode treat null as a valid value.
         */
        private final Integer typeOperations;

        public TransactionsParams(Date startPeriod, Date endPeriod, List<Long> accountIds, Integer typeOperations) {
            super();
            this.startPeriod = startPeriod;
            this.endPeriod = endPeriod;
            this.accountIds = accountIds;
            this.typeOperations = typeOperations;
        }

        public List<Long> getAccountIds() {
            return accountIds;
        }

        public Date getEndPeriod() {
            return endPeriod;
        }

        public Date getStartPeriod() {
            return startPeriod;
        }

        public Integer getTypeOperations() {
            return typeOperations;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;

            if (!(obj instanceof TransactionsParams)) return false;

            TransactionsParams other = (TransactionsParams) obj;

            if (!Intrinsics.areEqual(startPeriod, other.startPeriod)) return false;

            if (!Intrinsics.areEqual(endPeriod, other.endPeriod)) return false;

            if (!Intrinsics.areEqual(accountIds, other.accountIds)) return false;

            if (!Intrinsics.areEqual(typeOperations, other.typeOperations)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode on both dates, so they must be non-null. A null accountIds or
            // typeOperations adds 0.
            int result = (startPeriod.hashCode() * 31) + endPeriod.hashCode();
            result = (result * 31) + (accountIds == null ? 0 : accountIds.hashCode());
            result = (result * 31) + (typeOperations == null ? 0 : typeOperations.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // The prefix is "Param", the same one ReportParams uses.
            return "Param(startPeriod=" + startPeriod + ", endPeriod=" + endPeriod + ", accountIds=" + accountIds + ", typeOperations=" + typeOperations + ")";
        }
    }
}
