/*
 * Turns stored transactions into a date-grouped list of rows for a history screen, narrowed by an
 * optional FilterData. The constructor and applyFilter both call reload. reload builds an SQL
 * string from the filter, swaps the LiveData feeding the transactionItems mediator, and runs
 * groupByDate on every list the query emits. groupByDate yields an optional summary row for today,
 * then for each calendar day a header carrying that day's net amount, followed by that day's
 * transactions. Amounts are converted into the currency code stored in preferences before they are
 * added.
 */
package net.pelrelin.money.presentation.ui.history;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.finance2.TransactionData;
import app.finance2.TransactionType;
import app.items.AmountItem;
import app.items.BaseListItem;
import app.items.RateItem;
import app.mapping.CallTypeEntityMapper;
import app.res.StringRes;

import data.prefs.AppPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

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

import dates.DateFormatter;

import queries.RawQuery;

import net.pelrelin.money.presentation.ui.filter.FilterData;
import net.pelrelin.vp.db.AppDatabase;

import kotlin.text.StringsKt;

import currency.CurrencyConverter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class HistoryViewModel extends AndroidViewModel {

    private final AppDatabase repository;
    /**
     * Current filter; null means the query gets no where clause and every transaction is listed.
     */
    private FilterData filter;
    private final AppPreferences prefs;
    private final MutableLiveData<String> headerText = new MutableLiveData<>();
    private final MediatorLiveData<List<BaseListItem>> transactionItems = new MediatorLiveData<>();
    /**
     * Query result currently attached to transactionItems, kept so reload can detach it before
     * attaching the next one.
     */
    private LiveData<List<TransactionData>> transactionsSource;
    private final LiveData<String> headerTextLive = headerText;
    private final Context context;
    /**
     * The yyyy/MM/dd text is the grouping key, so transactions on the same calendar day in the
     * default time zone fall into one group.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    public HistoryViewModel(Application app,
                            AppDatabase repository,
                            FilterData filter,
                            AppPreferences prefs) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.repository = repository;
        this.filter = filter;
        this.prefs = prefs;
        headerText.setValue("This is history Fragment");
        Context applicationContext = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        context = applicationContext;
        reload();
    }

    /**
     * Each condition that is present is joined with " and ". For example, accountIds [3, 5] with
     * typeOperations 1 and no other fields give "a.id IN (3,5) and transactionType IN (1)". A
     * non-null filter with no usable fields leaves total empty, so no where clause is added.
     */
    private RawQuery buildQuery() {
        String total = "";
        if (filter != null) {
            // Filtering by accounts
            FilterData filterObject = filter;
            List<?> accountIds = filterObject.getAccountIds();
            if ((accountIds != null) && (accountIds.size() > 0)) {
                // A limit of -1 means no truncation, so every id is listed and the "..." marker
                // never appears; an empty or null list adds no condition.
                total = "a.id IN (" + CollectionsKt.joinToString(accountIds, ",", "", "", -1, "...", null) + ")";
            }
            // Filtering by type of operation
            Number typeOperations = filterObject.getTypeOperations();
            if (typeOperations != null) {
                int typeId = typeOperations.intValue();
                // total only ever grows by non-blank parts, so this check is true exactly when an
                // earlier condition was added and a connective is needed.
                boolean hasCondition = StringsKt.trim(total).toString().length() > 0;
                if (hasCondition) {
                    total = total + " and ";
                }
                total = total + "transactionType IN (" + typeId + ")";
            }
            // Filtering by category
            List<?> categories = filterObject.getCategoryIds();
            if (categories != null && categories.size() > 0) {
                boolean hasCondition = StringsKt.trim(total).toString().length() > 0;
                if (hasCondition) {
                    total = total + " and ";
                }
                total = total + "c.id IN (" + CollectionsKt.joinToString(categories, ",", "", "", -1, "...", null) + ")";
            }
            // Filtering from date
            Date startPeriod = filterObject.getStartPeriod();
            if (startPeriod != null) {
                boolean hasCondition = StringsKt.trim(total).toString().length() > 0;
                if (hasCondition) {
                    total = total + " and ";
                }
                // Dates are compared as milliseconds since the epoch and the bound is inclusive: a
                // start of 1000 keeps rows dated 1000 or later.
                total = total + "t.transactionDate >= " + startPeriod.getTime();
            }
            // Filtering to date
            Date endPeriod = filterObject.getEndPeriod();
            if (endPeriod != null) {
                boolean hasCondition = StringsKt.trim(total).toString().length() > 0;
                if (hasCondition) total = total + " and ";
                // Inclusive upper bound in the same units; with both bounds set the clause reads
                // like "t.transactionDate >= 1000 and t.transactionDate <= 2000".
                total = total + "t.transactionDate <= " + endPeriod.getTime();
            }
        }
        // Left joins keep transactions without a matching category or account, leaving those
        // columns null. The subqueries add the transfer account's name and the account's currency
        // code. Newest-first ordering fixes the order of the day groups.
        String base = "select t.gId, t.title, a.name as accountTitle, t.accountId, t.categoryId, t.accountIdTransfer, t.type as transactionType, t.transactionDate, " +
                "t.createdDate, t.updatedDate, c.name as categoryTitle, c.iconId, c.iconColor, t.id as id, t.value, t.comment, " +
                "(select aa.name from accounts as aa where aa.id == t.accountIdTransfer) as accountNameTransfer, " +
                "(select currency.code from currency where currency.id == a.currencyId) as accountCurrencyCode " +
                "from transactions as t left join categories as c on t.categoryId == c.id left join accounts as a on t.accountId == a.id " +
                (total.length() > 0 ? "where " + total : "") + " order by t.transactionDate desc";

        return new RawQuery(base);
    }


    private void reload() {
        RawQuery query = buildQuery();
        // The source of the previous reload is detached before it is replaced, so only the current
        // filter's query feeds the list.
        if (transactionsSource != null) {
            transactionItems.removeSource(transactionsSource);
        }
        transactionsSource = repository.operationDao().observeTransactions(query);
        transactionItems.addSource(transactionsSource, /* listener = */ new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object items) {
                applyItems((List) items);
                return Unit.INSTANCE;
            }

            private void applyItems(List items) {
                if (items != null) {
                    HistoryViewModel vm = HistoryViewModel.this;
                    List result = vm.groupByDate(items);
                    // postValue may be called from any thread and delivers on the main thread; if
                    // several posts happen before delivery, observers see only the last.
                    vm.getTransactionItems().postValue(result);
                }
            }
        }));
    }


    /**
     * A LinkedHashMap keeps day keys in first-seen order, so with newest-first input the groups
     * also run newest first. Two transactions today and one yesterday give a today summary, a
     * header and two rows, then a header and one row; today's items count in the summary and in
     * their group.
     */
    private List<BaseListItem> groupByDate(List<TransactionData> items) {
        List<BaseListItem> result = new ArrayList();
        // Группировка по дате yyyy/MM/dd
        Map<String, List<TransactionData>> grouped = new LinkedHashMap();
        Iterator iter = items.iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            String key = dateFormat.format(((TransactionData) next).getTransactionDate());
            List list = grouped.get(key);
            if (list == null) {
                list = new ArrayList();
                grouped.put(key, list);
            }
            ((List) list).add(next);
        }
        // Текущая дата
        Calendar calendar = Calendar.getInstance();
        // 1. Сегодняшние операции
        List<TransactionData> todayItems = new ArrayList();
        // calendar is not changed in the loop, so every item is compared against the same current
        // moment.
        for (TransactionData item : items) {
            if (DateFormatter.isSameDay(item.getTransactionDate(), calendar.getTime())) {
                todayItems.add(item);
            }
        }
        // The summary row is added only when today has transactions, and then it comes first in
        // the result.
        if (!todayItems.isEmpty()) {
            result.add(fillSummaryHeader(new RateItem(), todayItems));
        }
        // 2. Операции группировки по дате
        for (Map.Entry<String, List<TransactionData>> entry : grouped.entrySet()) {
            AmountItem daySummary = new AmountItem();
            // Every entry in a group shares the date key, so the first one's date stands for the
            // group; a group is never empty because it is created with the item that starts it.
            String date = DateFormatter.formatDate(getApplication(), ((TransactionData) CollectionsKt.first(entry.getValue())).getTransactionDate());
            fillDaySummary(daySummary, date, entry.getValue());
            result.add(daySummary);
            for (TransactionData transactionData : entry.getValue()) {
                result.add(CallTypeEntityMapper.instance.toModel(transactionData));
            }
        }
        return result;
    }

    // Заполняет заголовок дня итоговой суммой операций за этот день
    private void fillDaySummary(AmountItem dateItem, String date, List<TransactionData> items) {
        dateItem.setTitle(date);
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(prefs.getCurrencyCode()));
        format.setMinimumFractionDigits(0);
        // Net amount: converted incomes add, converted expenses subtract, and other types are
        // skipped; an income of 100 and an expense of 30, both already in the preference currency,
        // give 70.
        double totalOut = 0;
        for (TransactionData item : items) {
            format.setCurrency(Currency.getInstance(item.getAccountCurrencyCode()));
            // Stored types are compared with enum ordinals, so the integers in the database must
            // follow TransactionType's declaration order.
            if (item.getTransactionType() == TransactionType.Income.ordinal()) {
                totalOut += CurrencyConverter.convert(item.getValue(), item.getAccountCurrencyCode(), prefs.getCurrencyCode());
            } else if (item.getTransactionType() == TransactionType.Expense.ordinal()) {
                totalOut -= CurrencyConverter.convert(item.getValue(), item.getAccountCurrencyCode(), prefs.getCurrencyCode());
            }
        }
        // The currency used for formatting is the preference currency set here, whatever the loop
        // last assigned.
        format.setCurrency(Currency.getInstance(prefs.getCurrencyCode()));
        dateItem.setAmount(totalOut);
        dateItem.setDescription(format.format(dateItem.getAmount()));
    }

    // Заполняет итоговый заголовок за сегодня: доходы и расходы
    private RateItem fillSummaryHeader(RateItem rateItem, List<TransactionData> items) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(prefs.getCurrencyCode()));
        format.setMinimumFractionDigits(0);
        // totalIn sums converted incomes; totalOut starts at zero and is decremented by converted
        // expenses, so expenses of 20 and 15 leave it at -35, which formats with a minus sign.
        double totalIn = 0;
        double totalOut = 0;
        for (TransactionData item : items) {
            format.setCurrency(Currency.getInstance(item.getAccountCurrencyCode()));
            if (item.getTransactionType() == TransactionType.Income.ordinal()) {
                totalIn += CurrencyConverter.convert(item.getValue(), item.getAccountCurrencyCode(), prefs.getCurrencyCode());
            } else if (item.getTransactionType() == TransactionType.Expense.ordinal()) {
                totalOut -= CurrencyConverter.convert(item.getValue(), item.getAccountCurrencyCode(), prefs.getCurrencyCode());
            }
        }
        format.setCurrency(Currency.getInstance(prefs.getCurrencyCode()));
        rateItem.setTitle(context.getString(StringRes.total_today));
        rateItem.setAmount(totalIn);
        rateItem.setRate(totalOut);
        rateItem.setDescription(format.format(totalIn));
        rateItem.setCategory(format.format(totalOut));
        return rateItem;
    }

    public final MediatorLiveData<List<BaseListItem>> getTransactionItems() {
        return transactionItems;
    }

    public final LiveData<String> getHeaderText() {
        return headerTextLive;
    }

    /**
     * Применяет новый фильтр и перезагружает данные.
     */
    public final void applyFilter(FilterData filter) {
        this.filter = filter;
        reload();
    }

    /**
     * Carries the constructor arguments the default factory cannot supply, and builds a new
     * HistoryViewModel on each create call.
     */
    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final AppDatabase repository;
        private final FilterData filter;
        private final AppPreferences prefs;

        public Factory(Application app, AppDatabase repository,
                       FilterData filter, AppPreferences prefs) {
            super();
            Intrinsics.checkNotNullParameter(app, "app");
            Intrinsics.checkNotNullParameter(repository, "repository");
            Intrinsics.checkNotNullParameter(prefs, "prefs");
            this.application = app;
            this.repository = repository;
            this.filter = filter;
            this.prefs = prefs;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // The cast is unchecked, so callers must request HistoryViewModel; any other class
            // fails where the result is used.
            return (T) new HistoryViewModel(application, repository, filter, prefs);
        }
    }
}
