package app.budget3

import androidx.lifecycle.a0_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.z_2
import app.domain.category.BudgetRepository
import app.finance2.BudgetCategoryEntity
import mapper.toEntity
import mapper.toModel
import mapper.toModels
import app.budget.BudgetItem
import model.Filter
import net.pelrelin.vp.db.AppDatabase
import money.query.ReportQueries

class BudgetRepo(source: AppDatabase) : BudgetRepository {

    private val database: AppDatabase = source

    private var budgets = a0_2<List<BudgetItem>>()

    private var budgetsFlow: z_2<List<BudgetCategoryEntity>> = c0_2()


    /**
     * Returns the DAO's sum of budget amounts for one month.
     */
    override fun ratio(year: Int, month: Int): Double {
        return database.budgetCategoryDao().sumAmountByMonth(year, month)
    }

    /**
     * Bounds are given as year and month pairs and passed through unchanged to the range sum.
     */
    override fun rangeRatio(startYear: Int, startMonth: Int, endYear: Int, endMonth: Int): Double {
        return database.budgetCategoryDao().sumAmountInRange(startYear, startMonth, endYear, endMonth)
    }

    override fun budgetFor(categoryId: Long, year: Int, month: Int): BudgetItem {
        // Throws NullPointerException when no budget row exists for this category and month, so
        // callers must only ask for months that have one.
        return database.budgetCategoryDao().getByCategoryAndMonth(categoryId, year, month)!!.toModel()
    }

    override suspend fun syncBudget(item: BudgetItem): Long {
        return database.budgetCategoryDao().insertSuspend(BudgetCategoryEntity.toEntity(item))
    }

    override fun get(id: Long): BudgetItem {
        // Throws NullPointerException for an unknown id rather than returning null.
        return database.budgetCategoryDao().getById(id)!!.toModel()
    }

    override fun find(filter: Filter): List<BudgetItem> {
        // The SQL is built from the filter at call time, so each call runs a fresh query and
        // nothing is cached here.
        return database.budgetCategoryDao().getByQuery(ReportQueries.buildCategoryBudgetQuery(filter)).toModels()
    }

    override fun update(item: BudgetItem): Int {
        return database.budgetCategoryDao().update(
            BudgetCategoryEntity.toEntity(item)
        )
    }

}
