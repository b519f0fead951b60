/*
 * Upgrades the Room database schema from version 2 to 3 by running SQL on the open
 * SupportSQLiteDatabase. migrate runs two transactions in order. The first adds a status column to
 * transactions. The second creates the target_category and category_budget tables, then adds group
 * columns to categories along with the category_group table. The helpers only issue execSQL calls
 * and keep no state, so the one shared INSTANCE can be registered with Room.
 */
package app.database.migrations;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.finance2.ConfirmationStatus;

/**
 * Migration of tables from version two to version three.
 *
 * Adds the status column to transactions, creates the target and budget tables
 * and adds category groups.
 */
public final class CategoryGroupBudgetMigration extends Migration {

    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    public static final CategoryGroupBudgetMigration INSTANCE = new CategoryGroupBudgetMigration();


    private CategoryGroupBudgetMigration() {
        // Declares this step as the upgrade from schema version 2 to version 3.
        super(2, 3);
    }

    /**
     * Add groupId and amount columns to categories table and create the category_group table
     */
    private void addGroupColumns(SupportSQLiteDatabase database){
        // SQLite checks foreign-key targets when rows change, not when the column is declared, so
        // groupId can name category_group before the CREATE TABLE below creates it. The column has
        // no default, so existing categories start with NULL (no group). When foreign keys are
        // enforced, deleting a group resets its categories' groupId to NULL.
        database.execSQL("ALTER TABLE categories "
                + "ADD COLUMN groupId INTEGER REFERENCES `category_group`(`id`) "
                +"ON UPDATE NO ACTION ON DELETE SET NULL");

        // SQLite rejects adding a NOT NULL column without a default; here the 0.0 default fills
        // every existing category row.
        database.execSQL("ALTER TABLE categories " +
                "ADD COLUMN amount REAL NOT NULL default 0.0");

        // Indexes groupId, the column that the ON DELETE SET NULL action searches when a group row
        // is removed.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_groupId`"
                + " ON `categories` (`groupId`)");

        database.execSQL("CREATE TABLE IF NOT EXISTS `category_group` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`gId` TEXT NOT NULL, " +
                "`createdDate` INTEGER NOT NULL, " +
                "`updatedDate` INTEGER NOT NULL)");
    }


    /**
     * Add status column to transactions table
     * its values are states of confirmation
     */
    private void addTransactionStatus(SupportSQLiteDatabase database){
        // Existing transactions get the Confirmed code as their status, because SQLite fills the
        // new NOT NULL column with this default. The code is concatenated into the SQL as a
        // literal.
        database.execSQL("ALTER TABLE transactions " +
                "ADD COLUMN status INTEGER " +
                "NOT NULL default " + ConfirmationStatus.Confirmed.getCode());
    }



    private void createBudgetTable(SupportSQLiteDatabase database){


        // With foreign keys enforced, ON DELETE CASCADE removes a category's budget rows when the
        // category is deleted. monthOfYear and year tie each budget to one month.
        database.execSQL("CREATE TABLE IF NOT EXISTS category_budget (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`gId` TEXT NOT NULL, " +
                "`categoryId` INTEGER NOT NULL, " +
                "`amount` REAL NOT NULL, " +
                "`createdDate` INTEGER NOT NULL, " +
                "`updatedDate` INTEGER NOT NULL, " +
                "`monthOfYear` INTEGER NOT NULL, " +
                "`year` INTEGER NOT NULL, " +
                "FOREIGN KEY(`categoryId`) " +
                "REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");

        // Allows one budget per category per month and year; inserting a second row with the same
        // triple fails with a constraint error.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_budget_category_categoryId_monthOfYear_year` "+
                "ON `category_budget` (`categoryId`, `monthOfYear`, `year`)");
    }


    private void createTargetCategoryTable(SupportSQLiteDatabase database){


        database.execSQL("CREATE TABLE IF NOT EXISTS target_category (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`gId` TEXT NOT NULL, " +
                "`categoryId` INTEGER NOT NULL, " +
                "`type` INTEGER NOT NULL, " +
                "`amount` REAL NOT NULL, " +
                "`createdDate` INTEGER NOT NULL, " +
                "`updatedDate` INTEGER NOT NULL, " +
                "FOREIGN KEY(`categoryId`) " +
                "REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");

        // Unique on categoryId alone, so each category can have at most one target row.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_target_category_categoryId` "+
                "ON `target_category` (`categoryId`)");
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {

        //===========================================
        //
        // Add status column to transaction table
        //
        //===========================================
        try {
            database.beginTransaction();
            addTransactionStatus(database);
            // Reached only if the ALTER succeeded, so endTransaction in finally commits it. If the
            // ALTER throws, endTransaction ends without success and the exception goes on to the
            // caller.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            throw e;
        } finally {
            database.endTransaction();
        }


        //==========================================
        //
        // Create tables for target and budgets
        //
        //==========================================
        try {
            database.beginTransaction();
            // Both new tables reference categories, which already exists in version 2. All three
            // steps share one transaction, so a failure in any of them rolls back the others.
            createTargetCategoryTable(database);
            createBudgetTable(database);
            addGroupColumns(database);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            throw e;
        } finally {
            database.endTransaction();
        }
    }
}
