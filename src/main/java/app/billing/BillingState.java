/*
 * Billing state entity keyed by a long state id, carrying purchase items, SKU details, SKU
 * strings, an acknowledged flag and a token. Every list starts empty, and each setter stores the
 * list it is given by reference rather than copying it.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BillingState extends BaseEntity<Long> {
    private long stateId;

    private List<Item> items = new ArrayList<>();

    private List<Object> extras = new ArrayList<>();

    private boolean acknowledged;

    private String token = "";

    private List<? extends SkuDetails> cachedSkuDetails = new ArrayList<>();

    private List<? extends SkuDetails> skuDetails = new ArrayList<>();

    private List<String> skus = new ArrayList<>();

    @Override
    public  Long getId() {
        return this.stateId;
    }

    public final List<Item> getItems() {
        return this.items;
    }

    /**
     * Returns the same list passed to setSkuDetails, seen through an unchecked cast from the
     * wildcard type; no copy is made.
     */
    public final List<SkuDetails> getSkuDetails() {
        return (List<SkuDetails>) this.skuDetails;
    }

    public final boolean isAcknowledged() {
        return acknowledged;
    }

    public final List<String> getSkus() {
        return this.skus;
    }

    public final void setItems(List<Item> list) {
        // Null is rejected here, while the two SKU detail setters accept null, so getSkuDetails
        // can return null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    public final void setSkuDetails(List<? extends SkuDetails> list) {
        this.skuDetails = list;
    }

    public final void setCachedSkuDetails(List<? extends SkuDetails> list) {
        this.cachedSkuDetails = list;
    }
}
