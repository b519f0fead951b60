/*
 * Lists action identifiers, each tied to a fixed lowercase text value. The companion's from turns
 * such a text back into its constant by scanning values() in declaration order, comparing
 * case-insensitively and returning null when nothing matches. getEntries returns the constants as
 * a list built once when the enum loads.
 */
package net.pelrelin.pelrelin_features.client.models.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public enum AvailableAction {
    CALL("call"),
    MESSAGE("message"),
    TASK_ARCHIVE("action_task_archive"),
    TASK_DELETE("action_task_delete"),
    NOTE_DELETE("action_note_delete"),
    CALL_RECORD_SHARE("call_record_share"),
    CALL_RECORD_FAVORITE("call_record_favorite"),
    CALL_RECORD_DELETE("call_record_delete"),
    CALL_RECORD_DOWNLOAD_CLOUD("call_record_download_cloud"),
    CALL_RECORD_SYNC_CLOUD("call_record_sync_cloud"),
    CALL_RECORD_SYNC_WITH_SPRECORD("call_record_sync_with_sprecord"),
    CALL_RECORD_SYNC_WITH_PELRELIN("call_record_sync_with_pelrelin"),
    CALL_RECORD_ADD_IN_EXCEPTION("call_record_add_in_exception"),
    CALL_RECORD_DEL_IN_EXCEPTION("call_record_del_in_exception"),
    CALL_LOG_ADD_IN_EXCEPTION("call_log_add_in_exception"),
    CALL_LOG_DEL_IN_EXCEPTION("call_log_del_in_exception"),
    PHONE_NUMBER_ADD_IN_CONTACTS("phone_number_add_in_contacts"),
    CALL_RECORD_EDIT("call_record_edit"),
    CALL_RECORD_FILTER_BY_NUMBER("call_record_filter_by_number"),
    CALL_RECORD_PLAY_IN("call_record_play_in"),
    CALL_RECORD_CHECK_ALL("call_record_check_all"),
    PERSON_DELETE("action_person_delete"),
    CEILINGS_OBJECT_DELETE("action_object_delete"),
    CEILINGS_CUSTOMER_DELETE("action_ceilings_customer_delete"),
    CEILINGS_MEASUREMENT_DELETE("ceilings_measurement_delete"),
    CEILINGS_ESTIMATE_DELETE("ceilings_estimate_delete"),
    CEILINGS_PRICE_ITEM_DELETE("action_price_item_delete");

    /**
     * The single companion instance is made through the public constructor with a null marker;
     * that constructor ignores the marker and defers to the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Several values differ from the constant names; for example, CEILINGS_OBJECT_DELETE maps to
     * "action_object_delete", so lookups must use the value and not name().
     */
    private final String value;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AvailableAction(String value) {
        this.value = value;
    }

    public static EnumEntries<AvailableAction> getEntries() {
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
         * Both sides are lowercased with Locale.ROOT, so the result does not depend on the device
         * language. Example: "Call_Record_Edit" becomes "call_record_edit" and returns
         * CALL_RECORD_EDIT. Surrounding spaces are not trimmed, so " call" returns null. A null
         * argument is rejected by the check before the loop.
         */
        public final AvailableAction from(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            for (AvailableAction availableAction : AvailableAction.values()) {
                String lowerCase = availableAction.getValue().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String requestedLowerCase = value.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(requestedLowerCase, "toLowerCase(...)");
                if (Intrinsics.areEqual(lowerCase, requestedLowerCase)) {
                    return availableAction;
                }
            }
            return null;
        }

        private Companion() {
        }
    }
}
