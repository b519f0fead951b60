/*
 * Implements LabelDao on a Room database: two insertion adapters write labels and note–label links
 * inside a suspend transaction, and two LiveData queries re-run whenever the invalidation tracker
 * reports a change to the tables they watch. getLabelWithNotes reads the label table in two passes
 * over one cursor: the first collects every label id into a LongSparseArray of empty note lists, a
 * helper then fills those lists with one IN query over the junction table joined to notes, and the
 * second pass builds a LabelWithNotes for each row from that map. The RoomDatabase field is the
 * single handle shared by the adapters, the queries and the transactions.
 */
package net.pelrelin.pelrelin_features.notes.data.local.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.pelrelin.pelrelin_features.notes.data.local.dbconvertor.DateConverter;
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity;
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelWithNotes;
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity;
import net.pelrelin.pelrelin_features.notes.data.local.entities.NotesLabelsRef;

public final class LabelDao_Impl implements LabelDao {
    /**
     * Every adapter, query and transaction in this class runs against this one database handle.
     */
    private final RoomDatabase __db;

    /**
     * Holds the prepared INSERT for labels; bind fills it anew for each entity passed to insert.
     */
    private final EntityInsertionAdapter<LabelEntity> __insertionAdapterOfLabelEntity;

    /**
     * Holds the prepared INSERT for rows of the notes_labels junction table used by insertLink.
     */
    private final EntityInsertionAdapter<NotesLabelsRef> __insertionAdapterOfNotesLabelsRef;

