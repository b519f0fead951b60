/*
 * Data binding for a card with a floating action button and a title, extending FabBinding. The
 * constructor creates two PositionClickListeners, one for the fab and one for the card.
 * executeBindings attaches them on a full rebind, makes the fab visible and clears the title text.
 * No method in this class sets mDirtyFlags except invalidateAll, so bindings run only from a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabCardBindingImpl extends FabBinding implements app.listeners.PositionClickListener.Callback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final MaterialCardView cardView;

  private final View.OnClickListener mCallback10;

  private final View.OnClickListener mCallback9;

  private long mDirtyFlags = -1L;

  public FabCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FabCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FloatingActionButton) bindings[2], (TextView) bindings[1]);
    this.fab.setTag(null);
    cardView = (MaterialCardView) bindings[0];
    cardView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new PositionClickListener(this, 2);
    mCallback9 = new PositionClickListener(this, 1);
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

    long dirtyFlagsOrMask0x05L = dirtyFlags & 0x5L;
    if (dirtyFlagsOrMask0x05L != 0) {
      dirtyFlags |= 0x8L;
    }

    // After invalidateAll, dirtyFlags is 0x4, so this block and the next (0x4 & 0x5 is nonzero)
    // both run in the same pass.
    if ((dirtyFlags & 0x4L) != 0) {
      this.fab.setOnClickListener(mCallback10);
      this.cardView.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.fab.setVisibility(View.VISIBLE);
      // Passing null clears any text the title view had.
      TextViewBindingAdapter.setText(this.titleView, null);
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

  @Override
  public final void onItemClick(int position, View view) {}
}
