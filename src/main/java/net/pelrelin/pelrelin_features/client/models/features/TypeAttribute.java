/*
 * Lists the two value types an attribute can have, STRING and BOOL, with entries kept in
 * declaration order.
 */
package net.pelrelin.pelrelin_features.client.models.features;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TypeAttribute {
    STRING,
    BOOL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TypeAttribute> getEntries() {
        return $ENTRIES;
    }
}
