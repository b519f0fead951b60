/*
 * Supplies BudgetQueries by resolving seven budget2 singletons and passing them to
 * GetBudgetItemsUseCaseHolder. The first lookup of BudgetQueries therefore creates whichever of
 * those seven do not exist yet. Through them it also creates BudgetRepository, CategoryRepository,
 * CategoryQueries, SharedTransactionRepository, ExchangeRateCalculator and the AppDatabase they
 * need.
 */
package app.di;

import app.budget2.AvailableMoneyQuery;
import app.budget2.BudgetQueries;
import app.budget2.BudgetReportQuery;
import app.budget2.BudgetsQuery;
import app.budget2.FilterRepository;
import app.budget2.GetBudgetItemsUseCaseHolder;
import app.budget2.ItemFilter;
import app.budget2.LiveBudgetsQuery;
import app.budget2.TransactionsQuery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ServiceAggregateFactory extends Lambda<BudgetQueries> implements Function2<Scope, ParametersHolder, BudgetQueries> {
    public static final ServiceAggregateFactory INSTANCE = new ServiceAggregateFactory();

    ServiceAggregateFactory() {
        super(2);
    }

    @Override
    public final BudgetQueries invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right: LiveBudgetsQuery, FilterRepository, BudgetReportQuery,
        // ItemFilter, BudgetsQuery, TransactionsQuery, AvailableMoneyQuery. If one lookup throws,
        // the ones already created stay stored in their own singletons, but nothing is stored for
        // BudgetQueries, so the next request calls this again.
        return new GetBudgetItemsUseCaseHolder((LiveBudgetsQuery) $this$single.get(Reflection.getOrCreateKotlinClass(LiveBudgetsQuery.class), null, null), (FilterRepository) $this$single.get(Reflection.getOrCreateKotlinClass(FilterRepository.class), null, null), (BudgetReportQuery) $this$single.get(Reflection.getOrCreateKotlinClass(BudgetReportQuery.class), null, null), (ItemFilter) $this$single.get(Reflection.getOrCreateKotlinClass(ItemFilter.class), null, null), (BudgetsQuery) $this$single.get(Reflection.getOrCreateKotlinClass(BudgetsQuery.class), null, null), (TransactionsQuery) $this$single.get(Reflection.getOrCreateKotlinClass(TransactionsQuery.class), null, null), (AvailableMoneyQuery) $this$single.get(Reflection.getOrCreateKotlinClass(AvailableMoneyQuery.class), null, null));
    }
}
