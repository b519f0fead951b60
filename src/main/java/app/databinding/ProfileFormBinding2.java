/*
 * Binds a form layout to a CategoryEntity. setModel stores the entity, sets bit 0x1 and requests a
 * rebind. executeBindings then copies the archived flag into the toggle switch and the name into
 * the amount input. Besides these two views and the root, twenty-two views are looked up by ID and
 * only handed to the base class. Bit 0x2 marks a full invalidation and shares the 0x3 mask with
 * the model bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.finance2.CategoryEntity;
import app.res.BindingIds;
import app.res.ResourceIds;

public class ProfileFormBinding2 extends ItemCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 3 to 24 are found by these IDs. Slots 0 to 2 are absent from the map and come from
     * binding tags; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray VIEW_ID_TO_INDEX;
    static {
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(ResourceIds.headerStartImage, 3);
        VIEW_ID_TO_INDEX.put(ResourceIds.headerEndImage, 4);
        VIEW_ID_TO_INDEX.put(ResourceIds.iconRow, 5);
        VIEW_ID_TO_INDEX.put(ResourceIds.iconRowText, 6);
        VIEW_ID_TO_INDEX.put(ResourceIds.iconRowDivider, 7);
        VIEW_ID_TO_INDEX.put(ResourceIds.iconRowImage, 8);
        VIEW_ID_TO_INDEX.put(ResourceIds.iconRowArrow, 9);
        VIEW_ID_TO_INDEX.put(ResourceIds.iconRowHint, 10);
        VIEW_ID_TO_INDEX.put(ResourceIds.optionChipGroup, 11);
        VIEW_ID_TO_INDEX.put(ResourceIds.leadingOptionChip, 12);
        VIEW_ID_TO_INDEX.put(ResourceIds.trailingOptionChip, 13);
        VIEW_ID_TO_INDEX.put(ResourceIds.optionDivider, 14);
        VIEW_ID_TO_INDEX.put(ResourceIds.mainInputLayout, 15);
        VIEW_ID_TO_INDEX.put(ResourceIds.formCard, 16);
        VIEW_ID_TO_INDEX.put(ResourceIds.footerDivider, 17);
        VIEW_ID_TO_INDEX.put(ResourceIds.footerImage, 18);
        VIEW_ID_TO_INDEX.put(ResourceIds.footerText, 19);
        VIEW_ID_TO_INDEX.put(ResourceIds.extraLayout, 20);
        VIEW_ID_TO_INDEX.put(ResourceIds.extraContentLayout, 21);
        VIEW_ID_TO_INDEX.put(ResourceIds.extraInputLayout, 22);
        VIEW_ID_TO_INDEX.put(ResourceIds.extraInput, 23);
        VIEW_ID_TO_INDEX.put(ResourceIds.confirmButton, 24);
    }
    // views
    private final LinearLayout rootLayout2;

    public ProfileFormBinding2(DataBindingComponent bindingComponent, View view) {
        // 25 slots, indices 0 to 24, matching the highest mapped index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, INCLUDES, VIEW_ID_TO_INDEX));
    }
    private ProfileFormBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[4], (MaterialButton) bindings[24]
            , (ImageView) bindings[18], (View) bindings[17], (TextView) bindings[19], (SwitchCompat) bindings[2]
            , (View) bindings[14], (ImageView) bindings[8], (View) bindings[7], (LinearLayout) bindings[5]
            , (TextInputEditText) bindings[23], (TextInputEditText) bindings[1], (ImageView) bindings[9], (TextView) bindings[6]
            , (TextView) bindings[10], (LinearLayout) bindings[20], (ConstraintLayout) bindings[21], (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[15], (CardView) bindings[16], (ChipGroup) bindings[11], (Chip) bindings[13]
            , (Chip) bindings[12]);
        this.toggleSwitch.setTag(null);
        this.amountInput.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(view);
        // This overwrites the all-ones initial flags with 0x2, so the first pass binds the switch
        // and input even before a model is set, leaving the switch unchecked and the text null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setModel(CategoryEntity model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean modelArchived = false;
        String modelName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryEntity model = this.model;

        // Mask 0x3 covers both the model bit 0x1 and the bit 0x2 set by invalidateAll(), so a full rebind also
        // refreshes these views.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves archived false and the name null, so the switch is unchecked
                // and the input gets null text.
                if (model != null) {
                    modelArchived = model.isArchived();
                    modelName = model.getName();
                }
        }
        // For example, an archived entity named "Food" checks the switch and puts "Food" into the
        // amount input, and an unarchived one unchecks it.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, modelArchived);
            TextViewBindingAdapter.setText(this.amountInput, modelName);
        }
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
    public void invalidateAll() {
        // Assigning 0x2 drops a pending 0x1 bit. This is harmless because the 0x3 mask refreshes
        // the same two views either way.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
