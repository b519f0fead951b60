/*
 * Moves the schema from version 7 to 8 inside one transaction. price and estimate each gain
 * nullable scheme columns, and estimate also gains a nullable priceId key to price, with an index
 * on it.
 */
package net.pelrelin.vp.db.migrations;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration_7_8 extends Migration {

    public static final int $stable = 0;

    public static final Migration_7_8 INSTANCE = new Migration_7_8();

    private Migration_7_8() {
        super(7, 8);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        try {
            db.beginTransaction();
            db.execSQL("ALTER TABLE price ADD COLUMN schematicElementType integer default null");
            db.execSQL("ALTER TABLE price ADD COLUMN colorHexForScheme text default null");
            // When foreign keys are enabled, SQLite allows ADD COLUMN with a REFERENCES clause
            // only if the column's default is NULL. Existing estimates therefore get null here,
            // and deleting a price later sets priceId back to null rather than deleting the
            // estimate.
            db.execSQL("ALTER TABLE estimate ADD COLUMN priceId INTEGER REFERENCES `price`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL");
            db.execSQL("ALTER TABLE estimate ADD COLUMN schematicElementType integer default null");
            db.execSQL("ALTER TABLE estimate ADD COLUMN colorHexForScheme text default null");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_estimate_priceId` ON `estimate`(`priceId`)");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            throw e;
        } finally {
            db.endTransaction();
        }
    }
}
