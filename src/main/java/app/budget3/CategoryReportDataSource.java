/*
 * Implements the shared-transaction repository over the local database. Both transaction reads
 * build one SQL query from the same date range and the optional category, account and tag filters,
 * then run it through the category DAO. The one-off read groups the rows into budget models, while
 * the observed read passes the DAO's stream through unchanged. The budget, goal and limit lookups
 * do not query the database and return fixed amounts in the requested currency.
 */
package app.budget3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.budget.BudgetCategoryDetails;
import app.budget.Money;
import app.domain.category.SharedTransactionRepository;
import app.finance2.CategoryDetails;
import app.mapper.TransactionMapperKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import money.query.ReportQueries;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.pelrelin.vp.db.AppDatabase;

public final class CategoryReportDataSource implements SharedTransactionRepository {

    /**
     * The only state: every query goes through this database's category DAO, and the reference is
     * never replaced after construction.
     */
    @NonNull
    private final AppDatabase database;

    public CategoryReportDataSource(@NonNull AppDatabase source) {
        // The null check throws before the field is set, so a constructed source always holds a
        // database.
        Intrinsics.checkNotNullParameter(source, "source");
        this.database = source;
    }

    @Override
    @Nullable
    public List<BudgetCategoryDetails> getSharedTransactions(@NonNull Date startPeriod, @NonNull Date endPeriod,
                                                  @Nullable List<Long> categoryIds, @Nullable Integer accountId,
                                                  @Nullable List<Long> tagIds) {
        // Only the two dates are required; the three filter arguments may be null and are handed
        // to the query builder as they are.
        Intrinsics.checkNotNullParameter(startPeriod, "startPeriod");
        Intrinsics.checkNotNullParameter(endPeriod, "endPeriod");

        List<CategoryDetails> list = new ArrayList<>();
        SupportSQLiteQuery query = ReportQueries.INSTANCE.buildCategoryReportQuery(startPeriod, endPeriod, categoryIds, accountId, tagIds);
        // Rows are grouped by the mapper before returning, so the result can hold fewer entries
        // than the query returned.
        // The DAO names this read queryItems.
        List<BudgetCategoryDetails> resultList = TransactionMapperKt.toGroupedModels(database.categoryDao().queryItems(query));

        return resultList;
    }

    @Override
    public Flow<List<CategoryDetails>> observeSharedTransactions(@NonNull Date startPeriod, @NonNull Date endPeriod,
                                                                             @Nullable List<Long> categoryIds, @Nullable Integer accountId,
                                                                             @Nullable List<Long> tagIds) {
        Intrinsics.checkNotNullParameter(startPeriod, "startPeriod");
        Intrinsics.checkNotNullParameter(endPeriod, "endPeriod");
        // Built exactly as in getSharedTransactions, so for the same arguments the stream and the
        // one-off read run the same query.
        SupportSQLiteQuery query = ReportQueries.INSTANCE.buildCategoryReportQuery(startPeriod, endPeriod, categoryIds, accountId, tagIds);
        // The stream comes straight from the DAO, so rows are not grouped here, unlike the one-off
        // read.
        // The stream type is the coroutines Flow the interface and the DAO name; the DAO calls this read observeItems.
        Flow<List<CategoryDetails>> resultList =  database.categoryDao().observeItems(query);

       return resultList;
    }

    @Override
    @Nullable
    public Money getSharedBudget(int categoryId, int accountId, @NonNull String convertCurrencyCode) {

        // The amount is the same for every categoryId and accountId; only the caller's currency
        // code reaches the result, so a code of USD yields 50000.0 in USD.
        Intrinsics.checkNotNullParameter(convertCurrencyCode, "convertCurrencyCode");
        Money moneyHard = new Money(50000.0, convertCurrencyCode);
        return moneyHard;
    }

    @Override
    @Nullable
    public Money getSharedGoal(int categoryId, int accountId, @NonNull String convertCurrencyCode) {

        Intrinsics.checkNotNullParameter(convertCurrencyCode, "convertCurrencyCode");
        // As with the budget, categoryId and accountId do not affect the result; the goal is twice
        // the fixed budget amount, 100000.0 in the requested currency.
        Money moneyHard = new Money(100000.0, convertCurrencyCode);

        return moneyHard;
    }

    @Override
    @Nullable
    public Money getSharedLimit(int categoryId, int accountId, @NonNull String convertCurrencyCode) {

        Intrinsics.checkNotNullParameter(convertCurrencyCode, "convertCurrencyCode");
        // Returns the same fixed 50000.0 as getSharedBudget, so the limit and the budget are
        // always equal here.
        Money moneyHard = new Money(50000.0, convertCurrencyCode);


        return moneyHard;
    }




}
