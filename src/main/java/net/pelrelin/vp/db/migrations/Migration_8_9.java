/*
 * Moves the schema from version 8 to 9 by adding a nullable text column, schematicElements, to
 * measurements inside a transaction. Existing rows read null there, and any failure rolls the
 * change back and is rethrown.
 */
package net.pelrelin.vp.db.migrations;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration_8_9 extends Migration {
    public static final int $stable = 0;

    public static final Migration_8_9 INSTANCE = new Migration_8_9();

    private Migration_8_9() {
        super(8, 9);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        try {
            db.beginTransaction();
            db.execSQL("ALTER TABLE measurements ADD COLUMN schematicElements text");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            throw e;
        } finally {
            db.endTransaction();
        }
    }
}
