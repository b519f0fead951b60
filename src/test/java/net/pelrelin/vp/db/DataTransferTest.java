/*
 * Seeds the legacy MoneyDatabase with a currency, an account, the default categories and one
 * expense. It then runs DataTransfer twice into AppDatabase and checks that each kind of row
 * arrived and that "money_app.db" has a single transfer log entry. All of this runs in copyTwice
 * on a worker thread. The AppDatabase singleton is cleared first, so getInstance builds a new
 * database for this context.
 */
package net.pelrelin.vp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.executors.AppExecutors;
import app.finance2.AccountEntity;
import app.finance2.CurrencyEntity;
import app.finance2.TransactionEntity;
import app.finance2.TransactionType;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;
import net.pelrelin.vp.db.migrations.DataTransfer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** V1: at start the legacy money_app.db rows are copied once into the app database "vp". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataTransferTest {

    @Test
    public void legacyMoneyRowsAreCopiedIntoVpOnce() throws Exception {
        // get() blocks until copyTwice ends and rethrows its failure wrapped in an
        // ExecutionException.
        Executors.newSingleThreadExecutor().submit(DataTransferTest::copyTwice).get();
    }

    private static Void copyTwice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(AppDatabase.class, "sInstance", null); // a program started earlier in this JVM keeps its own
        AppExecutors executors = new AppExecutors();
        MoneyDatabase money = MoneyDatabase.getInstance(context, executors);
        // insertAll returns the new row ids; the first is the currency's id, which the account
        // below refers to.
        long currencyId = money.currencyDao()
                .insertAll(Collections.singletonList(new CurrencyEntity(0, "rub", "RUB", 643, 2, "Ruble"))).get(0);
        // The new file's default categories are written on the disk executor: wait for them.
        FutureTask<Void> prefilled = new FutureTask<>(() -> null);
        // prefilled.get() blocks until the disk executor has run this empty task.
        executors.getDiskIO().execute(prefilled);
        prefilled.get();
        AccountEntity cash = new AccountEntity();
        cash.setName("Cash");
        cash.setCurrencyId(currencyId);
        long accountId = money.accountDao().insertAll(Collections.singletonList(cash)).get(0);
        // The category comes from the prefilled defaults; get(0) throws if none were written.
        long categoryId = money.categoryDao().getAll().get(0).getId();
        Date now = new Date();
        money.operationDao().insertAll(Collections.singletonList(new TransactionEntity(0, "t1", "Lunch", "", accountId,
                categoryId, null, TransactionType.Expense.ordinal(), 0, now, now, now, 12.5, 12.5, 12.5)));
        // Counted before the transfer so the copied categories can be compared with it.
        int categories = money.categoryDao().getAll().size();
        assertTrue(categories > 0);

        AppDatabase vp = AppDatabase.getInstance(context, new app.core.AppExecutors());
        DataTransfer.INSTANCE.migrateDataIfNeeded(money, vp);
        // The second call is the repeat: a matching category count and a single log entry show
        // nothing was copied twice.
        DataTransfer.INSTANCE.migrateDataIfNeeded(money, vp);

        // The "vp" database exists as a file on disk, not only in memory.
        assertTrue(context.getDatabasePath(AppDatabase.DATABASE_NAME).exists());
        assertEquals("RUB", vp.currencyDao().getAllNow().get(0).getCode());
        assertEquals("Cash", vp.accountDao().getAll().get(0).getName());
        assertEquals(categories, vp.categoryDao().getAll().size());
        assertEquals("Lunch", vp.operationDao().getAll().get(0).getTitle());
        assertEquals(1, vp.dataTransferLogDao().loadData("money_app.db").size());
        return null;
    }
}
