package app.di;

import app.budget2.GetBudgetItemsUseCase;
import app.budget2.LiveBudgetsQuery;
import app.domain.category.BudgetRepository;
import app.domain.category.CategoryRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Supplies LiveBudgetsQuery as GetBudgetItemsUseCase, combining categories and budget stats. Both
 * come from installFeatures, so that step must be part of the module.
 */
final class SearchRepositoryFactory extends Lambda<LiveBudgetsQuery> implements Function2<Scope, ParametersHolder, LiveBudgetsQuery> {
    public static final SearchRepositoryFactory INSTANCE = new SearchRepositoryFactory();

    SearchRepositoryFactory() {
        super(2);
    }

    @Override
    public final LiveBudgetsQuery invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Category first, then stats; this order must match the GetBudgetItemsUseCase constructor.
        // The constructor takes the budget repository first, then the category queries: passed in that order.
        return new GetBudgetItemsUseCase((BudgetRepository) $this$single.get(Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, null), (CategoryRepository) $this$single.get(Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, null));
    }
}
