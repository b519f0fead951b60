/*
 * Feeds the accounts screen a single AccountsView that two database queries fill in. loadAccounts
 * attaches both queries to a MediatorLiveData. Account rows are flagged for collapse, sorted by
 * the stored sort mode into header-plus-rows lists, and stored as the view's list. Balance totals
 * are converted to the main currency, summed and stored as one widget. Each handler edits the
 * current AccountsView in place and reposts it, so the constructor must seed a value first.
 * Changing the sort mode saves the code and reruns loadAccounts, which detaches the previous
 * sources before adding new ones.
 */
package net.pelrelin.money.presentation.ui.account;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import currency.CurrencyConverter;

import dates.DateFormatter;

import app.finance2.AccountDetails2;
import app.finance2.AccountTotal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ui.model.AccountListItem;
import ui.model.AccountsView;
import ui.model.BaseListItem;
import ui.model.WidgetView;

import net.pelrelin.vp.db.AppDatabase;

import data.prefs.AppPreferences;

import app.res.StringRes;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// Основной ViewModel для управления отображением списка счетов
public final class AccountsViewModel extends ViewModel {
    
    public static final int $stable = 8;
    
    private final Application application;
    private final AppDatabase repository;
    private final AppPreferences prefs;
    
    /**
     * The single state object that both query handlers write into. Its value is changed in place
     * and reposted rather than replaced.
     */
    private final MediatorLiveData<AccountsView> accountsState = new MediatorLiveData<>();
    
    /**
     * The sources attached by the latest loadAccounts call, kept so the next call can detach them.
     */
    private LiveData<List<AccountDetails2>> lastAccountsSource;
    private LiveData<List<AccountTotal>> lastTotalsSource;
    
    private String tag = AccountsViewModel.class.getSimpleName();
    
    private final MutableLiveData<String> infoMessageSource = new MutableLiveData<>();
    /**
     * The same object as infoMessageSource, typed as plain LiveData so holders of this reference
     * can only read it.
     */
    private final LiveData<String> infoMessage = infoMessageSource;
    
    public static final AccountsViewModelCompanion companion = new AccountsViewModelCompanion(null);
    
    // Режимы сортировки
    public enum SortMode {
        /**
         * These codes, not the names, are what prefs stores, so changing a code would remap saved
         * choices. Any other stored code falls back to the default list.
         */
        SORT_BY_DEFAULT(1),
        SORT_BY_CURRENCY(3);
        
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
        
        private final int code;
        
        private SortMode(int code) {
            this.code = code;
        }
        
        public final int getCode() {
            return code;
        }
    }
    
    public AccountsViewModel(Application application,
                             AppDatabase repository,
                             AppPreferences prefs) {
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(repository, "repo");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.application = application;
        this.repository = repository;
        this.prefs = prefs;
        // Seeds a non-null view before any query answers, because both handlers only fill in a
        // value that already exists.
        accountsState.setValue(new AccountsView(0L, null, null, null, 15, null));
        infoMessageSource.setValue("This is accounts Fragment");
        // Queries start as soon as the model is built, so the state is already being filled before
        // a view observes it.
        loadAccounts();
    }
    
    public final Application getApplication() {
        return application;
    }
    
    public final LiveData<AccountsView> getAccountsState() {
        return accountsState;
    }
    
    protected final MediatorLiveData<AccountsView> getMutableAccountsState() {
        return accountsState;
    }
    
