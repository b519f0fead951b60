/*
 * Binds a seven-field form to one Manufacturer. When the manufacturer is set or a full rebind is
 * requested, each text field receives one of its string properties, or null when no manufacturer
 * is set. setManufacturer stores the object, sets bit 0x2 and requests a rebind, and invalidateAll
 * sets bit 0x4. executeBindings reads all seven getters once and then writes the fields. Nothing
 * is observed, so edits made to the manufacturer in place reach the views only after another
 * setManufacturer or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.BindingIds;
import app.res.ViewIds;
import net.pelrelin.vp.model.Manufacturer;

public class ManufacturerFormBinding2 extends ManufacturerFormBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsArray;

    static {
        viewIdsArray = new SparseIntArray();
        // Input layouts sit in slots 8 to 14 and are found by id, so the constructor does not
        // clear their tags; slots 1 to 7 hold the tagged edit fields.
        viewIdsArray.put(ViewIds.mailInputLayout, 8);
        viewIdsArray.put(ViewIds.cityInputLayout, 9);
        viewIdsArray.put(ViewIds.streetInputLayout, 10);
        viewIdsArray.put(ViewIds.houseInputLayout, 11);
        viewIdsArray.put(ViewIds.storeyInputLayout, 12);
        viewIdsArray.put(ViewIds.roomInputLayout, 13);
        viewIdsArray.put(ViewIds.commentInputLayout, 14);
    }

    // views
    private final ConstraintLayout rootLayout;

    // combine dirty flags from expression into single long constant
    private long dirtyFlags = -1L;

    public ManufacturerFormBinding2(final DataBindingComponent bindingComponent,
                                    final View root) {
        // Fifteen slots: the root, seven tagged fields and seven id-mapped layouts.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, includedLayouts, viewIdsArray));
    }

    // initializes all dirty flags to invalidate all variables used in bindings
    private ManufacturerFormBinding2(final DataBindingComponent bindingComponent,
                                     final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order: fields from slots 2, 7, 4, 1, 6, 5, 3,
        // then layouts from 9, 14, 11, 8, 13, 12, 10. Changing the layout means updating both this
        // list and the id table.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (TextInputEditText) bindings[7], (TextInputEditText) bindings[4], (TextInputEditText) bindings[1], (TextInputEditText) bindings[6], (TextInputEditText) bindings[5], (TextInputEditText) bindings[3], (TextInputLayout) bindings[9], (TextInputLayout) bindings[14], (TextInputLayout) bindings[11], (TextInputLayout) bindings[8], (TextInputLayout) bindings[13], (TextInputLayout) bindings[12], (TextInputLayout) bindings[10]);
        super.address.setTag(null);

        super.title.setTag(null);

        super.note.setTag(null);

        super.manager.setTag(null);

        super.area.setTag(null);

        super.city.setTag(null);

        super.index.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with 0x4, so the first pass fills every field.
        invalidateAll();
    }

    // Reacts to changes of observed local fields; this layout observes none.
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }

        return false;
    }


    @Override
    public void setManufacturer(final Manufacturer _manufacturer) {
        // Stored before the flag so the pass reads this value; null is accepted and clears all
        // seven fields.
        this.manufacturer = _manufacturer;
        synchronized (this) {
            // Bit 0x2 lies within mask 0x6 checked in executeBindings.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.manufacturer);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once into a local, so all seven getters use the same object even if setManufacturer
        // runs during the pass.
        final Manufacturer androidManufacturer = this.manufacturer;
        String androidManufacturerMail = null;
        String androidManufacturerComment = null;
        String androidManufacturerCity = null;
        String androidManufacturerStreet = null;
        String androidManufacturerStorey = null;
        String androidManufacturerHouse = null;
        String androidManufacturerRoom = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null manufacturer every string stays null and each field is cleared.
            if (androidManufacturer != null) {
                // read manufacturer.mail
                androidManufacturerMail = androidManufacturer.getMail();
                // read manufacturer.comment
                androidManufacturerComment = androidManufacturer.getComment();
                // read manufacturer.city
                androidManufacturerCity = androidManufacturer.getCity();
                // read manufacturer.street
                androidManufacturerStreet = androidManufacturer.getStreet();
                // read manufacturer.storey
                androidManufacturerStorey = androidManufacturer.getStorey();
                // read manufacturer.house
                androidManufacturerHouse = androidManufacturer.getHouse();
                // read manufacturer.room
                androidManufacturerRoom = androidManufacturer.getRoom();
            }
        }

        // Same mask as the read above, so values are fetched only on passes that write them.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each field takes exactly one getter: address takes city, title takes comment, note
            // takes house, manager takes mail, area takes room, city takes storey and index takes
            // street.
            TextViewBindingAdapter.setText(this.address, androidManufacturerCity);
            TextViewBindingAdapter.setText(this.title, androidManufacturerComment);
            TextViewBindingAdapter.setText(this.note, androidManufacturerHouse);
            TextViewBindingAdapter.setText(this.manager, androidManufacturerMail);
            TextViewBindingAdapter.setText(this.area, androidManufacturerRoom);
            TextViewBindingAdapter.setText(this.city, androidManufacturerStorey);
            TextViewBindingAdapter.setText(this.index, androidManufacturerStreet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the initial -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 matches mask 0x6, so a full rebind rewrites all fields from the current
            // manufacturer.
            this.dirtyFlags = 0x4L;
        }

        requestRebind(); // invalidate UI
    }

}
