/*
 * Stores and loads category rows in the `categories` table through Room, mapping each
 * CategoryEntity field to a fixed column and back. Writes go through one insert adapter, one
 * update adapter and one shared delete statement, all built in the constructor over the same
 * RoomDatabase, and each write runs inside a transaction. Reads come in two shapes. Fixed `select
 * *` queries rebuild full CategoryEntity objects and insist that every column exists.
 * Caller-supplied queries build CategoryDetails and fill any missing column with a default. The
 * observe methods wrap these reads in a LiveData or a flow that re-runs them when the watched
 * tables change.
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

import app.date.LongDateConverter;
import app.finance2.CategoryDetails;
import app.finance2.CategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import flow.ObservableResult;
import kotlin.coroutines.Continuation;

public final class CategoryDaoImpl2 implements CategoryDao {
    /**
     * Shared by every adapter, statement and query in this class, so transactions and change
     * tracking all pass through this one database handle.
     */
    private final RoomDatabase __db;

    /**
     * Used by both insert and insertAll. The bind order in its bind method must match the column
     * list in its SQL: 14 placeholders for 14 columns.
     */
    private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

    /**
     * Binds all 14 columns, then binds the id again as the 15th parameter for the WHERE clause.
     * The row it changes is the one whose stored id equals the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<CategoryEntity> __updateAdapterOfCategoryEntity;

    /**
     * Lets repeated delete calls reuse one compiled statement. Each call must release it after use
     * so that a later acquire can hand the same instance out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Only ties the three write helpers to the database. The SQL each helper returns from
     * createQuery is used when its statement is acquired.
     */
    public CategoryDaoImpl2(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
            @Override
            protected String createQuery() {
                // With INSERT OR ABORT, a constraint conflict such as a duplicate id fails the
                // statement and throws instead of replacing the row. nullif(?, 0) turns an id of 0
                // into NULL, so an entity whose id is still 0 writes NULL to `id` and leaves the
                // key to the table, while a nonzero id such as 7 is stored as 7.
                return "INSERT OR ABORT INTO `categories` (`id`,`name`,`type`,`currencyCode`,`parentId`,`groupId`,`archived`,`iconId`,`iconName`,`iconColor`,`amount`,`gId`,`createdDate`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final CategoryEntity value) {
                stmt.bindLong(1, value.getId());
                // Nullable text gets bindNull so that a missing value is stored as SQL NULL.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // type and currencyCode are primitives, so they are bound directly and have no
                // null case.
                stmt.bindLong(3, value.getType());
                stmt.bindLong(4, value.getCurrencyCode());
                // parentId and groupId are boxed. Passing a null one straight to bindLong would
                // throw on unboxing, so null is written as NULL instead.
                if (value.getParentId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getParentId());
                }
                if (value.getGroupId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getGroupId());
                }
                // archived is stored as an integer, 1 for true and 0 for false. The readers turn
                // any nonzero value back into true.
                final int _tmp = value.isArchived() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                stmt.bindLong(8, value.getIconId());
                if (value.getIconName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIconName());
                }
                stmt.bindLong(10, value.getIconColor());
                // amount is stored as a floating-point REAL value through bindDouble.
                stmt.bindDouble(11, value.getAmount());
                // The `gId` column is filled from the entity's label. The readers map `gId` back
                // through setLabel, so both names carry the same value.
                if (value.getLabel() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLabel());
                }
                // Dates are written as the Long that LongDateConverter.toMillis returns. A null
                // result is written as NULL rather than unboxed.
                final Long _tmp_1 = LongDateConverter.toMillis(value.getCreatedDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_1);
                }
                final Long _tmp_2 = LongDateConverter.toMillis(value.getUpdatedDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_2);
                }
            }
        };
        // Uses the same field-to-position mapping as the insert adapter, plus one extra position
        // for the row key.
        this.__updateAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
            @Override
            protected String createQuery() {
                // With UPDATE OR ABORT, a constraint conflict fails this statement and throws. The
                // SET list rewrites id too, but with the same value the WHERE clause matches, so
                // the key stays unchanged.
                return "UPDATE OR ABORT `categories` SET `id` = ?,`name` = ?,`type` = ?,`currencyCode` = ?,`parentId` = ?,`groupId` = ?,`archived` = ?,`iconId` = ?,`iconName` = ?,`iconColor` = ?,`amount` = ?,`gId` = ?,`createdDate` = ?,`updatedDate` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final CategoryEntity value) {
                // Positions 1 to 14 must stay in the same order as the SET list, exactly as in the
                // insert binding.
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getType());
                stmt.bindLong(4, value.getCurrencyCode());
                if (value.getParentId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getParentId());
                }
                if (value.getGroupId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getGroupId());
                }
                final int _tmp = value.isArchived() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                stmt.bindLong(8, value.getIconId());
                if (value.getIconName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIconName());
                }
                stmt.bindLong(10, value.getIconColor());
                stmt.bindDouble(11, value.getAmount());
                if (value.getLabel() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLabel());
                }
                // Date conversion and the null handling of both timestamps mirror the insert
                // binding.
                final Long _tmp_1 = LongDateConverter.toMillis(value.getCreatedDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_1);
                }
                final Long _tmp_2 = LongDateConverter.toMillis(value.getUpdatedDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_2);
                }
                // Position 15 is the WHERE key. An entity whose id matches no row changes nothing
                // and adds 0 to the update count.
                stmt.bindLong(15, value.getId());
            }
        };
        // Holds the single-parameter delete, whose one placeholder is bound with the id in delete.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM categories WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Reports that the database supplies no type converter classes for this DAO. Dates are
     * converted by calling LongDateConverter directly at each column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int update(final CategoryEntity... categories) {
        // Refuses to run inside a coroutine-based transaction, where this blocking call is not
        // allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfCategoryEntity.handleMultiple(categories);
            // The transaction is marked successful only after every entity has been handled. If
            // any update throws, endTransaction rolls back all of the changes.
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            // Runs whether the updates succeed or fail, so the transaction is always closed before
            // the method returns or throws.
            __db.endTransaction();
        }
    }

    @Override
    public List<CategoryDetails> queryItems(final androidx.sqlite.db.SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // The cursor is read on the calling thread and closed in the finally block, even if the
        // mapping throws partway through.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // getColumnIndex returns -1 for a column that is absent. Every field below tests for
            // -1 before it reads anything.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfGId = CursorUtil.getColumnIndex(_cursor, "gId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfIconId = CursorUtil.getColumnIndex(_cursor, "iconId");
            final int _cursorIndexOfIconName = CursorUtil.getColumnIndex(_cursor, "iconName");
            final int _cursorIndexOfIconColor = CursorUtil.getColumnIndex(_cursor, "iconColor");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "updatedDate");
            final int _cursorIndexOfAccountCurrencyCode = CursorUtil.getColumnIndex(_cursor, "accountCurrencyCode");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndex(_cursor, "archived");
            final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndex(_cursor, "totalValue");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
            final int _cursorIndexOfTargetAmount = CursorUtil.getColumnIndex(_cursor, "targetAmount");
            // The list is sized from the row count, so it never grows while being filled. An empty
            // result returns an empty list, not null.
            final List<CategoryDetails> _result = new ArrayList<CategoryDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryDetails _item;
                final long _tmpId;
                // If the query has no `id` column, every item gets id 0.
                if (_cursorIndexOfId == -1) {
                    _tmpId = 0;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpGId;
                // String and boxed fields become null both when the column is missing and when the
                // row holds NULL.
                if (_cursorIndexOfGId == -1 || _cursor.isNull(_cursorIndexOfGId)) {
                    _tmpGId = null;
                } else {
                    _tmpGId = _cursor.getString(_cursorIndexOfGId);
                }
                final String _tmpName;
                if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpType;
                // Primitive fields cannot hold null, so a missing column gives 0.
                if (_cursorIndexOfType == -1) {
                    _tmpType = 0;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                final long _tmpIconId;
                if (_cursorIndexOfIconId == -1) {
                    _tmpIconId = 0;
                } else {
                    _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
                }
                final String _tmpIconName;
                if (_cursorIndexOfIconName == -1 || _cursor.isNull(_cursorIndexOfIconName)) {
                    _tmpIconName = null;
                } else {
                    _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                }
                final long _tmpIconColor;
                if (_cursorIndexOfIconColor == -1) {
                    _tmpIconColor = 0;
                } else {
                    _tmpIconColor = _cursor.getLong(_cursorIndexOfIconColor);
                }
                // A missing date column gives null without any conversion. A present column passes
                // its Long, which may be null, through LongDateConverter.toDate.
                final Date _tmpCreatedDate;
                if (_cursorIndexOfCreatedDate == -1) {
                    _tmpCreatedDate = null;
                } else {
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                    }
                    _tmpCreatedDate = LongDateConverter.toDate(_tmp);
                }
                final Date _tmpUpdatedDate;
                if (_cursorIndexOfUpdatedDate == -1) {
                    _tmpUpdatedDate = null;
                } else {
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                    }
                    _tmpUpdatedDate = LongDateConverter.toDate(_tmp_1);
                }
                // accountCurrencyCode is not in the columns this class writes, so it can only come
                // from the caller's query. Here it is read as text, unlike the integer
                // currencyCode of the entity.
                final String _tmpAccountCurrencyCode;
                if (_cursorIndexOfAccountCurrencyCode == -1 || _cursor.isNull(_cursorIndexOfAccountCurrencyCode)) {
                    _tmpAccountCurrencyCode = null;
                } else {
                    _tmpAccountCurrencyCode = _cursor.getString(_cursorIndexOfAccountCurrencyCode);
                }
                final Integer _tmpParentId;
                // parentId is read as an int and groupId as a long, matching the Integer and Long
                // types that CategoryDetails takes for them.
                if (_cursorIndexOfParentId == -1 || _cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                }
                final Long _tmpGroupId;
                if (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                }
                final boolean _tmpArchived;
                // If the column is missing, archived is false. If it is present, any nonzero value
                // is true, so a stored 2 also reads as true.
                if (_cursorIndexOfArchived == -1) {
                    _tmpArchived = false;
                } else {
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
                    _tmpArchived = _tmp_2 != 0;
                }
                // totalValue, amount and targetAmount each default to 0.0 when missing. totalValue
                // and targetAmount are not `categories` columns, so they exist only when the query
                // computes or joins them.
                final double _tmpTotalValue;
                if (_cursorIndexOfTotalValue == -1) {
                    _tmpTotalValue = 0;
                } else {
                    _tmpTotalValue = _cursor.getDouble(_cursorIndexOfTotalValue);
                }
                final double _tmpAmount;
                if (_cursorIndexOfAmount == -1) {
                    _tmpAmount = 0;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                final double _tmpTargetAmount;
                if (_cursorIndexOfTargetAmount == -1) {
                    _tmpTargetAmount = 0;
                } else {
                    _tmpTargetAmount = _cursor.getDouble(_cursorIndexOfTargetAmount);
                }
                // The arguments are positional and must match the CategoryDetails constructor
                // order. A swap between two values of the same type, such as amount and
                // targetAmount, would still compile.
                _item = new CategoryDetails(_tmpId, _tmpGId, _tmpName, _tmpType, _tmpIconId, _tmpIconName, _tmpIconColor, _tmpCreatedDate, _tmpUpdatedDate, _tmpAccountCurrencyCode, _tmpParentId, _tmpGroupId, _tmpArchived, _tmpTotalValue, _tmpAmount, _tmpTargetAmount);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor in every case. The caller still owns the query object, which this
            // method never releases.
            _cursor.close();
        }
    }

    @Override
    public ObservableResult<List<CategoryDetails>> observeItems(final androidx.sqlite.db.SupportSQLiteQuery query) {
        // The set of watched tables is fixed here and not taken from the query. A query that also
        // reads some other table does not refresh when only that table changes. The false argument
        // runs each read outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"transactions","categories","accounts","category_budget"}, new Callable<List<CategoryDetails>>() {
            @Override
            public List<CategoryDetails> call() throws Exception {
                // Every re-run executes this same query object, so it must stay usable for as long
                // as the stream is collected.
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    // Column lookups happen again on every run, because the same query must yield
                    // the same column names each time.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfGId = CursorUtil.getColumnIndex(_cursor, "gId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfIconId = CursorUtil.getColumnIndex(_cursor, "iconId");
                    final int _cursorIndexOfIconName = CursorUtil.getColumnIndex(_cursor, "iconName");
                    final int _cursorIndexOfIconColor = CursorUtil.getColumnIndex(_cursor, "iconColor");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
                    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "updatedDate");
                    final int _cursorIndexOfAccountCurrencyCode = CursorUtil.getColumnIndex(_cursor, "accountCurrencyCode");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
                    final int _cursorIndexOfArchived = CursorUtil.getColumnIndex(_cursor, "archived");
                    final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndex(_cursor, "totalValue");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
                    final int _cursorIndexOfTargetAmount = CursorUtil.getColumnIndex(_cursor, "targetAmount");
                    final List<CategoryDetails> _result = new ArrayList<CategoryDetails>(_cursor.getCount());
                    // Each column uses the same defaults as queryItems: a missing column gives 0,
                    // null or false, and a NULL value gives null for text and boxed fields.
                    while (_cursor.moveToNext()) {
                        final CategoryDetails _item;
                        final long _tmpId;
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpGId;
                        if (_cursorIndexOfGId == -1 || _cursor.isNull(_cursorIndexOfGId)) {
                            _tmpGId = null;
                        } else {
                            _tmpGId = _cursor.getString(_cursorIndexOfGId);
                        }
                        final String _tmpName;
                        if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpType;
                        if (_cursorIndexOfType == -1) {
                            _tmpType = 0;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final long _tmpIconId;
                        if (_cursorIndexOfIconId == -1) {
                            _tmpIconId = 0;
                        } else {
                            _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
                        }
                        final String _tmpIconName;
                        if (_cursorIndexOfIconName == -1 || _cursor.isNull(_cursorIndexOfIconName)) {
                            _tmpIconName = null;
                        } else {
                            _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                        }
                        final long _tmpIconColor;
                        if (_cursorIndexOfIconColor == -1) {
                            _tmpIconColor = 0;
                        } else {
                            _tmpIconColor = _cursor.getLong(_cursorIndexOfIconColor);
                        }
                        // Date columns follow the same two-step rule: a missing column gives null,
                        // while a present column converts its Long, or null, through
                        // LongDateConverter.toDate.
                        final Date _tmpCreatedDate;
                        if (_cursorIndexOfCreatedDate == -1) {
                            _tmpCreatedDate = null;
                        } else {
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                            }
                            _tmpCreatedDate = LongDateConverter.toDate(_tmp);
                        }
                        final Date _tmpUpdatedDate;
                        if (_cursorIndexOfUpdatedDate == -1) {
                            _tmpUpdatedDate = null;
                        } else {
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                            }
                            _tmpUpdatedDate = LongDateConverter.toDate(_tmp_1);
                        }
                        final String _tmpAccountCurrencyCode;
                        if (_cursorIndexOfAccountCurrencyCode == -1 || _cursor.isNull(_cursorIndexOfAccountCurrencyCode)) {
                            _tmpAccountCurrencyCode = null;
                        } else {
                            _tmpAccountCurrencyCode = _cursor.getString(_cursorIndexOfAccountCurrencyCode);
                        }
                        final Integer _tmpParentId;
                        if (_cursorIndexOfParentId == -1 || _cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                        }
                        final Long _tmpGroupId;
                        if (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        }
                        // Reads archived as in queryItems, where any nonzero integer counts as
                        // true.
                        final boolean _tmpArchived;
                        if (_cursorIndexOfArchived == -1) {
                            _tmpArchived = false;
                        } else {
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
                            _tmpArchived = _tmp_2 != 0;
                        }
                        final double _tmpTotalValue;
                        if (_cursorIndexOfTotalValue == -1) {
                            _tmpTotalValue = 0;
                        } else {
                            _tmpTotalValue = _cursor.getDouble(_cursorIndexOfTotalValue);
                        }
                        final double _tmpAmount;
                        if (_cursorIndexOfAmount == -1) {
                            _tmpAmount = 0;
                        } else {
                            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        }
                        final double _tmpTargetAmount;
                        if (_cursorIndexOfTargetAmount == -1) {
                            _tmpTargetAmount = 0;
                        } else {
                            _tmpTargetAmount = _cursor.getDouble(_cursorIndexOfTargetAmount);
                        }
                        // The same positional constructor order as in queryItems applies. Changing
                        // one of the three mappings without the others makes the list and its
                        // observed forms disagree.
                        _item = new CategoryDetails(_tmpId, _tmpGId, _tmpName, _tmpType, _tmpIconId, _tmpIconName, _tmpIconColor, _tmpCreatedDate, _tmpUpdatedDate, _tmpAccountCurrencyCode, _tmpParentId, _tmpGroupId, _tmpArchived, _tmpTotalValue, _tmpAmount, _tmpTargetAmount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor after each run leaves only the query object alive between
                    // runs.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public int delete(final long id) {
        __db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction opens and released in the outer finally,
        // so it goes back to reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                // executeUpdateDelete reports the number of affected rows. That count becomes the
                // return value once the transaction is marked successful.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public CategoryEntity getById(final long id) {
        final String _sql = "select * from categories where id = ?";
        // Takes a query from a shared pool with room for one argument. The finally block must
        // return it after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
            final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
            final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            // Reads `gId` into the label, the reverse of how insert and update fill that column.
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final CategoryEntity _result;
            // Only the first matching row is used. When nothing matches, the method returns null,
            // so callers must check for it.
            if (_cursor.moveToFirst()) {
                _result = new CategoryEntity();
                final long _tmpId;
                // id, type, currencyCode, iconId, iconColor and amount are read without null
                // checks, because the entity stores them as primitives.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpCurrencyCode;
                _tmpCurrencyCode = _cursor.getInt(_cursorIndexOfCurrencyCode);
                _result.setCurrencyCode(_tmpCurrencyCode);
                final Integer _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                }
                _result.setParentId(_tmpParentId);
                final Long _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                }
                _result.setGroupId(_tmpGroupId);
                final boolean _tmpArchived;
                final int _tmp;
                // A stored integer becomes archived, with any nonzero value meaning true.
                _tmp = _cursor.getInt(_cursorIndexOfArchived);
                _tmpArchived = _tmp != 0;
                _result.setArchived(_tmpArchived);
                final long _tmpIconId;
                _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
                _result.setIconId(_tmpIconId);
                final String _tmpIconName;
                if (_cursor.isNull(_cursorIndexOfIconName)) {
                    _tmpIconName = null;
                } else {
                    _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                }
                _result.setIconName(_tmpIconName);
                final long _tmpIconColor;
                _tmpIconColor = _cursor.getLong(_cursorIndexOfIconColor);
                _result.setIconColor(_tmpIconColor);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _result.setAmount(_tmpAmount);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final Date _tmpCreatedDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                // Timestamps pass through LongDateConverter.toDate, which receives null when the
                // column holds NULL.
                _tmpCreatedDate = LongDateConverter.toDate(_tmp_1);
                _result.setCreatedDate(_tmpCreatedDate);
                final Date _tmpUpdatedDate;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = LongDateConverter.toDate(_tmp_2);
                _result.setUpdatedDate(_tmpUpdatedDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the pooled query for reuse. It must not be touched after this call.
            _statement.release();
        }
    }

    @Override
    public Object insert(final CategoryEntity entity, final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Opens its own transaction, so a failed insert leaves nothing behind.
                __db.beginTransaction();
                try {
                    // insertAndReturnId gives the row id that SQLite reports for the new row. When
                    // the entity's id was 0 and nullif wrote NULL, this is how the key the table
                    // chose gets back to the caller.
                    final Long _result = __insertionAdapterOfCategoryEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<CategoryEntity> observeById(final long id) {
        final String _sql = "select * from categories where id = ?";
        // The bound query is built once and shared by every run of the callable below, so it
        // cannot be released after the first read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Only `categories` is watched, and the false argument runs each read outside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"categories"}, false, new Callable<CategoryEntity>() {
            @Override
            public CategoryEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                    final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
                    final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
                    final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    // As in getById, `gId` feeds the label, and a missing column throws on each
                    // run rather than falling back to a default.
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
                    final CategoryEntity _result;
                    // The first row alone is mapped. A deleted or absent row produces null for
                    // observers instead of an error.
                    if (_cursor.moveToFirst()) {
                        _result = new CategoryEntity();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result.setName(_tmpName);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final int _tmpCurrencyCode;
                        _tmpCurrencyCode = _cursor.getInt(_cursorIndexOfCurrencyCode);
                        _result.setCurrencyCode(_tmpCurrencyCode);
                        final Integer _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                        }
                        _result.setParentId(_tmpParentId);
                        final Long _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        }
                        _result.setGroupId(_tmpGroupId);
                        final boolean _tmpArchived;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfArchived);
                        _tmpArchived = _tmp != 0;
                        _result.setArchived(_tmpArchived);
                        final long _tmpIconId;
                        _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
                        _result.setIconId(_tmpIconId);
                        final String _tmpIconName;
                        if (_cursor.isNull(_cursorIndexOfIconName)) {
                            _tmpIconName = null;
                        } else {
                            _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                        }
                        _result.setIconName(_tmpIconName);
                        final long _tmpIconColor;
                        _tmpIconColor = _cursor.getLong(_cursorIndexOfIconColor);
                        _result.setIconColor(_tmpIconColor);
                        final double _tmpAmount;
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        _result.setAmount(_tmpAmount);
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        _result.setLabel(_tmpLabel);
                        final Date _tmpCreatedDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = LongDateConverter.toDate(_tmp_1);
                        _result.setCreatedDate(_tmpCreatedDate);
                        final Date _tmpUpdatedDate;
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = LongDateConverter.toDate(_tmp_2);
                        _result.setUpdatedDate(_tmpUpdatedDate);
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
                // Releases the pooled query only when the callable is finalized. The LiveData may
                // run the callable again at any time before then, so an earlier release would
                // break later reads.
                _statement.release();
            }
        });
    }

    @Override
    public List<CategoryEntity> getAll() {
        final String _sql = "SELECT * FROM categories ORDER BY createdDate DESC";
        // This query is pooled with zero arguments, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
            final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
            final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            // The list is presized from the cursor count. An empty table returns an empty list.
            final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryEntity _item;
                _item = new CategoryEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpCurrencyCode;
                _tmpCurrencyCode = _cursor.getInt(_cursorIndexOfCurrencyCode);
                _item.setCurrencyCode(_tmpCurrencyCode);
                final Integer _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final Long _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                }
                _item.setGroupId(_tmpGroupId);
                final boolean _tmpArchived;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfArchived);
                _tmpArchived = _tmp != 0;
                _item.setArchived(_tmpArchived);
                final long _tmpIconId;
                _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
                _item.setIconId(_tmpIconId);
                final String _tmpIconName;
                if (_cursor.isNull(_cursorIndexOfIconName)) {
                    _tmpIconName = null;
                } else {
                    _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                }
                _item.setIconName(_tmpIconName);
                final long _tmpIconColor;
                _tmpIconColor = _cursor.getLong(_cursorIndexOfIconColor);
                _item.setIconColor(_tmpIconColor);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpLabel;
                // The label comes from `gId` here too, keeping all three full-entity readers
                // consistent with the writers.
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item.setLabel(_tmpLabel);
                final Date _tmpCreatedDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = LongDateConverter.toDate(_tmp_1);
                _item.setCreatedDate(_tmpCreatedDate);
                final Date _tmpUpdatedDate;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = LongDateConverter.toDate(_tmp_2);
                _item.setUpdatedDate(_tmpUpdatedDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed, as in getById.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<CategoryDetails>> observeQueryItems(final androidx.sqlite.db.SupportSQLiteQuery query) {
        return __db.getInvalidationTracker().createLiveData(new String[]{"transactions","categories","accounts","category_budget"}, false, new Callable<List<CategoryDetails>>() {
            @Override
            public List<CategoryDetails> call() throws Exception {
                // The caller's query object is executed again on every refresh and is never
                // released here.
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    // Missing columns fall back to the same 0, null or false defaults as in
                    // queryItems and observeItems.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfGId = CursorUtil.getColumnIndex(_cursor, "gId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfIconId = CursorUtil.getColumnIndex(_cursor, "iconId");
                    final int _cursorIndexOfIconName = CursorUtil.getColumnIndex(_cursor, "iconName");
                    final int _cursorIndexOfIconColor = CursorUtil.getColumnIndex(_cursor, "iconColor");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
                    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(_cursor, "updatedDate");
                    final int _cursorIndexOfAccountCurrencyCode = CursorUtil.getColumnIndex(_cursor, "accountCurrencyCode");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
                    final int _cursorIndexOfArchived = CursorUtil.getColumnIndex(_cursor, "archived");
                    final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndex(_cursor, "totalValue");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
                    final int _cursorIndexOfTargetAmount = CursorUtil.getColumnIndex(_cursor, "targetAmount");
                    final List<CategoryDetails> _result = new ArrayList<CategoryDetails>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CategoryDetails _item;
                        final long _tmpId;
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpGId;
                        if (_cursorIndexOfGId == -1 || _cursor.isNull(_cursorIndexOfGId)) {
                            _tmpGId = null;
                        } else {
                            _tmpGId = _cursor.getString(_cursorIndexOfGId);
                        }
                        final String _tmpName;
                        if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpType;
                        if (_cursorIndexOfType == -1) {
                            _tmpType = 0;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final long _tmpIconId;
                        if (_cursorIndexOfIconId == -1) {
                            _tmpIconId = 0;
                        } else {
                            _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
                        }
                        final String _tmpIconName;
                        if (_cursorIndexOfIconName == -1 || _cursor.isNull(_cursorIndexOfIconName)) {
                            _tmpIconName = null;
                        } else {
                            _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                        }
                        final long _tmpIconColor;
                        if (_cursorIndexOfIconColor == -1) {
                            _tmpIconColor = 0;
                        } else {
                            _tmpIconColor = _cursor.getLong(_cursorIndexOfIconColor);
                        }
                        final Date _tmpCreatedDate;
                        if (_cursorIndexOfCreatedDate == -1) {
                            _tmpCreatedDate = null;
                        } else {
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                            }
                            _tmpCreatedDate = LongDateConverter.toDate(_tmp);
                        }
                        final Date _tmpUpdatedDate;
                        if (_cursorIndexOfUpdatedDate == -1) {
                            _tmpUpdatedDate = null;
                        } else {
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                            }
                            _tmpUpdatedDate = LongDateConverter.toDate(_tmp_1);
                        }
                        final String _tmpAccountCurrencyCode;
                        if (_cursorIndexOfAccountCurrencyCode == -1 || _cursor.isNull(_cursorIndexOfAccountCurrencyCode)) {
                            _tmpAccountCurrencyCode = null;
                        } else {
                            _tmpAccountCurrencyCode = _cursor.getString(_cursorIndexOfAccountCurrencyCode);
                        }
                        final Integer _tmpParentId;
                        if (_cursorIndexOfParentId == -1 || _cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                        }
                        final Long _tmpGroupId;
                        if (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        }
                        final boolean _tmpArchived;
                        if (_cursorIndexOfArchived == -1) {
                            _tmpArchived = false;
                        } else {
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
                            _tmpArchived = _tmp_2 != 0;
                        }
                        final double _tmpTotalValue;
                        if (_cursorIndexOfTotalValue == -1) {
                            _tmpTotalValue = 0;
                        } else {
                            _tmpTotalValue = _cursor.getDouble(_cursorIndexOfTotalValue);
                        }
                        final double _tmpAmount;
                        if (_cursorIndexOfAmount == -1) {
                            _tmpAmount = 0;
                        } else {
                            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        }
                        final double _tmpTargetAmount;
                        if (_cursorIndexOfTargetAmount == -1) {
                            _tmpTargetAmount = 0;
                        } else {
                            _tmpTargetAmount = _cursor.getDouble(_cursorIndexOfTargetAmount);
                        }
                        // Arguments follow the same constructor order as the other two
                        // CategoryDetails readers.
                        _item = new CategoryDetails(_tmpId, _tmpGId, _tmpName, _tmpType, _tmpIconId, _tmpIconName, _tmpIconColor, _tmpCreatedDate, _tmpUpdatedDate, _tmpAccountCurrencyCode, _tmpParentId, _tmpGroupId, _tmpArchived, _tmpTotalValue, _tmpAmount, _tmpTargetAmount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<Long> insertAll(final List<CategoryEntity> categories) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The insert adapter and its nullif rule apply to each element, so entities with id 0
            // all get keys chosen by the table.
            final List<Long> _result = __insertionAdapterOfCategoryEntity.insertAndReturnIdsList(categories);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
