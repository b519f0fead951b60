/*
 * Maps TargetCategoryEntity objects to and from rows of the target_category table through Room,
 * turning the two Date fields into Long columns with DateConverter.toTimestamp and back with
 * DateConverter.toDate. The constructor prepares three statement adapters that share one column
 * order: a replacing insert, an aborting insert and an update keyed on id. Every write method runs
 * one adapter call inside its own transaction, and getAllEntities loads all rows, newest first.
 * The entity's label is stored in the gId column.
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

import app.finance2.TargetCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.pelrelin.vp.db.converter.DateConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TargetCategoryDaoImpl implements CurrencyEntityDao {
    // Database handle on which every adapter, query and transaction in this class runs.
    private final RoomDatabase __db;

    // Backs insert: OR REPLACE removes a row with a clashing key and writes the new one in its
    // place.
    private final EntityInsertionAdapter<TargetCategoryEntity> __insertionAdapterOfTargetCategoryEntity;

    // Backs insertAll: OR ABORT raises an exception on a clashing key.
    private final EntityInsertionAdapter<TargetCategoryEntity> __insertionAdapterOfTargetCategoryEntity_1;

    // Backs insertVarargs: an UPDATE that selects the row by id.
    private final EntityDeletionOrUpdateAdapter<TargetCategoryEntity> __updateAdapterOfTargetCategoryEntity;

    public TargetCategoryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTargetCategoryEntity = new EntityInsertionAdapter<TargetCategoryEntity>(__db) {
            @Override
            protected String createQuery() {
                // An id of 0 becomes NULL through nullif, leaving the key for the database to
                // assign; a non-zero id is kept. Example: id 0 binds NULL, while id 12 binds 12
                // and overwrites an existing row 12.
                return "INSERT OR REPLACE INTO `target_category` (`id`,`categoryId`,`type`,`amount`,`gId`,`createdDate`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TargetCategoryEntity value) {
                // Parameter positions 1 to 7 line up with the column list above; the label fills
                // position 5, the gId column.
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
                // When toTimestamp returns null the column is bound as SQL NULL, otherwise as a
                // long; position 7 repeats this for updatedDate.
                _tmp = DateConverter.toTimestamp(value.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = DateConverter.toTimestamp(value.getUpdatedDate());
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
                // Shares the column list and zero-id rule with the replacing adapter, but a
                // clashing key throws instead of overwriting.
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
                _tmp = DateConverter.toTimestamp(value.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = DateConverter.toTimestamp(value.getUpdatedDate());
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
                // The id appears both in SET at position 1 and in WHERE at position 8, so the
                // update can only touch the row that already has that id; with no such row,
                // nothing changes.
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
                _tmp = DateConverter.toTimestamp(value.getCreatedDate());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = DateConverter.toTimestamp(value.getUpdatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_1);
                }
                // Selects the row to update; it has to match the value bound at position 1.
                statement.bindLong(8, value.getId());
            }
        };
    }

    // Lists no converter classes, since DateConverter is used only through static calls.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<TargetCategoryEntity> getAllEntities() {
        // No bind parameters, so acquire gets 0; DESC on createdDate puts the most recent rows
        // first.
        final String _sql = "SELECT * FROM target_category ORDER BY createdDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room rejects this blocking read if it is made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is resolved by name once before the loop; a missing column throws
            // here rather than partway through.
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
                // Only id, categoryId, type and amount go through the constructor; the label and
                // dates are applied by setters afterwards.
                _item = new TargetCategoryEntity(_tmpId,_tmpCategoryId,_tmpType,_tmpAmount);
                final String _tmpLabel;
                // Testing isNull first keeps a SQL NULL as Java null instead of reading it as a
                // value.
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item.setLabel(_tmpLabel);
                final Date _tmpCreatedDate;
                final Long _tmp;
                // A NULL cell hands null to DateConverter.toDate; otherwise the stored number is
                // passed as a boxed Long.
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                }
                _tmpCreatedDate = DateConverter.toDate(_tmp);
                _item.setCreatedDate(_tmpCreatedDate);
                final Date _tmpUpdatedDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                }
                _tmpUpdatedDate = DateConverter.toDate(_tmp_1);
                _item.setUpdatedDate(_tmpUpdatedDate);
                _result.add(_item);
            }
            // With no rows the result is an empty list, not null.
            return _result;
        } finally {
            // Runs even if mapping throws, closing the cursor and releasing the query object back
            // to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(final TargetCategoryEntity entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Writes one entity through the replacing adapter and returns the row id from
            // insertAndReturnId. Success is marked only after the write completes; an exception
            // skips it, and endTransaction in the finally block rolls back.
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
            // Applies the update adapter to each entity inside a single transaction and returns
            // the total of rows changed; entities with no matching id count 0. Example: passing
            // four entities, three of which exist, returns 3.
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
            // Writes the whole list with the aborting adapter in one transaction. Any clashing key
            // throws before success is marked, so endTransaction undoes every row already written
            // and no ids are returned; otherwise the ids come back in the list's order.
            final List<Long> _result = __insertionAdapterOfTargetCategoryEntity_1.insertAndReturnIdsList(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
