/*
 * Implements the profile operations on a Room database by binding each ProfileEntity field to an
 * SQL parameter and rebuilding entities from cursor rows. The constructor prepares four reusable
 * statement holders against one database. Each of the five write methods runs its statement inside
 * its own transaction, so an exception rolls the change back. Blocking reads run a pooled query
 * once and release it. The LiveData reads hand a Callable to Room's invalidation tracker, which
 * runs it again after writes to the profiles table. Field order in each bind method must match the
 * column order in its SQL, and createdDate passes through DateConverter in both directions.
 */
package net.pelrelin.vp.db.dao.cache;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.List;
import java.util.concurrent.Callable;

import net.pelrelin.vp.db.converter.DateConverter;
import net.pelrelin.vp.db.entity.cache.ProfileEntity;

/**
 * Keeps no state of its own between calls beyond the database and the statement helpers built
 * against it. Those helpers are pooled or shared by Room, so each acquire below is paired with a
 * release in a finally block.
 */
public final class ProfilesDao_Impl implements ProfilesDao {
    /**
     * Every method goes through this database for transactions and cursors, and the LiveData reads
     * use its invalidation tracker.
     */
    private final RoomDatabase __db;
    /**
     * Used by both insert and insertAll, so a list insert reuses one compiled INSERT OR REPLACE
     * statement for every element instead of compiling one per row.
     */
    private final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;
    /**
     * Holder for the parameterless whole-table delete; clearAll acquires it and must release it so
     * the compiled statement can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    /**
     * Holder for the single-row delete; its one parameter is bound again on every delete call
     * before execution.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    /**
     * Update adapter whose bind fills the SET columns and then the WHERE id, so the row to change
     * is found by the entity's own id.
     */
    private final EntityDeletionOrUpdateAdapter<ProfileEntity> __updateAdapterOfProfileEntity;

