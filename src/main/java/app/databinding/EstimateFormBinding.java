/*
 * Holds the views of an estimate form: a quantity stepper, a delete button, a note input with its
 * layout and a total text. It also keeps two nullable data fields, the estimate and its edit
 * listener. The constructor forwards the binding setup to ViewDataBinding and stores each view; no
 * setters are declared here, so whatever fills handler and estimate lives outside this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import estimate.EstimateEditListener;
import net.pelrelin.vp.components.ElegantNumberButton;
import net.pelrelin.vp.model.Estimate;

public abstract class EstimateFormBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ElegantNumberButton quantityButton;
    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final TextInputEditText noteInput;
    @NonNull
    public final TextInputLayout noteLayout;
    @NonNull
    public final TextView totalView;
    // data fields
    @Nullable
    protected EstimateEditListener handler;
    @Nullable
    protected Estimate estimate;

    /**
     * Views are matched by position; the order here must match the order in which callers supply
     * them.
     */
    protected EstimateFormBinding(Object bindingComponent, View root, int localFieldCount
            , ElegantNumberButton quantityButton
            , MaterialButton deleteButton
            , TextInputEditText noteInput
            , TextInputLayout noteLayout
            , TextView totalView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.quantityButton = quantityButton;
        this.deleteButton = deleteButton;
        this.noteInput = noteInput;
        this.noteLayout = noteLayout;
        this.totalView = totalView;
    }
}
