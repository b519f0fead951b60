/*
 * Data binding for a titled list, extending ListWithTitleBinding, whose title and RecyclerView
 * visibility follow the loading flag. setLoading stores the flag, sets bit 0x1 and requests a
 * rebind. executeBindings then passes loading to ViewUtils.setVisible for titleView, and its
 * negation for recyclerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingIds;
import app.ui4.ViewUtils;

public class CollapsibleRecyclerBindingImpl extends ListWithTitleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is located by id; mapBindings fills all 3 slots from the layout's binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  /**
   * Slot 0 of the bindings array; its tag is cleared in the constructor like the other two views.
   */
  private final LinearLayout rootLayout;

  public CollapsibleRecyclerBindingImpl(DataBindingComponent bindingComponent,
                                        View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CollapsibleRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
    this.titleView.setTag(null);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    recyclerView.setTag(null);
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
    boolean loaded = this.loading;
    boolean vlZero = false;

    // After invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so both views get their
    // visibility even before setLoading is first called.
    long dirtyFlagsOrMask0x03L = dirtyFlags & 0x3L;
    if (dirtyFlagsOrMask0x03L != 0) {
      vlZero = !(loaded);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setVisible(this.titleView, loaded);
      ViewUtils.setVisible(this.recyclerView, vlZero);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setLoading(boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
      // Bit 0x1 shares the 0x3 mask with the full-rebind bit, so one flag change refreshes both
      // views together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.loading);
    super.requestRebind();
  }

}
