/*
 * Binds a payment list row whose only bound behavior is clicking: a tap or a long press on the
 * root layout passes the current PaymentItem to a CardActionListener. The setters store the item
 * and the presenter, mark dirty bits and request a rebind. executeBindings acts only on the
 * full-rebind bit, so the item and the presenter are read when a click arrives, not pushed into
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.items.PaymentItem;
import app.res.BR;
import app.res.ResourceIds;
import listeners.CardActionListener;

public class ItemOfferBinding extends ListItemBinding3
        implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        // Maps six layout ids to slots 1 to 6, so mapBindings finds these views by id; slot 0 is
        // the root.
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.paymentDivider, 1);
        viewIds.put(ResourceIds.paymentIcon, 2);
        viewIds.put(ResourceIds.paymentTitle, 3);
        viewIds.put(ResourceIds.paymentSubtitle, 4);
        viewIds.put(ResourceIds.paymentAmount, 5);
        viewIds.put(ResourceIds.paymentDate, 6);
    }
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;
    private final View.OnLongClickListener longClickListener;

    public ItemOfferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private ItemOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own order rather than slot order: slots 1,
        // 2, 6, 5, 3 and then 4.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        longClickListener = new PositionLongClickListener(this, 2);
        // Leaves only the full-rebind bit set, so the first pass attaches both listeners.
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
    public void setPresenter(CardActionListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(PaymentItem Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onItemLongClick(int viewId, View notUsedView) {
        PaymentItem Item = this.mItem;
        CardActionListener Presenter = this.mPresenter;
        // Only the presenter is checked: the item is passed as it is, null included, and the
        // result is false when no presenter is set.
        final boolean result = ((Presenter) != (null))
                ? Presenter.onItemLongClick(Item)
                : false;
        return result;
    }
    @Override
    public final void onItemClick(int viewId, View notUsedView) {
        PaymentItem Item = this.mItem;
        CardActionListener Presenter = this.mPresenter;
        boolean PresenterJavaLangObjectNull = ((Presenter) != (null));
        // The same rule applies here: once a presenter is present, the item goes through even if
        // setItem was never called.
        if (PresenterJavaLangObjectNull) {
            Presenter.onItemClick(Item);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running meanwhile keeps its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 are cleared here without any view work; only 0x4 from invalidateAll
        // attaches the listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.rootLayout.setOnLongClickListener(longClickListener);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): Item
    //   flag 1 (0x2L): Presenter
    //   flag 2 (0x4L): full rebind
}
