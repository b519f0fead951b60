/*
 * Binds a chart-event row of title and subtitle texts on a clickable root. setItem marks bit 0x1,
 * setListener bit 0x2 and invalidateAll bit 0x4, and each then requests a rebind. executeBindings
 * writes the item's texts when bit 0x1 or 0x4 is set, and attaches the root click listener only on
 * 0x4. A click then reaches onItemClick, which hands the current item to the current listener as
 * they stand at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chart.ChartListener;
import app.events.ChartEvent;
import app.listeners.PositionClickListener;
import app.res.BR;
import app.res.StringRes;

public class TwoLineItemBinding extends TwoTextBaseBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No view is looked up by id; mapBindings fills slot 0 with the root, slot 2 with the title
     * and slot 1 with the subtitle.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public TwoLineItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private TwoLineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView)bindings[2]
                , (TextView)bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Number 1 is the only number onItemClick handles.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int num, View view) {
        switch (num) {
            case 1: {
                ChartEvent currentItem = this.mCurrentItem;
                ChartListener handler = this.mListener;

                // A null listener drops the click; a null item is still passed on.
                final boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onEvent(currentItem);
                }
                break;
            }
        }
    }

    @Override
    public void setListener(@Nullable ChartListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 text mask, so changing only the listener rewrites no
            // view; the listener is read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ChartEvent item) {
        this.mCurrentItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentItem);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartEvent item = mCurrentItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        // A null subtitle leaves this false, so the subtitle view gets null; only an exactly empty
        // string counts as empty.
        boolean itemSubtitleEmpty = false;
        java.lang.String subtitleText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if ((item) != null) {
                itemTitle = item.getTitle();
                itemSubtitle = item.getSubtitle();
            }
            if ((itemSubtitle) != null) {
                itemSubtitleEmpty = itemSubtitle.equals("");
            }
            // Records the chosen branch in the local copy of the flags: 0x10 for an empty
            // subtitle, 0x8 for a non-empty one.
            if ((dirtyFlags & 5L) != 0) {
                if (itemSubtitleEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // A subtitle of "" shows the resource string, "Q3" shows "Q3", and null shows nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            // an empty subtitle is replaced by a string resource
            subtitleText = itemSubtitleEmpty
                    ? this.subtitleView.getResources().getString(StringRes.empty_subtitle)
                    : itemSubtitle;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits; 0x4 matches both the 0x5 text mask and the listener-attach
            // check.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
