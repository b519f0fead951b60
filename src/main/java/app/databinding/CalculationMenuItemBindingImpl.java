/*
 * Data binding for a calculation menu item card, extending CalculationDialogBinding. setHandler
 * and setCalculation each store their value, set a dirty bit and request a rebind. executeBindings
 * attaches a PositionClickListener to negativeButton only on a full rebind. Each click comes back
 * to onItemClick, which forwards the calculation's id to the handler once both fields are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import app.menu2.CalculationListener;
import app.res.BindingIds;
import app.res.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import net.pelrelin.vp.model.MenuItemCalculation;

public class CalculationMenuItemBindingImpl extends CalculationDialogBinding
    implements app.listeners.PositionClickListener.Callback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is the view's slot in the array that mapBindings returns. The constructor reads
    // slot 2 as the title, slot 3 as the menu button and slot 4 as the divider.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.item_title, 2);
    sViewsWithIds.put(ViewIds.menu_button, 3);
    sViewsWithIds.put(ViewIds.divider, 4);
  }

  private final MaterialCardView cardView;

  private final View.OnClickListener mCallback1;

  /**
   * Bit 0x1 marks calculation, 0x2 marks handler and 0x4 a full rebind; the constructor's
   * invalidateAll replaces the initial -1 with 0x4.
   */
  private long mDirtyFlags = -1L;

  public CalculationMenuItemBindingImpl(DataBindingComponent bindingComponent,
                                        View root) {
    // Asks mapBindings for 5 slots, matching the indices 0 to 4 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CalculationMenuItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[1],
        (View) bindings[4], (TextView) bindings[2]);
    // Clears the tags that mapBindings used to locate the card and the button.
    this.negativeButton.setTag(null);
    cardView = (MaterialCardView) bindings[0];
    cardView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setHandler(CalculationListener handler) {
    this.handler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.handler);
    super.requestRebind();
  }

  @Override
  public void setCalculation(MenuItemCalculation calculation) {
    this.calculation = calculation;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.calculation);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only the full-rebind bit attaches the listener, so a later setHandler or setCalculation
    // (bits 0x2, 0x1) does not rebind it. onItemClick reads both fields at click time instead.
    if ((dirtyFlags & 4L) != 0) {
      this.negativeButton.setOnClickListener(mCallback1);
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
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // Copies both fields into locals, so the null checks and the call use the same values even if
    // a setter runs in between.
    final MenuItemCalculation calculation = this.calculation;
    final CalculationListener _handler = this.handler;
    final boolean _handlerJavaLangObjectNull = (_handler) != (null);
    final boolean _CalculationJavaLangObjectNull = (calculation) != (null);

    if ((_handlerJavaLangObjectNull) && (_CalculationJavaLangObjectNull)) {
      _handler.onItemClick(calculation.getId());
    }
  }
}
