/*
 * Holds the process-wide database in sInstance, built under a double-checked lock on the class the
 * first time getInstance is called. Alongside it, a LiveData flag reports that the database
 * exists. The flag is set in one of two ways: at build time, when the database file is already on
 * disk, or from the onCreate callback, posted on the disk executor, when Room first creates the
 * file. Callers observe getDatabaseCreated to wait for that moment; the flag never turns false
 * again.
 */
package net.pelrelin.pelrelin_features.notes.data.local;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.settings3.ThreadPools;

import net.pelrelin.pelrelin_features.notes.data.local.dao.FolderDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.LabelDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.NoteDao;
import net.pelrelin.pelrelin_features.notes.data.local.dao.PragmaDao;

/**
 * Room database of the notes app (file "space_app.db"): notes, folders, labels and their links.
 * One instance per process, built lazily by getInstance; allowMainThread lets the blocking DAO
 * calls run on the calling thread.
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "space_app.db";

    /**
     * volatile makes the assignment inside the lock visible to threads that pass the first
     * unsynchronised null check.
     */
    private static volatile AppDatabase sInstance;

    /**
     * Holds no value until setDatabaseCreated posts true, and nothing here ever posts false.
     */
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    public static AppDatabase getInstance(final Context context, final ThreadPools executors, final boolean allowMainThread) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    sInstance = buildDatabase(context.getApplicationContext(), executors, allowMainThread);
                    // On a fresh install the file does not exist yet, so the flag is left unset
                    // here and is set later by the onCreate callback.
                    sInstance.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private static AppDatabase buildDatabase(final Context appContext, final ThreadPools executors, final boolean allowMainThread) {
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // Runs on the disk executor. getInstance then returns the stored instance:
                        // by the time it runs, sInstance is assigned, or the thread waits on the
                        // class lock until it is.
                        executors.getDiskExecutor().execute(() -> getInstance(appContext, executors, allowMainThread).setDatabaseCreated());
                    }
                });
        if (allowMainThread) {
            // Without this call, Room throws when a query runs on the main thread.
            builder.allowMainThreadQueries();
        }
        return builder.build();
    }

    private void updateDatabaseCreated(final Context context) {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
        }
    }

    private void setDatabaseCreated() {
        // postValue can be called from any thread, which the disk executor call in the create
        // callback needs; observers receive the value on the main thread.
        mIsDatabaseCreated.postValue(true);
    }

    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }

    public abstract NoteDao noteDao();

    public abstract FolderDao folderDao();

    public abstract LabelDao labelDao();

    public abstract PragmaDao pragmaDao();
}
