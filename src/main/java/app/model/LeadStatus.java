/*
 * Lists lead pipeline stages, each paired with a fixed integer code that differs from its
 * declaration position. LOOKUP.fromCode turns a stored code back into a stage by scanning all
 * constants. Code mapping must go through getCode and fromCode, not ordinal(), because the two
 * numbers differ.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.NoSuchElementException;

public enum LeadStatus {
    /**
     * The codes 0 to 10 are each used once, in a different order from the constants. For example,
     * NewLead is first but has code 6, so fromCode(6) returns NewLead while ordinal() gives 0.
     */
    NewLead(6),
    Calculation(0),
    Consultation(7),
    Measurement(2),
    Contract(8),
    Thinks(3),
    WaitingPayment(9),
    Manufacturing(1),
    Installation(4),
    Installed(5),
    WarrantyService(10);
    public static final LeadStatusLookup LOOKUP = new LeadStatusLookup(null);
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    LeadStatus (int code) {
        this.code = code;
    }
    public final int getCode () {
        return this.code;
    }
    public static final class LeadStatusLookup {
        private LeadStatusLookup () {
        }
        public LeadStatusLookup (DefaultConstructorMarker $constructor_marker) {
            this();
        }
        /**
         * Scans values() linearly and returns the first constant whose code matches. A code with
         * no constant, such as 11 or -1, throws NoSuchElementException.
         */
        public final LeadStatus fromCode (int code) {
            for (LeadStatus leadStatus : values()) {
                if (leadStatus.getCode() == code) {
                    return leadStatus;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
