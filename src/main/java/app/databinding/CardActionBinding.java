/*
 * Binds a card layout with a label and a floating action button to a GroupItem and an
 * AnalyticsCallback presenter. Each setter records its input as a bit in dirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, shows the item's name and hides the
 * button for an enabled item. The click listeners are wired on a full rebind and route through
 * onItemClick, which forwards the item's id to the presenter, choosing the call by the id each
 * listener was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.analytics.AnalyticsCallback;
import app.callback.ValueCallback;
import app.groups.GroupItem;
import app.listeners.PositionClickListener;
import app.res.BR;

public class CardActionBinding extends FabTextBinding
        implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    private long dirtyFlags = -1L;
    // views
    private final MaterialCardView cardView;
    // listeners
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener cardClickListener;

    public CardActionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, filled as the casts below read them: 0 is the card, 1 the label and 2 the
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private CardActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[2]
                , (TextView) bindings[1]
        );
        this.fab.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new PositionClickListener(this, 2);
        cardClickListener = new PositionClickListener(this, 1);
        // Replaces the initial all-ones value with only the full-rebind bit, so the first pass
        // both wires the listeners and fills the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(AnalyticsCallback Presenter) {
        this.mPresenter = Presenter;
        // Bit 0x2 is never tested in executeBindings, because the presenter is read only when a
        // click arrives.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(GroupItem Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View notUsedView) {
        // Case 2 comes from the button and case 1 from the card; either is dropped silently when
        // the presenter or the item is null.
        switch (viewId) {
            case 2:
                GroupItem Item = this.mItem;
                AnalyticsCallback Presenter = this.mPresenter;
                boolean PresenterJavaLangObjectNull = ((Presenter) != (null));
                boolean itemJavaLangObjectNull = ((Item) != (null));
                if ((PresenterJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    Presenter.onPeriodSelected(Item.getId());
                }
                break;
            case 1:
                GroupItem Item1 = this.mItem;
                // The same presenter is used here through its ValueCallback type and receives the
                // id through accept.
                ValueCallback Presenter1 = this.mPresenter;
                boolean PresenterJavaLangObjectNull1 = ((Presenter1) != (null));
                boolean item1JavaLangObjectNull = ((Item1) != (null));
                if ((PresenterJavaLangObjectNull1) && (item1JavaLangObjectNull)) {
                    Presenter1.accept(Item1.getId());
                }
                break;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupItem Item = this.mItem;
        // The button shows for a null or disabled item.
        int fabVisibility = View.VISIBLE;
        String ItemName = null;
        boolean ItemEnabled = false;

        // Mask 0x5 fires on an item change or a full rebind. Example: an item whose isEnabled is
        // true gives fabVisibility GONE and puts its name on the label, while a null item leaves
        // the name null and the button VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Item != null) {
                ItemEnabled = Item.isEnabled();
                ItemName = Item.getName();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ItemEnabled
                        ? 0x10L
                        : 0x8L;
            }
            if (ItemEnabled) {
                fabVisibility = View.GONE;
            }
        }
        // Listeners are attached only on a full rebind, not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fab.setOnClickListener(closeClickListener);
            this.cardView.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.fab.setVisibility(fabVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, ItemName);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): Item
    //   flag 1 (0x2L): Presenter
    //   flag 2 (0x4L): full rebind
}
