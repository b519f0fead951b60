/*
 * Copies a finance database's contents into the app database once and records each completed copy
 * in a transfer log so later calls skip it. migrateDataIfNeeded is the entry point: it asks
 * hasDataTransferCompleted whether a log row exists for the source name, runs migrateData when
 * none does, and only then writes the log row through logDataTransfer. The class keeps no state
 * and is used through its single INSTANCE.
 */
package net.pelrelin.vp.db.migrations;

import android.util.Log;

import java.util.List;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;
import net.pelrelin.vp.db.AppDatabase;
import net.pelrelin.vp.db.dao.DataTransferLogDao;

import transfer.DataTransferLog;

public final class DataTransfer {

    public static final int $stable = 0;
    public static final DataTransfer INSTANCE = new DataTransfer();

    private DataTransfer() {
    }

    /**
     * A null name counts as not completed. Otherwise one or more log rows for that name count as
     * done.
     */
    public final boolean hasDataTransferCompleted(AppDatabase newDatabase, String databaseName) {
        if (databaseName == null) {
            return false;
        }
        return !newDatabase.dataTransferLogDao().loadData(databaseName).isEmpty();
    }

    /**
     * Does nothing for a null name. Calling it again for the same name adds another row, which
     * hasDataTransferCompleted still reads as completed.
     */
    public final void logDataTransfer(AppDatabase newDatabase, String databaseName) {
        if (databaseName != null) {
            // Records that the named database has been transferred
            DataTransferLogDao dao = newDatabase.dataTransferLogDao();
            DataTransferLog transferLog = new DataTransferLog();
            transferLog.setDatabaseName(databaseName);
            dao.insertItem(transferLog);
        }
    }

    /**
     * Reads every table from the old database first, outside the new database's transaction. It
     * then inserts all eight lists inside one runInTransaction, so they commit together or roll
     * back together if an insert throws. Currencies go in before accounts, and categories before
     * transactions, following the direction of the foreign keys in the tables Migration_6_7
     * creates.
     */
    public final void migrateData(final MoneyDatabase oldDatabase, final AppDatabase newDatabase) {
        final List oldCurrencies = oldDatabase.currencyDao().getAllNow();
        final List oldAccounts = oldDatabase.accountDao().getAll();
        final List oldCategories = oldDatabase.categoryDao().getAll();
        final List oldTransactions = oldDatabase.operationDao().getAll();
        final List oldBudgets = oldDatabase.budgetDao().getAll();
        final List oldBudgetCategory = oldDatabase.budgetCategoryDao().getAll();
        final List oldTargetCategoryEntity = oldDatabase.targetCategoryDao().getAllEntities();
        final List oldBudgetCategoryRefEntity = oldDatabase.budgetCategoryRefDao().getAll();

        newDatabase.runInTransaction(() -> {
            newDatabase.currencyDao().insertAll(oldCurrencies);
            Log.d("Migration", "Currencies migrated. Count: " + oldCurrencies.size() + ")");
            newDatabase.accountDao().insertAll(oldAccounts);
            Log.d("Migration", "Accounts migrated. Count: " + oldAccounts.size() + ")");
            newDatabase.categoryDao().insertAll(oldCategories);
            Log.d("Migration", "Categories migrated. Count: " + oldCategories.size() + ")");
            newDatabase.operationDao().insertAll(oldTransactions);
            Log.d("Migration", "Transactions migrated. Count: " + oldTransactions.size() + ")");
            newDatabase.budgetDao().insertAll(oldBudgets);
            Log.d("Migration", "Budgets migrated. Count: " + oldBudgets.size() + ")");
            newDatabase.budgetCategoryDao().insertAll(oldBudgetCategory);
            Log.d("Migration", "Budget categories migrated. Count: " + oldBudgetCategory.size() + ")");
            newDatabase.targetCategoryDao().insertAll(oldTargetCategoryEntity);
            Log.d("Migration", "Target categories migrated. Count: " + oldTargetCategoryEntity.size() + ")");
            newDatabase.budgetCategoryRefDao().insertAll(oldBudgetCategoryRefEntity);
            Log.d("Migration", "Budget categories ref migrated. Count: " + oldBudgetCategoryRefEntity.size() + ")");
        });
    }

    public final void migrateDataIfNeeded(MoneyDatabase oldDatabase, AppDatabase newDatabase) {
        if (!hasDataTransferCompleted(newDatabase, "money_app.db")) {
            migrateData(oldDatabase, newDatabase);
            // Runs only after migrateData returns, so an exception during the copy leaves no log
            // row and the copy is attempted again on the next call.
            logDataTransfer(newDatabase, "money_app.db");
        } else {
            Log.d("Migration", "Data transfer from " + "money_app.db" + " has already been completed.");
        }

    }
}
