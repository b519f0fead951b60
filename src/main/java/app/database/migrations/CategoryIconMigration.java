package app.database.migrations;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration from version one to version two: adds the iconName column to categories.
 */
public final class CategoryIconMigration extends Migration {

    /**
     * Single shared instance; the constructor is private, so no other instance can exist.
     */
    public static final CategoryIconMigration INSTANCE = new CategoryIconMigration();


    private CategoryIconMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        // Existing categories get a null iconName, because the column default is null.
        database.execSQL("ALTER TABLE categories ADD COLUMN iconName TEXT default null");
    }
}
