/*
 * Supplies FilterRepository as a GetBudgetItemsObservable built from two singletons,
 * BudgetRepository and CategoryQueries, each created through its own factory on first use.
 */
package app.di;

import app.budget2.FilterRepository;
import app.budget2.GetBudgetItemsObservable;
import app.domain.category.BudgetRepository;
import app.domain.category.CategoryQueries;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FilterRepositoryFactory extends Lambda<FilterRepository> implements Function2<Scope, ParametersHolder, FilterRepository> {
    public static final FilterRepositoryFactory INSTANCE = new FilterRepositoryFactory();

    FilterRepositoryFactory() {
        super(2);
    }

    @Override
    public final FilterRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so BudgetRepository is resolved before
        // CategoryQueries. CategoryQueries here is the LocalDaoFactory object, not the one bound
        // to CategoryRepository, even though both are the same class.
        return new GetBudgetItemsObservable((BudgetRepository) $this$single.get(Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, null), (CategoryQueries) $this$single.get(Reflection.getOrCreateKotlinClass(CategoryQueries.class), null, null));
    }
}
