/*
 * Builds the live data behind a finance report screen from database queries shaped by the current
 * filter. load() swaps in fresh queries for category totals, account balances, transactions and
 * analytics. Each query feeds a MediatorLiveData through a local observer class wrapped in
 * FunctionObserver. The category and account observers both mutate the one OverviewViewV2 held by
 * the summary and then re-post it. Transactions become day-grouped list items, and account totals
 * become three forecast cards. Amounts are converted to the main currency from preferences, except
 * in analytics, which works in RUB; setFilter only stores the filter, and it takes effect on the
 * next load().
 */
package app.budget3;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.budget.Money;

import app.analytics.item.AnalyticsItem; // the analytics card type OverviewRepository hands out

import currency.CurrencyConverter;

import dates.DateFormatter;

import app.domain.category.ExchangeRateCalculator;
import app.domain.category.OverviewRepository;

import app.finance2.AccountTotal;
import app.finance2.CategoryDetails;
import app.finance2.TransactionData;
import app.finance2.TransactionType;

import app.groups.GroupItem;

import app.items.AmountItem;
import app.items.BaseListItem;
import app.items.RateItem;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.mapping.CallTypeDetailMapper;
import app.mapping.CallTypeEntityMapper;

import net.pelrelin.money.presentation.ui.analytics.AnalyticsViewModel;
import net.pelrelin.money.presentation.ui.filter.FilterData;
import net.pelrelin.vp.db.AppDatabase;

import app.overview2.Category;
import app.overview2.OverviewViewV2;

import data.prefs.AppPreferences;

import money.query.ReportQueries;

import app.res.ColorRes;
import app.res.StringRes;

import app.time.DateExtensionsKt;

import app.view.CategoryItemView;
import app.view.TransactionView;

/**
 * Also serves as the OverviewRepository: getData, getOperationGroups and getAnalyticsCards expose
 * the three mediators, which are final and stay the same objects while their sources are replaced.
 */
public final class ReportViewModel implements OverviewRepository {
    private final Context context;
    private final AppDatabase database;
    private final ExchangeRateCalculator ratesRepository;
    private final AppPreferences preferences;

    private final NumberFormat amountFormat;
 /**
  * A separate formatter used only by the analytics observer, which switches it between RUB and
  * each account's currency, leaving amountFormat's settings alone.
  */
 private final NumberFormat currencyFormat;

    /**
     * Formats each transaction date as a year/month/day key, so buildDayGroups puts operations of
     * the same calendar day into one group whatever their time of day.
     */
    private SimpleDateFormat dateFormat;

    /**
     * These four fields hold the current source of each mediator, so the next reload can remove it
     * before attaching a new query; they start as empty MutableLiveData that is never added to a
     * mediator.
     */
    private LiveData<List<CategoryDetails>> categoryItems;
    private LiveData<List<AccountTotal>> accountBalances;
    private LiveData<List<TransactionData>> operations;
    private LiveData<List<AccountTotal>> analyticsAccounts;
    /**
     * Its OverviewViewV2 is created once in the constructor and then mutated in place by two
     * observers, so values read from it reflect whichever observer ran last.
     */
    private final MediatorLiveData<OverviewViewV2> summary;
    private final MediatorLiveData<List<BaseListItem>> operationGroups;
private final MediatorLiveData<List<AnalyticsItem>> analyticsCards;
  /**
   * Null until setFilter is called; the query builders then fall back to
   * DateFormatter.periodStart() and the current time for the period, and pass null for the
   * account, type and category lists.
   */
  private FilterData filterData;

    public ReportViewModel(Context context, AppDatabase source, ExchangeRateCalculator ratesRepo, AppPreferences prefs) {
        this.context = context;
        this.database = source;
        this.ratesRepository = ratesRepo;
        this.preferences = prefs;
        this.amountFormat = NumberFormat.getCurrencyInstance();
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        this.currencyFormat = NumberFormat.getCurrencyInstance();
this.categoryItems = new MutableLiveData<>(CollectionsKt.emptyList());
        this.accountBalances = new MutableLiveData<>(CollectionsKt.emptyList());
        this.operations = new MutableLiveData<>(CollectionsKt.emptyList());
        this.analyticsAccounts = new MutableLiveData<>(CollectionsKt.emptyList());
        MediatorLiveData<OverviewViewV2> summaryData = new MediatorLiveData<>();
        // Seeded with a starting overview so the observers always find a value to write their
        // totals onto; the section headers built from it use these starting totals until the
        // balance observer fills real ones.
        summaryData.setValue(new OverviewViewV2(0.0d, null, 0.0d, null, 0.0d, null, null, 127, null));
        this.summary = summaryData;
        this.operationGroups = new MediatorLiveData<>();
        this.analyticsCards = new MediatorLiveData<>();
    }

