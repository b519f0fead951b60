/*
 * Stores and reads rows of the `transactions` table through Room on a single RoomDatabase. The
 * constructor builds reusable statement holders whose bind methods copy each TransactionEntity
 * field onto numbered placeholders, while the read methods walk a Cursor and rebuild
 * TransactionEntity or TransactionData objects, turning stored Long timestamps into Date through
 * DateConverter. getAll, delete and insertAll block the calling thread; suspendInsert and
 * suspendUpdate run through CoroutinesRoom.execute; observeDetails and observeById return LiveData
 * that re-runs its query when a listed table changes. Every write is wrapped in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown exception leaves the table unchanged.
 */
package app.account;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.finance2.TransactionData;
import app.finance2.TransactionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.coroutines.Continuation;

import net.pelrelin.vp.db.converter.DateConverter;

/**
 * Every field is built once in the constructor against the database passed in, then reused by
 * every call, so one instance must not be shared across different RoomDatabase objects.
 */
public final class TransactionDaoImpl implements TargetCategoryFlowDao {
  /**
   * Database that compiles every statement here, opens every transaction and supplies the
   * invalidation tracker behind both LiveData methods.
   */
  private final RoomDatabase __db;

  /**
   * Used by suspendInsert through insertAndReturnId and by insertAll through
   * insertAndReturnIdsList.
   */
  private final EntityInsertionAdapter<TransactionEntity> __insertionAdapterOfTransactionEntity;

  private final EntityDeletionOrUpdateAdapter<TransactionEntity> __deletionAdapterOfTransactionEntity;

  /**
   * Used only by suspendUpdate, which passes it a whole array at once.
   */
  private final EntityDeletionOrUpdateAdapter<TransactionEntity> __updateAdapterOfTransactionEntity;

