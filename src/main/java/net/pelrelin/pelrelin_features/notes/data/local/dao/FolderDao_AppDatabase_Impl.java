/*
 * Reads and writes the folders table, and also reads notes, to build the folder-with-notes views.
 * Inserts, updates and entity deletes go through adapters, and the delete-by-id and delete-all
 * statements are reusable, all sharing bindFolder's column order. Reads go through queryAll,
 * queryFolder and queryNotesByFolder. queryFolderAndNotes combines the last two inside one
 * transaction, and getAllFolderAndNotes, getAllDetails and the suspend variant all reuse it. The
 * LiveData methods re-run their query whenever a table they name changes. The blocking methods
 * must not be called from inside a suspending transaction.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import net.pelrelin.pelrelin_features.notes.data.local.dbconvertor.DateConverter;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNotes;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndParent;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity;
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity;

/**
 * Room implementation of FolderDao over the folders table of the notes AppDatabase; notes of a
 * folder are the rows of notes whose folderId is the folder's id.
 */
public final class FolderDao_AppDatabase_Impl implements FolderDao {
    /**
     * The database every adapter, statement and query in this class runs against.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FolderEntity> __insertionAdapterOfFolderEntity;

    private final EntityDeletionOrUpdateAdapter<FolderEntity> __deletionAdapterOfFolderEntity;

    private final EntityDeletionOrUpdateAdapter<FolderEntity> __updateAdapterOfFolderEntity;

    /**
     * A shared statement is compiled once and reused between acquire and release, instead of being
     * prepared on every call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public FolderDao_AppDatabase_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFolderEntity = new EntityInsertionAdapter<FolderEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // autoincrement id. For example, an entity with id 0 gets a fresh id, which insert
                // returns. OR ABORT makes an existing id fail with a constraint error.
                return "INSERT OR ABORT INTO `folders` (`id`,`gId`,`parentId`,`title`,`createdDate`,`updatedDate`,`archived`,`favorite`,`softDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final FolderEntity entity) {
                bindFolder(statement, entity);
            }
        };
        this.__deletionAdapterOfFolderEntity = new EntityDeletionOrUpdateAdapter<FolderEntity>(__db) {
            @Override
            protected String createQuery() {
                // Only the entity's id is used; every other field of the entity is ignored when
                // deleting.
                return "DELETE FROM `folders` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final FolderEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfFolderEntity = new EntityDeletionOrUpdateAdapter<FolderEntity>(__db) {
            @Override
            protected String createQuery() {
                // All nine columns are rewritten, id included, and the WHERE clause matches the
                // entity's own id in parameter 10.
                return "UPDATE OR ABORT `folders` SET `id` = ?,`gId` = ?,`parentId` = ?,`title` = ?,`createdDate` = ?,`updatedDate` = ?,`archived` = ?,`favorite` = ?,`softDeleted` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final FolderEntity entity) {
                bindFolder(statement, entity);
                // bindFolder fills parameters 1 to 9, so the id for the WHERE clause goes into
                // parameter 10.
                statement.bindLong(10, entity.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM folders WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM folders";
            }
        };
    }

    /**
     * The parameter positions match the column order of both the insert and the update statement;
     * changing the columns means changing this method as well.
     */
    private static void bindFolder(final SupportSQLiteStatement statement, final FolderEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getGId());
        // A folder without a parent stores NULL in parentId, which getFolderAndParent treats as
        // having no parent.
        if (entity.getParentId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.getParentId());
        }
        statement.bindString(4, entity.getTitle());
        // Dates are stored as the long that DateConverter.toTimestamp returns.
        statement.bindLong(5, DateConverter.toTimestamp(entity.getCreatedDate()));
        statement.bindLong(6, DateConverter.toTimestamp(entity.getUpdatedDate()));
        // Booleans are stored as 1 or 0; readFolder reads any non-zero value as true.
        statement.bindLong(7, entity.getArchived() ? 1 : 0);
        statement.bindLong(8, entity.getFavorite() ? 1 : 0);
        statement.bindLong(9, entity.getSoftDeleted() ? 1 : 0);
    }

    /**
     * Returns null for an SQL NULL instead of the 0 that getLong would give, so nullable columns
     * stay distinguishable.
     */
    private static Long getLongOrNull(final Cursor cursor, final int index) {
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    /**
     * Each column is looked up by name, so the column order of SELECT * does not matter, and a
     * missing column throws.
     */
    private static FolderEntity readFolder(final Cursor cursor) {
        return new FolderEntity(
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "gId")),
                getLongOrNull(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "parentId")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
                DateConverter.toDate(getLongOrNull(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "createdDate"))),
                DateConverter.toDate(getLongOrNull(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "updatedDate"))),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "archived")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "favorite")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "softDeleted")) != 0);
    }

    /**
     * Builds a NoteEntity from a notes row. The nullable date columns go through getLongOrNull
     * before conversion, so NULL stays null rather than becoming 0.
     */
    private static NoteEntity readNote(final Cursor cursor) {
        return new NoteEntity(
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "noteId")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "gId")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "folderId")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "text")),
                DateConverter.toDate(getLongOrNull(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "publicationDate"))),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "linkPicture")),
                DateConverter.toDate(getLongOrNull(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "createdDate"))),
                DateConverter.toDate(getLongOrNull(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "updatedDate"))),
                DateConverter.toDate(getLongOrNull(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "startDate"))),
                DateConverter.toDate(getLongOrNull(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "deadlineDate"))),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "archived")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "favorite")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "completed")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "softDeleted")) != 0);
    }

    private List<FolderEntity> queryFolders(final RoomSQLiteQuery statement) {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
            // The list is sized from the row count up front to avoid regrowing while rows are
            // copied.
            final List<FolderEntity> _result = new ArrayList<FolderEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(readFolder(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns the first matching row, or null when no folder has the id.
     */
    private FolderEntity queryFolder(final long folderId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM folders WHERE id = ?", 1);
        _statement.bindLong(1, folderId);
        try {
            final List<FolderEntity> _list = queryFolders(_statement);
            return _list.isEmpty() ? null : _list.get(0);
        } finally {
            // Returns the query object to Room's pool whether or not the read succeeded.
            _statement.release();
        }
    }

    /** Notes of every folder, keyed by folderId, in the notes list's order. */
    private Map<Long, List<NoteEntity>> queryNotesByFolder() {
        // Incomplete notes (completed 0) come before completed ones, newest first within each
        // group. For example, in one folder A(0, created 10), B(1, created 20) and C(0, created
        // 30) end up in the order C, A, B.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notes ORDER BY completed, createdDate DESC", 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Map<Long, List<NoteEntity>> _result = new HashMap<Long, List<NoteEntity>>();
            while (_cursor.moveToNext()) {
                final NoteEntity _note = readNote(_cursor);
                // Grouping keeps the query's order within each folder. Notes whose folderId
                // matches no folder stay in the map but are never looked up.
                List<NoteEntity> _notes = _result.get(_note.getFolderId());
                if (_notes == null) {
                    _notes = new ArrayList<NoteEntity>();
                    _result.put(_note.getFolderId(), _notes);
                }
                _notes.add(_note);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private List<FolderEntity> queryAll() {
        // Folders come back newest first, and every list built from queryAll keeps that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM folders ORDER BY createdDate DESC", 0);
        try {
            return queryFolders(_statement);
        } finally {
            _statement.release();
        }
    }

    private List<FolderAndNotes> queryFolderAndNotes() {
        // Both reads run in one transaction, so the notes and folders come from the same state of
        // the database.
        __db.beginTransaction();
        try {
            final Map<Long, List<NoteEntity>> _notes = queryNotesByFolder();
            final List<FolderAndNotes> _result = new ArrayList<FolderAndNotes>();
            for (FolderEntity _folder : queryAll()) {
                // A folder with no notes gets an empty list rather than null.
                final List<NoteEntity> _folderNotes = _notes.get(_folder.getId());
                _result.add(new FolderAndNotes(_folder, _folderNotes == null ? new ArrayList<NoteEntity>() : _folderNotes));
            }
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object insert(final FolderEntity folder, final Continuation<? super Long> continuation) {
        // The true flag runs the callable in a transaction on Room's executor and suspends the
        // caller until it finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns the row id of the new folder, which is the assigned id when the
                    // entity's id was 0.
                    final Long _result = __insertionAdapterOfFolderEntity.insertAndReturnId(folder);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<Long> insertAll(final List<FolderEntity> folderList) {
        // Throws if called from inside a suspending transaction, where a blocking call on this
        // thread is not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction for the whole list: a single failing row rolls back every insert.
            // The ids come back in the order of folderList.
            final List<Long> _result = __insertionAdapterOfFolderEntity.insertAndReturnIdsList(folderList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final FolderEntity folder) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the number of rows removed: 0 when no folder has the entity's id, 1
            // otherwise.
            final int _result = __deletionAdapterOfFolderEntity.handle(folder);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final long folder) {
        __db.assertNotSuspendingTransaction();
        // The id is bound before the transaction starts; release in the outer finally returns the
        // statement whether or not the delete succeeded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, folder);
        try {
            __db.beginTransaction();
            try {
                // Returns 0 or 1. Notes that point at the deleted folder through folderId are left
                // as they are.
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
    public Object update(final FolderEntity[] folder, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple returns the total number of rows updated across the array;
                    // entities whose id matches no row add 0.
                    final int _result = __updateAdapterOfFolderEntity.handleMultiple(folder);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<FolderEntity>> getAll() {
        // The LiveData re-runs queryAll each time the folders table changes while it is observed.
        // The false flag means the read is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"folders"}, false, new Callable<List<FolderEntity>>() {
            @Override
            public List<FolderEntity> call() throws Exception {
                return queryAll();
            }
        });
    }

    @Override
    public LiveData<FolderEntity> loadFolder(final long folderId) {
        // Emits null while no folder has folderId, and emits again after any change to the folders
        // table.
        return __db.getInvalidationTracker().createLiveData(new String[] {"folders"}, false, new Callable<FolderEntity>() {
            @Override
            public FolderEntity call() throws Exception {
                return queryFolder(folderId);
            }
        });
    }

    @Override
    public Object loadFolderSync(final long folderId, final Continuation<? super FolderEntity> continuation) {
        // Suspending one-shot read; the cancellation signal lets coroutine cancellation stop the
        // query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<FolderEntity>() {
            @Override
            public FolderEntity call() throws Exception {
                return queryFolder(folderId);
            }
        }, continuation);
    }

    @Override
    public LiveData<List<FolderAndNotes>> getAllFolderAndNotes() {
        // Watches both tables, so adding or editing a note also re-emits. The true flag runs the
        // read in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"folders", "notes"}, true, new Callable<List<FolderAndNotes>>() {
            @Override
            public List<FolderAndNotes> call() throws Exception {
                return queryFolderAndNotes();
            }
        });
    }

    /** Folders that have a parent folder, each with that parent and its own child folders. */
    @Override
    public LiveData<List<FolderAndParent>> getFolderAndParent() {
        return __db.getInvalidationTracker().createLiveData(new String[] {"folders"}, false, new Callable<List<FolderAndParent>>() {
            @Override
            public List<FolderAndParent> call() throws Exception {
                // Folders are indexed by id first. A folder whose parentId is null, or points to
                // an id that no longer exists, is then skipped.
                final List<FolderEntity> _folders = queryAll();
                final Map<Long, FolderEntity> _byId = new HashMap<Long, FolderEntity>();
                for (FolderEntity _folder : _folders) {
                    _byId.put(_folder.getId(), _folder);
                }
                final List<FolderAndParent> _result = new ArrayList<FolderAndParent>();
                for (FolderEntity _folder : _folders) {
                    final FolderEntity _parent = _folder.getParentId() == null ? null : _byId.get(_folder.getParentId());
                    if (_parent == null) {
                        continue;
                    }
                    final List<FolderEntity> _children = new ArrayList<FolderEntity>();
                    // Children are found by scanning every folder for each folder, so 100 folders
                    // take 10,000 checks. The children keep queryAll's newest-first order.
                    for (FolderEntity _child : _folders) {
                        // getParentId is a Long and is unboxed here, so the comparison is by
                        // numeric value.
                        if (_child.getParentId() != null && _child.getParentId() == _folder.getId()) {
                            _children.add(_child);
                        }
                    }
                    _result.add(new FolderAndParent(_folder, _parent, _children));
                }
                return _result;
            }
        });
    }

    /** Every folder with the counts of its notes and of its completed notes. */
    @Override
    public LiveData<List<FolderDetails>> getAllDetails() {
        return __db.getInvalidationTracker().createLiveData(new String[] {"folders", "notes"}, true, new Callable<List<FolderDetails>>() {
            @Override
            public List<FolderDetails> call() throws Exception {
                final List<FolderDetails> _result = new ArrayList<FolderDetails>();
                // Reuses the transaction-wrapped folder and notes read and turns each pair into
                // counts. For example, a folder with notes whose completed flags are 1, 0 and 0
                // gets notesCount 3 and notesCompletedCount 1.
                for (FolderAndNotes _item : queryFolderAndNotes()) {
                    final FolderEntity _folder = _item.getFolder();
                    final FolderDetails _details = new FolderDetails();
                    _details.setId(_folder.getId());
                    _details.setGuid(_folder.getGId());
                    _details.setTitle(_folder.getTitle());
                    _details.setArchived(_folder.getArchived());
                    _details.setFavorite(_folder.getFavorite());
                    int _completed = 0;
                    for (NoteEntity _note : _item.getNotes()) {
                        if (_note.getCompleted()) {
                            _completed++;
                        }
                    }
                    // An empty folder reports 0 notes and 0 completed notes, because
                    // queryFolderAndNotes gives it an empty list.
                    _details.setNotesCount(_item.getNotes().size());
                    _details.setNotesCompletedCount(_completed);
                    _result.add(_details);
                }
                return _result;
            }
        });
    }

    @Override
    public Object getAllFolderAndNotesSuspend(final Continuation<? super List<FolderAndNotes>> continuation) {
        // Suspending one-shot version of getAllFolderAndNotes: it runs in a transaction and can be
        // cancelled.
        return CoroutinesRoom.execute(__db, true, DBUtil.createCancellationSignal(), new Callable<List<FolderAndNotes>>() {
            @Override
            public List<FolderAndNotes> call() throws Exception {
                return queryFolderAndNotes();
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Integer> continuation) {
        // Returns the number of folders removed. Notes are not deleted, and their folderId values
        // are left as they are.
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Reports that no type converter classes are required for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
