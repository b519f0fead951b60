/*
 * Builds the category summary screen by loading category totals and per-account totals for the
 * filter's period and accounts, then merging them into one CategoriesDetailsView held by the base
 * class's MediatorLiveData. loadCategories attaches a transactions source and then calls
 * loadAccounts, which attaches a totals source. Each source is removed before it is replaced, so
 * after a new filter only the latest pair feeds the state. The accounts callback converts and sums
 * totals into the preferred currency, stores the formatted strings and balance, and rebuilds the
 * rows. The categories callback rebuilds the rows from whatever totals are already stored. The row
 * list is a balance line, then an income header with its categories, then an expense header with
 * its categories.
 */
package net.pelrelin.money.presentation.ui.categories;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import currency.CurrencyConverter;

import dates.DateFormatter;

import app.finance2.AccountTotal;
import app.finance2.CategoryDetails;
import app.finance2.TransactionType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.mapping.CallTypeMapper;

import net.pelrelin.money.presentation.ui.filter.FilterData;

import data.prefs.AppPreferences;

import app.budget2.BudgetQueries;
import app.budget2.BudgetsQuery;
import app.budget2.TransactionsQuery;

import app.res.ColorRes;
import app.res.StringRes;

import app.view.BaseItem2;
import app.view.CategoriesDetailsView;
import app.view.CategoryItem;
import app.view.TransactionItem;

import app.usecase.UseCase;