    private final void loadOperations() {
        // Transactions use buildFilterQuery, which hands the whole filter to ReportQueries, unlike
        // the category and balance queries, which are built from single filter fields.
        androidx.sqlite.db.SimpleSQLiteQuery query = buildFilterQuery();
        // Detaching the previous query first stops results for an older filter from still reaching
        // operationGroups after a reload.
        this.operationGroups.removeSource(this.operations);
        LiveData source = this.operations = this.database.operationDao().observeTransactions(query); // the DAO's name for this read
        MediatorLiveData<List<BaseListItem>> groups = this.operationGroups;
  final class OperationsObserver extends Lambda implements Function1 {
            OperationsObserver() {
                super(1);
            }

            public final void handle(List<TransactionData> list) {
                // A null emission is ignored, which leaves the previous groups in place; otherwise
                // the list is regrouped by day and handed over with postValue, which may be called
                // from any thread.
                if (list != null) {
                    ReportViewModel viewModel = ReportViewModel.this;
                    List groups = ReportViewModel.access$mapOperationGroups(viewModel, list);
                    ReportViewModel.access$getGroupsSource$p(viewModel).postValue(groups);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((List) obj);
                return Unit.INSTANCE;
            }
        }

        // The FunctionObserver wrapper turns this local function into the Observer the mediator
        // needs, so handle runs each time the transaction query emits.
        OperationsObserver observer = new OperationsObserver();
groups.addSource(source, new FunctionObserver(observer));
    }

    /**
     * Static accessors that let the local observer classes reach this instance's private
     * mediators, formatter and mapping methods.
     */
    public static final MediatorLiveData access$getCardsSource$p(ReportViewModel viewModel) {
        return viewModel.analyticsCards;
    }

    public static final MediatorLiveData access$getSummarySource$p(ReportViewModel viewModel) {
        return viewModel.summary;
    }

    public static final NumberFormat access$getFormatterSource$p(ReportViewModel viewModel) {
        return viewModel.amountFormat;
    }

    public static final MediatorLiveData access$getGroupsSource$p(ReportViewModel viewModel) {
        return viewModel.operationGroups;
    }

    /**
     * Routes category details to buildIncomeExpenseItems for the category observer in load().
     */
    public static final List access$mapAccountItems(ReportViewModel viewModel, List details) {
        return viewModel.buildIncomeExpenseItems(details);
    }

    public static final List access$mapOperationGroups(ReportViewModel viewModel, List ops) {
        return viewModel.buildDayGroups(ops);
    }
/**
 * Builds the category report query used by load(). It passes the filter's start or the default
 * period start, the clamped end date, the filter's account ids and its operation types.
 */
private final androidx.sqlite.db.SimpleSQLiteQuery buildOperationQuery() {
        FilterData filter = this.filterData;
        Date start = filter != null ? filter.getStartPeriod() : null;
        if (start == null) {
            start = DateFormatter.periodStart();
        }
        Date to = resolveEndDate();
        ReportQueries queries = ReportQueries.INSTANCE;
        FilterData filter2 = this.filterData;
        List list = filter2 != null ? filter2.getAccountIds() : null;
        // Each filter field is read behind its own null check, so a null filter passes null for
        // both the account list and the operation types.
        FilterData filter3 = this.filterData;
        // The operation query is ReportQueries' category report query, called through its defaults form.
        return ReportQueries.buildCategoryReportQuery$default(queries, start, to, list, filter3 != null ? filter3.getTypeOperations() : null, null, 16, null);
    }

    /**
     * Unlike the category query, this one also receives the current time separately from the
     * clamped end, and it narrows by category ids instead of operation types.
     */
    private final androidx.sqlite.db.SupportSQLiteQuery buildAccountQuery() {
       FilterData filter = this.filterData;
        Date start = filter != null ? filter.getStartPeriod() : null;
        if (start == null) {
            start = DateFormatter.periodStart();
        }
        Date today = DateFormatter.now();
        Date to = resolveEndDate();
        ReportQueries queries = ReportQueries.INSTANCE;
        FilterData filter2 = this.filterData;
        List accountIds = filter2 != null ? filter2.getAccountIds() : null;
        FilterData filter3 = this.filterData;
        return queries.buildAccountBalanceQuery(start, to, today, accountIds, filter3 != null ? filter3.getCategoryIds() : null);
    }

    private final androidx.sqlite.db.SimpleSQLiteQuery buildFilterQuery() {
        return ReportQueries.INSTANCE.buildTransactionQuery(this.filterData);
    }

    /**
     * Ends the period at the filter's end date unless that date is missing or after now. For
     * example, an end a week ahead yields now, while an end a week ago is kept, so the category,
     * balance and analytics periods end no later than the call time.
     */
    private final Date resolveEndDate() {
        Date today = DateFormatter.now();
        FilterData filter = this.filterData;
        Date endPeriod = filter != null ? filter.getEndPeriod() : null;
        return (endPeriod == null || endPeriod.after(today)) ? today : endPeriod;
    }

    /**
     * For each detail this finds the item with the same id in the list and updates its converted
     * values, or appends a new mapped item when none matches; details are handled in the order
     * given.
     */
    // The item view's money is its total value: the matched item gets its total in the main currency, the
    // detail's converted total added, and that total formatted as its description.
    private final void applyRates(List<CategoryDetails> models, List<Category> items) {
        Ref.ObjectRef<CategoryItemView> currentCard = new Ref.ObjectRef<>();
        // items is shared by both calls from buildIncomeExpenseItems, so the id search also sees
        // section headers and any item added earlier, including items from the income pass. For
        // example, two details with id 5 in one list give one item whose total sums both converted
        // amounts.
        for (CategoryDetails detail : models) {
            Category match;
            // The detail's currency is set on the shared formatter before the search, so the
            // formatter handed to the mapper for an unmatched detail carries that currency. A null
            // code keeps whatever currency was set last, and Currency.getInstance throws
            // IllegalArgumentException on an unknown code.
            if (detail.getCurrencyCode() != null) {
                this.amountFormat.setCurrency(Currency.getInstance(detail.getCurrencyCode()));
             this.amountFormat.setMinimumFractionDigits(0);
            }
            Iterator<Category> it = items.iterator();
            while (true) {
                if (it.hasNext()) {
                    Category card = it.next();
                    // Ids are compared as long values, so an Integer id and a Long id with the
                    // same number still match.
                    if (((Number) card.getId()).longValue() == detail.getId().longValue()) {
                        match = card;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            CategoryItemView cat = (CategoryItemView) match;
            currentCard.element = cat;
            if (cat != null) {
                // The matched item's existing total is first converted to the main currency, so
                // the detail's amount is added to a value already in that currency. For example,
                // an item holding 10 EUR becomes its main-currency equivalent before the new
                // converted amount is added.
                cat.setTotalValue(new Money(this.ratesRepository.convert(currentCard.element.getTotalValue().getAmount(), currentCard.element.getTotalValue().getCurrencyCode(), this.preferences.getMainCurrency()), this.preferences.getMainCurrency()));
                CategoryItemView cat2 = currentCard.element;
                double total = detail.getTotal();
                String currency = detail.getCurrencyCode();
                // A missing detail currency is passed to the converter as an empty string rather
                // than null.
                if (currency == null) {
                    currency = "";
                }
                cat2.addToTotalValue(this.ratesRepository.convert(total, currency, this.preferences.getMainCurrency()));
                // The formatter is set back to the total's currency before formatting, so the
                // description shows the summed main-currency total and not the detail's own
                // currency.
                this.amountFormat.setCurrency(Currency.getInstance(currentCard.element.getTotalValue().getCurrencyCode()));
                currentCard.element.setDescription(String.valueOf(this.amountFormat.format(currentCard.element.getTotalValue().getAmount())));
            } else {
             CallTypeDetailMapper mapper = CallTypeDetailMapper.INSTANCE;
                NumberFormat formatter = this.amountFormat;
                // Unmatched details are appended to items, so a later detail with the same id, in
                // this list or the next one, matches and merges into this new item.
                items.add(mapper.toDetailModel(detail, formatter));
            }
        }
   }

    private final List<Category> buildIncomeExpenseItems(List<CategoryDetails> details) {
        // Keeps only income and expense details, compared by TransactionType ordinal, so any other
        // type is dropped. The result reads: optional income header, income items, optional
        // expense header, expense items.
        List<Category> items = new ArrayList<>();
        Iterable<CategoryDetails> allDetails = details;
        List<CategoryDetails> incomeDetails = new ArrayList<>();
        for (CategoryDetails detail : allDetails) {
            if (detail.getType() == TransactionType.Income.ordinal()) {
                incomeDetails.add(detail);
            }
        }
      List<CategoryDetails> expenseDetails = new ArrayList<>();
        for (CategoryDetails detail : allDetails) {
            if (detail.getType() == TransactionType.Expense.ordinal()) {
                expenseDetails.add(detail);
            }
        }
        // Both flag passes run on the details before applyRates receives them; each pass touches a
        // different flag, so their order does not change the outcome.
        markCollapsed(incomeDetails, expenseDetails);
        markCategories(incomeDetails, expenseDetails);
        boolean containsIncome = !incomeDetails.isEmpty();
        String expensesDescription = "";
        // Headers appear only when both income and expense details exist, so a list with one kind
        // is just its items; the same test guards the expense header below.
        if (containsIncome && !expenseDetails.isEmpty()) {
TransactionView separatorIncome = new TransactionView();
            String string = this.context.getString(StringRes.income_header);
separatorIncome.setTitle(string);
            OverviewViewV2 overview = this.summary.getValue();
// Header amounts and texts come from the summary, which the account balance observer fills, so
// their values depend on whether that observer has already run.
separatorIncome.setAmount(overview != null ? overview.getTotalIncome() : 0.0d);
            OverviewViewV2 overview2 = this.summary.getValue();
          String description = overview2 != null ? overview2.getTotalIncomeStr() : null;
            if (description == null) {
  description = "";
           }
            separatorIncome.setDescription(description);
            separatorIncome.setType(this.context.getResources().getColor(ColorRes.income_color));
           items.add(separatorIncome);
         }
        // Income items are added after the income header and before the expense header, which
        // keeps the two sections apart in the list.
        applyRates(incomeDetails, items);
        if (!incomeDetails.isEmpty() && !expenseDetails.isEmpty()) {
   TransactionView separatorExpenses = new TransactionView();
         String string2 = this.context.getString(StringRes.expense_header);
        separatorExpenses.setTitle(string2);
      OverviewViewV2 overview3 = this.summary.getValue();
            separatorExpenses.setAmount(overview3 != null ? overview3.getTotalExpenses() : 0.0d);
      OverviewViewV2 overview4 = this.summary.getValue();
            String description2 = overview4 != null ? overview4.getTotalExpensesStr() : null;
          if (description2 != null) {
             expensesDescription = description2;
                }
            separatorExpenses.setDescription(expensesDescription);
          separatorExpenses.setType(this.context.getResources().getColor(ColorRes.expense_color));
            items.add(separatorExpenses);
        }
        applyRates(expenseDetails, items);
        return items;
}

    private final List<BaseListItem> buildDayGroups(List<TransactionData> ops) {
        List<BaseListItem> items = new ArrayList<>();
        Iterable<TransactionData> allOps = ops;
  // A LinkedHashMap keeps day groups in the order each day first appears in ops, so the list
  // follows the query's ordering. For example, operations on days A, A, B give header A with two
  // items, then header B with one.
  Map<String, List<TransactionData>> opsByDay = new LinkedHashMap<>();
        for (TransactionData op : allOps) {
            String formatted = this.dateFormat.format(op.getTransactionDate());
            List<TransactionData> dayOps = opsByDay.get(formatted);
            if (dayOps == null) {
                dayOps = new ArrayList<>();
                opsByDay.put(formatted, dayOps);
            }
            dayOps.add(op);
        }
        // One Calendar read serves every operation, so "today" is fixed at the instant grouping
        // starts.
        Calendar calendar = Calendar.getInstance();
        List<TransactionData> todayOps = new ArrayList<>();
        for (TransactionData op : allOps) {
            Date date = op.getTransactionDate();
            Date time = calendar.getTime();
            if (DateFormatter.isSameDay(date, time)) {
                todayOps.add(op);
            }
        }
        // The today summary goes above all day groups, and only when at least one operation falls
        // on the current day; that day still also gets its normal group below.
        if (!todayOps.isEmpty()) {
            items.add(fillTotals(new RateItem(), todayOps));
        }
        for (Map.Entry<String, List<TransactionData>> entry : opsByDay.entrySet()) {
            AmountItem header = new AmountItem();
// The header label is taken from the first operation's date in the group, and its total from
// fillDayTotal over the whole group.
fillDayTotal(header, DateExtensionsKt.formatDateLabel(((TransactionData) CollectionsKt.first(entry.getValue())).getTransactionDate(), this.context, false, false), entry.getValue()); // formatDateLabel's defaults, given
            items.add(header);
            // Each operation of the day is mapped to its own list item and placed right after that
            // day's header, in the group's order.
            for (Object op : (Iterable) entry.getValue()) {
                TransactionData e = (TransactionData) op;
CallTypeEntityMapper mapper = CallTypeEntityMapper.INSTANCE;
                items.add(mapper.toModel(e));
            }
        }
        return items;
    }

    /**
     * Sums one day as income minus expense, each converted to the main currency; other operation
     * types add nothing. The total is formatted in the main currency with no minimum fraction
     * digits.
     */
    // TransactionData names date, currency, type and amount transactionDate, accountCurrencyCode, transactionType, value.
    private final void fillDayTotal(AmountItem target, String header, List<TransactionData> ops) {
        // For example, an income of 100 and an expense of 30, both already in the main currency,
        // give 70; a day whose expenses exceed its income gets a negative amount.
        target.setTitle(header);
        // A fresh formatter is created for each call, so day totals leave the shared amountFormat
        // untouched; zero minimum fraction digits lets whole sums print without decimals.
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        formatter.setCurrency(Currency.getInstance(this.preferences.getMainCurrency()));
        formatter.setMinimumFractionDigits(0);
     double sum = 0.0d;
        for (TransactionData item : ops) {
            formatter.setCurrency(Currency.getInstance(item.getAccountCurrencyCode()));
         int type = item.getTransactionType();
            if (type == TransactionType.Income.ordinal()) {
           sum += CurrencyConverter.convert(item.getValue(), item.getAccountCurrencyCode(), this.preferences.getMainCurrency());
            } else if (type == TransactionType.Expense.ordinal()) {
          sum -= CurrencyConverter.convert(item.getValue(), item.getAccountCurrencyCode(), this.preferences.getMainCurrency());
            }
        }
        // The formatter is set back to the main currency after the loop changed it per operation,
        // because the sum is already converted to that currency.
        formatter.setCurrency(Currency.getInstance(this.preferences.getMainCurrency()));
     target.setAmount(sum); // AmountItem names its total amount, its text description
        String format = formatter.format(target.getAmount());
        target.setDescription(format);
}

    private final RateItem fillTotals(RateItem totals, List<TransactionData> ops) {
        // Same conversion as fillDayTotal, but income and expense stay apart: income adds up from
        // zero and expense subtracts from zero. So expenses of 20 and 30 leave expense at -50, and
        // its text shows a negative amount.
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
    formatter.setCurrency(Currency.getInstance(this.preferences.getMainCurrency()));
        formatter.setMinimumFractionDigits(0);
        double income = 0.0d;
        double expense = 0.0d;
        for (Object op : ops) {
      TransactionData e = (TransactionData) op;
            formatter.setCurrency(Currency.getInstance(e.getAccountCurrencyCode()));
            int type = e.getTransactionType();
       if (type == TransactionType.Income.ordinal()) {
                income += CurrencyConverter.convert(e.getValue(), e.getAccountCurrencyCode(), this.preferences.getMainCurrency());
            } else if (type == TransactionType.Expense.ordinal()) {
               expense -= CurrencyConverter.convert(e.getValue(), e.getAccountCurrencyCode(), this.preferences.getMainCurrency());
            }
        }
        formatter.setCurrency(Currency.getInstance(this.preferences.getMainCurrency()));
     String string = this.context.getString(StringRes.today_title);
        // Amount and description carry the income, while rate and category carry the expense, so
        // readers of the RateItem must look in those two fields for the expense figures.
        totals.setTitle(string);
        totals.setAmount(income);
    totals.setRate(expense);
        String format = formatter.format(income);
        totals.setDescription(format);
        String format2 = formatter.format(expense);
        totals.setCategory(format2);
        return totals;
    }

 private final void markCategories(List<CategoryDetails> incomes, List<CategoryDetails> expenses) {
       int it;
      // Selection is changed only when the filter lists at least one category id. Each detail is
      // then selected exactly when its id is in that list: ids [3, 7] select a detail with id 7
      // and clear one with id 4. With no ids, every detail keeps its current flag.
      FilterData filter = this.filterData;
        if (filter != null) {
    List categoryIds = filter.getCategoryIds();
       if (categoryIds != null) {
            it = categoryIds.size();
       } else {
                it = 0;
            }
    } else {
          it = 0;
       }
        if (it > 0) {
          for (CategoryDetails detail : incomes) {
                FilterData filter1 = this.filterData;
             boolean ids = false;
                if (filter1 != null) {
 List categoryIds2 = filter1.getCategoryIds();
                    if (categoryIds2 != null) {
                        ids = categoryIds2.contains(detail.getId());
                    }
                }
                detail.setSelected(ids);
            }
           for (CategoryDetails detail2 : expenses) {
               FilterData filter2 = this.filterData;
            boolean ids2 = false;
        if (filter2 != null) {
                 List categoryIds3 = filter2.getCategoryIds();
                 if (categoryIds3 != null) {
           ids2 = categoryIds3.contains(detail2.getId());
                   }
                }
       detail2.setSelected(ids2);
      }
        }
    }

    // Without the full list, incomes past the first and expenses past the fifth are collapsed.
    private final void markCollapsed(List<CategoryDetails> incomes, List<CategoryDetails> expenses) {
       // With the full-list preference on, nothing is changed, so flags that are already true stay
       // true. Example with it off: seven expenses have indexes 5 and 6 collapsed, and the index
       // check raises an error through CollectionsKt if the counter wraps to a negative value.
       if (!this.preferences.isFullListEnabled()) {
            int index = 0;
            for (Object item : (Iterable) incomes) {
              int i = index;
                index++;
           if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
   CategoryDetails detail = (CategoryDetails) item;
           if (i >= 1) {
          detail.setCollapsed(true);
                }
            }
        }
    if (!this.preferences.isFullListEnabled()) {
            int index2 = 0;
          for (Object item2 : (Iterable) expenses) {
               int i = index2;
               index2++;
               if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
           CategoryDetails detail2 = (CategoryDetails) item2;
         if (i >= 5) {
               detail2.setCollapsed(true);
                }
            }
        }
   }

    // AccountTotal names currency, expense and balance currencyCode, expenses, totalBalance.
    private final void loadAccountBalances() {
        // Detaching the previous balances query keeps only the current filter's balances feeding
        // the summary; load() calls this right after attaching the category source.
        this.summary.removeSource(this.accountBalances);
        LiveData source = this.accountBalances = this.database.accountDao().observeQuery(buildAccountQuery()) /* the DAO's name */;
        MediatorLiveData<OverviewViewV2> summaryData = this.summary;
   final class AccountBalancesObserver extends Lambda implements Function1 {
            AccountBalancesObserver() {
                super(1);
            }

            public final void handle(List<AccountTotal> list) {
             // The shared formatter starts in the main currency with no minimum fraction digits;
             // the loop changes its currency per account, and the main currency is set again
             // before any total is formatted.
             ReportViewModel.access$getFormatterSource$p(ReportViewModel.this).setCurrency(Currency.getInstance(ReportViewModel.this.getPrefs().getMainCurrency()));
                ReportViewModel.access$getFormatterSource$p(ReportViewModel.this).setMinimumFractionDigits(0);
               Iterable<AccountTotal> accounts = list;
                ReportViewModel viewModel = ReportViewModel.this;
                double totalIncome = 0.0d;
               double totalExpenses = 0.0d;
                // Each account's income and expenses are converted from its own currency to the
                // main currency and added to the running totals, whatever its currency code is.
                for (AccountTotal account : accounts) {
                    ReportViewModel.access$getFormatterSource$p(viewModel).setCurrency(Currency.getInstance(account.getCurrencyCode()));
                    String currency = account.getCurrencyCode();
                    if ("USD".equals(currency)) {
                        totalIncome = totalIncome + CurrencyConverter.convert(account.getIncome(), account.getCurrencyCode(), viewModel.getPrefs().getMainCurrency());
                        totalExpenses = totalExpenses + CurrencyConverter.convert(account.getExpenses(), account.getCurrencyCode(), viewModel.getPrefs().getMainCurrency());
                    } else if ("EUR".equals(currency)) {
                        totalIncome = totalIncome + CurrencyConverter.convert(account.getIncome(), account.getCurrencyCode(), viewModel.getPrefs().getMainCurrency());
                        totalExpenses = totalExpenses + CurrencyConverter.convert(account.getExpenses(), account.getCurrencyCode(), viewModel.getPrefs().getMainCurrency());
                    } else {
                        totalIncome = totalIncome + CurrencyConverter.convert(account.getIncome(), account.getCurrencyCode(), viewModel.getPrefs().getMainCurrency());
                        totalExpenses = totalExpenses + CurrencyConverter.convert(account.getExpenses(), account.getCurrencyCode(), viewModel.getPrefs().getMainCurrency());
                    }
                }
                ReportViewModel.access$getFormatterSource$p(ReportViewModel.this).setCurrency(Currency.getInstance(ReportViewModel.this.getPrefs().getMainCurrency()));
                String incomeStr = String.valueOf(ReportViewModel.access$getFormatterSource$p(ReportViewModel.this).format(totalIncome));
                String expensStr = String.valueOf(ReportViewModel.access$getFormatterSource$p(ReportViewModel.this).format(totalExpenses));
                // Balance is income minus expenses in the main currency; for example, 500 income
                // and 200 expenses give 300, formatted with the same formatter below.
                double balance = totalIncome - totalExpenses;
                ReportViewModel.access$getFormatterSource$p(ReportViewModel.this).setCurrency(Currency.getInstance(ReportViewModel.this.getPrefs().getMainCurrency()));
                // The overview is updated in place and then re-posted to notify observers of the
                // same object; a null value only skips the update, and the post still happens.
                OverviewViewV2 overviewViewV2 = (OverviewViewV2) ReportViewModel.access$getSummarySource$p(ReportViewModel.this).getValue();
                if (overviewViewV2 != null) {
                    ReportViewModel viewModel2 = ReportViewModel.this;
                  overviewViewV2.setTotalIncomeStr(incomeStr);
                    overviewViewV2.setTotalExpensesStr(expensStr);
                    overviewViewV2.setTotalIncome(totalIncome);
                    overviewViewV2.setTotalExpenses(totalExpenses);
                   String format = ReportViewModel.access$getFormatterSource$p(viewModel2).format(balance);
        overviewViewV2.setBalanceStr(format);
                    overviewViewV2.setBalance(balance);
                }
                ReportViewModel.access$getSummarySource$p(ReportViewModel.this).postValue(ReportViewModel.access$getSummarySource$p(ReportViewModel.this).getValue());
            }

            @Override
            public Object invoke(Object obj) {
                handle((List) obj);
                return Unit.INSTANCE;
            }
        }

        AccountBalancesObserver observer = new AccountBalancesObserver();
summaryData.addSource(source, new FunctionObserver(observer));
    }

    @Override
    public LiveData<List<AnalyticsItem>> getAnalyticsCards() {
        return this.analyticsCards;
    }

    @Override
    public void load() {
      // Each of the four loads removes its old source before adding the new one, so load() can be
      // called repeatedly without old queries still feeding the mediators.
      this.summary.removeSource(this.categoryItems);
        LiveData source = this.categoryItems = this.database.categoryDao().observeQueryItems(buildOperationQuery()) /* the DAO's name */;
        MediatorLiveData<OverviewViewV2> summaryData = this.summary;
 final class CategoryItemsObserver extends Lambda implements Function1 {
           CategoryItemsObserver() {
                super(1);
            }

            public final void handle(List<CategoryDetails> list) {
               ReportViewModel viewModel = ReportViewModel.this;
                // The mapped list replaces the overview's categories as a whole, and the same
                // overview is then re-posted so observers see both the new categories and any
                // totals already set.
                List categories = ReportViewModel.access$mapAccountItems(viewModel, list);
                OverviewViewV2 overviewViewV2 = (OverviewViewV2) ReportViewModel.access$getSummarySource$p(ReportViewModel.this).getValue();
                if (overviewViewV2 != null) {
                    overviewViewV2.setCategories(categories);
                }
                ReportViewModel.access$getSummarySource$p(ReportViewModel.this).postValue(ReportViewModel.access$getSummarySource$p(ReportViewModel.this).getValue());
            }

            @Override
            public Object invoke(Object obj) {
                handle((List) obj);
                return Unit.INSTANCE;
            }
       }

        CategoryItemsObserver observer = new CategoryItemsObserver();
   summaryData.addSource(source, new FunctionObserver(observer));
        loadAccountBalances();
        loadOperations();
        loadAnalytics();
    }

    @Override
    public void setFilter(FilterData filter) {
        this.filterData = filter;
   }

    @Override
    public LiveData<List<BaseListItem>> getOperationGroups() {
        return this.operationGroups;
    }

    @Override
    public LiveData<OverviewViewV2> getData() {
        return this.summary;
    }

    public final NumberFormat getCurrencyFormat() {
        return this.currencyFormat;
    }

    public final Context getContext() {
        return this.context;
    }

    public final AppPreferences getPrefs() {
        return this.preferences;
   }

    public final void loadAnalytics() {
        Date startFrom;
        FilterData filter = this.filterData;
        Date start = filter != null ? filter.getStartPeriod() : null;
        if (start == null) {
            start = DateFormatter.periodStart();
            startFrom = start;
        } else {
            startFrom = start;
        }
        Date endAt = resolveEndDate();
        Date date = endAt;
        // Counts days inclusively, so an end equal to the start gives 1 rather than 0, and an end
        // nine days after the start gives 10; the averages below divide by this count.
        final long daysCount = TimeUnit.MILLISECONDS.toDays(date.getTime() - start.getTime()) + 1;
        // The analytics balances are read between the start and the clamped end, with the current
        // time also passed, and they feed only analyticsCards.
        this.analyticsCards.removeSource(this.analyticsAccounts);
        LiveData source = this.analyticsAccounts = this.database.accountDao().observeBetween(startFrom, /* the DAO's name */ DateFormatter.now(), date);
        MediatorLiveData<List<AnalyticsItem>> cards = this.analyticsCards;
       final class AnalyticsObserver extends Lambda implements Function1 {
            AnalyticsObserver() {
                super(1);
            }

            public final void handle(List<AccountTotal> list) {
                // currencyFormat starts each update in RUB, changes per account while the
                // per-account detail lines are built, and is set back to RUB before the card texts
                // are formatted.
                ReportViewModel.this.getCurrencyFormat().setCurrency(Currency.getInstance("RUB"));
             Iterable<AccountTotal> accounts = list;
                ReportViewModel viewModel = ReportViewModel.this;
               double total = 0.0d;
                double income = 0.0d;
                double expenses = 0.0d;
                String totalDetails = "";
                String incomeDetails = "";
                String expenseDetails = "";
                for (AccountTotal account : accounts) {
                  viewModel.getCurrencyFormat().setCurrency(Currency.getInstance(account.getCurrencyCode()));
                    String currency = account.getCurrencyCode();
                    // USD and EUR amounts are converted to RUB at fixed rates
                    if ("USD".equals(currency)) {
                        // For example, a USD account with a balance of 100 adds 7400 to the total,
                        // and its income and expenses are scaled by the same rate.
                        double balance = account.getTotalBalance();
                        double rate = 74;
                        // Each detail line records one conversion as the formatted amount, the
                        // rate and the RUB result, with one line per account.
                        totalDetails = totalDetails + "\n" + viewModel.getCurrencyFormat().format(account.getTotalBalance()) + " * 74 = " + account.getTotalBalance() * rate + " RUB";
                        income += account.getIncome() * rate;
                        incomeDetails = incomeDetails + "\n" + viewModel.getCurrencyFormat().format(account.getIncome()) + " * 74 = " + account.getIncome() * rate + " RUB";
                        expenses += account.getExpenses() * rate;
                        expenseDetails = expenseDetails + "\n" + viewModel.getCurrencyFormat().format(account.getExpenses()) + " * 74 = " + account.getExpenses() * rate + " RUB";
                        total += balance * rate;
                    } else if ("EUR".equals(currency)) {
                        double balance = account.getTotalBalance();
                        double rate = 84;
                        totalDetails = totalDetails + "\n" + viewModel.getCurrencyFormat().format(account.getTotalBalance()) + " * 84 = " + account.getTotalBalance() * rate + " RUB";
                        income += account.getIncome() * rate;
                        incomeDetails = incomeDetails + "\n" + viewModel.getCurrencyFormat().format(account.getIncome()) + " * 84 = " + account.getIncome() * rate + " RUB";
                        expenses += account.getExpenses() * rate;
                        expenseDetails = expenseDetails + "\n" + viewModel.getCurrencyFormat().format(account.getExpenses()) + " * 84 = " + account.getExpenses() * rate + " RUB";
                        total += balance * rate;
                 } else {
                        // Any other currency code, RUB included, is converted to RUB through
                        // CurrencyConverter, and its detail lines show only the formatted amount.
                        total += CurrencyConverter.convert(account.getTotalBalance(), account.getCurrencyCode(), "RUB");
                        totalDetails = totalDetails + "\n" + viewModel.getCurrencyFormat().format(account.getTotalBalance());
                     income += CurrencyConverter.convert(account.getIncome(), account.getCurrencyCode(), "RUB");
                        incomeDetails = incomeDetails + "\n" + viewModel.getCurrencyFormat().format(account.getIncome());
                        expenses += CurrencyConverter.convert(account.getExpenses(), account.getCurrencyCode(), "RUB");
                        expenseDetails = expenseDetails + "\n" + viewModel.getCurrencyFormat().format(account.getExpenses());
                    }
                }
                ReportViewModel.this.getCurrencyFormat().setCurrency(Currency.getInstance("RUB"));
                StringBuilder totalText = new StringBuilder();
                totalText.append("\u0412\u0441\u0435\u0433\u043e \u043d\u0430 \u0441\u0447\u0435\u0442\u0430\u0445: ");
                totalText.append(ReportViewModel.this.getCurrencyFormat().format(total));
                StringBuilder avgIncome = new StringBuilder();
                avgIncome.append(ReportViewModel.this.getContext().getString(StringRes.income_total));
                avgIncome.append(": ");
                String incomeFormatted = ReportViewModel.this.getCurrencyFormat().format(income);
                avgIncome.append(incomeFormatted);
                String incomeStr = avgIncome.toString();
                // The daily average is income divided by the inclusive day count, and the month
                // forecast multiplies it by the current month's length; for example, 3000 over 10
                // days gives 300 a day and 9000 for a 30-day month.
                double avg = income / ((double) daysCount);
                // Calendar field 5 is DAY_OF_MONTH, so this is the length of the current month,
                // not of the filtered period.
                double daysInMonth = Calendar.getInstance().getActualMaximum(5);
                 double costsMonth = avg * daysInMonth;
                StringBuilder sb20 = new StringBuilder();
       sb20.append(incomeStr);
                sb20.append("\n\n");
                sb20.append(ReportViewModel.this.getContext().getString(StringRes.daily_average));
             sb20.append(": ");
                sb20.append(ReportViewModel.this.getCurrencyFormat().format(avg));
                String incomeWithAvg = sb20.toString();
                StringBuilder sb21 = new StringBuilder();
                sb21.append(incomeWithAvg);
                sb21.append("\n\n");
                sb21.append(ReportViewModel.this.getContext().getString(StringRes.month_forecast));
                sb21.append(": ");
                sb21.append(ReportViewModel.this.getCurrencyFormat().format(costsMonth));
              String costsForecastByWeek = sb21.toString();
                StringBuilder sb23 = new StringBuilder();
                sb23.append(ReportViewModel.this.getContext().getString(StringRes.expense_total));
                sb23.append(": ");
                sb23.append(ReportViewModel.this.getCurrencyFormat().format(expenses));
             String expensStr = sb23.toString();
                // Expenses get the same daily average and month forecast as income, using the same
                // day count and month length.
                double expensAvg = expenses / ((double) daysCount);
                double expensMonth = daysInMonth * expensAvg;
                StringBuilder sb24 = new StringBuilder();
                sb24.append(expensStr);
                sb24.append("\n\n");
                sb24.append(ReportViewModel.this.getContext().getString(StringRes.daily_average));
                sb24.append(": ");
                String expensAvgFormatted = ReportViewModel.this.getCurrencyFormat().format(expensAvg);
            sb24.append(expensAvgFormatted);
                String expensWithAvg = sb24.toString();
                StringBuilder sb26 = new StringBuilder();
                sb26.append(expensWithAvg);
                sb26.append("\n\n");
            sb26.append(ReportViewModel.this.getContext().getString(StringRes.month_forecast));
                sb26.append(": ");
                sb26.append(ReportViewModel.this.getCurrencyFormat().format(expensMonth));
                String expensForecastByWeek = sb26.toString();
                StringBuilder sb27 = new StringBuilder();
                sb27.append(ReportViewModel.this.getContext().getString(StringRes.balance_title));
              sb27.append("\n\n");
                sb27.append(ReportViewModel.this.getContext().getString(StringRes.balance_forecast));
            sb27.append(": ");
              // The balance forecast is the income month forecast minus the expense month
              // forecast; for example, 9000 minus 6000 gives 3000.
              sb27.append(ReportViewModel.this.getCurrencyFormat().format(costsMonth - expensMonth));
                String balanceForecastByMonth = sb27.toString();
                // The three cards are replaced at once: the weekly, monthly and yearly types carry
                // the income, expense and balance texts. setValue must run on the main thread,
                // where LiveData delivers observer calls.
                ReportViewModel.access$getCardsSource$p(ReportViewModel.this).setValue(CollectionsKt.mutableListOf(new GroupItem[]{new GroupItem(AnalyticsViewModel.Companion.getWeeklyType(), "", costsForecastByWeek, true), new GroupItem(AnalyticsViewModel.Companion.getMonthlyType(), "", expensForecastByWeek, true), new GroupItem(AnalyticsViewModel.Companion.getYearlyType(), "", balanceForecastByMonth, true)}));
            }

          @Override
            public Object invoke(Object obj) {
                handle((List) obj);
                return Unit.INSTANCE;
            }
        }

  AnalyticsObserver observer = new AnalyticsObserver();
        // Attaches the analytics handler to the new balances query, so the cards are rebuilt each
        // time that query emits.
        cards.addSource(source, new FunctionObserver(observer));
       }
}
