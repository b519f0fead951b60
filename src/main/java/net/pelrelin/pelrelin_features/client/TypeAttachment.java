/*
 * Three attachment kinds, each with a lowercase string value, plus a Companion whose fromInt maps
 * an int to a TargetType. fromInt scans TargetType.values() rather than this enum's entries, so
 * its result depends only on TargetType.
 */
package net.pelrelin.pelrelin_features.client;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.NoSuchElementException;

import net.pelrelin.pelrelin_features.client.models.navigation.TargetType;

public enum TypeAttachment {
    Contact("contact"),
    Task("task"),
    Card("card");
    private static final EnumEntries<TypeAttachment> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Built through the marker constructor because the no-argument one is private.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String value;

    private TypeAttachment(String value) {
        this.value = value;
    }

    public static EnumEntries<TypeAttachment> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TargetType fromInt(int type) {
            TargetType[] moduleTypes = TargetType.values();
            TargetType match = null;
            int i = 0;
            int length = moduleTypes.length;
            // Linear search stopping at the first TargetType whose getValue equals type; if two
            // shared a value, the earlier one in declaration order wins.
            while (i < length) {
                TargetType it = moduleTypes[i];
                boolean sameValue = it.getValue() == type;
                boolean matches = sameValue;
                if (matches) {
                    match = it;
                    break;
                }
                ++i;
            }
            if (match != null) {
                return match;
            }

            // No match, for example an int that no TargetType carries, throws
            // NoSuchElementException instead of returning null.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
