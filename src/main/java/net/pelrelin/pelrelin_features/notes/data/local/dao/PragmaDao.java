/*
 * Declares one blocking call that runs a caller-supplied query and returns an int.
 */
package net.pelrelin.pelrelin_features.notes.data.local.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface PragmaDao {
    int checkpoint(SupportSQLiteQuery supportSQLiteQuery);
}
