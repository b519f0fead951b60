package app.budget2

import android.util.Log
import app.budget.BudgetItem
import app.domain.category.BudgetRepository

class EditBudgetItemUseCase (
    private val budgetRepo: BudgetRepository
) : ItemFilter { // ItemFilter is the SuspendUseCase<EditBudgetItemParam, Boolean> that Koin binds it as

    override suspend fun invoke( param: EditBudgetItemParam ) : Boolean {

        // A lookup by id takes precedence; the category and month lookup below runs only when no
        // id was given.
        var existingItem: BudgetItem? = if ( param.budgetItemId != null ) {
            budgetRepo.get( param.budgetItemId )
        }
        else null

        // Without an item id, look the budget up by category and month
        if ( param.budgetItemId == null &&
                param.updatedData.categoryId != null &&
                param.updatedData.year != null &&
                param.updatedData.monthOfYear != null
                ) {
            // A failed month lookup is swallowed, leaving existingItem null so a new budget item
            // is created instead.
            try {

                // budgetFor is a Java member (categoryId, year, month): no named arguments.
                existingItem = budgetRepo.budgetFor(
                    param.updatedData.categoryId!!,
                    param.updatedData.year!!,
                    param.updatedData.monthOfYear!!
                )

            } catch ( e: Exception ) { }
        }

        // Existing items are edited in place and re-inserted, while new ones start from DEFAULTS
        // and go through syncBudget.
        val insertedId = if ( existingItem != null ) {
            BudgetItemEditMapper.applyBudgetItemEdit( existingItem, param )
            budgetRepo.syncBudget( existingItem ) // the repository's insert is syncBudget
        }
        else {
            val newItem = BudgetItemEditMapper.createBudgetItem( BudgetItem.DEFAULTS, param )
            budgetRepo.syncBudget( newItem )
        }
        // Success means the repository returned a positive row id; zero or negative ids report
        // false.
        val wasInserted = insertedId > 0
        Log.d( javaClass.simpleName, "insertedEntityId: $insertedId" )
        return wasInserted
    }

}
