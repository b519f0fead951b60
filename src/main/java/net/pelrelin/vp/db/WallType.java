/*
 * Four wall materials stored by ordinal in DataGenerator; getEntries returns a Kotlin EnumEntries
 * list built from values().
 */
package net.pelrelin.vp.db;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WallType {
    BRICK,
    FOAM_BLOCK,
    CONCRETE,
    TREE;
    
    public static EnumEntries<WallType> getEntries() {
        return $ENTRIES;
    }
    
    private static final EnumEntries<WallType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
