/*
 * Extends BaseItem with an entity id and entity title, an optional parent id and its own list of
 * Attribute objects. containsText extends the base search to the entity id, then the entity title
 * and finally to each attribute's own containsText, so a hit in any attribute's value makes the
 * instance match.
 */
package net.pelrelin.pelrelin_features.client.models.features;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import kotlin.text.StringsKt;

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
        Intrinsics.checkNotNullParameter(attributes, "<set-?>");
        this.attributes = attributes;
    }

    public final void setEntityId(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "<set-?>");
        this.entityId = entityId;
    }

    public final void setEntityTitle(String entityTitle) {
        Intrinsics.checkNotNullParameter(entityTitle, "<set-?>");
        this.entityTitle = entityTitle;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Checks run in order: the base match with the raw request, then the lowercased entity id,
     * then the lowercased entity title, then the attributes. The first hit returns true. Example:
     * request "Red" with entityTitle "Colors" and one attribute whose value is "dark red" fails
     * the first three checks, but the attribute finds "red" inside "dark red", so the result is
     * true.
     */
    @Override // net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem
    public boolean containsText(String searchRequest) {
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
        Locale locale = Locale.ROOT;
        String lowerCaseRequest = searchRequest.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCaseRequest, "toLowerCase(...)");
        if (!super.containsText(searchRequest)) {
            String lowerCaseEntityId = this.entityId.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCaseEntityId, "toLowerCase(...)");
            if (!StringsKt.contains(lowerCaseEntityId, lowerCaseRequest, false)) {
                String lowerCaseEntityTitle = this.entityTitle.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCaseEntityTitle, "toLowerCase(...)");
                if (!StringsKt.contains(lowerCaseEntityTitle, lowerCaseRequest, false)) {
                    Iterable iterable = this.attributes;
                    Collection matchingAttributes = new ArrayList();
                    for (Object item : iterable) {
                        // Attributes receive the already lowercased request. Lowering it again
                        // inside Attribute changes nothing, but that method's base check also gets
                        // the lowercased text rather than the original.
                        if (((Attribute) item).containsText(lowerCaseRequest)) {
                            matchingAttributes.add(item);
                        }
                    }
                    // Every attribute is tested and collected before this count is checked; an
                    // empty attribute list gives zero and so false.
                    if (matchingAttributes.size() <= 0) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