import app.ui.viewmodel.BaseViewModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class CategoriesViewModel extends BaseViewModel<CategoriesDetailsView> {
    private final BudgetQueries useCases;
    /**
     * Nullable. When it is null, the default period start and today's end are used, and null
     * account ids and operation types are passed to the queries.
     */
    private FilterData filter;
    private final AppPreferences prefs;
    /**
     * Shared by every formatting step, and each step sets the currency it needs before formatting,
     * so the currency in effect is always whatever the last caller set.
     */
    private final NumberFormat formatter = NumberFormat.getCurrencyInstance();
    /**
     * Starts with a fixed text; notice exposes the same object as a read-only LiveData.
     */
    private final MutableLiveData<String> mutableNotice;
    private final LiveData<String> notice;
    private final Context context;
    /**
     * The sources currently attached to the mediator, kept so that a reload can detach them before
     * attaching new ones.
     */
    private LiveData<List<CategoryDetails>> categoriesLiveData;
    private LiveData<List<AccountTotal>> accountsLiveData;

    public CategoriesViewModel(Application app, BudgetQueries useCases, FilterData filter, AppPreferences prefs) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.useCases = useCases;
        this.filter = filter;
        this.prefs = prefs;
        MutableLiveData<String> empty = new MutableLiveData<>();
        empty.setValue("This is notifications Fragment");
        this.mutableNotice = empty;
        this.notice = empty;
        this.context = app.getApplicationContext();
        // Seeds the state with zero totals only if none exists yet, because both callbacks skip
        // their update when the current value is null.
        if (getMutableResults().getValue() == null) {
            getMutableResults().setValue(new CategoriesDetailsView(0.0, null, 0.0, null, 0.0, null, null, 127, null));
        }
        // Loading starts at construction; loadCategories also triggers loadAccounts.
        loadCategories();
    }

    /**
     * Uses today as the end unless the filter's end is not after today; a filter end later than
     * today is therefore clamped to today.
     */
    private final Date resolveEndPeriod() {
        Date endPeriod = DateFormatter.today();
        FilterData filterData = this.filter;
        if (filterData != null) {
            Date filterEnd = filterData.getEndPeriod();
            if (filterEnd != null && !filterEnd.after(endPeriod)) {
                endPeriod = filterEnd;
            }
        }
        return endPeriod;
    }

    // Appends each category's total to the row with the same id, or adds a new row for it.
    private final void addAmountRows(List<CategoryDetails> categories, List<BaseItem2> rows) {

        // Holds the matching row found by the search below and is reset to null when no row
        // matches.
        Ref.ObjectRef<CategoryItem> foundItem = new Ref.ObjectRef<>();

        for (Iterator categoryIterator = categories.iterator(); categoryIterator.hasNext(); ) {
            CategoryDetails category = (CategoryDetails) categoryIterator.next();
            // The formatter is shared, so a category without a currency code is formatted in the
            // preferred currency.
            if(category.getAccountCurrencyCode() != null){
                formatter.setCurrency(Currency.getInstance(category.getAccountCurrencyCode()));
                // With zero minimum fraction digits, a whole amount such as 12.0 is shown without
                // decimals, while 12.5 keeps its fraction.
                formatter.setMinimumFractionDigits(0);
            } else {
                formatter.setCurrency(Currency.getInstance(prefs.getCurrencyCode()));
                formatter.setMinimumFractionDigits(0);
            }

            // Linear search by id over every row added so far, including rows from the other
            // type's section.
            Iterator itemIterator = ((Iterable) rows).iterator();

            while (true) {
                if (!itemIterator.hasNext()) {
                    foundItem.element = null;
                    break;
                }

                Object element = itemIterator.next();
                if ((((BaseItem2) element).getId()).longValue() == category.getId().longValue()) {
                    foundItem.element = (CategoryItem) element;
                    break;
                }
            }

            if (foundItem.element != null) {
                CategoryItem item = foundItem.element;
                Intrinsics.checkNotNull(item);
                // Example: if a category with one id arrives twice, once with a USD total and once
                // with an EUR total, the first adds a row and the second adds its formatted total
                // to that row's description on a new line.
                item.setDescription(item.getDescription() + "\n" + formatter.format(category.getTotalValue()));
            } else {
                CallTypeMapper mapper = CallTypeMapper.instance;
                // No row has this id yet, so the mapper builds one from the category using the
                // formatter's current currency.
                rows.add(mapper.toUiModel(category, formatter));
            }
        }

    }

    private final List<BaseItem2> buildSummaryRows(List<CategoryDetails> categories) {

        // Categories whose type is neither income nor expense land in neither list and produce no
        // row.
        List<BaseItem2> rows = new ArrayList();
        Iterable allCategories = (Iterable) categories;
        Collection incomeCollection = new ArrayList();
        for (Object element : allCategories) {
            if (((CategoryDetails) element).getType() == TransactionType.Income.ordinal()) {
                incomeCollection.add(element);
            }
        }
        List incomes = (List) incomeCollection;
        Iterable allCategories2 = (Iterable) categories;
        Collection expenseCollection = new ArrayList();
        for (Object element : allCategories2) {
            if (((CategoryDetails) element).getType() == TransactionType.Expense.ordinal()) {
                expenseCollection.add(element);
            }
        }
        List expenses = (List) expenseCollection;
        // Flags are set on the category objects before any rows are built from them.
        markSpecialItems(incomes, expenses);

        TransactionItem data = new TransactionItem();
        String string = this.context.getString(StringRes.balance);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        // The totals come from the current state, so these rows show what the accounts callback
        // last stored, or the seeded zeros.
        CategoriesDetailsView categoriesDetailsView = (CategoriesDetailsView) this.getMutableResults().getValue();
        data.setAmount(categoriesDetailsView != null ? categoriesDetailsView.getBalance() : 0.0);
        CategoriesDetailsView categoriesDetailsView2 = (CategoriesDetailsView) this.getMutableResults().getValue();
        String balanceDescription;
        if (categoriesDetailsView2 == null || (balanceDescription = categoriesDetailsView2.getBalanceStr()) == null) {
            balanceDescription = "";
        }
        data.setDescription(balanceDescription);
        data.setTitle(string);
        // A balance of zero counts as positive for the color choice.
        data.setType( data.getAmount() >= 0 ? this.context.getResources().getColor(ColorRes.positiveAmount) : this.context.getResources().getColor(ColorRes.negativeAmount));
        rows.add(data);

        TransactionItem incomeIT = new TransactionItem();
        String incomeName = this.context.getString(StringRes.income);
        Intrinsics.checkNotNullExpressionValue(incomeName, "getString(...)");
        incomeIT.setTitle(incomeName);
        CategoriesDetailsView incomeDetails = (CategoriesDetailsView) this.getMutableResults().getValue();
        incomeIT.setAmount(incomeDetails != null ? incomeDetails.getTotalIncome() : 0.0);
        CategoriesDetailsView incomeDetails2 = (CategoriesDetailsView) this.getMutableResults().getValue();
        String incomeDescription;
        if (incomeDetails2 == null || (incomeDescription = incomeDetails2.getTotalIncomeStr()) == null) {
            incomeDescription = "";
        }
        incomeIT.setDescription(incomeDescription);
        incomeIT.setType(this.context.getResources().getColor(ColorRes.positiveAmount));
        rows.add(incomeIT);
        // Income category rows follow directly after the income header, and expense rows follow
        // the expense header below.
        addAmountRows(incomes, rows);

        TransactionItem expensesIT = new TransactionItem();
        String expensesName = this.context.getString(StringRes.expenses);
        Intrinsics.checkNotNullExpressionValue(expensesName, "getString(...)");
        expensesIT.setTitle(expensesName);
        CategoriesDetailsView expenseDetails = (CategoriesDetailsView) this.getMutableResults().getValue();
        expensesIT.setAmount(expenseDetails != null ? expenseDetails.getTotalExpenses() : 0.0);
        CategoriesDetailsView expenseDetails2 = (CategoriesDetailsView) this.getMutableResults().getValue();
        String expensesDescription;
        if (expenseDetails2 == null || (expensesDescription = expenseDetails2.getTotalExpensesStr()) == null) {
            expensesDescription = "";
        }
        expensesIT.setDescription(expensesDescription);
        expensesIT.setType(this.context.getResources().getColor(ColorRes.negativeAmount));
        rows.add(expensesIT);
        addAmountRows(expenses, rows);

        return rows;
    }

    // Without premium, flags every income category after the first and every expense category after the fifth.
    private final void markSpecialItems(List<CategoryDetails> incomes, List<CategoryDetails> expenses) {
        int index;
        // Premium users get no flags; the check is repeated for the expense list.
        if (!this.prefs.isPremium()) {
            index = 0;
            Iterator incomeIterator = incomes.iterator();

            while (incomeIterator.hasNext()) {
                // Guards the int counter against wrapping past its maximum.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                CategoryDetails income = (CategoryDetails) incomeIterator.next();
                // Example: with three income and seven expense categories, the incomes at
                // positions 1 and 2 and the expenses at positions 5 and 6 get setEditable(true).
                if (index >= 1) {
                    income.setEditable(true);
                }

                ++index;
            }
        }

        if (!this.prefs.isPremium()) {
            index = 0;
            Iterator expenseIterator = expenses.iterator();

            while (expenseIterator.hasNext()) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                CategoryDetails expense = (CategoryDetails) expenseIterator.next();
                if (index >= 5) {
                    expense.setEditable(true);
                }

                ++index;
            }
        }

    }

    private final void loadAccounts() {
        FilterData filterData = this.filter;
        // The start falls back to the default period start when there is no filter or it has no
        // start.
        Date startDate = filterData != null ? filterData.getStartPeriod() : null;
        if (startDate == null) {
            startDate = DateFormatter.defaultPeriodStart();
        }
        Date currentOperationDate = DateFormatter.today();
        Date endDate = this.resolveEndPeriod();
        // Passes the start, the clamped end, today as the operation date, and the filter's account
        // ids, or null.
        BudgetsQuery.PeriodParams params = new BudgetsQuery.PeriodParams(startDate, endDate, currentOperationDate, this.filter != null ? this.filter.getAccountIds() : null);
        // The previous totals source is detached before it is replaced, so only the current
        // filter's totals reach the state.
        if (this.accountsLiveData != null) {
            this.getMutableResults().removeSource(this.accountsLiveData);
        }
        // Each load makes a new totals source from the period budgets query.
        this.accountsLiveData = this.useCases.getPeriodBudgets().load(params).getTotals();

        MediatorLiveData<CategoriesDetailsView> state2 = this.getMutableResults();
        LiveData liveData2;
        if(accountsLiveData != null){
            liveData2 = accountsLiveData;
        }else{
            // Throws if the query returned no LiveData, so liveData2 is never null when it reaches
            // addSource.
            Intrinsics.throwUninitializedPropertyAccessException("_accountsLiveData");
            liveData2 = null;
        }

        final class AccountTotalsCallback extends Lambda implements Function1 {
            AccountTotalsCallback() {
                super(1);
            }

            // Sums income and expenses of all accounts in the preferred currency.
            public final void update(List<AccountTotal> accountData) {

                CategoriesViewModel.this.formatter.setCurrency(Currency.getInstance(CategoriesViewModel.this.prefs.getCurrencyCode()));
                CategoriesViewModel.this.formatter.setMinimumFractionDigits(0);
                double totalIncome = 0.0;
                double totalExpenses = 0.0;

                // Each account's income and expenses are converted from the account's currency
                // into the preferred one before they are summed.
                for (Object element : (Iterable) accountData) {
                    AccountTotal it = (AccountTotal) element;
                    CategoriesViewModel.this.formatter.setCurrency(Currency.getInstance(it.getCurrencyCode()));
                    if (Intrinsics.areEqual(it.getCurrencyCode(), "USD")) {
                        totalIncome = totalIncome + CurrencyConverter.convert(it.getIncome(), it.getCurrencyCode(), CategoriesViewModel.this.prefs.getCurrencyCode());
                        totalExpenses += CurrencyConverter.convert(it.getExpenses(), it.getCurrencyCode(), CategoriesViewModel.this.prefs.getCurrencyCode());
                    } else if (Intrinsics.areEqual(it.getCurrencyCode(), "EUR")) {
                        totalIncome = totalIncome + CurrencyConverter.convert(it.getIncome(), it.getCurrencyCode(), CategoriesViewModel.this.prefs.getCurrencyCode());
                        totalExpenses += CurrencyConverter.convert(it.getExpenses(), it.getCurrencyCode(), CategoriesViewModel.this.prefs.getCurrencyCode());
                    } else {
                        totalIncome = totalIncome + CurrencyConverter.convert(it.getIncome(), it.getCurrencyCode(), CategoriesViewModel.this.prefs.getCurrencyCode());
                        totalExpenses += CurrencyConverter.convert(it.getExpenses(), it.getCurrencyCode(), CategoriesViewModel.this.prefs.getCurrencyCode());
                    }
                }
                // The sums are in the preferred currency, so the formatter is set back to it
                // before they are formatted.
                CategoriesViewModel.this.formatter.setCurrency(Currency.getInstance(CategoriesViewModel.this.prefs.getCurrencyCode()));
                String totalIncomeS = String.valueOf(CategoriesViewModel.this.formatter.format(totalIncome));
                String totalExpenseS = String.valueOf(CategoriesViewModel.this.formatter.format(totalExpenses));
                // Example: converted income 500 and expenses 320 give a balance of 180; expenses
                // above income give a negative balance.
                double balanceValue = totalIncome - totalExpenses;
                CategoriesViewModel.this.formatter.setCurrency(Currency.getInstance(CategoriesViewModel.this.prefs.getCurrencyCode()));
                CategoriesDetailsView details = CategoriesViewModel.this.getMutableResults().getValue();
                // Updates the current value, rebuilds the rows from the loaded categories, whose
                // summary rows read these totals, and posts the state.
                if (details != null) {
                    details.setTotalIncomeStr(totalIncomeS);
                    details.setTotalExpensesStr(totalExpenseS);
                    String balanceDisplay = CategoriesViewModel.this.formatter.format(balanceValue);
                    Intrinsics.checkNotNullExpressionValue(balanceDisplay, "format(...)");
                    details.setBalanceStr(balanceDisplay);
                    details.setBalance(balanceValue);
                    // Rebuilding here makes the balance, income and expense header rows show the
                    // new totals without waiting for the categories source to emit again.
                    List<CategoryDetails> loaded = CategoriesViewModel.this.categoriesLiveData.getValue();
                    if (loaded != null) {
                        details.setCategories(CategoriesViewModel.this.buildSummaryRows(loaded));
                    }
                    // postValue is used, so observers receive the mutated object later rather than
                    // within this call.
                    CategoriesViewModel.this.getMutableResults().postValue(details);
                }
            }

            @Override
            public Object invoke(Object p1) {
                update((List<AccountTotal>) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 onAccounts = new AccountTotalsCallback();
        // The mediator only calls this while it is active, and the mediator is given each source
        // at most once, since the previous one was removed above.
        state2.addSource(liveData2, new FunctionObserver(onAccounts));
    }

    protected void loadCategories() {
        FilterData fd;
        Date startDate = (fd = this.filter) != null ? fd.getStartPeriod() : null;
        if (startDate == null) {
            startDate = DateFormatter.defaultPeriodStart();
        }

        Date endDate = this.resolveEndPeriod();
        UseCase transactionsUseCase = this.useCases.getTransactions();
        // The filter's account ids and operation types pass through unchanged, or null when there
        // is no filter.
        TransactionsQuery.TransactionsParams params = new TransactionsQuery.TransactionsParams(startDate, endDate, fd  != null ? fd.getAccountIds() : null, fd  != null ? filter.getTypeOperations() : null);
        // As with accounts, the previous source is detached before it is replaced.
        if (this.categoriesLiveData != null) {
            this.getMutableResults().removeSource(this.categoriesLiveData);
        }
        // The use case result is cast to the transactions holder, and its LiveData is the new
        // categories source.
        this.categoriesLiveData = ((TransactionsQuery.TransactionsHolder)transactionsUseCase.execute(params)).getTransactions();

        MediatorLiveData<CategoriesDetailsView> state2 = this.getMutableResults();
        LiveData liveData2;
        if(categoriesLiveData != null){
            liveData2 = categoriesLiveData;
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("_categoriesLiveData");
            liveData2 = null;
        }

        final class CategoriesCallback extends Lambda implements Function1 {
            CategoriesCallback() {
                super(1);
            }

            public final void update(List categoriesDetails) {
                // The rows use the totals already in the state, which the accounts callback
                // overwrites when it runs.
                List rows = buildSummaryRows(categoriesDetails);
                CategoriesDetailsView details = getMutableResults().getValue();
                if (details != null) {
                    details.setCategories(rows);
                }
                // Posts the current value even when it is null.
                getMutableResults().postValue(getMutableResults().getValue());
            }

            @Override
            public Object invoke(Object p1) {
                update((List<CategoryDetails>) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 onCategories = new CategoriesCallback();
        state2.addSource(liveData2, new FunctionObserver(onCategories));

        // Called after the categories source is attached, so the accounts callback can read its
        // loaded value when rebuilding rows.
        this.loadAccounts();
    }

    /**
     * Replacing the filter reloads both sources with the new period and account selection.
     */
    public final void setFilter(FilterData filterData) {
        this.filter = filterData;
        this.loadCategories();
    }

    public final boolean shouldShowAds() {
        // Premium always hides ads; otherwise the stored ads setting decides.
        return this.prefs.isPremium() ? false : this.prefs.isAdsEnabled();
    }

    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private BudgetQueries useCases;
        private final FilterData filter;
        private final AppPreferences prefs;

        public Factory(Application app, BudgetQueries useCases, FilterData filter, AppPreferences prefs) {
            Intrinsics.checkNotNullParameter(app, "app");
            Intrinsics.checkNotNullParameter(useCases, "useCases");
            Intrinsics.checkNotNullParameter(prefs, "prefs");
            this.application = app;
            this.useCases = useCases;
            this.filter = filter;
            this.prefs = prefs;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // Returns a new CategoriesViewModel for any requested class, cast to T, built from the
            // arguments stored at construction.
            CategoriesViewModel viewModel = new CategoriesViewModel(this.application, this.useCases, this.filter, this.prefs);
            return (T) viewModel;
        }
    }
}
