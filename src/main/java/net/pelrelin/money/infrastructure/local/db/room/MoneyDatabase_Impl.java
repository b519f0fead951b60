/*
 * Lays out, checks and serves the money database for Room. createOpenHelper gives RoomOpenHelper a
 * delegate: its createAllTables builds ten tables with indexes and foreign keys, its onOpen turns
 * foreign keys on, and its onValidateSchema compares each table in the file with the expected
 * shape. createInvalidationTracker watches the same ten tables, and clearAllTables empties them in
 * one transaction. Each DAO getter builds its implementation on first call and keeps it in a
 * volatile field. A table change must be made alike in createAllTables, dropAllTables,
 * onValidateSchema, the tracker and clearAllTables.
 */
package net.pelrelin.money.infrastructure.local.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.account.AccountDao;
import app.account.AccountDaoImpl;
import app.account.BudgetCategoryDao;
import app.account.BudgetCategoryDaoImpl;
import app.account.BudgetDao2;
import app.account.BudgetDaoImpl;
import app.account.CategoryBudgetDao;
import app.account.CategoryBudgetDaoImpl;
import app.account.CategoryDaoImpl;
import app.account.CurrencyDaoImpl;
import app.account.CurrencyEntityDao;
import app.account.ItemDao;
import app.account.TagDao;
import app.account.TargetCategoryDaoImpl;
import app.account.TargetCategoryFlowDao;
import app.account.TransactionDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Room implementation of MoneyDatabase at schema version 3, with the same money tables as the
 * app database.
 */
