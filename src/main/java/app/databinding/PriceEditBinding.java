/*
 * Holds typed references to the 21 views of a price editing screen, plus a nullable PriceView to
 * show and a PriceListener to receive actions. The views range from the app bar and toolbars to
 * three text inputs with their layouts, three spinners, a check box and several buttons. Concrete
 * subclasses receive both variables through the abstract setters and do all the binding. This
 * class only keeps the views after handing construction to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import prices.PriceListener;
import net.pelrelin.vp.model.view.PriceView;

public abstract class PriceEditBinding extends ViewDataBinding {


    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText valueInput;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout valueLayout;

    @NonNull
    public final TextInputLayout noteLayout;

    @NonNull
    public final TextInputEditText noteInput;

    @NonNull
    public final Spinner currencySpinner;

    /**
     * setPriceModel accepts null, so this may be empty whenever binding runs.
     */
    @Nullable
    protected PriceListener mPriceModel;

    @NonNull
    public final Spinner unitSpinner;

    @NonNull
    public final Spinner typeSpinner;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Toolbar secondaryToolbar;

    /**
     * May be null like mPriceModel, since setPrice accepts null.
     */
    @Nullable
    protected PriceView mPrice;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * All 21 views are matched by position, and several types repeat: three TextInputEditTexts,
     * three TextInputLayouts, three ImageButtons, three Spinners, two Toolbars and two TextViews.
     * Swapping two of the same type compiles but wires a field to the wrong view, so callers must
     * pass them in exactly this order. localFieldCount goes to ViewDataBinding as the number of
     * observables it can track.
     */
    protected PriceEditBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , MaterialButton actionButton
            , AppCompatCheckBox checkBox
            , TextInputEditText nameInput
            , TextInputEditText valueInput
            , FloatingActionButton fab
            , ImageButton backButton
            , ImageButton deleteButton
            , ImageButton shareButton
            , TextInputLayout nameLayout
            , TextInputLayout valueLayout
            , TextInputLayout noteLayout
            , TextInputEditText noteInput
            , Spinner currencySpinner
            , Spinner unitSpinner
            , Spinner typeSpinner
            , Toolbar toolbar
            , Toolbar secondaryToolbar
            , CollapsingToolbarLayout collapsingToolbar
            , TextView titleText
            , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.nameInput = nameInput;
        this.valueInput = valueInput;
        this.fab = fab;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.nameLayout = nameLayout;
        this.valueLayout = valueLayout;
        this.noteLayout = noteLayout;
        this.noteInput = noteInput;
        this.currencySpinner = currencySpinner;
        this.unitSpinner = unitSpinner;
        this.typeSpinner = typeSpinner;
        this.toolbar = toolbar;
        this.secondaryToolbar = secondaryToolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Both setters are abstract; this class holds no logic for applying a price or a listener.
     */
    public abstract void setPriceModel(@Nullable PriceListener priceModel);

    public abstract void setPrice(@Nullable PriceView price);

}
