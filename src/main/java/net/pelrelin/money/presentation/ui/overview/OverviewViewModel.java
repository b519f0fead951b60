/*
 * Builds the overview screen's data from raw SQL queries over transactions, categories, accounts
 * and currencies, each shaped by the current FilterData. Category rows and per-currency account
 * totals feed one shared OverviewView held in the results MediatorLiveData; both observers change
 * that object in place and post it again. Transaction rows are grouped by day into a separate list
 * of list items. A filter change detaches the old query sources and attaches new ones, and
 * loadCategorySummary reloads accounts after itself. Amounts in several currencies are converted
 * into the preferred currency before they are summed.
 */
package net.pelrelin.money.presentation.ui.overview;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import currency.CurrencyConverter;

import dates.DateFormatter;

import app.finance2.AccountTotal;
import app.finance2.CategoryDetails;
import app.finance2.TransactionData;
import app.finance2.TransactionType;

import app.items.AmountItem;
import app.items.BaseListItem;
import app.items.RateItem;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.mapping.CallTypeDetailMapper;
import app.mapping.CallTypeEntityMapper;

import net.pelrelin.money.presentation.ui.filter.FilterData;
import net.pelrelin.vp.db.AppDatabase;

import app.overview2.Category;
import app.overview2.OverviewView;

import data.prefs.AppPreferences;

import app.res.ColorRes;
import app.res.StringRes;

import app.ui.viewmodel.BaseViewModel;

import app.view.CategoryItemView;
import app.view.TransactionView;

/**
 * The summary lives in the inherited results mediator and the transaction list lives in
 * overviewItems; the two pipelines are rebuilt independently of each other.
 */
public final class OverviewViewModel extends BaseViewModel<OverviewView> {

    private final AppDatabase database;
    /**
     * Replaced by updateFilter. When it is null, the summary queries fall back to the default
     * start period and the current date, and the transaction query has no where clause.
     */
    private FilterData filterData;
    private final AppPreferences preferences;
    /**
     * Shared formatter whose currency and fraction digits are changed by the account observer and
     * appendGroupDetails, so its settings carry over from one call to the next; the section and
     * period helpers build their own formatter instead.
     */
    private final NumberFormat currencyFormat;
    private final MutableLiveData<String> message;
    private LiveData<List<AccountTotal>> accounts;
    private LiveData<List<CategoryDetails>> categories;
    /**
     * Latest category rows, kept so the account observer can rebuild the summary rows with new
     * totals; it stays null until the first category result arrives.
     */
    private List<CategoryDetails> lastCategoryDetails;
    private LiveData<List<TransactionData>> operations;
    private final Context context;
    /**
     * Fed by the operations source attached in loadOperations; each emission replaces the whole
     * list.
     */
    private final MediatorLiveData<List<BaseListItem>> overviewItems;
    /**
     * Day key for grouping: two transactions at 09:00 and 18:00 on the same day both map to one
     * yyyy/MM/dd string in the default time zone.
     */
    private SimpleDateFormat dateFormat;

    public OverviewViewModel(Application app, AppDatabase repo, FilterData filter, AppPreferences prefs) {
        super(app);
        this.database = repo;
        this.filterData = filter;
        this.preferences = prefs;
        this.currencyFormat = NumberFormat.getCurrencyInstance();
        MutableLiveData<String> text = new MutableLiveData<>();
        text.setValue("This is notifications Fragment");
        this.message = text;
        // Starts as an empty source so that loadAccounts has something to detach on its first run.
        this.accounts = new MutableLiveData<>(CollectionsKt.emptyList());
        this.context = app.getApplicationContext();
        this.overviewItems = new MediatorLiveData<>();
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        // An OverviewView is seeded because the observers below update the existing summary object
        // and skip their update when it is null.
        if (this.getMutableResults().getValue() == null) {
            this.getMutableResults().setValue(new OverviewView());
        }
        // The category summary is built first, and it also attaches the account totals; the
        // transaction list follows.
        this.loadCategorySummary();
        this.loadOperations();
    }

