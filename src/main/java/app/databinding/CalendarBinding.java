/*
 * Plain view binding for the calendar layout. inflate builds the view tree and bind finds the
 * calendar and the date text by id, then returns a holder with direct references to them. If a
 * child is absent, bind throws instead of returning. The root ConstraintLayout is stored both as
 * the root and as containerLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class CalendarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView dateText;

  private CalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull CalendarView calendar,
      @NonNull TextView dateText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.calendar = calendar;
    this.dateText = dateText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // The root itself must be a ConstraintLayout; any other root type fails this cast with a
    // ClassCastException before any lookup runs.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      id = ResourceIds.calendar;
      CalendarView calendar = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = ResourceIds.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new CalendarBinding(containerLayout, containerLayout, calendar, dateText);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means the returned root
    // is always the inflated view. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(LayoutIds.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
