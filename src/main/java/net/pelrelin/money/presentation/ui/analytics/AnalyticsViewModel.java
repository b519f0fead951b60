/*
 * Turns per-account totals from the database into three summary items: income, expenses and
 * monthly difference, each with per-day and per-month rates. setFilter stores a filter and calls
 * loadSummary, which swaps the DAO LiveData feeding the base class's mediator results for one
 * covering the filter's period. A callback converts USD and EUR totals to roubles at fixed rates,
 * sums them, formats them with the shared currency format and publishes the item list. The filter,
 * the current source LiveData and the formatter's currency are mutable state shared by these
 * steps.
 */
package net.pelrelin.money.presentation.ui.analytics;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.viewmodel.BaseViewModel;
import app.finance2.AccountTotal;
import kotlin.jvm.functions.Function1;
import app.groups.GroupItem;
import app.analytics.item.AnalyticsItem;
import kotlin.Unit;
import res.StringIds;
import dates.DateFormatter;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.pelrelin.money.presentation.ui.filter.FilterData;
import net.pelrelin.vp.db.AppDatabase;

public final class AnalyticsViewModel extends BaseViewModel<List<? extends AnalyticsItem>> {
    public static final Companion Companion = new Companion();

    /**
     * Item type codes; the weekly, monthly and yearly codes label the income, expense and
     * difference items.
     */
    private static int TYPE_FIRST = 1;
    private static int TYPE_SECOND = 2;
    private static int TYPE_WEEKLY = 3;
    private static int TYPE_MONTHLY = 4;
    private static int TYPE_YEARLY = 5;

    public static final class Companion {
        private Companion() {
        }

        public final int getMonthlyType() {
            return TYPE_MONTHLY;
        }

        public final int getWeeklyType() {
            return TYPE_WEEKLY;
        }

        public final int getYearlyType() {
            return TYPE_YEARLY;
        }
    }

    private final AppDatabase database;

    private final Context context;
    /**
     * Shared and mutable: showTotals changes its currency for each account and sets it back to RUB
     * at the end.
     */
    private final NumberFormat currencyFormat;

    /**
     * May be null; loadSummary then uses DateFormatter.periodStart() as the start and the current
     * time as the end.
     */
    private FilterData filter;
    /**
     * The source currently attached to the mediator, kept so it can be removed before its
     * replacement is added.
     */
    private LiveData<List<AccountTotal>> transactionsLiveData;

    public AnalyticsViewModel(Application application, AppDatabase repository, FilterData filter) {
        super(application);
        this.database = repository;
        this.filter = filter;
        // Starts as an empty placeholder so the first removeSource in loadSummary gets a non-null
        // argument that was never added.
        this.transactionsLiveData = new MutableLiveData<>(Collections.emptyList());
        this.currencyFormat = NumberFormat.getCurrencyInstance();
        this.context = getApplication().getApplicationContext();
    }

    /**
     * Returns the filter's end date when it is set and not in the future, otherwise now; an end
     * period of tomorrow is therefore clamped to now.
     */
    private final Date getEndDate() {
        Date f = DateFormatter.now();
        FilterData filterData = this.filter;
        if (filterData != null) {
            Date endPeriod = filterData.getEndPeriod();
            if (endPeriod != null && !endPeriod.after(f)) {
                return endPeriod;
            }
        }
        return f;
    }

    public final Context getContext() {
        return this.context;
    }

    public final NumberFormat getCurrencyFormat() {
        return this.currencyFormat;
    }

