package app.preferences;

import java.io.File;

import app.filenames.ColumnReader;
import app.filenames.DatabaseNamer;

public class FileHelper {

    public static void deleteFile(File file) {
        // Thin wrapper that delegates to ColumnReader.
        ColumnReader.deleteFile(file);
    }

    public static String toSafeFileName(String fileName) {
        // The file-name cleaning is DatabaseNamer.escapeFileName.
        return DatabaseNamer.escapeFileName(fileName);
    }
}
