/*
 * Holds a form for a Manufacturer with seven text fields, title, index, manager, address, city,
 * area and note, each with a matching TextInputLayout field of the same base name. The
 * manufacturer variable is protected and is set through the abstract setManufacturer, which
 * subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.pelrelin.vp.model.Manufacturer;

public abstract class ManufacturerFormBinding extends ViewDataBinding {
    public final TextInputEditText title;
    public final TextInputEditText index;
    public final TextInputEditText manager;
    public final TextInputEditText address;
    public final TextInputEditText city;
    public final TextInputEditText area;
    public final TextInputEditText note;
    /**
     * The layout fields are listed in the same order as the edit text fields, so the two groups
     * line up by position as well as by name.
     */
    public final TextInputLayout layoutTitle;
    public final TextInputLayout layoutIndex;
    public final TextInputLayout layoutManager;
    public final TextInputLayout layoutAddress;
    public final TextInputLayout layoutCity;
    public final TextInputLayout layoutArea;
    public final TextInputLayout layoutNote;
    // variables.
    protected Manufacturer manufacturer;

    /**
     * All seven edit texts come first and then the seven layouts, each group in field order;
     * swapping two arguments of the same type still compiles but stores the wrong view in a field.
     */
    protected ManufacturerFormBinding(Object component,
                                      View view,
                                      int itemLayout,
                                      TextInputEditText title,
                                      TextInputEditText index,
                                      TextInputEditText manager,
                                      TextInputEditText address,
                                      TextInputEditText city,
                                      TextInputEditText area,
                                      TextInputEditText note,
                                      TextInputLayout layoutTitle,
                                      TextInputLayout layoutIndex,
                                      TextInputLayout layoutManager,
                                      TextInputLayout layoutAddress,
                                      TextInputLayout layoutCity,
                                      TextInputLayout layoutArea,
                                      TextInputLayout layoutNote) {
        super(component, view, itemLayout);
        this.title = title;
        this.index = index;
        this.manager = manager;
        this.address = address;
        this.city = city;
        this.area = area;
        this.note = note;
        this.layoutTitle = layoutTitle;
        this.layoutIndex = layoutIndex;
        this.layoutManager = layoutManager;
        this.layoutAddress = layoutAddress;
        this.layoutCity = layoutCity;
        this.layoutArea = layoutArea;
        this.layoutNote = layoutNote;
    }

    /**
     * Subclasses store the value in manufacturer; this base class never reads it itself.
     */
    public abstract void setManufacturer(Manufacturer manufacturer);
}
