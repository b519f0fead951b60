/*
 * Implements EstimateDao over a RoomDatabase, mapping EstimateEntity objects to and from the
 * twelve columns of the estimate table. Writes go through three reusable statement holders built
 * in the constructor: an insert-or-replace adapter, an update adapter keyed on id, and a shared
 * delete statement. Each write runs in its own transaction, which is committed only if no
 * exception escapes. LiveData reads hand a bound query to the invalidation tracker, which re-runs
 * it whenever the estimate table changes, while the Sync reads query once on the calling thread
 * and release the query at once. Every read maps rows field by field, using the shared converter
 * for the schematic element type and null checks for the nullable columns.
 */
package net.pelrelin.vp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import net.pelrelin.vp.db.converter.SchematicElementTypeConverter;
import net.pelrelin.vp.db.entity.EstimateEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EstimateDao_Impl implements EstimateDao {
  // Database the adapters, the shared statement and every query run against; transactions and the
  // invalidation tracker are also taken from it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll and insertEstimate, so the INSERT text
  // is prepared from one place and the binding order lives only in its bind method.
  private final EntityInsertionAdapter<EstimateEntity> __insertionAdapterOfEstimateEntity;

  // Single converter instance shared by the insert and update bind methods and by every read path,
  // so the value written to schematicElementType is turned back into the entity's type by the same
  // object on the way out.
  private final SchematicElementTypeConverter __schematicElementTypeConverter = new SchematicElementTypeConverter();

  // Serves both update and updateAll; its statement matches rows by the entity's id, so an entity
  // whose id is not in the table changes nothing and counts as zero rows.
  private final EntityDeletionOrUpdateAdapter<EstimateEntity> __updateAdapterOfEstimateEntity;

  // One compiled DELETE that delete acquires, binds and releases on each call instead of building
  // a new statement every time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public EstimateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEstimateEntity = new EntityInsertionAdapter<EstimateEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is inserted
        // with a NULL id rather than a literal 0. OR REPLACE means a row that clashes on a unique
        // key is removed and the new row takes its place instead of the insert failing.
        return "INSERT OR REPLACE INTO `estimate` (`id`,`gId`,`measurementId`,`priceId`,`name`,`unit`,`calculation`,`count`,`value`,`firstCost`,`schematicElementType`,`colorHexForScheme`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, EstimateEntity entity) {
        // Placeholder positions 1 to 12 follow the column list of the INSERT text exactly; adding,
        // removing or reordering a column needs the same change in both places or values land in
        // the wrong columns.
        statement.bindLong(1, entity.getId());
        if (entity.getGId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGId());
        }
        statement.bindLong(3, entity.getMeasurementId());
        if (entity.getPriceId() == null) {
          statement.bindNull(4);
        } else {
          // priceId is a nullable Integer: null is written as SQL NULL, any other value is unboxed
          // and stored as a long.
          statement.bindLong(4, entity.getPriceId().intValue());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        statement.bindLong(6, entity.getUnit());
        statement.bindLong(7, entity.getCalculation());
        statement.bindDouble(8, entity.getCount());
        statement.bindDouble(9, entity.getValue());
        statement.bindDouble(10, entity.getFirstCost());
        // The type is first mapped to an Integer by the shared converter; a null result is written
        // as NULL so the column can hold no type at all.
        final Integer _tmp = __schematicElementTypeConverter.fromSchematicElementType(entity.getSchematicElementType());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (entity.getColorHexForScheme() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getColorHexForScheme());
        }
      }
    };
    this.__updateAdapterOfEstimateEntity = new EntityDeletionOrUpdateAdapter<EstimateEntity>(__db) {
      @Override
      protected String createQuery() {
        // The statement writes all twelve columns, id included, and picks the row with a
        // thirteenth placeholder in the WHERE clause. OR ABORT makes a constraint violation abort
        // this statement with an error instead of replacing or ignoring rows.
        return "UPDATE OR ABORT `estimate` SET `id` = ?,`gId` = ?,`measurementId` = ?,`priceId` = ?,`name` = ?,`unit` = ?,`calculation` = ?,`count` = ?,`value` = ?,`firstCost` = ?,`schematicElementType` = ?,`colorHexForScheme` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, EstimateEntity entity) {
        // Positions 1 to 12 bind the same fields in the same order as the insert adapter; keep the
        // two bind methods in step when a column changes.
        statement.bindLong(1, entity.getId());
        if (entity.getGId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGId());
        }
        statement.bindLong(3, entity.getMeasurementId());
        if (entity.getPriceId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPriceId().intValue());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        statement.bindLong(6, entity.getUnit());
        statement.bindLong(7, entity.getCalculation());
        statement.bindDouble(8, entity.getCount());
        statement.bindDouble(9, entity.getValue());
        statement.bindDouble(10, entity.getFirstCost());
        final Integer _tmp = __schematicElementTypeConverter.fromSchematicElementType(entity.getSchematicElementType());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (entity.getColorHexForScheme() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getColorHexForScheme());
        }
        // The WHERE id gets the entity's current id, and position 1 sets id to that same value, so
        // an update never moves a row to another key.
        statement.bindLong(13, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one placeholder is bound in delete before each execution.
        final String _query = "DELETE FROM estimate WHERE id = ?";
        return _query;
      }
    };
  }

  // The list is empty, so the database hands this class no converter instances; the converter
  // field is created here instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final int id) {
    // Room's guard against calling this blocking method from inside a suspending transaction; it
    // throws rather than run the statement.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; every acquire must be matched by the
    // release in the outer finally, or the statement is not returned for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binds the id to the single placeholder; an id no row has deletes nothing and raises no
    // error.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Only reached when executeUpdateDelete returns normally; if it throws, endTransaction
        // runs without this mark and rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Sits outside the transaction's finally so the statement is returned even when beginning or
      // ending the transaction throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<EstimateEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction: if, say, the second of three entities makes
      // the insert throw, setTransactionSuccessful is skipped and the first one is rolled back
      // too, so either all rows are written or none.
      __insertionAdapterOfEstimateEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertEstimate(final EstimateEntity items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id comes from the insert itself, so a caller that passed an id of 0 gets back the key
      // SQLite actually stored for the row.
      long _result = __insertionAdapterOfEstimateEntity.insertAndReturnId(items);
      __db.setTransactionSuccessful();
      // The value is returned from inside the try, but the finally still runs endTransaction
      // before the caller sees it, committing the insert.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<EstimateEntity>> loadEstimate(int measurementId) {
    final String _sql = "SELECT * FROM estimate where measurementId = ?";
    // Acquired and bound once here and captured by the Callable below, so every re-run of the
    // LiveData query reuses this same bound statement.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, measurementId);
    // The tracker watches the estimate table and calls the Callable again after each change to it,
    // pushing the new list to observers. Passing false means the query is not wrapped in a
    // transaction of its own.
    return __db.getInvalidationTracker().createLiveData(new String[]{"estimate"}, false, new Callable<List<EstimateEntity>>() {
      @Override
      public List<EstimateEntity> call() throws Exception {
        // Runs fresh on each re-run; the cursor opened here is closed in the finally below before
        // the list is returned.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed from SELECT *, so the
          // table's column order does not matter; a missing column makes this throw before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementId");
          final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
          final int _cursorIndexOfSchematicElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementType");
          final int _cursorIndexOfColorHexForScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexForScheme");
          // Sized from the row count so the list does not grow while filling; zero matching rows
          // give an empty list, never null.
          final List<EstimateEntity> _result = new ArrayList<EstimateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final net.pelrelin.vp.db.entity.EstimateEntity _item;
            _item = new net.pelrelin.vp.db.entity.EstimateEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpGId;
            // Each nullable column is checked with isNull first, so a NULL reaches the entity as
            // null instead of being read as a value.
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            _item.setGId(_tmpGId);
            final int _tmpMeasurementId;
            _tmpMeasurementId = _cursor.getInt(_cursorIndexOfMeasurementId);
            _item.setMeasurementId(_tmpMeasurementId);
            final Integer _tmpPriceId;
            if (_cursor.isNull(_cursorIndexOfPriceId)) {
              _tmpPriceId = null;
            } else {
              _tmpPriceId = _cursor.getInt(_cursorIndexOfPriceId);
            }
            _item.setPriceId(_tmpPriceId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpUnit;
            _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
            _item.setUnit(_tmpUnit);
            final int _tmpCalculation;
            _tmpCalculation = _cursor.getInt(_cursorIndexOfCalculation);
            _item.setCalculation(_tmpCalculation);
            final double _tmpCount;
            _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final double _tmpFirstCost;
            _tmpFirstCost = _cursor.getDouble(_cursorIndexOfFirstCost);
            _item.setFirstCost(_tmpFirstCost);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSchematicElementType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSchematicElementType);
            }
            // The raw Integer, possibly null, goes back through the shared converter, the reverse
            // of the mapping used when the row was written.
            _item.setSchematicElementType(__schematicElementTypeConverter.toSchematicElementType(_tmp));
            final String _tmpColorHexForScheme;
            if (_cursor.isNull(_cursorIndexOfColorHexForScheme)) {
              _tmpColorHexForScheme = null;
            } else {
              _tmpColorHexForScheme = _cursor.getString(_cursorIndexOfColorHexForScheme);
            }
            _item.setColorHexForScheme(_tmpColorHexForScheme);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is needed for every re-run, so it can only be released once this
        // Callable itself is finalized, not after one execution.
        statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EstimateEntity>> loadEstimates(List<Integer> measurementId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM estimate where measurementId in (");
    // The IN list is built at call time with one placeholder per element. A null list still gets
    // one placeholder, bound to NULL below, and measurementId IN (NULL) matches no row; an empty
    // list gives IN (), which SQLite accepts and which also matches nothing.
    final int _inputSize = measurementId == null ? 1 : measurementId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, so acquire sizes the query for exactly the
    // values bound below; for a list of [3, 7] the SQL ends in "in (?,?)", with 3 bound at
    // position 1 and 7 at position 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (measurementId == null) {
      statement.bindNull(_argIndex);
    } else {
      // _argIndex moves forward once per element whether or not the element is null, keeping each
      // value at the position of its placeholder; a null element is bound as NULL and so matches
      // no row.
      for (Integer _item : measurementId) {
        if (_item == null) {
          statement.bindNull(_argIndex);
        } else {
          statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Works like loadEstimate: the IN query bound above is captured, re-run after each change to
    // the estimate table and released only when the Callable is finalized.
    return __db.getInvalidationTracker().createLiveData(new String[]{"estimate"}, false, new Callable<List<EstimateEntity>>() {
      @Override
      public List<EstimateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementId");
          final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
          final int _cursorIndexOfSchematicElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementType");
          final int _cursorIndexOfColorHexForScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexForScheme");
          final List<EstimateEntity> _result = new ArrayList<EstimateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final net.pelrelin.vp.db.entity.EstimateEntity _item_1;
            _item_1 = new net.pelrelin.vp.db.entity.EstimateEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            _item_1.setGId(_tmpGId);
            final int _tmpMeasurementId;
            _tmpMeasurementId = _cursor.getInt(_cursorIndexOfMeasurementId);
            _item_1.setMeasurementId(_tmpMeasurementId);
            final Integer _tmpPriceId;
            if (_cursor.isNull(_cursorIndexOfPriceId)) {
              _tmpPriceId = null;
            } else {
              _tmpPriceId = _cursor.getInt(_cursorIndexOfPriceId);
            }
            _item_1.setPriceId(_tmpPriceId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpUnit;
            _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
            _item_1.setUnit(_tmpUnit);
            final int _tmpCalculation;
            _tmpCalculation = _cursor.getInt(_cursorIndexOfCalculation);
            _item_1.setCalculation(_tmpCalculation);
            final double _tmpCount;
            _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
            _item_1.setCount(_tmpCount);
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            _item_1.setValue(_tmpValue);
            final double _tmpFirstCost;
            _tmpFirstCost = _cursor.getDouble(_cursorIndexOfFirstCost);
            _item_1.setFirstCost(_tmpFirstCost);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchematicElementType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSchematicElementType);
            }
            _item_1.setSchematicElementType(__schematicElementTypeConverter.toSchematicElementType(_tmp_1));
            final String _tmpColorHexForScheme;
            if (_cursor.isNull(_cursorIndexOfColorHexForScheme)) {
              _tmpColorHexForScheme = null;
            } else {
              _tmpColorHexForScheme = _cursor.getString(_cursorIndexOfColorHexForScheme);
            }
            _item_1.setColorHexForScheme(_tmpColorHexForScheme);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public List<EstimateEntity> loadEstimatesSync(List<Integer> measurementId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM estimate where measurementId in (");
    // Builds and binds the IN list exactly as loadEstimates does, including the single NULL
    // placeholder when the list itself is null.
    final int _inputSize = measurementId == null ? 1 : measurementId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (measurementId == null) {
      statement.bindNull(_argIndex);
    } else {
      for (Integer _item : measurementId) {
        if (_item == null) {
          statement.bindNull(_argIndex);
        } else {
          statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Unlike the LiveData methods, the query runs here on the calling thread, so the guard is
    // checked before it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementId");
      final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
      final int _cursorIndexOfSchematicElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementType");
      final int _cursorIndexOfColorHexForScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexForScheme");
      final List<EstimateEntity> _result = new ArrayList<EstimateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final net.pelrelin.vp.db.entity.EstimateEntity _item_1;
        _item_1 = new net.pelrelin.vp.db.entity.EstimateEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpGId;
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _tmpGId = null;
        } else {
          _tmpGId = _cursor.getString(_cursorIndexOfGId);
        }
        _item_1.setGId(_tmpGId);
        final int _tmpMeasurementId;
        _tmpMeasurementId = _cursor.getInt(_cursorIndexOfMeasurementId);
        _item_1.setMeasurementId(_tmpMeasurementId);
        final Integer _tmpPriceId;
        if (_cursor.isNull(_cursorIndexOfPriceId)) {
          _tmpPriceId = null;
        } else {
          _tmpPriceId = _cursor.getInt(_cursorIndexOfPriceId);
        }
        _item_1.setPriceId(_tmpPriceId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final int _tmpUnit;
        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        _item_1.setUnit(_tmpUnit);
        final int _tmpCalculation;
        _tmpCalculation = _cursor.getInt(_cursorIndexOfCalculation);
        _item_1.setCalculation(_tmpCalculation);
        final double _tmpCount;
        _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
        _item_1.setCount(_tmpCount);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item_1.setValue(_tmpValue);
        final double _tmpFirstCost;
        _tmpFirstCost = _cursor.getDouble(_cursorIndexOfFirstCost);
        _item_1.setFirstCost(_tmpFirstCost);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchematicElementType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSchematicElementType);
        }
        _item_1.setSchematicElementType(__schematicElementTypeConverter.toSchematicElementType(_tmp_1));
        final String _tmpColorHexForScheme;
        if (_cursor.isNull(_cursorIndexOfColorHexForScheme)) {
          _tmpColorHexForScheme = null;
        } else {
          _tmpColorHexForScheme = _cursor.getString(_cursorIndexOfColorHexForScheme);
        }
        _item_1.setColorHexForScheme(_tmpColorHexForScheme);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is used once, so it is released together with the cursor as soon as the rows are
      // read, even if reading throws.
      statement.release();
    }
  }

  @Override
  public LiveData<EstimateEntity> loadItem(int id) {
    // Same query as loadItemSync, but wrapped so observers get the row again after every change to
    // the estimate table.
    final String _sql = "select * from estimate where id = ?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"estimate"}, false, new Callable<EstimateEntity>() {
      @Override
      public EstimateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementId");
          final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
          final int _cursorIndexOfSchematicElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementType");
          final int _cursorIndexOfColorHexForScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexForScheme");
          final EstimateEntity _result;
          // Only the first row is read; when no row has this id, observers receive null instead of
          // an entity.
          if (_cursor.moveToFirst()) {
            _result = new net.pelrelin.vp.db.entity.EstimateEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            _result.setGId(_tmpGId);
            final int _tmpMeasurementId;
            _tmpMeasurementId = _cursor.getInt(_cursorIndexOfMeasurementId);
            _result.setMeasurementId(_tmpMeasurementId);
            final Integer _tmpPriceId;
            if (_cursor.isNull(_cursorIndexOfPriceId)) {
              _tmpPriceId = null;
            } else {
              _tmpPriceId = _cursor.getInt(_cursorIndexOfPriceId);
            }
            _result.setPriceId(_tmpPriceId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpUnit;
            _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
            _result.setUnit(_tmpUnit);
            final int _tmpCalculation;
            _tmpCalculation = _cursor.getInt(_cursorIndexOfCalculation);
            _result.setCalculation(_tmpCalculation);
            final double _tmpCount;
            _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
            _result.setCount(_tmpCount);
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            _result.setValue(_tmpValue);
            final double _tmpFirstCost;
            _tmpFirstCost = _cursor.getDouble(_cursorIndexOfFirstCost);
            _result.setFirstCost(_tmpFirstCost);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSchematicElementType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSchematicElementType);
            }
            _result.setSchematicElementType(__schematicElementTypeConverter.toSchematicElementType(_tmp));
            final String _tmpColorHexForScheme;
            if (_cursor.isNull(_cursorIndexOfColorHexForScheme)) {
              _tmpColorHexForScheme = null;
            } else {
              _tmpColorHexForScheme = _cursor.getString(_cursorIndexOfColorHexForScheme);
            }
            _result.setColorHexForScheme(_tmpColorHexForScheme);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public EstimateEntity loadItemSync(int id) {
    // Reads at most one row for the id on the calling thread, returning null when the id is
    // absent.
    final String _sql = "select * from estimate where id = ?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementId");
      final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
      final int _cursorIndexOfSchematicElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementType");
      final int _cursorIndexOfColorHexForScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexForScheme");
      final EstimateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new net.pelrelin.vp.db.entity.EstimateEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpGId;
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _tmpGId = null;
        } else {
          _tmpGId = _cursor.getString(_cursorIndexOfGId);
        }
        _result.setGId(_tmpGId);
        final int _tmpMeasurementId;
        _tmpMeasurementId = _cursor.getInt(_cursorIndexOfMeasurementId);
        _result.setMeasurementId(_tmpMeasurementId);
        final Integer _tmpPriceId;
        if (_cursor.isNull(_cursorIndexOfPriceId)) {
          _tmpPriceId = null;
        } else {
          _tmpPriceId = _cursor.getInt(_cursorIndexOfPriceId);
        }
        _result.setPriceId(_tmpPriceId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpUnit;
        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        _result.setUnit(_tmpUnit);
        final int _tmpCalculation;
        _tmpCalculation = _cursor.getInt(_cursorIndexOfCalculation);
        _result.setCalculation(_tmpCalculation);
        final double _tmpCount;
        _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final double _tmpFirstCost;
        _tmpFirstCost = _cursor.getDouble(_cursorIndexOfFirstCost);
        _result.setFirstCost(_tmpFirstCost);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSchematicElementType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSchematicElementType);
        }
        _result.setSchematicElementType(__schematicElementTypeConverter.toSchematicElementType(_tmp));
        final String _tmpColorHexForScheme;
        if (_cursor.isNull(_cursorIndexOfColorHexForScheme)) {
          _tmpColorHexForScheme = null;
        } else {
          _tmpColorHexForScheme = _cursor.getString(_cursorIndexOfColorHexForScheme);
        }
        _result.setColorHexForScheme(_tmpColorHexForScheme);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in the same finally as the cursor, since this query is not kept for any later
      // re-run.
      statement.release();
    }
  }

  @Override
  public int update(final EstimateEntity items) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed: 1 when a row with the entity's id
      // exists, 0 when none does, and that count is what the caller gets.
      _total += __updateAdapterOfEstimateEntity.handle(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<EstimateEntity> items) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and adds up the changed rows; e.g. three
      // entities of which one has an unknown id give a total of 2. All updates share this
      // transaction, so an exception on any of them rolls back the others.
      _total += __updateAdapterOfEstimateEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EstimateEntity> loadEstimatesSync(int measurementId, int calculation) {
    // Both conditions must hold, so a row is returned only when its measurementId and its
    // calculation match the two arguments.
    final String _sql = "SELECT * FROM estimate where measurementId = ? and calculation = ?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    statement.bindLong(_argIndex, measurementId);
    // Positions follow the placeholders in the SQL: 1 is measurementId and 2 is calculation;
    // swapping them would compare each column with the other argument.
    _argIndex = 2;
    statement.bindLong(_argIndex, calculation);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementId");
      final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
      final int _cursorIndexOfSchematicElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementType");
      final int _cursorIndexOfColorHexForScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexForScheme");
      final List<EstimateEntity> _result = new ArrayList<EstimateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final net.pelrelin.vp.db.entity.EstimateEntity _item;
        _item = new net.pelrelin.vp.db.entity.EstimateEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGId;
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _tmpGId = null;
        } else {
          _tmpGId = _cursor.getString(_cursorIndexOfGId);
        }
        _item.setGId(_tmpGId);
        final int _tmpMeasurementId;
        _tmpMeasurementId = _cursor.getInt(_cursorIndexOfMeasurementId);
        _item.setMeasurementId(_tmpMeasurementId);
        final Integer _tmpPriceId;
        if (_cursor.isNull(_cursorIndexOfPriceId)) {
          _tmpPriceId = null;
        } else {
          _tmpPriceId = _cursor.getInt(_cursorIndexOfPriceId);
        }
        _item.setPriceId(_tmpPriceId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpUnit;
        _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final int _tmpCalculation;
        _tmpCalculation = _cursor.getInt(_cursorIndexOfCalculation);
        _item.setCalculation(_tmpCalculation);
        final double _tmpCount;
        _tmpCount = _cursor.getDouble(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final double _tmpFirstCost;
        _tmpFirstCost = _cursor.getDouble(_cursorIndexOfFirstCost);
        _item.setFirstCost(_tmpFirstCost);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSchematicElementType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSchematicElementType);
        }
        _item.setSchematicElementType(__schematicElementTypeConverter.toSchematicElementType(_tmp));
        final String _tmpColorHexForScheme;
        if (_cursor.isNull(_cursorIndexOfColorHexForScheme)) {
          _tmpColorHexForScheme = null;
        } else {
          _tmpColorHexForScheme = _cursor.getString(_cursorIndexOfColorHexForScheme);
        }
        _item.setColorHexForScheme(_tmpColorHexForScheme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
