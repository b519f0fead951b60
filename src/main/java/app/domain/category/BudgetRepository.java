/*
 * Combines budget statistics and budget sync operations in one repository type.
 */
package app.domain.category;

public interface BudgetRepository extends BudgetStats, BudgetSyncRepository {
}
