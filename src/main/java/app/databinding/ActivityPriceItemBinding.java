/*
 * Binds a price editing screen to a PriceView and a PriceListener. Setters mark dirty bits and
 * request a rebind. executeBindings then reads the price once, turns value and first cost into
 * text that is blank when the amount is zero, and pushes the name, the auto-fill flag and three
 * spinner positions into the views. The spinners write their selections back into the same
 * PriceView through inverse listeners. The action button and the FAB reach the listener's onSave
 * through onItemClick. Listeners are attached only on a full invalidation, while the price views
 * are rewritten whenever the price or a full invalidation is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ids.BindingIds;
import app.ids.ViewIds;
import app.listeners.PositionClickListener;
import prices.PriceListener;
import net.pelrelin.vp.model.view.PriceView;

/**
 * Implementing PositionClickListener.Callback lets both click listeners made in the constructor
 * report back here with their position number.
 */
public class ActivityPriceItemBinding extends PriceEditBinding implements PositionClickListener.Callback {

    /**
     * Writes the currency spinner's selected position into setCalculation. executeBindings sets
     * that spinner from getCalculation, so the two form a two-way binding. When no price is set,
     * the selection is dropped.
     */
    private InverseBindingListener calculationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int value = currencySpinner.getSelectedItemPosition();

