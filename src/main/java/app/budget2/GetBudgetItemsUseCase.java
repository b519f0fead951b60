package app.budget2;

import app.domain.category.BudgetRepository;
import app.domain.category.CategoryQueries;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.budget.BudgetItem;
import app.budget.Filter2;
import java.util.List;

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

    // UseCase asks for execute, which the class never wrote: the budget items of an empty filter (all of them), as LiveData.
    @Override
    public LiveData<List<? extends BudgetItem>> execute(Object params) {
        return new MutableLiveData<>(budgetRepo.findByFilter(new Filter2()));
    }
}
