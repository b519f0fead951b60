/*
 * Holds a budget repository and category queries as a FilterRepository, and rejects null for
 * either at construction.
 */
package app.budget2;

import app.domain.category.BudgetRepository;
import app.domain.category.CategoryQueries;
import kotlin.jvm.internal.Intrinsics;

public final class GetBudgetItemsObservable implements FilterRepository {
    private final BudgetRepository budgetRepo;
    private final CategoryQueries categoryRepo;

    public GetBudgetItemsObservable(BudgetRepository budgetRepository, CategoryQueries categoryQueries) {
        // Both checks run before any assignment, so a failed check leaves no partly built object.
        Intrinsics.checkNotNullParameter(budgetRepository, "budgetRepo");
        Intrinsics.checkNotNullParameter(categoryQueries, "categoryRepo");
        this.budgetRepo = budgetRepository;
        this.categoryRepo = categoryQueries;
    }
}