    // Основной метод загрузки данных
    public final void loadAccounts() {
        // Загрузка списка счетов
        LiveData<List<AccountDetails2>> accountsSource = repository.accountDao().observeByDate(DateFormatter.now());
        // The source added by an earlier call is removed first. loadAccounts is rerun on every
        // sort change, and each call fetches new sources.
        if (lastAccountsSource != null) {
            accountsState.removeSource(lastAccountsSource);
        }
        // The new source is remembered so that the next call detaches this one and not one already
        // removed.
        lastAccountsSource = accountsSource;
        // Runs on each emission of account rows: flags rows past the free limit, builds the sorted
        // list, then stores it in the current view.
        final class AccountsLoadedHandler extends Lambda implements Function1 {
            AccountsLoadedHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                final List<AccountDetails2> accounts = (List<AccountDetails2>) p1;
                // Collapse runs on the rows in query order, before sorting, so which rows get
                // flagged depends on the DAO's order and not on the displayed order.
                applyCollapse(AccountsViewModel.this, accounts);
                List<BaseListItem> sorted = buildSortedAccounts(AccountsViewModel.this, accounts);
                AccountsView current = (AccountsView) getMutableAccountsState().getValue();
                if (current != null) {
                    current.setAccounts(sorted);
                }
                // The same edited AccountsView reference is posted again; posting is what tells
                // observers that its list changed, and postValue delivers it on the main thread.
                getMutableAccountsState().postValue(getMutableAccountsState().getValue());
                return Unit.INSTANCE;
            }
        }
        // The handler is wrapped because MediatorLiveData takes an Observer, while the handler is
        // a Kotlin Function1.
        accountsState.addSource(accountsSource, new AccountsFunctionObserver(new AccountsLoadedHandler()));
        
        // Загрузка общих балансов
        LiveData<List<AccountTotal>> totalsSource = repository.accountDao().observeBetween(
                DateFormatter.periodStart(),
                DateFormatter.now(),
                DateFormatter.now());
        // Same detach-then-remember step as for the account rows, so an old totals query stops
        // feeding the state.
        if (lastTotalsSource != null) {
            accountsState.removeSource(lastTotalsSource);
        }
        lastTotalsSource = totalsSource;
        // Runs on each emission of per-currency totals and turns them into the single
        // total-balance widget.
        final class AccountTotalsHandler extends Lambda implements Function1 {
            AccountTotalsHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                final List<AccountTotal> totals = (List<AccountTotal>) p1;
                // A fresh currency formatter for each emission. A minimum of 0 fraction digits
                // lets 100.0 print as 100, while 12.5 still prints its decimal.
                final NumberFormat formatData = NumberFormat.getCurrencyInstance();
                // Currency.getInstance throws IllegalArgumentException if the stored main currency
                // is not a valid ISO 4217 code.
                formatData.setCurrency(Currency.getInstance(getPrefs(AccountsViewModel.this).getMainCurrency()));
                formatData.setMinimumFractionDigits(0);
                
                Iterable<AccountTotal> iterable = totals;
                AccountsViewModel accountsViewModel = AccountsViewModel.this;
                Iterator iterator = iterable.iterator();
                String tmp = "";
                double nativeTotal = 0.0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    AccountTotal tot = (AccountTotal) item;
                    formatData.setCurrency(Currency.getInstance(tot.getCurrencyCode()));
                    // Each currency's total is converted into the main currency before summing.
                    // For example, 100 in the main currency plus 10 in another gives 100 plus
                    // whatever CurrencyConverter returns for that 10.
                    double eq = CurrencyConverter.convert(tot.getTotalBalance(), tot.getCurrencyCode(), getPrefs(accountsViewModel).getMainCurrency());
                    nativeTotal += eq;
                    if (Intrinsics.areEqual(tot.getCurrencyCode(), "USD")) {
                        tmp += "\n" + formatData.format(tot.getTotalBalance()) + " * 74 = " + tot.getTotalBalance() * 74 + " RUB";
                    } else if (Intrinsics.areEqual(tot.getCurrencyCode(), "EUR")) {
                        tmp += "\n" + formatData.format(tot.getTotalBalance()) + " * 84 = " + tot.getTotalBalance() * 84 + " RUB";
                    } else {
                        tmp += "\n" + formatData.format(tot.getTotalBalance());
                    }
                }
                
