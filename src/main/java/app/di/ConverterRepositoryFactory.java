/*
 * Supplies ItemFilter as an EditBudgetItemUseCase built from the BudgetRepository singleton.
 * Resolving ItemFilter for the first time therefore resolves BudgetRepository through
 * PrimaryDaoFactory and, from there, AppDatabase.
 */
package app.di;

import app.budget2.EditBudgetItemUseCase;
import app.budget2.ItemFilter;
import app.domain.category.BudgetRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ConverterRepositoryFactory extends Lambda<ItemFilter> implements Function2<Scope, ParametersHolder, ItemFilter> {
    public static final ConverterRepositoryFactory INSTANCE = new ConverterRepositoryFactory();

    ConverterRepositoryFactory() {
        super(2);
    }

    // The use case takes the budget repository (its constructor's form), not the category one.
    @Override
    public final ItemFilter invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Any failure further down that chain, such as an AppDatabase lookup that throws, surfaces
        // as an exception from this lookup and leaves ItemFilter unresolved.
        return new EditBudgetItemUseCase((BudgetRepository) $this$single.get(Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, null));
    }
}
