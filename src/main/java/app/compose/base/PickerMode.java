/*
 * Defines two modes, View and Picker, and caches their entries list once at class load.
 */
package app.compose.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PickerMode {
   View,
   Picker;

   private static final EnumEntries<PickerMode> entries;

   static {
      PickerMode[] modes = values();
      entries = EnumEntriesKt.enumEntries(modes);
   }
}
