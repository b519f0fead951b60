/*
 * Supplies Room's concrete database for the profiles cache. createOpenHelper wires a
 * schema-version-1 delegate into the SQLite open helper: on first open it creates the profiles
 * table and Room's master row, on destructive migration it drops the table, and on each open it
 * checks the live table against the expected columns. The open callback also records the database
 * and starts the invalidation tracker, which watches only profiles. clearAllTables and the lazily
 * built DAO both work on this same database object.
 */
package net.pelrelin.vp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import net.pelrelin.vp.db.dao.cache.ProfilesDao;
import net.pelrelin.vp.db.dao.cache.ProfilesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Room implementation of CacheDatabase at schema version 1.
 */
public final class CacheDatabase_Impl extends CacheDatabase {
    /**
     * Cached DAO, volatile so the unlocked read in profilesDao sees a fully built instance.
     */
    private volatile ProfilesDao _profilesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The delegate's 1 is the schema version, and the hash passed after it must match the one
        // written into room_master_table by createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Every column is NOT NULL except createdDate, and id is filled by SQLite when a
                // row is inserted with no id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uId` TEXT NOT NULL, `typeProfile` INTEGER NOT NULL, `name` TEXT NOT NULL, `fullName` TEXT NOT NULL, `company` TEXT NOT NULL, `number` TEXT NOT NULL, `mail` TEXT NOT NULL, `city` TEXT NOT NULL, `street` TEXT NOT NULL, `house` TEXT NOT NULL, `room` TEXT NOT NULL, `level` TEXT NOT NULL, `comment` TEXT NOT NULL, `adsTitle` TEXT NOT NULL, `adsBody` TEXT NOT NULL, `fullAddress` TEXT NOT NULL, `createdDate` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row however
                // often this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '950ba916f1982e9988a4091634c53b86')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Listeners hear onDestructiveMigration only after the table is gone, so they see
                // the emptied schema.
                db.execSQL("DROP TABLE IF EXISTS `profiles`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The database is stored before the tracker starts and before callbacks run, so
                // both can already reach it through this object.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Removes Room's full-text sync triggers before a migration; this schema declares
                // no full-text tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Capacity 18 matches the 18 columns put below, so the map need not grow.
                final HashMap<String, TableInfo.Column> _columnsProfiles = new HashMap<String, TableInfo.Column>(18);
                // The 1 marks id as the first and only primary-key column, while every other
                // column passes 0.
                _columnsProfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("uId", new TableInfo.Column("uId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("typeProfile", new TableInfo.Column("typeProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("mail", new TableInfo.Column("mail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("house", new TableInfo.Column("house", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("room", new TableInfo.Column("room", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("adsTitle", new TableInfo.Column("adsTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("adsBody", new TableInfo.Column("adsBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProfiles.put("fullAddress", new TableInfo.Column("fullAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // createdDate is the one column with notNull false, matching the nullable INTEGER
                // in the CREATE statement.
                _columnsProfiles.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProfiles = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProfiles = new HashSet<TableInfo.Index>(0);
                // No foreign keys or indices are expected, so an extra index on the live table
                // also fails the comparison.
                final TableInfo _infoProfiles = new TableInfo("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
                final TableInfo _existingProfiles = TableInfo.read(db, "profiles");
                // Any difference in columns, types, nullability, keys or indices yields a failed
                // result carrying both the expected and the found description for the error
                // message.
                if (!_infoProfiles.equals(_existingProfiles)) {
                    return new RoomOpenHelper.ValidationResult(false, "profiles.\n Expected:\n" + _infoProfiles + "\n Found:\n" + _existingProfiles);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "950ba916f1982e9988a4091634c53b86");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the profiles table is tracked, so observers are told of writes to it alone.
        return new InvalidationTracker(this, "profiles");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, because the delete, checkpoint and VACUUM all touch
        // storage.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a Room transaction, so a failure part way leaves the rows
            // untouched.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `profiles`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full checkpoint copies write-ahead-log pages into the main file before VACUUM
            // compacts it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped if the caller still holds
            // one open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO class to the converters its implementation declares, so Room can check they
        // were supplied.
        _typeConvertersMap.put(ProfilesDao.class, ProfilesDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ProfilesDao profilesDao() {
        if (_profilesDao != null) {
            return _profilesDao;
        } else {
            // Locks on this database so at most one DAO is built per instance, then returns it
            // from inside the lock.
            synchronized (this) {
                if (_profilesDao == null) {
                    _profilesDao = new ProfilesDao_Impl(this);
                }
                return _profilesDao;
            }
        }
    }
}
