/*
 * Declares the use case for account data and per-period totals, both held as LiveData. Its UseCase
 * type arguments pair NoParams with an AccountsHolder, and load pairs PeriodParams with a
 * CategoriesHolder. Each holder starts with an empty MutableLiveData, and its setter swaps in a
 * different LiveData object. Observers have to attach to the object in place after it is set.
 */
package app.budget2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.finance2.AccountDetails2;
import app.finance2.AccountTotal;
import app.usecase.UseCase;
import app.usecase.UseCaseParams;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;

public interface BudgetsQuery extends UseCase<BudgetsQuery.NoParams, BudgetsQuery.AccountsHolder> {

    final class AccountsHolder {
        /**
         * Starts as a MutableLiveData with no value, so the getter returns null only after a null
         * is set.
         */
        private LiveData<List<AccountDetails2>> accounts = new MutableLiveData<>();

        public LiveData<List<AccountDetails2>> getAccounts() {
            return accounts;
        }

        /**
         * Replaces the whole LiveData object. Observers on the old one see nothing posted to the
         * new one.
         */
        public void setAccounts(LiveData<List<AccountDetails2>> p) {
            accounts = p;
        }
    }

    CategoriesHolder load(PeriodParams periodParams);

    final class CategoriesHolder {

        /**
         * Returns the same object as getCategories; both names read the single categories field.
         */
        public LiveData<List<AccountTotal>> getTotals() {
            return getCategories();
        }
        private LiveData<List<AccountTotal>> categories = new MutableLiveData<>();

        public LiveData<List<AccountTotal>> getCategories() {
            return categories;
        }

        public void setCategories(LiveData<List<AccountTotal>> p) {
            categories = p;
        }
    }

    /**
     * Has no fields and no equals override, so instances compare by identity.
     */
    final class NoParams implements UseCaseParams {

    }

    /**
     * The date fields are not final but have no setters, so they keep their constructor values.
     */
    final class PeriodParams implements UseCaseParams {
        private Date startPeriod;
        private Date endPeriod;
        private Date currentDate;
        private final List<Long> accountIds;

        public PeriodParams(Date startPeriod, Date endPeriod, Date currentDate, List<Long> accountIds) {
            super();
            this.startPeriod = startPeriod;
            this.endPeriod = endPeriod;
            this.currentDate = currentDate;
            this.accountIds = accountIds;
        }

        public List<Long> getAccountIds() {
            return accountIds;
        }

        public Date getCurrentDate() {
            return currentDate;
        }

        public Date getEndPeriod() {
            return endPeriod;
        }

        public Date getStartPeriod() {
            return startPeriod;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;

            if (!(obj instanceof PeriodParams)) return false;

            PeriodParams other = (PeriodParams) obj;

            if (!Intrinsics.areEqual(startPeriod, other.startPeriod)) return false;

            if (!Intrinsics.areEqual(endPeriod, other.endPeriod)) return false;

            if (!Intrinsics.areEqual(currentDate, other.currentDate)) return false;

            if (!Intrinsics.areEqual(accountIds, other.accountIds)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode on all three dates, so they must be non-null. Only accountIds may be
            // null, and then it adds 0.
            int result = (startPeriod.hashCode() * 31) + endPeriod.hashCode();
            result = (result * 31) + currentDate.hashCode();
            result = (result * 31) + (accountIds == null ? 0 : accountIds.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // The prefix is "Param2", not the class name.
            return "Param2(startPeriod=" + startPeriod + ", endPeriod=" + endPeriod + ", currentDate=" + currentDate + ", accountIds=" + accountIds + ")";
        }
    }
}
