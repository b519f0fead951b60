/*
 * Six order states that DataGenerator stores by ordinal, so reordering the constants changes the
 * meaning of stored status integers.
 */
package net.pelrelin.vp.db;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderStatus {
    CALCULATION,
    MANUFACTURING,
    MEASUREMENT,
    THINKS,
    INSTALLATION,
    INSTALLED;
    
    public static EnumEntries<OrderStatus> getEntries() {
        return $ENTRIES;
    }
    
    private static final EnumEntries<OrderStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
