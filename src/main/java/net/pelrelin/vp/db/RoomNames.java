/*
 * Five room kinds; getEntries returns a Kotlin EnumEntries list built once from values() in
 * declaration order.
 */
package net.pelrelin.vp.db;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomNames {
    HALL,
    BEDROOM,
    KITCHEN,
    BALCONY,
    CORRIDOR;
    
    public static EnumEntries<RoomNames> getEntries() {
        return $ENTRIES;
    }
    
    private static final EnumEntries<RoomNames> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
