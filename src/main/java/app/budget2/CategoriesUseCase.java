/*
 * Builds a category report query from the period, account ids and operation types in the params.
 * It returns the category DAO's observed result for that query inside a fresh holder.
 */
package app.budget2;

import kotlin.jvm.internal.Intrinsics;
import money.query.ReportQueries;
import net.pelrelin.vp.db.AppDatabase;

public final class CategoriesUseCase implements TransactionsQuery {
    private final AppDatabase repo;

    public CategoriesUseCase(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "repo");
        this.repo = appDatabase;
    }

    @Override // app.budget2.TransactionsQuery
    public TransactionsQuery.TransactionsHolder execute(TransactionsQuery.TransactionsParams categoriesParams) {
        // A null params throws here, before any query is built or any holder is created.
        Intrinsics.checkNotNullParameter(categoriesParams, "params");
        TransactionsQuery.TransactionsHolder categoriesHolder = new TransactionsQuery.TransactionsHolder();
        // mask 16: the fifth argument keeps its default value
        categoriesHolder.setTransactions(this.repo.categoryDao().observeQueryItems(ReportQueries.buildCategoryReportQuery$default(ReportQueries.INSTANCE, categoriesParams.getStartPeriod(), categoriesParams.getEndPeriod(), categoriesParams.getAccountIds(), categoriesParams.getTypeOperations(), null, 16, null)));
        return categoriesHolder;
    }
}
