/*
 * Stores OrderEntity rows in the orders table and reads orders back, either as entities or as
 * summaries joined with measurements, estimate and customers, all through one RoomDatabase held
 * for the object's life. Each write method runs inside its own transaction, so a failure partway
 * through a call rolls that whole call back. Reads come in two forms: loadOrderSync queries once
 * on the calling thread and returns, while the LiveData methods hand a Callable to the database's
 * invalidation tracker, which runs it again whenever a listed table changes. Dates cross the
 * boundary as Long values through DateConverter. Text and date columns are checked with isNull
 * before they are read, while int and double columns are read directly.
 */
package net.pelrelin.vp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import net.pelrelin.vp.db.converter.DateConverter;
import net.pelrelin.vp.db.entity.OrderEntity;
import net.pelrelin.vp.model.OrderClass;
import net.pelrelin.vp.model.OrderItem;

/**
 * Implements OrderDao on one RoomDatabase. The three write helpers are created once in the
 * constructor and reused by every write call, each one keeping its compiled statement against the
 * same database.
 */
public final class OrderDao_Impl implements OrderDao {
  /**
   * Shared by every method: it opens and closes transactions, runs the queries and supplies the
   * invalidation tracker behind the LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Writes one OrderEntity per execution with INSERT OR REPLACE; used by both insert and
   * insertAll.
   */
  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  /**
   * Rewrites all fifteen columns of the row whose id matches the entity's id; used by update and
   * updateOrder.
   */
  private final EntityDeletionOrUpdateAdapter<OrderEntity> __updateAdapterOfOrderEntity;

