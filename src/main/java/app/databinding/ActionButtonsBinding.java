/*
 * Binds a constraint-layout row of five material buttons and a title view through the data binding
 * dirty-flag cycle. The constructor maps the root's views into a seven-slot array and hands the
 * buttons and title to the superclass. It then clears their tags, creates six position listeners
 * and calls invalidateAll. invalidateAll marks bit 0x4 and requests a rebind. executeBindings
 * later takes the flags under the lock, clears all five button texts and attaches the listeners,
 * each of which reports its number back through onItemClick.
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

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.PositionClickListener;
import app.res.ResourceIds;

public class ActionButtonsBinding extends ButtonBarBinding2 implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Only the title is looked up by resource id, into slot 6; mapBindings fills the root and
     * button slots from the layout itself.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ResourceIds.action_title, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4
     * before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActionButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root layout, 1 to 5 are the buttons and 6 is the title.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order (slots 4, 1, 2, 6, 5,
        // 3), so they must stay aligned with that constructor.
        super(bindingComponent, root, 0
                , (MaterialButton)bindings[4]
                , (MaterialButton)bindings[1]
                , (MaterialButton)bindings[2]
                , (TextView)bindings[6]
                , (MaterialButton)bindings[5]
                , (MaterialButton)bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags on these views were only needed by mapBindings to find them, so they are
        // cleared once the references are held.
        this.rootLayout.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.buttonFive.setTag(null);
        setRootTag(root);
        // These numbers are what onItemClick receives; mCallback5 carries 6 and mCallback6 carries
        // 5.
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 6);
        mCallback6 = new PositionClickListener(this, 5);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // The layout binds no click handler, so every click is ignored.
    @Override
    public final void onItemClick(int num, View view) {
        // Cases 1 to 5 fall through to case 6, which only breaks, so no number leads to any
        // action.
        switch (num) {
            case 1: {
            }
            case 2: {
            }
            case 3: {
            }
            case 4: {
            }
            case 5: {
            }
            case 6: {
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means bits set while binding runs are
        // kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 5 matches bit 0x1 or 0x4; after invalidateAll the flags are 0x4, and 0x4 & 5 = 4,
        // so every full rebind clears the five button texts.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.buttonOne, null);
            TextViewBindingAdapter.setText(this.buttonTwo, null);
            TextViewBindingAdapter.setText(this.buttonThree, null);
            TextViewBindingAdapter.setText(this.buttonFour, null);
            TextViewBindingAdapter.setText(this.buttonFive, null);
        }
        // Listeners are attached only on a full invalidation; buttonOne gets the listener numbered
        // 5, buttonFour the one numbered 6 and buttonFive the one numbered 4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.buttonOne.setOnClickListener(mCallback6);
            this.buttonTwo.setOnClickListener(mCallback2);
            this.buttonThree.setOnClickListener(mCallback3);
            this.buttonFour.setOnClickListener(mCallback5);
            this.buttonFive.setOnClickListener(mCallback4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
