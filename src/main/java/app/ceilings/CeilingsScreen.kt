@file:OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)

package app.ceilings

// CeilingsComposeActivity registers these destinations. Routes are the ones Navigator opens; each screen is a plain
// titled frame with a back arrow.
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.MeasurementItemKt
import net.pelrelin.vp.model.view.OrderView
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res.StringRes
import java.text.NumberFormat
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.main.MainViewModel
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope

@Composable
private fun CeilingsFrame(title: String, scaffoldState: ScaffoldState, onBack: () -> Unit, body: String = "",
                          content: @Composable () -> Unit = { Text(body, Modifier.padding(8.dp)) }) {
    Scaffold(scaffoldState = scaffoldState, topBar = {
        TopAppBar(title = { Text(title) }, navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        })
    }) { padding -> Box(Modifier.padding(padding)) { content() } }
}

// The room size fields' labels and leading texts (PriceInputField, SecondPriceInputField): ComposableSingletons' side AB
// and side BC lambdas, handed on.
internal object CeilingsScreenLambdas {
    val firstFieldLabel: @Composable () -> Unit = { ComposableSingletons.lambda1.invoke(currentComposer, 0) }
    val firstFieldIcon: @Composable () -> Unit = { ComposableSingletons.lambda2.invoke(currentComposer, 0) }
    val secondFieldLabel: @Composable () -> Unit = { ComposableSingletons.lambda3.invoke(currentComposer, 0) }
    val secondFieldIcon: @Composable () -> Unit = { ComposableSingletons.lambda5.invoke(currentComposer, 0) }
}

// A measurement in a list (MeasurementActionsMenuContent, ComposableSingletons' preview): its summary, and a tap and a
// long press hand it on; [cardStyle] draws it in a bordered card, as BuildEstimateRow does an estimate.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun buildMeasurementRow(item: MeasurementItem, currencyFormat: NumberFormat? = null, onClick: (MeasurementItem) -> Unit,
                        onLongClick: (MeasurementItem) -> Unit, cardStyle: Boolean = false) {
    val row = Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongClick(item) }) { onClick(item) }
    Box(if (cardStyle) row.padding(8.dp).border(1.dp, Color.LightGray) else row) {
        MeasurementSummary(currencyFormat ?: NumberFormat.getCurrencyInstance(), item.total, MeasurementItemKt.perimeterToCentimeter(item),
            MeasurementItemKt.areaToCentimeter(item), listOfNotNull(item.name, item.comment).joinToString("\n"))
    }
}

// The summary head of the measurement editor (EstimateEditScreenKt): name, perimeter, area and total. The colour
// argument is only ever left at its default there.
@Composable
fun MeasurementSummary(currencyFormat: NumberFormat, total: Double, perimeter: Double, area: Double, title: String, color: Long = 0L) {
    Column(Modifier.padding(8.dp)) {
        Text(title)
        Text(stringResource(StringRes.perimeterFormat, perimeter.toString()))
        Text(stringResource(StringRes.areaFormat, area.toString()))
        Text(stringResource(StringRes.totalFormat, currencyFormat.format(total)))
    }
}

private fun NavGraphBuilder.ceilingsRoute(route: String, title: String, scaffoldState: ScaffoldState, onBack: () -> Unit) {
    composable(route) { entry -> CeilingsFrame(title, scaffoldState, onBack, entry.arguments?.getString("objectId") ?: "") }
}

// The back arrow of the pushed screens pops; the activity closes when nothing is left.
private fun back(navController: NavHostController, onBack: () -> Unit): () -> Unit = { if (!navController.popBackStack()) onBack() }

// A list without a Compose screen: the list's activity is started, and the route left.
private fun NavGraphBuilder.handOnRoute(route: String, screen: Class<*>, navController: NavHostController, onBack: (Context) -> Unit) =
    composable(route) { androidx.compose.ui.platform.LocalContext.current.let { c -> androidx.compose.runtime.LaunchedEffect(Unit) { c.startActivity(android.content.Intent(c, screen)); back(navController) { onBack(c) }() } } }