            PriceView v = mPrice;
            if (v != null) {
                v.setCalculation(value);
            }
        }
    };
    /**
     * The same two-way pattern, pairing the unit spinner with the group id.
     */
    private InverseBindingListener groupIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int value = unitSpinner.getSelectedItemPosition();

            PriceView v = mPrice;
            if (v != null) {
                v.setGroupId(value);
            }
        }
    };
    /**
     * The same pattern, pairing the type spinner with setUnit and getUnit.
     */
    private InverseBindingListener unitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int value = typeSpinner.getSelectedItemPosition();

            PriceView v = mPrice;
            if (v != null) {
                v.setUnit(value);
            }
        }
    };

    /**
     * There are no included layouts, so mapBindings resolves only views that belong to this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view IDs to slots 10 to 21 of the bindings array. mapBindings fills the lower slots
     * from the views' layout tags instead of their IDs.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.priceAppBar, 10);
        viewsWithIds.put(ViewIds.priceToolbarLayout, 11);
        viewsWithIds.put(ViewIds.priceToolbar, 12);
        viewsWithIds.put(ViewIds.priceSecondToolbar, 13);
        viewsWithIds.put(ViewIds.priceNameLayout, 14);
        viewsWithIds.put(ViewIds.priceValueLayout, 15);
        viewsWithIds.put(ViewIds.priceFirstCostLayout, 16);
        viewsWithIds.put(ViewIds.priceMenuButton, 17);
        viewsWithIds.put(ViewIds.priceTitleText, 18);
        viewsWithIds.put(ViewIds.priceSubtitleText, 19);
        viewsWithIds.put(ViewIds.priceActionButton, 20);
        viewsWithIds.put(ViewIds.priceExtraButton, 21);
    }

    /**
     * This is slot 0 of the bindings array, the layout's top-level CoordinatorLayout.
     */
    private final CoordinatorLayout root;

    /**
     * Resolves all 22 view slots in one pass over the hierarchy, then hands the array to the
     * private constructor.
     */
    public ActivityPriceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    /**
     * Each cast and the argument order must match the PriceEditBinding constructor. A wrong slot
     * index fails with ClassCastException at inflation or puts a view in the wrong field.
     */
    private ActivityPriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[10], (MaterialButton) bindings[8], (AppCompatCheckBox) bindings[7], (TextInputEditText) bindings[3], (TextInputEditText) bindings[2], (FloatingActionButton) bindings[9], (ImageButton) bindings[20], (ImageButton) bindings[21], (ImageButton) bindings[17], (TextInputLayout) bindings[16], (TextInputLayout) bindings[14], (TextInputLayout) bindings[15], (TextInputEditText) bindings[1], (Spinner) bindings[5], (Spinner) bindings[6], (Spinner) bindings[4], (Toolbar) bindings[12], (Toolbar) bindings[13], (CollapsingToolbarLayout) bindings[11], (TextView) bindings[19], (TextView) bindings[18]
        );
        // Clears the layout tags that mapBindings used to find these views; they are not needed
        // once mapping is done.
        this.actionButton.setTag(null);
        this.checkBox.setTag(null);
        this.nameInput.setTag(null);
        this.valueInput.setTag(null);
        this.fab.setTag(null);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.noteInput.setTag(null);
        this.currencySpinner.setTag(null);
        this.unitSpinner.setTag(null);
        this.typeSpinner.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Positions 1 and 2 let onItemClick tell the action button from the FAB.
        clickListener = new PositionClickListener(this, 1);
        addListener = new PositionClickListener(this, 2);
        // Sets the full-invalidation bit 0x4, so the first executeBindings attaches the listeners
        // and fills every view.
        invalidateAll();
    }

    /**
     * The local field count is 0, so no observable is ever registered and there is nothing to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Sets bit 0x1. executeBindings never tests this bit or reads the model. The model is read
     * only when a click arrives, so a new value takes effect on the next click even before a
     * rebind.
     */
    @Override
    public void setPriceModel(PriceListener value) {
        this.mPriceModel = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.callback);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which is part of mask 6 in executeBindings. The next pass therefore rereads
     * every price field and rewrites the texts, the checkbox and the spinners.
     */
    @Override
    public void setPrice(PriceView value) {
        this.mPrice = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.price);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both positions do the same thing: they pass the current price, which may be null, to
        // onSave, and they do nothing when no model is set.
        switch (position) {
            case 1: {
                PriceView price1 = mPrice;

                PriceListener priceModelJavaLangObjectNull = mPriceModel;


                boolean priceModelJavaLangObjectNull1 = (priceModelJavaLangObjectNull) != (null);
                if (priceModelJavaLangObjectNull1) {


                    priceModelJavaLangObjectNull.onSave(price1);
                }
                break;
            }
            case 2: {
                PriceView mPriceFPrice = mPrice;

                PriceListener mPriceFPriceModel = mPriceModel;


                boolean priceModelJavaLangObjectNull = (mPriceFPriceModel) != (null);
                if (priceModelJavaLangObjectNull) {


                    mPriceFPriceModel.onSave(mPriceFPrice);
                }
                break;
            }
        }
    }

    /**
     * Bits 1024 and 512 record whether the value is positive; bits 64 and 32 do the same for first
     * cost. Bits 256/128 and 16/8 then record whether each amount is shown. These bits live only
     * in the local copy and are never written back to the field.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the field under the lock, so a setter that runs during this
        // pass queues a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        int priceCalculation = 0;
        int priceUnit = 0;
        int priceGroupId = 0;
        String priceName = null;

        PriceView price = this.mPrice;
        double d1 = 0.0d;
        boolean priceAutoFill = false;
        double d2 = 0.0d;

        int price1FirstCostCompareInt = 0;

        long priceFPriceFGreaterThanDouble0LInteger = 0L;


        int price1FirstCostCompareInt2 = 0;

        int dFirstCostFRetDNull = 0;

        int price1ValueCompareInt = 0;

        // Mask 6 covers bit 0x2 (price changed) and bit 0x4 (full invalidation).
        long price1ValueFCompareDoubleNullDouble = ((dirtyFlags) & ((long) (6)));

        if (price1ValueFCompareDoubleNullDouble != 0L) {

            // With no price, every field keeps its default: a null name, an unchecked box, spinner
            // positions 0 and both amounts 0.0.
            if (price != null) {

                priceName = price.getName();
                priceAutoFill = price.getAutoFill();

                priceCalculation = price.getCalculation();

                priceGroupId = price.getGroupId();
                d1 = price.getValue();
                d2 = price.getFirstCost();
                priceUnit = price.getUnit();
            }

            // A positive value takes the 1024 path. Anything else (zero, negative or NaN) takes
            // the 512 path and is tested for being negative further down.
            boolean priceFPriceFGreaterThanDouble0LInteger2 = d1 > 0.0;
            if (priceFPriceFGreaterThanDouble0LInteger2) {

                priceFPriceFGreaterThanDouble0LInteger = 1L;
            } else {

                priceFPriceFGreaterThanDouble0LInteger = 0L;
            }
            priceFPriceFGreaterThanDouble0LInteger2 = d2 > 0.0;

            if (priceFPriceFGreaterThanDouble0LInteger2) {

                price1FirstCostCompareInt2 = 1;
            } else {

                price1FirstCostCompareInt2 = 0;
            }
            if (price1ValueFCompareDoubleNullDouble != 0) {
                if (priceFPriceFGreaterThanDouble0LInteger != 0) {

                    dirtyFlags |= 1024L;
                } else {

                    dirtyFlags |= 512L;
                }
            }
            if (((dirtyFlags & 6L)) != 0) {
                if (price1FirstCostCompareInt2 != 0) {

                    dirtyFlags |= 64L;
                } else {

                    dirtyFlags |= 32L;
                }
            }
        }

        boolean d1CompareDouble0dLInteger = ((dirtyFlags) & (512L)) != 0;

        if (d1CompareDouble0dLInteger) {

            // Reached only for values that are not positive. For example, -2.5 gives 1 and 0.0
            // gives 0.
            price1ValueCompareInt = d1 < 0.0 ? 1 : 0;
        } else {

            price1ValueCompareInt = 0;
        }

        boolean d2CompareDouble0dLInteger = ((dirtyFlags) & (32L)) != 0;

        if (d2CompareDouble0dLInteger) {

            // Applies the same test to first cost, and is reached only when first cost is not
            // positive.
            dFirstCostFRetDNull = d2 < 0.0 ? 1 : 0;
        } else {

            dFirstCostFRetDNull = 0;
        }
        long price1ValueFCompareDoubleNullDouble6 = ((dirtyFlags) & ((long) (6)));

        // an amount is shown only when it is not zero
        if (price1ValueFCompareDoubleNullDouble6 != 0L) {

            // First cost is shown when it is positive or negative. For example, 0.0 gives 0 and
            // bit 8, so its text becomes empty, while 3.0 gives 1 and bit 16.
            if (price1FirstCostCompareInt2 != 0) {

                price1FirstCostCompareInt = 1;
            } else {

                price1FirstCostCompareInt = dFirstCostFRetDNull;
            }
            // The value follows the same rule; a negative value has already set this to 1 above.
            if (priceFPriceFGreaterThanDouble0LInteger != 0) {

                price1ValueCompareInt = 1;
            }


            if (price1ValueFCompareDoubleNullDouble6 != 0) {
                if (price1FirstCostCompareInt != 0) {

                    dirtyFlags |= 16L;
                } else {

                    dirtyFlags |= 8L;
                }
            }
            if (((dirtyFlags & 6L)) != 0) {
                if (price1ValueCompareInt != 0) {

                    dirtyFlags |= 256L;
                } else {

                    dirtyFlags |= 128L;
                }
            }
        } else {

            // When nothing price-related is pending, the value flag is reset and the views below
            // are left untouched.
            price1ValueCompareInt = 0;
        }

        long price1ValueFPriceVCallback4 = ((dirtyFlags) & ((long) (16)));

        String priceValue3 = null;
        if (price1ValueFPriceVCallback4 != 0L) {

            // Double.toString shows 3.0 as "3.0", and amounts of 10 million or more appear in
            // exponent form, for example "1.0E7".
            priceValue3 = Double.toString(d2);
        }


        long price1ValueFCompareDoubleNullDouble5 = ((dirtyFlags) & ((long) (256)));

        String priceValue2 = null;
        if (price1ValueFCompareDoubleNullDouble5 != 0L) {

            priceValue2 = Double.toString(d1);
        }


        long price1ValueFCompareDoubleNullDouble7 = ((dirtyFlags) & ((long) (6)));

        if (price1ValueFCompareDoubleNullDouble7 != 0L) {

            // A hidden amount becomes an empty string, which clears the field when the text is
            // applied below.
            priceValue3 = price1FirstCostCompareInt != 0 ? priceValue3 : "";

            priceValue2 = price1ValueCompareInt != 0 ? priceValue2 : "";
        } else {

            priceValue3 = null;

            priceValue2 = null;
        }


        // Listeners are attached only on a full invalidation (bit 0x4), normally the first pass
        // after construction. A price change on its own never reattaches them.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(clickListener);

            this.fab.setOnClickListener(addListener);
            // The two null arguments leave the item-selected and nothing-selected callbacks unset,
            // so only the inverse listener hears selection changes.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.currencySpinner, null, null, calculationListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.unitSpinner, null, null, groupIdListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.typeSpinner, null, null, unitListener);
        }
        if (price1ValueFCompareDoubleNullDouble7 != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, priceAutoFill);

            // The first-cost text goes to nameInput, the value text to valueInput, and the price
            // name to noteInput.
            TextViewBindingAdapter.setText(this.nameInput, priceValue3);

            TextViewBindingAdapter.setText(this.valueInput, priceValue2);

            TextViewBindingAdapter.setText(this.noteInput, priceName);

            // Changing a position here can fire the inverse listeners, which write the same values
            // back into the price.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.currencySpinner, priceCalculation);

            AdapterViewBindingAdapter.setSelectedItemPosition(this.unitSpinner, priceGroupId);

            AdapterViewBindingAdapter.setSelectedItemPosition(this.typeSpinner, priceUnit);
        }
    }

    /**
     * Reports pending work while any dirty bit is set, including bit 0x1, which executeBindings
     * ignores.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all bits with 0x4 instead of adding to them. That bit alone is enough, because the
     * price mask 6 includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any
     * binding runs.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener clickListener;
    private final View.OnClickListener addListener;
}
