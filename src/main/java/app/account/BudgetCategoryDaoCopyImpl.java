/*
 * Stores and loads budget-to-category links in the budget_category table through Room. The
 * constructor builds one insertion adapter that holds the INSERT statement and binds a link's two
 * ids. insertAll runs that adapter over a whole list inside one transaction. getAll reads every
 * row back and rebuilds one link object per row. Both methods block the calling thread until the
 * database work is done.
 */
package app.account;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.finance2.BudgetCategoryRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BudgetCategoryDaoCopyImpl implements BudgetCategoryDao {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insertAll call; it turns createQuery into
     * a statement and calls bind for each element of the list.
     */
    private final EntityInsertionAdapter<BudgetCategoryRef> __insertionAdapterOfBudgetCategoryRef;

    public BudgetCategoryDaoCopyImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBudgetCategoryRef = new EntityInsertionAdapter<BudgetCategoryRef>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // OR ABORT makes a constraint conflict throw, for example a duplicate pair if the
                // table has a unique key on it; insertAll then rolls back the whole list.
                return "INSERT OR ABORT INTO `budget_category` (`bId`,`cId`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, BudgetCategoryRef entity) {
                // Placeholder 1 gets the budget id and placeholder 2 the category id, matching the
                // column order in the statement above.
                statement.bindLong(1, entity.getBudgetId());
                statement.bindLong(2, entity.getCategoryId());
            }
        };
    }

    @Override // app.account.BudgetCategoryDao
    public void insertAll(final List<BudgetCategoryRef> list) {
        // Throws if called from inside a suspending Room transaction, where this blocking call is
        // not allowed.
        this.__db.assertNotSuspendingTransaction();
        // One transaction around the batch makes the list all-or-nothing: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBudgetCategoryRef.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.account.BudgetCategoryDao
    public List<BudgetCategoryRef> getAll() {
        // Taken from Room's statement pool with zero bind arguments, so it must be released in the
        // finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM budget_category", 0);
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal, so this method owns the cursor and must close it.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before the loop; a missing column throws
            // here before any row is read.
            int _cursorIndexOfBudgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "bId");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
            // Presized to the row count; an empty table yields an empty list, not null.
            List<BudgetCategoryRef> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpBudgetId = _cursor.getLong(_cursorIndexOfBudgetId);
                long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                BudgetCategoryRef _item = new BudgetCategoryRef(_tmpBudgetId, _tmpCategoryId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when reading a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns no type-converter classes, since both columns are plain longs.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
