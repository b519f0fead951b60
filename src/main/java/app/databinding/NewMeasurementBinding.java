/*
 * Binds a NewMeasurement to the form's nine text fields and connects the save button to a
 * MeasurementListener. The constructor maps the layout's views into a 22-slot array, passes them
 * to MeasurementFormBinding2, clears the tags of the tagged views, creates one click callback and
 * calls invalidateAll. Setters store a variable, set its bit in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears the flags under the same lock and updates only what the
 * set bits cover. onItemClick, the PositionClickListener.Callback method, reads the listener and
 * measurement current at call time rather than anything captured by a bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import res.BindingIds;
import res.ViewIds;

public class NewMeasurementBinding extends MeasurementFormBinding2 implements PositionClickListener.Callback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 11 to 21 are found by id, while
     * slots 0 to 10 are filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.mailLayout, 11);
        sViewsWithIds.put(ViewIds.cityLayout, 12);
        sViewsWithIds.put(ViewIds.streetLayout, 13);
        sViewsWithIds.put(ViewIds.houseLayout, 14);
        sViewsWithIds.put(ViewIds.entranceLayout, 15);
        sViewsWithIds.put(ViewIds.storeyLayout, 16);
        sViewsWithIds.put(ViewIds.apartmentLayout, 17);
        sViewsWithIds.put(ViewIds.doorphoneCodeLayout, 18);
        sViewsWithIds.put(ViewIds.commentLayout, 19);
        sViewsWithIds.put(ViewIds.measurementDatePicker, 20);
        sViewsWithIds.put(ViewIds.measurementTimePicker, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback66;

    public NewMeasurementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the array size, slots 0 to 21, and it must cover every index used below and in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private NewMeasurementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are registered. Entries are cast by
        // position to the superclass parameters, so the slot order is not sequential: the mail
        // field is bindings[1], the apartment field bindings[7] and the save button bindings[10].
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.DatePicker) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TimePicker) bindings[21]
            );
        // The tags were needed only to locate these views during mapping. Setting them to null
        // leaves each view's tag empty; the id-mapped layouts and pickers are not touched.
        this.saveButton.setTag(null);
        this.apartmentField.setTag(null);
        this.cityField.setTag(null);
        this.doorphoneCodeField.setTag(null);
        this.commentField.setTag(null);
        this.entranceField.setTag(null);
        this.houseField.setTag(null);
        this.mailField.setTag(null);
        this.storeyField.setTag(null);
        this.streetField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so the library can return this instance for the root
        // view later.
        setRootTag(root);
        // listeners
        mCallback66 = new PositionClickListener(this, 1);
        // Starts the first bind; without it the fields would stay empty and saveButton would have
        // no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 alone. executeBindings tests the text with mask 0x5
                // and the click listener with 0x4, so both parts run: 0x4 & 0x5 = 0x4 and 0x4 &
                // 0x4 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setMeasurementListener alone, even
            // though executeBindings does no work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMeasurementListener(callbacks.MeasurementListener MeasurementListener) {
        this.measurementListener = MeasurementListener;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings tests no mask containing it. The listener
            // is read only when onItemClick runs, so changing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers registered on this binding under BindingIds.listener before the
        // rebind is requested.
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }
    @Override
    public void setMeasurement(net.pelrelin.vp.model.NewMeasurement Measurement) {
        this.measurement = Measurement;
        synchronized(this) {
            // Example: 0x1 & 0x5 = 0x1, so the next executeBindings refills all nine text fields.
            // Since 0x1 & 0x4 = 0, the click listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, because with a field count of 0 no observed field can
        // trigger a rebind.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int viewModelPosition, View view) {
        // localize variables for thread safety
        // measurement
        net.pelrelin.vp.model.NewMeasurement measurement = this.measurement;
        // measurementListener
        callbacks.MeasurementListener measurementListener = this.measurementListener;
        // measurementListener != null
        boolean measurementListenerJavaLangObjectNull = false;



        // Only the listener is checked; the measurement is passed as read, so onSave receives null
        // if no measurement has been set.
        measurementListenerJavaLangObjectNull = ((measurementListener) != (null));
        if (measurementListenerJavaLangObjectNull) {


            measurementListener.onSave(measurement);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one synchronized block. A setter that runs during the
        // rest of this method sets its bit again and requests another bind, so the change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // measurement
        net.pelrelin.vp.model.NewMeasurement measurement = this.measurement;
        java.lang.String measurementDoorphoneCode = null;
        java.lang.String measurementApartment = null;
        java.lang.String measurementComment = null;
        java.lang.String measurementEntrance = null;
        java.lang.String measurementCity = null;
        java.lang.String measurementStreet = null;
        java.lang.String measurementStorey = null;
        java.lang.String measurementHouse = null;
        java.lang.String measurementMail = null;

        // The nine getters are read only when the measurement bit or the full-rebind bit is set.
        // With a null measurement every string stays null and each field is set to null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (measurement != null) {
                // read measurement.doorphoneCode
                measurementDoorphoneCode = measurement.getDoorphoneCode();
                // read measurement.apartment
                measurementApartment = measurement.getApartment();
                // read measurement.comment
                measurementComment = measurement.getComment();
                // read measurement.entrance
                measurementEntrance = measurement.getEntrance();
                // read measurement.city
                measurementCity = measurement.getCity();
                // read measurement.street
                measurementStreet = measurement.getStreet();
                // read measurement.storey
                measurementStorey = measurement.getStorey();
                // read measurement.house
                measurementHouse = measurement.getHouse();
                // read measurement.mail
                measurementMail = measurement.getMail();
            }
        }
        // The listener is attached only on a full rebind. Later measurement or listener changes
        // leave it in place, which is enough because onItemClick reads both values when it runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.saveButton.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // TextViewBindingAdapter.setText returns early when the text content is unchanged,
                // so refilling all nine fields leaves a field with identical content as it is.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apartmentField, measurementApartment);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityField, measurementCity);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorphoneCodeField, measurementDoorphoneCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentField, measurementComment);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entranceField, measurementEntrance);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseField, measurementHouse);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailField, measurementMail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeyField, measurementStorey);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetField, measurementStreet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): measurement
        flag 1 (0x2L): measurementListener
        flag 2 (0x4L): null
    flag mapping end*/
}