  /**
   * Reusable DELETE by id. Each acquire must be paired with a release so the statement goes back
   * to its shared slot.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only builds the statement helpers. No SQL runs here, because each helper compiles its query
   * when it is first acquired.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that has never been stored is
        // inserted without an explicit id, and SQLite picks one when id is an integer primary key.
        // Any nonzero id is written as given, and OR REPLACE then overwrites a row that conflicts
        // with it. Example: id 0 inserts a new row, while id 7 replaces row 7 if that row exists.
        return "INSERT OR REPLACE INTO `orders` (`id`,`gId`,`name`,`description`,`status`,`installationDate`,`city`,`street`,`entrance`,`house`,`apartment`,`storey`,`measurementDate`,`customerId`,`doorphoneCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        // Parameter positions 1 to 15 follow the column list in the query above exactly.
        // Reordering one side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Every position is bound on every call, either to a value or to NULL, so no binding left
        // from the previous entity can remain in the reused statement.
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
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // status is bound with bindLong, with no null branch, so this column never receives NULL
        // from this binding.
        stmt.bindLong(5, value.getStatus());
        final Long _tmp;
        // The installation date becomes a nullable Long through DateConverter, and a null result
        // is bound as SQL NULL at position 6.
        _tmp = DateConverter.toTimestamp(value.getInstallationDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStreet());
        }
        if (value.getEntrance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntrance());
        }
        if (value.getHouse() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHouse());
        }
        if (value.getApartment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApartment());
        }
        if (value.getStorey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStorey());
        }
        final Long _tmp_1;
        // Same conversion for the measurement date, at position 13.
        _tmp_1 = DateConverter.toTimestamp(value.getMeasurementDate());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // customerId links the order to a customers row, and the joined reads below look customers
        // up by it; like status, it has no null branch.
        stmt.bindLong(14, value.getCustomerId());
        if (value.getDoorphoneCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDoorphoneCode());
        }
      }
    };
    // Binds the same fifteen values as the insert helper, then binds the id a second time for the
    // WHERE clause.
    this.__updateAdapterOfOrderEntity = new EntityDeletionOrUpdateAdapter<OrderEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw, so the surrounding transaction in update or
        // updateOrder is not marked successful and is rolled back. id appears in both SET and
        // WHERE, so the matched row keeps the same id. An entity whose id matches no row changes
        // nothing and raises no error.
        return "UPDATE OR ABORT `orders` SET `id` = ?,`gId` = ?,`name` = ?,`description` = ?,`status` = ?,`installationDate` = ?,`city` = ?,`street` = ?,`entrance` = ?,`house` = ?,`apartment` = ?,`storey` = ?,`measurementDate` = ?,`customerId` = ?,`doorphoneCode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        // Positions 1 to 15 mirror the insert binding, so a column added to one query needs the
        // same change here.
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
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getStatus());
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getInstallationDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStreet());
        }
        if (value.getEntrance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntrance());
        }
        if (value.getHouse() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHouse());
        }
        if (value.getApartment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApartment());
        }
        if (value.getStorey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStorey());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getMeasurementDate());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        stmt.bindLong(14, value.getCustomerId());
        if (value.getDoorphoneCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDoorphoneCode());
        }
        // Position 16 feeds WHERE `id` = ?, which selects the row to change by the entity's id.
        stmt.bindLong(16, value.getId());
      }
    };
    // delete() acquires this statement, binds position 1 and releases it when done.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is the only parameter, at position 1.
        final String _query = "DELETE FROM orders WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, meaning no converter instance has to be supplied for this class;
   * DateConverter is called through static methods below.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the insert in its own transaction and returns the row id SQLite reports for the written
   * row. If binding or execution throws, setTransactionSuccessful is skipped and endTransaction
   * rolls the insert back.
   */
  @Override
  public long insert(final OrderEntity order) {
    // Throws before any work starts if the call is made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For an entity passed with id 0, this returned row id is how the caller learns the id that
      // was chosen.
      final long _result = __insertionAdapterOfOrderEntity.insertAndReturnId(order);
      // Reached only after the insert returns, so endTransaction in the finally block commits. An
      // exception skips this line and the insert is undone.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every entity of the list in one transaction, so either all rows are written or, on any
   * failure, none are. An empty list opens and commits a transaction that writes nothing. Each
   * entity goes through the same INSERT OR REPLACE, so two entries with the same nonzero id leave
   * only the later one.
   */
  @Override
  public void insertAll(final List<OrderEntity> order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderEntity.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update helper to one entity inside a transaction. The count of changed rows is
   * discarded, so the caller is not told when no row matched.
   */
  @Override
  public void update(final OrderEntity order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderEntity.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each given entity in turn inside one transaction, and if any update throws, the
   * earlier ones from this call are rolled back too. Calling it with no arguments runs an empty
   * transaction.
   */
  @Override
  public void updateOrder(OrderEntity... order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderEntity.handleMultiple(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the order with the given id. An id that has no row affects zero rows and is not
   * reported.
   */
  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens. The outer finally
    // releases it even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which is ignored here.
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
   * Area and perimeter come from correlated subqueries rather than from the join, because the join
   * repeats each measurement row once for every estimate row that matches it. With one measurement
   * of area 10 and three estimate rows, summing over the join would give 30, while the subquery
   * gives 10.
   */
  @Override
  public LiveData<List<OrderItem>> loadAll() {
    // Builds one summary row per order. The left joins keep orders that have no measurements,
    // estimates or customer; for those orders the customer columns come back NULL and the sums
    // over estimate are NULL too. total sums value times count, and profit sums (value minus
    // firstCost) times count. Example: rows (value 100, count 2, firstCost 60) and (value 50,
    // count 1, firstCost 30) give a total of 250 and a profit of 80 + 20 = 100.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select orders.id as order_id, orders.id as order_gid, orders.name as order_name, orders.installationDate, orders.measurementDate, orders.description, orders.status, customers.fullName as customer_name, customers.number, sum (estimate.value * estimate.count) as total, sum ((estimate.value - estimate.firstCost) * estimate.count) as profit, (select sum(measurements.area) from measurements where measurements.orderId = orders.id) as area, (select sum(measurements.perimeter) from measurements where measurements.orderId = orders.id) as perimeter, customers.id as customerId, orders.city as city, orders.street as street, orders.entrance as entrance, orders.house as house, orders.apartment as apartment, orders.storey as storey from orders left join measurements on measurements.orderId = orders.id left join estimate on measurements.id = estimate.measurementId left join customers on customers.id = orders.customerId group by orders.id", 0);
    // The Callable runs again whenever measurements, orders, estimate or customers change, so the
    // list tracks all four joined tables. Passing false means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"measurements","orders","estimate","customers"}, false, new Callable<List<OrderItem>>() {
      @Override
      public List<OrderItem> call() throws Exception {
        // Each run opens a fresh cursor over the same bound statement, which is kept until
        // finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized to the cursor's row count, which is one row per order because of
          // group by orders.id.
          final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderItem _item;
            _item = new OrderItem();
            final int _tmpId;
            // Columns are read by position, not by name, so these indexes depend on the exact
            // select order: 0 order_id, 1 order_gid, 3 installationDate, 4 measurementDate, 5
            // description, 6 status, then 7 to 19 in the order they are listed.
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            final String _tmpGId;
            if (_cursor.isNull(1)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(1);
            }
            _item.setGId(_tmpGId);
            final Date _tmpInstallationDate;
            final Long _tmp;
            // Dates are read as a nullable Long and passed to DateConverter.toDate, so a NULL
            // column reaches the converter as null rather than being read with getLong.
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(3);
            }
            _tmpInstallationDate = DateConverter.toDate(_tmp);
            _item.setInstallationDate(_tmpInstallationDate);
            final Date _tmpMeasurementDate;
            final Long _tmp_1;
            if (_cursor.isNull(4)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(4);
            }
            _tmpMeasurementDate = DateConverter.toDate(_tmp_1);
            _item.setMeasurementDate(_tmpMeasurementDate);
            final String _tmpDescription;
            if (_cursor.isNull(5)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(5);
            }
            _item.setDescription(_tmpDescription);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(6);
            _item.setStatus(_tmpStatus);
            final String _tmpCustomerName;
            if (_cursor.isNull(7)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(7);
            }
            _item.setCustomerName(_tmpCustomerName);
            final String _tmpCustomerNumber;
            if (_cursor.isNull(8)) {
              _tmpCustomerNumber = null;
            } else {
              _tmpCustomerNumber = _cursor.getString(8);
            }
            _item.setCustomerNumber(_tmpCustomerNumber);
            final double _tmpTotal;
            // The four sums are read with getDouble and no isNull check. In SQL they are NULL for
            // an order with no matching estimate or measurement rows.
            _tmpTotal = _cursor.getDouble(9);
            _item.setTotal(_tmpTotal);
            final double _tmpProfit;
            _tmpProfit = _cursor.getDouble(10);
            _item.setProfit(_tmpProfit);
            final double _tmpArea;
            _tmpArea = _cursor.getDouble(11);
            _item.setArea(_tmpArea);
            final double _tmpPerimeter;
            _tmpPerimeter = _cursor.getDouble(12);
            _item.setPerimeter(_tmpPerimeter);
            final int _tmpCustomerId;
            // Taken from customers.id in the select, so this value comes from the joined customer
            // row.
            _tmpCustomerId = _cursor.getInt(13);
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpCity;
            if (_cursor.isNull(14)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(14);
            }
            _item.setCity(_tmpCity);
            final String _tmpStreet;
            if (_cursor.isNull(15)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(15);
            }
            _item.setStreet(_tmpStreet);
            final String _tmpEntrance;
            if (_cursor.isNull(16)) {
              _tmpEntrance = null;
            } else {
              _tmpEntrance = _cursor.getString(16);
            }
            _item.setEntrance(_tmpEntrance);
            final String _tmpHouse;
            if (_cursor.isNull(17)) {
              _tmpHouse = null;
            } else {
              _tmpHouse = _cursor.getString(17);
            }
            _item.setHouse(_tmpHouse);
            final String _tmpApartment;
            if (_cursor.isNull(18)) {
              _tmpApartment = null;
            } else {
              _tmpApartment = _cursor.getString(18);
            }
            _item.setApartment(_tmpApartment);
            final String _tmpStorey;
            if (_cursor.isNull(19)) {
              _tmpStorey = null;
            } else {
              _tmpStorey = _cursor.getString(19);
            }
            _item.setStorey(_tmpStorey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after every run, including when mapping a row throws.
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when this Callable is garbage collected,
      // because the LiveData may run the query again any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes one order entity by id. It emits null when no row has that id, and emits again after
   * any change to the orders table, including changes to other rows.
   */
  @Override
  public LiveData<OrderEntity> loadOrder(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from orders where id = ?", 1);
    int _argIndex = 1;
    // The id is bound once here, so every later run of this LiveData queries the same id.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<OrderEntity>() {
      @Override
      public OrderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the table's column
          // order, and a missing column throws instead of being read from a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
          final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
          final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment");
          final int _cursorIndexOfStorey = CursorUtil.getColumnIndexOrThrow(_cursor, "storey");
          final int _cursorIndexOfMeasurementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementDate");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfDoorphoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode");
          final OrderEntity _result;
          // Only the first row is mapped. The query filters on id, so when id is unique there is
          // at most one row.
          if(_cursor.moveToFirst()) {
            _result = new OrderEntity();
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final Date _tmpInstallationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInstallationDate);
            }
            _tmpInstallationDate = DateConverter.toDate(_tmp);
            _result.setInstallationDate(_tmpInstallationDate);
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
            final String _tmpEntrance;
            if (_cursor.isNull(_cursorIndexOfEntrance)) {
              _tmpEntrance = null;
            } else {
              _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
            }
            _result.setEntrance(_tmpEntrance);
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
            final String _tmpStorey;
            if (_cursor.isNull(_cursorIndexOfStorey)) {
              _tmpStorey = null;
            } else {
              _tmpStorey = _cursor.getString(_cursorIndexOfStorey);
            }
            _result.setStorey(_tmpStorey);
            final Date _tmpMeasurementDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeasurementDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfMeasurementDate);
            }
            _tmpMeasurementDate = DateConverter.toDate(_tmp_1);
            _result.setMeasurementDate(_tmpMeasurementDate);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _result.setCustomerId(_tmpCustomerId);
            final String _tmpDoorphoneCode;
            if (_cursor.isNull(_cursorIndexOfDoorphoneCode)) {
              _tmpDoorphoneCode = null;
            } else {
              _tmpDoorphoneCode = _cursor.getString(_cursorIndexOfDoorphoneCode);
            }
            _result.setDoorphoneCode(_tmpDoorphoneCode);
          } else {
            // No row has this id, so observers receive null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of loadOrder: it runs the same query once on the calling thread and
   * returns the entity, or null when there is no such row.
   */
  @Override
  public OrderEntity loadOrderSync(final int id) {
    // A pooled statement is taken for this call only and released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from orders where id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Checked after binding but before querying, so a call made inside a suspending transaction
    // throws without reading the database.
    __db.assertNotSuspendingTransaction();
    // The query runs on the caller's thread and is not wrapped in a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
      final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
      final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment");
      final int _cursorIndexOfStorey = CursorUtil.getColumnIndexOrThrow(_cursor, "storey");
      final int _cursorIndexOfMeasurementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementDate");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfDoorphoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode");
      final OrderEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new OrderEntity();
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Date _tmpInstallationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInstallationDate);
        }
        _tmpInstallationDate = DateConverter.toDate(_tmp);
        _result.setInstallationDate(_tmpInstallationDate);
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
        final String _tmpEntrance;
        if (_cursor.isNull(_cursorIndexOfEntrance)) {
          _tmpEntrance = null;
        } else {
          _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
        }
        _result.setEntrance(_tmpEntrance);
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
        final String _tmpStorey;
        if (_cursor.isNull(_cursorIndexOfStorey)) {
          _tmpStorey = null;
        } else {
          _tmpStorey = _cursor.getString(_cursorIndexOfStorey);
        }
        _result.setStorey(_tmpStorey);
        final Date _tmpMeasurementDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMeasurementDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMeasurementDate);
        }
        _tmpMeasurementDate = DateConverter.toDate(_tmp_1);
        _result.setMeasurementDate(_tmpMeasurementDate);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.setCustomerId(_tmpCustomerId);
        final String _tmpDoorphoneCode;
        if (_cursor.isNull(_cursorIndexOfDoorphoneCode)) {
          _tmpDoorphoneCode = null;
        } else {
          _tmpDoorphoneCode = _cursor.getString(_cursorIndexOfDoorphoneCode);
        }
        _result.setDoorphoneCode(_tmpDoorphoneCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when mapping
      // throws. Unlike in the LiveData readers, the statement is freed at once because it serves
      // only this call.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes every order that has a customer, each paired with that customer's name. The comma
   * join with orders.customerId = customers.id acts as an inner join, so an order whose customerId
   * matches no customer is left out of the list.
   */
  @Override
  public LiveData<List<OrderClass>> loadAllOrders() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT orders.*, customers.name as customer_name FROM orders, customers where orders.customerId = customers.id", 0);
    // Passing true marks this query as transactional for the tracker, which matches the
    // transaction that call() opens itself. The list runs again on changes to orders or customers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders","customers"}, true, new Callable<List<OrderClass>>() {
      @Override
      public List<OrderClass> call() throws Exception {
        // The read runs inside a transaction so the cursor sees one consistent state of both
        // tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
            final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
            final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment");
            final int _cursorIndexOfStorey = CursorUtil.getColumnIndexOrThrow(_cursor, "storey");
            final int _cursorIndexOfMeasurementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementDate");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfDoorphoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doorphoneCode");
            // customers.name is aliased to customer_name, so the lookup of name above finds
            // orders.name alone. orders.* supplies the other fifteen columns under their own
            // names.
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final List<OrderClass> _result = new ArrayList<OrderClass>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final OrderClass _item;
              _item = new OrderClass();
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
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final Date _tmpInstallationDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfInstallationDate);
              }
              _tmpInstallationDate = DateConverter.toDate(_tmp);
              _item.setInstallationDate(_tmpInstallationDate);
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
              final String _tmpEntrance;
              if (_cursor.isNull(_cursorIndexOfEntrance)) {
                _tmpEntrance = null;
              } else {
                _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
              }
              _item.setEntrance(_tmpEntrance);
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
              final String _tmpStorey;
              if (_cursor.isNull(_cursorIndexOfStorey)) {
                _tmpStorey = null;
              } else {
                _tmpStorey = _cursor.getString(_cursorIndexOfStorey);
              }
              _item.setStorey(_tmpStorey);
              final Date _tmpMeasurementDate;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfMeasurementDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfMeasurementDate);
              }
              _tmpMeasurementDate = DateConverter.toDate(_tmp_1);
              _item.setMeasurementDate(_tmpMeasurementDate);
              final int _tmpCustomerId;
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              _item.setCustomerId(_tmpCustomerId);
              final String _tmpDoorphoneCode;
              if (_cursor.isNull(_cursorIndexOfDoorphoneCode)) {
                _tmpDoorphoneCode = null;
              } else {
                _tmpDoorphoneCode = _cursor.getString(_cursorIndexOfDoorphoneCode);
              }
              _item.setDoorphoneCode(_tmpDoorphoneCode);

              // customer_name is written to the field directly, with a NULL column mapped to null.
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _item.customer_name = null;
              } else {
                _item.customer_name = _cursor.getString(_cursorIndexOfCustomerName);
              }
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped. The transaction holds no
            // writes, so endTransaction below only ends the read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs even when the query or the mapping throws, so the transaction opened above is
          // always closed.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the summary of a single order. It uses the same joins and sums as loadAll plus a
   * filter on orders.id, and it emits null when no order has that id.
   */
  @Override
  public LiveData<OrderItem> loadOrderItem(final int id) {
    // An existing order with no measurements still yields one row, because of the left joins, and
    // its estimate sums are NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select orders.id as order_id, orders.id as order_gid, orders.name as order_name, orders.installationDate, orders.measurementDate, orders.status, orders.description, customers.fullName as customer_name, customers.number, sum (estimate.value * estimate.count) as total, sum ((estimate.value - estimate.firstCost) * estimate.count) as profit, (select sum(measurements.area) from measurements where measurements.orderId = orders.id) as area, (select sum(measurements.perimeter) from measurements where measurements.orderId = orders.id) as perimeter, customers.id as customerId, orders.city as city, orders.street as street, orders.entrance as entrance, orders.house as house, orders.apartment as apartment, orders.storey as storey from orders left join measurements on measurements.orderId = orders.id left join estimate on measurements.id = estimate.measurementId left join customers on customers.id = orders.customerId where orders.id = ? group by orders.id ", 1);
    int _argIndex = 1;
    // The id is bound once, so every later run of this LiveData targets the same order.
    _statement.bindLong(_argIndex, id);
    // Runs again on changes to any of the four joined tables, even changes that concern other
    // orders.
    return __db.getInvalidationTracker().createLiveData(new String[]{"measurements","orders","estimate","customers"}, false, new Callable<OrderItem>() {
      @Override
      public OrderItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OrderItem _result;
          // With the where clause, group by orders.id leaves at most one row, so only the first
          // row is mapped.
          if(_cursor.moveToFirst()) {
            _result = new OrderItem();
            final int _tmpId;
            // Read by position as in loadAll, so these indexes must stay in step with this query's
            // select list.
            _tmpId = _cursor.getInt(0);
            _result.setId(_tmpId);
            final String _tmpGId;
            if (_cursor.isNull(1)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(1);
            }
            _result.setGId(_tmpGId);
            final Date _tmpInstallationDate;
            final Long _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(3);
            }
            _tmpInstallationDate = DateConverter.toDate(_tmp);
            _result.setInstallationDate(_tmpInstallationDate);
            final Date _tmpMeasurementDate;
            final Long _tmp_1;
            if (_cursor.isNull(4)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(4);
            }
            _tmpMeasurementDate = DateConverter.toDate(_tmp_1);
            _result.setMeasurementDate(_tmpMeasurementDate);
            final int _tmpStatus;
            // status sits at position 5 and description at 6 in this select list, the reverse of
            // loadAll, and these reads follow this query's order.
            _tmpStatus = _cursor.getInt(5);
            _result.setStatus(_tmpStatus);
            final String _tmpDescription;
            if (_cursor.isNull(6)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(6);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpCustomerName;
            if (_cursor.isNull(7)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(7);
            }
            _result.setCustomerName(_tmpCustomerName);
            final String _tmpCustomerNumber;
            if (_cursor.isNull(8)) {
              _tmpCustomerNumber = null;
            } else {
              _tmpCustomerNumber = _cursor.getString(8);
            }
            _result.setCustomerNumber(_tmpCustomerNumber);
            final double _tmpTotal;
            // For a single estimate row with value 20, count 5 and firstCost 12, total is 20 × 5 =
            // 100 and profit is (20 − 12) × 5 = 40.
            _tmpTotal = _cursor.getDouble(9);
            _result.setTotal(_tmpTotal);
            final double _tmpProfit;
            _tmpProfit = _cursor.getDouble(10);
            _result.setProfit(_tmpProfit);
            final double _tmpArea;
            _tmpArea = _cursor.getDouble(11);
            _result.setArea(_tmpArea);
            final double _tmpPerimeter;
            _tmpPerimeter = _cursor.getDouble(12);
            _result.setPerimeter(_tmpPerimeter);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(13);
            _result.setCustomerId(_tmpCustomerId);
            final String _tmpCity;
            if (_cursor.isNull(14)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(14);
            }
            _result.setCity(_tmpCity);
            final String _tmpStreet;
            if (_cursor.isNull(15)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(15);
            }
            _result.setStreet(_tmpStreet);
            final String _tmpEntrance;
            if (_cursor.isNull(16)) {
              _tmpEntrance = null;
            } else {
              _tmpEntrance = _cursor.getString(16);
            }
            _result.setEntrance(_tmpEntrance);
            final String _tmpHouse;
            if (_cursor.isNull(17)) {
              _tmpHouse = null;
            } else {
              _tmpHouse = _cursor.getString(17);
            }
            _result.setHouse(_tmpHouse);
            final String _tmpApartment;
            if (_cursor.isNull(18)) {
              _tmpApartment = null;
            } else {
              _tmpApartment = _cursor.getString(18);
            }
            _result.setApartment(_tmpApartment);
            final String _tmpStorey;
            if (_cursor.isNull(19)) {
              _tmpStorey = null;
            } else {
              _tmpStorey = _cursor.getString(19);
            }
            _result.setStorey(_tmpStorey);
          } else {
            // No order has this id, so observers receive null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement when the Callable is garbage collected, after which the bound id is
      // no longer held.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
