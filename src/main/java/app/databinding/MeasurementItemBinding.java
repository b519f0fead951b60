/*
 * Binds a card that shows a measurement's name and forwards taps and long presses on the card to a
 * MeasurementCallback, along with that measurement. setHandler and setMeasurement each store their
 * value, raise a dirty bit and request a rebind. executeBindings sets the text when a new
 * measurement or a full invalidate is pending, and attaches the card's listeners only on a full
 * invalidate. The click callbacks read handler and measurement when the click arrives, so a new
 * handler needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import net.pelrelin.vp.model.MeasurementItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.MeasurementCallback;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import res.BindingIds;
import res.ViewIds;

public class MeasurementItemBinding extends MeasurementBinding implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are found by id. Slot 1 is the tagged text view, and slot 0 is the root
        // card.
        sViewsWithIds.put(ViewIds.date, 2);
        sViewsWithIds.put(ViewIds.time, 3);
        sViewsWithIds.put(ViewIds.duration, 4);
    }

// views
    private final MaterialCardView cardView;
    private final View.OnClickListener clickListener;
    private final View.OnLongClickListener longClickListener;

    public MeasurementItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root card, one tagged view and three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MeasurementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the superclass parameter order. Slot 1 is passed last and is the view
        // cleared below as dateText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // initialize
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Both listeners call back into this binding. The callbacks below ignore their position
        // and view arguments.
        longClickListener = new PositionLongClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full rebind; the setters below use 0x1 for the handler and 0x2 for the
            // measurement.
            pendingFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public  void setHandler(MeasurementCallback Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Raising 0x1 alone changes no view in executeBindings, since the handler is only read
            // when a click arrives.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }
    @Override
    public  void setMeasurement(MeasurementItem Measurement) {
        this.measurement = Measurement;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.measurement);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        MeasurementItem measurement = this.measurement;
        java.lang.String measurementName = null;

        // Mask 0x6 covers a new measurement or a full rebind. For example, setMeasurement with a
        // name of "Run" leaves 0x2. Since 0x2 & 0x6 is non-zero, the text becomes "Run"; since 0x2
        // & 0x4 is zero, the listeners stay as they are. A null measurement sets the text to null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read measurement != null ? measurement.name : null
                measurementName = (measurement) != (null) ? measurement.getName() : null;
        }
        // Listeners are attached on a full rebind only. They keep pointing at this binding, so
        // later setter calls need not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(this.clickListener);
            this.cardView.setOnLongClickListener(this.longClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, measurementName);
        }
    }
    // callback impls
    @Override
    public final boolean onItemLongClick(int position, View viewArg){
        // handler
        MeasurementCallback handler = this.handler;
        // measurement
        MeasurementItem measurement = this.measurement;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onMeasurementLongClick(measurement)
        boolean handlerOnMeasurementLongClickMeasurementInt1397639880 = false;



        // Without a handler, the long press returns false and the click does nothing. The
        // measurement may be null and is passed on unchanged.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerOnMeasurementLongClickMeasurementInt1397639880 = handler.onItemLongClick(measurement);
        }
        return handlerOnMeasurementLongClickMeasurementInt1397639880;
    }
    @Override
    public final void onItemClick(int position, View viewArg){
        // handler
        MeasurementCallback handler = this.handler;
        // measurement
        MeasurementItem measurement = this.measurement;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(measurement);
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
