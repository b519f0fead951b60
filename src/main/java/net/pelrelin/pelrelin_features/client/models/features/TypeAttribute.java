package net.pelrelin.pelrelin_features.client.models.features;

import am.EnumEntries;
import am.b_2;

/**
 * Value types an attribute may hold; STRING is the default on new attributes.
 */
public enum TypeAttribute {
    STRING,
    BOOL;

    private static final EnumEntries $ENTRIES = b_2.a(values());

    public static EnumEntries<TypeAttribute> getEntries() {
        return $ENTRIES;
    }
}
