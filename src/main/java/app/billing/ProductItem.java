/*
 * List item with label, summary, count, ratio and extra text besides its id and group id,
 * reporting type code one. compare is a field-by-field equality check used instead of equals; the
 * string setters reject null, so those fields stay non-null.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class ProductItem extends Item {
    private String label = "";
    private String summary = "";
    private int count;
    private float ratio;
    private String extra = "";
    private long itemId;
    private String groupId = "";

    @Override
    public boolean compare(Item value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // value must be a ProductItem; any other Item subtype makes this cast throw
        // ClassCastException before any field is compared.
        ProductItem product = (ProductItem) value;
        boolean same = false;
        // Identity is checked first, and the other fields are looked at only when id and group id
        // agree; getId() is unboxed, so the ids are compared as plain long values.
        if (getId() == value.getId().longValue() && Intrinsics.areEqual(getGId(), value.getGId())) {
            // ratio uses float ==, so a NaN ratio never matches and 0.0f matches -0.0f; the
            // strings go through Intrinsics.areEqual, which tolerates null.
            if (this.count == product.count && this.ratio == product.ratio && Intrinsics.areEqual(this.label, product.label) && Intrinsics.areEqual(this.summary, product.summary) && Intrinsics.areEqual(this.extra, product.extra)) {
                same = true;
            }
        }
        return same;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public Long getId() {
        return Long.valueOf(this.itemId);
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final void setExtra(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.extra = str;
    }

    @Override
    public String getGId() {
        return this.groupId;
    }

    @Override
    public int getItemType() {
        return types.getTypeOne();
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final void setLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.label = str;
    }

    public final void setSummary(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.summary = str;
    }
}
