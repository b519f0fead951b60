/*
 * Stores, updates, removes and reads rows of the categories table through the RoomDatabase handed
 * to the constructor. Writes go through three prepared objects built once in the constructor: an
 * insertion adapter, an update adapter and a shared delete statement, each bound field by field
 * from a CategoryEntity. Blocking methods first check they are not inside a suspending
 * transaction, then wrap each write in begin, mark-successful and end, so a failure rolls the work
 * back. Reads either map a fixed select of every column onto CategoryEntity, or map a
 * caller-supplied query onto CategoryDetails and fill defaults for missing columns. The observe
 * methods hand that same mapping to Room's invalidation tracker, which reruns it as LiveData or
 * Flow whenever a watched table changes.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.finance2.CategoryDetails;
import app.finance2.CategoryEntity;
import net.pelrelin.vp.db.converter.DateConverter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The suppression covers the whole class, so unchecked or deprecation warnings from code added
 * here will not show at build time either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDaoImpl implements ItemDao {
    // Every query and transaction runs against this database. It also owns the invalidation
    // tracker that the observe methods use to know when to rerun.
    private final RoomDatabase database;

    // Built once and reused for every insert. Room keeps one compiled INSERT behind it, so
    // repeated inserts do not parse the SQL again.
    private final EntityInsertionAdapter<CategoryEntity> insertionAdapter;

    // Despite its type name it is used only for updates here. It binds all columns plus the id
    // that picks the row.
    private final EntityDeletionOrUpdateAdapter<CategoryEntity> updateAdapter;

    // One compiled DELETE shared across calls. delete() has to acquire it, bind it and release it,
    // so two uses never overlap on the same bound statement.
    private final SharedSQLiteStatement deleteStatement;

    // No SQL runs here. The constructor only stores the database and builds the three statement
    // holders; each createQuery is consulted when its statement is first needed.
    public CategoryDaoImpl(final RoomDatabase database) {
        this.database = database;
        // An anonymous subclass supplies the SQL and the binding. The adapter calls bind once per
        // entity before executing.
        this.insertionAdapter =         new EntityInsertionAdapter<CategoryEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is
                // inserted with a NULL key, which an INTEGER PRIMARY KEY column replaces with a
                // new rowid; an id such as 42 is inserted as given. OR ABORT makes a clash with an
                // existing key throw and undo this statement.
                return "INSERT OR ABORT INTO `categories` (`id`,`name`,`type`,`currencyCode`,`parentId`,`groupId`,`archived`,`iconId`,`iconName`,`iconColor`,`amount`,`gId`,`createdDate`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final CategoryEntity entity) {
                // Parameter positions follow the column list in createQuery: 1 is id, 2 name, and
                // so on up to 14 updatedDate. Reordering that list without reordering these binds
                // would store values in the wrong columns.
                stmt.bindLong(1, entity.getId());
                // Each nullable field is checked first and bound with bindNull, because Android
                // statements do not accept a null value through bindString.
                if (entity.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getName());
                }
                // type, currencyCode, iconId and iconColor are bound directly with no null check,
                // so each must hold a value when the entity is saved.
                stmt.bindLong(3, entity.getType());
                stmt.bindLong(4, entity.getCurrencyCode());
                // parentId and groupId may be null, which leaves the row without a parent or group
                // link; any non-null value is bound as a 64-bit integer.
                if (entity.getParentId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.getParentId());
                }
                if (entity.getGroupId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, entity.getGroupId());
                }
                // SQLite has no boolean type, so archived is stored as 1 for true and 0 for false.
                // The readers turn any non-zero value back into true.
                final int _tmp = entity.isArchived() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                stmt.bindLong(8, entity.getIconId());
                if (entity.getIconName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getIconName());
                }
                stmt.bindLong(10, entity.getIconColor());
                // amount is stored as a floating-point value through bindDouble and read back with
                // getDouble, so 12.5 comes back as 12.5.
                stmt.bindDouble(11, entity.getAmount());
                // The entity's label goes into the gId column at position 12. The readers fill
                // label from gId in turn, so both names refer to the same stored value.
                if (entity.getLabel() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getLabel());
                }
                // Each date passes through DateConverter.toTimestamp to become a Long. A null Long
                // is bound as NULL, and any other value is bound as an integer.
                final Long _tmp_1 = DateConverter.toTimestamp(entity.getCreatedDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_1);
                }
                final Long _tmp_2 = DateConverter.toTimestamp(entity.getUpdatedDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_2);
                }
            }
        };
        // Binds positions 1 to 14 exactly as the insert does, then binds the id a second time for
        // the WHERE clause.
        this.updateAdapter =         new EntityDeletionOrUpdateAdapter<CategoryEntity>(database) {
            @Override
            protected String createQuery() {
                // UPDATE OR ABORT rewrites every column of the row whose id matches. Because id is
                // set to the same value it is matched on, the key never changes. When no row has
                // that id nothing is written and the call counts 0.
                return "UPDATE OR ABORT `categories` SET `id` = ?,`name` = ?,`type` = ?,`currencyCode` = ?,`parentId` = ?,`groupId` = ?,`archived` = ?,`iconId` = ?,`iconName` = ?,`iconColor` = ?,`amount` = ?,`gId` = ?,`createdDate` = ?,`updatedDate` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final CategoryEntity entity) {
                // Positions 1 to 14 keep the insert's order, so any column added to one binding
                // must be added at the same position in the other.
                stmt.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getName());
                }
                stmt.bindLong(3, entity.getType());
                stmt.bindLong(4, entity.getCurrencyCode());
                if (entity.getParentId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.getParentId());
                }
                if (entity.getGroupId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, entity.getGroupId());
                }
                // Uses the same 1 and 0 encoding as the insert path, so an updated row reads back
                // exactly as an inserted one would.
                final int _tmp = entity.isArchived() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                stmt.bindLong(8, entity.getIconId());
                if (entity.getIconName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getIconName());
                }
                stmt.bindLong(10, entity.getIconColor());
                stmt.bindDouble(11, entity.getAmount());
                if (entity.getLabel() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getLabel());
                }
                // Same date conversion as on insert. An updated entity whose createdDate is null
                // overwrites the stored creation time with NULL.
                final Long _tmp_1 = DateConverter.toTimestamp(entity.getCreatedDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_1);
                }
                final Long _tmp_2 = DateConverter.toTimestamp(entity.getUpdatedDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_2);
                }
                // Position 15 fills WHERE id = ? with the same getId as position 1. An entity with
                // id 7 becomes SET id = 7 ... WHERE id = 7.
                stmt.bindLong(15, entity.getId());
            }
        };
        // Holding the DELETE in a SharedSQLiteStatement lets repeated deletes reuse one compiled
        // statement. delete() acquires it, binds it and releases it around each call.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder is filled by delete() at index 1 with the requested id.
                final String _query = "DELETE FROM categories WHERE id = ?";
                return _query;
            }
        };
    }

    // Returns the shared immutable empty list from Collections.emptyList, so any attempt to add to
    // it throws UnsupportedOperationException. The method is static and needs no instance or
    // database.
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    // Inserts every entity in one transaction and returns the new row ids in input order. If any
    // insert fails, setTransactionSuccessful is skipped, endTransaction rolls back the whole batch
    // and the exception reaches the caller.
    @Override
    public List<Long> insertAll(final List<CategoryEntity> items) {
        // This is Room's guard against calling a blocking method from a coroutine context that
        // belongs to a suspending transaction. It throws here instead of blocking against that
        // transaction.
        database.assertNotSuspendingTransaction();
        // beginTransaction must come before the adapter call and endTransaction must sit in
        // finally, so the transaction is closed on both success and exception.
        database.beginTransaction();
        try {
            // The adapter binds and executes the INSERT once per entity and collects each returned
            // rowid into the list.
            final List<Long> _result = insertionAdapter.insertAndReturnIdsList(items);
            // Marking success only after every insert is what makes endTransaction commit. An
            // exception thrown before this line leaves the whole batch uncommitted.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Suspending form of a single insert: CoroutinesRoom.execute runs the callable off the
    // caller's thread and resumes $completion with the new row id. The Object return is either
    // that id or the suspension marker, following Kotlin's convention for suspend functions called
    // from Java.
    @Override
    public Object insert(final CategoryEntity entity, final Continuation<? super Long> $completion) {
        // The true argument asks Room to run the callable on its transaction dispatcher. This
        // method therefore skips the assertNotSuspendingTransaction check the blocking methods
        // make.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The callable still opens its own transaction, so the row is committed only when
                // insertAndReturnId returns normally.
                database.beginTransaction();
                try {
                    // The result is the rowid SQLite assigned. For example, it is the next free
                    // rowid when the entity's id was 0 and nullif turned it into NULL.
                    final Long _result = insertionAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Runs on success and failure alike. Without a prior setTransactionSuccessful
                    // the insert is rolled back and the exception resumes the coroutine.
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Updates each given entity by id inside one transaction and returns the total number of rows
    // changed. update(a, b) where only a's id exists returns 1, and a call with no arguments
    // returns 0. Any failure rolls back every update in the call.
    @Override
    public int update(final CategoryEntity... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple binds and runs the UPDATE once per item and sums the affected-row
            // counts. The leading 0 + does not change the value.
            final int _total = 0 + updateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    // Deletes the row with the given id and returns how many rows were removed, which is 0 when no
    // row has that id. An absent id raises no error.
    @Override
    public int delete(final long id) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back even if beginTransaction or the delete throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        // The index starts at 1 because SQLite parameter positions are 1-based.
        _stmt.bindLong(_argIndex, id);
        try {
            // The transaction is nested inside the statement's try, so it always ends before the
            // statement is released.
            database.beginTransaction();
            try {
                // executeUpdateDelete returns how many rows the DELETE changed.
                final int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            // Releasing resets the shared statement for the next delete. This call's handle must
            // not be used after this point.
            deleteStatement.release(_stmt);
        }
    }

    // Blocking lookup by id. It returns a fully filled CategoryEntity for the first matching row,
    // or null when no row matches.
    @Override
    public CategoryEntity getById(final long id) {
        final String _sql = "select * from categories where id = ?";
        // RoomSQLiteQuery.acquire hands out a pooled query object sized for one argument. It goes
        // back to the pool through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The guard runs before the query, so a call from a suspending transaction's context fails
        // before any cursor is opened.
        database.assertNotSuspendingTransaction();
        // The false flag asks DBUtil not to copy the cursor into memory, so it stays live until it
        // is closed below. The null cancellation signal means the query cannot be cancelled.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws when a column is missing, so a table lacking any of
            // these 14 columns stops the read here rather than filling defaults.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCurrencyCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
            final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfArchived = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfIconId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
            final int _cursorIndexOfIconName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
            final int _cursorIndexOfIconColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
            final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            // The gId column feeds the entity's label, matching where the insert and update bind
            // getLabel.
            final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final CategoryEntity _result;
            // moveToFirst is false on an empty cursor, which is how an unknown id leads to the
            // null result. If several rows matched, only the first would be read.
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
                // type is read without a null check; the entity's setter receives whatever getInt
                // returns for that row.
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpCurrencyCode;
                _tmpCurrencyCode = _cursor.getInt(_cursorIndexOfCurrencyCode);
                _result.setCurrencyCode(_tmpCurrencyCode);
                final Integer _tmpParentId;
                // isNull is checked first so that a NULL parentId stays null instead of becoming 0
                // through getInt.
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
                // Any non-zero stored value counts as archived: 1 gives true and 0 gives false.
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
                // amount is read with getDouble, the counterpart of the bindDouble used when
                // writing.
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
                // The Long, which is null when the column is NULL, goes through
                // DateConverter.toDate to become the entity's Date.
                _tmpCreatedDate = DateConverter.toDate(_tmp_1);
                _result.setCreatedDate(_tmpCreatedDate);
                final Date _tmpUpdatedDate;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
                _result.setUpdatedDate(_tmpUpdatedDate);
            } else {
                // With no matching row the method returns null, so callers must check the result
                // before using it.
                _result = null;
            }
            return _result;
        } finally {
            // Both cleanups run even if a getter throws: the cursor is closed and the query object
            // returns to RoomSQLiteQuery's pool.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns LiveData that runs the same single-row lookup as getById when it is first observed
    // and again after each change to the categories table. It holds null while no row has the id.
    @Override
    public LiveData<CategoryEntity> observeById(final long id) {
        final String _sql = "select * from categories where id = ?";
        // The query object is acquired and bound once, outside the callable. The callable reruns
        // on every invalidation and needs the same bound query each time.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Only writes to categories trigger a rerun, so changes to other tables leave this
        // LiveData untouched. The false flag means the read is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {"categories"}, false, new Callable<CategoryEntity>() {
            @Override
            public CategoryEntity call() throws Exception {
                // Runs on Room's query executor each time the tracker fires. A fresh cursor is
                // opened on every run and closed in finally, while the query object survives
                // between runs.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCurrencyCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
                    final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfArchived = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                    final int _cursorIndexOfIconId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
                    final int _cursorIndexOfIconName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
                    final int _cursorIndexOfIconColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
                    final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    // As in getById, the gId column supplies the entity's label.
                    final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
                    final CategoryEntity _result;
                    // Uses the same mapping as getById: only the first row is read, and an empty
                    // cursor gives null.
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
                        // Non-zero means archived, matching the 1 and 0 written by the adapters.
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
                        // Same conversion as the blocking read: a NULL column reaches toDate as a
                        // null Long.
                        _tmpCreatedDate = DateConverter.toDate(_tmp_1);
                        _result.setCreatedDate(_tmpCreatedDate);
                        final Date _tmpUpdatedDate;
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
                        _result.setUpdatedDate(_tmpUpdatedDate);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query object must outlive this call
                    // because the next invalidation reuses it.
                    _cursor.close();
                }
            }

            // The pooled query is released only when the callable itself is finalized. That ties
            // the query's lifetime to the LiveData holding this callable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Runs a caller-built query and maps each row to CategoryDetails. Columns are looked up by
    // name and any that are absent fall back to defaults, so a query may select a subset or add
    // columns such as totalValue and targetAmount, which the insert never writes.
    @Override
    public List<CategoryDetails> queryItems(final androidx.sqlite.db.SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // The caller owns the query object, and nothing here releases it; only the cursor is
        // closed in finally.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // getColumnIndex returns -1 for a missing column instead of throwing. Every field
            // below checks for that -1 before reading.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfGId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "gId");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfIconId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "iconId");
            final int _cursorIndexOfIconName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "iconName");
            final int _cursorIndexOfIconColor = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "iconColor");
            final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "updatedDate");
            final int _cursorIndexOfAccountCurrencyCode = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "accountCurrencyCode");
            final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentId");
            final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "groupId");
            final int _cursorIndexOfArchived = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "archived");
            final int _cursorIndexOfTotalValue = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "totalValue");
            final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "amount");
            final int _cursorIndexOfTargetAmount = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "targetAmount");
            // The list is presized to the row count. An empty result gives an empty list, never
            // null.
            final List<CategoryDetails> _result = new ArrayList<CategoryDetails>(_cursor.getCount());
            // moveToNext starts before the first row, so every row is read once in cursor order,
            // which follows the ORDER BY of the supplied query if it has one.
            while (_cursor.moveToNext()) {
                final CategoryDetails _item;
                final long _tmpId;
                // A missing id column gives 0. For example, a query that selects only name and
                // totalValue yields items whose id is 0.
                if (_cursorIndexOfId == -1) {
                    _tmpId = 0;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpGId;
                // Nullable text ends up null in two cases: the column is absent from the query, or
                // it is present with a NULL value.
                if (_cursorIndexOfGId == -1) {
                    _tmpGId = null;
                } else {
                    if (_cursor.isNull(_cursorIndexOfGId)) {
                        _tmpGId = null;
                    } else {
                        _tmpGId = _cursor.getString(_cursorIndexOfGId);
                    }
                }
                final String _tmpName;
                if (_cursorIndexOfName == -1) {
                    _tmpName = null;
                } else {
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                }
                final int _tmpType;
                if (_cursorIndexOfType == -1) {
                    // Numeric primitives have no null form, so an absent type, iconId or iconColor
                    // column becomes 0.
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
                if (_cursorIndexOfIconName == -1) {
                    _tmpIconName = null;
                } else {
                    if (_cursor.isNull(_cursorIndexOfIconName)) {
                        _tmpIconName = null;
                    } else {
                        _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                    }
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
                    // Each present date column is converted through DateConverter.toDate; an
                    // absent one leaves the date null without calling the converter.
                    _tmpCreatedDate = DateConverter.toDate(_tmp);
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
                    _tmpUpdatedDate = DateConverter.toDate(_tmp_1);
                }
                // accountCurrencyCode is read as text and is null when the query does not select
                // it.
                final String _tmpAccountCurrencyCode;
                if (_cursorIndexOfAccountCurrencyCode == -1) {
                    _tmpAccountCurrencyCode = null;
                } else {
                    if (_cursor.isNull(_cursorIndexOfAccountCurrencyCode)) {
                        _tmpAccountCurrencyCode = null;
                    } else {
                        _tmpAccountCurrencyCode = _cursor.getString(_cursorIndexOfAccountCurrencyCode);
                    }
                }
                final Integer _tmpParentId;
                if (_cursorIndexOfParentId == -1) {
                    _tmpParentId = null;
                } else {
                    if (_cursor.isNull(_cursorIndexOfParentId)) {
                        _tmpParentId = null;
                    } else {
                        // parentId is read into an Integer and groupId into a Long, keeping null
                        // distinct from 0.
                        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                    }
                }
                final Long _tmpGroupId;
                if (_cursorIndexOfGroupId == -1) {
                    _tmpGroupId = null;
                } else {
                    if (_cursor.isNull(_cursorIndexOfGroupId)) {
                        _tmpGroupId = null;
                    } else {
                        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                    }
                }
                final boolean _tmpArchived;
                // A missing archived column means false. When the column is present, any non-zero
                // value means true.
                if (_cursorIndexOfArchived == -1) {
                    _tmpArchived = false;
                } else {
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
                    _tmpArchived = _tmp_2 != 0;
                }
                final double _tmpTotalValue;
                // Absent numeric totals default to 0.0, so a missing totalValue cannot be told
                // apart from a real total of zero.
                if (_cursorIndexOfTotalValue == -1) {
                    _tmpTotalValue = 0.0;
                } else {
                    _tmpTotalValue = _cursor.getDouble(_cursorIndexOfTotalValue);
                }
                final double _tmpAmount;
                if (_cursorIndexOfAmount == -1) {
                    _tmpAmount = 0.0;
                } else {
                    _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                final double _tmpTargetAmount;
                if (_cursorIndexOfTargetAmount == -1) {
                    _tmpTargetAmount = 0.0;
                } else {
                    _tmpTargetAmount = _cursor.getDouble(_cursorIndexOfTargetAmount);
                }
                // Arguments go in this fixed order. Several neighbours share a type (iconId and
                // iconColor are both long, and the last three are double), so swapping two of them
                // would still compile but mix up the values.
                _item = new CategoryDetails(_tmpId,_tmpGId,_tmpName,_tmpType,_tmpIconId,_tmpIconName,_tmpIconColor,_tmpCreatedDate,_tmpUpdatedDate,_tmpAccountCurrencyCode,_tmpParentId,_tmpGroupId,_tmpArchived,_tmpTotalValue,_tmpAmount,_tmpTargetAmount);
                _result.add(_item);
            }
            // Rows are returned in the order the cursor gave them.
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // LiveData form of queryItems. The given query is rerun, and a fresh list emitted, after any
    // write to transactions, categories, accounts or category_budget.
    @Override
    public LiveData<List<CategoryDetails>> observeQueryItems(
            final androidx.sqlite.db.SupportSQLiteQuery query) {
        // The tracker watches only these four tables. If the supplied query reads any other table,
        // changes to that table will not refresh the LiveData.
        return database.getInvalidationTracker().createLiveData(new String[] {"transactions", "categories", "accounts", "category_budget"}, false, new Callable<List<CategoryDetails>>() {
            @Override
            public List<CategoryDetails> call() throws Exception {
                // The same query object is reused on every rerun, so it must stay usable for as
                // long as the LiveData is observed.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    // Column indices are recomputed on each run because each run opens a new
                    // cursor.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfGId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "gId");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfIconId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "iconId");
                    final int _cursorIndexOfIconName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "iconName");
                    final int _cursorIndexOfIconColor = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "iconColor");
                    final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "createdDate");
                    final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "updatedDate");
                    final int _cursorIndexOfAccountCurrencyCode = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "accountCurrencyCode");
                    final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentId");
                    final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "groupId");
                    final int _cursorIndexOfArchived = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "archived");
                    final int _cursorIndexOfTotalValue = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "totalValue");
                    final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "amount");
                    final int _cursorIndexOfTargetAmount = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "targetAmount");
                    // Each run builds a new list, and lists emitted earlier are not changed.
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
                        if (_cursorIndexOfGId == -1) {
                            _tmpGId = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfGId)) {
                                _tmpGId = null;
                            } else {
                                _tmpGId = _cursor.getString(_cursorIndexOfGId);
                            }
                        }
                        final String _tmpName;
                        if (_cursorIndexOfName == -1) {
                            _tmpName = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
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
                        if (_cursorIndexOfIconName == -1) {
                            _tmpIconName = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfIconName)) {
                                _tmpIconName = null;
                            } else {
                                _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                            }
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
                            _tmpCreatedDate = DateConverter.toDate(_tmp);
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
                            _tmpUpdatedDate = DateConverter.toDate(_tmp_1);
                        }
                        final String _tmpAccountCurrencyCode;
                        if (_cursorIndexOfAccountCurrencyCode == -1) {
                            _tmpAccountCurrencyCode = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfAccountCurrencyCode)) {
                                _tmpAccountCurrencyCode = null;
                            } else {
                                _tmpAccountCurrencyCode = _cursor.getString(_cursorIndexOfAccountCurrencyCode);
                            }
                        }
                        final Integer _tmpParentId;
                        if (_cursorIndexOfParentId == -1) {
                            _tmpParentId = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfParentId)) {
                                _tmpParentId = null;
                            } else {
                                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                            }
                        }
                        final Long _tmpGroupId;
                        if (_cursorIndexOfGroupId == -1) {
                            _tmpGroupId = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfGroupId)) {
                                _tmpGroupId = null;
                            } else {
                                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                            }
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
                            _tmpTotalValue = 0.0;
                        } else {
                            _tmpTotalValue = _cursor.getDouble(_cursorIndexOfTotalValue);
                        }
                        final double _tmpAmount;
                        if (_cursorIndexOfAmount == -1) {
                            _tmpAmount = 0.0;
                        } else {
                            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        }
                        final double _tmpTargetAmount;
                        if (_cursorIndexOfTargetAmount == -1) {
                            _tmpTargetAmount = 0.0;
                        } else {
                            _tmpTargetAmount = _cursor.getDouble(_cursorIndexOfTargetAmount);
                        }
                        // Arguments follow the same order as in queryItems.
                        _item = new CategoryDetails(_tmpId,_tmpGId,_tmpName,_tmpType,_tmpIconId,_tmpIconName,_tmpIconColor,_tmpCreatedDate,_tmpUpdatedDate,_tmpAccountCurrencyCode,_tmpParentId,_tmpGroupId,_tmpArchived,_tmpTotalValue,_tmpAmount,_tmpTargetAmount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor on every run, even when mapping throws, keeps reruns from
                    // leaving cursors open.
                    _cursor.close();
                }
            }
        });
    }

    // Flow form of the same raw-query mapping. Each collector receives the current list first and
    // a new list after every write to the four watched tables.
    @Override
    public Flow<List<CategoryDetails>> observeItems(final androidx.sqlite.db.SupportSQLiteQuery query) {
        // false means the read is not wrapped in a transaction. The callable runs on Room's query
        // dispatcher rather than on the collector's thread.
        return CoroutinesRoom.createFlow(database, false, new String[] {"transactions", "categories", "accounts", "category_budget"}, new Callable<List<CategoryDetails>>() {
            @Override
            public List<CategoryDetails> call() throws Exception {
                // A cursor is opened for each emission and closed in finally. As in the LiveData
                // variant, the supplied query object is reused across runs.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfGId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "gId");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfIconId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "iconId");
                    final int _cursorIndexOfIconName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "iconName");
                    final int _cursorIndexOfIconColor = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "iconColor");
                    final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "createdDate");
                    final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "updatedDate");
                    final int _cursorIndexOfAccountCurrencyCode = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "accountCurrencyCode");
                    final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentId");
                    final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "groupId");
                    final int _cursorIndexOfArchived = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "archived");
                    final int _cursorIndexOfTotalValue = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "totalValue");
                    final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "amount");
                    final int _cursorIndexOfTargetAmount = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "targetAmount");
                    // Each emission carries a freshly built list, so an earlier emission is never
                    // changed by a later one.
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
                        if (_cursorIndexOfGId == -1) {
                            _tmpGId = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfGId)) {
                                _tmpGId = null;
                            } else {
                                _tmpGId = _cursor.getString(_cursorIndexOfGId);
                            }
                        }
                        final String _tmpName;
                        if (_cursorIndexOfName == -1) {
                            _tmpName = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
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
                        if (_cursorIndexOfIconName == -1) {
                            _tmpIconName = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfIconName)) {
                                _tmpIconName = null;
                            } else {
                                _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                            }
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
                            _tmpCreatedDate = DateConverter.toDate(_tmp);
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
                            _tmpUpdatedDate = DateConverter.toDate(_tmp_1);
                        }
                        final String _tmpAccountCurrencyCode;
                        if (_cursorIndexOfAccountCurrencyCode == -1) {
                            _tmpAccountCurrencyCode = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfAccountCurrencyCode)) {
                                _tmpAccountCurrencyCode = null;
                            } else {
                                _tmpAccountCurrencyCode = _cursor.getString(_cursorIndexOfAccountCurrencyCode);
                            }
                        }
                        final Integer _tmpParentId;
                        if (_cursorIndexOfParentId == -1) {
                            _tmpParentId = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfParentId)) {
                                _tmpParentId = null;
                            } else {
                                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                            }
                        }
                        final Long _tmpGroupId;
                        if (_cursorIndexOfGroupId == -1) {
                            _tmpGroupId = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfGroupId)) {
                                _tmpGroupId = null;
                            } else {
                                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                            }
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
                            _tmpTotalValue = 0.0;
                        } else {
                            _tmpTotalValue = _cursor.getDouble(_cursorIndexOfTotalValue);
                        }
                        final double _tmpAmount;
                        if (_cursorIndexOfAmount == -1) {
                            _tmpAmount = 0.0;
                        } else {
                            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        }
                        final double _tmpTargetAmount;
                        if (_cursorIndexOfTargetAmount == -1) {
                            _tmpTargetAmount = 0.0;
                        } else {
                            _tmpTargetAmount = _cursor.getDouble(_cursorIndexOfTargetAmount);
                        }
                        // Arguments follow the same order as in queryItems.
                        _item = new CategoryDetails(_tmpId,_tmpGId,_tmpName,_tmpType,_tmpIconId,_tmpIconName,_tmpIconColor,_tmpCreatedDate,_tmpUpdatedDate,_tmpAccountCurrencyCode,_tmpParentId,_tmpGroupId,_tmpArchived,_tmpTotalValue,_tmpAmount,_tmpTargetAmount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // Returns every category, newest createdDate first. Rows whose createdDate is NULL come last,
    // because SQLite sorts NULL below any value. An empty table gives an empty list.
    @Override
    public List<CategoryEntity> getAll() {
        final String _sql = "SELECT * FROM categories ORDER BY createdDate DESC";
        // No arguments are needed, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This is the same suspending-transaction guard the other blocking methods use, run before
        // the cursor is opened.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // These are strict lookups as in getById: a missing column throws instead of
            // defaulting.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCurrencyCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
            final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfArchived = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfIconId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
            final int _cursorIndexOfIconName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
            final int _cursorIndexOfIconColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
            final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            // The gId column fills label here too, mirroring position 12 of the insert and update
            // bindings.
            final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
            // Each row produces a new CategoryEntity, filled field by field the same way as in the
            // single-row readers.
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
                // Any non-zero archived value becomes true.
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
                // A NULL createdDate reaches toDate as a null Long. Such rows are the ones sorted
                // to the end of the list.
                _tmpCreatedDate = DateConverter.toDate(_tmp_1);
                _item.setCreatedDate(_tmpCreatedDate);
                final Date _tmpUpdatedDate;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
                _item.setUpdatedDate(_tmpUpdatedDate);
                _result.add(_item);
            }
            // The list keeps the ORDER BY createdDate DESC order: rows created at 300, 100 and 200
            // come back as 300, 200, 100.
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws,
            // matching the cleanup in getById.
            _cursor.close();
            _statement.release();
        }
    }
}