// The home menu's Orders row: the objects list as MainScreen's CEILINGS_OBJECTS_SCREEN shows it (ObjectsScreen); a row opens its object.
fun NavGraphBuilder.objectScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, onClickNavBack: () -> Unit) =
    composable("ceilings_object_screen") {
        CeilingsFrame("Objects", scaffoldState, back(navController, onClickNavBack)) {
            ObjectsScreen(app.ui.compose.GetCeilingsObjectsFiltered(viewModel), viewModel, scope, scaffoldState, showAddButton = true, navController = navController)
        }
    }

fun NavGraphBuilder.objectsListScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, showPager: Boolean = false, onClickNavBack: () -> Unit) =
    composable("ceilings_dealers_screen") { // the dealers list as MainScreen's CEILINGS_DEALERS_SCREEN shows it, loaded here (nothing else loads ceilingsDealers)
        androidx.compose.runtime.LaunchedEffect(Unit) { viewModel.loadCeilingsDealers() }
        val dealers = viewModel.ceilingsDealers.observeAsState().value
        CeilingsFrame("Dealers", scaffoldState, back(navController, onClickNavBack)) {
            DealersScreen(dealers ?: net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel(), viewModel, scope, scaffoldState, navController = navController)
        }
    }

// The rectangular ceiling of an object: its two sides, saved as a new measurement (RectangularCeilingContent).
fun NavGraphBuilder.roomScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, onClickNavBack: () -> Unit) =
    composable("build_rectangular_ceiling_screen/{objectId}") { entry ->
        val focusRequester = remember { FocusRequester() }
        val length = remember { mutableStateOf(TextFieldValue("")) }
        val width = remember { mutableStateOf(TextFieldValue("")) }
        val order = OrderView().apply { id = entry.arguments?.getString("objectId")?.toIntOrNull() ?: 0 }
        CeilingsFrame("Rectangular ceiling", scaffoldState, back(navController, onClickNavBack)) {
            RectangularCeilingContent(focusRequester, length, width, viewModel, order, navController).renderRectangularCeiling()
        }
    }

fun NavGraphBuilder.roomsListScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, onClickNavBack: () -> Unit) =
    newMeasurementSheet(navController) // the new-measurement sheet, as the hub's graph has it (registerMeasurementActionsMenu)

fun NavGraphBuilder.calculationScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, onClickNavBack: () -> Unit) =
    ceilingsRoute("ceilings_providers_screen", "Providers", scaffoldState, back(navController, onClickNavBack))

fun NavGraphBuilder.settingsScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, onClickNavBack: () -> Unit) =
    handOnRoute("ceilings_manufacturers_screen", net.pelrelin.vp.presentations.ui.manufacturer.ManufacturersActivity::class.java, navController) { onClickNavBack() }

fun NavGraphBuilder.materialsScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, modalBottomSheetState: ModalBottomSheetState, context: Context) =
    ceilingsRoute("ceilings_materials_screen", "Materials", scaffoldState) { navController.popBackStack() }

fun NavGraphBuilder.worksScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, modalBottomSheetState: ModalBottomSheetState, context: Context) =
    ceilingsRoute("ceilings_works_screen", "Works", scaffoldState) { navController.popBackStack() }

fun NavGraphBuilder.pricesScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, modalBottomSheetState: ModalBottomSheetState, context: Context) =
    handOnRoute("ceilings_prices_screen?viewMode={viewMode}", net.pelrelin.vp.presentations.ui.price.PriceListActivity::class.java, navController) { (it as android.app.Activity).finish() }

fun NavGraphBuilder.clientScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, modalBottomSheetState: ModalBottomSheetState, context: Context) =
    handOnRoute("ceilings_customers_screen", net.pelrelin.vp.presentations.ui.customer.CustomerListActivity::class.java, navController) { (it as android.app.Activity).finish() }