    // Without premium, income categories after the first and expense categories from the ninth on are flagged.
    private final void updateItemVisibility(List<CategoryDetails> incomeItems, List<CategoryDetails> expenseItems) {
        // Positions count from 0 in list order, which follows the query's sort by total. Example
        // without premium: with three income and ten expense categories, the income entries at
        // positions 1 and 2 and the expense entries at positions 8 and 9 get setEditable(true).
        if (!this.preferences.isPremium()) {
            int index = 0;
            for (CategoryDetails item : incomeItems) {
                if (index > 0) {
                    item.setEditable(true);
                }
                index++;
            }
        }

        if (!this.preferences.isPremium()) {
            int index = 0;
            for (CategoryDetails item : expenseItems) {
                if (index >= 8) {
                    item.setEditable(true);
                }
                index++;
            }
        }
    }

    /**
     * Rebuilds the transaction list pipeline from the current filter. The observer turns each
     * emitted row list into grouped list items and hands them over with postValue, so they are
     * delivered on the main thread.
     */
    private final void loadOperations() {
        SimpleSQLiteQuery query = buildTransactionQuery();
        // The previous operations source is detached before it is replaced, so only the current
        // filter's query feeds the list.
        this.overviewItems.removeSource(this.operations);
        this.operations = this.database.operationDao().observeTransactions(query) /* the DAO's name */;
        MediatorLiveData<List<BaseListItem>> items = this.overviewItems;
        LiveData<List<TransactionData>> source = this.operations;

        final class OperationsObserver extends Lambda implements Function1 {
            public final void accept(List<TransactionData> operations) {
                // A null emission is ignored, which leaves the previous list in place.
                if (operations != null) {
                    List<BaseListItem> result = OverviewViewModel.this.buildOverviewItems(operations);
                    OverviewViewModel.this.getOverviewItems().postValue(result);
                }
            }

            @Override
            public Object invoke(Object value) {
                this.accept((List<TransactionData>) value);
                return Unit.INSTANCE;
            }

            OperationsObserver() {
                super(1);
            }
        }

        OperationsObserver observer = new OperationsObserver();
        items.addSource(source, new ObserverWrapper(observer));
    }

    /**
     * Called at the end of loadCategorySummary, so it runs on construction and on every filter
     * change.
     */
    private final void loadAccounts() {
        this.getMutableResults().removeSource(this.accounts);
        this.accounts = this.database.accountDao().observeQuery(this.buildAccountQuery()) /* the DAO's name */;
        MediatorLiveData<OverviewView> results = this.getMutableResults();
        LiveData<List<AccountTotal>> source = this.accounts;

        final class AccountTotalsObserver extends Lambda implements Function1 {
            public final void accept(List<AccountTotal> accountTotals) {
                // Currency.getInstance throws on a null or unknown code, so the preferred currency
                // setting and each account row must carry a valid ISO 4217 code.
                currencyFormat.setCurrency(Currency.getInstance(preferences.getCurrencyCode()));
                currencyFormat.setMinimumFractionDigits(0);
                double income = 0.0D;
                double expenses = 0.0D;
                // Every branch converts both the period income and the period expenses of a
                // per-currency row into the preferred currency before adding them. Example: rows
                // with USD income 100 and EUR income 50 give income = convert(100, USD, preferred)
                // + convert(50, EUR, preferred).
                for (AccountTotal total : accountTotals) {
                    currencyFormat.setCurrency(Currency.getInstance(total.getCurrencyCode()));
                    String code = total.getCurrencyCode();
                    double converted;
                    if ("USD".equals(code)) {
                        income += CurrencyConverter.convert(total.getIncome(), total.getCurrencyCode(), preferences.getCurrencyCode());
                        converted = CurrencyConverter.convert(total.getExpenses(), total.getCurrencyCode(), preferences.getCurrencyCode());
                    } else if ("EUR".equals(code)) {
                        income += CurrencyConverter.convert(total.getIncome(), total.getCurrencyCode(), preferences.getCurrencyCode());
                        converted = CurrencyConverter.convert(total.getExpenses(), total.getCurrencyCode(), preferences.getCurrencyCode());
                    } else {
                        income += CurrencyConverter.convert(total.getIncome(), total.getCurrencyCode(), preferences.getCurrencyCode());
                        converted = CurrencyConverter.convert(total.getExpenses(), total.getCurrencyCode(), preferences.getCurrencyCode());
                    }
                    expenses += converted;
                }

                currencyFormat.setCurrency(Currency.getInstance(preferences.getCurrencyCode()));
                String incomeStr = String.valueOf(currencyFormat.format(income));
                String expensesStr = String.valueOf(currencyFormat.format(expenses));
                // Balance is period income minus period expenses, for example 150 − 40 = 110, and
                // its sign later picks the balance row's color.
                double balance = income - expenses;
                currencyFormat.setCurrency(Currency.getInstance(preferences.getCurrencyCode()));
                // The summary is changed in place, its rows are rebuilt from the last category
                // list, and it is posted again, so the totals show even when they arrive after
                // the category list.
                OverviewView summary = OverviewViewModel.this.getMutableResults().getValue();
                if (summary != null) {
                    // The summary object is changed in place, so anything holding it sees the new
                    // strings before the post is delivered.
                    summary.setTotalIncomeStr(incomeStr);
                    summary.setTotalExpensesStr(expensesStr);
                    summary.setBalanceStr(currencyFormat.format(balance));
                    summary.setBalance(balance);
                    if (lastCategoryDetails != null) {
                        summary.setCategories(OverviewViewModel.this.buildSummaryItems(lastCategoryDetails));
                    }
                    OverviewViewModel.this.getMutableResults().postValue(summary);
                }
            }

            @Override
            public Object invoke(Object value) {
                this.accept((List<AccountTotal>) value);
                return Unit.INSTANCE;
            }

            AccountTotalsObserver() {
                super(1);
            }
        }

        AccountTotalsObserver observer = new AccountTotalsObserver();
        results.addSource(source, new ObserverWrapper(observer));
    }

