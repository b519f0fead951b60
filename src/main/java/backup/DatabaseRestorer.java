/*
 * Restores the "vp" database by streaming a replacement over its file. restoreFrom first flushes
 * the write-ahead log, then renames the live file to vp_backup_import, deletes the vp-shm and
 * vp-wal sidecars, and copies the stream to the freed path; removing the sidecars keeps leftover
 * WAL pages from being applied to the restored copy.
 */
package backup;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import net.pelrelin.vp.db.AppDatabase;
import org.apache.commons.io.FileUtils;
import queries.RawQuery;

public final class DatabaseRestorer {
    private final void checkpointWal(AppDatabase appDatabase) {
        // A FULL checkpoint writes every WAL frame back into the main file, so the renamed copy is
        // complete on its own.
        appDatabase.pragmaDao().checkpoint(new RawQuery("pragma wal_checkpoint(full)"));
    }

    private final void deleteWalFiles(Context context) {
        File databasePath = context.getDatabasePath("vp-shm");
        File databasePath2 = context.getDatabasePath("vp-wal");
        databasePath.delete();
        databasePath2.delete();
    }

    // Renames the current database and returns its original path, now free for the restored copy.
    private final File moveDatabaseAside(Context context) {
        File databasePath = context.getDatabasePath("vp");
        File databasePath2 = context.getDatabasePath("vp_backup_import");
        databasePath.renameTo(databasePath2);
        return databasePath;
    }

    public final File restoreFrom(Context context, AppDatabase repo, InputStream inputStream) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        checkpointWal(repo);
        File moveDatabaseAside = moveDatabaseAside(context);
        deleteWalFiles(context);
        // commons-io's FileUtils.copyToFile (imported as files.FileSizeCalculator).
        FileUtils.copyToFile(inputStream, moveDatabaseAside);
        return moveDatabaseAside;
    }
}
