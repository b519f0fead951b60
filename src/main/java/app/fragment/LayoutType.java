package app.fragment;

import am.EnumEntries;
import am.EnumEntriesKt;

/**
 * Layout choices for list screens.
 */
public enum LayoutType {
    LINEAR,
    GRID;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