    /**
     * Returns one row for each pair of category and account currency. totalValueAll sums every
     * linked transaction, while totalValue counts only those inside the period and the filtered
     * accounts with the same currency, defaulting to 0. A category used from both EUR and USD
     * accounts therefore yields two rows, which appendGroupDetails merges into one item.
     */
    private final SimpleSQLiteQuery buildCategoryQuery() {
        FilterData filter = this.filterData;
        Date startPeriod;
        if (filter == null || (startPeriod = filter.getStartPeriod()) == null) {
            startPeriod = DateFormatter.defaultPeriodStart();
        }

        // The start falls back to the default period start, and getEndDate caps the end at the
        // current date.
        Date endDate = this.getEndDate();
        FilterData accountFilterData = this.filterData;
        String accountFilter = "";
        if (accountFilterData != null) {
            List accountIds = accountFilterData.getAccountIds();
            if (accountIds != null && accountIds.size() > 0) {
                // Ids are joined without a limit, so [1, 4] gives and aa.id IN (1,4). The
                // condition sits only inside the totalValue sub-select, so filtered-out accounts
                // still count toward totalValueAll.
                accountFilter = "and aa.id IN (" + CollectionsKt.joinToString(accountIds, ",", "", "", -1, "...", null) + ")";
            }
        }

        return new SimpleSQLiteQuery("select c.id, c.gid, c.type, c.name, sum(t.value) as totalValueAll,  ifnull( (select sum(tt.value)  from transactions as tt left join accounts as aa on tt.accountId == aa.id  where tt.categoryId = c.id and aa.currencyId = a.currencyId and tt.transactionDate >= "
                + startPeriod.getTime() + " and tt.transactionDate <= " + endDate.getTime() + " " + accountFilter
                + "), 0)  as totalValue, (select currency.code from currency where currency.id == a.currencyId) as accountCurrencyCode,  c.createdDate, c.updatedDate, c.parentId from categories as c left join transactions as t on t.categoryId == c.id left join accounts as a on t.accountId == a.id group by a.currencyId, c.id order by c.type, sum(t.value) desc, c.id");
    }

