/*
 * Holds typed references to the views of a category card: icons, a switch, two chips in a group,
 * text inputs with their layouts, containers and dividers. Subclasses bind a CategoryEntity into
 * these views. The constructor forwards the component, root view and field id to ViewDataBinding
 * and stores each view in a public final field, so callers can reach the views directly once the
 * layout is inflated. Subclasses implement setModel and keep the bound entity in the protected
 * model field, which getModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.finance2.CategoryEntity;

public abstract class ItemCardBaseBinding extends ViewDataBinding {

    public final ImageView leadingIcon;
    public final ImageView secondaryIcon;
    public final MaterialButton actionButton;
    public final ImageView statusIcon;
    public final View divider;
    public final TextView titleText;
    public final SwitchCompat toggleSwitch;
    public final View separator;
    public final ImageView arrowIcon;
    public final View touchArea;
    public final LinearLayout detailsContainer;
    public final TextInputEditText nameInput;
    public final TextInputEditText amountInput;
    public final ImageView removeIcon;
    public final TextView subtitleText;
    public final TextView captionText;
    public final LinearLayout footerContainer;
    public final ConstraintLayout rootLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout amountLayout;
    public final CardView cardContainer;
    public final ChipGroup tagGroup;
    public final Chip firstChip;
    public final Chip secondChip;

    /**
     * This is set by a subclass's setModel and stays null until then, so getModel returns null
     * before the first model is stored.
     */
    protected CategoryEntity model;

    /**
     * Each argument is stored as given, with no checks, so callers must pass the views in field
     * order. Swapping two views of the same type compiles without error but binds the wrong view,
     * for example the two chips, the two text inputs or the two input layouts.
     */
    protected ItemCardBaseBinding(Object bindingComponent, View view, int fieldId, ImageView leadingIcon, ImageView secondaryIcon,
            MaterialButton actionButton, ImageView statusIcon, View divider, TextView titleText,
            SwitchCompat toggleSwitch, View separator, ImageView arrowIcon, View touchArea,
            LinearLayout detailsContainer, TextInputEditText nameInput, TextInputEditText amountInput,
            ImageView removeIcon, TextView subtitleText, TextView captionText,
            LinearLayout footerContainer, ConstraintLayout rootLayout, TextInputLayout nameLayout,
            TextInputLayout amountLayout, CardView cardContainer, ChipGroup tagGroup,
            Chip firstChip, Chip secondChip) {
        super(bindingComponent, view, fieldId);
        this.leadingIcon = leadingIcon;
        this.secondaryIcon = secondaryIcon;
        this.actionButton = actionButton;
        this.statusIcon = statusIcon;
        this.divider = divider;
        this.titleText = titleText;
        this.toggleSwitch = toggleSwitch;
        this.separator = separator;
        this.arrowIcon = arrowIcon;
        this.touchArea = touchArea;
        this.detailsContainer = detailsContainer;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.removeIcon = removeIcon;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerContainer = footerContainer;
        this.rootLayout = rootLayout;
        this.nameLayout = nameLayout;
        this.amountLayout = amountLayout;
        this.cardContainer = cardContainer;
        this.tagGroup = tagGroup;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
    }

    /**
     * Each subclass decides how storing the entity marks its dirty bits and triggers a rebind.
     */
    public abstract void setModel(CategoryEntity val);

    /**
     * Returns whatever the last setModel stored, without starting any binding pass.
     */
    public CategoryEntity getModel() {
        return model;
    }
}
