/*
 * Builds the screen that edits one order (OrderView) and registers it as a navigation route.
 * buildObjectEditScreen resolves the route's objectId to an order from the view model's observed
 * orderViews, or to a new OrderView. It gathers that order's measurements and documents into two
 * parallel lists, one of section headers and one of section bodies, and hands them to
 * ObjectEditScreen. ObjectEditScreen draws a top bar over either BuildBody alone or a pager whose
 * first page is BuildBody. BuildBody writes date, status and description edits straight into the
 * shared OrderView and saves it through orderSource. PopupMenuButton and onPopupMenuItemClick
 * toggle preference flags and mirror them into navigator state that other parts of this code read.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)

package objectedit

import app.purchase.AddressFormatter
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.widget.TimePicker
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.ceilings.MeasurementSummary as AmountSummary
import components.MeasurementItemView
import components.ObjectActionsRow
import app.time.DateExtensionsKt.formatDateLabel
import notes.sheets.DatePickerDialogWithButton as ClearableDatePickerDialog
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.CallLogFilterState
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView
import money.format.PercentMath.round2 as roundValue
import resources.ProjectRes
import app.navigation2.Navigator
import app.navigation.StatusResources
import app.res.StringRes
import app.main.MainViewModel
import app.main.isFlag
import app.main.isSummaryVisible
import app.main.isWriteFlag
import widgets.AppFab
import app.ui.components.Gap as AppSpacer
import app.ui.components.buildDesignAppBar as AppTopBar
import app.ui.components.buildEmptyView as EmptyPlaceholder
import app.ui.components.SectionTitle
import app.ui.components.buildContentWithHorizontalPager as SectionsPager
import app.ui.components.BackButtonStyle as TopBarStyle
import androidx.compose.material.icons.outlined.CheckBox
import androidx.compose.material.icons.outlined.CheckBoxOutlineBlank
import androidx.compose.material.icons.rounded.Apartment
import androidx.compose.material.icons.rounded.Article
import androidx.compose.material.icons.rounded.Calculate
import androidx.compose.material.icons.rounded.Add

/**
 * Adds the "object_edit_screen/{objectId}" destination to the graph. The caller supplies the view
 * model, the NavHostController used for every onward navigation, and the back action.
 * defaultObjectId is used when the route is opened without an objectId; it defaults to an empty
 * string, which leads to a new OrderView.
 */