    /**
     * Returns one row for each currency code of non-archived accounts. income and expenses are the
     * type 0 and type 1 sums in the filter period. totalBalance adds the account balances, the
     * type 0 sums up to now and the type 2 rows arriving through accountIdTransfer, then subtracts
     * the type 1 sums and the type 2 rows leaving through accountId. Its sub-selects count only
     * accounts that are not archived and are marked includeInTotalBalance.
     */
    private final SupportSQLiteQuery buildAccountQuery() {
        FilterData filter = this.filterData;
        Date startPeriod;
        if (filter == null || (startPeriod = filter.getStartPeriod()) == null) {
            startPeriod = DateFormatter.defaultPeriodStart();
        }

        // The balance terms run up to the current instant, while income and expenses stop at the
        // capped end date.
        Date curDate = DateFormatter.now();
        Date endDate = this.getEndDate();
        FilterData accountFilterData = this.filterData;
        String filterSql = "";
        if (accountFilterData != null) {
            List accountIds = accountFilterData.getAccountIds();
            if (accountIds != null && accountIds.size() > 0) {
                filterSql = "and a.id IN (" + CollectionsKt.joinToString(accountIds, ",", "", "", -1, "...", null) + ")";
            }
        }

        // the sub-selects alias the accounts table as "aa"
        String subFilter = StringsKt.replace(filterSql, "a.id", "aa.id", false);
        // Example: an account filter of and a.id IN (3,7) goes unchanged into the outer where
        // clause and goes into the period and type 0/1 sub-selects as and aa.id IN (3,7). The two
        // type 2 sub-selects take no account condition.
        return new SimpleSQLiteQuery("select  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where tt.type = 0 and cc.code = c.code and tt.transactionDate >= "
                + startPeriod.getTime() + " and tt.transactionDate <= " + endDate.getTime() + " " + subFilter
                + "), 0) as income,   ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where tt.type = 1 and cc.code = c.code and tt.transactionDate >= "
                + startPeriod.getTime() + " and tt.transactionDate <= " + endDate.getTime() + " " + subFilter
                + "), 0) as expenses, sum(a.balance) + ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 0 and cc.code = c.code and tt.transactionDate <= "
                + curDate.getTime() + " " + subFilter
                + "), 0) +  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountIdTransfer = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 2 and cc.code = c.code and tt.transactionDate <= "
                + curDate.getTime()
                + " ), 0) -  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 1 and cc.code = c.code and tt.transactionDate <= "
                + curDate.getTime() + " " + subFilter
                + "), 0) - ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 2 and cc.code = c.code and tt.transactionDate <= "
                + curDate.getTime()
                + " ), 0) as totalBalance, c.code as currencyCode from accounts as a left join currency as c on a.currencyId = c.id where a.archived = 0 "
                + filterSql + " group by c.code");
    }

    /**
     * Conditions are joined with and in a fixed order: accounts, type, categories, start, end. For
     * example, accounts [1, 2] with type 1 give where a.id IN (1,2) and transactionType IN (1).
     * Unlike the summary queries, a missing start leaves the list unbounded, and the end date is
     * used as given without being capped at now.
     */
    private final SimpleSQLiteQuery buildTransactionQuery() {
        FilterData filter = this.filterData;
        String where;
        if (filter != null) {
            List accountIds = filter.getAccountIds();
            if (accountIds != null && accountIds.size() > 0) {
                where = "a.id IN (" + CollectionsKt.joinToString(accountIds, ",", "", "", -1, "...", null) + ")";
            } else {
                where = "";
            }

            Number typeOperations = filter.getTypeOperations();
            if (typeOperations != null) {
                int type = typeOperations.intValue();
                // The trim check decides whether an earlier condition needs an and separator
                // before this one.
                if (StringsKt.trim((CharSequence) where).toString().length() > 0) {
                    where = where + " and ";
                }
                where = where + "transactionType IN (" + type + ")";
            }

            List categoryIds = filter.getCategoryIds();
            if (categoryIds != null && categoryIds.size() > 0) {
                if (StringsKt.trim((CharSequence) where).toString().length() > 0) {
                    where = where + " and ";
                }
                where = where + "c.id IN (" + CollectionsKt.joinToString(categoryIds, ",", "", "", -1, "...", null) + ")";
            }

            Date startPeriod = filter.getStartPeriod();
            if (startPeriod != null) {
                if (StringsKt.trim((CharSequence) where).toString().length() > 0) {
                    where = where + " and ";
                }
                where = where + "t.transactionDate >= " + startPeriod.getTime();
            }

            Date endPeriod = filter.getEndPeriod();
            if (endPeriod != null) {
                if (StringsKt.trim((CharSequence) where).toString().length() > 0) {
                    where = where + " and ";
                }
                where = where + "t.transactionDate <= " + endPeriod.getTime();
            }
        } else {
            where = "";
        }

        // Rows come newest first, and buildOverviewItems relies on this order for the order of its
        // day groups.
        return new SimpleSQLiteQuery("select t.gId, t.title, a.name as accountTitle, t.accountId, t.categoryId, t.accountIdTransfer, t.type as transactionType, t.transactionDate, t.createdDate, t.updatedDate, c.name as categoryTitle, t.id as id, t.value, t.comment, (select aa.name from accounts as aa where aa.id == t.accountIdTransfer) as accountNameTransfer, (select currency.code from currency where currency.id == a.currencyId) as accountCurrencyCode from transactions as t left join categories as c on t.categoryId == c.id left join accounts as a on t.accountId == a.id "
                + (where.length() > 0 ? "where " + where : "")
                + " order by t.transactionDate desc");
    }