    public LabelDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLabelEntity = new EntityInsertionAdapter<LabelEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns a labelId of 0 into NULL, so an entity built with id 0 lets the
                // database assign the key, while any other id is written as given. OR ABORT makes
                // a constraint conflict, such as an id that already exists, fail with an exception
                // instead of replacing the row.
                return "INSERT OR ABORT INTO `labels` (`labelId`,`gId`,`title`,`createdDate`,`updatedDate`,`archived`,`softDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, LabelEntity value) {
                // Parameter indexes 1 to 7 follow the column order in createQuery; reordering
                // either side without the other writes values into the wrong columns.
                stmt.bindLong(1, value.getLabelId());
                if (value.getGId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                // Dates are stored as the Long that DateConverter.toTimestamp returns; when it
                // returns null the column gets NULL instead of a number.
                final Long _tmp = DateConverter.toTimestamp(value.getCreatedDate());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                final Long _tmp_1 = DateConverter.toTimestamp(value.getUpdatedDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp_1);
                }
                // Booleans are stored as 1 or 0; the readers below treat any nonzero value as
                // true.
                final int _tmp_2 = value.getArchived() ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                final int _tmp_3 = value.getSoftDeleted() ? 1 : 0;
                stmt.bindLong(7, _tmp_3);
            }
        };
        this.__insertionAdapterOfNotesLabelsRef = new EntityInsertionAdapter<NotesLabelsRef>(__db) {
            @Override
            protected String createQuery() {
                // OR IGNORE skips a link that would break a constraint on notes_labels, such as a
                // repeated note and label pair, instead of throwing; no row is written in that
                // case.
                return "INSERT OR IGNORE INTO `notes_labels` (`noteId`,`labelId`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, NotesLabelsRef value) {
                // Both ids are bound as plain longs, so neither column can receive NULL from this
                // adapter.
                stmt.bindLong(1, value.getNoteId());
                stmt.bindLong(2, value.getLabelId());
            }
        };
    }

    @Override
    public Object insert(final LabelEntity label, Continuation<? super Long> continuation) {
        // The true flag marks this as a transactional write for CoroutinesRoom, which runs the
        // callable off the caller's coroutine and resumes the continuation with the returned id.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // setTransactionSuccessful is reached only after the insert returns, so an
                // exception from an ABORT conflict leaves it unmarked and the endTransaction in
                // finally rolls the write back.
                __db.beginTransaction();
                try {
                    // The value is the row id of the new label, including an id the database
                    // picked through nullif.
                    Long _result = __insertionAdapterOfLabelEntity.insertAndReturnId(label);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertLink(final NotesLabelsRef link, Continuation<? super Long> continuation) {
        // Runs the link insert the same way insert runs a label insert: off the caller, in its own
        // transaction, with the id delivered through the continuation.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // When OR IGNORE skips the row, insertAndReturnId reports -1 rather than a
                    // real row id, so callers can tell that the link already existed.
                    Long _result = __insertionAdapterOfNotesLabelsRef.insertAndReturnId(link);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<LabelEntity>> getAll() {
        // Newest first by the stored createdDate number; labels with a NULL createdDate are
        // ordered by SQLite's NULL rules, not by date.
        final String _sql = "SELECT * FROM labels ORDER BY createdDate DESC";
        // The statement takes no arguments and lives as long as the LiveData, because the same
        // statement is run again on every refresh.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData re-runs call() each time the labels table changes; false means the query is
        // not wrapped in a transaction, since it reads only one table.
        return __db.getInvalidationTracker().createLiveData(new String[]{"labels"}, false, new Callable<List<LabelEntity>>() {
            @Override
            protected void finalize() {
                // Returns the acquired statement to Room's pool only when the callable is
                // collected, because every refresh reuses it until then.
                _statement.release();
            }

            @Override
            public List<LabelEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // With SELECT * the positions are looked up by name, and a missing column
                    // throws at once instead of silently reading the wrong data.
                    final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
                    final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
                    final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                    final int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
                    // Sized to the row count up front, so the loop adds without resizing; an empty
                    // table returns an empty list, never null.
                    final List<LabelEntity> _result = new ArrayList<LabelEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LabelEntity _item;
                        final long _tmpLabelId;
                        _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
                        final String _tmpGId;
                        if (_cursor.isNull(_cursorIndexOfGId)) {
                            _tmpGId = null;
                        } else {
                            _tmpGId = _cursor.getString(_cursorIndexOfGId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Date _tmpCreatedDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                        }
                        // A NULL column is passed to DateConverter.toDate as a null Long, so the
                        // entity receives whatever the converter returns for null.
                        _tmpCreatedDate = DateConverter.toDate(_tmp);
                        final Date _tmpUpdatedDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                        }
                        _tmpUpdatedDate = DateConverter.toDate(_tmp_1);
                        final boolean _tmpArchived;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
                        // Only 0 maps to false; 1, or any other nonzero stored value, maps to
                        // true.
                        _tmpArchived = _tmp_2 != 0;
                        final boolean _tmpSoftDeleted;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSoftDeleted);
                        _tmpSoftDeleted = _tmp_3 != 0;
                        // Arguments must stay in LabelEntity's constructor order: id, gId, title,
                        // created, updated, archived, softDeleted.
                        _item = new LabelEntity(_tmpLabelId, _tmpGId, _tmpTitle, _tmpCreatedDate, _tmpUpdatedDate, _tmpArchived, _tmpSoftDeleted);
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
    public LiveData<List<LabelWithNotes>> getLabelWithNotes() {
        // No ORDER BY here, unlike getAll, so labels come back in whatever order SQLite returns
        // them.
        final String _sql = "SELECT * FROM labels";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // All three tables are watched because the result depends on labels, links and note
        // contents; a change to any of them re-runs the query. The true flag marks the callable as
        // transactional, matching the transaction it opens itself.
        return __db.getInvalidationTracker().createLiveData(new String[]{"notes_labels", "notes", "labels"}, true, new Callable<List<LabelWithNotes>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<LabelWithNotes> call() throws Exception {
                // One transaction covers the label read and the note fetch, so both read the same
                // state of the database and links cannot change between the two queries.
                __db.beginTransaction();
                try {
                    // The cursor is walked twice, once to collect keys and once to build results,
                    // so the true flag leaves Room free to copy the result into memory.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
                        final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
                        final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                        final int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
                        // Keyed by labelId, each value starts as an empty list; the fetch helper
                        // appends to these same lists, and the second pass reads them back.
                        final LongSparseArray<ArrayList<NoteEntity>> _collectionNotes = new LongSparseArray<ArrayList<NoteEntity>>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfLabelId);
                            // A label id seen twice keeps its first list, so each id gets exactly
                            // one list and one bind parameter.
                            if (!_collectionNotes.containsKey(_tmpKey)) {
                                _collectionNotes.put(_tmpKey, new ArrayList<NoteEntity>());
                            }
                        }
                        // Rewinds to before the first row; without it the second loop's first
                        // moveToNext would fail and the result would be empty.
                        _cursor.moveToPosition(-1);
                        // Runs once, after every key is known, so one query per chunk of ids loads
                        // all notes instead of one query per label.
                        __fetchRelationshipnotesAsnetPelrelinPelrelinFeaturesNotesDataLocalEntitiesNoteEntity(_collectionNotes);
                        final List<LabelWithNotes> _result = new ArrayList<LabelWithNotes>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final LabelWithNotes _item;
                            final LabelEntity _tmpLabel;
                            final long _tmpLabelId;
                            _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
                            final String _tmpGId;
                            if (_cursor.isNull(_cursorIndexOfGId)) {
                                _tmpGId = null;
                            } else {
                                _tmpGId = _cursor.getString(_cursorIndexOfGId);
                            }
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final Date _tmpCreatedDate;
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                            }
                            _tmpCreatedDate = DateConverter.toDate(_tmp);
                            final Date _tmpUpdatedDate;
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                            }
                            _tmpUpdatedDate = DateConverter.toDate(_tmp_1);
                            final boolean _tmpArchived;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
                            _tmpArchived = _tmp_2 != 0;
                            final boolean _tmpSoftDeleted;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSoftDeleted);
                            _tmpSoftDeleted = _tmp_3 != 0;
                            _tmpLabel = new LabelEntity(_tmpLabelId, _tmpGId, _tmpTitle, _tmpCreatedDate, _tmpUpdatedDate, _tmpArchived, _tmpSoftDeleted);
                            final ArrayList<NoteEntity> _tmpProductsList;
                            final long _tmpKey_1;
                            // The list comes from the first pass, so a label with no links gets an
                            // empty list here, never null.
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfLabelId);
                            _tmpProductsList = _collectionNotes.get(_tmpKey_1);
                            // Labels that share a key share the same list object.
                            _item = new LabelWithNotes(_tmpLabel, _tmpProductsList);
                            _result.add(_item);
                        }
                        // Reached only after both passes finish; an exception skips it, and the
                        // finally block ends the transaction without marking it successful.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Fills each list in the map with the notes linked to that list's label id, and changes the
     * lists in place rather than returning a value.
     */
    private void __fetchRelationshipnotesAsnetPelrelinPelrelinFeaturesNotesDataLocalEntitiesNoteEntity(
            final LongSparseArray<ArrayList<NoteEntity>> _map) {
        // With no keys there is nothing to fetch, and returning here also avoids building an IN ()
        // clause with no values, which is invalid SQL.
        if (_map.isEmpty()) {
            return;
        }
        // More keys than the bind parameter limit would make a statement SQLite rejects, so
        // RelationUtil splits the map into smaller maps and calls this method again for each one,
        // each with its own query.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipnotesAsnetPelrelinPelrelinFeaturesNotesDataLocalEntitiesNoteEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The junction's labelId is appended after the fifteen note columns, so each row names the
        // label it belongs to; a note linked to three labels comes back as three rows.
        _stringBuilder.append("SELECT `notes`.`noteId` AS `noteId`,`notes`.`gId` AS `gId`,`notes`.`folderId` AS `folderId`,`notes`.`title` AS `title`,`notes`.`text` AS `text`,`notes`.`publicationDate` AS `publicationDate`,`notes`.`linkPicture` AS `linkPicture`,`notes`.`createdDate` AS `createdDate`,`notes`.`updatedDate` AS `updatedDate`,`notes`.`startDate` AS `startDate`,`notes`.`deadlineDate` AS `deadlineDate`,`notes`.`archived` AS `archived`,`notes`.`favorite` AS `favorite`,`notes`.`completed` AS `completed`,`notes`.`softDeleted` AS `softDeleted`,_junction.`labelId` FROM `notes_labels` AS _junction INNER JOIN `notes` ON (_junction.`noteId` = `notes`.`noteId`) WHERE _junction.`labelId` IN (");
        final int _inputSize = _map.size();
        // Appends one placeholder per key, comma-separated; three labels give "?,?,?" inside the
        // IN list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound from index 1 in the map's key order, one per placeholder, so the count
        // always matches _inputSize.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // _junction.labelId
            final int _itemKeyIndex = 15;
            // Positions 0 to 14 follow the aliased column list in the SELECT above rather than
            // being looked up by name, so changing that list's order means changing these
            // constants as well.
            final int _cursorIndexOfNoteId = 0;
            final int _cursorIndexOfGId = 1;
            final int _cursorIndexOfFolderId = 2;
            final int _cursorIndexOfTitle = 3;
            final int _cursorIndexOfText = 4;
            final int _cursorIndexOfPublicationDate = 5;
            final int _cursorIndexOfLinkPicture = 6;
            final int _cursorIndexOfCreatedDate = 7;
            final int _cursorIndexOfUpdatedDate = 8;
            final int _cursorIndexOfStartDate = 9;
            final int _cursorIndexOfDeadlineDate = 10;
            final int _cursorIndexOfArchived = 11;
            final int _cursorIndexOfFavorite = 12;
            final int _cursorIndexOfCompleted = 13;
            final int _cursorIndexOfSoftDeleted = 14;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<NoteEntity> _tmpRelation = _map.get(_tmpKey);
                // A row whose labelId is not a key in this map is skipped, since there is no list
                // to put it in.
                if (_tmpRelation != null) {
                    final NoteEntity _item_1;
                    final long _tmpNoteId;
                    _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
                    final String _tmpGId;
                    if (_cursor.isNull(_cursorIndexOfGId)) {
                        _tmpGId = null;
                    } else {
                        _tmpGId = _cursor.getString(_cursorIndexOfGId);
                    }
                    final long _tmpFolderId;
                    // folderId is read as a plain long with no NULL check, unlike the string and
                    // date columns around it.
                    _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
                    _tmpPublicationDate = DateConverter.toDate(_tmp);
                    final String _tmpLinkPicture;
                    if (_cursor.isNull(_cursorIndexOfLinkPicture)) {
                        _tmpLinkPicture = null;
                    } else {
                        _tmpLinkPicture = _cursor.getString(_cursorIndexOfLinkPicture);
                    }
                    final Date _tmpCreatedDate;
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                    }
                    _tmpCreatedDate = DateConverter.toDate(_tmp_1);
                    final Date _tmpUpdatedDate;
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDate);
                    }
                    _tmpUpdatedDate = DateConverter.toDate(_tmp_2);
                    final Date _tmpStartDate;
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfStartDate)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
                    }
                    _tmpStartDate = DateConverter.toDate(_tmp_3);
                    final Date _tmpDeadlineDate;
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfDeadlineDate)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfDeadlineDate);
                    }
                    _tmpDeadlineDate = DateConverter.toDate(_tmp_4);
                    final boolean _tmpArchived;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
                    _tmpArchived = _tmp_5 != 0;
                    final boolean _tmpFavorite;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
                    _tmpFavorite = _tmp_6 != 0;
                    final boolean _tmpCompleted;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfCompleted);
                    _tmpCompleted = _tmp_7 != 0;
                    final boolean _tmpSoftDeleted;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfSoftDeleted);
                    _tmpSoftDeleted = _tmp_8 != 0;
                    // The fifteen arguments follow NoteEntity's constructor order, which matches
                    // the SELECT order, not the order of the index constants.
                    _item_1 = new NoteEntity(_tmpNoteId, _tmpGId, _tmpFolderId, _tmpTitle, _tmpText, _tmpPublicationDate, _tmpLinkPicture, _tmpCreatedDate, _tmpUpdatedDate, _tmpStartDate, _tmpDeadlineDate, _tmpArchived, _tmpFavorite, _tmpCompleted, _tmpSoftDeleted);
                    // Appending to the list held in the map is how results reach the caller; notes
                    // within one label appear in the order the join returned them.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Lists no converters that must be supplied from outside; DateConverter is used here only
     * through static calls.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
