/*
 * Abstract data-binding base for a form tied to a PaymentItem. It keeps references to the form's
 * image, three buttons, check boxes, spinner, texts, chip group, chips and amount input. A
 * concrete binding passes every view to the constructor and implements setFormData to supply the
 * item. The two getters at the end return existing views under the names callers use for saving
 * and for reading the amount.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.items.PaymentItem;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  /**
   * checkBox, typeSpinner and chipThree are annotated nullable, so callers must null-check them
   * before use.
   */
  @Nullable
  public final CheckBox checkBox;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CheckBox termsCheckBox;

  @Nullable
  public final Spinner typeSpinner;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final Chip chipOne;

  @NonNull
  public final Chip chipTwo;

  @Nullable
  public final Chip chipThree;

  @NonNull
  public final EditText inputField;

  /**
   * No code here assigns formData, so it is null until a subclass sets it.
   */
  protected PaymentItem formData;

  protected FormBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @Nullable ImageView avatarImage, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull MaterialButton tertiaryButton,
      @Nullable CheckBox checkBox, @NonNull TextView labelText, @NonNull TextView hintText,
      @Nullable CheckBox termsCheckBox, @Nullable Spinner typeSpinner,
      @NonNull ConstraintLayout formLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText, @Nullable ChipGroup tagGroup,
      @Nullable Chip chipOne, @Nullable Chip chipTwo, @Nullable Chip chipThree,
      @NonNull EditText inputField) {
    // Each view argument is stored exactly as passed, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.checkBox = checkBox;
    this.labelText = labelText;
    this.hintText = hintText;
    this.termsCheckBox = termsCheckBox;
    this.typeSpinner = typeSpinner;
    this.formLayout = formLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.tagGroup = tagGroup;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.inputField = inputField;
  }

  public abstract void setFormData(@Nullable PaymentItem formData);

  /**
   * Returns null until a subclass has assigned formData.
   */
  @Nullable
  public PaymentItem getFormData() {
    return this.formData;
  }

  /** The action button, which saves the form. */
  @NonNull
  public MaterialButton getSaveButton() {
    // Returns the same object as primaryButton, so a listener set through either reference acts on
    // the same view.
    return this.primaryButton;
  }

  /** The amount input. */
  @NonNull
  public EditText getTransactionValue() {
    // Returns the same view as inputField; reading its text gives the amount the user entered.
    return this.inputField;
  }
}
