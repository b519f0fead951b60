/*
 * Extends the paged BaseResult with two extra lists, attributes and field types. Each is created
 * empty and is final with no setter, so code changes them only through the list returned by its
 * getter.
 */
package net.pelrelin.pelrelin_features.client;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.pelrelin_features.client.models.features.AttributeApi;

public final class EntitiesResult<TItem> extends BaseResult<TItem> {
    public static final int $stable = 8;

    private final List<AttributeApi> attributes;
    private final List<BaseItemApi> fieldTypes;

    public EntitiesResult() {
        this.attributes = new ArrayList<>();
        this.fieldTypes = new ArrayList<>();
    }

    public final List<AttributeApi> getAttributes() {
        return this.attributes;
    }

    public final List<BaseItemApi> getFieldTypes() {
        return this.fieldTypes;
    }
}
