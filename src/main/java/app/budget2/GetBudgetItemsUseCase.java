package app.budget2;

import app.domain.category.BudgetRepository;
import app.domain.category.CategoryQueries;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the two repositories; it declares no methods of its own.
 */
public final class GetBudgetItemsUseCase implements LiveBudgetsQuery {
    private final BudgetRepository budgetRepo;
    private final CategoryQueries categoryRepo;

    public GetBudgetItemsUseCase(BudgetRepository budgetRepository, CategoryQueries categoryQueries) {
        Intrinsics.checkNotNullParameter(budgetRepository, "budgetRepo");
        Intrinsics.checkNotNullParameter(categoryQueries, "categoryRepo");
        this.budgetRepo = budgetRepository;
        this.categoryRepo = categoryQueries;
    }
}
