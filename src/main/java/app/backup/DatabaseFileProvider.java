/*
 * Builds a shareable content URI for the app's "vp" database file: the path comes from the
 * Context, the URI from FileProvider.
 */
package app.backup;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DatabaseFileProvider extends FileProvider {

    public final Uri getDatabaseUri(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File file = context.getDatabasePath("vp");
        Intrinsics.checkNotNullExpressionValue(file, "getDatabasePath(...)");
        return buildFileUri(context, file);
    }

    public final Uri buildFileUri(Context context, File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        // Authority is this class's fully qualified name; getUriForFile throws
        // IllegalArgumentException when the file falls outside the paths configured for that
        // authority.
        Uri uriForFile = FileProvider.getUriForFile(context, DatabaseFileProvider.class.getName(), file);
        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
        return uriForFile;
    }
}
