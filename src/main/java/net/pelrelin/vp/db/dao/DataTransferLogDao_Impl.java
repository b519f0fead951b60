/*
 * Stores and reads DataTransferLog rows in the `data_transfer_log` table through a RoomDatabase.
 * insertItem writes one row in its own transaction and returns its row id; loadData reads all rows
 * for one database name synchronously. Dates pass through DateConverter in both directions: to a
 * nullable long timestamp when written, and back to a date when read.
 */
package net.pelrelin.vp.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import net.pelrelin.vp.db.converter.DateConverter;

import transfer.DataTransferLog;

public final class DataTransferLogDao_Impl implements DataTransferLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataTransferLog> __insertionAdapterOfDataTransferLog;

  public DataTransferLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE with nullif(?, 0): an entry with id 0 is inserted without an explicit key,
    // and an entry with an existing nonzero id replaces that row.
    this.__insertionAdapterOfDataTransferLog = new EntityInsertionAdapter<DataTransferLog>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `data_transfer_log` (`id`,`databaseName`,`transferDate`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DataTransferLog entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDatabaseName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDatabaseName());
        }
        // The transfer date is stored as the long from DateConverter.toTimestamp; a null from the
        // converter is bound as SQL NULL.
        final Long _tmp = DateConverter.toTimestamp(entity.getTransferDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
  }

  /**
   * Returns an empty list even though this class calls DateConverter directly for the date column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The insert and its commit happen together; if the adapter throws, the transaction ends without
   * being marked successful and nothing is kept.
   */
  @Override
  public long insertItem(final DataTransferLog item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDataTransferLog.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every log row whose databaseName equals the argument, in the order SQLite yields them;
   * with no match, the result is an empty list.
   */
  @Override
  public List<DataTransferLog> loadData(final String dbName) {
    final String _sql = "SELECT * FROM data_transfer_log WHERE databaseName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and `databaseName = NULL` is never true in SQL, so
    // loadData(null) returns an empty list even if rows have a NULL name.
    if (dbName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dbName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDatabaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseName");
      final int _cursorIndexOfTransferDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transferDate");
      final List<DataTransferLog> _result = new ArrayList<DataTransferLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DataTransferLog _item;
        _item = new DataTransferLog();
        final int _tmpId;
        // The id is read without a null check; only the name and date columns are tested with
        // isNull.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDatabaseName;
        if (_cursor.isNull(_cursorIndexOfDatabaseName)) {
          _tmpDatabaseName = null;
        } else {
          _tmpDatabaseName = _cursor.getString(_cursorIndexOfDatabaseName);
        }
        _item.setDatabaseName(_tmpDatabaseName);
        // A NULL transferDate stays null here, and that null is passed on to DateConverter.toDate.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTransferDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTransferDate);
        }
        _item.setTransferDate(DateConverter.toDate(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is released together with the cursor because this query runs once and is not
      // kept by any LiveData.
      _cursor.close();
      _statement.release();
    }
  }
}
