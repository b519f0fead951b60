/*
 * Abstract data-binding base for a label list sheet. It has a header with two image buttons and a
 * title, a result list, and a footer holding a text field for a new label value. Subclasses
 * receive the LabelSheet.LabelActions listener through setAdapterListener.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import notes.sheets.LabelSheet;

public abstract class BaseSearchListBinding extends ViewDataBinding {
  public final ImageButton firstButton;

  public final ConstraintLayout header;

  public final ImageButton secondButton;

  public final TextView title;

  public final ConstraintLayout footer;

  public final EditText newLabelValue;

  public final RecyclerView resultList;

  protected LabelSheet.LabelActions adapterListener;

  /**
   * The parameter names differ from the fields they fill: recyclerView is stored as resultList,
   * searchBar as footer and searchInput as newLabelValue, so callers must pass the views in
   * parameter order.
   */
  protected BaseSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton firstButton, ConstraintLayout header, ImageButton secondButton, TextView title,
      RecyclerView recyclerView, ConstraintLayout searchBar, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.header = header;
    this.secondButton = secondButton;
    this.title = title;
    this.resultList = recyclerView;
    this.footer = searchBar;
    this.newLabelValue = searchInput;
  }

  public abstract void setAdapterListener(LabelSheet.LabelActions adapterListener);
}
