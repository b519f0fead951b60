/*
 * Three transaction kinds, each carrying an integer code from 1 to 3. fromCode matches its
 * argument against the ordinals 0 to 2, not against code, so fromCode(1) gives Expense and
 * fromCode(3) gives null.
 */
package app.finance2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TransactionType {
    Income(1),
    Expense(2),
    Transfer(3);

    private static final EnumEntries<TransactionType> typesByOrdinal = EnumEntriesKt.enumEntries(values());

    private final int code;
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point that forwards to the Companion lookup.
     */
    public static TransactionType fromCode(int code) {
        return Companion.fromCode(code);
    }

    TransactionType(int code) {
        this.code = code;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Looks up a type by its ordinal; unknown values give null
        public final TransactionType fromCode(int code) {
            // Starting at Income means 0 needs no branch of its own; any value outside 0 to 2 ends
            // as null.
            TransactionType type = TransactionType.Income;
            if (code == TransactionType.Expense.ordinal()) {
                type = TransactionType.Expense;
            } else if (code == TransactionType.Transfer.ordinal()) {
                type = TransactionType.Transfer;
            } else if (code != TransactionType.Income.ordinal()) {
                type = null;
            }
            return type;
        }
    }
}
