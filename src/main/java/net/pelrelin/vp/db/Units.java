/*
 * Eight units of measure that DataGenerator stores by ordinal, so the order of the constants fixes
 * the stored unit integers.
 */
package net.pelrelin.vp.db;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Units {
    PIECES,
    RUNNING_METER,
    METER,
    SQUARE_METER,
    KILOGRAM,
    TONS,
    LITERS,
    CONVENTIONAL_UNITS;
    
    public static EnumEntries<Units> getEntries() {
        return $ENTRIES;
    }
    
    private static final EnumEntries<Units> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
