/*
 * Static pass-throughs that forward file deletion and file-name sanitising to ColumnReader
 * unchanged.
 */
package app.preferences;

import java.io.File;

import app.filenames.ColumnReader;

public class FileHelper {

    public static void deleteFile(File file) {
        ColumnReader.deleteFile(file);
    }

    public static String toSafeFileName(String fileName) {
        return ColumnReader.toSafeFileName(fileName);
    }
}
