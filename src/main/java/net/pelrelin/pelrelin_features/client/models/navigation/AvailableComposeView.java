/*
 * Lists search view identifiers, each with a fixed text value ending in "_view". The companion's
 * from maps a text back to its constant through a case-insensitive scan over values() in
 * declaration order and gives null when nothing matches. getEntries returns the constants as a
 * list built once.
 */
package net.pelrelin.pelrelin_features.client.models.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public enum AvailableComposeView {
    SEARCH_PEOPLE("search_people_view"),
    SEARCH_TASKS("search_tasks_view"),
    SEARCH_NOTES("search_notes_view"),
    SEARCH_CONVERSATIONS("search_conversations_view"),
    SEARCH_CALL_RECORDS("search_call_records_view"),
    SEARCH_TEMPLATES("search_templates_view"),
    SEARCH_ORDERS("search_orders_view"),
    SEARCH_OBJECTS("search_objects_view"),
    SEARCH_PRICES("search_prices_view"),
    SEARCH_CUSTOMERS("search_customers_view"),
    SEARCH_DEALERS("search_dealers_view"),
    SEARCH_MANUFACTURERS("search_manufacturers_view"),
    SEARCH_PROVIDERS("search_providers_view");

    /**
     * Built with a null marker through the public constructor, which ignores it.
     */
    public static final Companion Companion = new Companion(null);

    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AvailableComposeView(String value) {
        this.value = value;
    }

    public static EnumEntries<AvailableComposeView> getEntries() {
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
         * Both the stored value and the request are lowercased with Locale.ROOT before comparing,
         * so "SEARCH_NOTES_VIEW" returns SEARCH_NOTES. The constant name alone, "SEARCH_NOTES",
         * matches nothing and yields null. Whitespace is kept, and a null argument fails the check
         * at the top.
         */
        public final AvailableComposeView from(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            for (AvailableComposeView availableComposeView : AvailableComposeView.values()) {
                String lowerCase = availableComposeView.getValue().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String requestedLowerCase = value.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(requestedLowerCase, "toLowerCase(...)");
                if (Intrinsics.areEqual(lowerCase, requestedLowerCase)) {
                    return availableComposeView;
                }
            }
            return null;
        }

        private Companion() {
        }
    }
}
