/*
 * Holds a list entry with a title, description and amount, identified by a numeric id and a string
 * gId, and reports itself as list type two.
 */
package app.items;

import kotlin.jvm.internal.Intrinsics;

public final class AmountItem extends BaseListItem {
    private long itemId;

    private String gId = "";

    private String title = "";

    private String description = "";

    private double amount;

    @Override
    public final boolean compare(BaseListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The cast throws ClassCastException if another BaseListItem subclass is passed; amounts
        // must match exactly with ==, so 0.1 + 0.2 and 0.3 count as different.
        AmountItem other = (AmountItem) item;
        return this.getId().longValue() == item.getId().longValue() && Intrinsics.areEqual(this.getGId(), item.getGId()) && Intrinsics.areEqual(this.title, other.title) && this.amount == other.amount && Intrinsics.areEqual(this.description, other.description);
    }

    public Long getId() {
        return this.itemId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public String getGId() {
        return this.gId;
    }

    public int getItemType() {
        // Returns 2, the type-two constant held by the shared ItemTypes instance.
        return ListItem.Companion.getTypeTwo();
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }


}
