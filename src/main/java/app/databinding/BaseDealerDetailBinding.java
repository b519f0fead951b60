/*
 * Abstract data-binding base for a layout with two text views and a RecyclerView. It holds the
 * view references and two flags, empty and loading, and leaves both flag setters to a concrete
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDealerDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Both flags are protected so that a subclass implementing setEmpty and setLoading can store
   * them and read them back.
   */
  protected boolean empty;

  protected boolean loading;

  protected BaseDealerDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.itemList = itemList;
  }

  public abstract void setEmpty(boolean empty);

  public abstract void setLoading(boolean loading);
}
