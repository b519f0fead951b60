/*
 * List row for one account: id, global id, title, amount, enabled flag and note, with its row type
 * taken from ItemContract. compare checks each of these fields against another AccountListItem.
 * title and note start as "" and their setters reject null.
 */
package ui.model;

import app.billing.ItemContract;
import kotlin.jvm.internal.Intrinsics;

public final class AccountListItem extends BaseListItem  {


    /**
     * Global id
     */
    private String gId ="";



    private long id;

    @Override
    public String getGId() {
        return
        gId;
    }

    private String title ="";


    public final String getTitle() {
        return
        title;
    }

    public final void setTitle( String title) {
        Intrinsics.checkNotNullParameter(title,"<set-?>");
        this.title = title;
    }

    private double amount;


    public final double   getAmount() {
        return amount;
    }

    public final void setAmount( double total) {
        amount = total;
    }


    private boolean enabled = true;

    public final boolean isEnabled(){
        return enabled;
    }

    public final void setEnabled(boolean enabled){
        this.enabled = enabled;
    }


    private String note ="";

    public final String getNote() {
        return
        note;
    }

    public final void setNote( String comment) {
        Intrinsics.checkNotNullParameter(comment,"<set-?>");
        this.note = comment;
    }

    @Override
    public int getItemType(){
        return ItemContract.types.getTypeTwo();

    }

    /**
     * The item must be an AccountListItem, or the cast throws ClassCastException. Amounts are
     * compared with ==, so a NaN never matches and 0.0 equals -0.0.
     */
    @Override
    public boolean compare( BaseListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AccountListItem other = (AccountListItem)item;
        return this.getId().longValue() == other.getId().longValue()
                && Intrinsics.areEqual(this.getGId(),item.getGId())
                && Intrinsics.areEqual(this.title, other.title)
                && this.amount == other.amount
                && this.enabled == other.enabled
                && Intrinsics.areEqual(this.note, other.note);

    }

    @Override
    public Long getId() {
        // The primitive id is boxed into a Long on each call, and compare unboxes it again.
        return id;
    }
}
