/*
 * Implements NoteDao2 with Room over the notes table. The constructor prepares the insert, delete
 * and update entity adapters and a shared delete-by-id statement, all bound to one RoomDatabase.
 * update and delete block the caller and wrap their statement in a transaction. insert runs the
 * same kind of transaction through CoroutinesRoom and resumes a Kotlin Continuation with the new
 * row id. getById and getAll return LiveData built by the InvalidationTracker on the notes table,
 * so each change to that table reruns their query, and dates pass through DateConverter as Long
 * timestamps in both directions.
 */
package app.notes.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.note.NoteEntity2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class NoteDaoImpl implements NoteDao2 {
    /**
     * The single database that every adapter, statement and transaction in this class runs
     * against.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<NoteEntity2> __insertionAdapterOfNoteEntity2;

    private final EntityDeletionOrUpdateAdapter<NoteEntity2> __deletionAdapterOfNoteEntity2;

    private final EntityDeletionOrUpdateAdapter<NoteEntity2> __updateAdapterOfNoteEntity2;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public NoteDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNoteEntity2 = new EntityInsertionAdapter<NoteEntity2>(__db) {
            // nullif turns a note id of 0 into NULL, so an unsaved note receives its key from
            // SQLite, while any other id is written as given. OR ABORT makes a key conflict throw
            // instead of replacing the row.
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `notes` (`id`,`gId`,`text`,`publicationDate`,`linkPhoto`,`createdDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, NoteEntity2 value) {
                // Positions 1 to 6 follow the column list of the query above. Each nullable value
                // is checked first, because bindString and bindLong take no null and NULL must be
                // bound explicitly.
                stmt.bindLong(1, value.getNoteId());
                if (value.getRemoteId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRemoteId());
                }
                if (value.getText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getText());
                }
                // Dates are stored as the Long that DateConverter.toTimestamp returns; a null
                // result leaves the column NULL.
                final Long _tmp = net.pelrelin.vp.db.converter.DateConverter.toTimestamp(value.getPublicationDate());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                if (value.getLinkPhoto() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLinkPhoto());
                }
                final Long _tmp_1 = net.pelrelin.vp.db.converter.DateConverter.toTimestamp(value.getCreatedDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
            }
        };
        this.__deletionAdapterOfNoteEntity2 = new EntityDeletionOrUpdateAdapter<NoteEntity2>(__db) {
            // Matches a note on its id alone, so only getNoteId is bound.
            @Override
            protected String createQuery() {
                return "DELETE FROM `notes` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, NoteEntity2 value) {
                stmt.bindLong(1, value.getNoteId());
            }
        };
        this.__updateAdapterOfNoteEntity2 = new EntityDeletionOrUpdateAdapter<NoteEntity2>(__db) {
            // Rewrites all six columns, id included, on the row whose id equals parameter 7. Both
            // come from getNoteId, so a note with id 5 becomes SET id = 5, ... WHERE id = 5 and
            // its key never changes.
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `notes` SET `id` = ?,`gId` = ?,`text` = ?,`publicationDate` = ?,`linkPhoto` = ?,`createdDate` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, NoteEntity2 value) {
                stmt.bindLong(1, value.getNoteId());
                if (value.getRemoteId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRemoteId());
                }
                if (value.getText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getText());
                }
                final Long _tmp = net.pelrelin.vp.db.converter.DateConverter.toTimestamp(value.getPublicationDate());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                if (value.getLinkPhoto() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLinkPhoto());
                }
                final Long _tmp_1 = net.pelrelin.vp.db.converter.DateConverter.toTimestamp(value.getCreatedDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
                // Position 7 is the WHERE key; a note whose id matches no row updates nothing.
                stmt.bindLong(7, value.getNoteId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            // Compiled once and reused by delete through acquire and release; the id is bound on
            // each call.
            @Override
            public String createQuery() {
                final String query = "DELETE FROM notes WHERE id = ?";
                return query;
            }
        };
    }

    /**
     * Runs the update statement once per note inside one transaction and sums the rows changed, so
     * updating three notes where one id is absent returns 2. assertNotSuspendingTransaction throws
     * if a suspending transaction is open on this database.
     */
    @Override
    public int update(NoteEntity2... questions) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfNoteEntity2.handleMultiple(questions);
            // Marked successful only after every update has returned; an exception skips this
            // line, and endTransaction then rolls back all of them.
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The query is acquired and bound once. The same statement is rerun each time the LiveData
     * recomputes and is released only in finalize.
     */
    @Override
    public LiveData<NoteEntity2> getById(final int id) {
        final String _sql = "select * from notes where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Watching the notes table means any insert, update or delete there makes this Callable
        // run again and sends the new result to observers; false marks the query as not running in
        // a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<NoteEntity2>() {
            @Override
            public NoteEntity2 call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column is looked up by name and the lookup throws if the select *
                    // result lacks it, so a table missing any of the six columns fails here rather
                    // than while reading.
                    final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
                    final int _cursorIndexOfLinkPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPhoto");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final NoteEntity2 _result;
                    // Only the first row is read; when no note has the id, observers receive null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpNoteId;
                        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
                        final String _tmpRemoteId;
                        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final Date _tmpPublicationDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
                        }
                        _tmpPublicationDate = net.pelrelin.vp.db.converter.DateConverter.toDate(_tmp);
                        final String _tmpLinkPhoto;
                        if (_cursor.isNull(_cursorIndexOfLinkPhoto)) {
                            _tmpLinkPhoto = null;
                        } else {
                            _tmpLinkPhoto = _cursor.getString(_cursorIndexOfLinkPhoto);
                        }
                        final Date _tmpCreatedDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = net.pelrelin.vp.db.converter.DateConverter.toDate(_tmp_1);
                        _result = new NoteEntity2(_tmpNoteId,_tmpRemoteId,_tmpText,_tmpPublicationDate,_tmpLinkPhoto,_tmpCreatedDate);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor closes even when mapping throws, while the statement stays open
                    // for the next rerun.
                    _cursor.close();
                }
            }

            // Returns the statement to Room's pool when the Callable is garbage collected, so the
            // release time is not fixed.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * CoroutinesRoom.execute with inTransaction true runs the Callable away from the calling
     * coroutine and resumes the continuation with its result; the Object return follows the Kotlin
     * suspend-function convention.
     */
    @Override
    public Object insert(final NoteEntity2 question,
            Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Long _id;
                __db.beginTransaction();
                try {
                    // Returns the row id, whether SQLite chose it or received it, so a note with
                    // id 0 comes back with its new key. A conflict throws here; endTransaction
                    // then rolls back and the exception reaches the continuation.
                    _id = __insertionAdapterOfNoteEntity2.insertAndReturnId(question);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return _id;
            }
        }, continuation);
    }

    /**
     * Deletes by primary key with the shared statement and returns the number of rows removed: 1
     * for an existing id and 0 otherwise, so delete(3) with no note 3 returns 0.
     */
    @Override
    public int delete(int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
            // Released in the outer finally so the shared statement is free for the next call even
            // when the transaction fails.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Newest createdDate comes first. Rows whose createdDate is NULL sort last, because SQLite
     * ranks NULL below every value and DESC reverses that order.
     */
    @Override
    public LiveData<List<NoteEntity2>> getAll() {
        final String _sql = "SELECT * FROM notes ORDER BY createdDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<NoteEntity2>>() {
            @Override
            public List<NoteEntity2> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
                    final int _cursorIndexOfLinkPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPhoto");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    // Sized to the row count; an empty table gives an empty list, never null.
                    final List<NoteEntity2> _result = new ArrayList<NoteEntity2>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row once.
                    while (_cursor.moveToNext()) {
                        final NoteEntity2 _item;
                        final int _tmpNoteId;
                        _tmpNoteId = _cursor.getInt(_cursorIndexOfNoteId);
                        final String _tmpRemoteId;
                        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final Date _tmpPublicationDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfPublicationDate);
                        }
                        _tmpPublicationDate = net.pelrelin.vp.db.converter.DateConverter.toDate(_tmp);
                        final String _tmpLinkPhoto;
                        if (_cursor.isNull(_cursorIndexOfLinkPhoto)) {
                            _tmpLinkPhoto = null;
                        } else {
                            _tmpLinkPhoto = _cursor.getString(_cursorIndexOfLinkPhoto);
                        }
                        final Date _tmpCreatedDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        _tmpCreatedDate = net.pelrelin.vp.db.converter.DateConverter.toDate(_tmp_1);
                        _item = new NoteEntity2(_tmpNoteId,_tmpRemoteId,_tmpText,_tmpPublicationDate,_tmpLinkPhoto,_tmpCreatedDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the statement when the Callable is collected, as in getById.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns an empty list; the DateConverter used above is reached through static calls, not
     * through any class listed here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
