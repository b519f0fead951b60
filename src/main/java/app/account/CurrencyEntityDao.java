/*
 * Declares batch, single and varargs inserts plus a read-all query for TargetCategoryEntity
 * records.
 */
package app.account;

import app.finance2.TargetCategoryEntity;

import java.util.List;

public interface CurrencyEntityDao {
  List<Long> insertAll(List<TargetCategoryEntity> entities);

  long insert(TargetCategoryEntity entity);

  int insertVarargs(TargetCategoryEntity... entities);

  List<TargetCategoryEntity> getAllEntities();
}
