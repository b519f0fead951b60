package app.compose.base;

import am.EnumEntries;
import am.EnumEntriesKt;

/**
 * Mode a shared screen can run in.
 */
public enum PickerMode {
   View,
   Picker;

   /**
    * Filled once from values() in declaration order: View first, then Picker.
    */
   private static final EnumEntries<PickerMode> entries;

   static {
      PickerMode[] modes = values();
      entries = EnumEntriesKt.a(modes);
   }
}
