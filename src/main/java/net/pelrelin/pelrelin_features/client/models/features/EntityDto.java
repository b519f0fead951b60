/*
 * Holds an id, title, description, system flag, parent id and attribute list; unlike Entity it
 * does not extend BaseItem, and none of its setters reject null.
 */
package net.pelrelin.pelrelin_features.client.models.features;

import java.util.ArrayList;
import java.util.List;

public final class EntityDto {
    public static final int $stable = 8;

    private String id = "";

    private String title = "";

    private String description = "";

    /**
     * A boxed Boolean that starts false but can be set to null, so callers that unbox isSystem()
     * must handle null.
     */
    private Boolean isSystem = false;

    /**
     * Final with no setter: the list can change only by adding to or removing from the one that
     * getAttributes returns.
     */
    private final List<Attribute> attributes = new ArrayList<>();

    private String parentId;

    public final List<Attribute> getAttributes() {
        return this.attributes;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final Boolean isSystem() {
        return this.isSystem;
    }

    public final void setSystem(Boolean isSystem) {
        this.isSystem = isSystem;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
