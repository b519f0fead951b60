/*
 * Holds title, subtitle and value TextViews bound to a SummaryModel and a DetailsModel, both
 * assigned through abstract setters left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.details.DetailsModel;
import app.summary.SummaryModel;

public abstract class TripleTextBinding extends ViewDataBinding {
  // views
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  // variables
  protected SummaryModel summary;
  protected DetailsModel details;

  protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText
      , TextView subtitleText
      , TextView valueText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public abstract void setSummary(SummaryModel Summary);
  public abstract void setDetails(DetailsModel Details);

  //getters
  public SummaryModel getSummary() {
    // Returns the stored summary as is; details has no matching getter in this class.
    return summary;}
}
