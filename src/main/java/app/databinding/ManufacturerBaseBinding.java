/*
 * Abstract data-binding base for a single-text manufacturer row. Subclasses implement setOrder and
 * setItem for the two protected variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.manufacturer.ManufacturerListener;
import net.pelrelin.vp.model.OrdersManufacturer;

public abstract class ManufacturerBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    @Nullable
    protected OrdersManufacturer mOrder;
    @Nullable
    protected ManufacturerListener mItem;

    protected ManufacturerBaseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    /**
     * setItem takes the ManufacturerListener kept in mItem, and setOrder takes the
     * OrdersManufacturer kept in mOrder.
     */
    public abstract void setItem(@Nullable ManufacturerListener item);

    public abstract void setOrder(@Nullable OrdersManufacturer order);

}
