/*
 * Feedback-link button action of the tariff ceilings dialog: invoke navigates the stored
 * NavHostController to the feedback menu through Navigator, then sets five MainViewModel
 * visibility flags to false. The dialog's outside-dismiss handler and its offer button clear the
 * same five flags, so each exit leaves all of them false.
 */
package app.dialogs;

import app.main.MainViewModel;

import app.navigation2.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

final class ProTariffCeilingsLinkAction extends Lambda implements Function0 {
    final NavHostController navController;
    final MainViewModel viewModel;

    @Override
    public Object invoke() {
        openCeilingsLink();
        return Unit.INSTANCE;
    }

    ProTariffCeilingsLinkAction(NavHostController navController, MainViewModel mainViewModel) {
        super(0);
        this.navController = navController;
        this.viewModel = mainViewModel;
    }

    public final void openCeilingsLink() {
        Navigator.INSTANCE.navigateToFeedbackMenu(this.navController);
        // The dialog flags are called by their MainViewModel names (*Visible), which the Compose screens read.
        this.viewModel.getProTariffCeilingsDialogVisible().setValue(false);
        this.viewModel.getProTariffCeilingsVisible().setValue(false);
        this.viewModel.getProTariffCeilingsEstimatesVisible().setValue(false);
        this.viewModel.getProTariffCeilingsMeasurementsVisible().setValue(false);
        this.viewModel.getProTariffToUseThisFeatureVisible().setValue(false);
    }
}