    // The filter's end date, but never later than the current date.
    private final Date getEndDate() {
        // Example: an end period a week ahead is replaced by now, while an end period of yesterday
        // is kept; an end exactly equal to now is also kept.
        Date date = DateFormatter.now();
        FilterData filter = this.filterData;
        if (filter != null) {
            Date endPeriod = filter.getEndPeriod();
            if (endPeriod != null && !endPeriod.after(date)) {
                date = endPeriod;
            }
        }
        return date;
    }

    // Appends each category's total to an existing item with the same id, or adds a new item.
    private final void appendGroupDetails(List<CategoryDetails> details, List<Category> categories) {
        Ref.ObjectRef<CategoryItemView> current = new Ref.ObjectRef<>();
        for (CategoryDetails item : details) {
            // Without a currency code, the formatter keeps whatever currency the previous row or
            // the account observer last set.
            if (item.getAccountCurrencyCode() != null) {
                this.currencyFormat.setCurrency(Currency.getInstance(item.getAccountCurrencyCode()));
                this.currencyFormat.setMinimumFractionDigits(0);
            }

            Category found = null;
            // Searches the whole list built so far, matching on id; this includes the balance,
            // income and expenses rows and the items of the other section.
            for (Category category : categories) {
                if (((Number) category.getId()).longValue() == item.getId().longValue()) {
                    found = category;
                    break;
                }
            }

            CategoryItemView view = (CategoryItemView) found;
            current.element = view;
            if (view != null) {
                // Example: category 5 has a EUR row and then a USD row. The first adds a new item
                // through the mapper; the second finds that item and appends a newline and the
                // USD-formatted total to its description.
                view.setDescription(view.getDescription() + "\n" + this.currencyFormat.format(item.getTotalValue()));
            } else {
                categories.add(CallTypeDetailMapper.INSTANCE.toDetailModel(item, this.currencyFormat));
            }
        }
    }

    /**
     * Builds the summary rows in a fixed order: balance, income total, income categories, expenses
     * total, expense categories. Rows of any other type are left out. The totals come from the
     * current OverviewView and fall back to 0 and an empty string when the summary or a string is
     * missing.
     */
    private final List<Category> buildSummaryItems(List<CategoryDetails> detailsList) {
        List<Category> categories = new ArrayList<>();
        List<CategoryDetails> incomeItems = new ArrayList<>();
        for (CategoryDetails item : detailsList) {
            if (item.getType() == TransactionType.Income.ordinal()) {
                incomeItems.add(item);
            }
        }

        List<CategoryDetails> expenseItems = new ArrayList<>();
        for (CategoryDetails item : detailsList) {
            if (item.getType() == TransactionType.Expense.ordinal()) {
                expenseItems.add(item);
            }
        }

        this.updateItemVisibility(incomeItems, expenseItems);

        TransactionView balanceItem = new TransactionView();
        balanceItem.setTitle(this.context.getString(StringRes.balance));
        OverviewView summary = this.getMutableResults().getValue();
        balanceItem.setAmount(summary != null ? summary.getBalance() : 0.0D);
        OverviewView balanceSummary = this.getMutableResults().getValue();
        String balanceStr;
        if (balanceSummary == null || (balanceStr = balanceSummary.getBalanceStr()) == null) {
            balanceStr = "";
        }
        balanceItem.setDescription(balanceStr);
        // A zero or positive balance takes the income color, and a negative one takes the expense
        // color.
        balanceItem.setType(balanceItem.getAmount() >= 0.0D
                ? this.context.getResources().getColor(ColorRes.income)
                : this.context.getResources().getColor(ColorRes.expense));
        categories.add(balanceItem);

        TransactionView incomeItem = new TransactionView();
        incomeItem.setTitle(this.context.getString(StringRes.income));
        OverviewView incomeSummary = this.getMutableResults().getValue();
        incomeItem.setAmount(incomeSummary != null ? incomeSummary.getTotalIncome() : 0.0D);
        OverviewView incomeTextSummary = this.getMutableResults().getValue();
        String incomeStr;
        if (incomeTextSummary == null || (incomeStr = incomeTextSummary.getTotalIncomeStr()) == null) {
            incomeStr = "";
        }
        incomeItem.setDescription(incomeStr);
        incomeItem.setType(this.context.getResources().getColor(ColorRes.income));
        categories.add(incomeItem);
        // Runs after the income total row is added, so the income categories sit under it, and
        // before the expenses row is added.
        this.appendGroupDetails(incomeItems, categories);

        TransactionView expensesItem = new TransactionView();
        expensesItem.setTitle(this.context.getString(StringRes.expenses));
        OverviewView expensesSummary = this.getMutableResults().getValue();
        expensesItem.setAmount(expensesSummary != null ? expensesSummary.getTotalExpenses() : 0.0D);
        OverviewView expensesTextSummary = this.getMutableResults().getValue();
        String expensesStr = "";
        if (expensesTextSummary != null) {
            String value = expensesTextSummary.getTotalExpensesStr();
            if (value != null) {
                expensesStr = value;
            }
        }
        expensesItem.setDescription(expensesStr);
        expensesItem.setType(this.context.getResources().getColor(ColorRes.expense));
        categories.add(expensesItem);
        this.appendGroupDetails(expenseItems, categories);
        return categories;
    }

