package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BindingIds;
import app.res.StringRes;
import app.res.ViewIds;

public class MenuItemLogsBindingImpl extends MenuItemLogsBinding implements app.listeners.PositionClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views use slots 5 to 7. Slot 0 is the card, slots 1 to 3 are the three material
        // buttons and slot 4 is the floating action button, eight slots in all.
        sViewsWithIds.put(ViewIds.logsTitle, 5);
        sViewsWithIds.put(ViewIds.logsDivider1, 6);
        sViewsWithIds.put(ViewIds.logsDivider2, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @Nullable
    private final android.view.View.OnClickListener listener2;
    @Nullable
    private final android.view.View.OnClickListener listener4;
    @Nullable
    private final android.view.View.OnClickListener listener3;
    @Nullable
    private final android.view.View.OnClickListener listener1;
    @Nullable
    private final android.view.View.OnClickListener listener5;

    public MenuItemLogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    private MenuItemLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the views carrying binding expressions;
        // setRootTag then links the root to this binding.
        this.fab.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.leftButton.setTag(null);
        this.middleButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // listeners
        this.listener2 = new app.listeners.PositionClickListener(this, 2);
        this.listener4 = new app.listeners.PositionClickListener(this, 4);
        this.listener3 = new app.listeners.PositionClickListener(this, 3);
        this.listener1 = new app.listeners.PositionClickListener(this, 1);
        this.listener5 = new app.listeners.PositionClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both the 0x5 label mask and the 0x4 listener mask, so this one
                // bit causes a full first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable app.menu3.MenuListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The view model is read only on click, so bit 0x2 matches neither mask in
            // executeBindings and causes no view work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setMenuItem(@Nullable net.pelrelin.vp.model.MenuItemLogs MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            // Bit 0x1 lies in the 0x5 mask, so a new item re-formats all three labels but leaves
            // the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.menuItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View viewId) {
        switch(sourceId) {
            // Ids 1 to 4 (the card and the three buttons) all make the same call, passing the
            // item's id to onItemClick, so the view model cannot tell which of these views was
            // clicked.
            case 1: {
                app.menu3.MenuListener viewModel = this.viewModel;
                net.pelrelin.vp.model.MenuItemLogs menuItem = this.menuItem;
                // viewModel != null && menuItem != null
                boolean viewModelModelJavaLangObjectNull = ((viewModel) != (null)) && ((menuItem) != (null));
                // Both values are read at click time; if either is null, the click is dropped.
                if (viewModelModelJavaLangObjectNull) {
                    viewModel.onItemClick(menuItem.getId());
                }
                break;
            }
            case 2: {
                app.menu3.MenuListener viewModel = this.viewModel;
                net.pelrelin.vp.model.MenuItemLogs menuItem = this.menuItem;
                // viewModel != null && menuItem != null
                boolean viewModelModelJavaLangObjectNull = ((viewModel) != (null)) && ((menuItem) != (null));
                if (viewModelModelJavaLangObjectNull) {
                    viewModel.onItemClick(menuItem.getId());
                }
                break;
            }
            case 3: {
                app.menu3.MenuListener viewModel = this.viewModel;
                net.pelrelin.vp.model.MenuItemLogs menuItem = this.menuItem;
                // viewModel != null && menuItem != null
                boolean viewModelModelJavaLangObjectNull = ((viewModel) != (null)) && ((menuItem) != (null));
                if (viewModelModelJavaLangObjectNull) {
                    viewModel.onItemClick(menuItem.getId());
                }
                break;
            }
            case 4: {
                app.menu3.MenuListener viewModel = this.viewModel;
                net.pelrelin.vp.model.MenuItemLogs menuItem = this.menuItem;
                // viewModel != null && menuItem != null
                boolean viewModelModelJavaLangObjectNull = ((viewModel) != (null)) && ((menuItem) != (null));
                if (viewModelModelJavaLangObjectNull) {
                    viewModel.onItemClick(menuItem.getId());
                }
                break;
            }
            // Id 5, from the fab, is the only one that calls add instead.
            case 5: {
                app.menu3.MenuListener viewModel = this.viewModel;
                net.pelrelin.vp.model.MenuItemLogs menuItem = this.menuItem;
                // viewModel != null && menuItem != null
                boolean viewModelModelJavaLangObjectNull = ((viewModel) != (null)) && ((menuItem) != (null));
                if (viewModelModelJavaLangObjectNull) {
                    viewModel.add(menuItem.getId());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.pelrelin.vp.model.MenuItemLogs menuItem = this.menuItem;
        java.lang.String thinkText = null;
        java.lang.String installationsText = null;
        java.lang.String measurementsText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            int menuItemThink = 0;
            int menuItemInstallations = 0;
            int menuItemMeasurements = 0;
            // A null item leaves all three counts at 0, so the labels still show their format
            // strings filled with 0.
            if (menuItem != null) {
                menuItemThink = menuItem.getThink();
                menuItemInstallations = menuItem.getInstallations();
                menuItemMeasurements = menuItem.getMeasurements();
            }
            // Each format string comes from the resources of the button that shows it and is
            // filled with one int. For example, an installations count of 3 gives the
            // installations format applied to 3. Think goes to the right button, installations to
            // the left and measurements to the middle.
            thinkText = java.lang.String.format(rightButton.getResources().getString(StringRes.thinkFormat), menuItemThink);
            installationsText = java.lang.String.format(leftButton.getResources().getString(StringRes.installationsFormat), menuItemInstallations);
            measurementsText = java.lang.String.format(middleButton.getResources().getString(StringRes.measurementsFormat), menuItemMeasurements);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These listener ids must match the cases in onItemClick: the fab gets 5, the card 1,
            // the left button 4, the middle 2 and the right 3.
            this.fab.setOnClickListener(listener5);
            this.cardView.setOnClickListener(listener1);
            this.leftButton.setOnClickListener(listener4);
            this.middleButton.setOnClickListener(listener2);
            this.rightButton.setOnClickListener(listener3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, installationsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleButton, measurementsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, thinkText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
