/*
 * Binds an estimate row made of a root layout, a delete button, a note input, a quantity button
 * and a total view. invalidateAll marks bit 0x4. executeBindings then attaches two position
 * listeners, number 1 on the root and number 2 on the delete button, and writes the estimate's
 * name and value. Clicks return through onItemClick, which forwards to the EstimateEditListener
 * held by the superclass. For an edit it reads the current note text and quantity at click time.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.PositionClickListener;
import app.res.ResourceIds;
import estimate.EstimateEditListener;
import net.pelrelin.vp.components.ElegantNumberButton;
import net.pelrelin.vp.model.Estimate;

public class EstimateItemBinding2 extends EstimateFormBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ResourceIds.quantity_button, 4);
        VIEWS_WITH_IDS.put(ResourceIds.note_input_layout, 5);
    }

    private long mDirtyFlags = -1L;

    public EstimateItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private EstimateItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ElegantNumberButton)bindings[4]
                , (MaterialButton)bindings[3]
                , (TextInputEditText)bindings[2]
                , (TextInputLayout)bindings[5]
                , (TextView)bindings[1]
        );
        this.deleteButton.setTag(null);
        this.noteInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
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
                Estimate estimate = this.estimate;
                EstimateEditListener handler = this.handler;

                // A null handler makes the click a no-op; the estimate may be null and is passed
                // on as it is.
                final boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onEstimateSelected(estimate);
                }
                break;
            }
            case 2: {
                Estimate estimate = this.estimate;
                EstimateEditListener handler = this.handler;

                final boolean handlerJavaLangObjectNull = (handler) != (null);
                // The edit is reported only when the handler, the note input, its text and the
                // quantity button are all non-null. The note is sent as a string, and the quantity
                // comes from the button at click time, not from the bound estimate.
                if (handlerJavaLangObjectNull) {
                    if ((noteInput) != null) {
                        noteInput.getText();
                        if ((noteInput.getText()) != null) {
                            noteInput.getText().toString();
                            if ((quantityButton) != null) {
                                quantityButton.getNumber();
                                handler.onEstimateEdited(estimate, noteInput.getText().toString(),
                                                       quantityButton.getNumber());
                            }
                        }
                    }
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
            mDirtyFlags = 0;
        }
        Estimate estimate = this.estimate;
        java.lang.String estimateName = null;
        // With a null estimate the name stays null and the value stays 0.0, so the total view
        // shows "0.0"; a value of 12.5 is shown as "12.5" by Double.toString.
        double estimateValue = 0.0;
        java.lang.String estimateValueToString = null;

        // Mask 5 matches bit 0x1 or the invalidate bit 0x4.
        if ((dirtyFlags & 5L) != 0) {
            if ((estimate) != (null)) {
                estimateName = estimate.getName();
                estimateValue = estimate.getValue();
            }
            estimateValueToString = java.lang.Double.toString(estimateValue);
        }
        // Listeners only need attaching on a full invalidation, since they read the estimate and
        // handler when clicked.
        if ((dirtyFlags & 4L) != 0) {
            this.deleteButton.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 5L) != 0) {
            // The note field gets the name and the total view gets the numeric value.
            TextViewBindingAdapter.setText(this.noteInput, estimateName);
            TextViewBindingAdapter.setText(this.totalView, estimateValueToString);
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
            // Replaces pending bits, so the next pass both attaches the listeners and refreshes
            // both texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
