/*
 * Lists screen identifiers, each with a fixed text value, and resolves a screen from text. from
 * compares the text case-insensitively with each constant's value in declaration order and returns
 * null when nothing matches. getComposeScreenByName lowercases and trims the text before calling
 * from and turns any exception in that step into null; a static method on the enum forwards to it.
 * getEntries returns the constants as a list built once.
 */
package net.pelrelin.pelrelin_features.client.models.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.text.StringsKt;

public enum AvailableMobileComposeScreen {
    DASHBOARD_SCREEN("dashboard_compose_screen"),
    MORE_SCREEN("more_compose_screen"),
    DATA_SCREEN("data_compose_screen"),
    AUTOMATION_SCREEN("automation_compose_screen"),
    ACTIONS_SCREEN("actions_compose_screen"),
    TRENDS_SCREEN("trends_compose_screen"),
    SEARCH_SCREEN("search_compose_screen"),
    PEOPLE_SCREEN("people_compose_screen"),
    PERSON_EDIT_SCREEN("person_edit_screen"),
    NOTES_SCREEN("notes_compose_screen"),
    NOTE_EDIT_SCREEN("note_edit_screen"),
    TASKS_SCREEN("tasks_compose_screen"),
    TASK_EDIT_SCREEN("task_edit_screen"),
    PROJECTS_SCREEN("projects_compose_screen"),
    ORDERS_SCREEN("orders_compose_screen"),
    ORDER_EDIT_SCREEN("order_edit_screen"),
    FEATURES_SCREEN("features_compose_screen"),
    CONVERSATIONS_SCREEN("conversations_compose_screen"),
    CALL_RECORDS_SCREEN("call_records_compose_screen"),
    TEMPLATES_SCREEN("templates_compose_screen"),
    TEMPLATE_EDIT_SCREEN("template_edit_screen"),
    USERS_SCREEN("users_compose_screen"),
    ROLES_SCREEN("roles_compose_screen"),
    CALENDAR_SCREEN("calendar_compose_screen"),
    FINANCE_SCREEN("finance_compose_screen"),
    CEILINGS_OBJECTS_SCREEN("ceilings_objects_compose_screen"),
    CEILINGS_PRICES_SCREEN("ceilings_prices_compose_screen"),
    CEILINGS_CUSTOMERS_SCREEN("ceilings_customers_compose_screen"),
    CEILINGS_DEALERS_SCREEN("ceilings_dealers_compose_screen"),
    CEILINGS_MANUFACTURERS_SCREEN("ceilings_manufacturers_compose_screen"),
    CEILINGS_PROVIDERS_SCREEN("ceilings_providers_compose_screen"),
    CUSTOM_ENTITY_EDIT_SCREEN("custom_entity_edit_screen"),
    PROFILE_SCREEN("profile_screen"),
    INSTANCES_SCREEN("instances_screen"),
    INSTANCE_EDIT_SCREEN("instance_edit_screen"),
    EDIT_EXPENSE_SCREEN("edit_expense_screen"),
    EDIT_INCOME_SCREEN("edit_income_screen"),
    /**
     * Unlike the others, this value is upper case, but because from lowercases both sides,
     * "unknown_screen" and "UNKNOWN_SCREEN" both resolve here.
     */
    UNKNOWN_SCREEN("UNKNOWN_SCREEN");

    /**
     * Created with a null marker that the public constructor ignores before deferring to the
     * private one.
     */
    public static final Companion Companion = new Companion(null);
    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AvailableMobileComposeScreen(String value) {
        this.value = value;
    }

    public static EnumEntries<AvailableMobileComposeScreen> getEntries() {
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
         * This is a linear scan: the request is lowercased inside the loop, once per constant, and
         * the first constant whose lowercased value equals it is returned. The lowercased values
         * are all distinct, so at most one can match. A null argument fails the check before the
         * loop.
         */
        public final AvailableMobileComposeScreen from(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            for (AvailableMobileComposeScreen availableMobileComposeScreen : AvailableMobileComposeScreen.values()) {
                String lowerCase = availableMobileComposeScreen.getValue().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String requestedLowerCase = value.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(requestedLowerCase, "toLowerCase(...)");
                if (Intrinsics.areEqual(lowerCase, requestedLowerCase)) {
                    return availableMobileComposeScreen;
                }
            }
            return null;
        }

        /**
         * Differs from from by trimming surrounding whitespace after lowercasing. Example: "
         * Profile_Screen " becomes "profile_screen" and returns PROFILE_SCREEN, where from alone
         * would return null. The null check sits before the try, so a null name is not caught and
         * still fails; a name that matches nothing returns null.
         */
        public final AvailableMobileComposeScreen getComposeScreenByName(String composeScreenName) {
            AvailableMobileComposeScreen screen;
            Intrinsics.checkNotNullParameter(composeScreenName, "composeScreenName");
            try {
                Companion companion = AvailableMobileComposeScreen.Companion;
                String lowerCase = composeScreenName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                screen = companion.from(StringsKt.trim(lowerCase).toString());
            } catch (Exception ignored) {
                screen = null;
            }
            return screen;
        }

        private Companion() {
        }
    }

    /** The dashboard grid's menu cell (app.dashboard MenuItemComposable) looks the screen up on the class itself. */
    public static AvailableMobileComposeScreen getComposeScreenByName(String composeScreenName) {
        return Companion.getComposeScreenByName(composeScreenName);
    }
}