public final class MoneyDatabase_Impl extends MoneyDatabase {
    /**
     * Each field holds one DAO, made by its getter below on first request. volatile lets a thread
     * that reads the field without taking the lock see an instance that another thread has fully
     * built.
     */
    private volatile AccountDao _accountDao;
    private volatile ItemDao _categoryDao;
    private volatile TargetCategoryFlowDao _operationDao;
    private volatile TagDao _currencyDao;
    private volatile CategoryBudgetDao _budgetCategoryDao;
    private volatile CurrencyEntityDao _targetCategoryDao;
    private volatile BudgetDao2 _budgetDao;
    private volatile BudgetCategoryDao _budgetCategoryRefDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate(3) gives the schema version. When RoomOpenHelper opens the file, it compares
        // the hash passed at the end of this call with the one stored in room_master_table. On a
        // version change it runs the configured migrations; when destructive fallback is allowed
        // and no migration fits, it calls dropAllTables and then createAllTables instead. After
        // migrations it asks onValidateSchema whether the result matches.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Every table except budget_category has an AUTOINCREMENT integer id, so SQLite
                // never reuses the id of a deleted row, and ids keep growing even after
                // clearAllTables empties a table. Referenced tables are created before the tables
                // that point at them, though SQLite does not require that order.
                db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL, `code` TEXT NOT NULL, `numCode` INTEGER NOT NULL, `digital` INTEGER NOT NULL, `name` TEXT NOT NULL)");
                // category_group references nothing; categories point at it through groupId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `category_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL)");
                // Each account needs a currency. With foreign keys on, deleting currency id 2
                // removes every account with currencyId 2. The transactions and templates whose
                // accountId or accountIdTransfer named one of those accounts then follow through
                // their own cascading keys.
                db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `currencyId` INTEGER NOT NULL, `description` TEXT NOT NULL, `includeInTotalBalance` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `favorited` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, `iconId` INTEGER NOT NULL, `iconColor` INTEGER NOT NULL, `balance` REAL NOT NULL, FOREIGN KEY(`currencyId`) REFERENCES `currency`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes the column the foreign key reads, so cascades and lookups by currencyId
                // need not scan the whole accounts table; the same pattern recurs for each key
                // column below.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_accounts_currencyId` ON `accounts` (`currencyId`)");
                // parentId makes categories a tree in one table: deleting a category deletes its
                // children, and theirs in turn. Deleting a category_group only sets groupId to
                // NULL on its categories. Both keys may be NULL, meaning no parent or no group,
                // and currencyCode carries no foreign key at all.
                db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `currencyCode` INTEGER NOT NULL, `parentId` INTEGER, `groupId` INTEGER, `archived` INTEGER NOT NULL, `iconId` INTEGER NOT NULL, `iconName` TEXT, `iconColor` INTEGER NOT NULL, `amount` REAL NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`groupId`) REFERENCES `category_group`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_parentId` ON `categories` (`parentId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_groupId` ON `categories` (`groupId`)");
                // A transaction must have accountId; categoryId and accountIdTransfer may be NULL.
                // Deleting the account on either side, or the category, deletes the transaction
                // with it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gId` TEXT NOT NULL, `title` TEXT NOT NULL, `comment` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `categoryId` INTEGER, `accountIdTransfer` INTEGER, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `transactionDate` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, `value` REAL NOT NULL, `valueSrc` REAL NOT NULL, `valueDsn` REAL NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`accountId`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`accountIdTransfer`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_categoryId` ON `transactions` (`categoryId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_accountId` ON `transactions` (`accountId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_accountIdTransfer` ON `transactions` (`accountIdTransfer`)");
                // budgets has no foreign key: its currencyId is a plain integer, so deleting a
                // currency leaves budgets as they are.
                db.execSQL("CREATE TABLE IF NOT EXISTS `budgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `comment` TEXT NOT NULL, `value` REAL NOT NULL, `currencyId` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `startPeriod` INTEGER NOT NULL, `endPeriod` INTEGER NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL)");
                // One row links one budget with one category, and the composite primary key keeps
                // each pair once. Both keys are NO ACTION, so with foreign keys on, deleting a
                // budget or a category that still has link rows fails at the end of that
                // statement. This also stops a parent category's delete when a child it would
                // cascade to still has links, so link rows must go first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `budget_category` (`bId` INTEGER NOT NULL, `cId` INTEGER NOT NULL, PRIMARY KEY(`bId`, `cId`), FOREIGN KEY(`bId`) REFERENCES `budgets`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`cId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_budget_category_bId` ON `budget_category` (`bId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_budget_category_cId` ON `budget_category` (`cId`)");
                // A second index over both key columns in primary-key order; validation expects
                // all three indexes of this table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_budget_category_bId_cId` ON `budget_category` (`bId`, `cId`)");
                // templates repeats the columns of transactions and its three cascading keys, with
                // the same nullable categoryId and accountIdTransfer, so deleting an account or a
                // category removes the templates that use it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `templates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `comment` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `categoryId` INTEGER, `accountIdTransfer` INTEGER, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `transactionDate` INTEGER NOT NULL, `value` REAL NOT NULL, `valueSrc` REAL NOT NULL, `valueDsn` REAL NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`accountId`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`accountIdTransfer`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_templates_categoryId` ON `templates` (`categoryId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_templates_accountId` ON `templates` (`accountId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_templates_accountIdTransfer` ON `templates` (`accountIdTransfer`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `target_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `amount` REAL NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The unique index allows one target_category row per category; a second insert
                // for the same categoryId fails unless the insert resolves the conflict itself.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_target_category_categoryId` ON `target_category` (`categoryId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `category_budget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `amount` REAL NOT NULL, `monthOfYear` INTEGER NOT NULL, `year` INTEGER NOT NULL, `gId` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // One category_budget row per category, month and year. If categoryId 5 with
                // monthOfYear 3 is already stored for a year, another row with those three values
                // breaks this index.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_budget_categoryId_monthOfYear_year` ON `category_budget` (`categoryId`, `monthOfYear`, `year`)");
                // room_master_table keeps the identity hash in a single row, replaced rather than
                // added on each create. A later open can then compare it with the hash handed to
                // RoomOpenHelper, so the two strings must stay identical.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8e4c9e65bcf9580fa565962db36a760')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // SQLite drops a table's indexes with it, so only tables are named. This runs on
                // the destructive path before createAllTables rebuilds, and registered callbacks
                // hear onDestructiveMigration once everything is gone.
                db.execSQL("DROP TABLE IF EXISTS `currency`");
                db.execSQL("DROP TABLE IF EXISTS `category_group`");
                db.execSQL("DROP TABLE IF EXISTS `accounts`");
                db.execSQL("DROP TABLE IF EXISTS `categories`");
                db.execSQL("DROP TABLE IF EXISTS `transactions`");
                db.execSQL("DROP TABLE IF EXISTS `budgets`");
                db.execSQL("DROP TABLE IF EXISTS `budget_category`");
                db.execSQL("DROP TABLE IF EXISTS `templates`");
                db.execSQL("DROP TABLE IF EXISTS `target_category`");
                db.execSQL("DROP TABLE IF EXISTS `category_budget`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Each registered callback is told in list order; with mCallbacks null,
                        // nothing is called.
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // Runs once a new file's tables are built, so callbacks can write into the empty
                // tables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Before migrations, Room's FTS content-sync triggers are dropped; this schema
                // declares no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing to restore after migrations, since onPreMigrate only removed FTS triggers
            // and this schema has none.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Each table gets the same check: build the expected TableInfo, read the real one
                // with TableInfo.read, and compare. The first table that differs ends the check
                // with false and both descriptions, which RoomOpenHelper turns into an error.
                // Column arguments are name, SQL type, not-null, position in the primary key (0
                // when outside it) and default value. The default is null throughout, because no
                // column has a DEFAULT.
                final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(6);
                // id is INTEGER, not null, and the first and only primary-key column.
                _columnsCurrency.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrency.put("gId", new TableInfo.Column("gId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrency.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrency.put("numCode", new TableInfo.Column("numCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrency.put("digital", new TableInfo.Column("digital", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCurrency.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // currency has no foreign keys or indexes, so both expected sets stay empty.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCurrency = new TableInfo("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
                final TableInfo _existingCurrency = TableInfo.read(db, "currency");
                if (!_infoCurrency.equals(_existingCurrency)) {
                    // The message names the table, then the expected and found descriptions;
                    // tables after the first mismatch are not checked.
                    return new RoomOpenHelper.ValidationResult(false, "currency.\n Expected:\n" + _infoCurrency + "\n Found:\n" + _existingCurrency);
                }
                // category_group has five columns and no keys or indexes, as created.
                final HashMap<String, TableInfo.Column> _columnsCategoryGroup = new HashMap<String, TableInfo.Column>(5);
                _columnsCategoryGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryGroup.put("gId", new TableInfo.Column("gId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryGroup.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryGroup.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategoryGroup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategoryGroup = new TableInfo("category_group", _columnsCategoryGroup, _foreignKeysCategoryGroup, _indicesCategoryGroup);
                final TableInfo _existingCategoryGroup = TableInfo.read(db, "category_group");
                if (!_infoCategoryGroup.equals(_existingCategoryGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "category_group.\n Expected:\n" + _infoCategoryGroup + "\n Found:\n" + _existingCategoryGroup);
                }
                // Map sizes follow the column counts: accounts has 14, and a column added to the
                // CREATE must be added here too.
                final HashMap<String, TableInfo.Column> _columnsAccounts = new HashMap<String, TableInfo.Column>(14);
                _columnsAccounts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccounts.put("gId", new TableInfo.Column("gId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccounts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccounts.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccounts.put("currencyId", new TableInfo.Column("currencyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccounts.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccounts.put("includeInTotalBalance", new TableInfo.Column("includeInTotalBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccounts.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccounts.put("favorited", new TableInfo.Column("favorited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccounts.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccounts.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccounts.put("iconId", new TableInfo.Column("iconId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccounts.put("iconColor", new TableInfo.Column("iconColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccounts.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // One foreign key and one index, matching the single currencyId clause and
                // index_accounts_currencyId.
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccounts = new HashSet<TableInfo.ForeignKey>(1);
                // ForeignKey arguments are referenced table, on-delete action, on-update action,
                // local columns and referenced columns, matching the currencyId clause of the
                // CREATE.
                _foreignKeysAccounts.add(new TableInfo.ForeignKey("currency", "CASCADE", "NO ACTION", Arrays.asList("currencyId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesAccounts = new HashSet<TableInfo.Index>(1);
                // Index arguments are name, unique flag, columns and sort orders; the name and the
                // flag must match createAllTables exactly.
                _indicesAccounts.add(new TableInfo.Index("index_accounts_currencyId", false, Arrays.asList("currencyId"), Arrays.asList("ASC")));
                final TableInfo _infoAccounts = new TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
                final TableInfo _existingAccounts = TableInfo.read(db, "accounts");
                if (!_infoAccounts.equals(_existingAccounts)) {
                    return new RoomOpenHelper.ValidationResult(false, "accounts.\n Expected:\n" + _infoAccounts + "\n Found:\n" + _existingAccounts);
                }
                // categories has fourteen columns, two keys and two indexes.
                final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(14);
                _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("currencyCode", new TableInfo.Column("currencyCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Not-null false here and for groupId and iconName matches the three columns of
                // categories written without NOT NULL.
                _columnsCategories.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("iconId", new TableInfo.Column("iconId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("iconName", new TableInfo.Column("iconName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("iconColor", new TableInfo.Column("iconColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("gId", new TableInfo.Column("gId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategories.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(2);
                // The self-reference names categories as the target of its own parentId key.
                _foreignKeysCategories.add(new TableInfo.ForeignKey("categories", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
                // SET NULL here, against CASCADE elsewhere: removing a group keeps its categories.
                _foreignKeysCategories.add(new TableInfo.ForeignKey("category_group", "SET NULL", "NO ACTION", Arrays.asList("groupId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(2);
                _indicesCategories.add(new TableInfo.Index("index_categories_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
                _indicesCategories.add(new TableInfo.Index("index_categories_groupId", false, Arrays.asList("groupId"), Arrays.asList("ASC")));
                final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
                final TableInfo _existingCategories = TableInfo.read(db, "categories");
                if (!_infoCategories.equals(_existingCategories)) {
                    return new RoomOpenHelper.ValidationResult(false, "categories.\n Expected:\n" + _infoCategories + "\n Found:\n" + _existingCategories);
                }
                // transactions has fifteen columns; value, valueSrc and valueDsn are REAL and not
                // null.
                final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(15);
                _columnsTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("gId", new TableInfo.Column("gId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("accountIdTransfer", new TableInfo.Column("accountIdTransfer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("transactionDate", new TableInfo.Column("transactionDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("valueSrc", new TableInfo.Column("valueSrc", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("valueDsn", new TableInfo.Column("valueDsn", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Three keys, each CASCADE on delete and NO ACTION on update, one for each key
                // column in the CREATE.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(3);
                _foreignKeysTransactions.add(new TableInfo.ForeignKey("categories", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
                _foreignKeysTransactions.add(new TableInfo.ForeignKey("accounts", "CASCADE", "NO ACTION", Arrays.asList("accountId"), Arrays.asList("id")));
                // accountIdTransfer points at accounts too, giving transactions two cascading keys
                // into the same table.
                _foreignKeysTransactions.add(new TableInfo.ForeignKey("accounts", "CASCADE", "NO ACTION", Arrays.asList("accountIdTransfer"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(3);
                _indicesTransactions.add(new TableInfo.Index("index_transactions_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
                _indicesTransactions.add(new TableInfo.Index("index_transactions_accountId", false, Arrays.asList("accountId"), Arrays.asList("ASC")));
                _indicesTransactions.add(new TableInfo.Index("index_transactions_accountIdTransfer", false, Arrays.asList("accountIdTransfer"), Arrays.asList("ASC")));
                final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
                final TableInfo _existingTransactions = TableInfo.read(db, "transactions");
                if (!_infoTransactions.equals(_existingTransactions)) {
                    return new RoomOpenHelper.ValidationResult(false, "transactions.\n Expected:\n" + _infoTransactions + "\n Found:\n" + _existingTransactions);
                }
                // budgets has eleven columns with empty key and index sets, matching a table that
                // references nothing.
                final HashMap<String, TableInfo.Column> _columnsBudgets = new HashMap<String, TableInfo.Column>(11);
                _columnsBudgets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgets.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgets.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgets.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgets.put("currencyId", new TableInfo.Column("currencyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgets.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgets.put("startPeriod", new TableInfo.Column("startPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgets.put("endPeriod", new TableInfo.Column("endPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgets.put("gId", new TableInfo.Column("gId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgets.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgets.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBudgets = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBudgets = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBudgets = new TableInfo("budgets", _columnsBudgets, _foreignKeysBudgets, _indicesBudgets);
                final TableInfo _existingBudgets = TableInfo.read(db, "budgets");
                if (!_infoBudgets.equals(_existingBudgets)) {
                    return new RoomOpenHelper.ValidationResult(false, "budgets.\n Expected:\n" + _infoBudgets + "\n Found:\n" + _existingBudgets);
                }
                // budget_category has no id column, only the two key columns.
                final HashMap<String, TableInfo.Column> _columnsBudgetCategory = new HashMap<String, TableInfo.Column>(2);
                _columnsBudgetCategory.put("bId", new TableInfo.Column("bId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // bId at primary-key position 1 and cId at 2 mirror PRIMARY KEY(`bId`, `cId`);
                // swapping them would fail validation.
                _columnsBudgetCategory.put("cId", new TableInfo.Column("cId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBudgetCategory = new HashSet<TableInfo.ForeignKey>(2);
                // NO ACTION for both actions matches the CREATE, where these keys neither cascade
                // nor clear.
                _foreignKeysBudgetCategory.add(new TableInfo.ForeignKey("budgets", "NO ACTION", "NO ACTION", Arrays.asList("bId"), Arrays.asList("id")));
                _foreignKeysBudgetCategory.add(new TableInfo.ForeignKey("categories", "NO ACTION", "NO ACTION", Arrays.asList("cId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesBudgetCategory = new HashSet<TableInfo.Index>(3);
                _indicesBudgetCategory.add(new TableInfo.Index("index_budget_category_bId", false, Arrays.asList("bId"), Arrays.asList("ASC")));
                _indicesBudgetCategory.add(new TableInfo.Index("index_budget_category_cId", false, Arrays.asList("cId"), Arrays.asList("ASC")));
                // Column and order lists pair up by position: bId ASC, then cId ASC.
                _indicesBudgetCategory.add(new TableInfo.Index("index_budget_category_bId_cId", false, Arrays.asList("bId", "cId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoBudgetCategory = new TableInfo("budget_category", _columnsBudgetCategory, _foreignKeysBudgetCategory, _indicesBudgetCategory);
                final TableInfo _existingBudgetCategory = TableInfo.read(db, "budget_category");
                if (!_infoBudgetCategory.equals(_existingBudgetCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "budget_category.\n Expected:\n" + _infoBudgetCategory + "\n Found:\n" + _existingBudgetCategory);
                }
                // templates has the same fifteen column names as transactions, checked on their
                // own against the templates table.
                final HashMap<String, TableInfo.Column> _columnsTemplates = new HashMap<String, TableInfo.Column>(15);
                _columnsTemplates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("accountIdTransfer", new TableInfo.Column("accountIdTransfer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("transactionDate", new TableInfo.Column("transactionDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("valueSrc", new TableInfo.Column("valueSrc", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("valueDsn", new TableInfo.Column("valueDsn", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("gId", new TableInfo.Column("gId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplates.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTemplates = new HashSet<TableInfo.ForeignKey>(3);
                // The same three cascading keys as transactions, here on templates' columns.
                _foreignKeysTemplates.add(new TableInfo.ForeignKey("categories", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
                _foreignKeysTemplates.add(new TableInfo.ForeignKey("accounts", "CASCADE", "NO ACTION", Arrays.asList("accountId"), Arrays.asList("id")));
                _foreignKeysTemplates.add(new TableInfo.ForeignKey("accounts", "CASCADE", "NO ACTION", Arrays.asList("accountIdTransfer"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesTemplates = new HashSet<TableInfo.Index>(3);
                _indicesTemplates.add(new TableInfo.Index("index_templates_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
                _indicesTemplates.add(new TableInfo.Index("index_templates_accountId", false, Arrays.asList("accountId"), Arrays.asList("ASC")));
                _indicesTemplates.add(new TableInfo.Index("index_templates_accountIdTransfer", false, Arrays.asList("accountIdTransfer"), Arrays.asList("ASC")));
                final TableInfo _infoTemplates = new TableInfo("templates", _columnsTemplates, _foreignKeysTemplates, _indicesTemplates);
                final TableInfo _existingTemplates = TableInfo.read(db, "templates");
                if (!_infoTemplates.equals(_existingTemplates)) {
                    return new RoomOpenHelper.ValidationResult(false, "templates.\n Expected:\n" + _infoTemplates + "\n Found:\n" + _existingTemplates);
                }
                // target_category has seven columns; categoryId is not null, so every target
                // belongs to a category.
                final HashMap<String, TableInfo.Column> _columnsTargetCategory = new HashMap<String, TableInfo.Column>(7);
                _columnsTargetCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTargetCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTargetCategory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTargetCategory.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTargetCategory.put("gId", new TableInfo.Column("gId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTargetCategory.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTargetCategory.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTargetCategory = new HashSet<TableInfo.ForeignKey>(1);
                // Deleting a category deletes its target row.
                _foreignKeysTargetCategory.add(new TableInfo.ForeignKey("categories", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesTargetCategory = new HashSet<TableInfo.Index>(1);
                // true marks the unique index; a plain index with the same name and column would
                // not match.
                _indicesTargetCategory.add(new TableInfo.Index("index_target_category_categoryId", true, Arrays.asList("categoryId"), Arrays.asList("ASC")));
                final TableInfo _infoTargetCategory = new TableInfo("target_category", _columnsTargetCategory, _foreignKeysTargetCategory, _indicesTargetCategory);
                final TableInfo _existingTargetCategory = TableInfo.read(db, "target_category");
                if (!_infoTargetCategory.equals(_existingTargetCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "target_category.\n Expected:\n" + _infoTargetCategory + "\n Found:\n" + _existingTargetCategory);
                }
                // category_budget has eight columns, one cascading key and one unique three-column
                // index.
                final HashMap<String, TableInfo.Column> _columnsCategoryBudget = new HashMap<String, TableInfo.Column>(8);
                _columnsCategoryBudget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryBudget.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryBudget.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryBudget.put("monthOfYear", new TableInfo.Column("monthOfYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryBudget.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryBudget.put("gId", new TableInfo.Column("gId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryBudget.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryBudget.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryBudget = new HashSet<TableInfo.ForeignKey>(1);
                // Deleting a category deletes its monthly amounts in category_budget.
                _foreignKeysCategoryBudget.add(new TableInfo.ForeignKey("categories", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesCategoryBudget = new HashSet<TableInfo.Index>(1);
                // Three columns in the CREATE's order (categoryId, monthOfYear, year), each
                // ascending, with the unique flag set.
                _indicesCategoryBudget.add(new TableInfo.Index("index_category_budget_categoryId_monthOfYear_year", true, Arrays.asList("categoryId", "monthOfYear", "year"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoCategoryBudget = new TableInfo("category_budget", _columnsCategoryBudget, _foreignKeysCategoryBudget, _indicesCategoryBudget);
                final TableInfo _existingCategoryBudget = TableInfo.read(db, "category_budget");
                if (!_infoCategoryBudget.equals(_existingCategoryBudget)) {
                    return new RoomOpenHelper.ValidationResult(false, "category_budget.\n Expected:\n" + _infoCategoryBudget + "\n Found:\n" + _existingCategoryBudget);
                }
                // Reached only when all ten tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b8e4c9e65bcf9580fa565962db36a760");
        // The helper gets the configured file name and the RoomOpenHelper above as its callback.
        // Creation, upgrade, open and validation therefore all go through the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration decides the SQLite implementation; this method only
        // fills in the name and the callback.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The same ten tables. Queries that observe any of them learn when writes change it, so a
        // new table needs adding here as well as to createAllTables.
        return new InvalidationTracker(this, "currency", "category_group", "accounts", "categories", "transactions", "budgets", "budget_category", "templates", "target_category", "category_budget");
    }

    @Override
    public void clearAllTables() {
        // Refuses the main thread unless the database allows main-thread queries.
        super.assertNotMainThread();
        // Getting the writable database opens the file if it is not open yet, which runs the
        // delegate's create, upgrade and open steps first.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses Room's own beginTransaction, not the raw connection's, so the invalidation
            // tracker is synced first and observers hear of the deletes once the transaction ends.
            super.beginTransaction();
            // Deferring foreign key checks to commit lets the deletes run in this fixed order. A
            // link row (bId 1, cId 2) still exists when categories and budgets are emptied and is
            // deleted only afterwards, so an immediate NO ACTION check would fail. At commit every
            // table is empty and nothing fails. Cascades still fire at once, so emptying currency
            // already empties accounts, transactions and templates.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `currency`");
            _db.execSQL("DELETE FROM `category_group`");
            _db.execSQL("DELETE FROM `accounts`");
            _db.execSQL("DELETE FROM `categories`");
            _db.execSQL("DELETE FROM `transactions`");
            _db.execSQL("DELETE FROM `budgets`");
            _db.execSQL("DELETE FROM `budget_category`");
            _db.execSQL("DELETE FROM `templates`");
            _db.execSQL("DELETE FROM `target_category`");
            _db.execSQL("DELETE FROM `category_budget`");
            // Without this call endTransaction rolls back, so a failing delete leaves every table
            // as it was.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes pending pages into the main
            // file, and VACUUM then shrinks the file. SQLite forbids VACUUM inside a transaction,
            // so it is skipped while an outer one is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation declares. Room reads
        // this when the database is initialised, to match it against converter instances supplied
        // to the builder. ItemDao gets CategoryDaoImpl's empty list, so nothing is required for
        // it.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AccountDao.class, AccountDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ItemDao.class, CategoryDaoImpl.emptyClassList());
        _typeConvertersMap.put(TargetCategoryFlowDao.class, TransactionDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TagDao.class, CurrencyDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CategoryBudgetDao.class, CategoryBudgetDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CurrencyEntityDao.class, TargetCategoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BudgetDao2.class, BudgetDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BudgetCategoryDao.class, BudgetCategoryDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public AccountDao accountDao() {
        // Double-checked creation: the unlocked read returns an existing DAO at once, and the
        // second check inside the lock stops two threads that both saw null from making two
        // instances. Every getter below works the same way with its own field. None clears its
        // field, so later calls return the same object.
        if (_accountDao != null) {
            return _accountDao;
        } else {
            synchronized (this) {
                if (_accountDao == null) {
                    // Each implementation receives this database, so its queries and transactions
                    // go through this object's open helper.
                    _accountDao = new AccountDaoImpl(this);
                }
                return _accountDao;
            }
        }
    }

    @Override
    public ItemDao categoryDao() {
        // Serves the ItemDao interface with a CategoryDaoImpl, the same pairing
        // getRequiredTypeConverters keys.
        if (_categoryDao != null) {
            return _categoryDao;
        } else {
            synchronized (this) {
                if (_categoryDao == null) {
                    _categoryDao = new CategoryDaoImpl(this);
                }
                return _categoryDao;
            }
        }
    }

    @Override
    public TargetCategoryFlowDao operationDao() {
        // TargetCategoryFlowDao is served by TransactionDaoImpl.
        if (_operationDao != null) {
            return _operationDao;
        } else {
            synchronized (this) {
                if (_operationDao == null) {
                    _operationDao = new TransactionDaoImpl(this);
                }
                return _operationDao;
            }
        }
    }

    @Override
    public TagDao currencyDao() {
        // TagDao is served by CurrencyDaoImpl.
        if (_currencyDao != null) {
            return _currencyDao;
        } else {
            synchronized (this) {
                if (_currencyDao == null) {
                    _currencyDao = new CurrencyDaoImpl(this);
                }
                return _currencyDao;
            }
        }
    }

    @Override
    public CategoryBudgetDao budgetCategoryDao() {
        // Serves CategoryBudgetDao with CategoryBudgetDaoImpl; budgetCategoryRefDao below serves
        // BudgetCategoryDao with BudgetCategoryDaoImpl, a different type.
        if (_budgetCategoryDao != null) {
            return _budgetCategoryDao;
        } else {
            synchronized (this) {
                if (_budgetCategoryDao == null) {
                    _budgetCategoryDao = new CategoryBudgetDaoImpl(this);
                }
                return _budgetCategoryDao;
            }
        }
    }

    @Override
    public CurrencyEntityDao targetCategoryDao() {
        // CurrencyEntityDao is served by TargetCategoryDaoImpl.
        if (_targetCategoryDao != null) {
            return _targetCategoryDao;
        } else {
            synchronized (this) {
                if (_targetCategoryDao == null) {
                    _targetCategoryDao = new TargetCategoryDaoImpl(this);
                }
                return _targetCategoryDao;
            }
        }
    }

    @Override
    public BudgetDao2 budgetDao() {
        // BudgetDao2 is served by BudgetDaoImpl.
        if (_budgetDao != null) {
            return _budgetDao;
        } else {
            synchronized (this) {
                if (_budgetDao == null) {
                    _budgetDao = new BudgetDaoImpl(this);
                }
                return _budgetDao;
            }
        }
    }

    @Override
    public BudgetCategoryDao budgetCategoryRefDao() {
        // BudgetCategoryDao, served by BudgetCategoryDaoImpl, is the eighth and last DAO getter.
        if (_budgetCategoryRefDao != null) {
            return _budgetCategoryRefDao;
        } else {
            synchronized (this) {
                if (_budgetCategoryRefDao == null) {
                    _budgetCategoryRefDao = new BudgetCategoryDaoImpl(this);
                }
                return _budgetCategoryRefDao;
            }
        }
    }
}
