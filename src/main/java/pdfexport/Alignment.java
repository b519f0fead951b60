/*
 * Two alignment choices, left and centered, with their entries list.
 */
package pdfexport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Alignment {
    LEFT,
    CENTER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
