/*
 * Mutable holder for an offer screen: a list of offer entries, which may be of different concrete
 * types told apart by getItemType, plus an optional current tariff that may be null.
 */
package net.pelrelin.vp.model.view;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.vp.model.OfferModel;
import net.pelrelin.vp.model.base.IBaseOfferModel;

public final class OfferView {
    public static final int $stable = 8;

    /**
     * Starts empty; getData returns this live list rather than a copy, and setData rejects null.
     */
    private List<IBaseOfferModel<?>> data = new ArrayList<>();
    private OfferModel currentTariff;

    public final OfferModel getCurrentTariff() {
        return this.currentTariff;
    }

    public final List<IBaseOfferModel<?>> getData() {
        return this.data;
    }

    public final void setCurrentTariff(OfferModel offerModel) {
        this.currentTariff = offerModel;
    }

    public final void setData(List<IBaseOfferModel<?>> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.data = list;
    }
}
