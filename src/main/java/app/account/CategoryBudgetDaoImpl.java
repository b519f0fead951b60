/*
 * Reads and writes category_budget rows through a Room database, mapping each row to a
 * BudgetCategoryEntity and back. The constructor builds an insert adapter and an update adapter
 * that bind entity fields in a fixed column order. The read methods take a pooled RoomSQLiteQuery,
 * bind arguments, walk the cursor, and then close the cursor and release the statement in a
 * finally block. Dates are stored as longs through DateConverter, and the entity label is kept in
 * the gId column. Blocking methods first assert they are not inside a suspending transaction,
 * insert runs as a coroutine through CoroutinesRoom, and every write runs inside its own
 * transaction.
 */
package app.account;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.finance2.BudgetCategoryEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryBudgetDaoImpl implements CategoryBudgetDao {
    // The one database handle shared by both adapters and every query and transaction in this
    // class.
    private final RoomDatabase __db;

    // Builds and binds the INSERT statement once; insert and insertAll both reuse it.
    private final EntityInsertionAdapter<BudgetCategoryEntity> __insertionAdapterOfBudgetCategoryEntity;

    // Builds and binds the UPDATE statement that update() runs for one entity.
    private final EntityDeletionOrUpdateAdapter<BudgetCategoryEntity> __updateAdapterOfBudgetCategoryEntity;

    public CategoryBudgetDaoImpl(@NonNull final RoomDatabase _db) {
        this.__db = _db;
        this.__insertionAdapterOfBudgetCategoryEntity = new EntityInsertionAdapter<BudgetCategoryEntity>(_db) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) turns an entity id of 0 into NULL, so an unsaved entity never
                // inserts the literal key 0. OR ABORT makes a constraint conflict fail the
                // statement with an exception rather than replace or skip the row.
                return "INSERT OR ABORT INTO `category_budget` (`id`,`categoryId`,`amount`,`monthOfYear`,`year`,`gId`,`createdDate`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final BudgetCategoryEntity entity) {
                // Bind indexes are 1-based and must follow the column list above: id, categoryId,
                // amount, monthOfYear, year, gId, createdDate, updatedDate.
                statement.bindLong(1, entity.getEntityId());
                statement.bindLong(2, entity.getCategoryId());
                statement.bindDouble(3, entity.getAmount());
                statement.bindLong(4, entity.getMonthOfYear());
                statement.bindLong(5, entity.getYear());
                // bindString does not accept null, so a missing label has to be bound explicitly
                // as SQL NULL.
                if (entity.getLabel() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLabel());
                }
                // A date becomes a nullable Long, and a null result is stored as SQL NULL rather
                // than a number.
                final Long _tmp = net.pelrelin.vp.db.converter.DateConverter.toTimestamp(entity.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                final Long _tmp_1 = net.pelrelin.vp.db.converter.DateConverter.toTimestamp(entity.getUpdatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
            }
        };
        this.__updateAdapterOfBudgetCategoryEntity = new EntityDeletionOrUpdateAdapter<BudgetCategoryEntity>(_db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Every column is rewritten, including id set to its own value. The row is picked
                // by the ninth placeholder, so an entity whose id matches no row changes nothing.
                return "UPDATE OR ABORT `category_budget` SET `id` = ?,`categoryId` = ?,`amount` = ?,`monthOfYear` = ?,`year` = ?,`gId` = ?,`createdDate` = ?,`updatedDate` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final BudgetCategoryEntity entity) {
                // Indexes 1 to 8 use the same order as the insert adapter. Reordering them here
                // without also changing the SET list would write fields into the wrong columns.
                statement.bindLong(1, entity.getEntityId());
                statement.bindLong(2, entity.getCategoryId());
                statement.bindDouble(3, entity.getAmount());
                statement.bindLong(4, entity.getMonthOfYear());
                statement.bindLong(5, entity.getYear());
                if (entity.getLabel() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLabel());
                }
                final Long _tmp = net.pelrelin.vp.db.converter.DateConverter.toTimestamp(entity.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                final Long _tmp_1 = net.pelrelin.vp.db.converter.DateConverter.toTimestamp(entity.getUpdatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                // The WHERE id reuses the entity id, so update cannot move a row to a different
                // key.
                statement.bindLong(9, entity.getEntityId());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns no converter classes, because the date conversions in this class call
        // DateConverter's static methods directly.
        return Collections.emptyList();
    }

    // Maps the current cursor row for getByQuery. getColumnIndex returns -1 for a column the query
    // did not select, so a partial projection still converts instead of throwing.
    private BudgetCategoryEntity __entityCursorConverter_appFinance2BudgetCategoryEntity(
            @NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "amount");
        final int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndex(cursor, "monthOfYear");
        final int _cursorIndexOfYear = CursorUtil.getColumnIndex(cursor, "year");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "gId");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "createdDate");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(cursor, "updatedDate");
        final long _tmpEntityId;
        // A missing id column yields 0. The other constructor fields below fall back to 0 or 0.0
        // in the same way.
        if (_cursorIndexOfId == -1) {
            _tmpEntityId = 0;
        } else {
            _tmpEntityId = cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpCategoryId;
        if (_cursorIndexOfCategoryId == -1) {
            _tmpCategoryId = 0;
        } else {
            _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
        }
        final double _tmpAmount;
        if (_cursorIndexOfAmount == -1) {
            _tmpAmount = 0.0;
        } else {
            _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
        }
        final int _tmpMonthOfYear;
        if (_cursorIndexOfMonthOfYear == -1) {
            _tmpMonthOfYear = 0;
        } else {
            _tmpMonthOfYear = cursor.getInt(_cursorIndexOfMonthOfYear);
        }
        final int _tmpYear;
        if (_cursorIndexOfYear == -1) {
            _tmpYear = 0;
        } else {
            _tmpYear = cursor.getInt(_cursorIndexOfYear);
        }
        // The five constructor fields are always set. Label and dates go through setters only when
        // their column exists, so an absent column leaves whatever the constructor gave them.
        final BudgetCategoryEntity _entity = new BudgetCategoryEntity(_tmpEntityId,_tmpCategoryId,_tmpAmount,_tmpMonthOfYear,_tmpYear);
        if (_cursorIndexOfLabel != -1) {
            final String _tmpLabel;
            // Checks for NULL before getString so that a NULL gId becomes a null label.
            if (cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
            } else {
                _tmpLabel = cursor.getString(_cursorIndexOfLabel);
            }
            _entity.setLabel(_tmpLabel);
        }
        if (_cursorIndexOfCreatedDate != -1) {
            final Long _tmp;
            if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
            } else {
                _tmp = cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // A NULL timestamp reaches DateConverter.toDate as a null Long.
            _entity.setCreatedDate(net.pelrelin.vp.db.converter.DateConverter.toDate(_tmp));
        }
        if (_cursorIndexOfUpdatedDate != -1) {
            final Long _tmp_1;
            if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _entity.setUpdatedDate(net.pelrelin.vp.db.converter.DateConverter.toDate(_tmp_1));
        }
        return _entity;
    }

    @Override
    public List<BudgetCategoryEntity> getAll() {
        // Newest first by createdDate. SQLite treats NULL as smaller than any value, so rows with
        // no createdDate come last under DESC.
        final String _sql = "SELECT * FROM category_budget ORDER BY createdDate DESC";
        // Takes a pooled statement with zero argument slots. It must be released in the finally
        // block below so it can go back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if called from inside a suspending transaction, where a blocking read could
        // deadlock Room's transaction thread.
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Unlike the row converter, these lookups throw if a column is missing, since SELECT *
            // must return the full table.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            // Sizes the list to the row count up front. An empty table gives an empty list, never
            // null.
            final List<BudgetCategoryEntity> _result = new ArrayList<BudgetCategoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BudgetCategoryEntity _item;
                final long _tmpEntityId;
                _tmpEntityId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                final int _tmpMonthOfYear;
                _tmpMonthOfYear = _cursor.getInt(_cursorIndexOfMonthOfYear);
                final int _tmpYear;
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                _item = new BudgetCategoryEntity(_tmpEntityId,_tmpCategoryId,_tmpAmount,_tmpMonthOfYear,_tmpYear);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item.setLabel(_tmpLabel);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                // The same null-to-date handling as the row converter, applied to every row.
                _item.setCreatedDate(net.pelrelin.vp.db.converter.DateConverter.toDate(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _item.setUpdatedDate(net.pelrelin.vp.db.converter.DateConverter.toDate(_tmp_1));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor before releasing the statement, because the pooled statement may
            // be reused as soon as it is released.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public double sumAmountByMonth(final int monthOfYear, final int year) {
        // sum() over no matching rows gives SQL NULL, not zero, and the value read for it depends
        // on how the cursor reads NULL.
        final String _sql = "select sum(amount) from category_budget where monthOfYear = ? and year = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, monthOfYear);
        _statement.bindLong(2, year);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final double _result;
            // An aggregate query returns one row even when nothing matches, so the 0.0 branch only
            // covers a cursor with no rows at all.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public double sumAmountInRange(final int monthOfYear, final int year,
            final int endMonthOfYear, final int endYear) {
        // Each bound pair is combined as year * 100 + month, so a range such as month 11 of 2023
        // to month 2 of 2024 includes the months across the year boundary.
        final String _sql = "select sum(amount) from category_budget where (year * 100 + monthOfYear) >= (? + ? * 100) and (year * 100 + monthOfYear) <= (? + ? * 100)";
        // The four arguments fill the placeholders in order, so in each (? + ? * 100) the month is
        // added to the year times 100. For example, month 3 of 2024 gives 3 + 2024 * 100 = 202403,
        // which is compared with each row's own year * 100 + monthOfYear.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, monthOfYear);
        _statement.bindLong(2, year);
        _statement.bindLong(3, endMonthOfYear);
        _statement.bindLong(4, endYear);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final double _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object insert(final BudgetCategoryEntity budgetEntity,
            final Continuation<? super Long> arg1) {
        // Returns a suspend result for Kotlin callers. The true flag asks Room to run the callable
        // on its transaction executor, and arg1 is the caller's continuation.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                // The insert is wrapped in its own transaction, and setTransactionSuccessful is
                // reached only if the insert did not throw.
                __db.beginTransaction();
                try {
                    // Returns the new row id produced by the insert. A conflict throws under OR
                    // ABORT instead of returning.
                    final Long _result = __insertionAdapterOfBudgetCategoryEntity.insertAndReturnId(budgetEntity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Ends the transaction whether or not the insert succeeded. A failed insert is
                    // rolled back because no success mark was set.
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public List<BudgetCategoryEntity> getByQuery(final SupportSQLiteQuery query) {
        // The caller owns the query object, so this method only closes the cursor and does not
        // release any statement.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final List<BudgetCategoryEntity> _result = new ArrayList<BudgetCategoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BudgetCategoryEntity _item;
                // Uses the tolerant converter because a caller-built query may select only some
                // columns.
                _item = __entityCursorConverter_appFinance2BudgetCategoryEntity(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public int update(final BudgetCategoryEntity budget) {
        __db.assertNotSuspendingTransaction();
        // handle() returns the number of rows changed: 1 when a row with the entity id exists and
        // 0 when none does.
        int _total = 0;
        __db.beginTransaction();
        try {
            // The update runs inside its own transaction, the same way insert does.
            _total +=__updateAdapterOfBudgetCategoryEntity.handle(budget);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public BudgetCategoryEntity getById(final long id) {
        // The id is the table key looked up by this query, and only the first returned row is
        // read.
        final String _sql = "select * from category_budget where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final BudgetCategoryEntity _result;
            // A missing row leaves the cursor empty, so moveToFirst returns false and the method
            // returns null instead of throwing.
            if (_cursor.moveToFirst()) {
                final long _tmpEntityId;
                _tmpEntityId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                final int _tmpMonthOfYear;
                _tmpMonthOfYear = _cursor.getInt(_cursorIndexOfMonthOfYear);
                final int _tmpYear;
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                _result = new BudgetCategoryEntity(_tmpEntityId,_tmpCategoryId,_tmpAmount,_tmpMonthOfYear,_tmpYear);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _result.setCreatedDate(net.pelrelin.vp.db.converter.DateConverter.toDate(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _result.setUpdatedDate(net.pelrelin.vp.db.converter.DateConverter.toDate(_tmp_1));
            } else {
                // Callers must handle null for an id that has no budget row.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public BudgetCategoryEntity getByCategoryAndMonth(final long categoryId, final int monthOfYear,
            final int year) {
        // There is no ORDER BY, so if several rows share one category and month, the row returned
        // is whichever SQLite yields first.
        final String _sql = "select * from category_budget where categoryId = ? and monthOfYear = ? and year = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, categoryId);
        _statement.bindLong(2, monthOfYear);
        _statement.bindLong(3, year);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final BudgetCategoryEntity _result;
            if (_cursor.moveToFirst()) {
                final long _tmpEntityId;
                _tmpEntityId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                final int _tmpMonthOfYear;
                _tmpMonthOfYear = _cursor.getInt(_cursorIndexOfMonthOfYear);
                final int _tmpYear;
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                _result = new BudgetCategoryEntity(_tmpEntityId,_tmpCategoryId,_tmpAmount,_tmpMonthOfYear,_tmpYear);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _result.setCreatedDate(net.pelrelin.vp.db.converter.DateConverter.toDate(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _result.setUpdatedDate(net.pelrelin.vp.db.converter.DateConverter.toDate(_tmp_1));
            } else {
                // null means no budget is stored for that category in that month and year.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> insertAll(final List<BudgetCategoryEntity> budgetEntities) {
        // This is blocking, unlike the suspending single insert, so the same
        // suspending-transaction check applies.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Ids come back in the same order as the input list. The whole list is inserted in one
            // transaction.
            final List<Long> _result = __insertionAdapterOfBudgetCategoryEntity.insertAndReturnIdsList(budgetEntities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // If any insert throws, setTransactionSuccessful is skipped, so every row inserted
            // before the failure is rolled back together.
            __db.endTransaction();
        }
    }
}
