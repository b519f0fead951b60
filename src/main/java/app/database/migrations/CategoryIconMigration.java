package app.database.migrations;

import migration.a_2;

import n5.g_2;

/**
 * Migration from version one to version two: adds the iconName column to categories.
 */
public final class CategoryIconMigration extends a_2 {

    /**
     * Single shared instance; the constructor is private, so no other instance can exist.
     */
    public static final CategoryIconMigration INSTANCE = new CategoryIconMigration();


    private CategoryIconMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(g_2 database) {

        // Existing categories get a null iconName, because the column default is null.
        database.v("ALTER TABLE categories ADD COLUMN iconName TEXT default null");
    }
}
