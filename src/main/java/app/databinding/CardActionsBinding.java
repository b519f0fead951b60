/*
 * Data-binding class for a card holding three labelled buttons and a floating action button.
 * Construction maps the layout's views into an array, hands most of them to the superclass,
 * creates one click listener per clickable view and calls invalidateAll to schedule the first
 * bind. executeBindings then consumes the dirty bits: it formats each button label from a string
 * resource and attaches the listeners, which report clicks back to onItemClick with their own
 * source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import app.res.ResourceIds;
import app.res.StringRes;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardActionsBinding extends ButtonBarBinding3 implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with no binding expressions, keyed by id, with the array slot mapBindings should put
     * each one in; slots 0 to 4 are filled from tagged views instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.cardTitle, 5);
        sViewsWithIds.put(ResourceIds.cardDividerFirst, 6);
        sViewsWithIds.put(ResourceIds.cardDividerSecond, 7);
    }

    private final MaterialCardView cardView;

    private final View.OnClickListener clickListener5;

    private final View.OnClickListener clickListener3;

    private final View.OnClickListener clickListener1;

    private final View.OnClickListener clickListener4;

    private final View.OnClickListener clickListener2;

    private long dirtyFlags;

    public CardActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is the slot count: indices 0 to 7 cover the card root, the three buttons, the fab and
        // the three views registered in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
    }

    @Override
    protected void executeBindings() {
        long previousDirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag raised while binding runs is kept for the
        // next pass instead of being wiped.
        synchronized (this) {
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Despite their names these three locals hold label text: cardView for button1,
        // clickListener5 for button2 and clickListener3 for button3.
        String cardView = null;
        String clickListener5 = null;
        String clickListener3 = null;
        // After invalidateAll the flags are 0x4, and 0x4 & 5 is 4, so this block runs on the first
        // bind.
        if ((previousDirtyFlags & 5) != 0) {
            // Each label is its format string filled with the integer 0.
            clickListener3 = String.format(this.button3.getResources().getString(StringRes.thirdActionFormat), 0);
            cardView = String.format(this.button1.getResources().getString(StringRes.firstActionFormat), 0);
            clickListener5 = String.format(this.button2.getResources().getString(StringRes.secondActionFormat), 0);
        }
        if ((previousDirtyFlags & 4) != 0) {
            // Source ids do not follow button numbers: 5 goes to the fab, 1 to the card, 4 to
            // button1, 2 to button2 and 3 to button3.
            this.fab.setOnClickListener(this.clickListener5);
            this.cardView.setOnClickListener(this.clickListener1);
            this.button1.setOnClickListener(this.clickListener4);
            this.button2.setOnClickListener(this.clickListener2);
            this.button3.setOnClickListener(this.clickListener3);
        }
        if ((previousDirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.button1, cardView);
            TextViewBindingAdapter.setText(this.button2, clickListener5);
            TextViewBindingAdapter.setText(this.button3, clickListener3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any other bits with the full-rebind bit before
            // requestRebind schedules the pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private CardActionsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // objArr slots: 0 the card, 1 to 3 the MaterialButtons, 4 the fab, 5 the title TextView, 6
        // and 7 the two dividers.
        super(bindingComponent, view, 0, (View) objArr[6], (View) objArr[7], (FloatingActionButton) objArr[4], (MaterialButton) objArr[3], (MaterialButton) objArr[1], (MaterialButton) objArr[2], (TextView) objArr[5]);
        this.dirtyFlags = -1;
        this.fab.setTag(null);
        this.cardView = (MaterialCardView) objArr[0];
        this.cardView.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        setRootTag(view);
        this.clickListener5 = new PositionClickListener(this, 5);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }
}
