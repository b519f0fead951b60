/*
 * Builds the ceilings list screens on one private generic composable, CeilingsList. Each public
 * screen supplies only a mapper from its item to a title and subtitle, plus a click handler.
 * Objects and prices open their editors through Navigator. Customers either open their screen or,
 * in select mode, write the chosen id into the editor state and pop. Manufacturers and dealers
 * skip CeilingsList and draw ManufacturerRowContent rows, whose mail and call actions are bound to
 * the hosting Activity.
 */
package app.ceilings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.navigation.openCustomerScreen
import app.navigation2.Navigator
import app.ui.components.BackButtonStyle
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.vp.model.view.OrderView

// The ceilings lists the hub's main screen (MainScreen.kt) and MainComposeActivityKt show: one row per item, title and
// subtitle; a row opens its item.

@Composable
private fun <T> CeilingsList(items: List<T>, scaffoldState: ScaffoldState, onAdd: (() -> Unit)?, row: (T) -> Pair<String, String>, onClick: (T) -> Unit) {
    // The floating add button is only composed when onAdd is non-null, so passing null removes it
    // entirely.
    Scaffold(scaffoldState = scaffoldState, floatingActionButton = {
        if (onAdd != null) FloatingActionButton(onClick = onAdd) { Icon(Icons.Filled.Add, null) }
    }) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // No key is given, so rows are tracked by their position in the list.
            items(items) { item ->
                val (title, subtitle) = row(item)
                // Because clickable is applied before padding, taps on the padded area also count
                // as clicks.
                Column(Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp, 8.dp)) {
                    Text(title)
                    // A blank subtitle, such as an object with no description, produces a one-line
                    // row.
                    if (subtitle.isNotBlank()) Text(subtitle)
                }
            }
        }
    }
}

/**
 * The add button passes the id "-1" to the object editor, while a row passes its own gId. The
 * title is the customer name and the subtitle is the description, each empty when null.
 */
@Composable
fun ObjectsScreen(items: List<OrderView>, viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
                  style: BackButtonStyle = BackButtonStyle.LargeSimple, showAddButton: Boolean = false, navController: NavHostController) =
    CeilingsList(items, scaffoldState, if (showAddButton) ({ Navigator.INSTANCE.navigateToObjectEdit(navController, "-1") }) else null,
        { (it.customerName ?: "") to (it.description ?: "") }) { Navigator.INSTANCE.navigateToObjectEdit(navController, it.gId) }

/**
 * Prices have no add button, and each row's subtitle is the price's valueHuman text.
 */
@Composable
fun PricesScreen(items: List<PriceViewCompose>, viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
                 style: BackButtonStyle = BackButtonStyle.LargeSimple, navController: NavHostController) =
    CeilingsList(items, scaffoldState, null, { it.name to it.valueHuman }) { Navigator.INSTANCE.navigateToProductEdit(navController, it.gId) }

/**
 * The subtitle is the phone number. The numeric id is turned into a string before it is stored as
 * selectedId.
 */
@Composable
fun CeilingsCustomersScreen(items: List<PeopleApi>, viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
                            style: BackButtonStyle = BackButtonStyle.LargeSimple, navController: NavHostController, isSelectMode: Boolean = false) =
    CeilingsList(items, scaffoldState, null, { (it.name ?: "") to (it.phoneNumber ?: "") }) {
        // In select mode the customer is picked for the screen below (the editor's selected id) instead of opened.
        if (isSelectMode) { viewModel.editorState.fields.selectedId.value = it.id.toString(); navController.popBackStack() }
        else navController.openCustomerScreen(it)
    }

// A row is ManufacturerRowContent: its mail and number go to its mail and call actions.
@Composable
fun ManufacturersScreen(model: ManufacturersModel, viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
                        style: BackButtonStyle = BackButtonStyle.LargeSimple, navController: NavHostController) {
    // The composition's context must itself be an Activity; any other Context makes this cast
    // throw.
    val activity = androidx.compose.ui.platform.LocalContext.current as android.app.Activity
    Scaffold(scaffoldState = scaffoldState) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // The rows come straight from model.items with horizontal padding only. Each row gets
            // new mail and call action objects built around the view model and the activity.
            items(model.items) { Column(Modifier.padding(16.dp, 0.dp)) {
                ManufacturerRowContent(it, false, false, false, false, ManufacturerModelMailAction(viewModel, activity), ManufacturerModelCallAction(viewModel, activity))
            } }
        }
    }
}

/**
 * Dealers use the same model type, so every argument is forwarded to the manufacturers screen
 * unchanged.
 */
@Composable
fun DealersScreen(model: ManufacturersModel, viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
                  style: BackButtonStyle = BackButtonStyle.LargeSimple, navController: NavHostController) =
    ManufacturersScreen(model, viewModel, scope, scaffoldState, style, navController)
