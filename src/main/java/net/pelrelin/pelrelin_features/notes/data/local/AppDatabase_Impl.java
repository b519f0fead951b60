/*
 * Defines the notes database schema at version 1 and supplies the Room plumbing around it.
 * createOpenHelper builds the four tables with their indices and records IDENTITY_HASH in
 * room_master_table. The same helper drops and validates tables and forwards create, open and
 * destructive-migration events to the registered callbacks. TABLES is the shared list that
 * dropping, validation, invalidation tracking and clearAllTables all walk. Each DAO is created
 * lazily, once per database instance, under a lock on the database.
 */
package net.pelrelin.pelrelin_features.notes.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.pelrelin.pelrelin_features.notes.data.local.dao.FolderDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.FolderDao_AppDatabase_Impl;
import net.pelrelin.pelrelin_features.notes.data.local.dao.LabelDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.LabelDao_Impl;
import net.pelrelin.pelrelin_features.notes.data.local.dao.NoteDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.NoteDao_AppDatabase_Impl;
import net.pelrelin.pelrelin_features.notes.data.local.dao.PragmaDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.PragmaDao_AppDatabase_0_Impl;

/**
 * Room implementation of the notes AppDatabase at schema version 1 (tables notes, folders,
 * labels, notes_labels).
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written to room_master_table when the tables are created, and passed to RoomOpenHelper,
     * which compares it with the stored value each time the database is opened.
     */
    private static final String IDENTITY_HASH = "6f1c2b7d0a9e4c35b8e1f2a3d4c5b6a7";

    /**
     * The order here is the order in which tables are dropped, validated and cleared.
     * room_master_table is not in the list, so none of those steps touch it.
     */
    private static final String[] TABLES = {"notes", "folders", "labels", "notes_labels"};

    /**
     * Each field is written once under the lock in its accessor; volatile makes that write visible
     * to later unsynchronised reads.
     */
    private volatile NoteDao _noteDao;
    private volatile FolderDao _folderDao;
    private volatile LabelDao _labelDao;
    private volatile PragmaDao _pragmaDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 1 is the schema version that RoomOpenHelper compares with the version stored in the
        // database file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Most columns have defaults, so a row can be inserted with only a few values. The
                // INTEGER date columns declare an empty-string default.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`noteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL DEFAULT '', `folderId` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL DEFAULT '', `text` TEXT NOT NULL DEFAULT '', `publicationDate` INTEGER DEFAULT '', `linkPicture` TEXT DEFAULT '', `createdDate` INTEGER NOT NULL DEFAULT '', `updatedDate` INTEGER NOT NULL DEFAULT '', `startDate` INTEGER DEFAULT '', `deadlineDate` INTEGER DEFAULT '', `archived` INTEGER NOT NULL DEFAULT 0, `favorite` INTEGER NOT NULL DEFAULT 0, `completed` INTEGER NOT NULL DEFAULT 0, `softDeleted` INTEGER NOT NULL DEFAULT 0)");
                // The folderId index serves the per-folder lookups of notes that FolderDao
                // performs.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_notes_folderId` ON `notes` (`folderId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `folders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL, `parentId` INTEGER, `title` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `softDeleted` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `labels` (`labelId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL DEFAULT '', `createdDate` INTEGER NOT NULL DEFAULT '', `updatedDate` INTEGER NOT NULL DEFAULT '', `archived` INTEGER NOT NULL DEFAULT 0, `softDeleted` INTEGER NOT NULL DEFAULT 0)");
                // The composite primary key allows a note to be linked to a label only once. A
                // second insert of the same (labelId, noteId) pair violates the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notes_labels` (`noteId` INTEGER NOT NULL, `labelId` INTEGER NOT NULL, PRIMARY KEY(`labelId`, `noteId`))");
                // With the primary key ordered labelId first, this separate index lets lookups by
                // noteId avoid a full scan.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_notes_labels_noteId` ON `notes_labels` (`noteId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_notes_labels_labelId` ON `notes_labels` (`labelId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single hash row, overwriting any row already stored
                // with the same id.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // SQLite drops a table's indices along with the table, so only tables are listed
                // here.
                for (String table : TABLES) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // Callbacks learn that data was discarded; mCallbacks is null when none were
                // registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                // This forwarding is what reaches the callback that AppDatabase registers to set
                // its created flag.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase is assigned first, so the invalidation tracker and the open callbacks
                // already see the open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before a migration runs; none of these tables
                // are FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // A missing table reads back with no columns and fails validation with "<table> is
                // missing". Column names and types are not compared, so a table with different
                // columns still passes.
                for (String table : TABLES) {
                    if (TableInfo.read(_db, table).columns.isEmpty()) {
                        return new RoomOpenHelper.ValidationResult(false, table + " is missing");
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The helper opens the file named in the configuration, which the builder in AppDatabase
        // sets to space_app.db.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so the tracker watches exactly the four
        // tables in TABLES.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : TABLES) {
                // All four deletes share one transaction, so a failure leaves every table as it
                // was.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction has ended. VACUUM is skipped
            // while an enclosing transaction is still open, because SQLite cannot vacuum inside a
            // transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converter classes its implementation requires.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(NoteDao.class, NoteDao_AppDatabase_Impl.getRequiredConverters());
        _typeConvertersMap.put(FolderDao.class, FolderDao_AppDatabase_Impl.getRequiredConverters());
        _typeConvertersMap.put(LabelDao.class, LabelDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PragmaDao.class, PragmaDao_AppDatabase_0_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public NoteDao noteDao() {
        // Double-checked creation: at most one NoteDao_AppDatabase_Impl is built per database
        // instance, even when several threads call this at once.
        if (_noteDao == null) {
            synchronized (this) {
                if (_noteDao == null) {
                    _noteDao = new NoteDao_AppDatabase_Impl(this);
                }
            }
        }
        return _noteDao;
    }

    @Override
    public FolderDao folderDao() {
        if (_folderDao == null) {
            synchronized (this) {
                if (_folderDao == null) {
                    _folderDao = new FolderDao_AppDatabase_Impl(this);
                }
            }
        }
        return _folderDao;
    }

    @Override
    public LabelDao labelDao() {
        if (_labelDao == null) {
            synchronized (this) {
                if (_labelDao == null) {
                    _labelDao = new LabelDao_Impl(this);
                }
            }
        }
        return _labelDao;
    }

    @Override
    public PragmaDao pragmaDao() {
        if (_pragmaDao == null) {
            synchronized (this) {
                if (_pragmaDao == null) {
                    _pragmaDao = new PragmaDao_AppDatabase_0_Impl(this);
                }
            }
        }
        return _pragmaDao;
    }
}
