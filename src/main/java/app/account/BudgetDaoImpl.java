/*
 * Persists budgets in the budgets table through Room and reads them back newest first. The
 * constructor builds an insertion adapter whose bind method maps a budget's eleven properties onto
 * the INSERT placeholders, turning dates into timestamps with DateConverter and null strings into
 * SQL NULL. insertAll writes a whole list in one transaction and returns the generated row ids.
 * getAll performs the reverse mapping, rebuilding a BudgetEntity from each row through its
 * constructor and setters. Both calls block the calling thread.
 */
package app.account;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.finance2.BudgetEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.pelrelin.vp.db.converter.DateConverter;

public final class BudgetDaoImpl implements BudgetDao2 {
    private final RoomDatabase __db;
    /**
     * Created once in the constructor and reused by every insertAll call.
     */
    private final EntityInsertionAdapter<BudgetEntity> __insertionAdapterOfBudgetEntity;

    public BudgetDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBudgetEntity = new EntityInsertionAdapter<BudgetEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, so when id is the integer primary key a
                // new budget with id 0 gets its key from the database; any other id is inserted as
                // given, and with OR ABORT a clash throws and aborts the batch.
                return "INSERT OR ABORT INTO `budgets` (`id`,`title`,`comment`,`value`,`currencyId`,`archived`,`startPeriod`,`endPeriod`,`gId`,`createdDate`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, BudgetEntity entity) {
                // Placeholder positions follow the column list in createQuery; changing one side
                // means changing the other to keep values in the right columns.
                statement.bindLong(1, entity.getEntityId());
                // A null title is bound with bindNull, because bindString does not take null.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getComment() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getComment());
                }
                // Value and currency id are primitives and are bound directly, with no null case.
                statement.bindDouble(4, entity.getValue());
                statement.bindLong(5, entity.getCurrencyId());
                // Stored as 1 or 0; getAll turns any nonzero value back into true.
                statement.bindLong(6, entity.isArchived() ? 1L : 0L);
                // Each date goes through DateConverter.toTimestamp, and a null result is stored as
                // SQL NULL in that column.
                Long _tmp = DateConverter.toTimestamp(entity.getStartPeriod());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp.longValue());
                }
                Long _tmp_1 = DateConverter.toTimestamp(entity.getEndPeriod());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1.longValue());
                }
                // The label property is stored in the gId column.
                if (entity.getLabel() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getLabel());
                }
                Long _tmp_2 = DateConverter.toTimestamp(entity.getCreatedDate());
                if (_tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_2.longValue());
                }
                Long _tmp_3 = DateConverter.toTimestamp(entity.getUpdatedDate());
                if (_tmp_3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_3.longValue());
                }
            }
        };
    }

    @Override // app.account.BudgetDao2
    public List<Long> insertAll(final List<BudgetEntity> list) {
        // Throws when called from inside a suspending Room transaction, since this call blocks.
        this.__db.assertNotSuspendingTransaction();
        // Wrapping the batch in one transaction makes it all-or-nothing: if one insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the earlier rows.
        this.__db.beginTransaction();
        try {
            // Yields one row id per input budget, in list order; the list is returned only after
            // the transaction has been marked successful.
            List<Long> _result = this.__insertionAdapterOfBudgetEntity.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.account.BudgetDao2
    public List<BudgetEntity> getAll() {
        BudgetEntity _item;
        // DESC puts the latest createdDate first; SQLite orders NULL below every value, so budgets
        // without a created date come last.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM budgets ORDER BY createdDate DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Every index is resolved by name before reading; a missing column throws before any
            // row is processed.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
            int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            int _cursorIndexOfStartPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "startPeriod");
            int _cursorIndexOfEndPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "endPeriod");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            // Presized to the row count; an empty table returns an empty list.
            List<BudgetEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Text columns are checked with isNull first so SQL NULL becomes a Java null
                // instead of a string.
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpComment = _cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getString(_cursorIndexOfComment);
                double _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                long _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                // Any nonzero integer reads as archived, for example a stored 1 gives true and 0
                // gives false.
                boolean _tmpArchived = _cursor.getInt(_cursorIndexOfArchived) != 0;
                // Date columns are read as a boxed Long, null for SQL NULL, and passed to
                // DateConverter.toDate.
                Long _tmp = _cursor.isNull(_cursorIndexOfStartPeriod) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStartPeriod));
                Date _tmpStartPeriod = DateConverter.toDate(_tmp);
                Long _tmp_1 = _cursor.isNull(_cursorIndexOfEndPeriod) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfEndPeriod));
                Date _tmpEndPeriod = DateConverter.toDate(_tmp_1);
                // The constructor receives the first eight values; label and the created and
                // updated dates are applied afterwards through setters.
                _item = new BudgetEntity(_cursor.getLong(_cursorIndexOfId), _tmpTitle, _tmpComment, _tmpValue, _tmpCurrencyId, _tmpArchived, _tmpStartPeriod, _tmpEndPeriod);
                // The gId column is read back into the label property, mirroring how bind stores
                // it.
                _item.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
                Long _tmp_2 = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedDate));
                _item.setCreatedDate(DateConverter.toDate(_tmp_2));
                Long _tmp_3 = _cursor.isNull(_cursorIndexOfUpdatedDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedDate));
                _item.setUpdatedDate(DateConverter.toDate(_tmp_3));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement happen even if building an
            // entity throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns no converter classes; dates are converted through direct static calls to
     * DateConverter instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
