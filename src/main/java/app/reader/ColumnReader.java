package app.reader;

/**
 * The value that app.result.TaskSource's Task gives and its ResultCallback receives; the
 * files read no member of it.
 */
public class ColumnReader {
}
