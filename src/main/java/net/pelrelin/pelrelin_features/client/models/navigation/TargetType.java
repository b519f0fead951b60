/*
 * Maps each navigation target kind to a fixed integer code and back. Each constant stores its
 * code, read through getValue. fromInt scans values() in declaration order for the constant whose
 * code equals the argument, and throws NoSuchElementException when none does. The static fromInt
 * forwards to the Companion instance, so callers can use either form.
 */
package net.pelrelin.pelrelin_features.client.models.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.NoSuchElementException;

public enum TargetType {
    OPEN_MOBILE_APP(0),
    OPEN_WEB_APP(1),
    OPEN_INTERNAL_LINK(2),
    OPEN_EXTERNAL_LINK(3),
    OPEN_MOBILE_SCREEN(4),
    OPEN_WEB_SCREEN(5),
    OPEN_MOBILE_COMPOSE_SCREEN(6),
    NAVIGATE_COMPOSE_SCREEN(7),
    RUN_ACTION(8),
    SHOW_COMPOSE_VIEW(9);
    

    /**
     * Wraps the values() array once when the class initialises, and getEntries hands back that
     * same object on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    // The Kotlin callers (automation.ui NavigationActions, openMenuItemLink) call TargetType.fromInt.
    public static TargetType fromInt(int value) { return Companion.fromInt(value); }
    private final int value;

    TargetType(int value) {
        this.value = value;
    }

    public static EnumEntries<TargetType> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Linear search over codes 0 to 9, each used once, so at most one constant can match.
         * fromInt(7) returns NAVIGATE_COMPOSE_SCREEN after eight comparisons. fromInt(10) or
         * fromInt(-1) walks the whole array, leaves targetType null and throws.
         */
        public final TargetType fromInt(int value) {
            TargetType targetType;
            TargetType[] types = TargetType.values();
            int length = types.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    targetType = null;
                    break;
                }
                targetType = types[index];
                if (targetType.getValue() == value) {
                    break;
                }
                index++;
            }
            if (targetType != null) {
                return targetType;
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
