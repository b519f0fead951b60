/*
 * Supplies BudgetReportQuery as a GetCategoriesWithBudgetDetailsUseCase built from three
 * singletons: SharedTransactionRepository, BudgetRepository and ExchangeRateCalculator.
 * declareRepositories registers it, and ServiceAggregateFactory passes it as the third argument.
 */
package app.di;

import app.budget2.BudgetReportQuery;
import app.budget2.GetCategoriesWithBudgetDetailsUseCase;
import app.domain.category.BudgetRepository;
import app.domain.category.ExchangeRateCalculator;
import app.domain.category.SharedTransactionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SyncRepositoryFactory extends Lambda<BudgetReportQuery> implements Function2<Scope, ParametersHolder, BudgetReportQuery> {
    public static final SyncRepositoryFactory INSTANCE = new SyncRepositoryFactory();

    SyncRepositoryFactory() {
        super(2);
    }

    // The use case takes the budget repository (its constructor's form), not the category one.
    @Override
    public final BudgetReportQuery invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right, so the CategoryReportDataSource from ArchiveDaoFactory is
        // created first, then the BudgetRepo from PrimaryDaoFactory, then the
        // CurrencyConverterImpl from SyncProviderFactory. All three are root-scope singletons
        // shared with their other consumers.
        return new GetCategoriesWithBudgetDetailsUseCase((SharedTransactionRepository) $this$single.get(Reflection.getOrCreateKotlinClass(SharedTransactionRepository.class), null, null), (BudgetRepository) $this$single.get(Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, null), (ExchangeRateCalculator) $this$single.get(Reflection.getOrCreateKotlinClass(ExchangeRateCalculator.class), null, null));
    }
}
