/*
 * Three precision modes, with ENTRIES exposing values() as Kotlin EnumEntries.
 */
package size;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Precision {
   EXACT,
   INEXACT,
   AUTOMATIC;

   private static final EnumEntries<Precision> ENTRIES = EnumEntriesKt.enumEntries(values());
}
