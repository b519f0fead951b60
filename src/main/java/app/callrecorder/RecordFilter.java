package app.callrecorder;

/**
 * Which records a list shows: all, incoming, outgoing or favourites.
 */
public enum RecordFilter {
    ALL, INC, OUT, FAV
}
