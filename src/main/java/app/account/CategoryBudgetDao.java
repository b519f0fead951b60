package app.account;

import androidx.sqlite.db.SupportSQLiteQuery;
import app.finance2.BudgetCategoryEntity;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Data access contract for per-category monthly budget rows in the category_budget table.
 */
public interface CategoryBudgetDao {

    Object insert(final BudgetCategoryEntity budgetEntity, Continuation<? super Long> $completion);

  List<BudgetCategoryEntity> getAll();

  List<Long> insertAll(final List<BudgetCategoryEntity> budgetEntities);

  int update(final BudgetCategoryEntity budget);

  /**
   * Returns 0.0 when no row matches, since SQL sum over no rows yields null and the cursor reads
   * null as zero.
   */
  double sumAmountByMonth(final int monthOfYear, final int year);

  /**
   * Month and year bounds are compared as one combined value, so a range that crosses a year end
   * includes the months on both sides of it.
   */
  double sumAmountInRange(final int monthOfYear, final int year, final int endMonthOfYear, final int endYear);

  List<BudgetCategoryEntity> getByQuery(final SupportSQLiteQuery query);

  BudgetCategoryEntity getById(final long id);

  BudgetCategoryEntity getByCategoryAndMonth(final long categoryId, final int monthOfYear, final int year);

}
