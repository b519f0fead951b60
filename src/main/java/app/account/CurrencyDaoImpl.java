/*
 * Stores and loads CurrencyEntity rows in the Room `currency` table, mapping the six columns id,
 * gId, code, numCode, digital and name to and from the entity. Writes go through adapters built
 * once in the constructor, whose bind methods fill the SQL placeholders in column order. Each
 * insert runs inside a database transaction, and that transaction commits only if the adapter call
 * returns without throwing. Reads acquire a pooled RoomSQLiteQuery, walk a Cursor by column index
 * and build one entity per row. getAllNow and insertAll block the calling thread, the suspend
 * variants hand their work to CoroutinesRoom, and getAll returns a LiveData that queries the table
 * again after writes to it.
 */
package app.account;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.finance2.CurrencyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements TagDao with hand-bound SQL. Its only state is the database handle and three adapters,
 * created once and reused on every call.
 */
public final class CurrencyDaoImpl implements TagDao {
    /**
     * Every query, transaction and invalidation-tracker subscription below goes through this one
     * handle.
     */
    private final androidx.room.RoomDatabase database;

    /**
     * Insert whose key clash makes the statement throw rather than replace the existing row.
     */
    private final androidx.room.EntityInsertionAdapter<CurrencyEntity> insertAdapter;

    /**
     * Insert that skips rows breaking a constraint, so one clash does not fail the rest of a
     * batch.
     */
    private final androidx.room.EntityInsertionAdapter<CurrencyEntity> insertOrIgnoreAdapter;

