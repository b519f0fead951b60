/*
 * Holds a mutable FilterData, with period, operation type and account and category ids, plus live
 * account data from the database. The setters edit the FilterData in filterSource in place and
 * republish the same object only when their update flag is true. Several edits can therefore be
 * made silently and published by the last one, or by refresh(). filter mirrors filterSource
 * through the identity map. loadData wires two database queries into totalLiveData, which holds
 * all balances converted to the preferred currency, and into accountsLiveData. Chosen account ids
 * and list indices are kept beside the filter and cleared along with it.
 */
package app.viewmodel5;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;

import net.pelrelin.money.presentation.ui.filter.FilterData;
import net.pelrelin.vp.db.AppDatabase;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.finance2.AccountDetails2;
import app.finance2.AccountTotal;
import app.finance2.TransactionType;

import data.prefs.AppPreferences;

import dates.DateFormatter;

import currency.CurrencyConverter;

public final class FilterViewModel extends AndroidViewModel {
    private final AppDatabase database;
    private final AppPreferences prefs;
    /**
     * Read-only mirror of filterSource; observers receive every set or posted value, including a
     * repost of the same object.
     */
    private final LiveData<FilterData> filter;
    /**
     * Its value is non-null from construction on: the constructor and resetFilter both set a fresh
     * default, and notifyFilterChanged reposts the current value.
     */
    private final MutableLiveData<FilterData> filterSource;
    private final MediatorLiveData<TotalValue> totalLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<List<AccountDetails2>> accountsLiveData = new MediatorLiveData<>();
    /**
     * Shared formatter whose currency TotalsObserver switches for each account and then sets back
     * to the preferred currency, so callers of getCurrencyFormat see that currency once the
     * observer has run.
     */
    private final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
    private final List<AccountDetails2> accountList = new ArrayList<>();
    /**
     * Cleared together with selectedIndices by clearAccounts and resetFilter; setAccountIds does
     * not touch it.
     */
    private final List<Long> selectedAccountIds = new ArrayList<>();
    private int[] selectedIndices = new int[0];

    class TotalsObserver extends Lambda implements Function1 {
        TotalsObserver() {
            super(1);
        }