    // Groups transactions by day behind a header each, preceded by a summary of the current period.
    private final List<BaseListItem> buildOverviewItems(List<TransactionData> items) {
        List<BaseListItem> data = new ArrayList<>();
        Map<String, List<TransactionData>> groups = new LinkedHashMap<>();
        for (TransactionData item : items) {
            // LinkedHashMap keeps first-seen order, so with the newest-first query the groups run
            // from the latest day back.
            String key = this.dateFormat.format(item.getTransactionDate());
            List<TransactionData> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(item);
        }

        // The current time is read once, so every transaction is compared with the same instant.
        Calendar calendar = Calendar.getInstance();
        List<TransactionData> currentItems = new ArrayList<>();
        for (TransactionData item : items) {
            Date date = item.getTransactionDate();
            Date time = calendar.getTime();
            if (DateFormatter.isSameDay(date, time) /* the period of the summary: today, as ReportViewModel */) {
                currentItems.add(item);
            }
        }

        // When no transaction falls on that day, the summary item is left out entirely.
        if (!currentItems.isEmpty()) {
            data.add(this.fillIncomeExpenseSummary(new RateItem(), currentItems));
        }

        for (Map.Entry<String, List<TransactionData>> entry : groups.entrySet()) {
            AmountItem header = new AmountItem();
            // Each header takes its label from the group's first transaction, and the group's rows
            // follow it in query order.
            this.fillSectionHeader(header, DateFormatter.formatDate(this.getApplication(), CollectionsKt.first(entry.getValue()).getTransactionDate()) /* the day label as HistoryViewModel's */, entry.getValue());
            data.add(header);
            for (TransactionData transaction : entry.getValue()) {
                data.add(CallTypeEntityMapper.instance.toModel(transaction));
            }
        }

        return data;
    }

    /**
     * The header amount is the day's net in the preferred currency: income adds, expense
     * subtracts, and other types are skipped. Example: income 200 and expense 50 give 150.
     */
    private final void fillSectionHeader(AmountItem result, String title, List<TransactionData> group) {
        result.setTitle(title);
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        formatter.setCurrency(Currency.getInstance(this.preferences.getCurrencyCode()));
        formatter.setMinimumFractionDigits(0);
        double total = 0.0D;
        for (TransactionData item : group) {
            // Currency.getInstance throws for a missing or unknown code, so every transaction's
            // account needs a valid currency code.
            formatter.setCurrency(Currency.getInstance(item.getAccountCurrencyCode()));
            int type = item.getTransactionType();
            if (type == TransactionType.Income.ordinal()) {
                total += CurrencyConverter.convert(item.getValue(), item.getAccountCurrencyCode(), this.preferences.getCurrencyCode());
            } else if (type == TransactionType.Expense.ordinal()) {
                total -= CurrencyConverter.convert(item.getValue(), item.getAccountCurrencyCode(), this.preferences.getCurrencyCode());
            }
        }

        // The preferred currency is restored before formatting, so the header shows the converted
        // net in it.
        formatter.setCurrency(Currency.getInstance(this.preferences.getCurrencyCode()));
        result.setAmount(total);
        result.setDescription(formatter.format(result.getAmount()));
    }

