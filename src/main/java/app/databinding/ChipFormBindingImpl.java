/*
 * Data binding for the chip payment form. It fills BaseChipFormBinding's views from a 15-slot
 * array and shows the PaymentItem's code in codeText, while the other views are only located, not
 * bound. invalidateAll sets the full-rebind bit. executeBindings then reads item, calls getCode
 * only when the item is non-null, and writes the result, possibly null, through
 * TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.items.PaymentItem;
import app.res.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ChipFormBindingImpl extends BaseChipFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 14 are located by id. The constructor reads slot 0 as the root LinearLayout and
    // slot 1 as codeText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.header, 2);
    sViewsWithIds.put(ViewIds.first_label, 3);
    sViewsWithIds.put(ViewIds.first_button, 4);
    sViewsWithIds.put(ViewIds.second_label, 5);
    sViewsWithIds.put(ViewIds.second_button, 6);
    sViewsWithIds.put(ViewIds.chips_label, 7);
    sViewsWithIds.put(ViewIds.chip_group, 8);
    sViewsWithIds.put(ViewIds.second_chip, 9);
    sViewsWithIds.put(ViewIds.first_chip, 10);
    sViewsWithIds.put(ViewIds.third_chip, 11);
    sViewsWithIds.put(ViewIds.info_text, 12);
    sViewsWithIds.put(ViewIds.input, 13);
    sViewsWithIds.put(ViewIds.action_button, 14);
  }

  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 0x4 before the first
   * pass.
   */
  private long mDirtyFlags = -1L;

  public ChipFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ChipFormBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
    // The arguments follow BaseChipFormBinding's parameter order, not slot order. Slot 14,
    // action_button, comes first, and firstChip takes slot 10 while secondChip takes slot 9,
    // matching sViewsWithIds.
    super(bindingComponent, root, 0, (MaterialButton) bindings[14], (MaterialButton) bindings[4],
        (MaterialButton) bindings[6], (TextView) bindings[3], (TextView) bindings[5],
        (ConstraintLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[12],
        (TextView) bindings[7], (ChipGroup) bindings[8], (Chip) bindings[10], (Chip) bindings[9],
        (Chip) bindings[11], (EditText) bindings[13]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    codeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentItem viewModel = this.item;
    java.lang.String viewModelCode = null;

    // After invalidateAll the flags are 0x4, and 0x4 & 0x5 is nonzero, so a full rebind reads the
    // code. With item null, viewModelCode stays null and codeText is cleared.
    long dirtyFlagsOrMask0x05L = dirtyFlags & 0x5L;
    if (dirtyFlagsOrMask0x05L != 0) {
            if (viewModel != null) {
                viewModelCode = viewModel.getCode();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.codeText, viewModelCode);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
