/*
 * Moves the schema from version 9 to 10 by adding a nullable text column, schematicElementsAsLine,
 * to measurements inside a transaction. Existing rows read null there, and any failure rolls the
 * change back and is rethrown.
 */
package net.pelrelin.vp.db.migrations;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration_9_10 extends Migration {
    public static final int $stable = 0;

    public static final Migration_9_10 INSTANCE = new Migration_9_10();

    private Migration_9_10() {
        super(9, 10);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        try {
            db.beginTransaction();
            db.execSQL("ALTER TABLE measurements ADD COLUMN schematicElementsAsLine text");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            throw e;
        } finally {
            db.endTransaction();
        }
    }
}