fun NavGraphBuilder.buildObjectEditScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    onClickNavBack: () -> Unit = {},
    defaultObjectId: String = ""
) {
    composable(
        "object_edit_screen/{objectId}",
        arguments = listOf(navArgument("objectId") {
            type = NavType.StringType
            // With this default, a missing path argument still resolves to a string. Only a
            // missing arguments bundle falls through to the empty-string fallback below.
            defaultValue = defaultObjectId
        })
    ) { backStackEntry ->
        val coroutineScope = rememberCoroutineScope()
        // An empty id skips the lookup below and ends in a new OrderView.
        val objectId = backStackEntry.arguments?.getString("objectId") ?: ""

        var ceilingsObject: OrderView? = null
        // A blank id never subscribes to orderViews, so ceilingsObject stays null here. Otherwise
        // it is the first observed order whose gId equals the id, or null while the list is empty
        // or has no match.
        if (!objectId.isBlank()) {
            // orderViews: the local store's objects (viewModel.orders is the hub's server list)
            ceilingsObject = viewModel.orderViews.observeAsState(ArrayList()).value
                .firstOrNull { it.gId == objectId }
        }
        // Falls back to a new OrderView so that everything below can rely on a non-null order.
        if (ceilingsObject == null) {
            ceilingsObject = OrderView()
        }
        val order: OrderView = ceilingsObject

        // The blank check short-circuits before toInt, so an order without a gId gets an empty
        // list. Otherwise items are matched on the integer value of gId; for example, gId "42"
        // keeps only the items whose orderId is 42.
        val measurements = viewModel.measurements.observeAsState(ArrayList()).value.filter { item ->
            !order.gId.isBlank() && item.orderId == order.gId.toInt()
        }
        // Until documents first emits, the value is null and is treated as an empty list.
        val documents = viewModel.documents.observeAsState().value ?: ArrayList()

        // nameList and formCompo are parallel lists: the header at index i labels the page at
        // index i of formCompo. ObjectEditScreen relies on this when it inserts the object page at
        // index 0 of both lists.
        val nameList = ArrayList<Section>()
        val formCompo = ArrayList<@Composable () -> Unit>()
        // With the measurements tab enabled, measurements get a section of their own
        if (viewModel.navigator.priceFlag.value) {
            // Only while priceFlag is set do measurements get their own pager page. Its header
            // shows the count, for example 3 for three matching items.
            nameList.add(
                Section(
                    stringResource(ProjectRes.measurementsCount(ProjectRes.currentProject), measurements.size),
                ).apply { imageVector = Icons.Rounded.Calculate }
            )
            // The page is a scrolling list of all matching measurements. Tapping one opens its
            // edit screen by id, and the second callback does nothing on this page.
            formCompo.add {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    for (item in measurements) {
                        MeasurementItemView(
                            item,
                            viewModel.preferences.currencyFormat,
                            { navController.navigate("measurement_edit_screen/${it.id}") },
                            { },
                            true
                        )
                    }
                }
            }
        }
        // The documents section is added every time, so nameList is never empty on this route and
        // ObjectEditScreen always takes its pager branch here.
        nameList.add(
            Section(
                stringResource(StringRes.documents) + " " + documents.size
            ).apply { imageVector = Icons.Rounded.Article }
        )
        // Each document is shown only as its toString text.
        formCompo.add {
            Column {
                for (document in documents) {
                    Text(text = document.toString())
                }
            }
        }

        // isEdit is true, so the top bar shows the popup menu. By position, the measurement
        // callbacks are: open the edit screen, open the view screen, and open the
        // create-measurement menu for an order id.
        ObjectEditScreen(
            viewModel,
            order,
            measurements,
            nameList,
            formCompo,
            onClickNavBack,
            { item -> navController.navigate("measurement_edit_screen/${item.id}") },
            { item -> navController.navigate("measurement_view_screen/${item.id}") },
            { orderId -> Navigator.INSTANCE.navigateToCreateMeasurementActionsMenu(navController, orderId.toString()) },
            navController,
            true,
            autoApply = false
        )

        // Reloads the measurements for this objectId on every ON_RESUME. That includes the first
        // attach, because an observer added to a resumed lifecycle is brought up through
        // ON_RESUME, and each return from a screen pushed on top of this one.
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    coroutineScope.launch { viewModel.loadMeasurements(objectId) }
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer when the route leaves composition, or when the owner key
            // changes, stops reloads for a screen that is no longer shown.
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }
}

/**
 * Dispatches on the item's count: 7, 8 and 9 each flip one stored preference and then copy the new
 * value into the matching navigator state, so composables that read that state recompose. Any
 * other count does nothing. For example, with isFlag false, choosing item 7 stores true and sets
 * priceFlag, and the route then adds a measurements page.
 */
fun onPopupMenuItemClick(viewModel: MainViewModel, menuItem: CallLogFilterState) {
    val navigator = viewModel.navigator
    // A menu item's number is its count and its title its text (StatusResources.featureItems number them 7 and 8)
    when (menuItem.count) {
        7 -> {
            viewModel.preferences.isFlag = !viewModel.preferences.isFlag
            navigator.priceFlag.value = viewModel.preferences.isFlag
        }
        8 -> {
            viewModel.preferences.isWriteFlag = !viewModel.preferences.isWriteFlag
            navigator.writeFlag.value = viewModel.preferences.isWriteFlag
        }
        9 -> {
            viewModel.preferences.isSummaryVisible = !viewModel.preferences.isSummaryVisible
            navigator.summaryVisible.value = viewModel.preferences.isSummaryVisible
        }
    }
}

