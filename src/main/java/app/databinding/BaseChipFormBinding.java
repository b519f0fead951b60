/*
 * Abstract data-binding base for a payment form with a header, two labelled buttons, an info text,
 * an input field and a group of three chips. It exposes every view as a public final field and
 * keeps a protected PaymentItem. ChipFormBindingImpl reads that item when it binds and shows the
 * item's code in codeText.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.items.PaymentItem;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class BaseChipFormBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final ConstraintLayout header;

  public final TextView codeText;

  public final TextView infoText;

  public final TextView chipsLabel;

  public final ChipGroup chipGroup;

  public final Chip firstChip;

  public final Chip secondChip;

  public final Chip thirdChip;

  public final EditText input;

  /**
   * Read by ChipFormBindingImpl.executeBindings; while it is null, codeText is given null text.
   */
  protected PaymentItem item;

  /**
   * ChipFormBindingImpl passes the views in this order, casting each one from its bindings array.
   * Swapping two arguments of the same type would bind the wrong view without any error.
   */
  protected BaseChipFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialButton firstButton, MaterialButton secondButton,
      TextView firstLabel, TextView secondLabel, ConstraintLayout header, TextView codeText,
      TextView infoText, TextView chipsLabel, ChipGroup chipGroup, Chip firstChip, Chip secondChip,
      Chip thirdChip, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.header = header;
    this.codeText = codeText;
    this.infoText = infoText;
    this.chipsLabel = chipsLabel;
    this.chipGroup = chipGroup;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.thirdChip = thirdChip;
    this.input = input;
  }
}
