package app.ceilings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.measurement.edit.EstimateEditScreenKt
import app.navigation2.Navigator
import app.res.StringRes
import app.ui.components.BackButtonStyle
import app.ui.components.buildDesignAppBar
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.view.OrderView

// The estimates page of an object (objectedit.ObjectEditContent draws it with the object's cached
// estimates). Each estimate is a card of the measurement editor's row (EstimateEditScreenKt.BuildEstimateRow): a long
// press opens its actions menu, a count saved there is stored; when not [enabled] the counts are read-only.
@Composable
fun buildEstimatesScreen(screen: OrderView, cachedEstimates: List<EstimateEntity>, viewModel: MainViewModel, scope: CoroutineScope,
                         estimatesState: ScaffoldState, backButtonStyle: BackButtonStyle, screenHost: NavHostController, enabled: Boolean) {
    Scaffold(scaffoldState = estimatesState, topBar = {
        buildDesignAppBar(backButtonStyle, stringResource(StringRes.estimatesTitle), { screenHost.popBackStack() })
    }) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            for (estimate in cachedEstimates) {
                EstimateEditScreenKt.BuildEstimateRow(estimate, viewModel.preferences.currencyFormat, null, {},
                    { Navigator.INSTANCE.navigateToEstimateActionsMenu(screenHost, it.id.toString()) }, true, !enabled,
                    { viewModel.measurementActions.updateEstimate(it) }, currentComposer, 0, 4) // Java: the composer by hand
            }
        }
    }
}
