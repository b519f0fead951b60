/*
 * Wires a list selector's close button to an ActionHandler. The constructor creates one
 * position-numbered click listener that calls back into this object, and the first binding pass
 * attaches it to the close button. Each tap then calls handle on whatever handler setAction stored
 * last. Bit 0x1 marks a handler change and 0x2 is the invalidateAll bit; both are guarded by this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PositionClickListener;
import app.res.BR;
import app.res.ResourceIds;
import actions.ActionHandler;

public class ListSelectorBindingImpl extends ListSelectorBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the content, title and list are found by id. Slot 0 is the root LinearLayout, and
        // slot 1, the close button, comes from its tag.
        sViewsWithIds.put(ResourceIds.selector_content, 2);
        sViewsWithIds.put(ResourceIds.selector_title, 3);
        sViewsWithIds.put(ResourceIds.selector_list, 4);
    }

    @NonNull
    private final LinearLayout container2;

    @Nullable
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    public ListSelectorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ImageButton) bindings[1]
            );

        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);

        this.closeButton.setTag(null);

        setRootTag(root);
        // The listener is final and is looked up never again, while the handler is read at tap
        // time, so a new handler takes effect on the next tap without touching the button.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAction(@Nullable ActionHandler Action) {
        this.action = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, @NonNull View view)  {
        ActionHandler action = this.action;
        if (action != null) {
            action.handle();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit attaches the listener; a handler change alone (0x1) needs no
        // view update.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(clickListener);
        }
    }
}
