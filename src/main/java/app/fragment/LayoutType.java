/*
 * Enumerates the two list layout choices, linear or grid, with a Kotlin entries list.
 */
package app.fragment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LayoutType {
    LINEAR,
    GRID;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
