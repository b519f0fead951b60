/*
 * Enumerates the seven modification kinds that ModificationResources switches on, and keeps them
 * as an entries list.
 */
package app.modification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ModificationType {
    Default,
    Board,
    Project,
    Order,
    Funnel,
    Deal,
    Category;

    private static final EnumEntries<ModificationType> lookup = EnumEntriesKt.enumEntries(values());

}
