/*
 * Shared money data for a month, year and user ID: budget, goal and limit amounts. It also returns
 * transactions between two dates, narrowed by category IDs, flow type and tag IDs, either as a
 * one-time list or as a Flow.
 */
package app.domain.category;

import java.util.Date;
import java.util.List;

import app.budget.BudgetCategoryDetails;

import app.budget.Money;

import app.finance2.CategoryDetails;
import kotlinx.coroutines.flow.Flow;

public interface SharedTransactionRepository {
    Money getSharedBudget(int month, int year, String userId);
    Money getSharedGoal(int month, int year, String userId);
    Money getSharedLimit(int month, int year, String userId);
    List<BudgetCategoryDetails> getSharedTransactions(Date startDate, Date endDate, List<Long> categories, Integer flowType, List<Long> tags);
    Flow<List<CategoryDetails>> observeSharedTransactions(Date startDate, Date endDate, List<Long> categories, Integer flowType, List<Long> tags);
}
