/*
 * Implements PriceDao on a RoomDatabase by turning PriceEntity objects into rows of the price
 * table and back. The constructor builds the write helpers once: an insertion adapter, an update
 * adapter and a shared delete statement. Every write method runs its statement inside a
 * transaction that commits only when nothing throws. Reads find columns by name and copy each row
 * into a new PriceEntity, using one shared converter for schematicElementType. LiveData reads give
 * the invalidation tracker a callable that reruns when the price table changes, while the Sync
 * reads query once and return their result directly.
 */
package net.pelrelin.vp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import net.pelrelin.vp.db.converter.SchematicElementTypeConverter;
import net.pelrelin.vp.db.entity.PriceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PriceDao_Impl implements PriceDao {
  // Database that every statement and query here runs against; it also supplies the transactions
  // and the invalidation tracker that the LiveData reads depend on.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and knows how to bind a PriceEntity into it; insert and
  // insertAll both go through this one adapter.
  private final EntityInsertionAdapter<PriceEntity> __insertionAdapterOfPriceEntity;

  // Binds a PriceEntity into the UPDATE statement keyed on its id; only update uses it.
  private final EntityDeletionOrUpdateAdapter<PriceEntity> __updateAdapterOfPriceEntity;

  // Reusable DELETE statement that must be acquired, bound and released around every use, in that
  // order, as delete does.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Converts schematicElementType between its entity form and the nullable Integer kept in the
  // column; both bind methods and all five reads share this single instance.
  private final SchematicElementTypeConverter __schematicElementTypeConverter = new SchematicElementTypeConverter();

  // Only defines the SQL and the binding logic for the three write helpers here; nothing touches
  // the database until a DAO method is called.
  public PriceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPriceEntity = new EntityInsertionAdapter<PriceEntity>(__db) {
      @Override
      protected String createQuery() {
        // The eleven placeholders follow the listed column order. nullif(?, 0) turns an id of 0
        // into NULL, so an entity with id 0 is written without an explicit id. A nonzero id that
        // collides with an existing row makes OR REPLACE remove that row before inserting.
        return "INSERT OR REPLACE INTO `price` (`id`,`gId`,`name`,`unit`,`calculation`,`value`,`firstCost`,`autoFill`,`groupId`,`schematicElementType`,`colorHexForScheme`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PriceEntity value) {
        // Placeholder indexes are 1-based and must line up with the column list in createQuery;
        // shifting one binding would store every later value in the wrong column.
        stmt.bindLong(1, value.getId());
        // Nullable text fields are bound as SQL NULL when the getter returns null, and as text
        // otherwise.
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
        stmt.bindLong(4, value.getUnit());
        stmt.bindLong(5, value.getCalculation());
        stmt.bindDouble(6, value.getValue());
        stmt.bindDouble(7, value.getFirstCost());
        // Booleans are stored as integers: true becomes 1 and false becomes 0, the exact value
        // loadAllAutoFillSync later filters on with autoFill = 1.
        final int _tmp;
        _tmp = value.getAutoFill() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getGroupId());
        // The converter can return null, which is written as SQL NULL. Passing a null Integer
        // straight to bindLong would unbox it and throw NullPointerException.
        final Integer _tmp_1 = __schematicElementTypeConverter.fromSchematicElementType(value.getSchematicElementType());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getColorHexForScheme() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColorHexForScheme());
        }
      }
    };
    this.__updateAdapterOfPriceEntity = new EntityDeletionOrUpdateAdapter<PriceEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an error. The id is both
        // set and used in WHERE with the same value, so the row keeps its id. If no row has that
        // id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `price` SET `id` = ?,`gId` = ?,`name` = ?,`unit` = ?,`calculation` = ?,`value` = ?,`firstCost` = ?,`autoFill` = ?,`groupId` = ?,`schematicElementType` = ?,`colorHexForScheme` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PriceEntity value) {
        // Indexes 1 to 11 mirror the insert binding exactly, so both adapters write the same
        // columns in the same order.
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
        stmt.bindLong(4, value.getUnit());
        stmt.bindLong(5, value.getCalculation());
        stmt.bindDouble(6, value.getValue());
        stmt.bindDouble(7, value.getFirstCost());
        final int _tmp;
        _tmp = value.getAutoFill() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getGroupId());
        final Integer _tmp_1 = __schematicElementTypeConverter.fromSchematicElementType(value.getSchematicElementType());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getColorHexForScheme() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColorHexForScheme());
        }
        // Index 12 fills the WHERE clause. For an entity with id 7, placeholders 1 and 12 both
        // receive 7, so row 7 is rewritten in place.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder for the id; deleting an id that does not exist removes no rows and
        // raises no error.
        final String _query = "DELETE FROM price WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list, so the database has no converter instances to supply; the one converter
  // used here is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final PriceEntity notes) {
    // Checks that the call is not being made inside a suspending transaction before a blocking
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally. If
    // insertAndReturnId throws, endTransaction in finally runs without that flag and the write is
    // rolled back.
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted row. For an entity passed with id
      // 0, this is the only place the caller learns the new row's id.
      final long _result = __insertionAdapterOfPriceEntity.insertAndReturnId(notes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PriceEntity> prices) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so a failure on any entity also rolls back the
    // entities written before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriceEntity.insert(prices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PriceEntity note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this single entity. The count of changed rows it returns is not
      // passed on, so callers cannot tell whether any row matched.
      __updateAdapterOfPriceEntity.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. It is released in
    // the outer finally, so it goes back for reuse even when execution or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      // The inner finally ends the transaction before the outer finally releases the statement, so
      // release always comes after commit or rollback.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PriceEntity>> loadAll() {
    final String _sql = "SELECT * FROM price";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns the callable whenever the price table is reported changed, and the
    // LiveData emits each fresh list. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"price"}, false, new Callable<List<PriceEntity>>() {
      @Override
      public List<PriceEntity> call() throws Exception {
        // Each rerun opens a new cursor on the same statement and closes it in finally; the
        // statement itself stays bound for the next rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run. A missing column makes
          // getColumnIndexOrThrow throw rather than read from the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
          final int _cursorIndexOfAutoFill = CursorUtil.getColumnIndexOrThrow(_cursor, "autoFill");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfSchematicElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementType");
          final int _cursorIndexOfColorHexForScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexForScheme");
          // getCount presizes the list; an empty table yields an empty list, not null.
          final List<PriceEntity> _result = new ArrayList<PriceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PriceEntity _item;
            _item = new PriceEntity();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _item.setGId(null);
            } else {
              _item.setGId(_cursor.getString(_cursorIndexOfGId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
            _item.setCalculation(_cursor.getInt(_cursorIndexOfCalculation));
            _item.setValue(_cursor.getDouble(_cursorIndexOfValue));
            _item.setFirstCost(_cursor.getDouble(_cursorIndexOfFirstCost));
            final int _tmp;
            // Any nonzero stored value reads back as true; the bind methods only ever write 0 or
            // 1.
            _tmp = _cursor.getInt(_cursorIndexOfAutoFill);
            _item.setAutoFill(_tmp != 0);
            _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
            final Integer _tmp_1;
            // A NULL column is handed to the converter as null rather than read with getInt, so
            // the converter can tell a stored NULL from a number.
            if (_cursor.isNull(_cursorIndexOfSchematicElementType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSchematicElementType);
            }
            _item.setSchematicElementType(__schematicElementTypeConverter.toSchematicElementType(_tmp_1));
            if (_cursor.isNull(_cursorIndexOfColorHexForScheme)) {
              _item.setColorHexForScheme(null);
            } else {
              _item.setColorHexForScheme(_cursor.getString(_cursorIndexOfColorHexForScheme));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, because every rerun of
      // call still needs the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PriceEntity> loadAllAutoFillSync() {
    // Selects only rows whose autoFill column holds exactly 1, the value the bind methods write
    // for true.
    final String _sql = "SELECT * FROM price where autoFill = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs once and synchronously, so the statement can be released in finally as soon as the
    // cursor closes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
      final int _cursorIndexOfAutoFill = CursorUtil.getColumnIndexOrThrow(_cursor, "autoFill");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfSchematicElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementType");
      final int _cursorIndexOfColorHexForScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexForScheme");
      // A table with no flagged rows yields an empty list.
      final List<PriceEntity> _result = new ArrayList<PriceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PriceEntity _item;
        _item = new PriceEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _item.setGId(null);
        } else {
          _item.setGId(_cursor.getString(_cursorIndexOfGId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setCalculation(_cursor.getInt(_cursorIndexOfCalculation));
        _item.setValue(_cursor.getDouble(_cursorIndexOfValue));
        _item.setFirstCost(_cursor.getDouble(_cursorIndexOfFirstCost));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoFill);
        _item.setAutoFill(_tmp != 0);
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchematicElementType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSchematicElementType);
        }
        _item.setSchematicElementType(__schematicElementTypeConverter.toSchematicElementType(_tmp_1));
        if (_cursor.isNull(_cursorIndexOfColorHexForScheme)) {
          _item.setColorHexForScheme(null);
        } else {
          _item.setColorHexForScheme(_cursor.getString(_cursorIndexOfColorHexForScheme));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, because the cursor reads through
      // that statement.
      _statement.release();
    }
  }

  @Override
  public List<PriceEntity> loadAllSync() {
    // Same query as loadAll, but it runs a single time and returns the list directly instead of
    // observing the table.
    final String _sql = "SELECT * FROM price";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocks the caller until the whole table has been read into memory.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
      final int _cursorIndexOfAutoFill = CursorUtil.getColumnIndexOrThrow(_cursor, "autoFill");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfSchematicElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementType");
      final int _cursorIndexOfColorHexForScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexForScheme");
      final List<PriceEntity> _result = new ArrayList<PriceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PriceEntity _item;
        _item = new PriceEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _item.setGId(null);
        } else {
          _item.setGId(_cursor.getString(_cursorIndexOfGId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        _item.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _item.setCalculation(_cursor.getInt(_cursorIndexOfCalculation));
        _item.setValue(_cursor.getDouble(_cursorIndexOfValue));
        _item.setFirstCost(_cursor.getDouble(_cursorIndexOfFirstCost));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoFill);
        _item.setAutoFill(_tmp != 0);
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchematicElementType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSchematicElementType);
        }
        _item.setSchematicElementType(__schematicElementTypeConverter.toSchematicElementType(_tmp_1));
        if (_cursor.isNull(_cursorIndexOfColorHexForScheme)) {
          _item.setColorHexForScheme(null);
        } else {
          _item.setColorHexForScheme(_cursor.getString(_cursorIndexOfColorHexForScheme));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<PriceEntity> loadItem(final int id) {
    // The id is bound once when the LiveData is built, so every rerun triggered by a table change
    // queries the same id.
    final String _sql = "select * from price where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"price"}, false, new Callable<PriceEntity>() {
      @Override
      public PriceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
          final int _cursorIndexOfAutoFill = CursorUtil.getColumnIndexOrThrow(_cursor, "autoFill");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfSchematicElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementType");
          final int _cursorIndexOfColorHexForScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexForScheme");
          final PriceEntity _result;
          // moveToFirst returns false when no row has this id, and the LiveData then emits null.
          // Only the first row is read, which is at most one row when ids are unique.
          if(_cursor.moveToFirst()) {
            _result = new PriceEntity();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _result.setGId(null);
            } else {
              _result.setGId(_cursor.getString(_cursorIndexOfGId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            _result.setUnit(_cursor.getInt(_cursorIndexOfUnit));
            _result.setCalculation(_cursor.getInt(_cursorIndexOfCalculation));
            _result.setValue(_cursor.getDouble(_cursorIndexOfValue));
            _result.setFirstCost(_cursor.getDouble(_cursorIndexOfFirstCost));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoFill);
            _result.setAutoFill(_tmp != 0);
            _result.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchematicElementType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSchematicElementType);
            }
            _result.setSchematicElementType(__schematicElementTypeConverter.toSchematicElementType(_tmp_1));
            if (_cursor.isNull(_cursorIndexOfColorHexForScheme)) {
              _result.setColorHexForScheme(null);
            } else {
              _result.setColorHexForScheme(_cursor.getString(_cursorIndexOfColorHexForScheme));
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here rather than after each call keeps the id binding alive across reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PriceEntity loadItemSync(final int id) {
    // Synchronous form of loadItem; it runs the same select once and returns the entity directly.
    final String _sql = "select * from price where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "calculation");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFirstCost = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCost");
      final int _cursorIndexOfAutoFill = CursorUtil.getColumnIndexOrThrow(_cursor, "autoFill");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfSchematicElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "schematicElementType");
      final int _cursorIndexOfColorHexForScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHexForScheme");
      final PriceEntity _result;
      // If the id is missing, the method returns null instead of an entity with default fields, so
      // callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new PriceEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _result.setGId(null);
        } else {
          _result.setGId(_cursor.getString(_cursorIndexOfGId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        _result.setUnit(_cursor.getInt(_cursorIndexOfUnit));
        _result.setCalculation(_cursor.getInt(_cursorIndexOfCalculation));
        _result.setValue(_cursor.getDouble(_cursorIndexOfValue));
        _result.setFirstCost(_cursor.getDouble(_cursorIndexOfFirstCost));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoFill);
        _result.setAutoFill(_tmp != 0);
        _result.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchematicElementType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSchematicElementType);
        }
        _result.setSchematicElementType(__schematicElementTypeConverter.toSchematicElementType(_tmp_1));
        if (_cursor.isNull(_cursorIndexOfColorHexForScheme)) {
          _result.setColorHexForScheme(null);
        } else {
          _result.setColorHexForScheme(_cursor.getString(_cursorIndexOfColorHexForScheme));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, whether the row was found or not.
      _statement.release();
    }
  }
}