  /**
   * Holder for the delete-by-id statement; delete(long) acquires it, binds the id and must release
   * it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public TransactionDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionEntity = new EntityInsertionAdapter<TransactionEntity>(__db) {
      @Override
      protected String createQuery() {
        // The fifteen placeholders follow the column list in order, and bind below must fill them
        // in that same order. nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0
        // never inserts a literal 0 key. OR ABORT makes a constraint violation abort this
        // statement and throw.
        return "INSERT OR ABORT INTO `transactions` (`id`,`gId`,`title`,`comment`,`accountId`,`categoryId`,`accountIdTransfer`,`type`,`status`,`transactionDate`,`createdDate`,`updatedDate`,`value`,`valueSrc`,`valueDsn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final TransactionEntity entity) {
        // Placeholder 1 gets the raw id; the SQL, not this code, turns 0 into NULL.
        statement.bindLong(1, entity.getId());
        // Nullable text columns are checked first and bound with bindNull when absent, instead of
        // handing null to bindString.
        if (entity.getGId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getComment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getComment());
        }
        // accountId is a primitive long and is always bound; categoryId and accountIdTransfer are
        // Long and may be stored as NULL.
        statement.bindLong(5, entity.getAccountId());
        if (entity.getCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCategoryId());
        }
        if (entity.getAccountIdTransfer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAccountIdTransfer());
        }
        statement.bindLong(8, entity.getType());
        statement.bindLong(9, entity.getStatus());
        // Each Date goes through DateConverter.toTimestamp; when that returns null the column is
        // stored as NULL rather than a number.
        final Long _tmp = DateConverter.toTimestamp(entity.getTransactionDate());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        final Long _tmp_1 = DateConverter.toTimestamp(entity.getCreatedDate());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(entity.getUpdatedDate());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        // The three amounts fill placeholders 13 to 15 as REAL values with no null branch.
        statement.bindDouble(13, entity.getValue());
        statement.bindDouble(14, entity.getValueSrc());
        statement.bindDouble(15, entity.getValueDsn());
      }
    };
    this.__deletionAdapterOfTransactionEntity = new EntityDeletionOrUpdateAdapter<TransactionEntity>(__db) {
      @Override
      protected String createQuery() {
        // Matches the row by id alone; the other fields of the entity passed in are ignored.
        return "DELETE FROM `transactions` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final TransactionEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTransactionEntity = new EntityDeletionOrUpdateAdapter<TransactionEntity>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites all fifteen columns of the row whose id matches placeholder 16. Because
        // placeholder 1 and placeholder 16 both receive the entity's id, an update can never move
        // a row to a new id. OR ABORT makes a constraint violation throw instead of silently
        // skipping the row.
        return "UPDATE OR ABORT `transactions` SET `id` = ?,`gId` = ?,`title` = ?,`comment` = ?,`accountId` = ?,`categoryId` = ?,`accountIdTransfer` = ?,`type` = ?,`status` = ?,`transactionDate` = ?,`createdDate` = ?,`updatedDate` = ?,`value` = ?,`valueSrc` = ?,`valueDsn` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final TransactionEntity entity) {
        // Placeholders 1 to 15 are bound exactly as in the insert adapter, except that no nullif
        // is applied, so an id of 0 is written as 0.
        statement.bindLong(1, entity.getId());
        if (entity.getGId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getComment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getComment());
        }
        statement.bindLong(5, entity.getAccountId());
        if (entity.getCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCategoryId());
        }
        if (entity.getAccountIdTransfer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAccountIdTransfer());
        }
        statement.bindLong(8, entity.getType());
        statement.bindLong(9, entity.getStatus());
        final Long _tmp = DateConverter.toTimestamp(entity.getTransactionDate());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        final Long _tmp_1 = DateConverter.toTimestamp(entity.getCreatedDate());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(entity.getUpdatedDate());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        statement.bindDouble(13, entity.getValue());
        statement.bindDouble(14, entity.getValueSrc());
        statement.bindDouble(15, entity.getValueDsn());
        // The WHERE key; an entity whose id matches no row updates nothing and counts 0 toward the
        // total in suspendUpdate.
        statement.bindLong(16, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the delete adapter, but it takes a bare id, so delete(long) needs no
        // entity object.
        final String _query = "DELETE FROM transactions WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Reports no converter classes, because DateConverter is called directly through static methods
   * at every bind and read.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<TransactionEntity> getAll() {
    // Newest transactionDate first; SQLite orders NULL below every value, so rows without a date
    // come last under DESC.
    final String _sql = "SELECT * FROM transactions ORDER BY transactionDate DESC";
    // No arguments are bound, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refuses to run this blocking query from inside a coroutine transaction on this database.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place, not copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups make a missing column fail at once with an exception, because SELECT *
      // must return every entity column for the constructor call below.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfAccountIdTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIdTransfer");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfValueSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "valueSrc");
      final int _cursorIndexOfValueDsn = CursorUtil.getColumnIndexOrThrow(_cursor, "valueDsn");
      // Sizing the list to the row count avoids regrowing it while rows are added.
      final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionEntity _item;
        final long _tmpId;
        // id, accountId, type and status are read with no isNull check, so a NULL in those columns
        // would be read as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGId;
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _tmpGId = null;
        } else {
          _tmpGId = _cursor.getString(_cursorIndexOfGId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        final Long _tmpAccountIdTransfer;
        if (_cursor.isNull(_cursorIndexOfAccountIdTransfer)) {
          _tmpAccountIdTransfer = null;
        } else {
          _tmpAccountIdTransfer = _cursor.getLong(_cursorIndexOfAccountIdTransfer);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final Date _tmpTransactionDate;
        final Long _tmp;
        // Timestamps are read as nullable Long first so that a NULL column reaches
        // DateConverter.toDate as null instead of 0.
        if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTransactionDate);
        }
        _tmpTransactionDate = DateConverter.toDate(_tmp);
        final Date _tmpCreatedDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = DateConverter.toDate(_tmp_1);
        final Date _tmpUpdatedDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
        final double _tmpValue;
        // The three amounts are read as primitive doubles; a NULL would be read as 0.0.
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        final double _tmpValueSrc;
        _tmpValueSrc = _cursor.getDouble(_cursorIndexOfValueSrc);
        final double _tmpValueDsn;
        _tmpValueDsn = _cursor.getDouble(_cursorIndexOfValueDsn);
        // Arguments must stay in the order of the TransactionEntity constructor, which differs
        // from nothing here but the column order.
        _item = new TransactionEntity(_tmpId,_tmpGId,_tmpTitle,_tmpComment,_tmpAccountId,_tmpCategoryId,_tmpAccountIdTransfer,_tmpType,_tmpStatus,_tmpTransactionDate,_tmpCreatedDate,_tmpUpdatedDate,_tmpValue,_tmpValueSrc,_tmpValueDsn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally keeps both from leaking
      // when a column lookup or mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TransactionData>> observeDetails(final SupportSQLiteQuery query) {
    // The LiveData re-runs the caller's query whenever `transactions`, `categories` or `accounts`
    // changes; a change in any other table the query reads does not trigger a refresh. false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"transactions","categories","accounts"}, false, new Callable<List<TransactionData>>() {
      @Override
      public List<TransactionData> call() throws Exception {
        // Runs again on each refresh, with the same query object the caller passed in.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // Plain getColumnIndex returns -1 for an absent column instead of throwing, so the query
          // may select any subset of these names. For example, a query selecting only id, title
          // and value yields items whose dates and strings are null and whose other numbers are 0.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndex(_cursor, "gId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndex(_cursor, "transactionDate");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "updatedDate");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndex(_cursor, "transactionType");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
          final int _cursorIndexOfAccountCurrencyCode = CursorUtil.getColumnIndex(_cursor, "accountCurrencyCode");
          final int _cursorIndexOfAccountTitle = CursorUtil.getColumnIndex(_cursor, "accountTitle");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndex(_cursor, "iconId");
          final int _cursorIndexOfIconName = CursorUtil.getColumnIndex(_cursor, "iconName");
          final int _cursorIndexOfIconColor = CursorUtil.getColumnIndex(_cursor, "iconColor");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndex(_cursor, "categoryTitle");
          final int _cursorIndexOfAccountIdTransfer = CursorUtil.getColumnIndex(_cursor, "accountIdTransfer");
          final int _cursorIndexOfAccountNameTransfer = CursorUtil.getColumnIndex(_cursor, "accountNameTransfer");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
          // Same pattern for every field below: an absent column gives 0, 0.0 or null, and a
          // present NULL gives null only for object-typed fields.
          final List<TransactionData> _result = new ArrayList<TransactionData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransactionData _item;
            final long _tmpId;
            // id has no isNull check, so both a missing column and a NULL value end up as 0.
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpGId;
            if (_cursorIndexOfGId == -1) {
              _tmpGId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfGId)) {
                _tmpGId = null;
              } else {
                _tmpGId = _cursor.getString(_cursorIndexOfGId);
              }
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
            }
            final String _tmpComment;
            if (_cursorIndexOfComment == -1) {
              _tmpComment = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
            }
            final Date _tmpTransactionDate;
            if (_cursorIndexOfTransactionDate == -1) {
              _tmpTransactionDate = null;
            } else {
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfTransactionDate);
              }
              _tmpTransactionDate = DateConverter.toDate(_tmp);
            }
            final Date _tmpCreatedDate;
            if (_cursorIndexOfCreatedDate == -1) {
              _tmpCreatedDate = null;
            } else {
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _tmpCreatedDate = DateConverter.toDate(_tmp_1);
            }
            final Date _tmpUpdatedDate;
            if (_cursorIndexOfUpdatedDate == -1) {
              _tmpUpdatedDate = null;
            } else {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
              }
              _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
            }
            final int _tmpTransactionType;
            if (_cursorIndexOfTransactionType == -1) {
              _tmpTransactionType = 0;
            } else {
              _tmpTransactionType = _cursor.getInt(_cursorIndexOfTransactionType);
            }
            final long _tmpAccountId;
            if (_cursorIndexOfAccountId == -1) {
              _tmpAccountId = 0;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            final String _tmpAccountCurrencyCode;
            if (_cursorIndexOfAccountCurrencyCode == -1) {
              _tmpAccountCurrencyCode = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAccountCurrencyCode)) {
                _tmpAccountCurrencyCode = null;
              } else {
                _tmpAccountCurrencyCode = _cursor.getString(_cursorIndexOfAccountCurrencyCode);
              }
            }
            final String _tmpAccountTitle;
            if (_cursorIndexOfAccountTitle == -1) {
              _tmpAccountTitle = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAccountTitle)) {
                _tmpAccountTitle = null;
              } else {
                _tmpAccountTitle = _cursor.getString(_cursorIndexOfAccountTitle);
              }
            }
            final Long _tmpCategoryId;
            if (_cursorIndexOfCategoryId == -1) {
              _tmpCategoryId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
              }
            }
            // iconId and iconColor are primitive longs, so a row with no joined category reads as
            // 0 rather than null.
            final long _tmpCategoryIconId;
            if (_cursorIndexOfIconId == -1) {
              _tmpCategoryIconId = 0;
            } else {
              _tmpCategoryIconId = _cursor.getLong(_cursorIndexOfIconId);
            }
            final String _tmpCategoryIconName;
            if (_cursorIndexOfIconName == -1) {
              _tmpCategoryIconName = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfIconName)) {
                _tmpCategoryIconName = null;
              } else {
                _tmpCategoryIconName = _cursor.getString(_cursorIndexOfIconName);
              }
            }
            final long _tmpCategoryIconColor;
            if (_cursorIndexOfIconColor == -1) {
              _tmpCategoryIconColor = 0;
            } else {
              _tmpCategoryIconColor = _cursor.getLong(_cursorIndexOfIconColor);
            }
            final String _tmpCategoryTitle;
            if (_cursorIndexOfCategoryTitle == -1) {
              _tmpCategoryTitle = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
                _tmpCategoryTitle = null;
              } else {
                _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
              }
            }
            final Long _tmpAccountIdTransfer;
            if (_cursorIndexOfAccountIdTransfer == -1) {
              _tmpAccountIdTransfer = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAccountIdTransfer)) {
                _tmpAccountIdTransfer = null;
              } else {
                _tmpAccountIdTransfer = _cursor.getLong(_cursorIndexOfAccountIdTransfer);
              }
            }
            final String _tmpAccountNameTransfer;
            if (_cursorIndexOfAccountNameTransfer == -1) {
              _tmpAccountNameTransfer = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAccountNameTransfer)) {
                _tmpAccountNameTransfer = null;
              } else {
                _tmpAccountNameTransfer = _cursor.getString(_cursorIndexOfAccountNameTransfer);
              }
            }
            final double _tmpValue;
            if (_cursorIndexOfValue == -1) {
              _tmpValue = 0.0;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            // Arguments follow the TransactionData constructor order, which is not the order the
            // columns were looked up in.
            _item = new TransactionData(_tmpId,_tmpGId,_tmpTitle,_tmpComment,_tmpTransactionDate,_tmpCreatedDate,_tmpUpdatedDate,_tmpTransactionType,_tmpAccountId,_tmpAccountCurrencyCode,_tmpAccountTitle,_tmpCategoryId,_tmpCategoryIconId,_tmpCategoryIconName,_tmpCategoryIconColor,_tmpCategoryTitle,_tmpAccountIdTransfer,_tmpAccountNameTransfer,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays with the caller, who may reuse
          // it.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object suspendInsert(final TransactionEntity entity,
      final Continuation<? super Long> continuation) {
    // CoroutinesRoom.execute with true runs the callable inside a transaction off the caller's
    // thread and resumes the continuation with its result; the Object return carries either the
    // value or a suspension marker to the coroutine machinery.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the new row, which for an entity with id 0 is the key the
          // database chose.
          final Long _result = __insertionAdapterOfTransactionEntity.insertAndReturnId(entity);
          // Only a transaction marked successful commits at endTransaction; if the insert throws,
          // this line is skipped and the insert is rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object suspendUpdate(final TransactionEntity[] entities,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple runs the UPDATE once per entity and returns the sum of affected rows.
          // For example, three entities where one id has no row give 2, and the other two updates
          // still commit.
          _total += __updateAdapterOfTransactionEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int delete(final long id) {
    // A blocking write, so calling it from inside a coroutine transaction on this database is
    // refused.
    __db.assertNotSuspendingTransaction();
    // Acquiring the shared statement before the try ensures the finally below only releases a
    // statement that was actually taken.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows whose id matched, so 0 means nothing was deleted and the call
        // does not throw.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released only after the transaction has ended, so the statement is not handed out again
      // while still executing.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<TransactionData> observeById(final long id) {
    // Left joins keep a transaction even when its category or account is missing, leaving those
    // columns NULL. The currency code comes from a correlated subquery on the account's
    // currencyId. The select list order fixes the cursor positions 0 to 17 read below, so
    // reordering it means renumbering every read, and accountNameTransfer is not selected at all.
    final String _sql = "select t.gId, t.title, a.name as accountTitle, t.accountId, t.categoryId, t.accountIdTransfer, t.type as transactionType, t.updatedDate, c.name as categoryTitle, c.iconId, c.iconName, c.iconColor, t.id as id, t.value, t.transactionDate, t.createdDate, t.comment, (select currency.code from currency where currency.id == a.currencyId) as accountCurrencyCode from transactions as t left join categories as c on t.categoryId == c.id left join accounts as a on t.accountId == a.id where t.id = ? order by t.transactionDate desc";
    // One argument, the id, bound at position 1 once and kept for every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // `currency` is listed as well, so changing a currency code refreshes the observed row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"currency","transactions","categories","accounts"}, false, new Callable<TransactionData>() {
      @Override
      public TransactionData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TransactionData _result;
          // Only the first row is mapped; when no transaction has this id, the LiveData emits
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpGId;
            if (_cursor.isNull(0)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(0);
            }
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final String _tmpAccountTitle;
            if (_cursor.isNull(2)) {
              _tmpAccountTitle = null;
            } else {
              _tmpAccountTitle = _cursor.getString(2);
            }
            final long _tmpAccountId;
            // accountId, transactionType, iconId, iconColor, id and value are read with no isNull
            // check, so a NULL from a missing join reads as 0.
            _tmpAccountId = _cursor.getLong(3);
            final Long _tmpCategoryId;
            if (_cursor.isNull(4)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(4);
            }
            final Long _tmpAccountIdTransfer;
            if (_cursor.isNull(5)) {
              _tmpAccountIdTransfer = null;
            } else {
              _tmpAccountIdTransfer = _cursor.getLong(5);
            }
            final int _tmpTransactionType;
            _tmpTransactionType = _cursor.getInt(6);
            final Date _tmpUpdatedDate;
            final Long _tmp;
            if (_cursor.isNull(7)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(7);
            }
            _tmpUpdatedDate = DateConverter.toDate(_tmp);
            final String _tmpCategoryTitle;
            if (_cursor.isNull(8)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _cursor.getString(8);
            }
            final long _tmpCategoryIconId;
            _tmpCategoryIconId = _cursor.getLong(9);
            final String _tmpCategoryIconName;
            if (_cursor.isNull(10)) {
              _tmpCategoryIconName = null;
            } else {
              _tmpCategoryIconName = _cursor.getString(10);
            }
            final long _tmpCategoryIconColor;
            _tmpCategoryIconColor = _cursor.getLong(11);
            final long _tmpId;
            _tmpId = _cursor.getLong(12);
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(13);
            final Date _tmpTransactionDate;
            final Long _tmp_1;
            if (_cursor.isNull(14)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(14);
            }
            _tmpTransactionDate = DateConverter.toDate(_tmp_1);
            final Date _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(15)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(15);
            }
            _tmpCreatedDate = DateConverter.toDate(_tmp_2);
            final String _tmpComment;
            if (_cursor.isNull(16)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(16);
            }
            final String _tmpAccountCurrencyCode;
            if (_cursor.isNull(17)) {
              _tmpAccountCurrencyCode = null;
            } else {
              _tmpAccountCurrencyCode = _cursor.getString(17);
            }
            // The query selects no such column, so every result from this method has a null
            // transfer account name.
            final String _tmpAccountNameTransfer = null;
            _result = new TransactionData(_tmpId,_tmpGId,_tmpTitle,_tmpComment,_tmpTransactionDate,_tmpCreatedDate,_tmpUpdatedDate,_tmpTransactionType,_tmpAccountId,_tmpAccountCurrencyCode,_tmpAccountTitle,_tmpCategoryId,_tmpCategoryIconId,_tmpCategoryIconName,_tmpCategoryIconColor,_tmpCategoryTitle,_tmpAccountIdTransfer,_tmpAccountNameTransfer,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused on every refresh, so it is released only when the callable
      // itself is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> insertAll(final List<TransactionEntity> transactions) {
    // A blocking write, so calling it from inside a coroutine transaction on this database is
    // refused.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction and the returned ids follow the list's order. If any insert
      // aborts, the exception skips setTransactionSuccessful and none of the rows are kept; an
      // empty list commits nothing and returns an empty list.
      final List<Long> _result = __insertionAdapterOfTransactionEntity.insertAndReturnIdsList(transactions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
