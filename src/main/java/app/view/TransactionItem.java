/*
 * Mutable transaction row for lists: title, amount, description and type have setters, while gId
 * and id start as empty and 0 and have no setters in this class. compare matches on id, gId,
 * title, amount and description and ignores type. getItemType reports the transaction code, 2.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionItem extends BaseItem2 {
    /**
     * Text fields start as empty strings so their getters never return null, and their setters
     * reject null.
     */
    private String gId = "";
    private long id;
    private String title = "";
    private double amount;
    private String description = "";
    private int type;

    public boolean compare(BaseItem2 item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Throws ClassCastException when item is a CategoryItem or any other BaseItem2 subtype.
        TransactionItem transactionItem = (TransactionItem) item;
        // amount is checked with ==, so NaN never matches itself and 0.0 matches -0.0.
        if (getId().longValue() == ((Number) item.getId()).longValue() && Intrinsics.areEqual(getGId(), item.getGId()) && Intrinsics.areEqual(this.title, transactionItem.title) && this.amount == transactionItem.amount && Intrinsics.areEqual(this.description, transactionItem.description)) {
            return true;
        }
        return false;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public Long getId() {
        return Long.valueOf(this.id);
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

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public String getGId() {
        return this.gId;
    }

    @Override
    public int getItemType() {
        return ListItem.types.getTransactionType();
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }
}
