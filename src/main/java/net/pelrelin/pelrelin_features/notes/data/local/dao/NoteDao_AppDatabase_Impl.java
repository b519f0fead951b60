/*
 * Maps rows of the notes table to NoteEntity objects and back, and serves notes either alone or
 * paired with their rows from the folders table. Writes go through three prepared adapters and one
 * shared delete statement, all built in the constructor and each run inside a transaction on the
 * RoomDatabase held in __db. Reads come in three forms: LiveData queries that the invalidation
 * tracker reruns when the listed tables change, a blocking single-row lookup, and a suspending
 * insert. The paired reads first collect folder ids from the note rows, then load those folders
 * through fetchFolderEntities, then join them to the notes in memory.
 */
package net.pelrelin.pelrelin_features.notes.data.local.dao;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.RelationUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import net.pelrelin.pelrelin_features.notes.data.local.dbconvertor.DateConverter;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNote;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity;
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity;

/**
 * Each public method implements one NoteDao operation. The only state is the database handle and
 * the four statement objects built once in the constructor and reused on every call.
 */
public final class NoteDao_AppDatabase_Impl implements NoteDao {
  /**
   * Database handle shared by every method. Writes begin and end transactions on it, and LiveData
   * reads register with its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement reused by insert and insertAll. Its bind order must follow the column list in
   * its query text.
   */
  private final EntityInsertionAdapter<NoteEntity> __insertionAdapterOfNoteEntity;

  /**
   * Delete-by-entity statement used by delete(NoteEntity). Only the entity's noteId reaches the
   * query.
   */
  private final EntityDeletionOrUpdateAdapter<NoteEntity> __deletionAdapterOfNoteEntity;

  /**
   * Update statement used by updateNote. It rewrites every column of the row whose noteId matches
   * the entity's.
   */
  private final EntityDeletionOrUpdateAdapter<NoteEntity> __updateAdapterOfNoteEntity;

