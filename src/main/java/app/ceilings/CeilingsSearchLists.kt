package app.ceilings

// Written for the gap: the hub's search views (app.ui.compose.getComposeViewsFromMenu) show these ceilings lists, and
// the file that drew them is not among the files. Each is a plain list of the items' names; an object opens its editor,
// a manufacturer or provider its actions sheet (manufacturer_actions_menu/{id}, registered by MainNavGraphBuilder).
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.navigation2.Navigator
import app.ui.components.BackButtonStyle
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.vp.model.view.OrderView

@Composable
private fun <T> CeilingsRows(items: List<T>, title: (T) -> String, subtitle: (T) -> String, onClick: ((T) -> Unit)?) {
    LazyColumn(Modifier.fillMaxWidth()) {
        items(items) { item ->
            Column(Modifier.fillMaxWidth().let { if (onClick != null) it.clickable { onClick(item) } else it }.padding(16.dp, 8.dp)) {
                Text(title(item))
                if (subtitle(item).isNotBlank()) Text(subtitle(item))
            }
            Divider()
        }
    }
}

@Composable
fun ObjectsScreen(items: List<OrderView>, viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
                  buttonGroupBinding: BackButtonStyle, navController: NavHostController) =
    CeilingsRows(items, { it.customerName ?: it.description ?: "" },
        { listOfNotNull(it.city, it.street, it.house).joinToString(", ") }) { Navigator.INSTANCE.navigateToObjectEdit(navController, it.gId) }

@Composable
fun PricesScreen(items: List<PriceViewCompose>, viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
                 buttonGroupBinding: BackButtonStyle, navController: NavHostController) =
    CeilingsRows(items, { it.name }, { it.currencyFormatter?.format(it.value) ?: it.value.toString() }, null)

@Composable
fun DealersScreen(model: ManufacturersModel, viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
                  buttonGroupBinding: BackButtonStyle, navController: NavHostController) =
    CeilingsRows(model.items, { it.name ?: "" }, { it.fullAddress ?: "" }, null)

@Composable
fun ManufacturersScreen(model: ManufacturersModel, viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState,
                        buttonGroupBinding: BackButtonStyle, navController: NavHostController) =
    CeilingsRows(model.items, { it.name ?: "" }, { it.fullAddress ?: "" }) { navController.navigate("manufacturer_actions_menu/${it.uId}") }
