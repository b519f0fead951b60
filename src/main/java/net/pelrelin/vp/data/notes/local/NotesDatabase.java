/*
 * Keeps one Room database instance for the process and exposes a LiveData flag that turns true
 * once the database file is known to exist. getInstance builds the instance on its first call and
 * checks for an existing file. If there is none, the creation callback sets the flag from the disk
 * executor when Room first creates the schema. Table access goes through noteDao.
 */
package net.pelrelin.vp.data.notes.local;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.AppExecutors;
import app.data.note.NoteEntity2;
import app.notes.data.NoteDao2;

import java.util.List;

/**
 * Creates the database if it does not already exist.
 * If the database was not created, because it does not exist,
 * the database is created in a background thread
 * and the isDatabaseCreated LiveData is set to true once finished.
 */
public abstract class NotesDatabase extends RoomDatabase {

    /**
     * Volatile, so the double-checked lock in getInstance cannot hand another thread a partly
     * built instance.
     */
    private static volatile NotesDatabase sInstance;

    public static final String DATABASE_NAME = "space_app.db";

    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    public static NotesDatabase getInstance(final Context context, final AppExecutors appExecutors) {
        if (sInstance == null) {
            synchronized (NotesDatabase.class) {
                if (sInstance == null) {
                    // The application context is used so the singleton does not keep an activity
                    // or service alive.
                    sInstance = buildDatabase(context.getApplicationContext(), appExecutors);
                    // Covers a file left from an earlier run: the callback's onCreate fires only
                    // when Room creates the schema, so an existing file must be detected here.
                    sInstance.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private static NotesDatabase buildDatabase(final Context appContext,
                                               final AppExecutors executors) {
        return Room.databaseBuilder(appContext, NotesDatabase.class, DATABASE_NAME)
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // Posted to the disk executor; by the time it runs, getInstance returns
                        // the stored instance rather than building another.
                        executors.getDiskExecutor().execute(() -> {
                            NotesDatabase database = NotesDatabase.getInstance(appContext, executors);

                            // notify that the database was created and it's ready to be used
                            database.setDatabaseCreated();
                        });
                    }
                }).build();
    }

    private static void insertData(final NotesDatabase database, final List<NoteEntity2> posts) {
        database.runInTransaction(() -> {

        });
    }

    private void updateDatabaseCreated(final Context context) {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
        }
    }

    private void setDatabaseCreated() {
        // postValue lets the flag be set from the disk executor thread, and the only value ever
        // posted is true.
        mIsDatabaseCreated.postValue(true);
    }

    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }

    public abstract NoteDao2 noteDao();

    private static void addDelay() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException ignored) {
        }
    }


}
