/*
 * Holds typed references to the views of a bar with three numbered buttons, an edit button, a
 * close button and a status text, passing the root view and layout id to ViewDataBinding and
 * exposing each child as a final field that callers configure directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final MaterialButton first;
    public final MaterialButton second;
    public final MaterialButton third;
    public final MaterialButton editButton;
    public final TextView statusText;
    public final MaterialButton closeButton;

    /**
     * The argument order differs from the field order: statusText comes before editButton, so
     * callers passing views by position must follow this parameter list, not the field list.
     */
    protected ButtonBarBinding(Object component,
                               View view,
                               int itemLayout,
                               MaterialButton first,
                               MaterialButton second,
                               MaterialButton third,
                               TextView statusText,
                               MaterialButton editButton,
                               MaterialButton closeButton) {
        super(component, view, itemLayout);
        this.first = first;
        this.second = second;
        this.third = third;
        this.statusText = statusText;
        this.editButton = editButton;
        this.closeButton = closeButton;
    }
}
