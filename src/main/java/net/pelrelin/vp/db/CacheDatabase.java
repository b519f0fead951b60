/*
 * Holds one process-wide Room database named "cache" that exposes a single profiles DAO, built
 * lazily from the application context so every caller shares it.
 */
package net.pelrelin.vp.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.core.AppExecutors;

import net.pelrelin.vp.db.dao.cache.ProfilesDao;

/**
 * Local copy of the manufacturer and dealer profiles read from the server.
 */
public abstract class CacheDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "cache";

    private static volatile CacheDatabase sInstance;

    public static CacheDatabase getInstance(final Context context, final AppExecutors appExecutors) {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two racing threads from each building a database.
        if (sInstance == null) {
            synchronized (CacheDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), CacheDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return sInstance;
    }

    public abstract ProfilesDao profilesDao();
}
