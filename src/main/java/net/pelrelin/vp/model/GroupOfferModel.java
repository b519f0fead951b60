/*
 * Offer list entry of the group kind, shaped like DescriptionOfferModel: mutable id, gId and name,
 * strings starting empty and never null, with getItemType fixed to the GROUP code from
 * IBaseOfferModel's companion.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.base.IBaseOfferModel;

public final class GroupOfferModel implements IBaseOfferModel<GroupOfferModel> {
    public static final int $stable = 8;
    private int id;

    private String gId = "";

    private String name = "";

    @Override // net.pelrelin.vp.model.base.IBaseOfferModel
    public boolean compare(GroupOfferModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Groups match when both id and name are equal; gId plays no part, so two entries with id
        // 3, name "A" and different gIds compare as the same.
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
        return IBaseOfferModel.Companion.getGROUP();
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