fun NavGraphBuilder.drawingScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, modalBottomSheetState: ModalBottomSheetState, context: Context) =
    ceilingsRoute("ceilings_drawing_screen/{objectId}", "Drawing", scaffoldState) { navController.popBackStack() }

fun NavGraphBuilder.photosScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, modalBottomSheetState: ModalBottomSheetState, context: Context) =
    ceilingsRoute("ceilings_photos_screen/{objectId}", "Photos", scaffoldState) { navController.popBackStack() }

fun NavGraphBuilder.reportScreen(viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, navController: NavHostController, modalBottomSheetState: ModalBottomSheetState, context: Context) =
    ceilingsRoute("ceilings_report_screen/{objectId}", "Report", scaffoldState) { navController.popBackStack() }

fun NavGraphBuilder.shareSheet(viewModel: MainViewModel, context: Context, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) =
    bottomSheet("share_object_actions_menu/{objectId}?measurementId={measurementId}&paramBlockTotal={paramBlockTotal}") { entry ->
        // The object's (or its room's) share in each form its pieces export it: OrderPdfExport's Pdf, the share jobs'
        // Txt, XML, JPG and the object share's Mail, all through MainViewModel.showOrderView; Pdf once for each document
        // ExportDispatcher lays out (the calculation, the business proposal).
        val order = viewModel.orderViews.value?.firstOrNull { it.gId == entry.arguments?.getString("objectId") }
        val rooms = listOfNotNull(entry.arguments?.getString("measurementId")?.toIntOrNull())
        val params = export.CeilingsProjectExportParams(true, true, true, true, true, true, true, true, entry.arguments?.getString("paramBlockTotal") != "0")
        ActionsSheet(stringResource(StringRes.shareObjectTitle), navController, *app.export.format.ExportFormat.values()
            .flatMap { format -> (if (format == app.export.format.ExportFormat.Pdf) app.export.ExportDispatcher.DocumentType.values().asList() else listOf(null))
                .map { type -> listOfNotNull(format.name, type?.name).joinToString(" ") to { order?.let { viewModel.showOrderView(it, rooms, format, type, exportParams = params) }; Unit } } }.toTypedArray())
    }

fun NavGraphBuilder.exportSheet(viewModel: MainViewModel, context: Context, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) =
    bottomSheet("export_document_actions_menu/{documentId}") { entry ->
        // A card's invoice PDF (MainViewModelCeilings' exportCard: the card with the data's defaults, through DocumentExporter).
        val note = viewModel.findNote(entry.arguments?.getString("documentId").orEmpty())
        ActionsSheet(stringResource(StringRes.graph_export_title), navController, "PDF" to {
            note?.let { app.export.DocumentExporter(viewModel.activity!!).export(pdfexport.ExportDocumentData("", "", "", "", "", "", it, true, viewModel.preferences.currencyFormat)) }; Unit })
    }

// The screens' `by remember` switch states, as their switch and toggle lambdas (FlagSetter*, FlagToggle*, Filter*) read
// and write them: each pair is one state's getter and setter under the names its callers give.
internal fun isFooterEnabled(state: MutableState<Boolean>) = state.value
internal fun setSummaryVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun isMeasurementExpanded(state: MutableState<Boolean>) = state.value
internal fun setTotalExpanded(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun readSizeFlag(state: MutableState<Boolean>) = state.value
internal fun writePriceFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun readQuantityFlag(state: MutableState<Boolean>) = state.value
internal fun setMeasurementExpanded(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun isAuthorEnabled(state: MutableState<Boolean>) = state.value
internal fun setNotesVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun isBodyEnabled(state: MutableState<Boolean>) = state.value
internal fun setDetailsVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun readPriceFlag(state: MutableState<Boolean>) = state.value
internal fun setFooterEnabled(state: MutableState<Boolean>, value: Boolean) { state.value = value }
// A price row's quantity (IncrementThenNotifyAction's state).
internal fun getMeasurementValue(state: MutableState<Double>) = state.value
internal fun setMeasurementValue(state: MutableState<Double>, value: Double) { state.value = value }
