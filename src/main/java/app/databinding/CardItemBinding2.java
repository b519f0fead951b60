/*
 * Binds a card layout whose clicks and long presses are forwarded, together with the bound
 * CategoryItemView, to an OverviewCallback handler. setItem stores the view model and setModel
 * stores the handler, in fields named model and item; each marks a dirty bit and requests a
 * rebind. Three position listeners carry indices 1 to 3 back into onItemClick and onItemLongClick,
 * which read both fields when the event fires. executeBindings only attaches the listeners, and
 * only after invalidateAll has set bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.overview.OverviewCallback;
import app.res.BindingIds;
import app.res.ViewIds;
import app.view.CategoryItemView;

public class CardItemBinding2 extends CardItemBinding implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Card content, divider, icon, image, subtitle and title sit in slots 2 to 7. Slot 0 is the card
   * and slot 1 the label.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 1 is set by setItem, bit 2 by setModel and bit 4 by a full invalidation. The constructor
   * replaces the initial all-ones value with 4.
   */
  private long mDirtyFlags = -1L;
  private final View.OnClickListener mClickListener;
  private final View.OnClickListener mLongClickListener;
  private final View.OnLongClickListener mSelectListener;

  static {
    sViewsWithIds.put(ViewIds.cardContent, 2);
    sViewsWithIds.put(ViewIds.cardDivider, 3);
    sViewsWithIds.put(ViewIds.cardIcon, 4);
    sViewsWithIds.put(ViewIds.cardImage, 5);
    sViewsWithIds.put(ViewIds.cardSubtitle, 6);
    sViewsWithIds.put(ViewIds.cardTitle, 7);
  }

  public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
            (MaterialCardView) bindings[0],
            (TextView) bindings[7],
            (ImageView) bindings[5],
            (View) bindings[3],
            (ConstraintLayout) bindings[2],
            (ImageView) bindings[4],
            (TextView) bindings[6],
            (TextView) bindings[1]);
    this.cardView.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    // Index 3 goes to the label's click, index 1 to the card's click and index 2 to the card's
    // long press; onItemClick switches on these numbers.
    this.mClickListener = (new PositionClickListener(this, 3));
    this.mLongClickListener = (new PositionClickListener(this, 1));
    this.mSelectListener = (new PositionLongClickListener(this, 2));
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setModel(OverviewCallback item) {
    this.item = item;
    synchronized(this) {
      this.mDirtyFlags |= 2L;
    }

    notifyPropertyChanged(BindingIds.handler);
    super.requestRebind();
  }

  @Override
  public void setItem(CategoryItemView model) {
    this.model = model;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  public final boolean onItemLongClick(int index, View view) {
    CategoryItemView model = this.model;
    OverviewCallback handler = this.item;
    // Returning false when no handler is set leaves the long press unconsumed, so the view treats
    // it as not handled. The index is ignored because only one long-click listener exists.
    boolean handlerNotNull = handler != null;
    boolean event = false;
    if (handlerNotNull) {
      event = handler.onItemLongClick(model);
    }
    return event;
  }

  @Override
  public final void onItemClick(int index, View view) {
    CategoryItemView model;
    OverviewCallback handler;
    boolean handlerNotNull;
    // Example: a card tap arrives with index 1 and calls handler.onItemClick(model), while a label
    // tap arrives with index 3 and calls onItemSelectionChanged(model). Index 2 only comes through
    // onItemLongClick, so it does nothing here.
    switch (index) {
      case 1:
        model = this.model;
        handler = this.item;
        handlerNotNull = handler != null;
        if (handlerNotNull) {
          handler.onItemClick(model);
        }
        break;
      case 2:
      default:
        break;
      case 3:
        model = this.model;
        handler = this.item;
        handlerNotNull = handler != null;
        if (handlerNotNull) {
          handler.onItemSelectionChanged(model);
        }
    }

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    // Neither setter sets bit 4, so changing the handler or item does not reattach listeners; the
    // listeners pick up the new values when they fire.
    if ((dirtyFlags & 4L) != 0L) {
      this.cardView.setOnClickListener(this.mLongClickListener);
      this.cardView.setOnLongClickListener(this.mSelectListener);
      this.label.setOnClickListener(this.mClickListener);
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
