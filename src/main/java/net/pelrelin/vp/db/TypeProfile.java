/*
 * Two profile kinds; getEntries returns a Kotlin EnumEntries list built once from values() when
 * the class loads.
 */
package net.pelrelin.vp.db;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TypeProfile {
    DEALER,
    MANUFACTURER;
    
    public static EnumEntries<TypeProfile> getEntries() {
        return $ENTRIES;
    }
    
    private static final EnumEntries<TypeProfile> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
