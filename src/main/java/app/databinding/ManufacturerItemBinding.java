/*
 * Holds the views of a manufacturer card: the card itself, the name, count, code and date texts,
 * and a select button. A subclass binds them to the ManufacturerHandler and Manufacturer it
 * receives through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import manufacturer.ManufacturerHandler;
import net.pelrelin.vp.model.Manufacturer;

public abstract class ManufacturerItemBinding extends ViewDataBinding {

    /**
     * Protected so the concrete binding can read the handler and the manufacturer when it fills
     * the card.
     */
    protected ManufacturerHandler manufacturerHandler;
    protected Manufacturer manufacturer;

    public final MaterialCardView cardView;
    public final TextView nameText;
    public final TextView countText;
    public final TextView codeText;
    public final TextView dateText;
    public final MaterialButton selectButton;

    /**
     * Each view is stored once in a final field, so it can't be swapped after construction.
     */
    protected ManufacturerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, TextView nameText, TextView countText, TextView codeText, TextView dateText, MaterialButton selectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.nameText = nameText;
        this.countText = countText;
        this.codeText = codeText;
        this.dateText = dateText;
        this.selectButton = selectButton;
    }

    public abstract void setHandler(ManufacturerHandler handler);

    public abstract void setManufacturer(Manufacturer manufacturer);

}
