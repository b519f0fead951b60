/*
 * Mutable view of a price line that can be filled from a stored price entity, a feature or a
 * product, searched by name and compared field by field. Each from overload writes into this same
 * object and returns it, so fields the chosen source does not set keep their earlier values. count
 * is only set through its setter and is left out of compare.
 */
package net.pelrelin.vp.model.view;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import net.pelrelin.pelrelin_features.client.ProductApi;
import net.pelrelin.pelrelin_features.client.models.features.FeatureApi;
import net.pelrelin.vp.db.entity.PriceEntity;
import net.pelrelin.vp.model.base.IBaseModel;

import kotlin.text.StringsKt;

public final class PriceView implements IBaseModel {
    public static final int $stable = 8;

    /**
     * id and gId implement IBaseModel; gId starts as an empty string rather than null.
     */
    private int id;
    private String gId = "";

    private boolean autoFill;
    private int calculation;
    /**
     * Written only by setCount here: neither from overload nor compare touches it.
     */
    private int count;
    private double firstCost;
    private int groupId;

    private double value;
    private int unit;

    private String name = "";
    /**
     * Not copied by from(PriceEntity), so after that call it keeps its previous value, the empty
     * string on a new object.
     */
    private String description = "";

    /**
     * Equal only if id, gId, name, description, unit, calculation, value, firstCost, autoFill and
     * groupId all match; the strings are compared with Intrinsics.areEqual and the doubles with
     * ==.
     */
    public final boolean compare(PriceView priceView) {
        Intrinsics.checkNotNullParameter(priceView, "value");
        return getId() == priceView.getId()
                && Intrinsics.areEqual(getGId(), priceView.getGId())
                && Intrinsics.areEqual(this.name, priceView.name)
                && Intrinsics.areEqual(this.description, priceView.description)
                && this.unit == priceView.unit
                && this.calculation == priceView.calculation
                && this.value == priceView.value
                && this.firstCost == priceView.firstCost
                && this.autoFill == priceView.autoFill
                && this.groupId == priceView.groupId;
    }

    /**
     * Lowercases the query with Locale.ROOT, then looks for it case-insensitively in the name
     * trimmed of outer whitespace; the query itself is not trimmed. Example: name "  Wood glue "
     * and query "GLUE" give "glue", which is found, so true; an empty query matches any name.
     */
    public final boolean containsText(String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "searchRequest");
        String lowerCase = searchText.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.contains(StringsKt.trim(this.name).toString(), lowerCase, true);
    }

    /**
     * Copies every stored field except description and count from the entity and returns this for
     * chaining; a null gId or name from the entity throws, leaving fields set before that point
     * already changed.
     */
    public final PriceView from(PriceEntity priceEntity) {
        Intrinsics.checkNotNullParameter(priceEntity, "price");
        setId(priceEntity.getId());
        String gId = priceEntity.getGId();
        Intrinsics.checkNotNullExpressionValue(gId, "<get-gId>(...)");
        setGId(gId);
        String name = priceEntity.getName();
        Intrinsics.checkNotNullExpressionValue(name, "<get-name>(...)");
        this.name = name;
        this.unit = priceEntity.getUnit();
        this.calculation = priceEntity.getCalculation();
        this.value = priceEntity.getValue();
        this.firstCost = priceEntity.getFirstCost();
        this.autoFill = priceEntity.getAutoFill();
        this.groupId = priceEntity.getGroupId();
        return this;
    }

    public final boolean getAutoFill() {
        return this.autoFill;
    }

    public final int getCalculation() {
        return this.calculation;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getDescription() {
        return this.description;
    }

    public final double getFirstCost() {
        return this.firstCost;
    }

    @Override
    public String getGId() {
        return this.gId;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    @Override
    public int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getUnit() {
        return this.unit;
    }

    public final double getValue() {
        return this.value;
    }

    public final void setAutoFill(boolean autoFill) {
        this.autoFill = autoFill;
    }

    public final void setCalculation(int calculation) {
        this.calculation = calculation;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setFirstCost(double firstCost) {
        this.firstCost = firstCost;
    }

    @Override
    public void setGId(String gId) {
        Intrinsics.checkNotNullParameter(gId, "<set-?>");
        this.gId = gId;
    }

    public final void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setUnit(int unit) {
        this.unit = unit;
    }

    public final void setValue(double value) {
        this.value = value;
    }

    /**
     * Fills only gId, name, description and value from the feature; id, unit, calculation,
     * firstCost, autoFill, groupId and count keep what they held, and setGId rejects a null guid.
     */
    public final PriceView from(FeatureApi featureApi) {
        Intrinsics.checkNotNullParameter(featureApi, "featureApi");
        setGId(featureApi.getGuid());
        this.name = featureApi.getTitle();
        this.description = featureApi.getDescription();
        this.value = featureApi.getPrice();
        return this;
    }

    /**
     * Same as the feature overload but reads from a product: only gId, name, description and value
     * change.
     */
    public final PriceView from(ProductApi productApi) {
        Intrinsics.checkNotNullParameter(productApi, "productApi");
        setGId(productApi.getGId());
        this.name = productApi.getName();
        this.description = productApi.getDescription();
        this.value = productApi.getPrice();
        return this;
    }
}
