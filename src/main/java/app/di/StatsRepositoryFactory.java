/*
 * Supplies AvailableMoneyQuery as an AvailableMoneyUseCase built from AppDatabase,
 * SharedTransactionRepository and BudgetRepository. declareRepositories registers it, and
 * ServiceAggregateFactory passes it last to GetBudgetItemsUseCaseHolder.
 */
package app.di;

import app.budget2.AvailableMoneyQuery;
import app.budget2.AvailableMoneyUseCase;
import app.domain.category.BudgetRepository;
import app.domain.category.SharedTransactionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.vp.db.AppDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StatsRepositoryFactory extends Lambda<AvailableMoneyQuery> implements Function2<Scope, ParametersHolder, AvailableMoneyQuery> {
    public static final StatsRepositoryFactory INSTANCE = new StatsRepositoryFactory();

    StatsRepositoryFactory() {
        super(2);
    }

    @Override
    public final AvailableMoneyQuery invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AppDatabase is requested directly here and again inside the SharedTransactionRepository
        // and BudgetRepository factories. All three lookups use the same class with no qualifier,
        // so they all reach the same definition.
        return new AvailableMoneyUseCase((AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (SharedTransactionRepository) $this$single.get(Reflection.getOrCreateKotlinClass(SharedTransactionRepository.class), null, null), (BudgetRepository) $this$single.get(Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, null));
    }
}
