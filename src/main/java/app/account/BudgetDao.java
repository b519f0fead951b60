/*
 * Declares data access for account entities, mostly keyed by id, date or category type. Some
 * methods return LiveData, some take a Kotlin Continuation so Kotlin can call them as suspending
 * functions, and the rest are plain blocking calls. observeQuery runs a caller-built
 * SupportSQLiteQuery and returns AccountTotal rows.
 */
package app.account;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;
import app.finance2.AccountDetails2;
import app.finance2.AccountEntity;
import app.finance2.AccountTotal;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface BudgetDao {

    LiveData<List<AccountDetails2>> observeByDate(Date date);

    LiveData<AccountDetails2> observeByIdAndDate(long budgetId, Date date);

    LiveData<List<AccountTotal>> observeBetween(Date start, Date stop, Date date);

    int delete(long id);

    int updateStatus(long id, boolean stop);

    List<AccountEntity> getAll();

    int updateFlag(long categoryType, boolean stop);

    abstract int updateAll(final AccountEntity... budgetEntity);

    Object getById(final long id, Continuation<? super AccountEntity> $completion);

    Object insert(final AccountEntity budgetEntity, Continuation<? super Long> $completion);

    Object insertAllSuspend(final List<AccountEntity> budgetEntity, Continuation<? super List<Long>> $completion);

    int updateAmount(final long categoryType, final double amount);

    List<Long> insertAll(final List<AccountEntity> budgetEntities);

    LiveData<List<AccountTotal>> observeQuery(final SupportSQLiteQuery query);
}
