/*
 * Binds a card list item whose only bound behavior is clicking. Taps and long presses on the card
 * and taps on the subtitle are sent, with the current CategoryItemView, to an OverviewCallback
 * presenter. The setters store the item and the presenter and request a rebind. executeBindings
 * only attaches the three listeners on a full rebind, so the item and the presenter are read when
 * a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.overview.OverviewCallback;
import app.res.BR;
import app.res.ResourceIds;
import app.view.CategoryItemView;

public class OfferBannerBinding extends CardListItemBinding
        implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Maps five ids to slots 2 to 6; slot 0 (the card) and slot 1 (the subtitle) are not in
        // this table.
        viewIds.put(ResourceIds.cardContent, 2);
        viewIds.put(ResourceIds.cardDivider, 3);
        viewIds.put(ResourceIds.cardIcon, 4);
        viewIds.put(ResourceIds.cardImage, 5);
        viewIds.put(ResourceIds.cardTitle, 6);
    }
    private long dirtyFlags = -1L;
    // listeners
    private final View.OnClickListener clickListener;
    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener cardClickListener;

    public OfferBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private OfferBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the slots in the order 0, 4, 3, 2, 5, 6, 1, which differs
        // from slot order.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (ImageView) bindings[4]
                , (View) bindings[3]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.cardView.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        longClickListener = new PositionLongClickListener(this, 2);
        cardClickListener = new PositionClickListener(this, 3);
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
            // Replaces the initial -1 with the full-rebind bit, so the first pass attaches the
            // listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(OverviewCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(CategoryItemView Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onItemLongClick(int viewId, View notUsedView) {
        CategoryItemView Item = this.mItem;
        OverviewCallback Presenter = this.mPresenter;
        // Long presses reach the presenter whatever the item is, null included; the result is
        // false when no presenter is set, so the press is not consumed.
        final boolean result = ((Presenter) != (null))
                ? Presenter.onItemLongClick(Item)
                : false;
        return result;
    }
    @Override
    public final void onItemClick(int viewId, View notUsedView) {
        // Case 1 (a card tap) calls onItemClick and case 3 (a subtitle tap) calls
        // onItemSelectionChanged; both need a presenter but pass the item even when it is null.
        switch (viewId) {
            case 1:
                CategoryItemView Item = this.mItem;
                OverviewCallback Presenter = this.mPresenter;
                boolean PresenterJavaLangObjectNull = ((Presenter) != (null));
                if (PresenterJavaLangObjectNull) {
                    Presenter.onItemClick(Item);
                }
                break;
            case 3:
                CategoryItemView Item1 = this.mItem;
                OverviewCallback Presenter1 = this.mPresenter;
                boolean PresenterJavaLangObjectNull1 = ((Presenter1) != (null));
                if (PresenterJavaLangObjectNull1) {
                    Presenter1.onItemSelectionChanged(Item1);
                }
                break;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Item and presenter bits are dropped here with no view work; only bit 0x4 from
        // invalidateAll wires the listeners, so they are set once rather than per item.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(clickListener);
            this.cardView.setOnLongClickListener(longClickListener);
            this.subtitle.setOnClickListener(cardClickListener);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): Item
    //   flag 1 (0x2L): Presenter
    //   flag 2 (0x4L): full rebind
}
