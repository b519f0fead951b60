/*
 * Binds a panel with a title text, a list and a footer whose visibilities derive from two flags,
 * loading and empty. setLoading marks dirty bit 0x1, setEmpty marks 0x2 and invalidateAll sets
 * 0x4; executeBindings copies and clears the bits, recomputes the title and list from both flags,
 * and sets the footer from empty alone. The fab and panel in slots 5 and 4 are located by id, and
 * no binding touches them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.BR;
import app.res.ResourceIds;
import app.ui4.ViewUtils;

public class ToggleFabBinding extends FabListBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.list_panel, 4);
        sViewsWithIds.put(ResourceIds.list_fab, 5);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ToggleFabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToggleFabBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] boundBindings) {
        super(bindingComponent,
                root,
                0,
                (FloatingActionButton) boundBindings[5],
                (TextView) boundBindings[2],
                (LinearLayout) boundBindings[4],
                (TextView) boundBindings[1],
                (RecyclerView) boundBindings[3]);
        this.titleText.setTag(null);
        this.footer.setTag(null);
        rootLayout = (ConstraintLayout) boundBindings[0];
        rootLayout.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Calling this several times before the rebind only sets 0x1 again, so one pass applies the
     * latest value.
     */
    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean diffEmpty = false;
        boolean loading = this.loading;
        boolean diffEmpty1 = false;
        boolean diffLoading = false;
        boolean empty = this.empty;
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                // read !empty
                diffEmpty1 = !empty;
                if ((dirtyFlags & 0x7L) != 0) {
                    if (diffEmpty1) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                // titleText gets loading && !empty and list gets !empty && !loading: loading true
                // with empty false gives title true and list false, loading false with empty false
                // gives title false and list true, and empty true gives false to both.
                diffLoading = loading && diffEmpty1;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                diffEmpty = diffEmpty1 && !loading;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setVisible(this.titleText, diffLoading);
            ViewUtils.setVisible(this.list, diffEmpty);
        }
        // 0x6 is the empty bit plus the full-invalidate bit; a loading-only change (0x1) skips the
        // footer because its value comes from empty alone, so empty true passes true for the
        // footer.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.footer, empty);
        }
    }
}
