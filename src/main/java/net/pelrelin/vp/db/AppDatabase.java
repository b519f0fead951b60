/*
 * Declares the Room database for the "vp" file as abstract DAO accessors plus a process-wide
 * singleton. getInstance builds that singleton lazily with double-checked locking, registers the
 * four migrations that take a file from schema 6 up to 10, and then publishes true through a
 * LiveData. Callers should go through getInstance, since the accessors work only on the instance
 * Room builds.
 */
package net.pelrelin.vp.db;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.account.AccountDao;
import app.account.BudgetCategoryDao;
import app.account.BudgetDao2;
import app.account.CategoryBudgetDao;
import app.account.CurrencyEntityDao;
import app.account.ItemDao;
import app.account.TagDao;
import app.account.TargetCategoryFlowDao;
import app.core.AppExecutors;

import net.pelrelin.pelrelin_features.notes.data.local.dao.PragmaDao;
import net.pelrelin.vp.db.dao.CustomerDao;
import net.pelrelin.vp.db.dao.DataTransferLogDao;
import net.pelrelin.vp.db.dao.EstimateDao;
import net.pelrelin.vp.db.dao.MeasurementDao;
import net.pelrelin.vp.db.dao.OrderDao;
import net.pelrelin.vp.db.dao.PriceDao;
import net.pelrelin.vp.db.migrations.Migration_6_7;
import net.pelrelin.vp.db.migrations.Migration_7_8;
import net.pelrelin.vp.db.migrations.Migration_8_9;
import net.pelrelin.vp.db.migrations.Migration_9_10;

/**
 * The app's database, file "vp": the ceilings tables (orders, customers, measurements, estimate,
 * price) and, since schema 7, the money module's tables and the data transfer log.
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "vp";

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built instance, never one
     * only partly published.
     */
    private static volatile AppDatabase sInstance;

    /**
     * Holds no value at first; the shown code sets it only in getInstance, right after build.
     */
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    /**
     * Holds true once the database has been built and may be read.
     */
    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }

    /**
     * One instance per process, built on first use from the application context.
     */
    public static AppDatabase getInstance(final Context context, final AppExecutors appExecutors) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // The application context keeps the singleton from holding an Activity alive.
                    // Without a fallback to destructive migration, opening a file whose version
                    // has no migration path to 10 throws when the file is first opened, not here.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .addMigrations(Migration_6_7.INSTANCE, Migration_7_8.INSTANCE,
                                    Migration_8_9.INSTANCE, Migration_9_10.INSTANCE)
                            .build();
                    // postValue rather than setValue, because getInstance may run off the main
                    // thread; observers get the value later, on the main thread. True means built,
                    // not opened: Room opens the file on the first query.
                    sInstance.mIsDatabaseCreated.postValue(true);
                }
            }
        }
        return sInstance;
    }

    public abstract OrderDao orderDao();

    public abstract CustomerDao customerDao();

    public abstract MeasurementDao measurementDao();

    public abstract EstimateDao estimateDao();

    public abstract PriceDao priceDao();

    public abstract DataTransferLogDao dataTransferLogDao();

    public abstract AccountDao accountDao();

    public abstract ItemDao categoryDao();

    public abstract TargetCategoryFlowDao operationDao();

    public abstract TagDao currencyDao();

    public abstract CategoryBudgetDao budgetCategoryDao();

    public abstract CurrencyEntityDao targetCategoryDao();

    public abstract BudgetDao2 budgetDao();

    public abstract BudgetCategoryDao budgetCategoryRefDao();

    public abstract PragmaDao pragmaDao();
}
