package net.pelrelin.vp.db;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How an estimate line's count is worked out: entered by hand, or taken from the room's area,
 * perimeter, number of angles or arc length.
 */
public enum Calculation {
    COUNT,
    MULTIPLE_SQUARE,
    MULTIPLE_PERIMETER,
    MULTIPLE_COMPLEMENTARY_ANGLES,
    MULTIPLE_LENGTH_ARCS;

    /**
     * Declaration order defines the ordinals stored in the calculation column of price and
     * estimate, and the positions of the calculation type spinner.
     */
    public static EnumEntries<Calculation> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<Calculation> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
