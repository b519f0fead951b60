/*
 * Declares the view fields and two bindable variables for an estimate editing screen, and leaves
 * both variable setters to a concrete subclass. The constructor passes the binding component, root
 * and local field count to ViewDataBinding, then stores each view it is given. Subclasses must
 * pass views in the constructor's parameter order, which is not the order in which the fields are
 * declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.pelrelin.vp.model.Estimate;

import estimate.EstimateClickListener;

public abstract class EstimateBinding extends ViewDataBinding {

    /**
     * The estimate the layout shows. It is protected so that the subclass implementing setEstimate
     * can keep it and read it while binding.
     */
    protected Estimate estimate;

    /**
     * Click handler for the screen's actions. It is protected so that the subclass implementing
     * setViewModel can keep it and read it.
     */
    protected EstimateClickListener viewModel;

    public final AppBarLayout appBar;

    public final FloatingActionButton saveButton;

    public final ImageButton backButton;
    public final ImageButton menuButton;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final TextInputEditText amountInput;
    public final TextInputEditText notesInput;

    public final TextInputLayout dateLayout;
    public final TextInputLayout amountLayout;

    public final Toolbar toolbar;
    public final Toolbar bottomToolbar;

    public final Spinner statusSpinner;
    public final Spinner typeSpinner;

    protected EstimateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, TextInputEditText amountInput, FloatingActionButton saveButton,
            ImageButton backButton, ImageButton menuButton, TextInputLayout dateLayout, TextInputLayout amountLayout,
            TextInputEditText notesInput, Spinner statusSpinner, Spinner typeSpinner, Toolbar toolbar, Toolbar bottomToolbar,
            CollapsingToolbarLayout collapsingToolbar) {
        // The views are assigned only after the superclass has set up the binding with the root
        // and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.amountInput = amountInput;
        this.saveButton = saveButton;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.dateLayout = dateLayout;
        this.amountLayout = amountLayout;
        this.notesInput = notesInput;
        this.statusSpinner = statusSpinner;
        this.typeSpinner = typeSpinner;
        this.toolbar = toolbar;
        this.bottomToolbar = bottomToolbar;
        this.collapsingToolbar = collapsingToolbar;
    }
    /**
     * Both setters are abstract, so the concrete binding decides how a change is recorded and when
     * the views update.
     */
    public abstract void setViewModel(EstimateClickListener viewModel);
    public abstract void setEstimate(Estimate estimate);
}
