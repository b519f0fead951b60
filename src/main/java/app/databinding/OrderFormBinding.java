/*
 * Exposes the views of an order form: text inputs with their layouts, five floating action
 * buttons, and status, total, subtotal, discount, tax and summary texts. It also keeps nullable
 * order and handler fields. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding before storing the views. setHandler and setOrder are abstract, so how
 * an order and handler reach these views is decided by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.orders.OrderHandler;
import net.pelrelin.vp.model.view.OrderView;

public abstract class OrderFormBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextInputEditText noteInput;
    @NonNull
    public final FloatingActionButton firstFab;
    @NonNull
    public final FloatingActionButton secondFab;
    @NonNull
    public final FloatingActionButton thirdFab;
    @NonNull
    public final FloatingActionButton fourthFab;
    @NonNull
    public final TextInputEditText amountInput;
    @NonNull
    public final FloatingActionButton fifthFab;
    @NonNull
    public final TextInputEditText descriptionInput;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final TextView subtotalView;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout noteLayout;
    @NonNull
    public final TextInputLayout amountLayout;
    @NonNull
    public final TextInputLayout descriptionLayout;
    @NonNull
    public final TextInputEditText discountInput;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView taxView;
    @NonNull
    public final TextView summaryView;
    // data fields
    @Nullable
    protected OrderView order;
    /**
     * Both data fields start null; subclass code reading order or handler must cover that case
     * until the setters have run.
     */
    @Nullable
    protected OrderHandler handler;

    /**
     * The parameter list mirrors the field order, and many parameters share a type, so swapping
     * two TextInputEditText or FloatingActionButton arguments still compiles but binds the wrong
     * views.
     */
    protected OrderFormBinding(Object bindingComponent, View root, int localFieldCount
            , TextInputEditText nameInput
            , TextView nameLabel
            , TextInputEditText noteInput
            , FloatingActionButton firstFab
            , FloatingActionButton secondFab
            , FloatingActionButton thirdFab
            , FloatingActionButton fourthFab
            , TextInputEditText amountInput
            , FloatingActionButton fifthFab
            , TextInputEditText descriptionInput
            , TextView statusView
            , TextView totalView
            , TextView subtotalView
            , TextInputLayout nameLayout
            , TextInputLayout emailLayout
            , TextInputLayout noteLayout
            , TextInputLayout amountLayout
            , TextInputLayout descriptionLayout
            , TextInputEditText discountInput
            , TextView discountView
            , TextView taxView
            , TextView summaryView
    ) {
        // super must run first, as Java requires; every view field is final, so each is assigned
        // exactly once, here.
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.noteInput = noteInput;
        this.firstFab = firstFab;
        this.secondFab = secondFab;
        this.thirdFab = thirdFab;
        this.fourthFab = fourthFab;
        this.amountInput = amountInput;
        this.fifthFab = fifthFab;
        this.descriptionInput = descriptionInput;
        this.statusView = statusView;
        this.totalView = totalView;
        this.subtotalView = subtotalView;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.noteLayout = noteLayout;
        this.amountLayout = amountLayout;
        this.descriptionLayout = descriptionLayout;
        this.discountInput = discountInput;
        this.discountView = discountView;
        this.taxView = taxView;
        this.summaryView = summaryView;
    }

    /**
     * Both setters accept null; what a null order or handler does to the form depends on the
     * implementing subclass.
     */
    public abstract void setHandler(@Nullable OrderHandler handler);

    public abstract void setOrder(@Nullable OrderView order);
}