    // BaseViewModel declares no loadSummary: this is the class's own loader.
    protected void loadSummary() {
        FilterData filterData = this.filter;
        Date startPeriod2;
        // The start falls back to DateFormatter.periodStart() when there is no filter or the
        // filter has no start.
        if (filterData == null || (startPeriod2 = filterData.getStartPeriod()) == null) {
            startPeriod2 = DateFormatter.periodStart();
        }
        Date endDate = getEndDate();
        // Inclusive day count. toDays truncates, so a start and end on the same day give 0 + 1 =
        // 1, and a gap of 6.5 days gives 7. When the end is not before the start the count is at
        // least 1, which keeps the per-day divisions finite.
        final long periodDays = TimeUnit.MILLISECONDS.toDays(endDate.getTime() - startPeriod2.getTime()) + 1;
        // The old source is detached first so totals for a previous period cannot overwrite the
        // new results.
        getMutableResults().removeSource(this.transactionsLiveData);
        // Each call creates a new LiveData from the account DAO for the current bounds.
        this.transactionsLiveData = this.database.accountDao().observeBetween(startPeriod2, DateFormatter.now(), endDate) /* the DAO's name */;
        MediatorLiveData mutableResults = getMutableResults();
        LiveData<List<AccountTotal>> transactions = this.transactionsLiveData;
        final Function1<List<? extends AccountTotal>, Unit> callback = new Function1<List<? extends AccountTotal>, Unit>() {
            @Override
            public Unit invoke(List<? extends AccountTotal> list) {
                showTotals((List<AccountTotal>) list);
                return Unit.INSTANCE;
            }

            public final void showTotals(List<AccountTotal> list) {
                String balances = "";
                String incomes = "";
                String expenses = "";
                double balance = 0.0d;
                double income = 0.0d;
                double expence = 0.0d;
                // Starts in roubles; inside the loop the currency follows each account, so each
                // account's own amounts print in its own currency.
                AnalyticsViewModel.this.getCurrencyFormat().setCurrency(Currency.getInstance("RUB"));
                Objects.requireNonNull(list);
                for (AccountTotal account : list) {
                    AnalyticsViewModel.this.getCurrencyFormat().setCurrency(Currency.getInstance(account.getCurrencyCode()));
                    String code = account.getCurrencyCode();
                    // Foreign currencies are converted to roubles at fixed rates
                    if ("USD".equals(code)) {
                        // Example: a USD balance of 100 adds 7400 to balance and appends the
                        // formatted 100 followed by " * 74 = 7400.0 RUB".
                        double usdRate = 74.0d;
                        balance += account.getTotalBalance() * usdRate;
                        balances = balances + "\n" + AnalyticsViewModel.this.getCurrencyFormat().format(account.getTotalBalance()) + " * " + ((int) usdRate) + " = " + (account.getTotalBalance() * usdRate) + " RUB";
                        income += account.getIncome() * usdRate;
                        incomes = incomes + "\n" + AnalyticsViewModel.this.getCurrencyFormat().format(account.getIncome()) + " * " + ((int) usdRate) + " = " + (account.getIncome() * usdRate) + " RUB";
                        expence += account.getExpenses() * usdRate;
                        expenses = expenses + "\n" + AnalyticsViewModel.this.getCurrencyFormat().format(account.getExpenses()) + " * " + ((int) usdRate) + " = " + (account.getExpenses() * usdRate) + " RUB";
                    } else if ("EUR".equals(code)) {
                        // Example: a EUR income of 10 adds 840 to income at the fixed rate of 84.
                        double eurRate = 84.0d;
                        balance += account.getTotalBalance() * eurRate;
                        balances = balances + "\n" + AnalyticsViewModel.this.getCurrencyFormat().format(account.getTotalBalance()) + " * " + ((int) eurRate) + " = " + (account.getTotalBalance() * eurRate) + " RUB";
                        income += account.getIncome() * eurRate;
                        incomes = incomes + "\n" + AnalyticsViewModel.this.getCurrencyFormat().format(account.getIncome()) + " * " + ((int) eurRate) + " = " + (account.getIncome() * eurRate) + " RUB";
                        expence += account.getExpenses() * eurRate;
                        expenses = expenses + "\n" + AnalyticsViewModel.this.getCurrencyFormat().format(account.getExpenses()) + " * " + ((int) eurRate) + " = " + (account.getExpenses() * eurRate) + " RUB";
                    } else {
                        // Any other code, RUB included, is added at face value without conversion.
                        balance += account.getTotalBalance();
                        balances = balances + "\n" + AnalyticsViewModel.this.getCurrencyFormat().format(account.getTotalBalance());
                        income += account.getIncome();
                        incomes = incomes + "\n" + AnalyticsViewModel.this.getCurrencyFormat().format(account.getIncome());
                        expence += account.getExpenses();
                        expenses = expenses + "\n" + AnalyticsViewModel.this.getCurrencyFormat().format(account.getExpenses());
                    }
                }
                // Back to roubles so that all the totals below are formatted as RUB.
                AnalyticsViewModel.this.getCurrencyFormat().setCurrency(Currency.getInstance("RUB"));
                StringBuilder sb = new StringBuilder();
                sb.append("Всего на счетах: ").append(AnalyticsViewModel.this.getCurrencyFormat().format(balance));
                String incomeText = AnalyticsViewModel.this.getContext().getString(StringIds.income) + ": " + AnalyticsViewModel.this.getCurrencyFormat().format(income);
                // Example: an income of 3000 over a periodDays of 10 gives 300 per day, and 300 *
                // 31 = 9300 per month in a 31-day month.
                double incomeDay = income / periodDays;
                // The length of the current month, e.g. 30 in a 30-day month.
                long days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
                double incomeMonth = incomeDay * days;
                String incomeDayText = (incomeText + "\n\n" + AnalyticsViewModel.this.getContext().getString(StringIds.per_day)) + ": " + AnalyticsViewModel.this.getCurrencyFormat().format(incomeDay);
                String incomeMonthText = (incomeDayText + "\n\n" + AnalyticsViewModel.this.getContext().getString(StringIds.per_month)) + ": " + AnalyticsViewModel.this.getCurrencyFormat().format(incomeMonth);
                String expenceTotalText = AnalyticsViewModel.this.getContext().getString(StringIds.expenses) + ": " + AnalyticsViewModel.this.getCurrencyFormat().format(expence);
                // Same projection for expenses: 2000 over 10 days in a 31-day month gives 200 * 31
                // = 6200.
                double expMonth = (expence / periodDays) * days;
                String expenceText = (expenceTotalText + "\n\n" + AnalyticsViewModel.this.getContext().getString(StringIds.per_day)) + ": " + AnalyticsViewModel.this.getCurrencyFormat().format(expence / periodDays);
                String expenceMonth = (expenceText + "\n\n" + AnalyticsViewModel.this.getContext().getString(StringIds.per_month)) + ": " + AnalyticsViewModel.this.getCurrencyFormat().format(expMonth);
                // Projected monthly income minus projected monthly expenses, e.g. 9300 - 6200 =
                // 3100.
                String profit = AnalyticsViewModel.this.getContext().getString(StringIds.profit) + "\n\n" + AnalyticsViewModel.this.getContext().getString(StringIds.monthly_difference) + ": " + AnalyticsViewModel.this.getCurrencyFormat().format(incomeMonth - expMonth);
                // Publishes a new three-item list for each emission of the source, replacing the
                // previous results.
                AnalyticsViewModel.this.getMutableResults().setValue(Arrays.asList(
                        new GroupItem(AnalyticsViewModel.Companion.getWeeklyType(), "", incomeMonthText, true),
                        new GroupItem(AnalyticsViewModel.Companion.getMonthlyType(), "", expenceMonth, true),
                        new GroupItem(AnalyticsViewModel.Companion.getYearlyType(), "", profit, true)));
            }
        };
        // Each emission of the DAO LiveData runs showTotals on the main thread through the
        // mediator, which setValue requires.
        mutableResults.addSource(transactions, new AnalyticsViewModel$FunctionObserver(callback));
    }

    /**
     * Called for each FilterViewModel emission; replaces the filter and rebuilds the data source.
     */
    public final void setFilter(FilterData filter) {
        this.filter = filter;
        loadSummary();
    }

    /**
     * Passes the application, database and filter it was built with into the constructor. It
     * ignores modelClass, so it must only be asked for AnalyticsViewModel.
     */
    public static final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final AppDatabase database;
        private final FilterData filter;

        public ViewModelFactory(Application application, AppDatabase repository, FilterData filter) {
            this.application = application;
            this.database = repository;
            this.filter = filter;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new AnalyticsViewModel(this.application, this.database, this.filter);
        }
    }
}
