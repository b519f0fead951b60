/*
 * Lists a few screen identifiers with fixed text values, and the companion's from maps a text back
 * to its constant. The lookup lowercases both sides with Locale.ROOT and scans values() in
 * declaration order, so it returns the single match or null.
 */
package net.pelrelin.pelrelin_features.client.models.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public enum AvailableMobileScreen {
    MAIN_NOTES_SCREEN("main_notes_screen"),
    MAIN_BUDGET_SCREEN("main_budget_screen"),
    MAIN_CALLRECORD_SCREEN("main_callrecord_screen"),
    CEILINGS_OBJECTS("ceilings_objects"),
    CEILINGS_PRICES("ceilings_prices"),
    CEILINGS_CUSTOMERS("ceilings_customers"),
    CEILINGS_MANUFACTURERS("ceilings_manufacturers");

    /**
     * Built with a null marker that the public constructor ignores.
     */
    public static final Companion Companion = new Companion(null);

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AvailableMobileScreen(String value) {
        this.value = value;
    }

    public static EnumEntries<AvailableMobileScreen> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Example: "CEILINGS_PRICES" lowers to "ceilings_prices" and returns CEILINGS_PRICES.
         * "ceilings prices", with a space, matches nothing, because no trimming or separator
         * change is done. A null argument is rejected before the scan.
         */
        public final AvailableMobileScreen from(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            for (AvailableMobileScreen availableMobileScreen : AvailableMobileScreen.values()) {
                String lowerCase = availableMobileScreen.getValue().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String requestedLowerCase = value.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(requestedLowerCase, "toLowerCase(...)");
                if (Intrinsics.areEqual(lowerCase, requestedLowerCase)) {
                    return availableMobileScreen;
                }
            }
            return null;
        }

        private Companion() {
        }
    }
}
