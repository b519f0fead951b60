/*
 * Lists nine settings sections in a fixed declaration order.
 */
package app.recorder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsSection {
    RECORDING_RULES,
    STORAGE_RULES,
    RECORDING_QUALITY,
    NOTIFICATION,
    UI,
    GESTURE_CONTROL,
    BACKUP_RESTORE,
    DEBUG,
    OFFER;

    /**
     * Wraps values() as a Kotlin EnumEntries list in declaration order.
     */
    private static final EnumEntries sectionLookup = EnumEntriesKt.enumEntries(values());
}
