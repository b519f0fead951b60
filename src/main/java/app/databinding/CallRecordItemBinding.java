/*
 * Binds a call-record list row. mapBindings fills nine view slots: the card root and the caption
 * are found by their tags, and the other seven views are found by ID. Nothing in the row is bound
 * to data. The only work in a rebind is attaching three listeners once invalidateAll has marked
 * bit 4. Each listener carries a fixed ID, which comes back as the position argument of
 * onItemClick or onItemLongClick. Those methods pass the inherited mModel to the inherited
 * mPresenter: a card tap expands, a card long press is forwarded, and a caption tap changes
 * selection.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.overview.OverviewCallback;
import app.res.ViewIds;

public class CallRecordItemBinding extends ListItemBinding implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array that mapBindings fills. Slots 0 and 1 are taken by
        // the tagged card and caption, so the views found by ID start at 2.
        sViewsWithIds.put(ViewIds.callRecordContent, 2);
        sViewsWithIds.put(ViewIds.callRecordDivider, 3);
        sViewsWithIds.put(ViewIds.callRecordIcon, 4);
        sViewsWithIds.put(ViewIds.callRecordSecondIcon, 5);
        sViewsWithIds.put(ViewIds.callRecordInfo, 6);
        sViewsWithIds.put(ViewIds.callRecordSubtitle, 7);
        sViewsWithIds.put(ViewIds.callRecordTitle, 8);
    }
    // views
    private final MaterialCardView cardView;
    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;
    private final View.OnClickListener expandListener;

    /**
     * Bit field of pending work. It starts with every bit set, so hasPendingBindings reports true
     * until the constructor's invalidateAll narrows it to bit 4 and a pass clears it.
     */
    private long mDirtyFlags = -1L;
    public CallRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CallRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (ImageView) bindings[5]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[7]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        // Clears the tag that mapBindings used to find the caption; the card's tag is cleared the
        // same way below.
        this.mCaptionView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);

        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        this.longClickListener = new PositionLongClickListener(this, 2);
        this.clickListener = new PositionClickListener(this, 3);
        this.expandListener = new PositionClickListener(this, 1);

        CallRecordItemBinding.this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Schedules executeBindings. Until that pass runs, bit 4 stays set and hasPendingBindings
        // stays true.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change is
        // ever reported.
        return false;
    }

    @Override
    public final boolean onItemLongClick(int position, View view) {
        OverviewCallback presenter = mPresenter;


        boolean presenterJavaLangObjectNull = false;


        // With no presenter, the long press returns false instead of throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        return (presenterJavaLangObjectNull) ? presenter.onItemLongClick(mModel) : false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // position here is the listener ID, not an adapter position. ID 1 is the card tap and ID 3
        // is the caption tap; any other value does nothing.
        switch (position) {
            case 1: {
                OverviewCallback presenter = mPresenter;


                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(mModel);
                }
                break;
            }
            case 3: {
                OverviewCallback presenter = mPresenter;


                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemSelectionChanged(mModel);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running at the same
            // time sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 4, so the listeners are attached on the first pass and again
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mCaptionView.setOnClickListener(clickListener);
            this.cardView.setOnClickListener(expandListener);
            this.cardView.setOnLongClickListener(longClickListener);
        }
    }
}