    /**
     * Income is summed as a positive amount and expenses as a negative one. Example: income 100
     * and expense 30 give amount 100 and rate -30, with the formatted 100 as description and the
     * formatted -30 as category.
     */
    private final RateItem fillIncomeExpenseSummary(RateItem item, List<TransactionData> items) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        formatter.setCurrency(Currency.getInstance(this.preferences.getCurrencyCode()));
        formatter.setMinimumFractionDigits(0);
        double incomeTotal = 0.0D;
        double expenseTotal = 0.0D;
        for (TransactionData transaction : items) {
            formatter.setCurrency(Currency.getInstance(transaction.getAccountCurrencyCode()));
            int type = transaction.getTransactionType();
            if (type == TransactionType.Income.ordinal()) {
                incomeTotal += CurrencyConverter.convert(transaction.getValue(), transaction.getAccountCurrencyCode(), this.preferences.getCurrencyCode());
            } else if (type == TransactionType.Expense.ordinal()) {
                expenseTotal -= CurrencyConverter.convert(transaction.getValue(), transaction.getAccountCurrencyCode(), this.preferences.getCurrencyCode());
            }
        }

        formatter.setCurrency(Currency.getInstance(this.preferences.getCurrencyCode()));
        // The title comes from the current_period string resource and does not reflect the filter
        // dates.
        item.setTitle(this.context.getString(StringRes.current_period));
        item.setAmount(incomeTotal);
        item.setRate(expenseTotal);
        item.setDescription(formatter.format(incomeTotal));
        item.setCategory(formatter.format(expenseTotal));
        return item;
    }

    /**
     * Protected and overridable. It replaces the category source and then calls loadAccounts, so
     * both summary sources follow the same filter.
     */
    protected void loadCategorySummary() {
        MediatorLiveData<OverviewView> results = this.getMutableResults();
        // The previous category source is detached before it is replaced, so only the current
        // filter's categories reach the summary.
        results.removeSource(this.categories);
        LiveData<List<CategoryDetails>> source = this.database.categoryDao().observeQueryItems(this.buildCategoryQuery()) /* the DAO's name */;
        this.categories = source;

        final class CategorySummaryObserver extends Lambda implements Function1 {
            public final void accept(List<CategoryDetails> details) {
                // Saved before the rows are built so that a later account result can rebuild them;
                // rows built here use whatever totals the summary holds at that moment.
                OverviewViewModel.this.lastCategoryDetails = details;
                List<Category> items = OverviewViewModel.this.buildSummaryItems(details);
                OverviewView summary = OverviewViewModel.this.getMutableResults().getValue();
                if (summary != null) {
                    summary.setCategories(items);
                }

                // Posting the same object still notifies observers, because LiveData dispatches
                // every posted value without comparing it to the previous one.
                OverviewViewModel.this.getMutableResults().postValue(OverviewViewModel.this.getMutableResults().getValue());
            }

            @Override
            public Object invoke(Object value) {
                this.accept((List<CategoryDetails>) value);
                return Unit.INSTANCE;
            }

            CategorySummaryObserver() {
                super(1);
            }
        }

        CategorySummaryObserver observer = new CategorySummaryObserver();
        results.addSource(source, new ObserverWrapper(observer));
        this.loadAccounts();
    }

    /**
     * Replaces the filter and rebuilds all three query sources, since loadCategorySummary also
     * reloads accounts.
     */
    public final void updateFilter(FilterData filter) {
        this.filterData = filter;
        this.loadCategorySummary();
        this.loadOperations();
    }

    public final boolean isBalanceVisible() {
        // Premium always yields false; otherwise the stored preference decides.
        return this.preferences.isPremium() ? false : this.preferences.isBalanceVisible();
    }

    public final MediatorLiveData<List<BaseListItem>> getOverviewItems() {
        return this.overviewItems;
    }

    /**
     * Creates each OverviewViewModel from the same four constructor arguments. modelClass is not
     * consulted; the new view model is simply cast to the requested type.
     */
    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final AppDatabase database;
        private final FilterData filterData;
        private final AppPreferences preferences;

        public Factory(Application app, AppDatabase repo, FilterData filter, AppPreferences prefs) {
            super();
            this.application = app;
            this.database = repo;
            this.filterData = filter;
            this.preferences = prefs;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new OverviewViewModel(this.application, this.database, this.filterData, this.preferences);
        }
    }
}
