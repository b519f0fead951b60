/*
 * Writes and reads links between budgets and categories in the budget_category table using Room. A
 * single insertion adapter, created in the constructor, owns the INSERT statement and copies a
 * link's budget id and category id into it. insertAll feeds a whole list through that adapter
 * within one transaction. getAll selects every row and builds a link object from each. Each call
 * runs synchronously on the caller's thread.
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

public final class BudgetCategoryDaoImpl implements BudgetCategoryDao {
    private final RoomDatabase __db;
    /**
     * Created once and shared by all insertAll calls; for each element it binds the values through
     * bind and executes the statement from createQuery.
     */
    private final EntityInsertionAdapter<BudgetCategoryRef> __insertionAdapterOfBudgetCategoryRef;

    public BudgetCategoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBudgetCategoryRef = new EntityInsertionAdapter<BudgetCategoryRef>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // With OR ABORT, a row that breaks a table constraint raises an exception instead
                // of being skipped or replaced, which ends the surrounding transaction without
                // committing.
                return "INSERT OR ABORT INTO `budget_category` (`bId`,`cId`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, BudgetCategoryRef entity) {
                // The budget id fills the first placeholder and the category id the second, the
                // same order as the bId and cId columns in the statement.
                statement.bindLong(1, entity.getBudgetId());
                statement.bindLong(2, entity.getCategoryId());
            }
        };
    }

    @Override // app.account.BudgetCategoryDao
    public void insertAll(final List<BudgetCategoryRef> list) {
        // Throws when the caller is inside a suspending Room transaction, because this method
        // blocks.
        this.__db.assertNotSuspendingTransaction();
        // The whole list commits together; an exception from any row leaves the transaction
        // unmarked, so endTransaction discards every row written so far.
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
        // The 0 is the number of bind arguments; the object comes from a pool and goes back in the
        // finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM budget_category", 0);
        this.__db.assertNotSuspendingTransaction();
        // Reads the cursor directly without an in-memory copy and without a cancellation signal;
        // closing it is this method's job.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Looking up both indexes before the loop means a renamed or missing column fails at
            // once with an exception.
            int _cursorIndexOfBudgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "bId");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
            // Capacity is set from the row count; no rows gives an empty list.
            List<BudgetCategoryRef> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpBudgetId = _cursor.getLong(_cursorIndexOfBudgetId);
                long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                BudgetCategoryRef _item = new BudgetCategoryRef(_tmpBudgetId, _tmpCategoryId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether or not reading succeeds, so the cursor never stays open and the
            // statement always returns to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No converter classes are needed because only long values are stored.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
