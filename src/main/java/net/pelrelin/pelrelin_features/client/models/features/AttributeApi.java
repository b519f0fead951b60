/*
 * Carries an attribute in flat form, with its own id, title and description beside the key, type,
 * value, parent id, system flag and entity-id list that Attribute keeps. Non-null fields start as
 * empty strings, STRING and an empty list, and their setters reject null. value and parentId start
 * null and accept null. copy builds a new instance by assigning each field from this one.
 */
package net.pelrelin.pelrelin_features.client.models.features;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AttributeApi {
    public static final int $stable = 8;

    private String id = "";

    private String title = "";

    private String description = "";

    private TypeAttribute typeAttribute = TypeAttribute.STRING;

    private String key = "";

    private boolean isSystem;

    /**
     * Each instance starts with its own list, but both the setter and copy store a list reference
     * rather than building a new list.
     */
    private List<String> usedInEntities = new ArrayList();


    private String value;

    private String parentId;

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getTitle() {
        return this.title;
    }

    public final TypeAttribute getTypeAttribute() {
        return this.typeAttribute;
    }

    public final List<String> getUsedInEntities() {
        return this.usedInEntities;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setTypeAttribute(TypeAttribute typeAttribute) {
        Intrinsics.checkNotNullParameter(typeAttribute, "<set-?>");
        this.typeAttribute = typeAttribute;
    }

    public final void setUsedInEntities(List<String> usedInEntities) {
        Intrinsics.checkNotNullParameter(usedInEntities, "<set-?>");
        this.usedInEntities = usedInEntities;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final boolean isSystem() {
        return this.isSystem;
    }

    public final void setSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }

    /**
     * Strings and the enum are immutable, so sharing them is harmless, but usedInEntities is the
     * same list object in both. An entity id added through the copy therefore also appears in the
     * original, so a caller that needs them apart must give the copy a new list via
     * setUsedInEntities.
     */
    public final AttributeApi copy() {
        AttributeApi attributeApi = new AttributeApi();
        attributeApi.id = this.id;
        attributeApi.title = this.title;
        attributeApi.description = this.description;
        attributeApi.typeAttribute = this.typeAttribute;
        attributeApi.key = this.key;
        attributeApi.isSystem = this.isSystem;
        attributeApi.usedInEntities = this.usedInEntities;
        attributeApi.value = this.value;
        attributeApi.parentId = this.parentId;
        return attributeApi;
    }
}
