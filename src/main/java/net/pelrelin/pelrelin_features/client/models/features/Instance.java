package net.pelrelin.pelrelin_features.client.models.features;

import hm.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import qm.StringsKt;

/**
 * A searchable item that stands for one record of an entity and carries the record's attribute
 * values.
 */
public final class Instance extends BaseItem {
    public static final int $stable = 8;

    private String entityId = "";
    private String entityTitle = "";
    private String parentId;

    private List<Attribute> attributes = new ArrayList();

    public final List<Attribute> getAttributes() {
        return this.attributes;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getEntityTitle() {
        return this.entityTitle;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final void setAttributes(List<Attribute> attributes) {
        Intrinsics.h(attributes, "<set-?>");
        this.attributes = attributes;
    }

    public final void setEntityId(String entityId) {
        Intrinsics.h(entityId, "<set-?>");
        this.entityId = entityId;
    }

    public final void setEntityTitle(String entityTitle) {
        Intrinsics.h(entityTitle, "<set-?>");
        this.entityTitle = entityTitle;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Override // net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem
    public boolean containsText(String searchRequest) {
        Intrinsics.h(searchRequest, "searchRequest");
        Locale locale = Locale.ROOT;
        // Lowered once here, so the entity fields are compared case-insensitively.
        String lowerCaseRequest = searchRequest.toLowerCase(locale);
        Intrinsics.g(lowerCaseRequest, "toLowerCase(...)");
        if (!super.containsText(searchRequest)) {
            String lowerCaseEntityId = this.entityId.toLowerCase(locale);
            Intrinsics.g(lowerCaseEntityId, "toLowerCase(...)");
            if (!StringsKt.N(lowerCaseEntityId, lowerCaseRequest, false, 2, (Object) null)) {
                String lowerCaseEntityTitle = this.entityTitle.toLowerCase(locale);
                Intrinsics.g(lowerCaseEntityTitle, "toLowerCase(...)");
                if (!StringsKt.N(lowerCaseEntityTitle, lowerCaseRequest, false, 2, (Object) null)) {
                    // Each attribute gets the request already lowered; it lowers it again, which
                    // changes nothing.
                    Iterable iterable = this.attributes;
                    Collection matchingAttributes = new ArrayList();
                    for (Object item : iterable) {
                        if (((Attribute) item).containsText(lowerCaseRequest)) {
                            matchingAttributes.add(item);
                        }
                    }
                    // An empty attribute list gives no match, so the result is false.
                    if (matchingAttributes.size() <= 0) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
