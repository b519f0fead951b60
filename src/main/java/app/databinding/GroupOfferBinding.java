/*
 * Abstract base for a group offer binding. It keeps a GroupOfferModel and a ListViewModel handler
 * as protected variables, exposes the name TextView, and leaves setGroupOffer to a subclass.
 */
package app.databinding;

import net.pelrelin.vp.model.GroupOfferModel;

import app.offers.ListViewModel;

public abstract class GroupOfferBinding extends androidx.databinding.ViewDataBinding {

    protected GroupOfferModel mGroupOffer;
    protected ListViewModel mHandler;

    protected GroupOfferBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mNameView = nameView;
    }

  public abstract void setGroupOffer(GroupOfferModel groupOffer);

    public final android.widget.TextView mNameView;
}
