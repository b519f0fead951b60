/*
 * Binds a payment card. The third label shows the item's name, or a placeholder string when the
 * name is empty, and the second label shows the total as text. Clicks and long presses on the card
 * root reach a CardActionListener, together with the bound PaymentItem, through two position
 * listeners. Dirty bits live in one word guarded by this object's lock. invalidateAll sets bit 4,
 * which makes executeBindings both wire the listeners and refresh the labels.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import cards.CardActionListener;
import app.items.PaymentItem;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.StringRes;
import app.res.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriceCardBinding extends ThreeLabelBinding implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  private final MaterialCardView mRoot;
  private final View.OnClickListener mClickListener;
  private final View.OnLongClickListener mLongClickListener;

  static {
    // Only the price label is found by id, in slot 3. The root takes slot 0 and the two other
    // labels slots 1 and 2.
    sViewsWithIds.put(ViewIds.priceLabel, 3);
  }

  public PriceCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PriceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
            (TextView)bindings[3],
            (TextView)bindings[2],
            (TextView)bindings[1]);
    this.mRoot = (MaterialCardView)bindings[0];
    this.mRoot.setTag(null);
    this.secondLabel.setTag(null);
    this.thirdLabel.setTag(null);
    setRootTag(root);
    this.mClickListener = (new PositionClickListener(this, 1));
    this.mLongClickListener = (new PositionLongClickListener(this, 2));
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean onItemLongClick(int index, View view) {
    // Returns false when no listener is set, so the long press is left unconsumed. The index is
    // ignored because only one long-click listener exists.
    PaymentItem model = this.model;
    CardActionListener styleModel = this.styleModel;
    boolean styleModelNotNull = styleModel != null;
    boolean event = false;
    if (styleModelNotNull) {
      event = styleModel.onLongClick(model);
    }

    return event;
  }

  @Override
  public final void onItemClick(int index, View view) {
    // Reads the item and listener when the click happens, so changes to either need no rebind.
    // With a null listener the click does nothing.
    PaymentItem model = this.model;
    CardActionListener styleModel = this.styleModel;
    boolean styleModelNotNull = styleModel != null;
    if (styleModelNotNull) {
      styleModel.onClick(model);
    }

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    Resources modelUtilsGetResources = null;
    PaymentItem model = this.model;
    String modelTotalEmpty = null;
    double modelTotal = 0.0;
    String modelTotal1 = null;
    String modelName = null;
    boolean modelNameEqualsEmpty = false;
    // Mask 5 covers bit 4 from invalidateAll and bit 1.
    long modelVal = 5L;

    long dirtyFlagsModel = dirtyFlags & modelVal;
    if(dirtyFlagsModel != 0L) {
      if(model != null) {
        modelName = model.getName();
        modelTotal = model.getTotal();
      }

      // String.valueOf formats the double in Java's usual way: 12.5 becomes "12.5", 1200 becomes
      // "1200.0" and 10000000 becomes "1.0E7". With a null model the total stays 0.0 and shows
      // "0.0".
      modelTotal1 = String.valueOf(modelTotal);
      // A null name, from a missing model or a missing name, is not treated as empty. It falls to
      // the else branch, so the label gets null text rather than the placeholder.
      if(modelName != null) {
        modelNameEqualsEmpty = modelName.equals("");
      }

      if(dirtyFlagsModel != 0L) {
        if(modelNameEqualsEmpty) {
          dirtyFlags |= 16L;
        } else {
          dirtyFlags |= 8L;
        }
      }

      // An empty name is shown as a placeholder text.
      if(modelNameEqualsEmpty) {
        // The placeholder string is looked up through the third label's own resources.
        modelUtilsGetResources = this.thirdLabel.getResources();
        modelTotalEmpty = modelUtilsGetResources.getString(StringRes.noName);
      } else {
        modelTotalEmpty = modelName;
      }
    }

    if((dirtyFlags & 4L) != 0L) {
      this.mRoot.setOnClickListener(this.mClickListener);
      this.mRoot.setOnLongClickListener(this.mLongClickListener);
    }

    if((dirtyFlags & modelVal) != 0L) {
      TextViewBindingAdapter.setText(this.secondLabel, modelTotal1);
      TextViewBindingAdapter.setText(this.thirdLabel, modelTotalEmpty);
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 4L;
    }

    super.requestRebind();
  }

}
