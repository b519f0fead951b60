/*
 * Holds a cancel button, a text input and the zone item and zone type variables, leaving both
 * setters to a concrete binding that applies them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.events.ChartEvent;
import app.notes.NoteListener;

public abstract class ZoneEditBaseBinding extends ViewDataBinding {

    // views
    public final MaterialButton cancelButton;
    public final EditText textInput;
    protected ChartEvent zoneItem;
    protected NoteListener zoneType;

    protected ZoneEditBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final MaterialButton cancelButton, final EditText textInput) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cancelButton = cancelButton;
        this.textInput = textInput;
    }

    /**
     * Returns the stored item unchanged, null until a subclass assigns it.
     */
    public ChartEvent getZoneItem() {
        return zoneItem;
    }

    public abstract void setZoneType(NoteListener zoneType);

    public abstract void setZoneItem(ChartEvent zoneItem);

}