  /**
   * Delete-by-id statement shared across calls of delete(long). Each caller acquires it and must
   * release it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds every write statement object up front, so the methods below only bind values and
   * execute.
   */
  public NoteDao_AppDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter supplies the SQL text and a bind routine. Room calls bind once for
    // every entity it writes with that adapter.
    this.__insertionAdapterOfNoteEntity = new EntityInsertionAdapter<NoteEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a noteId of 0 into NULL, so a new entity with id 0 leaves the key to
        // the table when noteId is its integer primary key; a non-zero id is stored as given. OR
        // ABORT makes a constraint violation, such as a duplicate noteId, fail the statement with
        // an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `notes` (`noteId`,`gId`,`folderId`,`title`,`text`,`publicationDate`,`linkPicture`,`createdDate`,`updatedDate`,`startDate`,`deadlineDate`,`archived`,`favorite`,`completed`,`softDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NoteEntity entity) {
        // Placeholder 1 feeds nullif, so binding 0 here is what asks for a fresh key. Positions 1
        // to 15 follow the column order of the query text above, and a change to one must be
        // mirrored in the other.
        statement.bindLong(1, entity.getNoteId());
        // Nullable strings are split between bindNull and bindString, because bindString accepts
        // only a non-null value.
        if (entity.getGId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGId());
        }
        // folderId is bound as a plain long with no null branch, so every inserted note row
        // carries a folder key value.
        statement.bindLong(3, entity.getFolderId());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getText());
        }
        // Each Date goes through DateConverter.toTimestamp to become a Long. When that Long is
        // null the column gets SQL NULL, and the read paths hand the NULL back to
        // DateConverter.toDate.
        final Long _tmp = DateConverter.toTimestamp(entity.getPublicationDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getLinkPicture() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLinkPicture());
        }
        final Long _tmp_1 = DateConverter.toTimestamp(entity.getCreatedDate());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(entity.getUpdatedDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = DateConverter.toTimestamp(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.toTimestamp(entity.getDeadlineDate());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        // Booleans are stored as 1 or 0. The readers treat any non-zero integer as true, while the
        // queries filter archived and completed against the literal 1.
        final int _tmp_5 = entity.getArchived() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        final int _tmp_6 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(13, _tmp_6);
        final int _tmp_7 = entity.getCompleted() ? 1 : 0;
        statement.bindLong(14, _tmp_7);
        final int _tmp_8 = entity.getSoftDeleted() ? 1 : 0;
        statement.bindLong(15, _tmp_8);
      }
    };
    this.__deletionAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
      @Override
      protected String createQuery() {
        // The match is on noteId only, so an entity whose other fields are stale or partly filled
        // still deletes the stored row that has the same id.
        return "DELETE FROM `notes` WHERE `noteId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NoteEntity entity) {
        statement.bindLong(1, entity.getNoteId());
      }
    };
    this.__updateAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
      @Override
      protected String createQuery() {
        // The SET list rewrites all fifteen columns, noteId included, and the sixteenth
        // placeholder in WHERE picks the row. An entity whose id is not in the table changes
        // nothing and counts as zero rows.
        return "UPDATE OR ABORT `notes` SET `noteId` = ?,`gId` = ?,`folderId` = ?,`title` = ?,`text` = ?,`publicationDate` = ?,`linkPicture` = ?,`createdDate` = ?,`updatedDate` = ?,`startDate` = ?,`deadlineDate` = ?,`archived` = ?,`favorite` = ?,`completed` = ?,`softDeleted` = ? WHERE `noteId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NoteEntity entity) {
        // Positions 1 to 15 mirror the insert binding. Unlike insert there is no nullif here, so a
        // noteId of 0 is matched literally.
        statement.bindLong(1, entity.getNoteId());
        if (entity.getGId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGId());
        }
        statement.bindLong(3, entity.getFolderId());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getText());
        }
        final Long _tmp = DateConverter.toTimestamp(entity.getPublicationDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getLinkPicture() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLinkPicture());
        }
        final Long _tmp_1 = DateConverter.toTimestamp(entity.getCreatedDate());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(entity.getUpdatedDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = DateConverter.toTimestamp(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.toTimestamp(entity.getDeadlineDate());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        final int _tmp_5 = entity.getArchived() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        final int _tmp_6 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(13, _tmp_6);
        final int _tmp_7 = entity.getCompleted() ? 1 : 0;
        statement.bindLong(14, _tmp_7);
        final int _tmp_8 = entity.getSoftDeleted() ? 1 : 0;
        statement.bindLong(15, _tmp_8);
        // The WHERE placeholder takes the entity's own noteId, so setting noteId in the SET list
        // never moves the row to a different key.
        statement.bindLong(16, entity.getNoteId());
      }
    };
    // One compiled statement is kept for reuse. If it is acquired while another caller holds it,
    // Room compiles a separate copy rather than sharing the busy one.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the delete adapter, but it takes a bare id so the caller does not have to
        // build an entity.
        final String _query = "DELETE FROM notes WHERE noteId = ?";
        return _query;
      }
    };
  }

  @Override
  public int delete(final NoteEntity note) {
    // Throws when the call comes from inside a suspending, coroutine-based transaction, because
    // this blocking write must not run there.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the delete all-or-nothing. If handle throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Returns the number of rows removed: 1 when a row with that noteId exists, 0 when none
      // does.
      final int _result = __deletionAdapterOfNoteEntity.handle(note);
      __db.setTransactionSuccessful();
      // The value is returned only after the finally block runs endTransaction. That call commits
      // because success was already marked.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<NoteEntity>> getAll() {
    // Returns non-archived notes with unfinished ones first. ORDER BY completed is ascending, so
    // completed = 0 rows come before completed = 1 rows, and within each group the newest
    // createdDate comes first. For example, notes A (done, day 5), B (open, day 2) and C (open,
    // day 9) come out as C, B, A. SQLite places a NULL createdDate last under DESC.
    final String _sql = "SELECT * FROM notes where archived != 1 ORDER BY completed, createdDate DESC";
    // Acquired once per getAll call and kept by the callable below, because the LiveData reruns
    // this same query each time the notes table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables whose changes trigger a rerun. false runs each rerun without a
    // wrapping transaction, which is enough for a read of one table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new Callable<List<NoteEntity>>() {
      @Override
      protected void finalize() {
        // The query object goes back to Room's pool only when the callable is garbage collected,
        // since the LiveData may rerun it at any time until then.
        _statement.release();
      }

      @Override
      public List<NoteEntity> call() throws Exception {
        // false asks for a plain cursor, because this method walks the rows only once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query selects *. A missing column throws
          // here at once instead of reading the wrong field.
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
          // getCount sizes the list up front. An empty result gives an empty list, not null.
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpNoteId;
            // noteId and folderId are read as primitive longs with no null branch, unlike the text
            // and date columns that follow.
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            final String _tmpGId;
            // A NULL text column becomes a Java null, so a note stored without a title carries
            // null rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            final long _tmpFolderId;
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
            // toDate is handed null for a NULL column. How a missing date appears on the entity is
            // therefore decided by the converter, not here.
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
            // Any non-zero integer reads as true. A stored value other than 0 or 1 therefore
            // becomes true here, yet it would not match the archived == 1 or completed == 1
            // filters.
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
            // The constructor takes all fifteen fields in table column order. Adding a column
            // means changing this call, the cursor lookups and both bind routines together.
            _item = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a date conversion
          // throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<NoteEntity>> getAllArchived() {
    // Returns only archived notes, newest createdDate first. There is no grouping by completed as
    // in getAll, so finished and unfinished archived notes are interleaved by date.
    final String _sql = "SELECT * FROM notes where archived == 1 ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the notes table is tracked, so folder changes never rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new Callable<List<NoteEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<NoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpNoteId;
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            final long _tmpFolderId;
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
            _item = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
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
  public LiveData<List<NoteEntity>> getAllCompleted() {
    // Filters on completed alone, so a completed note appears here whether or not it is archived.
    // Order is newest createdDate first.
    final String _sql = "SELECT * FROM notes where completed == 1 ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query has no arguments, so every rerun executes the same text with nothing to rebind.
    return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new Callable<List<NoteEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<NoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpNoteId;
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            final long _tmpFolderId;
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
            _item = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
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
  public LiveData<List<FolderAndNote>> getFolderAndNote(final long folderId) {
    // Applies the same filter and ordering as getAll(int), but pairs each note with its folder.
    // folderId is bound once, so this LiveData stays tied to that one folder for its whole life.
    final String _sql = "SELECT * FROM notes where archived != 1 and folderId = ? ORDER BY completed, createdDate DESC";
    // One argument slot is reserved for the folder id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the LiveData is created. Every rerun reuses this value.
    _statement.bindLong(_argIndex, folderId);
    // Both tables are watched because the result now depends on folder rows too. true makes reruns
    // use Room's transaction executor, which matches the transaction the callable opens itself.
    return __db.getInvalidationTracker().createLiveData(new String[] {"folders",
        "notes"}, true, new Callable<List<FolderAndNote>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FolderAndNote> call() throws Exception {
        // The note read and the folder read share one transaction, so a folder change cannot land
        // between the two queries. The transaction is marked successful only after the whole list
        // is built.
        __db.beginTransaction();
        try {
          // The true argument asks DBUtil for a cursor that can be traversed twice, since
          // the rows are walked once for keys and once for entities.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are resolved once on the cursor and serve both passes over the rows.
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
            final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
            final int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
            final int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
            // Collect the folder ids first, then load all their folders in one pass.
            final androidx.collection.LongSparseArray<FolderEntity> _collectionFolder = new androidx.collection.LongSparseArray<FolderEntity>();
            // LongSparseArray keys are unique. Notes in folders 3, 3 and 7 therefore leave two
            // keys, 3 and 7, each with a null value for now.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
              _collectionFolder.put(_tmpKey, null);
            }
            // Rewinds to before the first row so that moveToNext in the second loop starts at row
            // 0 again. Without it the second loop would find no rows.
            _cursor.moveToPosition(-1);
            // Fills the null values in place with FolderEntity objects. Any key whose folder row
            // is absent stays null.
            fetchFolderEntities(_collectionFolder);
            final List<FolderAndNote> _result = new ArrayList<FolderAndNote>(_cursor.getCount());
            // Second pass: builds each note from its row the same way getAll does, then attaches
            // the folder fetched for that row's key.
            while (_cursor.moveToNext()) {
              final FolderAndNote _item;
              final NoteEntity _tmpNote;
              final long _tmpNoteId;
              _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
              final String _tmpGId;
              if (_cursor.isNull(_cursorIndexOfGId)) {
                _tmpGId = null;
              } else {
                _tmpGId = _cursor.getString(_cursorIndexOfGId);
              }
              final long _tmpFolderId;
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
              _tmpNote = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
              final FolderEntity _tmpFolder;
              final long _tmpKey_1;
              // The folder key is read again from this row and looked up in the filled array. A
              // missing folder yields a FolderAndNote with a null folder rather than dropping the
              // note.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfFolderId);
              _tmpFolder = _collectionFolder.get(_tmpKey_1);
              _item = new FolderAndNote(_tmpNote,_tmpFolder);
              _result.add(_item);
            }
            // Reached only when every row has been built. An exception skips this line, and
            // endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction in every case, after the inner finally has closed the cursor.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object insert(final NoteEntity todo, final Continuation<? super Long> $completion) {
    // true runs the callable on Room's transaction executor. The returned Object is either the id
    // or the coroutine suspension marker, and $completion receives the id once the insert
    // finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the row id of the inserted row, so a note passed in with id 0
          // learns its new key here. A constraint failure throws, and the transaction rolls back.
          final Long _result = __insertionAdapterOfNoteEntity.insertAndReturnId(todo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<Long> insertAll(final List<NoteEntity> todos) {
    // Blocking counterpart to insert. Like delete, it refuses to run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts share one transaction. If the third of five notes breaks a constraint, OR
      // ABORT throws, success is never marked, and the first two rows are rolled back as well. The
      // returned ids follow the input order.
      final List<Long> _result = __insertionAdapterOfNoteEntity.insertAndReturnIdsList(todos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<FolderAndNote> loadFolderAndNote(final long id) {
    // Fetches the note with this key together with its folder, using the same collect-then-fetch
    // steps as getFolderAndNote.
    final String _sql = "select * from notes where noteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Reruns on changes to either table, so an edit to the note's folder row also refreshes
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"folders",
        "notes"}, true, new Callable<FolderAndNote>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FolderAndNote call() throws Exception {
        __db.beginTransaction();
        try {
          // true again, so the cursor can be rewound after the key pass.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
            final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
            final int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
            final int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
            final androidx.collection.LongSparseArray<FolderEntity> _collectionFolder = new androidx.collection.LongSparseArray<FolderEntity>();
            // The filter is on noteId. The loop still collects the folder key from every returned
            // row before the folders are fetched.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
              _collectionFolder.put(_tmpKey, null);
            }
            // moveToFirst below repositions the cursor on its own, so reading starts from the
            // first row either way.
            _cursor.moveToPosition(-1);
            fetchFolderEntities(_collectionFolder);
            final FolderAndNote _result;
            // Only the first row is used. When no note has this id, the LiveData emits null.
            if (_cursor.moveToFirst()) {
              final NoteEntity _tmpNote;
              final long _tmpNoteId;
              _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
              final String _tmpGId;
              if (_cursor.isNull(_cursorIndexOfGId)) {
                _tmpGId = null;
              } else {
                _tmpGId = _cursor.getString(_cursorIndexOfGId);
              }
              final long _tmpFolderId;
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
              _tmpNote = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
              final FolderEntity _tmpFolder;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfFolderId);
              // The lookup yields null when the note's folderId matches no folder row, and the
              // pair is built anyway.
              _tmpFolder = _collectionFolder.get(_tmpKey_1);
              _result = new FolderAndNote(_tmpNote,_tmpFolder);
            } else {
              // A null result still commits the transaction and reaches observers as a null value.
              _result = null;
            }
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

  @Override
  public LiveData<NoteEntity> loadNote(final long id) {
    // Plain lookup of one note without the folder join. It tracks only the notes table.
    final String _sql = "select * from notes where noteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new Callable<NoteEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public NoteEntity call() throws Exception {
        // Runs outside a transaction, since no second table is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
          final NoteEntity _result;
          // An unknown id gives null, which observers must handle, for example after delete(long)
          // removes the note being shown.
          if (_cursor.moveToFirst()) {
            final long _tmpNoteId;
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            final long _tmpFolderId;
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
            _result = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking lookup that runs on the calling thread. Room's query path rejects the main thread
   * unless the database was built to allow main-thread queries.
   */
  @Override
  public NoteEntity loadNoteSync(final long id) {
    final String _sql = "select * from notes where noteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Like the other blocking methods, this throws when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
      final int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
      final NoteEntity _result;
      // moveToFirst returns false for an unknown id, which leads to the null branch.
      if (_cursor.moveToFirst()) {
        final long _tmpNoteId;
        _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
        final String _tmpGId;
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _tmpGId = null;
        } else {
          _tmpGId = _cursor.getString(_cursorIndexOfGId);
        }
        final long _tmpFolderId;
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
        _result = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in the LiveData methods, this query object is used only once, so it goes back to
      // the pool right after the cursor closes.
      _statement.release();
    }
  }

  /**
   * Updates each given entity by its noteId inside one transaction and returns the total number of
   * rows changed. For example, three notes of which one id no longer exists return 2. An empty
   * argument array runs nothing and returns 0.
   */
  @Override
  public int updateNote(final NoteEntity... notes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure on any note throws, which also rolls back the updates already made to
      // the notes before it.
      final int _result = __updateAdapterOfNoteEntity.handleMultiple(notes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overload of getAll that takes an int folder id. It returns plain notes, not FolderAndNote
   * pairs, and tracks only the notes table.
   */
  @Override
  public LiveData<List<NoteEntity>> getAll(final int folderId) {
    // Applies the same filter and ordering as the parameterless getAll, narrowed to one folder.
    final String _sql = "SELECT * FROM notes where archived != 1 and folderId = ? ORDER BY completed, createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int folderId widens to long for binding, so it selects the same rows that
    // getFolderAndNote does for the same folder number.
    _statement.bindLong(_argIndex, folderId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new Callable<List<NoteEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<NoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfLinkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "linkPicture");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDeadlineDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deadlineDate");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfSoftDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "softDeleted");
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpNoteId;
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            final String _tmpGId;
            if (_cursor.isNull(_cursorIndexOfGId)) {
              _tmpGId = null;
            } else {
              _tmpGId = _cursor.getString(_cursorIndexOfGId);
            }
            final long _tmpFolderId;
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
            _item = new NoteEntity(_tmpNoteId,_tmpGId,_tmpFolderId,_tmpTitle,_tmpText,_tmpPublicationDate,_tmpLinkPicture,_tmpCreatedDate,_tmpUpdatedDate,_tmpStartDate,_tmpDeadlineDate,_tmpArchived,_tmpFavorite,_tmpCompleted,_tmpSoftDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Deletes by key without loading the entity. Returns 1 when a row had that noteId and 0
   * otherwise.
   */
  @Override
  public int delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and returned in the outer
    // finally, so it is released even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows the DELETE removed.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        // Returning from inside the nested try still runs both finally blocks: first
        // endTransaction commits, then the statement is released.
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Replaces each null value in _map with the FolderEntity whose id equals the key, and leaves
   * null for keys that have no folder row. Callers pass in a map holding only keys and read its
   * values afterwards.
   */
  private void fetchFolderEntities(
      final androidx.collection.LongSparseArray<FolderEntity> _map) {
    // An empty map means no note rows were read. Returning early also avoids building an IN ()
    // clause with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite allows as bind arguments: load in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The helper splits the keys into smaller maps, calls back here for each one, and copies
      // their results into _map.
      RelationUtil.recursiveFetchLongSparseArray(_map, false,
          (chunk) -> {
            // The recursion ends, because each chunk holds at most MAX_BIND_PARAMETER_CNT keys and
            // so takes the direct path below.
            fetchFolderEntities(chunk);
            return Unit.INSTANCE;
          });
      // The chunks have already filled _map, so the direct query must not also run for the full
      // key set.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, which is why the reader below can use the fixed positions
    // 0 to 8 in this order instead of looking them up by name.
    _stringBuilder.append("SELECT `id`,`gId`,`parentId`,`title`,`createdDate`,`updatedDate`,`archived`,`favorite`,`softDeleted` FROM `folders` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one ? per key, separated by commas. For example, two keys give IN
    // (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other parameters come before the keys, so the argument count is just the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the keys in the array's own order, and placeholder i + 1 receives key i. For
    // example, keys 3 and 7 bind to positions 1 and 2.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own. When called from the folder-and-note reads, it runs inside
    // the transaction they opened.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The id column is found by name, unlike the fixed positions below. If the result has no id
      // column, the map is left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGId = 1;
      final int _cursorIndexOfParentId = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfCreatedDate = 4;
      final int _cursorIndexOfUpdatedDate = 5;
      final int _cursorIndexOfArchived = 6;
      final int _cursorIndexOfFavorite = 7;
      final int _cursorIndexOfSoftDeleted = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are written, so an unexpected row cannot add a new entry to the
        // caller's map.
        if (_map.containsKey(_tmpKey)) {
          final FolderEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpGId;
          if (_cursor.isNull(_cursorIndexOfGId)) {
            _tmpGId = null;
          } else {
            _tmpGId = _cursor.getString(_cursorIndexOfGId);
          }
          // parentId is the only nullable number among these columns and is read into a Long, so a
          // NULL stays null instead of becoming a number.
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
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
          final boolean _tmpFavorite;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp_3 != 0;
          final boolean _tmpSoftDeleted;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSoftDeleted);
          _tmpSoftDeleted = _tmp_4 != 0;
          _item_1 = new FolderEntity(_tmpId,_tmpGId,_tmpParentId,_tmpTitle,_tmpCreatedDate,_tmpUpdatedDate,_tmpArchived,_tmpFavorite,_tmpSoftDeleted);
          // Overwrites the null placeholder for this key. The key and the folder's id come from
          // the same column.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally, so an exception while building a folder still frees the cursor, leaving
      // the remaining keys null.
      _cursor.close();
    }
  }

  /**
   * Returns an empty list. This class calls DateConverter only through static methods, so it asks
   * the database for no converter instances.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
