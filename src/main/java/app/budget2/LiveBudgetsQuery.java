/*
 * Use case that takes any object and returns a LiveData list of budget items.
 */
package app.budget2;

import androidx.lifecycle.LiveData;
import app.budget.BudgetItem;
import app.usecase.UseCase;
import java.util.List;

public interface LiveBudgetsQuery extends UseCase<Object, LiveData<List<? extends BudgetItem>>> {
}
