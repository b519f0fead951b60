/*
 * Binds a LabelEntity to a row whose title shows the label's title and whose root reacts to taps
 * and long presses by consulting a LabelActions listener. Setters store a variable, mark a dirty
 * bit and request a rebind; executeBindings later takes and clears those bits under the lock and
 * updates only the views they cover. The click paths read the current label and listener when the
 * event happens, so a new listener takes effect without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import data.model.LabelActions;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.BR;
import app.res.ResourceIds;

public class LabelBindingImpl extends LabelBaseBinding implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is located by id, into slot 2 of the three slots mapBindings fills; the
        // constructor reads slot 0 as the root and slot 1 as the title.
        sViewsWithIds.put(ResourceIds.labelIcon, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout root;
    // runtime
    private long dirtyFlags = -1;
    // listeners
    @Nullable
    private final View.OnLongClickListener longClickCallback;
    @Nullable
    private final View.OnClickListener clickCallback;

    public LabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        longClickCallback = new PositionLongClickListener(this, 2);
        // dirtyFlags starts at -1, so the row reports pending work before its first pass; bit 0x1
        // marks the label, 0x2 the listener and 0x4 a full refresh. The callbacks below do not
        // branch on the val they receive.
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 replaces any pending bits, and because 0x4 lies inside the 0x5 mask a full
            // refresh reapplies the title as well as reattaching both listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setListener(@Nullable LabelActions Presenter) {
        this.listener = Presenter;
        synchronized (this) {
            // No step in executeBindings tests 0x2; the listener is read only when a click
            // arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable LabelEntity Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and clearing them in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        LabelEntity label = this.label;
        // derived variables
        boolean labelNonnull = false;
        String labelName = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // read label != null
            labelNonnull = (label) != null;

            // A null label leaves labelName null, so the title is cleared rather than keeping
            // earlier text.
            if (labelNonnull) {
                // read label.title
                labelName = label.getTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(clickCallback);
            this.root.setOnLongClickListener(longClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, labelName);
        }
    }

    @Override
    public final boolean onItemLongClick(int val, View view) {
        // field variables
        LabelEntity label = this.label;
        LabelActions listener = this.listener;

        boolean listenerNonnull = (listener) != null;

        // Without a listener the long press returns false; otherwise isDeletable decides, and it
        // may receive a null label.
        return listenerNonnull ? listener.isDeletable(label) : false;
    }

    @Override
    public final void onItemClick(int val, View view) {
        // field variables
        LabelEntity label = this.label;
        LabelActions listener = this.listener;

        boolean listenerNonnull = (listener) != null;

        // A tap calls delete with the current label, which is null if no label has been set.
        if (listenerNonnull) {
            listener.delete(label);
        }
    }
}
