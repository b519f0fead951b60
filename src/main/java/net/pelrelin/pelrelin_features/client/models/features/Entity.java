/*
 * Extends BaseItem with a list of Attribute objects, an optional parent id and a system flag.
 */
package net.pelrelin.pelrelin_features.client.models.features;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

public final class Entity extends BaseItem {
    public static final int $stable = 8;

    /**
     * Starts empty for each entity; setAttributes replaces the whole list with the caller's list,
     * which must not be null.
     */
    private List<Attribute> attributes = new ArrayList();

    private String parentId;
    private boolean isSystem;

    public final List<Attribute> getAttributes() {
        return this.attributes;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final void setAttributes(List<Attribute> attributes) {
        Intrinsics.checkNotNullParameter(attributes, "<set-?>");
        this.attributes = attributes;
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
}
