/*
 * Maps TargetCategoryEntity objects to and from rows of the target_category table through Room,
 * turning the two Date fields into Long columns with LongDateConverter. The constructor builds
 * three statement adapters that share one column order: a replacing insert, an aborting insert and
 * an update by id. Each write method wraps one adapter call in its own database transaction, and
 * getAllEntities reads every row back into entities, newest first. The gId column holds the
 * entity's label.
 */
package app.account;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.date.LongDateConverter;
import app.finance2.TargetCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TargetCategoryConvertingDaoImpl implements CurrencyEntityDao {
    // Database handle that every adapter and query in this class runs against.
    private final RoomDatabase __db;

    // Used by insert: INSERT OR REPLACE, so a row whose key already exists is replaced instead of
    // raising an error.
    private final EntityInsertionAdapter<TargetCategoryEntity> __insertionAdapterOfTargetCategoryEntity;

    // Used by insertAll: INSERT OR ABORT, so a key conflict throws and aborts the statement.
    private final EntityInsertionAdapter<TargetCategoryEntity> __insertionAdapterOfTargetCategoryEntity_1;

    // Used by insertVarargs: an UPDATE matched on id.
    private final EntityDeletionOrUpdateAdapter<TargetCategoryEntity> __updateAdapterOfTargetCategoryEntity;

    public TargetCategoryConvertingDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTargetCategoryEntity = new EntityInsertionAdapter<TargetCategoryEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity gets a key chosen
                // by the database while any other id is written as given. Example: id 0 binds
                // NULL, and id 7 binds 7 and replaces any row already holding id 7.
                return "INSERT OR REPLACE INTO `target_category` (`id`,`categoryId`,`type`,`amount`,`gId`,`createdDate`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TargetCategoryEntity value) {
                // Bind indexes 1 to 7 must follow the column list in createQuery; gId at index 5
                // is filled from the label.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getCategoryId());
                statement.bindLong(3, value.getType());
                statement.bindDouble(4, value.getAmount());
                if (value.getLabel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLabel());
                }
                final Long _tmp;
                // A null result from the converter binds SQL NULL, otherwise the Long is bound;
                // updatedDate at index 7 follows the same rule.
                _tmp = LongDateConverter.toMillis(value.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = LongDateConverter.toMillis(value.getUpdatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_1);
                }
            }
        };
        this.__insertionAdapterOfTargetCategoryEntity_1 = new EntityInsertionAdapter<TargetCategoryEntity>(__db) {
            @Override
            protected String createQuery() {
                // Same columns and id rule as the replacing adapter, but a conflicting key makes
                // the insert fail with an exception.
                return "INSERT OR ABORT INTO `target_category` (`id`,`categoryId`,`type`,`amount`,`gId`,`createdDate`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TargetCategoryEntity value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getCategoryId());
                statement.bindLong(3, value.getType());
                statement.bindDouble(4, value.getAmount());
                if (value.getLabel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLabel());
                }
                final Long _tmp;
                _tmp = LongDateConverter.toMillis(value.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = LongDateConverter.toMillis(value.getUpdatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_1);
                }
            }
        };
        this.__updateAdapterOfTargetCategoryEntity = new EntityDeletionOrUpdateAdapter<TargetCategoryEntity>(__db) {
            @Override
            protected String createQuery() {
                // id is bound twice. Index 1 rewrites it with the same value and index 8 selects
                // the row, so only a row whose id already matches is changed, and an entity with
                // no matching row changes nothing.
                return "UPDATE OR ABORT `target_category` SET `id` = ?,`categoryId` = ?,`type` = ?,`amount` = ?,`gId` = ?,`createdDate` = ?,`updatedDate` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TargetCategoryEntity value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getCategoryId());
                statement.bindLong(3, value.getType());
                statement.bindDouble(4, value.getAmount());
                if (value.getLabel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLabel());
                }
                final Long _tmp;
                _tmp = LongDateConverter.toMillis(value.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = LongDateConverter.toMillis(value.getUpdatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_1);
                }
                // WHERE key; it must equal the id bound at index 1.
                statement.bindLong(8, value.getId());
            }
        };
    }

    // Reports no converter classes; the date conversions here call static methods directly.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<TargetCategoryEntity> getAllEntities() {
        // Rows come back with the newest createdDate first; the query has no parameters, hence 0
        // in acquire.
        final String _sql = "SELECT * FROM target_category ORDER BY createdDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room check that this blocking read is not issued inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // fails at once if a column is absent.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final List<TargetCategoryEntity> _result = new ArrayList<TargetCategoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TargetCategoryEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                // The constructor takes only id, categoryId, type and amount; the label and both
                // dates are set afterwards through setters.
                _item = new TargetCategoryEntity(_tmpId,_tmpCategoryId,_tmpType,_tmpAmount);
                final String _tmpLabel;
                // isNull is checked before reading, so SQL NULL stays a Java null rather than
                // being read as a value.
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item.setLabel(_tmpLabel);
                final Date _tmpCreatedDate;
                final Long _tmp;
                // A NULL createdDate passes null to LongDateConverter.toDate; a stored number
                // passes as a boxed Long.
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = LongDateConverter.toDate(_tmp);
                _item.setCreatedDate(_tmpCreatedDate);
                final Date _tmpUpdatedDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = LongDateConverter.toDate(_tmp_1);
                _item.setUpdatedDate(_tmpUpdatedDate);
                _result.add(_item);
            }
            // An empty table yields an empty list, never null.
            return _result;
        } finally {
            // Closes the cursor and returns the query object to Room's pool even when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(final TargetCategoryEntity entry) {
        // Inserts one entity with the replacing adapter and returns the row id from
        // insertAndReturnId. The transaction is marked successful only after the write returns; if
        // it throws, endTransaction in the finally block rolls it back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfTargetCategoryEntity.insertAndReturnId(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int insertVarargs(final TargetCategoryEntity... entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the update adapter on every entity inside one transaction and returns the sum
            // of rows changed; an entity whose id matches no row adds 0. Example: three entities
            // of which two already exist return 2.
            final int _total = __updateAdapterOfTargetCategoryEntity.handleMultiple(entry);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<TargetCategoryEntity> entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts the list with the aborting adapter inside one transaction. A conflict on any
            // element throws before setTransactionSuccessful, so endTransaction rolls back the
            // rows already written and no ids are returned; on success the ids come back in list
            // order.
            final List<Long> _result = __insertionAdapterOfTargetCategoryEntity_1.insertAndReturnIdsList(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
