/*
 * Extends BaseItem with an attribute's key, a value type that starts as STRING, an optional value,
 * an optional parent id, a system flag and a list of entity ids it is used in. The setters for
 * key, type and list reject null, while value and parentId accept null. containsText widens the
 * base search so that a match in the stored value also counts.
 */
package net.pelrelin.pelrelin_features.client.models.features;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import kotlin.text.StringsKt;

public final class Attribute extends BaseItem {
    public static final int $stable = 8;

    private String key = "";
    private String parentId;
    private TypeAttribute typeAttribute = TypeAttribute.STRING;
    /**
     * Each attribute starts with its own empty list; setUsedInEntities swaps in the caller's list
     * rather than filling this one.
     */
    private List<String> usedInEntities = new ArrayList();
    private String value;
    private boolean isSystem;

    public final String getKey() {
        return this.key;
    }

    public final String getParentId() {
        return this.parentId;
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

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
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

    public final boolean isSystem() {
        return this.isSystem;
    }

    public final void setSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }

    /**
     * Returns true when the base match succeeds, or failing that, when the lowercased value
     * contains the lowercased request; a null value counts as no match. Example: value "Blue Sky"
     * and request "SKY" give "blue sky" containing "sky", so the result is true.
     */
    @Override // net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem
    public boolean containsText(String searchRequest) {
        boolean valueMatches;
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
        Locale locale = Locale.ROOT;
        String lowerCaseRequest = searchRequest.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCaseRequest, "toLowerCase(...)");
        // The base check gets the original request, not the lowercased copy, and the value is
        // examined only when that check fails.
        if (!super.containsText(searchRequest)) {
            String currentValue = this.value;
            if (currentValue == null) {
                valueMatches = false;
            } else {
                String lowerCase = currentValue.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                valueMatches = StringsKt.contains(lowerCase, lowerCaseRequest, false);
            }
            if (!valueMatches) {
                return false;
            }
        }
        return true;
    }
}