    /**
     * Rewrites all six columns of the row whose id equals the entity's id.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<CurrencyEntity> updateAdapter;

    /**
     * Builds the adapters against the given database. Room compiles each adapter's SQL from
     * createQuery and caches the statement for reuse.
     */
    public CurrencyDaoImpl(androidx.room.RoomDatabase __db) {
        database = __db;
        insertAdapter = new androidx.room.EntityInsertionAdapter<CurrencyEntity>(__db) {
            @Override
            protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CurrencyEntity entity) {
                // Placeholder 1 feeds nullif(?, 0), so an entity with id 0 is sent as NULL rather
                // than a literal 0. Key assignment is then left to the table definition.
                statement.bindLong(1, entity.getId());
                // Text columns get an explicit bindNull because bindString does not accept null.
                if (entity.getGId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGId());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCode());
                }
                // numCode and digital are primitive ints, so they always bind a number and never
                // NULL.
                statement.bindLong(4, entity.getNumCode());
                statement.bindLong(5, entity.getDigital());
                if (entity.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getName());
                }
            }

            @Override
            protected String createQuery() {
                // OR ABORT: on a constraint clash the statement throws. The callers'
                // setTransactionSuccessful is then skipped, and endTransaction rolls back the
                // whole enclosing transaction.
                return "INSERT OR ABORT INTO `currency` (`id`,`gId`,`code`,`numCode`,`digital`,`name`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        insertOrIgnoreAdapter = new androidx.room.EntityInsertionAdapter<CurrencyEntity>(__db) {
            @Override
            protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CurrencyEntity entity) {
                // Placeholders are bound exactly as in the plain insert adapter; only the conflict
                // clause in createQuery differs.
                statement.bindLong(1, entity.getId());
                if (entity.getGId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGId());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCode());
                }
                statement.bindLong(4, entity.getNumCode());
                statement.bindLong(5, entity.getDigital());
                if (entity.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getName());
                }
            }

            @Override
            protected String createQuery() {
                // OR IGNORE: a row that would break a constraint is dropped without an error, and
                // later rows in the same batch still go in.
                return "INSERT OR IGNORE INTO `currency` (`id`,`gId`,`code`,`numCode`,`digital`,`name`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<CurrencyEntity>(__db) {
            @Override
            protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CurrencyEntity entity) {
                // The id is bound twice, at position 1 for the SET list and at position 7 for the
                // WHERE clause. The matched row therefore keeps its key while its other columns
                // are overwritten.
                statement.bindLong(1, entity.getId());
                if (entity.getGId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGId());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCode());
                }
                statement.bindLong(4, entity.getNumCode());
                statement.bindLong(5, entity.getDigital());
                if (entity.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getName());
                }
                statement.bindLong(7, entity.getId());
            }

            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `currency` SET `id` = ?,`gId` = ?,`code` = ?,`numCode` = ?,`digital` = ?,`name` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * An empty list means no TypeConverter classes are needed, because every column maps directly
     * to a long, an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<CurrencyEntity> getAllNow() {
        // Ascending by name, and SQLite sorts NULL names ahead of all others.
        final String _sql = "select * from currency ORDER BY name";
        // The query has zero arguments. It comes from Room's pool and must be released, which the
        // finally block does.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // Room check that throws IllegalStateException when this blocking call runs in a coroutine
        // context inherited from a suspending transaction.
        database.assertNotSuspendingTransaction();
        // false asks for no cursor copy. The null means no cancellation signal, so this read runs
        // to completion once started.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once per query rather than once per row,
            // which keeps the mapping correct whatever column order select * yields.
            final int _mIdIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
            final int _mGIdIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "gId");
            final int _mCodeIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "code");
            final int _mNumCodeIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "numCode");
            final int _mDigitalIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "digital");
            final int _mNameIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
            // The list is presized to the row count. An empty table gives an empty list, not null.
            final List<CurrencyEntity> _result = new ArrayList<CurrencyEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CurrencyEntity _item;
                final long _mId;
                _mId = _cursor.getLong(_mIdIndex);
                final String _mGId;
                // The three text columns are checked for NULL and kept as Java null. numCode and
                // digital are read with getInt without that check.
                if (_cursor.isNull(_mGIdIndex)) {
                    _mGId = null;
                } else {
                    _mGId = _cursor.getString(_mGIdIndex);
                }
                final String _mCode;
                if (_cursor.isNull(_mCodeIndex)) {
                    _mCode = null;
                } else {
                    _mCode = _cursor.getString(_mCodeIndex);
                }
                final int _mNumCode;
                _mNumCode = _cursor.getInt(_mNumCodeIndex);
                final int _mDigital;
                _mDigital = _cursor.getInt(_mDigitalIndex);
                final String _mName;
                if (_cursor.isNull(_mNameIndex)) {
                    _mName = null;
                } else {
                    _mName = _cursor.getString(_mNameIndex);
                }
                // The constructor takes the values in column order: id, gId, code, numCode,
                // digital, name.
                _item = new CurrencyEntity(_mId, _mGId, _mCode, _mNumCode, _mDigital, _mName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even if mapping throws. The pooled query is
            // released only after the cursor is done.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object insertAllSuspend(final List<CurrencyEntity> entities,
            Continuation<? super List<Long>> continuation) {
        // true runs the callable inside Room's transaction handling. The returned Object is either
        // the id list or the suspension marker, and the caller resumes through continuation.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // The whole batch is one unit. If setTransactionSuccessful is never reached,
                // endTransaction in finally rolls everything back.
                database.beginTransaction();
                try {
                    final List<Long> _mResult;
                    // Worked case: entities [a, b, c] where b clashes with an existing row return
                    // [idA, -1, idC]. Nothing throws and the transaction commits a and c.
                    _mResult = insertOrIgnoreAdapter.insertAndReturnIdsList(entities);
                    database.setTransactionSuccessful();
                    return _mResult;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertSuspend(final CurrencyEntity entity, Continuation<? super Long> continuation) {
        // Single insert done through the same coroutine path. Here a clash throws out of call,
        // skips the commit, and the exception reaches the awaiting coroutine.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final Long _mResult;
                    // Yields the row id of the inserted row as a boxed Long.
                    _mResult = insertAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    return _mResult;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByName(String name, Continuation<? super CurrencyEntity> continuation) {
        // Filters on the `code` column using the caller's argument. There is no LIMIT, so several
        // rows can match.
        final String _sql = "select * from currency where code = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds NULL, and `code = NULL` is never true in SQL, so the result is
        // then always null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Lets cancelling the coroutine interrupt the running query through this signal.
        final CancellationSignal _mCancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // false makes this a plain read outside a transaction. The argument was already bound
        // above, on the caller's thread, before the work is handed off.
        return androidx.room.CoroutinesRoom.execute(database, false, _mCancellationSignal, new Callable<CurrencyEntity>() {
            @Override
            public CurrencyEntity call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _mIdIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                    final int _mGIdIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "gId");
                    final int _mCodeIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "code");
                    final int _mNumCodeIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "numCode");
                    final int _mDigitalIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "digital");
                    final int _mNameIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
                    final CurrencyEntity _result;
                    // Only the first row is mapped. With no ORDER BY, which of several rows
                    // sharing a code comes first is not fixed.
                    if (_cursor.moveToFirst()) {
                        final long _mId;
                        _mId = _cursor.getLong(_mIdIndex);
                        final String _mGId;
                        if (_cursor.isNull(_mGIdIndex)) {
                            _mGId = null;
                        } else {
                            _mGId = _cursor.getString(_mGIdIndex);
                        }
                        final String _mCode;
                        if (_cursor.isNull(_mCodeIndex)) {
                            _mCode = null;
                        } else {
                            _mCode = _cursor.getString(_mCodeIndex);
                        }
                        final int _mNumCode;
                        _mNumCode = _cursor.getInt(_mNumCodeIndex);
                        final int _mDigital;
                        _mDigital = _cursor.getInt(_mDigitalIndex);
                        final String _mName;
                        if (_cursor.isNull(_mNameIndex)) {
                            _mName = null;
                        } else {
                            _mName = _cursor.getString(_mNameIndex);
                        }
                        _result = new CurrencyEntity(_mId, _mGId, _mCode, _mNumCode, _mDigital, _mName);
                    } else {
                        // When no row matches, the caller resumes with null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query is released after this single read, so it serves exactly one
                    // findByName call.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public androidx.lifecycle.LiveData<List<CurrencyEntity>> getAll() {
        // Same ordering as getAllNow, with NULL names first.
        final String _sql = "select * from currency ORDER BY name";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData reruns call whenever the invalidation tracker records a write to
        // `currency`. false keeps each rerun a plain read outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {
            "currency"
        }, false, new Callable<List<CurrencyEntity>>() {
            @Override
            public List<CurrencyEntity> call() throws Exception {
                // One statement is shared by every rerun, so each run closes only its cursor here.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _mIdIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                    final int _mGIdIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "gId");
                    final int _mCodeIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "code");
                    final int _mNumCodeIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "numCode");
                    final int _mDigitalIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "digital");
                    final int _mNameIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
                    // Each refresh builds a fresh list rather than changing the one handed out
                    // earlier.
                    final List<CurrencyEntity> _result = new ArrayList<CurrencyEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CurrencyEntity _item;
                        final long _mId;
                        _mId = _cursor.getLong(_mIdIndex);
                        final String _mGId;
                        if (_cursor.isNull(_mGIdIndex)) {
                            _mGId = null;
                        } else {
                            _mGId = _cursor.getString(_mGIdIndex);
                        }
                        final String _mCode;
                        if (_cursor.isNull(_mCodeIndex)) {
                            _mCode = null;
                        } else {
                            _mCode = _cursor.getString(_mCodeIndex);
                        }
                        final int _mNumCode;
                        _mNumCode = _cursor.getInt(_mNumCodeIndex);
                        final int _mDigital;
                        _mDigital = _cursor.getInt(_mDigitalIndex);
                        final String _mName;
                        if (_cursor.isNull(_mNameIndex)) {
                            _mName = null;
                        } else {
                            _mName = _cursor.getString(_mNameIndex);
                        }
                        _item = new CurrencyEntity(_mId, _mGId, _mCode, _mNumCode, _mDigital, _mName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing after each run would break the next refresh, so the statement goes back to
            // the pool only when this callable is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<Long> insertAll(List<CurrencyEntity> list) {
        // Blocking insert on the caller's thread, behind the same guard as getAllNow.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final List<Long> _mResult;
            // This path uses the abort adapter. For [a, b, c] where b clashes, the exception stops
            // the batch and endTransaction also rolls back a, so no row is kept.
            _mResult = insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return _mResult;
        } finally {
            database.endTransaction();
        }
    }
}
