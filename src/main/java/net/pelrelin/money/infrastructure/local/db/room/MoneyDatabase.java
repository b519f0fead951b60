/*
 * Room database kept as a single process-wide instance, built with two migrations and a creation
 * callback. The first getInstance call builds it with the application context. If the database
 * file already exists, that call sets the created flag at once. For a brand-new file, Room's
 * onCreate queues prepopulate on the disk executor. prepopulate reads the singleton back, inserts
 * the default categories in one transaction and then posts the created flag. The abstract
 * accessors return the DAOs that Room generates.
 */
package net.pelrelin.money.infrastructure.local.db.room;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.account.AccountDao;
import app.account.CategoryBudgetDao;
import app.account.BudgetCategoryDao;
import app.account.BudgetDao2;
import app.account.ItemDao;
import app.account.TagDao;
import app.account.TargetCategoryFlowDao;
import app.account.CurrencyEntityDao;
import app.defaults.DefaultCategories;
import app.finance2.AccountEntity;
import app.finance2.CategoryEntity;
import app.finance2.CurrencyEntity;
import app.database.migrations.CategoryIconMigration;
import app.database.migrations.CategoryGroupBudgetMigration;
import app.executors.AppExecutors;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteDatabase;

// Главный класс базы данных
public abstract class MoneyDatabase extends RoomDatabase {
    
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile MoneyDatabase instance;
    
    private final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();
    
    public static MoneyDatabase getInstance(final Context context, 
                                          final AppExecutors appExecutors) {
        // Checked both outside and inside the lock: the outer check skips locking once the
        // instance exists, and the inner one stops two threads that both saw null from building
        // twice.
        if (instance == null) {
            synchronized (MoneyDatabase.class) {
                if (instance == null) {
                    // The application context is passed so the singleton does not keep an activity
                    // alive.
                    instance = buildDatabase(context.getApplicationContext(), 
                                           appExecutors);
                    instance.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
    
    private static MoneyDatabase buildDatabase(final Context appContext,
                                             final AppExecutors executors) {
        return Room.databaseBuilder(appContext, MoneyDatabase.class, "money_app.db")
                .addMigrations(CategoryIconMigration.INSTANCE, CategoryGroupBudgetMigration.INSTANCE)
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // Prepopulation is queued on the disk executor instead of running inside
                        // the callback, which Room invokes while it is opening the file.
                        executors.getDiskIO().execute(() -> {
                            // Предзаполнение базы данных
                            prepopulate(appContext, executors);
                        });
                    }
                })
                .build();
    }
    
    private static void prepopulate(Context context, AppExecutors executors) {
        // Goes through the singleton rather than the callback's raw SupportSQLiteDatabase, so the
        // inserts use the generated DAO.
        MoneyDatabase db = getInstance(context, executors);
        
        // Дефолтные валюты
        List<CurrencyEntity> currencies = DefaultCategories.defaultCurrencies(context);
        
        // Дефолтные счета
        List<AccountEntity> accounts = DefaultCategories.buildDefaultItems(context, 1L);
        
        // Дефолтные категории
        List<CategoryEntity> categories = DefaultCategories.buildDefaultCategories(context);
        
        populateDatabase(db, currencies, accounts, categories);
        // Posted only after the transaction has returned, so anything watching the flag sees true
        // once the defaults are stored.
        db.setDatabaseCreated();
    }
    
    private static void populateDatabase(final MoneyDatabase db, 
                                       List<CurrencyEntity> currencies,
                                       List<AccountEntity> accounts, 
                                       List<CategoryEntity> categories) {
        // runInTransaction commits the inserts together, or none of them if one throws.
        db.runInTransaction(() -> {
            // Вставляются только категории
            insertCategories(db, categories);
        });
    }
    
    private static void insertCategories(MoneyDatabase db, List categories) {
        db.categoryDao().insertAll(categories);
    }
    
    private void setDatabaseCreated() {
        // postValue can be called from any thread; this method is reached from the disk executor
        // as well as from getInstance's caller.
        databaseCreated.postValue(true);
    }
    
    private void updateDatabaseCreated(final Context context) {
        // Room's onCreate does not fire for a file that already exists, so the flag is set here
        // instead.
        if (context.getDatabasePath("money_app.db").exists()) {
            setDatabaseCreated();
        }
    }
    
    // DAO интерфейсы
    public abstract AccountDao accountDao();
    public abstract CategoryBudgetDao budgetCategoryDao();
    public abstract BudgetCategoryDao budgetCategoryRefDao();
    public abstract BudgetDao2 budgetDao();
    public abstract ItemDao categoryDao();
    public abstract TagDao currencyDao();
    public abstract TargetCategoryFlowDao operationDao();
    public abstract CurrencyEntityDao targetCategoryDao();
}
