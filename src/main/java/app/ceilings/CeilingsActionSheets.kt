/*
 * Defines the bottom-sheet destinations for the ceilings action menus, all drawn by one shared
 * composable, ActionsSheet, which shows a title row and one clickable label per action. Each
 * builder reads its argument from the route, using an empty string when it is missing. Only the
 * object, price and customer sheets look their item up in the view model's current lists, and only
 * to get a sheet title. The action labels come from string resources and are bound to Navigator
 * routes or to OrderOperations deletes on viewModel.orderSource. ActionsSheet pops the back stack
 * before it runs an action, so any navigation lands on the screen that was under the sheet.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)

package app.ceilings

// The hub's graph (app.ui.compose.MainNavGraphBuilder) registers these ceilings sheets, CeilingsComposeActivity's the estimate sheet too. Routes are the ones Navigator, DataScreen and CustomerActionsHandler
// open; each sheet lists its item's plain actions (OrderOperations' deletes on the view model's order store, Navigator's routes),
// and an action first closes the sheet.
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.core.OrderOperations
import app.main.MainViewModel
import app.navigation2.Navigator
import app.res.StringRes
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope

/**
 * The popBackStack call must come before action(). If the action navigated first, the sheet would
 * stay underneath the new screen, and a pop afterwards would remove the new screen instead of the
 * sheet. When no actions are passed, only the title row is drawn.
 */
@Composable
internal fun ActionsSheet(title: String, host: NavHostController, vararg actions: Pair<String, () -> Unit>) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, Modifier.padding(16.dp, 8.dp))
        // Each pair splits into its label and its callback, and rows appear in the order the pairs
        // were passed.
        actions.forEach { (label, action) ->
            Text(label, Modifier.fillMaxWidth().clickable { host.popBackStack(); action() }.padding(16.dp, 12.dp))
        }
    }
}

/**
 * Reading the value directly, rather than observing it, means the title is null-safe but does not
 * react to later list updates.
 */
fun NavGraphBuilder.buildGraphCeilingsObjectActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
        navController: NavHostController, modalBottomSheetState: ModalBottomSheetState, context: Context) =
    bottomSheet("object_actions_menu/{id}") { entry ->
        val id = entry.arguments?.getString("id").orEmpty()
        // This is null when orderViews has not loaded yet or when no order's gId equals the route
        // id.
        val order = viewModel.orderViews.value?.firstOrNull { it.gId == id }
        // The title falls back from customer name to description to an empty string. All three
        // actions use the raw route id, so delete still runs even when no order matched.
        ActionsSheet(order?.customerName ?: order?.description ?: "", navController,
            stringResource(StringRes.edit) to { Navigator.INSTANCE.navigateToObjectEdit(navController, id) },
            stringResource(StringRes.shareObjectTitle) to { Navigator.INSTANCE.navigateToShareObjectActionsMenu(navController, id, "", true) },
            stringResource(StringRes.delete) to { OrderOperations.INSTANCE.deleteOrder(viewModel.orderSource, id) })
    }

// The share options of an object's parameters; the share itself is ShareMenuContent's: the sheet names it.
fun NavGraphBuilder.registerParamsShareObjectActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
        navController: NavHostController, modalBottomSheetState: ModalBottomSheetState, context: Context) =
    bottomSheet("params_share_object_actions_menu/{objectId}?measurementId={measurementId}&paramBlockTotal={paramBlockTotal}") {
        // The route arguments are never read here, and no actions are listed, so only the title
        // row is drawn.
        ActionsSheet(stringResource(StringRes.shareObjectTitle), navController)
    }

// A new measurement of an object: a rectangular ceiling (build_rectangular_ceiling_screen). CeilingsComposeActivity's
// graph registers the same sheet (CeilingsScreen.kt's roomsListScreen).
fun NavGraphBuilder.registerMeasurementActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
        navController: NavHostController, modalBottomSheetState: ModalBottomSheetState, context: Context) = newMeasurementSheet(navController)

/**
 * Both graphs register this one function, so the route and its single action are defined in one
 * place.
 */
internal fun NavGraphBuilder.newMeasurementSheet(navController: NavHostController) =
    bottomSheet("create_measurement_actions_menu/{objectId}") { entry ->
        val objectId = entry.arguments?.getString("objectId").orEmpty()
        // The objectId is forwarded unchanged into the rectangular ceiling route; it is an empty
        // string when the argument is missing.
        ActionsSheet("", navController, "Rectangular ceiling" to { navController.navigate("build_rectangular_ceiling_screen/$objectId") })
    }

/**
 * There is no item lookup here, so the title stays empty and both actions work on the raw id
 * string.
 */
fun NavGraphBuilder.buildGraphCeilingsMeasurementActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
        navController: NavHostController, modalBottomSheetState: ModalBottomSheetState, context: Context) =
    bottomSheet("measurement_actions_menu/{id}") { entry ->
        val id = entry.arguments?.getString("id").orEmpty()
        // Edit navigates and delete removes the measurement. Both run only after the sheet has
        // been popped.
        ActionsSheet("", navController,
            stringResource(StringRes.edit) to { Navigator.INSTANCE.navigateToMeasurementEdit(navController, id) },
            stringResource(StringRes.delete) to { OrderOperations.INSTANCE.deleteMeasurement(viewModel.orderSource, id) })
    }

/**
 * This sheet offers delete only.
 */
fun NavGraphBuilder.buildGraphCeilingsEstimateActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
        navController: NavHostController, modalBottomSheetState: ModalBottomSheetState, context: Context) =
    bottomSheet("estimate_actions_menu/{id}") { entry ->
        val id = entry.arguments?.getString("id").orEmpty()
        // The estimate id goes straight to OrderOperations and is not checked against any list
        // first.
        ActionsSheet("", navController, stringResource(StringRes.delete) to { OrderOperations.INSTANCE.deleteEstimate(viewModel.orderSource, id) })
    }

/**
 * The price is identified by the guid query argument. The {id} path segment is never read, and
 * both the title lookup and the delete use guid.
 */
fun NavGraphBuilder.buildGraphCeilingsPriceActionsMenu(viewModel: MainViewModel, context: Context, scope: CoroutineScope,
        modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) =
    bottomSheet("price_actions_menu/{id}?guid={guid}") { entry ->
        val guid = entry.arguments?.getString("guid").orEmpty()
        // This matches on gId, the same way the object sheet does.
        val price = viewModel.ceilingsPrices.value?.firstOrNull { it.gId == guid }
        ActionsSheet(price?.name ?: "", navController, stringResource(StringRes.delete) to { OrderOperations.INSTANCE.deletePrice(viewModel.orderSource, guid) })
    }

/**
 * The customer is looked up by its numeric id.
 */
fun NavGraphBuilder.registerCustomerActionsMenu(viewModel: MainViewModel, context: Context, scope: CoroutineScope,
        modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) =
    bottomSheet("customer_actions_menu/{id}") { entry ->
        val id = entry.arguments?.getString("id").orEmpty()
        // Ids are compared as strings, so id 42 matches the route argument "42" but not "042".
        val customer = viewModel.ceilingsCustomers.value?.firstOrNull { it.id.toString() == id }
        // Delete passes the route string as it is; it is not the id of a matched customer.
        ActionsSheet(customer?.name ?: "", navController, stringResource(StringRes.delete) to { OrderOperations.INSTANCE.deleteCustomer(viewModel.orderSource, id) })
    }