                // The loop switched the formatter's currency on each row, so it is reset here so
                // that the sum prints in the main currency.
                formatData.setCurrency(Currency.getInstance(getPrefs(AccountsViewModel.this).getMainCurrency()));
                StringBuilder sb = new StringBuilder();
                sb.append("Всего на счетах: ").append(formatData.format(nativeTotal));
                AccountsView current = (AccountsView) getMutableAccountsState().getValue();
                // Only the widget list is replaced; the account list written by the other handler
                // stays as it is.
                if (current != null) {
                    String string = AccountsViewModel.this.getApplication().getApplicationContext().getString(StringRes.total_balance);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Always a one-element list holding the converted sum both as a number and as
                    // formatted text.
                    current.setWidgets(CollectionsKt.listOf(new WidgetView(1L, "", string, nativeTotal, formatData.format(nativeTotal))));
                }
                getMutableAccountsState().postValue(getMutableAccountsState().getValue());
                return Unit.INSTANCE;
            }
        }
        accountsState.addSource(totalsSource, new AccountsFunctionObserver(new AccountTotalsHandler()));
    }
    
    // Построение сортированного списка
    private final List<BaseListItem> buildSortedItems(List<AccountDetails2> accounts) {
        // The code is read from prefs on every emission, so a sort change takes effect on the next
        // rows that arrive.
        int sortMode = prefs.getAccountSort();
        if (sortMode == SortMode.SORT_BY_DEFAULT.getCode()) {
            return buildDefaultList(accounts);
        } else if (sortMode == SortMode.SORT_BY_CURRENCY.getCode()) {
            return groupByCurrency(accounts);
        } else {
            // Any stored code other than the two known ones gets the default list.
            return buildDefaultList(accounts);
        }
    }
    
    /**
     * Builds one header carrying the converted total of active accounts that count toward the
     * total. Then come every active account and the archive section from addOtherSection. Example:
     * active A (included), active B (excluded) and archived C give header(total of A), A, B,
     * archive header, C.
     */
    private final List<BaseListItem> buildDefaultList(List<AccountDetails2> accounts) {
        List<BaseListItem> sorted = new ArrayList<>();
        
        List<AccountDetails2> filtered = new ArrayList<>();
        Iterable<AccountDetails2> iterable = accounts;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            AccountDetails2 account = (AccountDetails2) item;
            // Archived rows are held back here and appear later in the archive section.
            if (!account.getArchived()) {
                filtered.add(account);
            }
        }
        
        BaseListItem groupHeader = new AccountListItem();
        String status = application.getString(StringRes.title_accounts);
        Intrinsics.checkNotNullExpressionValue(status, "getString(...)");
        
        // Счета, входящие в общую сумму
        List<AccountDetails2> totalFiltered = new ArrayList<>();
        iterable = filtered;
        iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            AccountDetails2 account = (AccountDetails2) item;
            if (!account.getArchived() && account.getIncludeInTotalBalance()) {
                totalFiltered.add(account);
            }
        }
        
        // Passing true enables this header, while the archive header is built disabled.
        fillHeaderTotal((AccountListItem) groupHeader, status, totalFiltered, true);
        
        sorted.add(groupHeader);
        sorted.addAll(filtered);
        
        // The full accounts list is passed so the archive section can be worked out as everything
        // not in filtered.
        return addOtherSection(accounts, filtered, sorted);
    }
    
    // Группировка по валютам
    private final List<BaseListItem> groupByCurrency(List<AccountDetails2> accounts) {
        // One header per currency, each followed by that currency's active accounts, then the
        // archive section. Example: active RUB a, USD b and RUB c give RUB header, a, c, USD
        // header, b.
        List<BaseListItem> items = new ArrayList<>();
        
        List<AccountDetails2> usedAccounts = new ArrayList<>();
        Iterable<AccountDetails2> iterable = accounts;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            AccountDetails2 account = (AccountDetails2) item;
            if (!account.getArchived()) {
                usedAccounts.add(account);
            }
        }
        
        // Группировка по валютам
        Map<String, List<AccountDetails2>> currencyGroups = new LinkedHashMap<>();
        Iterator usedIterator = usedAccounts.iterator();
        while (usedIterator.hasNext()) {
            Object account = usedIterator.next();
            AccountDetails2 currencyAccount = (AccountDetails2) account;
            String key = currencyAccount.getCurrencyCode();
            List<AccountDetails2> list = currencyGroups.get(key);
            if (list == null) {
                list = new ArrayList<>();
                currencyGroups.put(key, list);
            }
            list.add(currencyAccount);
        }
        
        // Добавление групп в список
        Iterator iteratorGroups = currencyGroups.entrySet().iterator();
        while (iteratorGroups.hasNext()) {
            Object entry = iteratorGroups.next();
            Map.Entry<String, List<AccountDetails2>> group = (Map.Entry<String, List<AccountDetails2>>) entry;
            
            BaseListItem groupHeader = new AccountListItem();
            
            List<AccountDetails2> groupAccounts = new ArrayList<>();
            List<AccountDetails2> groupList = group.getValue();
            Iterator itemIterator = groupList.iterator();
            while (itemIterator.hasNext()) {
                Object item = itemIterator.next();
                AccountDetails2 account = (AccountDetails2) item;
                // Every account of the group is listed under the header, but only accounts
                // included in the total feed its sum.
                if (!account.getArchived() && account.getIncludeInTotalBalance()) {
                    groupAccounts.add(account);
                }
            }
            
            fillCurrencyHeader((AccountListItem) groupHeader, group.getKey(), groupAccounts);
            
            items.add(groupHeader);
            items.addAll(group.getValue());
        }
        
        return addOtherSection(accounts, usedAccounts, items);
    }
    
    // Вспомогательные методы для заполнения заголовков групп
    private final void fillHeaderTotal(AccountListItem item, String status, 
            List<AccountDetails2> accounts, boolean isDetailed) {
        // Sets the title, sums every given account after converting it to the main currency, and
        // stores that sum as both the amount and the formatted note. isDetailed becomes the
        // header's enabled state.
        item.setTitle(status);
        
        NumberFormat formatData = NumberFormat.getCurrencyInstance();
        formatData.setCurrency(Currency.getInstance(prefs.getMainCurrency()));
        formatData.setMinimumFractionDigits(0);
        
        double totalSum = 0.0;
        Iterator iterator = accounts.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            AccountDetails2 account = (AccountDetails2) element;
            formatData.setCurrency(Currency.getInstance(account.getCurrencyCode()));
            totalSum += CurrencyConverter.convert(account.getTotalBalance(), 
                    account.getCurrencyCode(), prefs.getMainCurrency());
        }
        
        // The per-account currency set in the loop is overwritten here, so only the main currency
        // shapes the note.
        formatData.setCurrency(Currency.getInstance(prefs.getMainCurrency()));
        item.setAmount(totalSum);
        // The note formats the stored amount, so the text matches exactly what setAmount received.
        String amount = formatData.format(item.getAmount());
        Intrinsics.checkNotNullExpressionValue(amount, "format(...)");
        item.setNote(amount);
        item.setEnabled(isDetailed);
    }
    
    private final void fillCurrencyHeader(AccountListItem item, String currencyCode,
            List<AccountDetails2> accounts) {
        // Balances are added without conversion, since every account passed in shares
        // currencyCode. With no included accounts, the note shows 0 in that currency.
        item.setTitle(currencyCode);
        
        NumberFormat formatData = NumberFormat.getCurrencyInstance();
        formatData.setCurrency(Currency.getInstance(currencyCode));
        formatData.setMinimumFractionDigits(0);
        
        double sum = 0.0;
        Iterator iterator = accounts.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            AccountDetails2 account = (AccountDetails2) element;
            formatData.setCurrency(Currency.getInstance(account.getCurrencyCode()));
            sum += account.getTotalBalance();
        }
        
        item.setAmount(sum);
        String amount = formatData.format(item.getAmount());
        Intrinsics.checkNotNullExpressionValue(amount, "format(...)");
        item.setNote(amount);
    }
    
    // Управление сортировкой
    public final void changeSortMode(SortMode sort) {
        // The code is stored first, because the sort is read from prefs when the reloaded rows
        // arrive.
        Intrinsics.checkNotNullParameter(sort, "sort");
        prefs.setAccountSort(sort.getCode());
        // Reloading recreates both sources, so fresh emissions are sorted the new way.
        loadAccounts();
    }
    
    public final SortMode getSortMode() {
        // An unknown stored code maps to SORT_BY_DEFAULT, the same fallback that buildSortedItems
        // uses.
        SortMode sort = companion.findSortMode(prefs.getAccountSort());
        return sort == null ? SortMode.SORT_BY_DEFAULT : sort;
    }
    
    private final void collapseAccounts(List<AccountDetails2> accounts) {
        // For non-premium users with more than two accounts, every account from the third onward
        // is flagged premium. Example: four accounts flag indices 2 and 3, while two accounts flag
        // none. Premium users get no flags set here.
        if (!prefs.isPremium()) {
            int i = 0;
            if (accounts.size() > 2) {
                Iterable<AccountDetails2> iterable = accounts;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    AccountDetails2 account = (AccountDetails2) item;
                    // Reached only if the counter wraps past Integer.MAX_VALUE.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    if (i > 1) {
                        account.setPremium(true);
                    }
                    i++;
                }
            }
        }
    }
    
    private final List<BaseListItem> addOtherSection(List<AccountDetails2> accounts,
            List<AccountDetails2> used, List<BaseListItem> items) {
        // minus drops every element equal to one in used, so with both callers what remains is the
        // archived rows. The result depends on AccountDetails2 equality.
        List merged = CollectionsKt.minus(accounts, used);
        // When nothing is left over, items is returned unchanged, with no archive header.
        if (!merged.isEmpty()) {
            BaseListItem header = new AccountListItem();
            String note = application.getString(StringRes.title_archive);
            Intrinsics.checkNotNullExpressionValue(note, "getString(...)");
            fillHeaderTotal((AccountListItem) header, note, merged, false);
            
            items.add(header);
            items.addAll(merged);
        }
        return items;
    }
    
    public final boolean shouldShowTotals() {
        // Premium users never see totals; everyone else follows the preference.
        return prefs.isPremium() ? false : prefs.isShowTotals();
    }
    
    /**
     * The premium prompt gate before a new operation: not purchased and in legacy mode.
     */
    public final boolean isFavorite() {
        return !prefs.isLicensePurchased() && prefs.isLegacyMode();
    }

    /**
     * Static bridges that let the handler classes inside loadAccounts reach this model's private
     * prefs and methods.
     */
    public static final AppPreferences getPrefs(AccountsViewModel model) {
        return model.prefs;
    }
    
    public static final List buildSortedAccounts(AccountsViewModel model, 
            List accounts) {
        return model.buildSortedItems(accounts);
    }
    
    public static final void applyCollapse(AccountsViewModel model, 
            List accounts) {
        model.collapseAccounts(accounts);
    }
    
    public static final class AccountsViewModelCompanion {
        
        private AccountsViewModelCompanion() {}
        
        public AccountsViewModelCompanion(DefaultConstructorMarker marker) {
            this();
        }
        
        /**
         * Linear search over the modes that returns null when no code matches, so callers must
         * supply their own fallback.
         */
        public final SortMode findSortMode(int code) {
            for (SortMode value : SortMode.values()) {
                if (value.getCode() == code) {
                    return value;
                }
            }
            return null;
        }
    }
    
    /**
     * Factory for ViewModelProvider that hands the three dependencies to the model's constructor.
     */
    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        
        private final Application application;
        private final AppDatabase repository;
        private final AppPreferences prefs;
        
        public Factory(Application app,
                                        AppDatabase repo,
                                        AppPreferences prefs) {
            Intrinsics.checkNotNullParameter(app, "application");
            Intrinsics.checkNotNullParameter(repo, "repository");
            Intrinsics.checkNotNullParameter(prefs, "prefs");
            this.application = app;
            this.repository = repo;
            this.prefs = prefs;
        }
        
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // Returns an AccountsViewModel whatever class is requested; the cast to T is
            // unchecked.
            return (T) new AccountsViewModel(application, repository, prefs);
        }
    }
}
