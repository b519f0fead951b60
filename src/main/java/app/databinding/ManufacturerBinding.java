/*
 * Data binding for the manufacturer edit screen. It shows the manufacturer's full name and number
 * in two inputs, passes the manufacturer to an included details binding, and hands it to the
 * presenter's onSave when the save button is clicked. Setters mark dirty bits under a lock on this
 * and request a rebind. executeBindings applies those bits and then runs the included binding,
 * whose changes also mark this binding dirty through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.pelrelin.vp.model.Manufacturer;

import app.listeners.PositionClickListener;
import app.manufacturer.ManufacturerEditHandler;
import app.res.BR;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class ManufacturerBinding extends ManufacturerEditBinding implements PositionClickListener.Callback {

    // IDs for views implementing click callback interface
    private static final int CALLBACK_INFO = 1;

    // Views
    private final CoordinatorLayout rootLayout;
    private final NestedScrollView scrollView;
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Twelve slots: the root at 0, the inputs at 1 and 2, the scroll view at 3, the save
        // button at 4, the included layout at 5, and the id-mapped views at 6 to 11.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // The manufacturer_details layout is included inside the view at index 3, and its binding
        // is placed in slot 5.
        INCLUDES.setIncludes(3, new String[] { "manufacturer_details" }, new int[] { 5 }, new int[] { LayoutIds.manufacturer_details });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ResourceIds.appBar, 6);
        VIEWS_WITH_IDS.put(ResourceIds.collapsingToolbar, 7);
        VIEWS_WITH_IDS.put(ResourceIds.toolbar, 8);
        VIEWS_WITH_IDS.put(ResourceIds.secondToolbar, 9);
        VIEWS_WITH_IDS.put(ResourceIds.nameInputLayout, 10);
        VIEWS_WITH_IDS.put(ResourceIds.codeInputLayout, 11);
    }

    /**
     * Dirty bits: 1 means the included binding changed, 2 the manufacturer was set, 4 the
     * presenter was set, and 8 a full invalidate that attaches the save listener.
     */
    private long mDirtyFlags = -1L;

    // Click Callbacks
    private final OnClickListener clickCallback;

    public ManufacturerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private ManufacturerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[6]
                , (ManufacturerFormBinding) bindings[5]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (FloatingActionButton) bindings[4]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[11]
                , (Toolbar) bindings[8]
                , (Toolbar) bindings[9]
                , (CollapsingToolbarLayout) bindings[7]
        );
        // Registers the included binding as local field 0, matching the local field count of 1, so
        // its changes reach onFieldChange.
        setContainedBinding(this.manufacturerForm);
        this.nameInput.setTag(null);
        this.codeInput.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[3];
        this.scrollView.setTag(null);

        // Root
        setRootTag(root);

        // Click Callbacks
        this.clickCallback = new PositionClickListener(this, CALLBACK_INFO);

        // Invalidates knowledge that the variable has changed
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeManufacturerDetails((ManufacturerFormBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeManufacturerDetails(ManufacturerFormBinding manufacturerDetails, int fieldId) {
        switch (fieldId) {
            // Only the BR.all field id sets bit 1 and returns true. Any other id returns false, so
            // no rebind follows.
            case BR.all: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setPresenter(@Nullable ManufacturerEditHandler Presenter4) {
        this.mPresenter = Presenter4;
        synchronized(this) {
            // Bit 4 is not tested in executeBindings; save reads this.mPresenter when clicked.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setManufacturer(@Nullable Manufacturer manufacturer) {
        this.mManufacturer = manufacturer;
        synchronized(this) {
            // Bit 2 is inside mask 10, so both inputs and the included binding receive the new
            // manufacturer.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.manufacturer);
        super.requestRebind();
    }

    // Click Listener callback handlers
    @Override
    public final void onItemClick(int callbackId, View view) {
        // The manufacturer is read at click time, so the most recently set value is saved, and a
        // null one is still passed whenever a presenter exists. callbackId is not checked because
        // only the save button uses this callback.
        Manufacturer manufacturer_ = this.mManufacturer;
        ManufacturerEditHandler handler = this.mPresenter;
        boolean handlerNotNull = handler != null;
        if (handlerNotNull) {
            handler.onSave(manufacturer_);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Properties
        String codeInputAndroidTextManufacturerNumber = null;
        String nameInputAndroidTextManufacturerFullName = null;
        Manufacturer manufacturer = this.mManufacturer;

        // Dirty Flag Check
        long dirtyFlagsL10 = dirtyFlags & 10;
        // Mask 10 is bit 2 plus bit 8, so a new manufacturer or an invalidateAll rebinds the
        // inputs, while bit 1 from the included binding does not. Example: after construction
        // mDirtyFlags is 8, and 8 & 10 = 8, so both inputs are set, to null if no manufacturer has
        // been set yet.
        if (dirtyFlagsL10 != 0) {
            if (manufacturer != null) {
                // read manufacturer.number
                codeInputAndroidTextManufacturerNumber = manufacturer.getNumber();
                // read manufacturer.fullName
                nameInputAndroidTextManufacturerFullName = manufacturer.getFullName();
            }
        }

        if (dirtyFlagsL10 != 0) {
            // Setters
            this.manufacturerForm.setManufacturer(manufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameInput, nameInputAndroidTextManufacturerFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(codeInput, codeInputAndroidTextManufacturerNumber);
        }
        // Bit 8 comes only from invalidateAll, so the save listener is attached once.
        if ((dirtyFlags & 8) != 0) {
            // Listener Setter
            this.saveButton.setOnClickListener(clickCallback);
        }
        // Runs the included binding's pending work after this pass has pushed the manufacturer
        // into it.
        executeBindingsOn(this.manufacturerForm);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (this.manufacturerForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // Invalidating the included binding as well makes the next pass rebind both layouts.
        this.manufacturerForm.invalidateAll();
        requestRebind();
    }
}
