/*
 * Stores monthly budget amounts per category in the category_budget table through Room and answers
 * lookups and sums over them. Two adapters built in the constructor carry the INSERT and the
 * UPDATE statements and bind an entity's eight columns in the same order, converting dates with
 * LongDateConverter. Each write runs in its own transaction; insertSuspend hands its work to
 * Room's coroutine support, while the other methods block the calling thread. Fixed queries
 * resolve columns strictly and read either one row or a list, getByQuery maps a caller-built query
 * through a lenient row converter, and the two sum methods each return a single double.
 */
package app.account;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.date.LongDateConverter;
import app.finance2.BudgetCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CategoryBudgetDaoImpl2 implements CategoryBudgetDao {
    private final RoomDatabase __db;
    /**
     * Shared by insertSuspend and insertAll; created once and reused for every insert.
     */
    private final EntityInsertionAdapter<BudgetCategoryEntity> __insertionAdapterOfCategoryBudgetEntity;
    /**
     * Used only by update; its statement finds the row to change by id.
     */
    private final EntityDeletionOrUpdateAdapter<BudgetCategoryEntity> __updateAdapterOfCategoryBudgetEntity;

    public CategoryBudgetDaoImpl2(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategoryBudgetEntity = new EntityInsertionAdapter<BudgetCategoryEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so when id is the integer primary key
                // an entity with id 0 receives a new key from the database; OR ABORT makes any
                // constraint conflict throw instead of silently skipping the row.
                return "INSERT OR ABORT INTO `category_budget` (`id`,`categoryId`,`amount`,`monthOfYear`,`year`,`gId`,`createdDate`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, BudgetCategoryEntity entity) {
                // Placeholders 1 to 8 follow the column list in the statement; the label property
                // is stored in gId.
                statement.bindLong(1, entity.getEntityId());
                statement.bindLong(2, entity.getCategoryId());
                statement.bindDouble(3, entity.getAmount());
                // Month and year are stored as separate integers; the range sum below combines
                // them arithmetically.
                statement.bindLong(4, entity.getMonthOfYear());
                statement.bindLong(5, entity.getYear());
                // A null label is bound with bindNull, since bindString does not take null.
                if (entity.getLabel() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLabel());
                }
                // LongDateConverter turns each date into a Long, and a null result is stored as
                // SQL NULL.
                Long _tmp = LongDateConverter.toMillis(entity.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp.longValue());
                }
                Long _tmp_1 = LongDateConverter.toMillis(entity.getUpdatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1.longValue());
                }
            }
        };
        this.__updateAdapterOfCategoryBudgetEntity = new EntityDeletionOrUpdateAdapter<BudgetCategoryEntity>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            protected String createQuery() {
                // Every column, id included, is rewritten from the entity, and the WHERE clause
                // picks the row by that same id, so the id itself ends up unchanged.
                return "UPDATE OR ABORT `category_budget` SET `id` = ?,`categoryId` = ?,`amount` = ?,`monthOfYear` = ?,`year` = ?,`gId` = ?,`createdDate` = ?,`updatedDate` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            protected void bind(SupportSQLiteStatement statement, BudgetCategoryEntity entity) {
                // Placeholders 1 to 8 use the same order and conversions as the insert adapter, so
                // both write a given entity identically.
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
                Long _tmp = LongDateConverter.toMillis(entity.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp.longValue());
                }
                Long _tmp_1 = LongDateConverter.toMillis(entity.getUpdatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1.longValue());
                }
                // The ninth placeholder is the WHERE id, bound again from the same entity id.
                statement.bindLong(9, entity.getEntityId());
            }
        };
    }

    @Override // app.account.CategoryBudgetDao
    public Object insertSuspend(final BudgetCategoryEntity budgetCategoryEntity, Continuation<? super Long> continuation) {
        // The true flag asks Room to run the callable in a transaction context; the continuation
        // lets the caller suspend until the id is ready, and the returned Object follows the
        // Kotlin suspend-function calling convention.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                // The callable still opens its own transaction so the insert is committed only
                // after setTransactionSuccessful; if the insert throws, endTransaction rolls it
                // back.
                CategoryBudgetDaoImpl2.this.__db.beginTransaction();
                try {
                    // The id of the newly inserted row, boxed before it is handed back to the
                    // coroutine.
                    long _result = CategoryBudgetDaoImpl2.this.__insertionAdapterOfCategoryBudgetEntity.insertAndReturnId(budgetCategoryEntity);
                    CategoryBudgetDaoImpl2.this.__db.setTransactionSuccessful();
                    return Long.valueOf(_result);
                } finally {
                    CategoryBudgetDaoImpl2.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.account.CategoryBudgetDao
    public int update(final BudgetCategoryEntity budgetCategoryEntity) {
        // Throws if called from inside a suspending Room transaction, where blocking work is not
        // allowed.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows changed, so 0 means no row had this entity's id
            // and nothing was written.
            int _result = 0 + this.__updateAdapterOfCategoryBudgetEntity.handle(budgetCategoryEntity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.account.CategoryBudgetDao
    public List<Long> insertAll(final List<BudgetCategoryEntity> list) {
        // Same blocking-call guard as update; the list is then written inside one transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Ids come back in the order of the input list; if one insert aborts, no ids are
            // returned and the rows already written are rolled back.
            List<Long> _result = this.__insertionAdapterOfCategoryBudgetEntity.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.account.CategoryBudgetDao
    public List<BudgetCategoryEntity> getAll() {
        BudgetCategoryEntity _item;
        // Newest entries by createdDate come first; under DESC, rows whose createdDate is NULL
        // sort last in SQLite.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category_budget ORDER BY createdDate DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indexes are resolved by name before the loop; a missing column throws before any row
            // is read.
            int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear");
            int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            // Presized to the row count; an empty table returns an empty list, not null.
            List<BudgetCategoryEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Five core values go through the constructor; label and the two dates follow
                // through setters, with SQL NULL mapped to Java null.
                _item = new BudgetCategoryEntity(_cursor.getLong(_cursorIndexOfEntityId), _cursor.getLong(_cursorIndexOfCategoryId), _cursor.getDouble(_cursorIndexOfAmount), _cursor.getInt(_cursorIndexOfMonthOfYear), _cursor.getInt(_cursorIndexOfYear));
                _item.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
                Long _tmp = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedDate));
                _item.setCreatedDate(LongDateConverter.toDate(_tmp));
                Long _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedDate));
                _item.setUpdatedDate(LongDateConverter.toDate(_tmp_1));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.account.CategoryBudgetDao
    public List<BudgetCategoryEntity> getByQuery(SupportSQLiteQuery supportSQLiteQuery) {
        // The caller's query runs as given and belongs to the caller, so only the cursor is closed
        // in the finally block, not the query.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, supportSQLiteQuery, false, null);
        try {
            List<BudgetCategoryEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each row goes through the lenient converter because a caller-built query may
                // select only some of the columns.
                BudgetCategoryEntity _item = __entityCursorConverter_AppFinance2BudgetCategoryEntity(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override // app.account.CategoryBudgetDao
    public BudgetCategoryEntity getById(long id) {
        BudgetCategoryEntity _result;
        // The 1 reserves a single bind slot, which the id fills on the next line.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from category_budget where id = ?", 1);
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear");
            int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            // With no matching row the result is null rather than an exception; only the first row
            // is read.
            if (!_cursor.moveToFirst()) {
                _result = null;
            } else {
                long _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
                long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                int _tmpMonthOfYear = _cursor.getInt(_cursorIndexOfMonthOfYear);
                int _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                _result = new BudgetCategoryEntity(_tmpEntityId, _tmpCategoryId, _tmpAmount, _tmpMonthOfYear, _tmpYear);
                _result.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
                Long _tmp = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedDate));
                _result.setCreatedDate(LongDateConverter.toDate(_tmp));
                Long _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedDate));
                _result.setUpdatedDate(LongDateConverter.toDate(_tmp_1));
            }
            // Returned after the finally block closes the cursor, so the entity holds plain values
            // and no cursor reference.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.account.CategoryBudgetDao
    public BudgetCategoryEntity getByCategoryAndMonth(long categoryId, int monthOfYear, int year) {
        BudgetCategoryEntity _result;
        // Three bind slots, filled in order with category id, month and year.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from category_budget where categoryId = ? and monthOfYear = ? and year = ?", 3);
        _statement.bindLong(1, categoryId);
        _statement.bindLong(2, monthOfYear);
        _statement.bindLong(3, year);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear");
            int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            // Returns null when the category has no entry for that month and year; if several rows
            // match, only the first one the cursor yields is used.
            if (!_cursor.moveToFirst()) {
                _result = null;
            } else {
                long _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
                long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                int _tmpMonthOfYear = _cursor.getInt(_cursorIndexOfMonthOfYear);
                int _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                _result = new BudgetCategoryEntity(_tmpEntityId, _tmpCategoryId, _tmpAmount, _tmpMonthOfYear, _tmpYear);
                _result.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
                Long _tmp = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedDate));
                _result.setCreatedDate(LongDateConverter.toDate(_tmp));
                Long _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedDate));
                _result.setUpdatedDate(LongDateConverter.toDate(_tmp_1));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.account.CategoryBudgetDao
    public double sumAmountInRange(int startMonth, int startYear, int endMonth, int endYear) {
        double _tmpResult;
        // Month and year are compared as one combined value (year * 12 + month), so a range such
        // as start 11/2023 and end 2/2024 includes the months on both sides of the year boundary.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select sum(amount) from category_budget where (monthOfYear + year * 12) >= (? + ? * 12) and (monthOfYear + year * 12) <= (? + ? * 12)", 4);
        // Bind order follows the placeholders: start month, start year, end month, end year.
        _statement.bindLong(1, startMonth);
        _statement.bindLong(2, startYear);
        _statement.bindLong(3, endMonth);
        _statement.bindLong(4, endYear);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // An aggregate without GROUP BY yields exactly one row even when no row matches, so
            // the 0.0 branch only covers an empty cursor.
            if (_cursor.moveToFirst()) {
                _tmpResult = _cursor.getDouble(0);
            } else {
                _tmpResult = 0.0d;
            }
            return _tmpResult;
        } finally {
            _cursor.close();
            // The cursor is closed and the pooled statement released even if reading the sum
            // throws.
            _statement.release();
        }
    }

    @Override // app.account.CategoryBudgetDao
    public double sumAmountByMonth(int monthOfYear, int year) {
        double _tmpResult;
        // Adds the amounts of every category for exactly one month and year, for example
        // monthOfYear 3 and year 2024 sums all rows stored with those two values.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select sum(amount) from category_budget where monthOfYear = ? and year = ?", 2);
        _statement.bindLong(1, monthOfYear);
        _statement.bindLong(2, year);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // As with the range sum, the aggregate row is always present, and the fallback to 0.0
            // applies only when the cursor has no row.
            if (_cursor.moveToFirst()) {
                _tmpResult = _cursor.getDouble(0);
            } else {
                _tmpResult = 0.0d;
            }
            return _tmpResult;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Columns missing from a raw query's result fall back to defaults instead of failing.
    private BudgetCategoryEntity __entityCursorConverter_AppFinance2BudgetCategoryEntity(Cursor cursor) {
        Long _tmp;
        // getColumnIndex returns -1 for a column the query did not select, and every read below
        // checks that value before touching the cursor.
        int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(cursor, "id");
        int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
        int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "amount");
        int _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndex(cursor, "monthOfYear");
        int _cursorIndexOfYear = CursorUtil.getColumnIndex(cursor, "year");
        int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "gId");
        int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(cursor, "createdDate");
        int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(cursor, "updatedDate");
        // An absent numeric column becomes 0, so a query that does not select id yields an entity
        // with id 0 and amount 0.0 if amount is missing too.
        long _tmpEntityId = _cursorIndexOfEntityId == -1 ? 0L : cursor.getLong(_cursorIndexOfEntityId);
        long _tmpCategoryId = _cursorIndexOfCategoryId == -1 ? 0L : cursor.getLong(_cursorIndexOfCategoryId);
        double _tmpAmount = _cursorIndexOfAmount == -1 ? 0.0d : cursor.getDouble(_cursorIndexOfAmount);
        int _tmpMonthOfYear = _cursorIndexOfMonthOfYear == -1 ? 0 : cursor.getInt(_cursorIndexOfMonthOfYear);
        int _tmpYear = _cursorIndexOfYear == -1 ? 0 : cursor.getInt(_cursorIndexOfYear);
        BudgetCategoryEntity _result = new BudgetCategoryEntity(_tmpEntityId, _tmpCategoryId, _tmpAmount, _tmpMonthOfYear, _tmpYear);
        // Label and both dates are applied only when their column was selected; otherwise the
        // setter is not called and the entity keeps whatever its constructor set.
        if (_cursorIndexOfLabel != -1) {
            _result.setLabel(cursor.isNull(_cursorIndexOfLabel) ? null : cursor.getString(_cursorIndexOfLabel));
        }
        if (_cursorIndexOfCreatedDate != -1) {
            // A present but NULL created date is passed to LongDateConverter.toDate as null.
            if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp = null;
            } else {
                _tmp = Long.valueOf(cursor.getLong(_cursorIndexOfCreatedDate));
            }
            _result.setCreatedDate(LongDateConverter.toDate(_tmp));
        }
        if (_cursorIndexOfUpdatedDate != -1) {
            Long _tmp_1 = cursor.isNull(_cursorIndexOfUpdatedDate) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfUpdatedDate));
            _result.setUpdatedDate(LongDateConverter.toDate(_tmp_1));
        }
        return _result;
    }

    /**
     * Returns no converter classes; dates are converted through direct static calls to
     * LongDateConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
