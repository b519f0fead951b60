/*
 * Stores and reads account rows through a Room database and computes balance summaries, per
 * account and per currency, from the accounts, transactions and currency tables. The constructor
 * builds three entity adapters and four reusable single-statement writers once. Each write method
 * borrows one of them, runs it inside a transaction and hands it back. Blocking methods first
 * assert that they are not inside a coroutine transaction, while the suspend variants run through
 * CoroutinesRoom. The observe methods bind their dates up front and return LiveData that re-runs
 * the same bound query whenever a watched table changes, releasing that query only when its
 * callable is finalized.
 */
package app.account;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import net.pelrelin.vp.db.converter.DateConverter;
import app.finance2.AccountDetails2;
import app.finance2.AccountEntity;
import app.finance2.AccountTotal;

/**
 * Holds one database reference and seven statement holders, all assigned once in the constructor
 * and never reassigned, so every method below shares the same holders.
 */
@SuppressWarnings("unchecked")
public final class AccountDaoImpl implements AccountDao {
  /**
   * The database that every statement, transaction and invalidation-tracker call in this class
   * goes through.
   */
  private final RoomDatabase __db;

  /**
   * Inserter used only by insertSuspend. Its SQL uses OR ABORT, so a row that breaks a constraint
   * makes the insert throw instead of being skipped.
   */
  private final EntityInsertionAdapter<AccountEntity> __insertAdapterOfAccountEntity;

  /**
   * Inserter used by insertAll and insertAllSuspend. Its SQL uses OR IGNORE, so a row that breaks
   * a constraint is skipped and the rest of the list is still inserted.
   */
  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity_1;

  /**
   * Whole-row updater used by updateAll. It matches rows on id and rewrites every mapped column,
   * id included.
   */
  private final EntityDeletionOrUpdateAdapter<AccountEntity> __updateAdapterOfAccountEntity;

  /**
   * Reusable "set balance" statement for updateAmount. Each acquire must be paired with a release
   * so the shared instance can be handed out again.
   */
  private final SharedSQLiteStatement __updateBalanceStatement;

  /**
   * Sets favorited for exactly the row with the given id; used by updateStatus.
   */
  private final SharedSQLiteStatement __updateFavoritedStatement;

  /**
   * Sets favorited on every row whose id differs from the given one; used by updateFlag. Running
   * it with 0 and the previous statement with 1 for the same id leaves that id as the only
   * favorited row.
   */
  private final SharedSQLiteStatement __updateFavoritedExceptStatement;

  /**
   * Deletes by id; used by delete.
   */
  private final SharedSQLiteStatement __deleteStatement;