        /**
         * Sums every balance converted into the preferred currency. For example, 100 in currency A
         * plus 50 in the preferred currency gives convert(100, A, pref) + 50. An empty list gives
         * a total of 0.
         */
        public final void onAccountsChanged(List<AccountTotal> it) {
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 code, here and for each account in the loop.
            FilterViewModel.this.getCurrencyFormat().setCurrency(Currency.getInstance(FilterViewModel.this.prefs.getCurrencyCode()));
            Intrinsics.checkNotNull(it);
            double total = 0.0d;
            String totalValueStr = "";
            for (AccountTotal accountTotal : it) {
                FilterViewModel.this.getCurrencyFormat().setCurrency(Currency.getInstance(accountTotal.getCurrencyCode()));
                total += CurrencyConverter.convert(accountTotal.getTotalBalance(), accountTotal.getCurrencyCode(), FilterViewModel.this.prefs.getCurrencyCode());
                String currencyCode = accountTotal.getCurrencyCode();
                if (Intrinsics.areEqual(currencyCode, "USD")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(totalValueStr);
                    sb.append("\n");
                    sb.append(FilterViewModel.this.getCurrencyFormat().format(accountTotal.getTotalBalance()));
                    sb.append(" * 74 = ");
                    sb.append(accountTotal.getTotalBalance() * 74);
                    sb.append(" RUB");
                    totalValueStr = sb.toString();
                } else if (Intrinsics.areEqual(currencyCode, "EUR")) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(totalValueStr);
                    sb2.append("\n");
                    sb2.append(FilterViewModel.this.getCurrencyFormat().format(accountTotal.getTotalBalance()));
                    sb2.append(" * 84 = ");
                    sb2.append(accountTotal.getTotalBalance() * 84);
                    sb2.append(" RUB");
                    totalValueStr = sb2.toString();
                } else {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(totalValueStr);
                    sb3.append("\n");
                    sb3.append(FilterViewModel.this.getCurrencyFormat().format(accountTotal.getTotalBalance()));
                    totalValueStr = sb3.toString();
                }
            }
            // Reset so the total is formatted in the preferred currency, not in the currency of
            // the last account set inside the loop.
            FilterViewModel.this.getCurrencyFormat().setCurrency(Currency.getInstance(FilterViewModel.this.prefs.getCurrencyCode()));
            MutableLiveData<TotalValue> totalLiveData = FilterViewModel.this.getTotalLiveData();
            String formattedTotal = FilterViewModel.this.getCurrencyFormat().format(total);
            Intrinsics.checkNotNullExpressionValue(formattedTotal, "format(...)");
            // setValue needs the main thread; MediatorLiveData passes source changes to this
            // observer on the main thread.
            totalLiveData.setValue(new TotalValue(total, formattedTotal));
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object p1) {
            onAccountsChanged((List<AccountTotal>) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards each account list from the date query to accountsLiveData unchanged.
     */
    class AccountsObserver extends Lambda implements Function1 {
        AccountsObserver() {
            super(1);
        }

        public final void onAccountsChanged(List<AccountDetails2> list) {
            // Uses postValue, so it may be called from any thread.
            FilterViewModel.this.getAccountsLiveData().postValue(list);
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object p1) {
            onAccountsChanged((List<AccountDetails2>) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Carries the constructor's dependencies; create always builds a FilterViewModel from them,
     * whatever modelClass names.
     */
    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Application app;
        private final AppDatabase database;
        private final AppPreferences prefs;

        public Factory(Application application, AppDatabase repository, AppPreferences prefs) {
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(repository, "repository");
            Intrinsics.checkNotNullParameter(prefs, "prefs");
            this.app = application;
            this.database = repository;
            this.prefs = prefs;
        }

        @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (T) new FilterViewModel(this.app, this.database, this.prefs);
        }
    }

    public FilterViewModel(Application application, AppDatabase repository, AppPreferences prefs) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.database = repository;
        this.prefs = prefs;
        // setValue, not postValue, makes the default readable at once through getValue, which
        // every setter relies on. It also means the view model must be constructed on the main
        // thread.
        MutableLiveData<FilterData> source = new MutableLiveData<>();
        this.filterSource = source;
        source.setValue(createDefaultFilter());
        this.filter = Transformations.map(source, FilterIdentity.INSTANCE);
        loadData();
    }

    private final FilterData createDefaultFilter() {
        // The operation type is stored as an enum ordinal, Expense here, which is the same
        // encoding setTypeOperations uses. The last field starts as a new, empty, mutable list.
        return new FilterData(null, null, DateFormatter.periodStart(), DateFormatter.periodEnd(), Integer.valueOf(TransactionType.Expense.ordinal()), new ArrayList<>());
    }

    /**
     * Reposts the already mutated object, and posting the same instance still notifies observers.
     * With refresh false nothing is published, and the edit stays invisible until a later
     * publishing call. Several posts made before the main thread runs are merged into one
     * delivery.
     */
    private final void notifyFilterChanged(boolean refresh) {
        if (refresh) {
            MutableLiveData<FilterData> source = this.filterSource;
            source.postValue(source.getValue());
        }
    }

    /**
     * Default-argument bridge: when the mask has bit value 2 set, update falls back to false, so
     * mask 2 gives setEndPeriod(date, false). The last parameter is not read.
     */
    public static void setEndPeriodDefaults$default(FilterViewModel filterViewModel, Date date, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        filterViewModel.setEndPeriod(date, z);
    }

    /**
     * Same bridge for setStartPeriod: mask 2 gives setStartPeriod(date, false).
     */
    public static void setStartPeriodDefaults$default(FilterViewModel filterViewModel, Date date, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        filterViewModel.setStartPeriod(date, z);
    }

    /**
     * Sets a new empty list rather than clearing the old one, so a list earlier handed to
     * setAccountIds is not modified.
     */
    public final void clearAccounts(boolean update) {
        FilterData filterData = this.filterSource.getValue();
        if (filterData != null) {
            filterData.setAccountIds(new ArrayList<>());
        }
        this.selectedAccountIds.clear();
        this.selectedIndices = new int[0];
        notifyFilterChanged(update);
    }

    /**
     * As with accounts, a new empty list replaces the old category list instead of emptying it.
     */
    public final void clearCategories(boolean update) {
        FilterData filterData = this.filterSource.getValue();
        if (filterData != null) {
            filterData.setCategoryIds(new ArrayList<>());
        }
        notifyFilterChanged(update);
    }

    /**
     * Returns the array itself, not a copy; setSelectedIndices likewise stores the caller's array.
     */
    public final int[] getSelectedIndices() {
        return this.selectedIndices;
    }

    public final MediatorLiveData<List<AccountDetails2>> getAccountsLiveData() {
        return this.accountsLiveData;
    }

    public final List<AccountDetails2> getAccountList() {
        return this.accountList;
    }

    public final List<Long> getSelectedAccountIds() {
        return this.selectedAccountIds;
    }

    public final LiveData<FilterData> getFilterLiveData() {
        return this.filter;
    }

    public final MediatorLiveData<TotalValue> getTotalLiveData() {
        return this.totalLiveData;
    }

    public final NumberFormat getCurrencyFormat() {
        return this.currencyFormat;
    }

    public final void refresh() {
        notifyFilterChanged(true);
    }

    /**
     * Publishes the fresh default at once through setValue, whatever any update flag says, so it
     * needs the main thread.
     */
    public final void resetFilter() {
        this.filterSource.setValue(createDefaultFilter());
        this.selectedAccountIds.clear();
        this.selectedIndices = new int[0];
    }

    public final void retainCategories(List<Long> categoriesIds, boolean update) {
        List<Long> retained;
        List<Long> categoryIds;
        Intrinsics.checkNotNullParameter(categoriesIds, "categoriesIds");
        FilterData filterData = this.filterSource.getValue();
        if (filterData != null && (categoryIds = filterData.getCategoryIds()) != null) {
            // The intersection is copied into a new list before the filter's list is cleared,
            // because clearing first would empty one side of it. Example: filter [3, 1, 2] with
            // categoriesIds [2, 3, 4] keeps [3, 2], in the filter's order; duplicates collapse
            // because intersect returns a set.
            retained = CollectionsKt.toList(CollectionsKt.intersect(categoryIds, categoriesIds));
        } else {
            retained = null;
        }
        if (retained != null) {
            FilterData filterData2 = this.filterSource.getValue();
            if (filterData2 != null && (categoryIds = filterData2.getCategoryIds()) != null) {
                // The filter's own list is emptied and refilled in place, so it stays the same
                // list object.
                categoryIds.clear();
            }
            FilterData filterData3 = this.filterSource.getValue();
            if (filterData3 != null && (categoryIds = filterData3.getCategoryIds()) != null) {
                categoryIds.addAll(retained);
            }
        }
        notifyFilterChanged(update);
    }

    public final void setAccountIds(List<Long> accountsSelectedIds, boolean update) {
        Intrinsics.checkNotNullParameter(accountsSelectedIds, "accountsSelectedIds");
        FilterData filterData = this.filterSource.getValue();
        // selectedAccountIds and selectedIndices are not changed by this call.
        if (filterData != null) {
            filterData.setAccountIds(accountsSelectedIds);
        }
        notifyFilterChanged(update);
    }

    public final void setEndPeriod(Date endDate, boolean update) {
        FilterData filterData = this.filterSource.getValue();
        if (filterData != null) {
            filterData.setEndPeriod(endDate);
        }
        notifyFilterChanged(update);
    }

    /** Sets the start without republishing; the end that follows publishes both. */
    public final void setStartPeriod(Date startDate) {
        setStartPeriod(startDate, false);
    }

    public final void setStartPeriod(Date startDate, boolean update) {
        FilterData filterData = this.filterSource.getValue();
        if (filterData != null) {
            filterData.setStartPeriod(startDate);
        }
        notifyFilterChanged(update);
    }

    public final void setTypeOperations(TransactionType type, boolean update) {
        FilterData filterData = this.filterSource.getValue();
        if (filterData != null) {
            // A null type stores null; any other type stores its ordinal.
            filterData.setTypeOperations(type != null ? Integer.valueOf(type.ordinal()) : null);
        }
        notifyFilterChanged(update);
    }

    public final void setSelectedIndices(int[] iArr) {
        Intrinsics.checkNotNullParameter(iArr, "<set-?>");
        this.selectedIndices = iArr;
    }

    public final void toggleCategory(long categoryId, boolean update) {
        List<Long> categoryIds;
        FilterData filterData = this.filterSource.getValue();
        if (filterData != null && (categoryIds = filterData.getCategoryIds()) != null) {
            // Example: [1, 2] toggled with 2 gives [1], and toggled with 5 gives [1, 5]. Boxing
            // with Long.valueOf makes remove(Object) remove by value, not by index.
            if (categoryIds.contains(Long.valueOf(categoryId))) {
                categoryIds.remove(Long.valueOf(categoryId));
            } else {
                categoryIds.add(Long.valueOf(categoryId));
            }
        }
        notifyFilterChanged(update);
    }

    public final void loadData() {
        MediatorLiveData<TotalValue> totals = this.totalLiveData;
        // DateFormatter.now() is evaluated once here, so both queries keep the arguments fixed at
        // the moment of this call.
        LiveData totalsSource = this.database.accountDao().observeBetween(DateFormatter.periodStart(), DateFormatter.now(), DateFormatter.now());
        TotalsObserver totalsObserver = new TotalsObserver();
        totals.addSource(totalsSource, new FunctionObserver(totalsObserver));
        MediatorLiveData<List<AccountDetails2>> accounts = this.accountsLiveData;
        LiveData accountsSource = this.database.accountDao().observeByDate(DateFormatter.now());
        AccountsObserver accountsObserver = new AccountsObserver();
        accounts.addSource(accountsSource, new FunctionObserver(accountsObserver));
    }
}
