package app.filenames;

import java.io.File;

/** File helpers FileHelper hands on to (only the members called). */
public final class ColumnReader {

    /** Deletes the file when it is there; a missing file or null is left alone. */
    public static void deleteFile(File file) {
        if (file != null && file.exists()) file.delete();
    }

    /** The name with the characters a file name may not hold replaced by "_". */
    public static String toSafeFileName(String fileName) {
        return fileName.replaceAll("[\\\\/:*?\"<>|]", "_");
    }
}
