/*
 * Fills the title of a payment edit form from a PaymentItem's code. The constructor hands eighteen
 * located views to FormBinding and starts a full rebind. setFormData stores the item, marks a
 * dirty bit and requests a rebind. executeBindings then writes the code into titleText, or null
 * when no item is set. Bit 0x1 marks a form data change and 0x4 is the invalidateAll bit; both are
 * guarded by this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.items.PaymentItem;
import app.res.BR;
import app.res.ResourceIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FormEditBinding extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Maps each form view's id to its slot in the 19-entry array. Slot 0, the container, and slot
     * 1, titleText, are not listed and come from the root and a tagged view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.form_image, 2);
        sViewsWithIds.put(ResourceIds.form_header, 3);
        sViewsWithIds.put(ResourceIds.form_first_label, 4);
        sViewsWithIds.put(ResourceIds.form_first_button, 5);
        sViewsWithIds.put(ResourceIds.form_second_label, 6);
        sViewsWithIds.put(ResourceIds.form_second_button, 7);
        sViewsWithIds.put(ResourceIds.form_options_title, 8);
        sViewsWithIds.put(ResourceIds.form_chip_group, 9);
        sViewsWithIds.put(ResourceIds.form_first_chip, 10);
        sViewsWithIds.put(ResourceIds.form_second_chip, 11);
        sViewsWithIds.put(ResourceIds.form_third_chip, 12);
        sViewsWithIds.put(ResourceIds.form_options_label, 13);
        sViewsWithIds.put(ResourceIds.form_input, 14);
        sViewsWithIds.put(ResourceIds.form_spinner, 15);
        sViewsWithIds.put(ResourceIds.form_first_check, 16);
        sViewsWithIds.put(ResourceIds.form_second_check, 17);
        sViewsWithIds.put(ResourceIds.form_action_button, 18);
    }
    @NonNull
    private final LinearLayout container;

    @Override
    public void setFormData(
            @Nullable PaymentItem FormData) {
        this.formData = FormData;
        synchronized(this) {
            // OR-ing keeps a pending invalidateAll bit, so both updates happen in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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

    public FormEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root plus the eighteen views passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FormEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, and the order follows FormBinding's
        // constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MaterialButton) bindings[18]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[7]
            , (CheckBox) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (CheckBox) bindings[16]
            , (Spinner) bindings[15]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (ChipGroup) bindings[9]
            , (Chip) bindings[10]
            , (Chip) bindings[11]
            , (Chip) bindings[12]
            , (EditText) bindings[14]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Clears the mapping tags of the two views that were not found by id.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentItem formData = this.formData;
        java.lang.String formDataCode = null;
        // Mask 0x5 covers a form data change and invalidateAll. With no item set, formDataCode
        // stays null and that null is what reaches setText.
        if ((dirtyFlags & 0x5L) != 0) {
                if (formData != null) {
                        formDataCode = formData.getCode();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, formDataCode);
        }
    }
    /**
     * 0xffffffffffffffff is -1, with every bit set. This initializer runs before the constructor
     * body, whose invalidateAll then replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