/**
 * Opens a 24-hour time picker that starts at the calendar's current hour and minute. On confirm it
 * sets those two fields on the caller's calendar in place and keeps the calendar's date. If the
 * dialog is cancelled, onSetTime never runs.
 */
fun showTimePicker(context: Context, calendar: Calendar, onSetTime: (Date) -> Unit) {
    TimePickerDialog(
        context,
        { _: TimePicker, hourOfDay: Int, minute: Int ->
            // Both branches set the same fields
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
            }
            // The result combines the day already on the calendar from the date picker with the
            // hour and minute just chosen.
            val time = calendar.time
            onSetTime(time)
        },
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        true
    ).show()
}

/**
 * Joins the order's city, street, entrance, house, apartment and storey into one display string
 * through AddressFormatter.
 */
private fun formatAddress(context: Context, orderView: OrderView): String {
    return AddressFormatter.formatAddress(
        context,
        orderView.city,
        orderView.street,
        orderView.entrance,
        orderView.house,
        orderView.apartment,
        orderView.storey,
        false
    )
}

/**
 * Draws the editable body for one order: address, title, two date rows, status, optional figures,
 * description and optional measurements. The order object is mutated in place and saved on each
 * date, status or description change; with no view model, changes stay in memory only. The show
 * flags let ObjectEditScreen use the same body both standalone and as a pager page.
 */
