/*
 * Two scaling modes, FILL and FIT, with Kotlin EnumEntries over values().
 */
package size;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Scale {
   FILL,
   FIT;
   private static final EnumEntries<Scale> ENTRIES = EnumEntriesKt.enumEntries(values());
}
