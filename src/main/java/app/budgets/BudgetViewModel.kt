package app.budgets

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.budget2.BudgetQueries
import app.budget2.BudgetUpdate
import app.budget2.EditBudgetItemParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Activity-scoped model of the budgets: assigns a category's budget for one month. */
class BudgetViewModel(app: Application) : AndroidViewModel(app), KoinComponent {

    private val useCases: BudgetQueries by inject()

    /** Stores [amount] as the budget [budgetId] of [categoryId] for [month] of [year] through the edit use case. */
    fun updateBudget(budgetId: Long, categoryId: Long, amount: Double, month: Int, year: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            useCases.categoryFilter.invoke(EditBudgetItemParam(budgetId, BudgetUpdate(categoryId, amount, month, year)))
        }
    }
}
