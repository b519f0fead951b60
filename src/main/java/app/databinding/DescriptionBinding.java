/*
 * Abstract data-binding base with one description text view and a protected DescriptionOfferModel.
 * The model is protected so that the subclass implementing setDescription can keep it and read it
 * back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.pelrelin.vp.model.DescriptionOfferModel;

public abstract class DescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass does.
   */
  protected DescriptionOfferModel description;

  protected DescriptionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
  }

  public abstract void setDescription(@Nullable DescriptionOfferModel description);
}
