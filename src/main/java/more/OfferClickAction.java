/*
 * Click callback for the offer row. It opens the offer settings section on the activity the view
 * model holds at the moment of the click.
 */
package more;

import android.app.Activity;

import app.main.MainViewModel;

import app.recorder.SettingsSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OfferClickAction extends Lambda implements Function0 {
  final MainViewModel viewModel;

  OfferClickAction(MainViewModel viewModel) {
    super(0);
    this.viewModel = viewModel;
  }

  public final void onClick() {
    Activity activity = viewModel.getActivity();
    // If the view model holds no activity when the row is clicked, this throws and nothing is
    // opened.
    Intrinsics.checkNotNull(activity);
    viewModel.openSection(activity, SettingsSection.OFFER);
  }

  @Override
  public Object invoke() {
    onClick();
    return Unit.INSTANCE;
  }
}
