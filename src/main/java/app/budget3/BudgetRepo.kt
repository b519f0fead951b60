/*
 * Reads and writes monthly category budgets stored in the app database and converts them to and
 * from `BudgetItem` models. Each method opens the budget-category DAO, runs a single query, insert
 * or update, and maps the result through `TransactionMapperKt`. Lookups of single rows
 * (`budgetFor`, `get`) expect the row to exist. The `LiveData` fields are not read or written by
 * any method shown here.
 */
package app.budget3

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.domain.category.BudgetRepository
import app.finance2.BudgetCategoryEntity
import app.mapper.TransactionMapperKt
import app.budget.BudgetItem
import app.budget.Filter2 as Filter
import net.pelrelin.vp.db.AppDatabase
import money.query.ReportQueries

class BudgetRepo(source: AppDatabase) : BudgetRepository {

    private val database: AppDatabase = source

    private var budgets = MediatorLiveData<List<BudgetItem>>()

    private var budgetsFlow: LiveData<List<BudgetCategoryEntity>> = MutableLiveData()


    override fun ratio(year: Int, month: Int): Double {
        // Returns the DAO's summed budget amount for the given year and month as-is, with no
        // rounding or scaling.
        return database.budgetCategoryDao().sumAmountByMonth(year, month)
    }

    override fun rangeRatio(startYear: Int, startMonth: Int, endYear: Int, endMonth: Int): Double {
        // Start and end are passed to the DAO in this order, so the range bounds and their
        // inclusiveness are whatever that query defines.
        return database.budgetCategoryDao().sumAmountInRange(startYear, startMonth, endYear, endMonth)
    }

    override fun budgetFor(categoryId: Long, year: Int, month: Int): BudgetItem {
        // The `!!` throws a `NullPointerException` when no budget row matches the category, year
        // and month, instead of returning an empty item.
        return TransactionMapperKt.toModel(database.budgetCategoryDao().getByCategoryAndMonth(categoryId, year, month)!!)
    }

    override suspend fun syncBudget(item: BudgetItem): Long {
        // Maps the model to an entity and inserts it, returning the DAO's insert result as a
        // `Long`.
        return database.budgetCategoryDao().insert(TransactionMapperKt.toEntity(BudgetCategoryEntity.Companion, item))
    }

    override fun get(id: Long): BudgetItem {
        return TransactionMapperKt.toModel(database.budgetCategoryDao().getById(id)!!)
    }

    override fun findByFilter(filter: Filter): List<BudgetItem> {
        // `ReportQueries` turns the filter into a raw query, so every filtering rule lives in that
        // builder; this method only maps the returned rows.
        return TransactionMapperKt.toModels(database.budgetCategoryDao().getByQuery(ReportQueries.INSTANCE.buildCategoryBudgetQuery(filter)))
    }

    override fun update(item: BudgetItem): Int {
        // The DAO's `Int` result is returned unchanged to the caller.
        return database.budgetCategoryDao().update(
            TransactionMapperKt.toEntity(BudgetCategoryEntity.Companion, item)
        )
    }

}
