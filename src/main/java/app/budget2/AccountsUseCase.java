/*
 * Two read queries over the app database, each returning a fresh holder. load fills a categories
 * holder with the account DAO's observed result for an account-balance query built from the period
 * parameters. execute fills an accounts holder with the accounts observed as of the current
 * moment. Neither method keeps the result or shares state beyond the injected database.
 */
package app.budget2;

import dates.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import money.query.ReportQueries;
import net.pelrelin.vp.db.AppDatabase;

public final class AccountsUseCase implements BudgetsQuery {
    private final AppDatabase repo;

    public AccountsUseCase(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "repo");
        this.repo = appDatabase;
    }

    /**
     * The start, end, current date and account ids come straight from the params, and the
     * builder's last argument is passed as null.
     */
    private final androidx.sqlite.db.SupportSQLiteQuery loadAccounts(BudgetsQuery.PeriodParams periodParams) {
        return ReportQueries.INSTANCE.buildAccountBalanceQuery(periodParams.getStartPeriod(), periodParams.getEndPeriod(), periodParams.getCurrentDate(), periodParams.getAccountIds(), null);
    }

    @Override // app.budget2.BudgetsQuery
    public BudgetsQuery.CategoriesHolder load(BudgetsQuery.PeriodParams periodParams) {
        Intrinsics.checkNotNullParameter(periodParams, "params");
        BudgetsQuery.CategoriesHolder categoriesHolder = new BudgetsQuery.CategoriesHolder();
        categoriesHolder.setCategories(this.repo.accountDao().observeQuery(loadAccounts(periodParams)));
        return categoriesHolder;
    }

    @Override // app.budget2.BudgetsQuery
    public BudgetsQuery.AccountsHolder execute(BudgetsQuery.NoParams noParams) {
        Intrinsics.checkNotNullParameter(noParams, "params");
        BudgetsQuery.AccountsHolder accountsHolder = new BudgetsQuery.AccountsHolder();
        accountsHolder.setAccounts(this.repo.accountDao().observeByDate(DateFormatter.now()));
        return accountsHolder;
    }
}
