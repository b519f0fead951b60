/*
 * Offer list entry of the description kind, holding a mutable int id, gId and name; both strings
 * start empty and their setters reject null. getItemType always answers the DESCRIPTION code from
 * IBaseOfferModel's companion, while compare decides when two entries count as the same.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.base.IBaseOfferModel;

public final class DescriptionOfferModel implements IBaseOfferModel<DescriptionOfferModel> {
    public static final int $stable = 8;
    private int id;

    private String gId = "";

    private String name = "";

    @Override // net.pelrelin.vp.model.base.IBaseOfferModel
    public boolean compare(DescriptionOfferModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return getId() == value.getId() && Intrinsics.areEqual(this.name, value.name);
    }

    @Override // net.pelrelin.vp.model.base.IBaseModel
    public String getGId() {
        return this.gId;
    }

    @Override // net.pelrelin.vp.model.base.IBaseModel
    public int getId() {
        return this.id;
    }

    @Override // net.pelrelin.vp.model.base.IBaseOfferModel
    public int getItemType() {
        return IBaseOfferModel.Companion.getDESCRIPTION();
    }

    public final String getName() {
        return this.name;
    }

    @Override // net.pelrelin.vp.model.base.IBaseModel
    public void setGId(String gId) {
        Intrinsics.checkNotNullParameter(gId, "<set-?>");
        this.gId = gId;
    }

    @Override // net.pelrelin.vp.model.base.IBaseModel
    public void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
