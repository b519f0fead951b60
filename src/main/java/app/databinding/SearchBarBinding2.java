/*
 * Binds a search-bar header in which two image buttons forward clicks to a LabelSheet.LabelActions
 * handler. The first button asks the handler to show the new-label input and the second asks it to
 * submit the new label. Its only state is the handler and a dirty-flag word; the handler is read
 * when a click happens, and executeBindings attaches the two listeners only after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PositionClickListener;
import app.res.BindingIds;
import app.res.ViewIds;
import notes.sheets.LabelSheet;

public class SearchBarBinding2 extends BaseSearchListBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    private static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();
    /**
     * Id 2 ends in submitNewLabel and id 1 in showNewLabelInput.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 adapter listener set, 0x2 full invalidation.
     */
    private long mDirtyFlags;
    /**
     * The root LinearLayout from slot 0 is kept here because the base class takes no parameter for
     * it.
     */
    private final LinearLayout rootLayout;

    static {
        VIEW_ID_MAP.put(ViewIds.searchBar, 3);
        VIEW_ID_MAP.put(ViewIds.searchTitle, 4);
        VIEW_ID_MAP.put(ViewIds.searchInputLayout, 5);
        VIEW_ID_MAP.put(ViewIds.searchInput, 6);
        VIEW_ID_MAP.put(ViewIds.searchResults, 7);
    }

    public SearchBarBinding2(DataBindingComponent bindingComponent, View rootView) {
        // Eight slots: 0 is the root, 1 and 2 are the two buttons, and 3–7 are resolved through
        // VIEW_ID_MAP.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, INCLUDES, VIEW_ID_MAP));
    }

    private SearchBarBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: slot 1 button, 3 search
        // bar, 2 button, 4 title, 7 results, 5 input layout, 6 input. The two ImageButtons and the
        // two ConstraintLayouts could be swapped without a compile error.
        super(bindingComponent, rootView, 0
                        , (ImageButton) bindings[1]
                        , (ConstraintLayout) bindings[3]
                        , (ImageButton) bindings[2]
                        , (TextView) bindings[4]
                        , (RecyclerView) bindings[7]
                        , (ConstraintLayout) bindings[5]
                        , (EditText) bindings[6]
        );
        // Replaced by the 0x2 that invalidateAll assigns at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        // The local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    public void setAdapterListener(LabelSheet.LabelActions value) {
        this.adapterListener = value;
        // executeBindings acts only on 0x2, so the rebind requested here changes no views; a new
        // handler takes effect on the next click because onItemClick reads the field then.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Id 1 comes from the first button and id 2 from the second. When the handler is null, or
        // the id is any other value, the click is ignored.
        switch (id) {
            case 1: {
                LabelSheet.LabelActions adapterListener = this.adapterListener;
                if ((adapterListener) != null) {
                    adapterListener.showNewLabelInput();
                }
                break;
            }
            case 2: {
                LabelSheet.LabelActions adapterListener = this.adapterListener;
                if ((adapterListener) != null) {
                    adapterListener.submitNewLabel();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing inside one lock keeps a concurrent setter's bit for the next
            // pass.
            this.mDirtyFlags = 0L;
        }

        // 0x2 is set only by invalidateAll, so listeners are attached once per full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(this.mCallback1);
            this.secondButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or invalidateAll call until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, which drops any pending 0x1; executeBindings tests only
            // 0x2.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
