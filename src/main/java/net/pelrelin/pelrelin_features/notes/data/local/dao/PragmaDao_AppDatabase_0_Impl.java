/*
 * Runs whatever query the caller passes, synchronously on the calling thread, and returns the
 * first column of the first result row as an int. An empty result yields 0, so a query that
 * returns no row cannot be told apart from one that returns 0.
 */
package net.pelrelin.pelrelin_features.notes.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collections;
import java.util.List;

public final class PragmaDao_AppDatabase_0_Impl implements PragmaDao {
    private final RoomDatabase __db;

    public PragmaDao_AppDatabase_0_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public int checkpoint(SupportSQLiteQuery supportSQLiteQuery) {
        // Rejects a call made inside a suspending Room transaction, since this method blocks the
        // thread it runs on.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Only column 0 of the first row is read; any further columns or rows are ignored.
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
