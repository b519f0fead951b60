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
     * Content check for list diffing. The cast assumes both items are AccountListItem; any other
     * subtype throws ClassCastException.
     */
    @Override
    public boolean compare( BaseListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AccountListItem item2 = (AccountListItem)item;
        // Every shown field is compared, so any change to id, gId, title, amount, enabled or note
        // counts as changed content.
        return this.getId().longValue() == item2.getId().longValue()
                && Intrinsics.areEqual(this.getGId(),item.getGId())
                && Intrinsics.areEqual(this.title, item2.title)
                && this.amount == item2.amount
                && this.enabled == item2.enabled
                && Intrinsics.areEqual(this.note, item2.note);

    }

    @Override
    public Long getId() {
        return id;
    }
}