  /**
   * The holders only keep the database here. Each one compiles its SQL from createQuery when it
   * first hands out a statement, so an error in that SQL surfaces on first use, not in this
   * constructor.
   */
  public AccountDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AccountEntity value) {
        // Binding 0 here becomes NULL through nullif in the SQL, so an entity with id 0 inserts no
        // explicit id value; any other id is inserted as given. Example: id 0 is stored as NULL,
        // id 7 is stored as 7.
        stmt.bindLong(1, value.getId());
        // Nullable text columns are bound as SQL NULL when absent, because bindString cannot take
        // a null value.
        if (value.getGId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getCurrencyId());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers below turn any nonzero value back into true.
        _tmp = value.getIncludeInTotalBalance() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getArchived() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFavorited() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // Dates pass through DateConverter.toTimestamp. A null result is bound as NULL, so the
        // column stays empty rather than holding a number.
        final Long _tmp_3 = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.toTimestamp(value.getUpdatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        stmt.bindLong(12, value.getIconId());
        stmt.bindLong(13, value.getIconColor());
        // Balance is slot 14 of 14. The placeholders must stay in the same order as the column
        // list in createQuery, or values land in the wrong columns.
        stmt.bindDouble(14, value.getBalance());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint clash throw. The calling transaction then ends without being
        // marked successful, and nothing from it is kept.
        return "INSERT OR ABORT INTO `accounts` (`id`,`gId`,`name`,`type`,`currencyId`,`description`,`includeInTotalBalance`,`archived`,`favorited`,`createdDate`,`updatedDate`,`iconId`,`iconColor`,`balance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfAccountEntity_1 = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AccountEntity value) {
        // The binding is identical to the first inserter; only the conflict clause in the SQL
        // differs. Both bind bodies must be kept in step with each other and with the column list.
        stmt.bindLong(1, value.getId());
        if (value.getGId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getCurrencyId());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final int _tmp;
        _tmp = value.getIncludeInTotalBalance() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getArchived() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFavorited() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final Long _tmp_3 = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.toTimestamp(value.getUpdatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        stmt.bindLong(12, value.getIconId());
        stmt.bindLong(13, value.getIconColor());
        stmt.bindDouble(14, value.getBalance());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Under OR IGNORE a clashing row is not written and its entry in the returned id list is
        // -1. Example: three rows where only the second clashes return a list shaped like [row id,
        // -1, row id].
        return "INSERT OR IGNORE INTO `accounts` (`id`,`gId`,`name`,`type`,`currencyId`,`description`,`includeInTotalBalance`,`archived`,`favorited`,`createdDate`,`updatedDate`,`iconId`,`iconColor`,`balance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AccountEntity value) {
        // Slots 1 to 14 fill the SET list in column order, including id itself.
        stmt.bindLong(1, value.getId());
        if (value.getGId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getCurrencyId());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final int _tmp;
        _tmp = value.getIncludeInTotalBalance() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getArchived() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFavorited() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final Long _tmp_3 = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.toTimestamp(value.getUpdatedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        stmt.bindLong(12, value.getIconId());
        stmt.bindLong(13, value.getIconColor());
        stmt.bindDouble(14, value.getBalance());
        // Slot 15 is the WHERE id and repeats getId, so id is set to its own value and a row never
        // moves to a different id.
        stmt.bindLong(15, value.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // An entity whose id matches no row changes nothing and adds zero to the count that
        // handleMultiple returns.
        return "UPDATE OR ABORT `accounts` SET `id` = ?,`gId` = ?,`name` = ?,`type` = ?,`currencyId` = ?,`description` = ?,`includeInTotalBalance` = ?,`archived` = ?,`favorited` = ?,`createdDate` = ?,`updatedDate` = ?,`iconId` = ?,`iconColor` = ?,`balance` = ? WHERE `id` = ?";
      }
    };
    this.__updateBalanceStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only the balance column; every other column, updatedDate included, stays as it
        // was.
        final String _query = "UPDATE accounts set balance = ? WHERE id = ?";
        return _query;
      }
    };
    this.__updateFavoritedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the 0 or 1 value, placeholder 2 the id.
        final String _query = "UPDATE accounts set favorited = ? WHERE id = ?";
        return _query;
      }
    };
    this.__updateFavoritedExceptStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses != so the given id's row is left untouched. Every other row, archived or not, gets
        // the same value.
        final String _query = "UPDATE accounts set favorited = ? WHERE id != ?";
        return _query;
      }
    };
    this.__deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The affected count is the number of rows deleted, which is 0 when no row has the id.
        final String _query = "DELETE FROM accounts WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Reports that this DAO needs no converter instances supplied to the database. DateConverter is
   * only called here through static methods.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertSuspend(final AccountEntity item,
      final Continuation<? super Long> continuation) {
    // The true argument marks the work as transactional for CoroutinesRoom. The callable still
    // opens its own transaction around the insert, so commit or rollback depends only on the steps
    // below.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id. Because this inserter uses OR ABORT, a clash throws here, and
          // the finally ends the transaction without committing.
          final Long _result = __insertAdapterOfAccountEntity.insertAndReturnId(item);
          // The transaction commits only when it is marked successful before endTransaction. Any
          // exception above skips this line and the insert is discarded.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllSuspend(final List<AccountEntity> itemList,
      final Continuation<? super List<Long>> continuation) {
    // Same structure as insertSuspend, but with the OR IGNORE inserter and a list result.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the items in list order and returns their ids in the same order, with -1 for
          // each ignored row. One transaction covers the whole list, so either all non-ignored
          // rows commit or none do. An empty list returns an empty list.
          final List<Long> _result = __insertionAdapterOfAccountEntity_1.insertAndReturnIdsList(itemList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<Long> insertAll(final List<AccountEntity> itemList) {
    // Throws if called from inside a suspending Room transaction. Callers on that path use the
    // suspend variants instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Shares the OR IGNORE inserter with insertAllSuspend, so both paths report clashes the same
      // way, as -1 entries.
      final List<Long> _result = __insertionAdapterOfAccountEntity_1.insertAndReturnIdsList(itemList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final AccountEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the update once per entity and returns the sum of affected rows.
      // Example: three items, one of whose ids is missing, gives 2. Empty varargs gives 0.
      _total += __updateAdapterOfAccountEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAmount(final long id, final double amount) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. The outer finally returns
    // it even if beginTransaction or the update throws.
    final SupportSQLiteStatement _stmt = __updateBalanceStatement.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the new balance and placeholder 2 the id, matching the order in "set
    // balance = ? WHERE id = ?".
    _stmt.bindDouble(_argIndex, amount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows changed, which is 0 when no account has the id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release comes after endTransaction, so the shared statement is not handed to another
      // caller while this transaction is still open.
      __updateBalanceStatement.release(_stmt);
    }
  }

  @Override
  // Named as in its twin AccountDaoImpl2 (and as AccountViewModel.updateFavorite calls them): updateStatus marks
  // the one account, updateFlag all the others; here the two names stood swapped.
  public int updateStatus(final long id, final boolean flag) {
    // Follows the same acquire, bind, transaction and release pattern as updateAmount; only the
    // statement and the bound values differ.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateFavoritedStatement.acquire();
    int _argIndex = 1;
    // flag is written to favorited as 1 or 0.
    final int _tmp = flag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Only the row whose id equals id changes. Example: updateStatus(5, true) followed by
        // updateFlag(5, false) leaves row 5 as the only favorited row.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __updateFavoritedStatement.release(_stmt);
    }
  }

  @Override
  public int updateFlag(final long accountId, final boolean status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateFavoritedExceptStatement.acquire();
    int _argIndex = 1;
    // status is written to every row except accountId's row. Example: a table of four accounts
    // that includes accountId returns 3, because rows count as changed even when they already held
    // the value.
    final int _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, accountId);
    try {
      __db.beginTransaction();
      try {
        // The count covers all other rows, so it grows with the table size.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __updateFavoritedExceptStatement.release(_stmt);
    }
  }

  @Override
  public int delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction, as in the other single-statement writers.
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, which is 0 when none has the id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteStatement.release(_stmt);
    }
  }

  @Override
  public Object getByIdSuspend(final long id,
      final Continuation<? super AccountEntity> continuation) {
    final String _sql = "select * from accounts where id = ?";
    // The query object comes from Room's shared pool, sized for one argument. It must be released
    // exactly once, which the finally inside the callable does after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets a cancelled coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccountEntity>() {
      @Override
      @Nullable
      public AccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order produced by select * does not matter. A column
          // missing from the table makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIncludeInTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "includeInTotalBalance");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final AccountEntity _result;
          // Only the first row is read. With no matching row the result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpCurrencyId;
            _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpIncludeInTotalBalance;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIncludeInTotalBalance);
            // Any nonzero stored value reads as true, matching the 1 or 0 written by the binders.
            _tmpIncludeInTotalBalance = _tmp != 0;
            final boolean _tmpArchived;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_1 != 0;
            final boolean _tmpFavorited;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavorited);
            _tmpFavorited = _tmp_2 != 0;
            final Date _tmpCreatedDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // A NULL column reaches DateConverter.toDate as a null Long; the converter decides
            // what that becomes.
            _tmpCreatedDate = DateConverter.toDate(_tmp_3);
            final Date _tmpUpdatedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = DateConverter.toDate(_tmp_4);
            final long _tmpIconId;
            _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
            final long _tmpIconColor;
            _tmpIconColor = _cursor.getLong(_cursorIndexOfIconColor);
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            // The arguments follow AccountEntity's constructor order. This is the same order as
            // the columns bound by the adapters above.
            _result = new AccountEntity(_tmpId,_tmpGId,_tmpName,_tmpType,_tmpCurrencyId,_tmpDescription,_tmpIncludeInTotalBalance,_tmpArchived,_tmpFavorited,_tmpCreatedDate,_tmpUpdatedDate,_tmpIconId,_tmpIconColor,_tmpBalance);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<AccountEntity> getAll() {
    // Newest createdDate comes first. SQLite orders NULL below every value, so rows with no
    // createdDate come last under DESC.
    final String _sql = "SELECT * FROM accounts ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read, so it refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIncludeInTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "includeInTotalBalance");
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
      final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
      final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      // The list is sized from the cursor count. An empty table yields an empty list, never null.
      final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once.
      while (_cursor.moveToNext()) {
        final AccountEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGId;
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _tmpGId = null;
        } else {
          _tmpGId = _cursor.getString(_cursorIndexOfGId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpIncludeInTotalBalance;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIncludeInTotalBalance);
        _tmpIncludeInTotalBalance = _tmp != 0;
        final boolean _tmpArchived;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArchived);
        _tmpArchived = _tmp_1 != 0;
        final boolean _tmpFavorited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFavorited);
        _tmpFavorited = _tmp_2 != 0;
        final Date _tmpCreatedDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = DateConverter.toDate(_tmp_3);
        final Date _tmpUpdatedDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = DateConverter.toDate(_tmp_4);
        final long _tmpIconId;
        _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
        final long _tmpIconColor;
        _tmpIconColor = _cursor.getLong(_cursorIndexOfIconColor);
        final double _tmpBalance;
        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        _item = new AccountEntity(_tmpId,_tmpGId,_tmpName,_tmpType,_tmpCurrencyId,_tmpDescription,_tmpIncludeInTotalBalance,_tmpArchived,_tmpFavorited,_tmpCreatedDate,_tmpUpdatedDate,_tmpIconId,_tmpIconColor,_tmpBalance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the one read, because this method, unlike the
      // observers, never runs the query again.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AccountTotal>> observeBetween(final Date dateDebt, final Date dateBalance,
      final Date date) {
    // Groups non-archived accounts that have includeInTotalBalance set by currency code. income
    // and expenses sum type 0 and type 1 transactions for all accounts of that code dated between
    // placeholders 1 and 2, or 3 and 4, inclusive. totalBalance is the summed account balances
    // plus type 0 and incoming type 2 values, minus type 1 and outgoing type 2 values, all dated
    // on or before placeholders 5 to 8. Example: balances 100 and 50, income 40, expenses 15,
    // transfers in 10 and out 10 give 175.
    final String _sql = "select  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where tt.type = 0 and cc.code = c.code and tt.transactionDate >= ? and tt.transactionDate <= ?), 0) as income,   ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where tt.type = 1 and cc.code = c.code and tt.transactionDate >= ? and tt.transactionDate <= ? ), 0) as expenses, sum(a.balance) + ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 0 and cc.code = c.code and tt.transactionDate <= ? ), 0) +  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountIdTransfer = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 2 and cc.code = c.code and tt.transactionDate <= ? ), 0) -  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 1 and cc.code = c.code and tt.transactionDate <= ? ), 0) - ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 2 and cc.code = c.code and tt.transactionDate <= ? ), 0) as totalBalance, c.code as currencyCode from accounts as a left join currency as c on a.currencyId = c.id where a.archived = 0 and a.includeInTotalBalance = 1 group by c.code";
    // There are eight placeholders: dateDebt and date bound the income window, dateDebt and date
    // bound the expense window, and dateBalance supplies the four cut-offs of totalBalance.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // A null date binds NULL. A comparison with NULL is never true in SQL, so the matching sum
    // finds no rows and ifnull turns it into 0.
    final Long _tmp = DateConverter.toTimestamp(dateDebt);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // date, not dateBalance, is the upper bound of the income and expense windows.
    final Long _tmp_1 = DateConverter.toTimestamp(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final Long _tmp_2 = DateConverter.toTimestamp(dateDebt);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final Long _tmp_3 = DateConverter.toTimestamp(date);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    _argIndex = 5;
    // Placeholders 5 to 8 all get dateBalance, one for each of the four totalBalance subqueries.
    final Long _tmp_4 = DateConverter.toTimestamp(dateBalance);
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    _argIndex = 6;
    final Long _tmp_5 = DateConverter.toTimestamp(dateBalance);
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_5);
    }
    _argIndex = 7;
    final Long _tmp_6 = DateConverter.toTimestamp(dateBalance);
    if (_tmp_6 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_6);
    }
    _argIndex = 8;
    final Long _tmp_7 = DateConverter.toTimestamp(dateBalance);
    if (_tmp_7 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_7);
    }
    // The query re-runs whenever transactions, accounts or currency change, reusing this one bound
    // statement each time.
    return __db.getInvalidationTracker().createLiveData(new String[] {"transactions","accounts","currency"}, false, new Callable<List<AccountTotal>>() {
      @Override
      @Nullable
      public List<AccountTotal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Yields one AccountTotal per currency code. With no qualifying accounts the list is
          // empty.
          final List<AccountTotal> _result = new ArrayList<AccountTotal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccountTotal _item;
            final double _tmpIncome;
            // Columns are read by position: 0 income, 1 expenses, 2 totalBalance, 3 currencyCode.
            // Reordering the select list needs these indexes changed to match.
            _tmpIncome = _cursor.getDouble(0);
            final double _tmpExpenses;
            _tmpExpenses = _cursor.getDouble(1);
            final double _tmpTotalBalance;
            _tmpTotalBalance = _cursor.getDouble(2);
            final String _tmpCode;
            // The left join on currency leaves the code NULL when an account's currencyId matches
            // no currency row.
            if (_cursor.isNull(3)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(3);
            }
            // AccountTotal takes the code before totalBalance, unlike the column order of the
            // query.
            _item = new AccountTotal(_tmpIncome,_tmpExpenses,_tmpCode,_tmpTotalBalance);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must survive for the next re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, because LiveData keeps
        // calling it with the same bound statement after each table change.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AccountTotal>> observeQuery(final SupportSQLiteQuery query) {
    // The caller builds the SQL; this method only maps the rows and watches the listed tables,
    // which here include categories. The caller's query is never released in this method.
    return __db.getInvalidationTracker().createLiveData(new String[] {"transactions","categories","accounts","currency"}, false, new Callable<List<AccountTotal>>() {
      @Override
      @Nullable
      public List<AccountTotal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // getColumnIndex returns -1 for an absent column instead of throwing, so the query may
          // leave out any of the four columns.
          final int _cursorIndexOfIncome = CursorUtil.getColumnIndex(_cursor, "income");
          final int _cursorIndexOfExpenses = CursorUtil.getColumnIndex(_cursor, "expenses");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "currencyCode");
          final int _cursorIndexOfTotalBalance = CursorUtil.getColumnIndex(_cursor, "totalBalance");
          final List<AccountTotal> _result = new ArrayList<AccountTotal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccountTotal _item;
            final double _tmpIncome;
            // An absent numeric column yields 0, and an absent or NULL code yields null.
            if (_cursorIndexOfIncome == -1) {
              _tmpIncome = 0;
            } else {
              _tmpIncome = _cursor.getDouble(_cursorIndexOfIncome);
            }
            final double _tmpExpenses;
            if (_cursorIndexOfExpenses == -1) {
              _tmpExpenses = 0;
            } else {
              _tmpExpenses = _cursor.getDouble(_cursorIndexOfExpenses);
            }
            final String _tmpCode;
            if (_cursorIndexOfCode == -1) {
              _tmpCode = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
            }
            final double _tmpTotalBalance;
            if (_cursorIndexOfTotalBalance == -1) {
              _tmpTotalBalance = 0;
            } else {
              _tmpTotalBalance = _cursor.getDouble(_cursorIndexOfTotalBalance);
            }
            _item = new AccountTotal(_tmpIncome,_tmpExpenses,_tmpCode,_tmpTotalBalance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<AccountDetails2>> observeByDate(final Date date) {
    // Per account, sums the transactions dated on or before the placeholder: type 0 by accountId
    // as income, type 1 as expenses, type 2 by accountIdTransfer as transferToThis and type 2 by
    // accountId as transferFromThis. totalBalance is balance plus income plus transferToThis,
    // minus expenses and transferFromThis. The left joins and group by a.id keep one row per
    // account, including accounts without transactions. Example: balance 200, income 50, expenses
    // 30, in 20, out 5 gives 235.
    final String _sql = "select a.id, a.gId, a.createdDate, a.updatedDate, a.name, a.balance as startBalance, a.description, a.includeInTotalBalance, a.archived, a.favorited as favorite,c.code as currencyCode, c.id as currencyId, c.numCode as currencyNumCode, ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 0 and transactions.transactionDate <= ?), 0) as income, ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 1 and transactions.transactionDate <= ?), 0) as expenses, ifnull((select sum (transactions.value) from transactions where transactions.accountIdTransfer == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) as transferToThis, ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) as transferFromThis, a.balance + ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 0 and transactions.transactionDate <= ?), 0) + ifnull((select sum (transactions.value) from transactions where transactions.accountIdTransfer == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) - ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 1 and transactions.transactionDate <= ?), 0) - ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) as totalBalance from accounts as a left join transactions on a.id == transactions.accountId left join currency as c on a.currencyId == c.id group by a.id";
    // All eight placeholders take the same date, one for each sum in the select list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // A null date binds NULL, which matches no transactions, so every sum becomes 0 and
    // totalBalance equals the starting balance.
    final Long _tmp = DateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = DateConverter.toTimestamp(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final Long _tmp_2 = DateConverter.toTimestamp(date);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final Long _tmp_3 = DateConverter.toTimestamp(date);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    _argIndex = 5;
    final Long _tmp_4 = DateConverter.toTimestamp(date);
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    _argIndex = 6;
    final Long _tmp_5 = DateConverter.toTimestamp(date);
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_5);
    }
    _argIndex = 7;
    final Long _tmp_6 = DateConverter.toTimestamp(date);
    if (_tmp_6 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_6);
    }
    _argIndex = 8;
    final Long _tmp_7 = DateConverter.toTimestamp(date);
    if (_tmp_7 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_7);
    }
    // The query re-runs on any change to the three tables, so a new transaction immediately
    // refreshes every account's totals.
    return __db.getInvalidationTracker().createLiveData(new String[] {"transactions","accounts","currency"}, false, new Callable<List<AccountDetails2>>() {
      @Override
      @Nullable
      public List<AccountDetails2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AccountDetails2> _result = new ArrayList<AccountDetails2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccountDetails2 _item;
            // The item is filled through setters because AccountDetails2 is built empty, unlike
            // AccountEntity.
            _item = new AccountDetails2();
            final long _tmpAccountId;
            // Values are read by position 0 to 17 in select order. Reordering or adding select
            // columns needs these indexes changed to match.
            _tmpAccountId = _cursor.getLong(0);
            _item.setAccountId(_tmpAccountId);
            final String _tmpGlobalId;
            if (_cursor.isNull(1)) {
              _tmpGlobalId = null;
            } else {
              _tmpGlobalId = _cursor.getString(1);
            }
            _item.setGlobalId(_tmpGlobalId);
            final Date _tmpCreatedDate;
            final Long _tmp_8;
            if (_cursor.isNull(2)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(2);
            }
            _tmpCreatedDate = DateConverter.toDate(_tmp_8);
            _item.setCreatedDate(_tmpCreatedDate);
            final Date _tmpUpdatedDate;
            final Long _tmp_9;
            if (_cursor.isNull(3)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(3);
            }
            _tmpUpdatedDate = DateConverter.toDate(_tmp_9);
            _item.setUpdatedDate(_tmpUpdatedDate);
            final String _tmpName;
            if (_cursor.isNull(4)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(4);
            }
            _item.setName(_tmpName);
            final double _tmpStartBalance;
            // startBalance is the stored balance column, before any transactions are applied.
            _tmpStartBalance = _cursor.getDouble(5);
            _item.setStartBalance(_tmpStartBalance);
            final String _tmpDescription;
            if (_cursor.isNull(6)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(6);
            }
            _item.setDescription(_tmpDescription);
            final boolean _tmpIncludeInTotalBalance;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(7);
            _tmpIncludeInTotalBalance = _tmp_10 != 0;
            _item.setIncludeInTotalBalance(_tmpIncludeInTotalBalance);
            final boolean _tmpArchived;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(8);
            _tmpArchived = _tmp_11 != 0;
            _item.setArchived(_tmpArchived);
            final boolean _tmpFavorite;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(9);
            _tmpFavorite = _tmp_12 != 0;
            _item.setFavorite(_tmpFavorite);
            final String _tmpCode;
            if (_cursor.isNull(10)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(10);
            }
            _item.setCurrencyCode(_tmpCode);
            final long _tmpId;
            // Index 11 is the id from the currency table, aliased currencyId, not the account's
            // own currencyId column.
            _tmpId = _cursor.getLong(11);
            _item.setCurrencyId(_tmpId);
            final int _tmpNumCode;
            // Index 12 is the numeric currency code.
            _tmpNumCode = _cursor.getInt(12);
            _item.setCurrencyNumCode(_tmpNumCode);
            final double _tmpIncome;
            _tmpIncome = _cursor.getDouble(13);
            _item.setIncome(_tmpIncome);
            final double _tmpExpenses;
            _tmpExpenses = _cursor.getDouble(14);
            _item.setExpenses(_tmpExpenses);
            final double _tmpTransferToThis;
            _tmpTransferToThis = _cursor.getDouble(15);
            _item.setTransferToThis(_tmpTransferToThis);
            final double _tmpTransferFromThis;
            _tmpTransferFromThis = _cursor.getDouble(16);
            _item.setTransferFromThis(_tmpTransferFromThis);
            final double _tmpTotalBalance;
            // totalBalance arrives already computed by SQL; nothing here re-derives it from the
            // other fields.
            _tmpTotalBalance = _cursor.getDouble(17);
            _item.setTotalBalance(_tmpTotalBalance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only on finalization, for the same re-query reason as in
        // observeBetween.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<AccountDetails2> observeByIdAndDate(final long accountId, final Date date) {
    // The query is the same as observeByDate with an extra a.id filter as placeholder 9, so it
    // yields at most one row.
    final String _sql = "select a.id, a.gId, a.createdDate, a.updatedDate, a.name, a.balance as startBalance, a.description, a.includeInTotalBalance, a.archived, a.favorited as favorite,c.code as currencyCode, c.id as currencyId, c.numCode as currencyNumCode, ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 0 and transactions.transactionDate <= ?), 0) as income, ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 1 and transactions.transactionDate <= ?), 0) as expenses, ifnull((select sum (transactions.value) from transactions where transactions.accountIdTransfer == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) as transferToThis, ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) as transferFromThis, a.balance + ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 0 and transactions.transactionDate <= ?), 0) + ifnull((select sum (transactions.value) from transactions where transactions.accountIdTransfer == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) - ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 1 and transactions.transactionDate <= ?), 0) - ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) as totalBalance from accounts as a left join transactions on a.id == transactions.accountId left join currency as c on a.currencyId == c.id where a.id = ? group by a.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    final Long _tmp = DateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = DateConverter.toTimestamp(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final Long _tmp_2 = DateConverter.toTimestamp(date);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final Long _tmp_3 = DateConverter.toTimestamp(date);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    _argIndex = 5;
    final Long _tmp_4 = DateConverter.toTimestamp(date);
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    _argIndex = 6;
    final Long _tmp_5 = DateConverter.toTimestamp(date);
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_5);
    }
    _argIndex = 7;
    final Long _tmp_6 = DateConverter.toTimestamp(date);
    if (_tmp_6 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_6);
    }
    _argIndex = 8;
    final Long _tmp_7 = DateConverter.toTimestamp(date);
    if (_tmp_7 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_7);
    }
    _argIndex = 9;
    // accountId is bound last because its placeholder is the last one in the SQL, after the eight
    // dates.
    _statement.bindLong(_argIndex, accountId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"transactions","accounts","currency"}, false, new Callable<AccountDetails2>() {
      @Override
      @Nullable
      public AccountDetails2 call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AccountDetails2 _result;
          // Only the first row is read. With no account for the id the result is null, and the
          // LiveData emits null.
          if (_cursor.moveToFirst()) {
            _result = new AccountDetails2();
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(0);
            _result.setAccountId(_tmpAccountId);
            final String _tmpGlobalId;
            if (_cursor.isNull(1)) {
              _tmpGlobalId = null;
            } else {
              _tmpGlobalId = _cursor.getString(1);
            }
            _result.setGlobalId(_tmpGlobalId);
            final Date _tmpCreatedDate;
            final Long _tmp_8;
            if (_cursor.isNull(2)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(2);
            }
            _tmpCreatedDate = DateConverter.toDate(_tmp_8);
            _result.setCreatedDate(_tmpCreatedDate);
            final Date _tmpUpdatedDate;
            final Long _tmp_9;
            if (_cursor.isNull(3)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(3);
            }
            _tmpUpdatedDate = DateConverter.toDate(_tmp_9);
            _result.setUpdatedDate(_tmpUpdatedDate);
            final String _tmpName;
            if (_cursor.isNull(4)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(4);
            }
            _result.setName(_tmpName);
            final double _tmpStartBalance;
            _tmpStartBalance = _cursor.getDouble(5);
            _result.setStartBalance(_tmpStartBalance);
            final String _tmpDescription;
            if (_cursor.isNull(6)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(6);
            }
            _result.setDescription(_tmpDescription);
            final boolean _tmpIncludeInTotalBalance;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(7);
            _tmpIncludeInTotalBalance = _tmp_10 != 0;
            _result.setIncludeInTotalBalance(_tmpIncludeInTotalBalance);
            final boolean _tmpArchived;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(8);
            _tmpArchived = _tmp_11 != 0;
            _result.setArchived(_tmpArchived);
            final boolean _tmpFavorite;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(9);
            _tmpFavorite = _tmp_12 != 0;
            _result.setFavorite(_tmpFavorite);
            final String _tmpCode;
            if (_cursor.isNull(10)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(10);
            }
            _result.setCurrencyCode(_tmpCode);
            final long _tmpId;
            _tmpId = _cursor.getLong(11);
            _result.setCurrencyId(_tmpId);
            final int _tmpNumCode;
            _tmpNumCode = _cursor.getInt(12);
            _result.setCurrencyNumCode(_tmpNumCode);
            final double _tmpIncome;
            _tmpIncome = _cursor.getDouble(13);
            _result.setIncome(_tmpIncome);
            final double _tmpExpenses;
            _tmpExpenses = _cursor.getDouble(14);
            _result.setExpenses(_tmpExpenses);
            final double _tmpTransferToThis;
            _tmpTransferToThis = _cursor.getDouble(15);
            _result.setTransferToThis(_tmpTransferToThis);
            final double _tmpTransferFromThis;
            _tmpTransferFromThis = _cursor.getDouble(16);
            _result.setTransferFromThis(_tmpTransferFromThis);
            final double _tmpTotalBalance;
            _tmpTotalBalance = _cursor.getDouble(17);
            _result.setTotalBalance(_tmpTotalBalance);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound statement is kept for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the nine-argument statement back to Room's pool once the LiveData's callable is
        // no longer reachable.
        _statement.release();
      }
    });
  }
}
