/*
 * Implements CustomerDao on a RoomDatabase against the `customers` table, which has sixteen
 * columns mapped one to one onto CustomerEntity fields. Each write runs in its own transaction:
 * inserts and updates go through adapters built once in the constructor, and delete reuses one
 * shared prepared statement that it acquires and releases per call. Reads look up each column
 * index by name, then copy each row into a new entity, turning SQL NULL into null strings. The
 * LiveData reads hand their query to the invalidation tracker, which reruns it when `customers`
 * changes, while loadItemSync queries at once on the caller's thread.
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

import androidx.sqlite.db.SupportSQLiteStatement;

import net.pelrelin.vp.db.entity.CustomerEntity;

public final class CustomerDao_Impl implements CustomerDao {
  /**
   * Database every statement and transaction in this class runs against; the adapters and shared
   * statement below are bound to it too.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once; used by both insert and insertAll so they share the same conflict handling and
   * binding order.
   */
  private final EntityInsertionAdapter<CustomerEntity> __insertionAdapterOfCustomerEntity;

  /**
   * Handles update; it matches rows by the entity's id, so the id must already identify a stored
   * customer for anything to change.
   */
  private final EntityDeletionOrUpdateAdapter<CustomerEntity> __updateAdapterOfCustomerEntity;

  /**
   * Single reusable DELETE statement; delete must acquire it before binding and release it
   * afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row whose key already exists be replaced rather than rejected.
    // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding 0 is inserted without an
    // explicit key, while id 7 targets row 7 and overwrites it if present.
    this.__insertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `customers` (`id`,`gId`,`surname`,`name`,`patronymic`,`fullName`,`number`,`mail`,`city`,`street`,`house`,`apartment`,`entrance`,`storey`,`doorphoneCode`,`comment`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CustomerEntity entity) {
        // Parameter 1 is the id; parameters 2 to 16 follow the column list order exactly, so
        // adding or moving a column means changing both the SQL and every index here.
        statement.bindLong(1, entity.getId());
        // Each nullable string field is bound with bindNull when null, so the column stores SQL
        // NULL; the same pattern repeats for all fifteen string columns.
        if (entity.getGId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGId());
        }
        if (entity.getSurname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSurname());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getPatronymic() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPatronymic());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFullName());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNumber());
        }
        if (entity.getMail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMail());
        }
        if (entity.getCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCity());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStreet());
        }
        if (entity.getHouse() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHouse());
        }
        if (entity.getApartment() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getApartment());
        }
        if (entity.getEntrance() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getEntrance());
        }
        if (entity.getStorey() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStorey());
        }
        if (entity.getDoorphoneCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDoorphoneCode());
        }
        if (entity.getComment() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getComment());
        }
      }
    };
    // UPDATE OR ABORT rewrites every column of the row whose id matches; on a constraint violation
    // the statement is aborted and an exception is raised instead of replacing data. An id with no
    // matching row updates nothing.
    this.__updateAdapterOfCustomerEntity = new EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `customers` SET `id` = ?,`gId` = ?,`surname` = ?,`name` = ?,`patronymic` = ?,`fullName` = ?,`number` = ?,`mail` = ?,`city` = ?,`street` = ?,`house` = ?,`apartment` = ?,`entrance` = ?,`storey` = ?,`doorphoneCode` = ?,`comment` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CustomerEntity entity) {
        // Bindings 1 to 16 set the new column values in the same order as the insert adapter; the
        // id is written back to itself.
        statement.bindLong(1, entity.getId());
        if (entity.getGId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGId());
        }
        if (entity.getSurname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSurname());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getPatronymic() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPatronymic());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFullName());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNumber());
        }
        if (entity.getMail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMail());
        }
        if (entity.getCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCity());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStreet());
        }
        if (entity.getHouse() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHouse());
        }
        if (entity.getApartment() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getApartment());
        }
        if (entity.getEntrance() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getEntrance());
        }
        if (entity.getStorey() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStorey());
        }
        if (entity.getDoorphoneCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDoorphoneCode());
        }
        if (entity.getComment() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getComment());
        }
        // Parameter 17 fills the WHERE clause with the same id bound at position 1, so the row is
        // located by its current key and that key stays unchanged.
        statement.bindLong(17, entity.getId());
      }
    };
    // The delete statement is compiled once per DAO instance and shared between calls through
    // acquire and release rather than prepared anew each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customers WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no column here needs a type converter: the id is an int and
   * every other column is a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Binds the id into the shared statement and runs the delete in a transaction; if no row has
   * that id, nothing is removed and no error is raised.
   */
  @Override
  public void delete(final int id) {
    // Room's guard that the call is not made from inside a suspending transaction, checked before
    // the database is touched.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // The outer finally releases the statement even when beginTransaction or the delete throws, so
    // the shared statement is never left acquired.
    try {
      // endTransaction commits only if setTransactionSuccessful was reached; an exception from
      // executeUpdateDelete skips it, so the change rolls back.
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

  /**
   * Inserts one customer in its own transaction and returns the row id the insertion adapter
   * reports; with OR REPLACE, inserting an existing id replaces that row instead of failing.
   */
  @Override
  public long insert(final CustomerEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is captured before committing; if the insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfCustomerEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All items are inserted inside one transaction, so a failure on any item rolls back the ones
   * before it. An empty list commits with no rows changed, and two entries with the same nonzero
   * id leave only the later one stored.
   */
  @Override
  public void insertAll(final List<CustomerEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData that runs the query when observed and again whenever the invalidation tracker
   * reports a change to `customers`. The false flag means the query is not wrapped in a
   * transaction.
   */
  @Override
  public LiveData<List<CustomerEntity>> loadAll() {
    final String _sql = "SELECT * FROM customers";
    // The statement is acquired once with zero arguments and reused on each rerun, which is why it
    // is released in finalize rather than after the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"customers"}, false, new Callable<List<CustomerEntity>>() {
      @Override
      public List<CustomerEntity> call() throws Exception {
        // Runs the query without copying the cursor and with no cancellation signal; the cursor is
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the order of columns returned by SELECT *
          // does not matter; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
          final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment");
          final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
          final int _cursorIndexOfStorey = CursorUtil.getColumnIndexOrThrow(_cursor, "storey");
          final int _cursorIndexOfDoorphoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          // Sized to the row count so the list does not grow while filling; an empty table yields
          // an empty list, not null.
          final List<CustomerEntity> _result = new ArrayList<CustomerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerEntity _item;
            _item = new CustomerEntity();
            final int _tmpId;
            // The id is read with getInt and has no null check, unlike the string columns.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpGId;
            // Each string column is checked with isNull so SQL NULL becomes a Java null rather
            // than whatever getString would return.
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            _item.setGId(_tmpGId);
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            _item.setSurname(_tmpSurname);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPatronymic;
            if (_cursor.isNull(_cursorIndexOfPatronymic)) {
              _tmpPatronymic = null;
            } else {
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
            }
            _item.setPatronymic(_tmpPatronymic);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _item.setFullName(_tmpFullName);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _item.setNumber(_tmpNumber);
            final String _tmpMail;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmpMail = null;
            } else {
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
            }
            _item.setMail(_tmpMail);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _item.setCity(_tmpCity);
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            _item.setStreet(_tmpStreet);
            final String _tmpHouse;
            if (_cursor.isNull(_cursorIndexOfHouse)) {
              _tmpHouse = null;
            } else {
              _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
            }
            _item.setHouse(_tmpHouse);
            final String _tmpApartment;
            if (_cursor.isNull(_cursorIndexOfApartment)) {
              _tmpApartment = null;
            } else {
              _tmpApartment = _cursor.getString(_cursorIndexOfApartment);
            }
            _item.setApartment(_tmpApartment);
            final String _tmpEntrance;
            if (_cursor.isNull(_cursorIndexOfEntrance)) {
              _tmpEntrance = null;
            } else {
              _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
            }
            _item.setEntrance(_tmpEntrance);
            final String _tmpStorey;
            if (_cursor.isNull(_cursorIndexOfStorey)) {
              _tmpStorey = null;
            } else {
              _tmpStorey = _cursor.getString(_cursorIndexOfStorey);
            }
            _item.setStorey(_tmpStorey);
            final String _tmpDoorphoneCode;
            if (_cursor.isNull(_cursorIndexOfDoorphoneCode)) {
              _tmpDoorphoneCode = null;
            } else {
              _tmpDoorphoneCode = _cursor.getString(_cursorIndexOfDoorphoneCode);
            }
            _item.setDoorphoneCode(_tmpDoorphoneCode);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
            // Rows are added in cursor order; the query has no ORDER BY, so that order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on each run, including when a column lookup or mapping throws,
          // but the statement stays held for the next run.
          _cursor.close();
        }
      }

      // Releases the shared query statement only when this callable is garbage collected, since
      // the LiveData may rerun the callable until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Binds the customer id once when the LiveData is created; every rerun queries the same id. It
   * re-emits on any change to `customers`, not only to this row, and emits null once the row is
   * gone.
   */
  @Override
  public LiveData<CustomerEntity> loadItem(final int customerId) {
    final String _sql = "select * from customers where id = ?";
    // One argument slot is reserved for the id placeholder; binding it here, outside the callable,
    // keeps it in place across reruns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"customers"}, false, new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
          final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment");
          final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
          final int _cursorIndexOfStorey = CursorUtil.getColumnIndexOrThrow(_cursor, "storey");
          final int _cursorIndexOfDoorphoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final CustomerEntity _result;
          // Only the first matching row is mapped; if the id matches none, the result is null, for
          // example after the customer has been deleted.
          if (_cursor.moveToFirst()) {
            _result = new CustomerEntity();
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
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            _result.setSurname(_tmpSurname);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpPatronymic;
            if (_cursor.isNull(_cursorIndexOfPatronymic)) {
              _tmpPatronymic = null;
            } else {
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
            }
            _result.setPatronymic(_tmpPatronymic);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _result.setFullName(_tmpFullName);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _result.setNumber(_tmpNumber);
            final String _tmpMail;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmpMail = null;
            } else {
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
            }
            _result.setMail(_tmpMail);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _result.setCity(_tmpCity);
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            _result.setStreet(_tmpStreet);
            final String _tmpHouse;
            if (_cursor.isNull(_cursorIndexOfHouse)) {
              _tmpHouse = null;
            } else {
              _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
            }
            _result.setHouse(_tmpHouse);
            final String _tmpApartment;
            if (_cursor.isNull(_cursorIndexOfApartment)) {
              _tmpApartment = null;
            } else {
              _tmpApartment = _cursor.getString(_cursorIndexOfApartment);
            }
            _result.setApartment(_tmpApartment);
            final String _tmpEntrance;
            if (_cursor.isNull(_cursorIndexOfEntrance)) {
              _tmpEntrance = null;
            } else {
              _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
            }
            _result.setEntrance(_tmpEntrance);
            final String _tmpStorey;
            if (_cursor.isNull(_cursorIndexOfStorey)) {
              _tmpStorey = null;
            } else {
              _tmpStorey = _cursor.getString(_cursorIndexOfStorey);
            }
            _result.setStorey(_tmpStorey);
            final String _tmpDoorphoneCode;
            if (_cursor.isNull(_cursorIndexOfDoorphoneCode)) {
              _tmpDoorphoneCode = null;
            } else {
              _tmpDoorphoneCode = _cursor.getString(_cursorIndexOfDoorphoneCode);
            }
            _result.setDoorphoneCode(_tmpDoorphoneCode);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _result.setComment(_tmpComment);
          } else {
            // Null here means "no such customer" to observers, so they must handle a null value
            // from this LiveData.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in loadAll, release happens at finalization because the bound statement outlives each
      // individual query run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Queries immediately on the caller's thread and returns the first matching customer, or null if
   * none has that id; the statement is used once and released with the cursor.
   */
  @Override
  public CustomerEntity loadItemSync(final int customerId) {
    final String _sql = "select * from customers where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // Checked after binding but before querying, so a call from inside a suspending transaction
    // fails before any database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
      final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment");
      final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
      final int _cursorIndexOfStorey = CursorUtil.getColumnIndexOrThrow(_cursor, "storey");
      final int _cursorIndexOfDoorphoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final CustomerEntity _result;
      // If moveToFirst fails, the table has no row with that id and null is returned; a second
      // matching row would be ignored.
      if (_cursor.moveToFirst()) {
        _result = new CustomerEntity();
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
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        _result.setSurname(_tmpSurname);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpPatronymic;
        if (_cursor.isNull(_cursorIndexOfPatronymic)) {
          _tmpPatronymic = null;
        } else {
          _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
        }
        _result.setPatronymic(_tmpPatronymic);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _result.setFullName(_tmpFullName);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _result.setNumber(_tmpNumber);
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        _result.setMail(_tmpMail);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        _result.setStreet(_tmpStreet);
        final String _tmpHouse;
        if (_cursor.isNull(_cursorIndexOfHouse)) {
          _tmpHouse = null;
        } else {
          _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
        }
        _result.setHouse(_tmpHouse);
        final String _tmpApartment;
        if (_cursor.isNull(_cursorIndexOfApartment)) {
          _tmpApartment = null;
        } else {
          _tmpApartment = _cursor.getString(_cursorIndexOfApartment);
        }
        _result.setApartment(_tmpApartment);
        final String _tmpEntrance;
        if (_cursor.isNull(_cursorIndexOfEntrance)) {
          _tmpEntrance = null;
        } else {
          _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
        }
        _result.setEntrance(_tmpEntrance);
        final String _tmpStorey;
        if (_cursor.isNull(_cursorIndexOfStorey)) {
          _tmpStorey = null;
        } else {
          _tmpStorey = _cursor.getString(_cursorIndexOfStorey);
        }
        _result.setStorey(_tmpStorey);
        final String _tmpDoorphoneCode;
        if (_cursor.isNull(_cursorIndexOfDoorphoneCode)) {
          _tmpDoorphoneCode = null;
        } else {
          _tmpDoorphoneCode = _cursor.getString(_cursorIndexOfDoorphoneCode);
        }
        _result.setDoorphoneCode(_tmpDoorphoneCode);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        // The last of the sixteen columns; any column added to the table must be read here as well
        // as in both LiveData loaders.
        _result.setComment(_tmpComment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on both the normal path and when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the update adapter inside a transaction; the affected row count from handle is discarded,
   * so updating an id that is not stored gives no signal to the caller.
   */
  @Override
  public void update(final CustomerEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and executes the UPDATE; if it throws, setTransactionSuccessful is
      // skipped and the change rolls back.
      __updateAdapterOfCustomerEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
