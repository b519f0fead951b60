/*
 * Transaction row placed in the Category hierarchy, with the same fields and rules as
 * TransactionItem except that compare takes a Category. compare matches id, gId, title, amount and
 * description and ignores type. getItemType gives the transaction code, 2. Only title, amount,
 * description and type have setters here.
 */
package app.view;

import app.overview2.Category;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionView extends Category {
    /**
     * Text fields start empty and their setters reject null, so the getters never return null.
     */
    private String gId = "";
    private long id;
    private String title = "";
    private double amount;
    private String description = "";
    private int type;

    public boolean compare(Category item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any Category that is not a TransactionView, such as a CategoryItemView, makes this cast
        // throw ClassCastException.
        TransactionView transactionView = (TransactionView) item;
        // Ids are compared as long values after unboxing; amount uses ==, so NaN never matches
        // itself and 0.0 matches -0.0.
        if (getId().longValue() == ((Number) item.getId()).longValue() && Intrinsics.areEqual(getGId(), item.getGId()) && Intrinsics.areEqual(this.title, transactionView.title) && this.amount == transactionView.amount && Intrinsics.areEqual(this.description, transactionView.description)) {
            return true;
        }
        return false;
    }

    public final int getType() {
        return this.type;
    }

    @Override // app.overview2.Category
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

    @Override // app.overview2.Category
    public String getGId() {
        return this.gId;
    }

    @Override // app.overview2.Category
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
