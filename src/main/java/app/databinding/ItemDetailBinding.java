/*
 * Binds a summary model to three text views and routes taps on the row to a details model. Setters
 * record bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under a lock and writes only what they mark. Text comes from the summary, with an empty
 * name replaced by a string resource, while the click listener is attached only on a full
 * invalidation and reads both models at tap time.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.details.DetailsModel;
import app.listeners.PositionClickListener;
import app.res.BindingIds;
import app.res.StringRes;
import app.summary.SummaryModel;

public class ItemDetailBinding extends TripleTextBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final OnClickListener clickListener;
    // values
    private long mDirtyFlags = -1L;

    public ItemDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root layout and 1 to 3 are the text views found
        // by their binding tags, as no ids are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1]);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Does a data binding inside an executePendingBindings() call.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a setter running during binding sets new
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SummaryModel model = summary;

        // Bit 0x1 comes from setSummary and 0x4 from invalidateAll, so either one rebinds the
        // texts; bit 0x2 from setDetails changes no view.
        long branch5 = dirtyFlags & 5;
        String modelInfo;
        String modelSubtitle;
        String modelName;
        String displayName = null;
        boolean nameEmpty = false;

        if (branch5 != 0) {
            if (model != null) {
                modelInfo = model.getInfo();
                modelSubtitle = model.getSubtitle();
                modelName = model.getName();
            } else {
                modelName = null;
                modelInfo = null;
                modelSubtitle = null;
            }
            if (modelName != null) {
                // A null name leaves nameEmpty false, so only an exact empty string gets the
                // placeholder; a null model shows null in all three views.
                nameEmpty = modelName.equals("");
            }
            if (branch5 != 0) {
                if (nameEmpty) {
                    dirtyFlags |= (long) 16;
                } else {
                    dirtyFlags |= (long) 8;
                }
            }
        } else {
            modelName = null;
            modelInfo = null;
            modelSubtitle = null;
        }
        long nameBranch = dirtyFlags & 5;
        if (nameBranch != 0) {
            // an empty name is shown as the default text
            if (nameEmpty) {
                // For example, a name of "" shows the unnamed string resource, while "Box" is
                // shown as is.
                Resources resources = titleText.getResources();
                displayName = resources.getString(StringRes.unnamed);
            } else {
                displayName = modelName;
            }
        }

        if (nameBranch != 0) {
            TextViewBindingAdapter.setText(subtitleText, modelSubtitle);
            TextViewBindingAdapter.setText(valueText, modelInfo);
            TextViewBindingAdapter.setText(titleText, displayName);
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 is inside both masks in executeBindings, so the next
            // pass rewrites the texts and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void setSummary(@Nullable SummaryModel item) {
        this.summary = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setDetails(@Nullable DetailsModel item) {
        this.details = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, @Nullable View view) {
        // Reads both fields at tap time, so a details model set after binding still gets clicks;
        // the summary passed on may be null.
        SummaryModel summaryModel = summary;
        DetailsModel detailsModel = details;
        if (detailsModel != null) {
            detailsModel.onClick(summaryModel);
        }
    }
}
