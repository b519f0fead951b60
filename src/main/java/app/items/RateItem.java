/*
 * Holds a list entry with title, category, description, rate and amount, identified by a numeric
 * id and a string gId, and reports list type five; its compare covers all of these fields.
 */
package app.items;

import kotlin.jvm.internal.Intrinsics;

public final class RateItem extends BaseListItem {
    private String gId = "";
    private long itemId;

    private String title = "";

    private double rate;

    private String category = "";

    private double amount;
    private String description = "";

    @Override
    public final boolean compare(BaseListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The cast throws ClassCastException for any other BaseListItem subclass; rate and amount
        // need exact double equality, so a NaN in either makes the item unequal even to itself.
        RateItem other = (RateItem) item;
        return this.getId().longValue() == item.getId().longValue() && Intrinsics.areEqual(this.getGId(), item.getGId()) && Intrinsics.areEqual(this.title, other.title) && this.rate == other.rate && Intrinsics.areEqual(this.category, other.category) && this.amount == other.amount && Intrinsics.areEqual(this.description, other.description);
    }

    /**
     * Boxes itemId into a Long; compare unboxes it with longValue.
     */
    public Long getId() {
        return this.itemId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final double getRate() {
        return this.rate;
    }

    public final String getCategory() {
        return this.category;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getDescription() {
        return this.description;
    }

    public String getGId() {
        return this.gId;
    }

    public int getItemType() {
        // Returns 5 via the shared ItemTypes instance, distinguishing this from type one and type
        // two items.
        return ListItem.Companion.getTypeFive();
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * The category setter refuses null, matching the empty-string default.
     */
    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }
}