@Composable
fun BuildBody(
    navController: NavHostController?,
    searchViewModel: MainViewModel? = null,
    ceilingsObject: OrderView,
    measurements: List<MeasurementItem>,
    showMeasurements: Boolean = false,
    format: NumberFormat = NumberFormat.getCurrencyInstance(),
    onMeasurementAdded: (MeasurementItem) -> Unit = {},
    onMeasurementRemoved: (MeasurementItem) -> Unit = {},
    onSelectMeasurementToEdit: (Int) -> Unit = {},
    showSummary: Boolean = false,
    showPerimeter: Boolean = true,
    showArea: Boolean = true,
    showAmount: Boolean = true,
    canEditMeasurements: Boolean = false
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // The state is keyed on the formatted address, so it resets when the order's address changes.
    // Otherwise typed text persists across recompositions. Typing updates only this local state.
    var addressText by remember(formatAddress(context, ceilingsObject)) {
        mutableStateOf(formatAddress(context, ceilingsObject))
    }
    // Keyed on the stored description, so switching to an order with a different description
    // reloads the field.
    var descriptionText by remember(ceilingsObject.description) {
        mutableStateOf(ceilingsObject.description)
    }
    // Holds the label shown for the measurement date. It is an empty string when the order has no
    // date, and the pickers below update it directly.
    val measurementDateTitle = remember(ceilingsObject.measurementDate) {
        mutableStateOf(
            ceilingsObject.measurementDate?.let { formatDateLabel(it, context, true, true) } ?: ""
        )
    }
    val installationDateTitle = remember(ceilingsObject.installationDate) {
        mutableStateOf(
            ceilingsObject.installationDate?.let { formatDateLabel(it, context, true, true) } ?: ""
        )
    }

    // Recreated on every recomposition, each calendar starts at the order's stored date, or at the
    // current time when the date is null. The date pickers open on that day.
    val measurementCalendar = Calendar.getInstance()
    measurementCalendar.time = ceilingsObject.measurementDate ?: measurementCalendar.time
    val installationCalendar = Calendar.getInstance()
    installationCalendar.time = ceilingsObject.installationDate ?: installationCalendar.time

    // On a date pick, the calendar is first reset to now and then given the chosen year, month and
    // day. Until the time picker returns, the stored date therefore carries the current time of
    // day. For example, picking a day at 14:05 stores that day at 14:05. The order is saved at
    // once and again after a time is chosen. If the time dialog is cancelled, the first save
    // stands.
    val measurementDatePicker = ClearableDatePickerDialog(
        context,
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            measurementCalendar.timeInMillis = System.currentTimeMillis()
            // DatePickerDialog reports month zero-based, the same way Calendar.MONTH counts, so it
            // is set without adjustment.
            measurementCalendar.set(Calendar.YEAR, year)
            measurementCalendar.set(Calendar.MONTH, month)
            measurementCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            ceilingsObject.measurementDate = measurementCalendar.time
            measurementDateTitle.value =
                ceilingsObject.measurementDate?.let { formatDateLabel(it, context, true, true) } ?: ""
            showTimePicker(context, measurementCalendar) { date ->
                ceilingsObject.measurementDate = date
                measurementDateTitle.value = formatDateLabel(date, context, true, true) ?: ""
                searchViewModel?.orderSource?.saveOrder(ceilingsObject)
            }
            searchViewModel?.orderSource?.saveOrder(ceilingsObject)
        },
        measurementCalendar.get(Calendar.YEAR),
        measurementCalendar.get(Calendar.MONTH),
        measurementCalendar.get(Calendar.DAY_OF_MONTH),
        DialogInterface.OnClickListener { _, _ ->
            ceilingsObject.measurementDate = null
            // The clear button sets the date to null, so the let yields null and the label becomes
            // an empty string. The cleared date is then saved.
            measurementDateTitle.value =
                ceilingsObject.measurementDate?.let { formatDateLabel(it, context, true, true) } ?: ""
            searchViewModel?.orderSource?.saveOrder(ceilingsObject)
        }
    )
    // Works exactly like the measurement date picker, but for installationDate, its own calendar
    // and its own label.
    val installationDatePicker = ClearableDatePickerDialog(
        context,
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            installationCalendar.timeInMillis = System.currentTimeMillis()
            installationCalendar.set(Calendar.YEAR, year)
            installationCalendar.set(Calendar.MONTH, month)
            installationCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            ceilingsObject.installationDate = installationCalendar.time
            installationDateTitle.value =
                ceilingsObject.installationDate?.let { formatDateLabel(it, context, true, true) } ?: ""
            showTimePicker(context, installationCalendar) { date ->
                ceilingsObject.installationDate = date
                installationDateTitle.value = formatDateLabel(date, context, true, true) ?: ""
                searchViewModel?.orderSource?.saveOrder(ceilingsObject)
            }
            searchViewModel?.orderSource?.saveOrder(ceilingsObject)
        },
        installationCalendar.get(Calendar.YEAR),
        installationCalendar.get(Calendar.MONTH),
        installationCalendar.get(Calendar.DAY_OF_MONTH),
        DialogInterface.OnClickListener { _, _ ->
            ceilingsObject.installationDate = null
            installationDateTitle.value =
                ceilingsObject.installationDate?.let { formatDateLabel(it, context, true, true) } ?: ""
            searchViewModel?.orderSource?.saveOrder(ceilingsObject)
        }
    )

    // Remembered so that the same requester stays attached to the address field across
    // recompositions.
    val addressFocusRequester = remember { FocusRequester() }
    // The check trims the text first, so an address made only of spaces also counts as empty. It
    // drives the error state and the focus request below.
    val isAddressEmpty = addressText.trim().isEmpty()
    // The status is an index into the orderStatuses string array, keyed on the stored status so
    // that it follows external changes.
    val statusState = remember(ceilingsObject.status) { mutableStateOf(ceilingsObject.status) }
    // Opens and closes the status dropdown. It is set to true by tapping the status row and to
    // false on dismiss or selection.
    val statusMenuExpanded = remember { mutableStateOf(false) }

    Scaffold(
        floatingActionButton = {
            BuildFloatingActionButtonForObjectEditScreen(
                navController,
                searchViewModel,
                ceilingsObject,
                canEditMeasurements,
                measurements,
                context
            )
        },
        floatingActionButtonPosition = FabPosition.Center
    ) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp, vertical = 0.dp)
        ) {
            // The summary shows the amount through the given currency format, with the perimeter
            // and area rounded by roundValue.
            if (showSummary) {
                AmountSummary(
                    format,
                    ceilingsObject.amount,
                    roundValue(ceilingsObject.perimeter),
                    roundValue(ceilingsObject.area),
                    stringResource(StringRes.objectTotal)
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                ListItem(
                    icon = { Icon(Icons.Default.LocationOn, contentDescription = null) },
                    text = {
                        TextField(
                            value = addressText,
                            onValueChange = { addressText = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(addressFocusRequester),
                            isError = isAddressEmpty
                        )
                    }
                )
                AppSpacer(height = 8.dp)
                // combinedClickable with an empty onClick gives the row click feedback but does
                // nothing when tapped.
                ListItem(
                    modifier = Modifier.combinedClickable(onClick = {}),
                    icon = { Icon(Icons.Default.Info, contentDescription = null) },
                    text = {
                        Text(
                            text = context.getString(
                                ProjectRes.objectTitle(ProjectRes.currentProject),
                                ceilingsObject.gId
                            )
                        )
                    }
                )
                AppSpacer(height = 20.dp)
                ListItem(
                    icon = { Icon(Icons.Default.DateRange, contentDescription = null) },
                    text = {
                        Text(
                            text = measurementDateTitle.value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { measurementDatePicker.show() }
                        )
                    }
                )
                AppSpacer(height = 8.dp)
                ListItem(
                    icon = { Icon(Icons.Default.DateRange, contentDescription = null) },
                    text = {
                        Text(
                            text = installationDateTitle.value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { installationDatePicker.show() }
                        )
                    }
                )
                AppSpacer(height = 20.dp)
                // The Box anchors the status dropdown to the status row.
                Box {
                    // getOrElse shows an empty label for a status outside the array, for example
                    // -1 or an index past its last entry.
                    ListItem(
                        icon = { Icon(Icons.Default.Info, contentDescription = null) },
                        text = {
                            val statuses = context.resources.getStringArray(StringRes.orderStatuses)
                            Text(
                                text = statuses.getOrElse(statusState.value) { "" },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { statusMenuExpanded.value = true }
                            )
                        }
                    )
                    DropdownMenu(
                        expanded = statusMenuExpanded.value,
                        onDismissRequest = { statusMenuExpanded.value = false },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The tapped title's index becomes the stored status, so the order of the
                        // status string array defines the status codes. The order is saved and the
                        // menu closes.
                        context.resources.getStringArray(StringRes.orderStatuses).forEachIndexed { index, title ->
                            DropdownMenuItem(onClick = {
                                statusState.value = index
                                ceilingsObject.status = index
                                searchViewModel?.orderSource?.saveOrder(ceilingsObject)
                                statusMenuExpanded.value = false
                            }) {
                                Text(text = title)
                            }
                        }
                    }
                }
                AppSpacer(height = 20.dp)
                // The perimeter, area and amount rows are shown by default. ObjectEditScreen turns
                // them off when it shows the summary block instead.
                if (showPerimeter) {
                    ListItem(
                        icon = { Icon(Icons.Default.Info, contentDescription = null) },
                        text = { Text(text = roundValue(ceilingsObject.perimeter).toString()) }
                    )
                    AppSpacer(height = 8.dp)
                }
                if (showArea) {
                    ListItem(
                        icon = { Icon(Icons.Default.Info, contentDescription = null) },
                        text = { Text(text = roundValue(ceilingsObject.area).toString()) }
                    )
                    AppSpacer(height = 20.dp)
                }
                if (showAmount) {
                    ListItem(
                        icon = { Icon(Icons.Default.Info, contentDescription = null) },
                        text = { Text(text = format.format(ceilingsObject.amount)) }
                    )
                    AppSpacer(height = 8.dp)
                }
                // Each keystroke updates the local state and the order, then saves the order. A
                // ten-letter entry therefore causes ten saves.
                ListItem(
                    icon = { Icon(Icons.Default.Edit, contentDescription = null) },
                    text = {
                        TextField(
                            value = descriptionText.orEmpty(),
                            onValueChange = {
                                descriptionText = it
                                ceilingsObject.description = it
                                searchViewModel?.orderSource?.saveOrder(ceilingsObject)
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                )
                // When shown, measurements appear inline after a count title. With none, a
                // placeholder whose action passes the order's gId as an Int to
                // onSelectMeasurementToEdit.
                if (showMeasurements) {
                    AppSpacer(height = 12.dp)
                    SectionTitle(
                        stringResource(ProjectRes.measurementsCount(ProjectRes.currentProject), measurements.size)
                    )
                    if (measurements.isNotEmpty()) {
                        for (item in measurements) {
                            MeasurementItemView(
                                item,
                                format,
                                { onMeasurementAdded(it) },
                                { onMeasurementRemoved(it) },
                                true
                            )
                        }
                    } else {
                        EmptyPlaceholder(
                            Icons.Rounded.Calculate,
                            stringResource(ProjectRes.noMeasurements(ProjectRes.currentProject)),
                            onAction = { onSelectMeasurementToEdit(ceilingsObject.gId.toInt()) }
                        )
                    }
                }
                // Leaves space below the last row so that it can scroll clear of the centred
                // floating buttons.
                AppSpacer(71.dp)
            }
        }
    }

    // Focus the address field when the address is empty
    if (isAddressEmpty) {
        // Keyed on Unit, this runs once while the address stays empty. If requestFocus throws, for
        // example because the requester is not yet attached, the exception is printed instead of
        // propagating.
        LaunchedEffect(Unit) {
            try {
                addressFocusRequester.requestFocus()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * Draws nothing without a NavHostController. With one, it shows the order's action row and, if
 * editing is allowed, an add button. A non-null navController requires a non-null view model here,
 * because of the !! below.
 */
@Composable
private fun BuildFloatingActionButtonForObjectEditScreen(
    navController: NavHostController?,
    mainViewModel: MainViewModel?,
    ceilingsObject: OrderView,
    canEditMeasurements: Boolean,
    measurements: List<MeasurementItem>,
    context: Context
) {
    if (navController != null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ObjectActionsRow(
                mainViewModel = mainViewModel!!,
                ceilingsObject = ceilingsObject,
                navController = navController
            )
            if (canEditMeasurements) {
                AppFab(
                    Icons.Rounded.Add,
                    {
                        // The order's gId is passed as the string argument of the
                        // create-measurement menu route.
                        Navigator.INSTANCE.navigateToCreateMeasurementActionsMenu(navController, ceilingsObject.gId)
                    }
                )
            }
        }
    }
}

/**
 * Wraps the order body in a scaffold with a back-button top bar. With an empty nameList it shows
 * BuildBody alone. Otherwise it turns the given sections into a pager whose first page is the
 * order body. Both branches dereference searchViewModel with !!, so callers must pass one.
 */
@Composable
fun ObjectEditScreen(
    searchViewModel: MainViewModel? = null,
    ceilingsObject: OrderView,
    measurements: List<MeasurementItem>,
    nameList: MutableList<Section> = ArrayList(),
    formCompo: MutableList<@Composable () -> Unit> = ArrayList(),
    handleOnBack: () -> Unit = {},
    onMeasurementAdded: (MeasurementItem) -> Unit = {},
    onMeasurementRemoved: (MeasurementItem) -> Unit = {},
    onSelectMeasurementToEdit: (Int) -> Unit = {},
    navController: NavHostController? = null,
    isEdit: Boolean = false,
    showBottomSheet: Boolean = false,
    autoApply: Boolean = false
) {
    val context = LocalContext.current
    // Fallback title built from the order's gId. It is used when the formatted address is empty.
    val defaultTitle = stringResource(
        ProjectRes.objectTitle(ProjectRes.currentProject),
        ceilingsObject.gId.toString()
    )
    // The title is keyed on the formatted address, so it changes when the address fields of the
    // order change.
    val title by remember(formatAddress(context, ceilingsObject)) {
        mutableStateOf(formatAddress(context, ceilingsObject))
    }

    Scaffold(
        topBar = {
            AppTopBar(
                TopBarStyle.SmallWithBackButton,
                if (title.isEmpty()) defaultTitle else title,
                actions = {
                    if (isEdit && searchViewModel != null) {
                        // The flags menu appears only in edit mode and only with a view model to
                        // toggle.
                        PopupMenuButton(searchViewModel)
                    }
                },
                onNavigateBack = handleOnBack
            )
        }
    ) { _ ->
        Box(modifier = Modifier.fillMaxWidth()) {
            // With no sections, measurements are shown inline only while priceFlag is off, because
            // when it is on the route gives them their own page. This branch also shows the
            // summary and hides the separate perimeter, area and amount rows.
            if (nameList.isEmpty()) {
                val showMeasurements = !searchViewModel!!.navigator.priceFlag.value
                val format = searchViewModel.preferences.currencyFormat
                BuildBody(
                    navController,
                    searchViewModel,
                    ceilingsObject,
                    measurements,
                    showMeasurements,
                    format,
                    onMeasurementAdded,
                    onMeasurementRemoved,
                    onSelectMeasurementToEdit,
                    true,
                    false,
                    false,
                    false
                )
            } else {
                // The object page is inserted at index 0 of both lists to keep headers and bodies
                // aligned. The page uses BuildBody's defaults, with the summary and inline
                // measurements off and the figure rows on.
                nameList.add(
                    0,
                    Section(stringResource(StringRes.objectSection)).apply { imageVector = Icons.Rounded.Apartment }
                )
                formCompo.add(0) {
                    BuildBody(
                        navController,
                        searchViewModel,
                        ceilingsObject,
                        measurements,
                        onMeasurementAdded = onMeasurementAdded,
                        onMeasurementRemoved = onMeasurementRemoved,
                        onSelectMeasurementToEdit = onSelectMeasurementToEdit
                    )
                }
                // The pager starts on page 1 only when priceFlag and isWriteFlag are both set.
                // After the object page is inserted, page 1 is the measurements page that the
                // route adds while priceFlag is on. In every other case it starts on the object
                // page.
                SectionsPager(
                    nameList,
                    formCompo,
                    if (searchViewModel!!.navigator.priceFlag.value && searchViewModel.preferences.isWriteFlag) 1 else 0,
                    false
                )
            }
        }
    }
}

/**
 * On each composition, writes the localised title and a checked or unchecked box icon, taken from
 * the current navigator flags, into the shared featureItems whose count is 7, 8 or 9. It then
 * lists all featureItems in a dropdown opened by the overflow icon.
 */
@Composable
fun PopupMenuButton(viewModel: MainViewModel) {
    var expanded by remember { mutableStateOf(false) }
    val navigator = viewModel.navigator
    for (menuItem in StatusResources.INSTANCE.featureItems) {
        if (menuItem.count == 7) {
            menuItem.text = stringResource(ProjectRes.priceFlagTitle(ProjectRes.currentProject))
            menuItem.icon = if (navigator.priceFlag.value) Icons.Outlined.CheckBox else Icons.Outlined.CheckBoxOutlineBlank
        }
        if (menuItem.count == 8) {
            menuItem.text = stringResource(ProjectRes.writeFlagTitle(ProjectRes.currentProject))
            menuItem.icon = if (navigator.writeFlag.value) Icons.Outlined.CheckBox else Icons.Outlined.CheckBoxOutlineBlank
        }
        if (menuItem.count == 9) {
            menuItem.text = stringResource(StringRes.summaryVisible)
            menuItem.icon = if (navigator.summaryVisible.value) Icons.Outlined.CheckBox else Icons.Outlined.CheckBoxOutlineBlank
        }
    }
    // Tapping the icon toggles the menu. A tap outside the menu closes it through
    // onDismissRequest.
    IconButton(onClick = { expanded = !expanded }) {
        Icon(Icons.Default.MoreVert, contentDescription = null)
    }
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false }
    ) {
        // Each item runs the matching toggle and closes the menu. The changed flag recomposes this
        // button, which then redraws the item's checkbox.
        for (menuItem in StatusResources.INSTANCE.featureItems) {
            DropdownMenuItem(onClick = {
                onPopupMenuItemClick(viewModel, menuItem)
                expanded = false
            }) {
                Icon(imageVector = menuItem.icon, contentDescription = null)
                Text(text = menuItem.text)
            }
        }
    }
}
