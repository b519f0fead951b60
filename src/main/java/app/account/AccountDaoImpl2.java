/*
 * Stores and reads rows of the accounts table through Room, and derives per-account and
 * per-currency balances from the transactions and currency tables. The constructor builds reusable
 * insert, update and single-statement objects once per database. Blocking methods bind arguments,
 * run one statement inside a transaction and return row counts or ids, while the suspend methods
 * hand the same work to CoroutinesRoom. Read methods walk a Cursor column by column into
 * AccountEntity, AccountDetails2 or AccountTotal objects, with LongDateConverter turning stored
 * Long values into Date and back. The observe methods return LiveData that reruns its query
 * whenever a listed table changes, so their bound statements stay alive until the Callable is
 * finalized.
 */
package app.account;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.date.LongDateConverter;
import app.finance2.AccountDetails2;
import app.finance2.AccountEntity;
import app.finance2.AccountTotal;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class AccountDaoImpl2 implements BudgetDao {
    /**
     * The database that every adapter and statement below is bound to; all queries and
     * transactions in this class go through it.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter used by insertSuspend. Its OR ABORT clause makes a key or constraint conflict
     * throw and undoes that statement instead of skipping the row.
     */
    private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

    /**
     * Insert adapter used by insertAll and insertAllSuspend. Its OR IGNORE clause drops a
     * conflicting row, and the id reported for that row is -1 rather than an exception.
     */
    private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity_1;

    /**
     * Update adapter used by updateAll; it rewrites every column of the row whose id equals the
     * entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<AccountEntity> __updateAdapterOfAccountEntity;

    /**
     * Shared statement behind updateAmount; acquire and release let calls reuse one compiled
     * statement instead of preparing the SQL each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateBalance;

    /**
     * Shared statement behind updateStatus, which sets favorited on a single id.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

    /**
     * Shared statement behind updateFlag; its WHERE id != ? clause touches every row except the
     * given id.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteExcluding;

    /**
     * Shared statement behind delete, removing one account row by id.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Only builds the adapters and statement wrappers; nothing touches the database until a method
     * uses them. In each bind method the positions must follow the column order of the SQL in the
     * matching createQuery.
     */
    public AccountDaoImpl2(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL. When id is the integer primary key,
                // SQLite then picks the key for a not-yet-saved entity instead of every new row
                // claiming key 0. Example: an entity with id 0 inserts NULL for id; one with id 7
                // inserts 7, and OR ABORT throws if a row with key 7 already exists.
                return "INSERT OR ABORT INTO `accounts` (`id`,`gId`,`name`,`type`,`currencyId`,`description`,`includeInTotalBalance`,`archived`,`favorited`,`createdDate`,`updatedDate`,`iconId`,`iconColor`,`balance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AccountEntity value) {
                // Positions 1 to 14 follow the column list in createQuery; reordering one side
                // without the other stores values in the wrong columns without any error.
                statement.bindLong(1, value.getEntityId());
                // bindString rejects null, so each nullable text field is bound as SQL NULL when
                // its getter returns null.
                if (value.getGlobalId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGlobalId());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                // type, currencyId, iconId and iconColor are primitives, so they have no null case
                // and are always bound as integers.
                statement.bindLong(4, value.getType());
                statement.bindLong(5, value.getCurrencyId());
                if (value.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDescription());
                }
                // Booleans are stored as 1 or 0; every reader in this class turns any non-zero
                // value back into true.
                final int _tmp = value.isIncludeInTotalBalance() ? 1 : 0;
                statement.bindLong(7, _tmp);
                final int _tmp_1 = value.isArchived() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                final int _tmp_2 = value.isFavorited() ? 1 : 0;
                statement.bindLong(9, _tmp_2);
                // Dates pass through LongDateConverter into a Long; when it yields null, the
                // column is bound NULL and the row holds no date.
                final Long _tmp_3 = LongDateConverter.toMillis(value.getCreatedDate());
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_3);
                }
                final Long _tmp_4 = LongDateConverter.toMillis(value.getUpdatedDate());
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_4);
                }
                statement.bindLong(12, value.getIconId());
                statement.bindLong(13, value.getIconColor());
                // balance is bound as a double; the observe queries treat it as the starting
                // amount that transaction sums are added to.
                statement.bindDouble(14, value.getBalance());
            }
        };
        this.__insertionAdapterOfAccountEntity_1 = new EntityInsertionAdapter<AccountEntity>(__db) {
            @Override
            protected String createQuery() {
                // Same columns and bindings as the OR ABORT adapter; only the conflict rule
                // differs, so a row that would break a constraint is skipped and
                // insertAndReturnIdsList reports -1 for it.
                return "INSERT OR IGNORE INTO `accounts` (`id`,`gId`,`name`,`type`,`currencyId`,`description`,`includeInTotalBalance`,`archived`,`favorited`,`createdDate`,`updatedDate`,`iconId`,`iconColor`,`balance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AccountEntity value) {
                // This bind body must stay column for column in step with the OR ABORT adapter's,
                // or the two insert paths will store the same entity differently.
                statement.bindLong(1, value.getEntityId());
                if (value.getGlobalId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGlobalId());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                statement.bindLong(4, value.getType());
                statement.bindLong(5, value.getCurrencyId());
                if (value.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDescription());
                }
                final int _tmp = value.isIncludeInTotalBalance() ? 1 : 0;
                statement.bindLong(7, _tmp);
                final int _tmp_1 = value.isArchived() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                final int _tmp_2 = value.isFavorited() ? 1 : 0;
                statement.bindLong(9, _tmp_2);
                final Long _tmp_3 = LongDateConverter.toMillis(value.getCreatedDate());
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_3);
                }
                final Long _tmp_4 = LongDateConverter.toMillis(value.getUpdatedDate());
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_4);
                }
                statement.bindLong(12, value.getIconId());
                statement.bindLong(13, value.getIconColor());
                statement.bindDouble(14, value.getBalance());
            }
        };
        this.__updateAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
            @Override
            protected String createQuery() {
                // Every column, id included, is set from the entity, and the WHERE clause finds
                // the row by that same id, so this path never changes a row's key. OR ABORT makes
                // a constraint failure throw.
                return "UPDATE OR ABORT `accounts` SET `id` = ?,`gId` = ?,`name` = ?,`type` = ?,`currencyId` = ?,`description` = ?,`includeInTotalBalance` = ?,`archived` = ?,`favorited` = ?,`createdDate` = ?,`updatedDate` = ?,`iconId` = ?,`iconColor` = ?,`balance` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AccountEntity value) {
                // Positions 1 to 14 mirror the insert adapters; position 15 feeds the WHERE
                // clause.
                statement.bindLong(1, value.getEntityId());
                if (value.getGlobalId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGlobalId());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                statement.bindLong(4, value.getType());
                statement.bindLong(5, value.getCurrencyId());
                if (value.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDescription());
                }
                final int _tmp = value.isIncludeInTotalBalance() ? 1 : 0;
                statement.bindLong(7, _tmp);
                final int _tmp_1 = value.isArchived() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                final int _tmp_2 = value.isFavorited() ? 1 : 0;
                statement.bindLong(9, _tmp_2);
                final Long _tmp_3 = LongDateConverter.toMillis(value.getCreatedDate());
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_3);
                }
                final Long _tmp_4 = LongDateConverter.toMillis(value.getUpdatedDate());
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_4);
                }
                statement.bindLong(12, value.getIconId());
                statement.bindLong(13, value.getIconColor());
                statement.bindDouble(14, value.getBalance());
                // The id is bound twice, once as the new value and once to find the row. An entity
                // whose id matches no row updates nothing and adds 0 to the count.
                statement.bindLong(15, value.getEntityId());
            }
        };
        this.__preparedStmtOfUpdateBalance = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes only the stored starting balance and leaves transaction rows alone, so a
                // derived total moves by exactly the difference. Example: raising balance from 100
                // to 150 raises totalBalance by 50.
                final String _query = "UPDATE accounts set balance = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets favorited for the single row with the given id.
                final String _query = "UPDATE accounts set favorited = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFavoriteExcluding = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets favorited for every row except the given id; an id that matches no row
                // means every account is changed.
                final String _query = "UPDATE accounts set favorited = ? WHERE id != ?";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only the account row; this statement itself does nothing to transactions
                // that point at the id.
                final String _query = "DELETE FROM accounts WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because no converter instance has to be supplied to the database;
     * LongDateConverter is only reached through static calls here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<AccountEntity> getAll() {
        final String _sql = "SELECT * FROM accounts ORDER BY createdDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws when this thread is inside a transaction opened by a suspending call, where Room
        // does not allow blocking database work.
        __db.assertNotSuspendingTransaction();
        // The finally block closes the cursor and returns the pooled query object on every path,
        // including when reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name because the query uses SELECT *; a column absent from the
            // table throws here rather than producing misread data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIncludeInTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "includeInTotalBalance");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
            final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            // Sizing the list to the cursor's row count avoids growing it during the loop.
            final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AccountEntity _item;
                final long _tmpId;
                // Primitive fields are read directly; only the text and date columns are checked
                // for NULL before reading.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpGlobalId;
                if (_cursor.isNull(_cursorIndexOfGlobalId)) {
                    _tmpGlobalId = null;
                } else {
                    _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final long _tmpCurrencyId;
                _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final boolean _tmpIncludeInTotalBalance;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIncludeInTotalBalance);
                // Any non-zero integer counts as true, matching the 1 and 0 written by the insert
                // adapters.
                _tmpIncludeInTotalBalance = _tmp != 0;
                final boolean _tmpArchived;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfArchived);
                _tmpArchived = _tmp_1 != 0;
                final boolean _tmpFavorited;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFavorited);
                _tmpFavorited = _tmp_2 != 0;
                final Date _tmpCreatedDate;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                // A NULL column hands null to LongDateConverter.toDate, and its result becomes the
                // entity's date.
                _tmpCreatedDate = LongDateConverter.toDate(_tmp_3);
                final Date _tmpUpdatedDate;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = LongDateConverter.toDate(_tmp_4);
                final long _tmpIconId;
                _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
                final long _tmpIconColor;
                _tmpIconColor = _cursor.getLong(_cursorIndexOfIconColor);
                final double _tmpBalance;
                _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
                // Constructor arguments follow the same fourteen-column order as the insert SQL.
                _item = new AccountEntity(_tmpId,_tmpGlobalId,_tmpName,_tmpType,_tmpCurrencyId,_tmpDescription,_tmpIncludeInTotalBalance,_tmpArchived,_tmpFavorited,_tmpCreatedDate,_tmpUpdatedDate,_tmpIconId,_tmpIconColor,_tmpBalance);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object insertAllSuspend(final List<AccountEntity> accounts,
            Continuation<? super List<Long>> $completion) {
        // Suspending bulk insert. Passing true tells CoroutinesRoom the block runs as a
        // transaction, so it is dispatched to Room's transaction executor. With the OR IGNORE
        // adapter, three entities where the second conflicts give [id1, -1, id3].
        return CoroutinesRoom.execute(__db, true, () -> {
            // The explicit transaction makes the batch all-or-nothing for failures other than
            // ignored conflicts: if any insert throws, setTransactionSuccessful is skipped and
            // endTransaction rolls every row back.
            __db.beginTransaction();
            try {
                // Uses the OR IGNORE adapter, so one duplicate does not fail the whole batch.
                final List<Long> _result = __insertionAdapterOfAccountEntity_1.insertAndReturnIdsList(accounts);
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public int updateFlag(final long accountId, final boolean flag) {
        __db.assertNotSuspendingTransaction();
        // Arguments are bound before the transaction opens; the outer try/finally returns the
        // statement to its pool even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteExcluding.acquire();
        int _argIndex = 1;
        // The boolean is stored as 1 or 0, matching how every reader decodes favorited.
        final int _tmp = flag ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, accountId);
        try {
            // Ending the transaction is where Room checks for changed tables, so LiveData from the
            // observe methods re-queries after this write.
            __db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateFavoriteExcluding.release(_stmt);
        }
    }

    @Override
    public int updateAmount(final long accountId, final double newAmount) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBalance.acquire();
        int _argIndex = 1;
        // Position 1 is the new balance and position 2 the id, matching the order of the two
        // placeholders in the shared SQL.
        _stmt.bindDouble(_argIndex, newAmount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, accountId);
        try {
            __db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateBalance.release(_stmt);
        }
    }

    @Override
    public int delete(final long accountId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        try {
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns the count of affected rows, which is handed straight
                // back to the caller.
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
    public Object getByIdSuspend(final long accountId, Continuation<? super AccountEntity> arg1) {
        final String _sql = "select * from accounts where id = ?";
        // The query comes from Room's pool with one argument slot and is released in the finally
        // block of call(), so it serves exactly one run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        // The cancellation signal lets cancelling the coroutine abort the running SQLite query
        // instead of leaving it to finish.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened for this read.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccountEntity>() {
            @Override
            public AccountEntity call() throws Exception {
                // Both the cursor and the pooled query are released in the finally block, whatever
                // the outcome.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIncludeInTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "includeInTotalBalance");
                    final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                    final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
                    final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
                    final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
                    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final AccountEntity _result;
                    // moveToFirst returns false on an empty result, which is how a missing id
                    // becomes null rather than an exception.
                    if (_cursor.moveToFirst()) {
                        final AccountEntity _tmp;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpGlobalId;
                        if (_cursor.isNull(_cursorIndexOfGlobalId)) {
                            _tmpGlobalId = null;
                        } else {
                            _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final long _tmpCurrencyId;
                        _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final boolean _tmpIncludeInTotalBalance;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIncludeInTotalBalance);
                        _tmpIncludeInTotalBalance = _tmp_1 != 0;
                        final boolean _tmpArchived;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
                        _tmpArchived = _tmp_2 != 0;
                        final boolean _tmpFavorited;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFavorited);
                        _tmpFavorited = _tmp_3 != 0;
                        final Date _tmpCreatedDate;
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = LongDateConverter.toDate(_tmp_4);
                        final Date _tmpUpdatedDate;
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = LongDateConverter.toDate(_tmp_5);
                        final long _tmpIconId;
                        _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
                        final long _tmpIconColor;
                        _tmpIconColor = _cursor.getLong(_cursorIndexOfIconColor);
                        final double _tmpBalance;
                        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
                        _tmp = new AccountEntity(_tmpId,_tmpGlobalId,_tmpName,_tmpType,_tmpCurrencyId,_tmpDescription,_tmpIncludeInTotalBalance,_tmpArchived,_tmpFavorited,_tmpCreatedDate,_tmpUpdatedDate,_tmpIconId,_tmpIconColor,_tmpBalance);
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    @Override
    public LiveData<AccountDetails2> observeByIdAndDate(final long id, final Date date) {
        // Each ifnull(subquery, 0) sums this account's transactions only: type 0 adds as income,
        // type 1 subtracts as expenses, type 2 with accountIdTransfer = id adds as transfer in,
        // type 2 with accountId = id subtracts as transfer out. Example: balance 100, income 50,
        // in 20, expenses 30, out 10 gives 100 + 50 + 20 - 30 - 10 = 130. The join with
        // transactions can repeat the account row, and group by a.id folds the copies into one.
        final String _sql = "select a.id, a.gId, a.createdDate, a.updatedDate, a.name, a.balance as startBalance, a.description, a.includeInTotalBalance, a.archived, a.favorited as favorite,c.code as currencyCode, c.id as currencyId, c.numCode as currencyNumCode, ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 0 and transactions.transactionDate <= ?), 0) as income, ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 1 and transactions.transactionDate <= ?), 0) as expenses, ifnull((select sum (transactions.value) from transactions where transactions.accountIdTransfer == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) as transferToThis, ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) as transferFromThis, a.balance + ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 0 and transactions.transactionDate <= ?), 0) + ifnull((select sum (transactions.value) from transactions where transactions.accountIdTransfer == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) - ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 1 and transactions.transactionDate <= ?), 0) - ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) as totalBalance from accounts as a left join transactions on a.id == transactions.accountId left join currency as c on a.currencyId == c.id where a.id = ? group by a.id";
        // Nine placeholders: the first eight are the same date and the ninth is the account id;
        // this count must match the question marks in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
        int _argIndex = 1;
        // Each date placeholder is bound separately because SQLite numbers every ? on its own. If
        // the converter yields null, every comparison with NULL is false, each sum becomes 0 and
        // totalBalance equals the starting balance.
        final Long _tmp = LongDateConverter.toMillis(date);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = LongDateConverter.toMillis(date);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final Long _tmp_2 = LongDateConverter.toMillis(date);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        final Long _tmp_3 = LongDateConverter.toMillis(date);
        if (_tmp_3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_3);
        }
        _argIndex = 5;
        final Long _tmp_4 = LongDateConverter.toMillis(date);
        if (_tmp_4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_4);
        }
        _argIndex = 6;
        final Long _tmp_5 = LongDateConverter.toMillis(date);
        if (_tmp_5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_5);
        }
        _argIndex = 7;
        final Long _tmp_6 = LongDateConverter.toMillis(date);
        if (_tmp_6 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_6);
        }
        _argIndex = 8;
        final Long _tmp_7 = LongDateConverter.toMillis(date);
        if (_tmp_7 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_7);
        }
        _argIndex = 9;
        // The id goes last because its placeholder is the final one, in the WHERE clause.
        _statement.bindLong(_argIndex, id);
        // The LiveData reruns call() whenever transactions, accounts or currency change, reusing
        // the statement bound above; showing a different date needs a new LiveData from a new
        // call.
        return __db.getInvalidationTracker().createLiveData(new String[] {"transactions","accounts","currency"}, false, new Callable<AccountDetails2>() {
            @Override
            public AccountDetails2 call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are read by fixed position in select-list order; adding or moving a
                    // selected column means shifting these indexes too.
                    final int _cursorIndexOfAccountId = 0;
                    final int _cursorIndexOfGlobalId = 1;
                    final int _cursorIndexOfCreatedDate = 2;
                    final int _cursorIndexOfUpdatedDate = 3;
                    final int _cursorIndexOfName = 4;
                    final int _cursorIndexOfStartBalance = 5;
                    final int _cursorIndexOfDescription = 6;
                    final int _cursorIndexOfIncludeInTotalBalance = 7;
                    final int _cursorIndexOfArchived = 8;
                    final int _cursorIndexOfFavorite = 9;
                    final int _cursorIndexOfCurrencyCode = 10;
                    final int _cursorIndexOfCurrencyId = 11;
                    final int _cursorIndexOfCurrencyNumCode = 12;
                    final int _cursorIndexOfIncome = 13;
                    final int _cursorIndexOfExpenses = 14;
                    final int _cursorIndexOfTransferToThis = 15;
                    final int _cursorIndexOfTransferFromThis = 16;
                    final int _cursorIndexOfTotalBalance = 17;
                    final AccountDetails2 _result;
                    // Only the first row is used; grouping by a.id for a single id leaves at most
                    // one.
                    if (_cursor.moveToFirst()) {
                        _result = new AccountDetails2();
                        final long _tmpAccountId;
                        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                        _result.setAccountId(_tmpAccountId);
                        final String _tmpGlobalId;
                        if (_cursor.isNull(_cursorIndexOfGlobalId)) {
                            _tmpGlobalId = null;
                        } else {
                            _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
                        }
                        _result.setGlobalId(_tmpGlobalId);
                        final Date _tmpCreatedDate;
                        final Long _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = LongDateConverter.toDate(_tmp_8);
                        _result.setCreatedDate(_tmpCreatedDate);
                        final Date _tmpUpdatedDate;
                        final Long _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = LongDateConverter.toDate(_tmp_9);
                        _result.setUpdatedDate(_tmpUpdatedDate);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result.setName(_tmpName);
                        final double _tmpStartBalance;
                        // startBalance is the stored balance column itself, before any transaction
                        // is added.
                        _tmpStartBalance = _cursor.getDouble(_cursorIndexOfStartBalance);
                        _result.setStartBalance(_tmpStartBalance);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _result.setDescription(_tmpDescription);
                        final boolean _tmpIncludeInTotalBalance;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIncludeInTotalBalance);
                        _tmpIncludeInTotalBalance = _tmp_10 != 0;
                        _result.setIncludeInTotalBalance(_tmpIncludeInTotalBalance);
                        final boolean _tmpArchived;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfArchived);
                        _tmpArchived = _tmp_11 != 0;
                        _result.setArchived(_tmpArchived);
                        final boolean _tmpFavorite;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_12 != 0;
                        _result.setFavorite(_tmpFavorite);
                        // currency is left joined, so an account with no matching currency row has
                        // a NULL code, which becomes null here.
                        final String _tmpCurrencyCode;
                        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                            _tmpCurrencyCode = null;
                        } else {
                            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                        }
                        _result.setCurrencyCode(_tmpCurrencyCode);
                        final long _tmpCurrencyId;
                        // currencyId comes from the currency row (c.id), not from the account's
                        // own currencyId column.
                        _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                        _result.setCurrencyId(_tmpCurrencyId);
                        final int _tmpCurrencyNumCode;
                        _tmpCurrencyNumCode = _cursor.getInt(_cursorIndexOfCurrencyNumCode);
                        _result.setCurrencyNumCode(_tmpCurrencyNumCode);
                        final double _tmpIncome;
                        // The income, expense and transfer sums cannot be NULL here because ifnull
                        // replaced empty sums with 0.
                        _tmpIncome = _cursor.getDouble(_cursorIndexOfIncome);
                        _result.setIncome(_tmpIncome);
                        final double _tmpExpenses;
                        _tmpExpenses = _cursor.getDouble(_cursorIndexOfExpenses);
                        _result.setExpenses(_tmpExpenses);
                        final double _tmpTransferToThis;
                        _tmpTransferToThis = _cursor.getDouble(_cursorIndexOfTransferToThis);
                        _result.setTransferToThis(_tmpTransferToThis);
                        final double _tmpTransferFromThis;
                        _tmpTransferFromThis = _cursor.getDouble(_cursorIndexOfTransferFromThis);
                        _result.setTransferFromThis(_tmpTransferFromThis);
                        final double _tmpTotalBalance;
                        // totalBalance is computed in SQL and read as is, not recomputed from the
                        // fields above.
                        _tmpTotalBalance = _cursor.getDouble(_cursorIndexOfTotalBalance);
                        _result.setTotalBalance(_tmpTotalBalance);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement cannot be released in call() because the LiveData may run it again on
            // each table change; it returns to Room's pool only when this Callable is
            // garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<AccountTotal>> observeBetween(Date startDate, Date date, Date endDate) {
        // income and expenses match transactions by the account's currency code in the start-end
        // range, with no archived or includeInTotalBalance filter. totalBalance is sum(a.balance)
        // for the group plus income and transfers in up to date, minus expenses and transfers out,
        // each limited to non-archived included accounts of that code. An account with no currency
        // row lands in a NULL group where cc.code = c.code is never true, so its subqueries give
        // 0.
        final String _sql = "select  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where tt.type = 0 and cc.code = c.code and tt.transactionDate >= ? and tt.transactionDate <= ?), 0) as income,   ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where tt.type = 1 and cc.code = c.code and tt.transactionDate >= ? and tt.transactionDate <= ? ), 0) as expenses, sum(a.balance) + ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 0 and cc.code = c.code and tt.transactionDate <= ? ), 0) +  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountIdTransfer = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 2 and cc.code = c.code and tt.transactionDate <= ? ), 0) -  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 1 and cc.code = c.code and tt.transactionDate <= ? ), 0) - ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 2 and cc.code = c.code and tt.transactionDate <= ? ), 0) as totalBalance, c.code as currencyCode from accounts as a left join currency as c on a.currencyId = c.id where a.archived = 0 and a.includeInTotalBalance = 1 group by c.code";
        // Eight placeholders bound in SQL order: startDate, endDate, startDate, endDate, then date
        // four times. The method's parameter order (startDate, date, endDate) is not the binding
        // order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        int _argIndex = 1;
        final Long _tmp = LongDateConverter.toMillis(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = LongDateConverter.toMillis(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final Long _tmp_2 = LongDateConverter.toMillis(startDate);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        final Long _tmp_3 = LongDateConverter.toMillis(endDate);
        if (_tmp_3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_3);
        }
        _argIndex = 5;
        final Long _tmp_4 = LongDateConverter.toMillis(date);
        if (_tmp_4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_4);
        }
        _argIndex = 6;
        final Long _tmp_5 = LongDateConverter.toMillis(date);
        if (_tmp_5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_5);
        }
        _argIndex = 7;
        final Long _tmp_6 = LongDateConverter.toMillis(date);
        if (_tmp_6 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_6);
        }
        _argIndex = 8;
        final Long _tmp_7 = LongDateConverter.toMillis(date);
        if (_tmp_7 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_7);
        }
        // Like the single-account observer, this LiveData keeps these bound dates for its whole
        // life; each rerun after a change to the three tables reuses them.
        return __db.getInvalidationTracker().createLiveData(new String[] {"transactions","accounts","currency"}, false, new Callable<List<AccountTotal>>() {
            @Override
            public List<AccountTotal> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Fixed positions follow the select list: income, expenses, totalBalance,
                    // currencyCode.
                    final int _cursorIndexOfIncome = 0;
                    final int _cursorIndexOfExpenses = 1;
                    final int _cursorIndexOfTotalBalance = 2;
                    final int _cursorIndexOfCurrencyCode = 3;
                    final List<AccountTotal> _result = new ArrayList<AccountTotal>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AccountTotal _item;
                        final double _tmpIncome;
                        _tmpIncome = _cursor.getDouble(_cursorIndexOfIncome);
                        final double _tmpExpenses;
                        _tmpExpenses = _cursor.getDouble(_cursorIndexOfExpenses);
                        final double _tmpTotalBalance;
                        _tmpTotalBalance = _cursor.getDouble(_cursorIndexOfTotalBalance);
                        final String _tmpCurrencyCode;
                        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                            _tmpCurrencyCode = null;
                        } else {
                            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                        }
                        // AccountTotal takes currencyCode before totalBalance, unlike the column
                        // order; income, expenses and totalBalance are all doubles, so passing
                        // them in the wrong order would still compile.
                        _item = new AccountTotal(_tmpIncome,_tmpExpenses,_tmpCurrencyCode,_tmpTotalBalance);
                        _result.add(_item);
                    }
                    // One item per distinct currency code; with no qualifying accounts the list is
                    // empty.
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

    @Override
    public int updateStatus(final long accountId, final boolean flag) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
        int _argIndex = 1;
        final int _tmp = flag ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, accountId);
        try {
            __db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateFavorite.release(_stmt);
        }
    }

    @Override
    public Object insertSuspend(final AccountEntity account,
                                Continuation<? super Long> arg1) {
        // true again runs the block as a transaction on Room's transaction executor.
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                // insertAndReturnId returns the rowid of the new row; when id is the integer
                // primary key and a non-zero id was given, that rowid is the same id.
                final Long _result = __insertionAdapterOfAccountEntity.insertAndReturnId(account);
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        }, arg1);
    }

    @Override
    public List<Long> insertAll(final List<AccountEntity> accounts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfAccountEntity_1.insertAndReturnIdsList(accounts);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateAll(final AccountEntity... accounts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _result = 0;
            // handleMultiple runs the update once per entity and sums the row counts; an exception
            // on any entity rolls back those already applied, since setTransactionSuccessful is
            // never reached.
            _result += __updateAdapterOfAccountEntity.handleMultiple(accounts);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<AccountTotal>> observeQuery(
            SupportSQLiteQuery query) {
        return __db.getInvalidationTracker().createLiveData(new String[] {"transactions","categories","accounts","currency"}, false, new Callable<List<AccountTotal>>() {
            @Override
            public List<AccountTotal> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    // Columns are looked up with getColumnIndex, which returns -1 for an absent
                    // column instead of throwing, so the query may select only some of these four.
                    final int _cursorIndexOfIncome = CursorUtil.getColumnIndex(_cursor, "income");
                    final int _cursorIndexOfExpenses = CursorUtil.getColumnIndex(_cursor, "expenses");
                    final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndex(_cursor, "currencyCode");
                    final int _cursorIndexOfTotalBalance = CursorUtil.getColumnIndex(_cursor, "totalBalance");
                    final List<AccountTotal> _result = new ArrayList<AccountTotal>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AccountTotal _item;
                        final double _tmpIncome;
                        // A missing numeric column becomes 0.0 and a missing currencyCode becomes
                        // null. Example: a query selecting only income and currencyCode yields
                        // items whose expenses and totalBalance are 0.0.
                        if (_cursorIndexOfIncome == -1) {
                            _tmpIncome = 0.0;
                        } else {
                            _tmpIncome = _cursor.getDouble(_cursorIndexOfIncome);
                        }
                        final double _tmpExpenses;
                        if (_cursorIndexOfExpenses == -1) {
                            _tmpExpenses = 0.0;
                        } else {
                            _tmpExpenses = _cursor.getDouble(_cursorIndexOfExpenses);
                        }
                        final String _tmpCurrencyCode;
                        if (_cursorIndexOfCurrencyCode == -1 || _cursor.isNull(_cursorIndexOfCurrencyCode)) {
                            _tmpCurrencyCode = null;
                        } else {
                            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                        }
                        final double _tmpTotalBalance;
                        if (_cursorIndexOfTotalBalance == -1) {
                            _tmpTotalBalance = 0.0;
                        } else {
                            _tmpTotalBalance = _cursor.getDouble(_cursorIndexOfTotalBalance);
                        }
                        _item = new AccountTotal(_tmpIncome,_tmpExpenses,_tmpCurrencyCode,_tmpTotalBalance);
                        _result.add(_item);
                    }
                    // An empty result gives an empty list, and any extra columns the query selects
                    // are ignored.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<AccountDetails2>> observeByDate(final Date date) {
        // Identical to the single-account SQL except that it has no WHERE clause, so group by a.id
        // yields one row per account; because transactions is left joined, an account without
        // transactions still appears, with every sum 0.
        final String _sql = "select a.id, a.gId, a.createdDate, a.updatedDate, a.name, a.balance as startBalance, a.description, a.includeInTotalBalance, a.archived, a.favorited as favorite,c.code as currencyCode, c.id as currencyId, c.numCode as currencyNumCode, ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 0 and transactions.transactionDate <= ?), 0) as income, ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 1 and transactions.transactionDate <= ?), 0) as expenses, ifnull((select sum (transactions.value) from transactions where transactions.accountIdTransfer == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) as transferToThis, ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) as transferFromThis, a.balance + ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 0 and transactions.transactionDate <= ?), 0) + ifnull((select sum (transactions.value) from transactions where transactions.accountIdTransfer == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) - ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 1 and transactions.transactionDate <= ?), 0) - ifnull((select sum (transactions.value) from transactions where transactions.accountId == a.id and transactions.type == 2 and transactions.transactionDate <= ?), 0) as totalBalance from accounts as a left join transactions on a.id == transactions.accountId left join currency as c on a.currencyId == c.id group by a.id";
        // Eight placeholders, all the same date; unlike the single-account query there is no id to
        // bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        int _argIndex = 1;
        final Long _tmp = LongDateConverter.toMillis(date);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = LongDateConverter.toMillis(date);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final Long _tmp_2 = LongDateConverter.toMillis(date);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        final Long _tmp_3 = LongDateConverter.toMillis(date);
        if (_tmp_3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_3);
        }
        _argIndex = 5;
        final Long _tmp_4 = LongDateConverter.toMillis(date);
        if (_tmp_4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_4);
        }
        _argIndex = 6;
        final Long _tmp_5 = LongDateConverter.toMillis(date);
        if (_tmp_5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_5);
        }
        _argIndex = 7;
        final Long _tmp_6 = LongDateConverter.toMillis(date);
        if (_tmp_6 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_6);
        }
        _argIndex = 8;
        final Long _tmp_7 = LongDateConverter.toMillis(date);
        if (_tmp_7 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_7);
        }
        // Reruns on changes to transactions, accounts or currency, always with the date bound
        // above.
        return __db.getInvalidationTracker().createLiveData(new String[] {"transactions","accounts","currency"}, false, new Callable<List<AccountDetails2>>() {
            @Override
            public List<AccountDetails2> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The same fixed positions as observeByIdAndDate, since the select list is the
                    // same.
                    final int _cursorIndexOfAccountId = 0;
                    final int _cursorIndexOfGlobalId = 1;
                    final int _cursorIndexOfCreatedDate = 2;
                    final int _cursorIndexOfUpdatedDate = 3;
                    final int _cursorIndexOfName = 4;
                    final int _cursorIndexOfStartBalance = 5;
                    final int _cursorIndexOfDescription = 6;
                    final int _cursorIndexOfIncludeInTotalBalance = 7;
                    final int _cursorIndexOfArchived = 8;
                    final int _cursorIndexOfFavorite = 9;
                    final int _cursorIndexOfCurrencyCode = 10;
                    final int _cursorIndexOfCurrencyId = 11;
                    final int _cursorIndexOfCurrencyNumCode = 12;
                    final int _cursorIndexOfIncome = 13;
                    final int _cursorIndexOfExpenses = 14;
                    final int _cursorIndexOfTransferToThis = 15;
                    final int _cursorIndexOfTransferFromThis = 16;
                    final int _cursorIndexOfTotalBalance = 17;
                    final List<AccountDetails2> _result = new ArrayList<AccountDetails2>(_cursor.getCount());
                    // Each row becomes a fresh AccountDetails2 filled through setters, in
                    // select-list order.
                    while (_cursor.moveToNext()) {
                        final AccountDetails2 _item;
                        _item = new AccountDetails2();
                        final long _tmpAccountId;
                        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                        _item.setAccountId(_tmpAccountId);
                        final String _tmpGlobalId;
                        if (_cursor.isNull(_cursorIndexOfGlobalId)) {
                            _tmpGlobalId = null;
                        } else {
                            _tmpGlobalId = _cursor.getString(_cursorIndexOfGlobalId);
                        }
                        _item.setGlobalId(_tmpGlobalId);
                        final Date _tmpCreatedDate;
                        final Long _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = LongDateConverter.toDate(_tmp_8);
                        _item.setCreatedDate(_tmpCreatedDate);
                        final Date _tmpUpdatedDate;
                        final Long _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = LongDateConverter.toDate(_tmp_9);
                        _item.setUpdatedDate(_tmpUpdatedDate);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final double _tmpStartBalance;
                        _tmpStartBalance = _cursor.getDouble(_cursorIndexOfStartBalance);
                        _item.setStartBalance(_tmpStartBalance);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item.setDescription(_tmpDescription);
                        final boolean _tmpIncludeInTotalBalance;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIncludeInTotalBalance);
                        _tmpIncludeInTotalBalance = _tmp_10 != 0;
                        _item.setIncludeInTotalBalance(_tmpIncludeInTotalBalance);
                        final boolean _tmpArchived;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfArchived);
                        _tmpArchived = _tmp_11 != 0;
                        _item.setArchived(_tmpArchived);
                        final boolean _tmpFavorite;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_12 != 0;
                        _item.setFavorite(_tmpFavorite);
                        final String _tmpCurrencyCode;
                        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                            _tmpCurrencyCode = null;
                        } else {
                            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                        }
                        _item.setCurrencyCode(_tmpCurrencyCode);
                        final long _tmpCurrencyId;
                        _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                        _item.setCurrencyId(_tmpCurrencyId);
                        final int _tmpCurrencyNumCode;
                        _tmpCurrencyNumCode = _cursor.getInt(_cursorIndexOfCurrencyNumCode);
                        _item.setCurrencyNumCode(_tmpCurrencyNumCode);
                        final double _tmpIncome;
                        _tmpIncome = _cursor.getDouble(_cursorIndexOfIncome);
                        _item.setIncome(_tmpIncome);
                        final double _tmpExpenses;
                        _tmpExpenses = _cursor.getDouble(_cursorIndexOfExpenses);
                        _item.setExpenses(_tmpExpenses);
                        final double _tmpTransferToThis;
                        _tmpTransferToThis = _cursor.getDouble(_cursorIndexOfTransferToThis);
                        _item.setTransferToThis(_tmpTransferToThis);
                        final double _tmpTransferFromThis;
                        _tmpTransferFromThis = _cursor.getDouble(_cursorIndexOfTransferFromThis);
                        _item.setTransferFromThis(_tmpTransferFromThis);
                        final double _tmpTotalBalance;
                        _tmpTotalBalance = _cursor.getDouble(_cursorIndexOfTotalBalance);
                        _item.setTotalBalance(_tmpTotalBalance);
                        _result.add(_item);
                    }
                    // Rows come back in whatever order SQLite's grouping produces, since the SQL
                    // has no ORDER BY.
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
}