    /**
     * Returns no converter classes, so Room has no converter instances to supply to this class;
     * the date conversion below is done through static calls on DateConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds the statement holders without running SQL; a holder compiles its createQuery text
     * when its statement is first acquired.
     */
    public ProfilesDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Parameter positions 1 to 18 in bind follow the column list in createQuery one for one;
        // adding, removing or reordering a column means changing both in step.
        this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, ProfileEntity profileEntity) {
                // The id is bound as given, including 0; the nullif in the SQL is what turns 0
                // into NULL.
                statement.bindLong(1, profileEntity.getId());
                // Each nullable text field binds SQL NULL explicitly, since bindString does not
                // take a null value; this pattern repeats for every String column.
                if (profileEntity.getUId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, profileEntity.getUId());
                }
                // typeProfile is bound with bindLong and no null check, unlike the text columns.
                statement.bindLong(3, profileEntity.getTypeProfile());
                if (profileEntity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, profileEntity.getName());
                }
                if (profileEntity.getFullName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, profileEntity.getFullName());
                }
                if (profileEntity.getCompany() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, profileEntity.getCompany());
                }
                if (profileEntity.getNumber() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, profileEntity.getNumber());
                }
                if (profileEntity.getMail() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, profileEntity.getMail());
                }
                if (profileEntity.getCity() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, profileEntity.getCity());
                }
                if (profileEntity.getStreet() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, profileEntity.getStreet());
                }
                if (profileEntity.getHouse() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, profileEntity.getHouse());
                }
                if (profileEntity.getRoom() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, profileEntity.getRoom());
                }
                if (profileEntity.getLevel() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, profileEntity.getLevel());
                }
                if (profileEntity.getComment() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, profileEntity.getComment());
                }
                if (profileEntity.getAdsTitle() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, profileEntity.getAdsTitle());
                }
                if (profileEntity.getAdsBody() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, profileEntity.getAdsBody());
                }
                if (profileEntity.getFullAddress() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, profileEntity.getFullAddress());
                }
                // createdDate is stored as the Long that DateConverter.toTimestamp returns; a null
                // result becomes a NULL column value.
                Long timestamp = DateConverter.toTimestamp(profileEntity.getCreatedDate());
                if (timestamp == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, timestamp.longValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            protected String createQuery() {
                // OR REPLACE deletes any existing row that clashes on a unique column, such as the
                // key, and writes the new one. nullif(?, 0) stores an id of 0 as NULL, so SQLite
                // picks the key for an integer primary key. For example, id 0 adds a new row,
                // while id 7 overwrites an existing row 7 or adds one with that id.
                return "INSERT OR REPLACE INTO `profiles` (`id`,`uId`,`typeProfile`,`name`,`fullName`,`company`,`number`,`mail`,`city`,`street`,`house`,`room`,`level`,`comment`,`adsTitle`,`adsBody`,`fullAddress`,`createdDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds 19 parameters: the 18 SET columns in the same order as the insert, then the id
        // once more for the WHERE clause.
        this.__updateAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            protected void bind(SupportSQLiteStatement statement, ProfileEntity profileEntity) {
                // Position 1 writes the id into SET and position 19 selects the row, and both take
                // the same getId value, so an update never moves a row to another key.
                statement.bindLong(1, profileEntity.getId());
                if (profileEntity.getUId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, profileEntity.getUId());
                }
                statement.bindLong(3, profileEntity.getTypeProfile());
                if (profileEntity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, profileEntity.getName());
                }
                if (profileEntity.getFullName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, profileEntity.getFullName());
                }
                if (profileEntity.getCompany() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, profileEntity.getCompany());
                }
                if (profileEntity.getNumber() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, profileEntity.getNumber());
                }
                if (profileEntity.getMail() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, profileEntity.getMail());
                }
                if (profileEntity.getCity() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, profileEntity.getCity());
                }
                if (profileEntity.getStreet() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, profileEntity.getStreet());
                }
                if (profileEntity.getHouse() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, profileEntity.getHouse());
                }
                if (profileEntity.getRoom() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, profileEntity.getRoom());
                }
                if (profileEntity.getLevel() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, profileEntity.getLevel());
                }
                if (profileEntity.getComment() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, profileEntity.getComment());
                }
                if (profileEntity.getAdsTitle() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, profileEntity.getAdsTitle());
                }
                if (profileEntity.getAdsBody() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, profileEntity.getAdsBody());
                }
                if (profileEntity.getFullAddress() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, profileEntity.getFullAddress());
                }
                // Same conversion as the insert, so a row written by either path stores
                // createdDate in the same form.
                Long timestamp = DateConverter.toTimestamp(profileEntity.getCreatedDate());
                if (timestamp == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, timestamp.longValue());
                }
                // Example: for an entity with id 5 this runs SET id = 5 … WHERE id = 5; if no row
                // has id 5, nothing changes and no error is raised.
                statement.bindLong(19, profileEntity.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            protected String createQuery() {
                // OR ABORT makes a constraint clash throw from this statement, leaving update's
                // transaction unmarked, so endTransaction rolls it back.
                return "UPDATE OR ABORT `profiles` SET `id` = ?,`uId` = ?,`typeProfile` = ?,`name` = ?,`fullName` = ?,`company` = ?,`number` = ?,`mail` = ?,`city` = ?,`street` = ?,`house` = ?,`room` = ?,`level` = ?,`comment` = ?,`adsTitle` = ?,`adsBody` = ?,`fullAddress` = ?,`createdDate` = ? WHERE `id` = ?";
            }
        };
        // Parameter 1 is the profile id; delete binds it after acquiring the statement.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM profiles WHERE id = ?";
            }
        };
        // Takes no parameters, so clearAll can execute the acquired statement directly.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM profiles";
            }
        };
    }

    /**
     * Writes the whole list in one transaction: if any element throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back the elements already written. An empty list commits a
     * transaction that writes nothing.
     */
    @Override // net.pelrelin.vp.db.dao.cache.ProfilesDao
    public void insertAll(List<ProfileEntity> list) {
        // Room check that throws when this blocking call is made from inside a suspending
        // transaction; every blocking method here starts with it.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfProfileEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the SQLite row id of the written row; when the entity's id was 0, this is the key
     * SQLite assigned, so callers can learn the new id.
     */
    @Override // net.pelrelin.vp.db.dao.cache.ProfilesDao
    public long insert(ProfileEntity profileEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfProfileEntity.insertAndReturnId(profileEntity);
            this.__db.setTransactionSuccessful();
            // The value is returned inside try; the finally still runs endTransaction, which
            // commits because setTransactionSuccessful ran first.
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Finds the row by the entity's id; handle's count of changed rows is discarded, so a caller
     * cannot tell whether any row matched.
     */
    @Override // net.pelrelin.vp.db.dao.cache.ProfilesDao
    public void update(ProfileEntity profileEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfProfileEntity.handle(profileEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes the row whose id equals the argument; an id with no row deletes nothing and raises
     * no error.
     */
    @Override // net.pelrelin.vp.db.dao.cache.ProfilesDao
    public void delete(int i) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts and released in the
        // outer finally, so it returns to its holder even when the delete or the transaction
        // throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        acquire.bindLong(1, i);
        try {
            this.__db.beginTransaction();
            try {
                // The count of deleted rows is ignored; the transaction commits for 0 rows as for
                // 1.
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    /**
     * Empties the profiles table with one statement in its own transaction; the LiveData reads
     * below watch this table and so are run again after the commit.
     */
    @Override // net.pelrelin.vp.db.dao.cache.ProfilesDao
    public void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired outside the inner try so that release in the outer finally always has a
        // statement to return.
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfClearAll.release(acquire);
        }
    }

    /**
     * Blocking read of every row in the order SQLite returns them, as the query has no ORDER BY;
     * an empty table yields an empty list, never null.
     */
    @Override // net.pelrelin.vp.db.dao.cache.ProfilesDao
    public List<ProfileEntity> loadAllSync() {
        // The query object comes from Room's shared pool with zero arguments; the finally releases
        // it after closing the cursor, and it must not be touched after that.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM profiles", 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs the query right away on the calling thread and returns an open cursor that the
        // finally closes.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the row loop;
            // getColumnIndexOrThrow throws if the result lacks a column, for example when the
            // table and this code no longer agree.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "uId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "typeProfile");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "fullName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "company");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "number");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "mail");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "city");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "street");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "house");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "room");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "comment");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "adsTitle");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "adsBody");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "fullAddress");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "createdDate");
            // Sized to the cursor's row count so the list does not grow while being filled.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // id and typeProfile are read with no null check, while every text column maps SQL
                // NULL to Java null through isNull.
                long j = query.getLong(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                int i = query.getInt(columnIndexOrThrow3);
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                String string7 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String string8 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                String string9 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                String string10 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                String string11 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                String string12 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                String string13 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                String string14 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                String string15 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                // A NULL createdDate passes null to DateConverter.toDate; otherwise the stored
                // long is boxed and converted. The 18 values reach the constructor in column
                // order, so that order must match the constructor's parameters.
                arrayList.add(new ProfileEntity(j, string, i, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, DateConverter.toDate(query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18)))));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Blocking lookup by id; returns null when no row has that id, so callers must check for null.
     */
    @Override // net.pelrelin.vp.db.dao.cache.ProfilesDao
    public ProfileEntity loadItemSync(int i) {
        // The SQL has one placeholder, so the pooled query is taken with an argument count of 1
        // and the id goes to position 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from profiles where id = ?", 1);
        acquire.bindLong(1, i);
        // Unlike loadAllSync, the argument is bound before this check, but in both the query is
        // released in the finally.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "uId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "typeProfile");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "fullName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "company");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "number");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "mail");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "city");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "street");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "house");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "room");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "level");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "comment");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "adsTitle");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "adsBody");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "fullAddress");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "createdDate");
            // Stays null unless the cursor has a first row.
            ProfileEntity profileEntity = null;
            // Only the first row is read; any further rows with the same id would be ignored.
            if (query.moveToFirst()) {
                profileEntity = new ProfileEntity(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), DateConverter.toDate(query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18))));
            }
            return profileEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Runs no query here: the id is bound now and Room runs the Callable later, when the LiveData
     * becomes active and again after each change to the profiles table.
     */
    @Override // net.pelrelin.vp.db.dao.cache.ProfilesDao
    public LiveData<ProfileEntity> loadItem(int i) {
        // Declared final so the anonymous Callable can keep it; it lives as long as that Callable,
        // not just one method call.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from profiles where id = ?", 1);
        acquire.bindLong(1, i);
        // The table array names the table whose writes trigger a new run, and false means each run
        // happens outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"profiles"}, false, new Callable<ProfileEntity>() {
            @Override // java.lang.Object
            protected void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public ProfileEntity call() throws Exception {
                ProfileEntity profileEntity;
                Cursor query = DBUtil.query(ProfilesDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "uId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "typeProfile");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "fullName");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "company");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "number");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "mail");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "city");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "street");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "house");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "room");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "level");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "comment");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "adsTitle");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "adsBody");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "fullAddress");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "createdDate");
                    if (query.moveToFirst()) {
                        profileEntity = new ProfileEntity(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), DateConverter.toDate(query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18))));
                    } else {
                        profileEntity = null;
                    }
                    return profileEntity;
                } finally {
                    // Only the cursor is closed here; releasing the query as well would leave
                    // later runs using a released query.
                    query.close();
                }
            }
        });
    }

    /**
     * Observable form of loadAllSync: each write to profiles rebuilds the full list and posts it
     * to observers.
     */
    @Override // net.pelrelin.vp.db.dao.cache.ProfilesDao
    public LiveData<List<ProfileEntity>> loadAll() {
        // No arguments are bound, so the same query text is reused by every run until the Callable
        // is collected.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM profiles", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"profiles"}, false, new Callable<List<ProfileEntity>>() {
            @Override // java.lang.Object
            protected void finalize() {
                // Same rule as in loadItem: the pooled query goes back only when this Callable is
                // finalized, since every run of call reuses it.
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public List<ProfileEntity> call() throws Exception {
                // Opens a new cursor on each run, so each emitted list is a separate instance and
                // a caller may keep an older one without it changing.
                Cursor query = DBUtil.query(ProfilesDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "uId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "typeProfile");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "fullName");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "company");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "number");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "mail");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "city");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "street");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "house");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "room");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "level");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "comment");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "adsTitle");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "adsBody");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "fullAddress");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "createdDate");
                    // Starts empty for a table with no rows, so observers get an empty list rather
                    // than null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        int i = query.getInt(columnIndexOrThrow3);
                        String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string7 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string8 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string9 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String string10 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        String string11 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        String string12 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        String string13 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                        String string14 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        String string15 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        // Same mapping as loadAllSync: the text columns read NULL as null, and
                        // createdDate goes through DateConverter.toDate.
                        arrayList.add(new ProfileEntity(j, string, i, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, DateConverter.toDate(query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18)))));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor whether the mapping finished or threw, leaving the pooled
                    // query bound and ready for the next run.
                    query.close();
                }
            }
        });
    }
}
