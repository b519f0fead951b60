/*
 * Moves Room's schema from version 6 to 7 by creating the finance tables, their indexes and the
 * data_transfer_log table inside one transaction, giving DataTransfer empty tables to fill
 * afterwards. Each statement uses IF NOT EXISTS, so a table or index that is already present is
 * left untouched instead of failing the migration. After migrate returns, Room checks the
 * resulting schema against the entities it expects, so column names, types, NOT NULL flags and
 * index names here must match those entities exactly.
 */
package net.pelrelin.vp.db.migrations;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration_6_7 extends Migration {
    public static final int $stable = 0;
    public static final Migration_6_7 INSTANCE = new Migration_6_7();

    private Migration_6_7() {
        super(6, 7);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        try {
            // Opened inside try so the finally block always closes it. If setTransactionSuccessful
            // is never reached, endTransaction rolls back every statement and no table from this
            // step remains.
            database.beginTransaction();

            database.execSQL("CREATE TABLE IF NOT EXISTS `" + "currency" + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL, `code` TEXT NOT NULL, `numCode` INTEGER NOT NULL, `digital` INTEGER NOT NULL, `name` TEXT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `category_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL)");
            // When foreign keys are enforced, deleting a currency row cascades to the accounts
            // that reference it, and from there to their transactions and templates, whose account
            // keys also cascade.
            database.execSQL("CREATE TABLE IF NOT EXISTS `" + "accounts" + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `currencyId` INTEGER NOT NULL, `description` TEXT NOT NULL, `includeInTotalBalance` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `favorited` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, `iconId` INTEGER NOT NULL, `iconColor` INTEGER NOT NULL, `balance` REAL NOT NULL, FOREIGN KEY(`currencyId`) REFERENCES `currency`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Indexes the foreign-key column so lookups and cascading deletes from currency need
            // not scan the whole accounts table.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_accounts_currencyId` ON `" + "accounts" + "` (`currencyId`)");
            // parentId points back into categories itself, so deleting a parent removes its whole
            // subtree by cascade. Deleting a category_group only sets groupId to null. Both keys
            // are nullable, which allows top-level and ungrouped categories.
            database.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `currencyCode` INTEGER NOT NULL, `parentId` INTEGER, `groupId` INTEGER, `archived` INTEGER NOT NULL, `iconId` INTEGER NOT NULL, `iconName` TEXT, `iconColor` INTEGER NOT NULL, `amount` REAL NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`groupId`) REFERENCES `category_group`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_parentId` ON `categories` (`parentId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_groupId` ON `categories` (`groupId`)");
            // accountId is required, while categoryId and accountIdTransfer may be null. Deleting
            // the referenced category or either referenced account deletes the transaction.
            database.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL, `title` TEXT NOT NULL, `comment` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `categoryId` INTEGER, `accountIdTransfer` INTEGER, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `transactionDate` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, `value` REAL NOT NULL, `valueSrc` REAL NOT NULL, `valueDsn` REAL NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`accountId`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`accountIdTransfer`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_categoryId` ON `transactions` (`categoryId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_accountId` ON `transactions` (`accountId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_accountIdTransfer` ON `transactions` (`accountIdTransfer`)");
            // Unlike accounts, currencyId here has no foreign key, so deleting a currency does not
            // remove budgets.
            database.execSQL("CREATE TABLE IF NOT EXISTS `budgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `comment` TEXT NOT NULL, `value` REAL NOT NULL, `currencyId` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `startPeriod` INTEGER NOT NULL, `endPeriod` INTEGER NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL)");
            // Links budgets to categories many-to-many. The composite primary key rejects
            // duplicate pairs. NO ACTION means that, while foreign keys are enforced, a budget or
            // category still referenced here cannot be deleted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `budget_category` (`bId` INTEGER NOT NULL, `cId` INTEGER NOT NULL, PRIMARY KEY(`bId`, `cId`), FOREIGN KEY(`bId`) REFERENCES `budgets`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`cId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_budget_category_bId` ON `budget_category` (`bId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_budget_category_cId` ON `budget_category` (`cId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_budget_category_bId_cId` ON `budget_category` (`bId`, `cId`)");
            // Uses the same account and category keys and cascades as transactions, so deleting a
            // category or account also removes the templates that point at it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `templates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `comment` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `categoryId` INTEGER, `accountIdTransfer` INTEGER, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `transactionDate` INTEGER NOT NULL, `value` REAL NOT NULL, `valueSrc` REAL NOT NULL, `valueDsn` REAL NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`accountId`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`accountIdTransfer`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_templates_categoryId` ON `templates` (`categoryId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_templates_accountId` ON `templates` (`accountId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_templates_accountIdTransfer` ON `templates` (`accountIdTransfer`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `target_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `amount` REAL NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // UNIQUE allows at most one target row per category; inserting a second row with the
            // same categoryId fails.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_target_category_categoryId` ON `target_category` (`categoryId`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `category_budget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `amount` REAL NOT NULL, `monthOfYear` INTEGER NOT NULL, `year` INTEGER NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // UNIQUE over category, month and year keeps a single amount per category for each
            // month of a given year.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_budget_categoryId_monthOfYear_year` ON `category_budget` (`categoryId`, `monthOfYear`, `year`)");
            // The log that DataTransfer queries by databaseName to decide whether the one-time
            // copy has already run.
            database.execSQL("CREATE TABLE IF NOT EXISTS `data_transfer_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `databaseName` TEXT NOT NULL, `transferDate` INTEGER NOT NULL)");

            database.setTransactionSuccessful();
        } catch (Exception e) {
            // Rethrows the exception unchanged so the failure reaches Room and the upgrade stops.
            // endTransaction in the finally block still runs first.
            throw e;
        } finally {
            database.endTransaction();
        }
    }
}
