/*
 * Builds the app's main Compose screen and the helpers that feed it. BuildMainUI sets up a
 * navigation host inside a modal bottom-sheet layout, registers the main graph plus the orders and
 * call-record-edit routes, then overlays dialogs chosen by view-model flags. The Get…Filtered
 * functions read lists from MainViewModel and keep items that match the trimmed search text.
 * getComposeViewsFromMenu runs those filters, can narrow the results to one day, and turns each
 * menu item into a composable lambda for its view type. The start page, its bottom-sheet scaffold
 * and a three-item popup menu are plain layouts with no shared state.
 */
@file:JvmName("MainComposeActivityKt")
@file:JvmMultifileClass

package app.ui.compose

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import automation.ui.handleTargetAction
import automation.ui.openMenuItemLink
import app.compose.singletons.CallRecordEditScreen
import app.ceilings.DealersScreen
import app.ceilings.ManufacturersScreen
import app.ceilings.ObjectsScreen
import app.ceilings.PricesScreen
import app.data.Track
import app.dialogs.DialogsKt
import app.dialogs.showDeleteOldFilesDialog
import app.features.R
import app.main.MainViewModel
import app.model.CallLogFilterState
import app.navigation.navEnterTransition
import app.navigation.navExitTransition
import app.navigation.openCallRecordEditScreen
import app.navigation.openCustomerScreen
import app.navigation.openNewNoteScreen
import app.navigation.openNewPersonScreen
import app.navigation.openNewTaskScreen
import app.navigation.openTaskEditScreen
import app.navigation.openTaskScreen
import app.notes.NotesList
import orders.OrdersScreenKt
import androidx.compose.runtime.currentComposer
import app.people.PeopleList
import app.people.openPerson
import app.people.showPersonActions
import app.tasks2.BuildTasksList
import app.templates.TemplatesScreenKt
import app.ui.components.BackButtonStyle as ButtonGroupBindingBase
import app.utils.findActivity
import app.utils.truncateToDay
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.AuthenticateResponse
import net.pelrelin.pelrelin_features.client.OrderApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableComposeView
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.money.presentation.ui.account.AccountsViewModel
import net.pelrelin.vp.model.view.OrderView
import org.koin.androidx.compose.get

/**
 * Registers the edit route for one call record. The id comes from the route argument and is looked
 * up in the view model's call records, so "call_record_edit_screen/42" shows the Track whose
 * getId() is 42. When the argument is absent, is 0 or below, or matches no record, the route
 * composes nothing. A non-numeric argument makes toLong throw.
 */
@OptIn(ExperimentalMaterialApi::class)
fun NavGraphBuilder.buildCallRecordEditScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
    context: Context,
    scaffoldState: ScaffoldState
) {
    composable("call_record_edit_screen/{id}") { navBackStackEntry ->
        var callRecord: Track? = null
        // A missing argument falls back to 0L, which the next check treats as "no record".
        val id = navBackStackEntry.arguments?.getString("id")?.toLong() ?: 0L
        if (id > 0) {
            // Reads the LiveData's current value at composition time. Unlike
            // GetCallRecordsFiltered, it does not observe the value, so a record that arrives
            // later does not cause this lookup to run again.
            val callRecords = viewModel.callRecords.value
            callRecord = callRecords?.find { it.getId() == id }
        }
        // A null record leaves the destination empty rather than showing a blank editor.
        if (callRecord != null) {
            CallRecordEditScreen(
                callRecord,
                { navController.popBackStack() },
                onClick = { track -> selectCallRecord(viewModel, navController, track) } // the record's click (the third place is onSave)
            )
        }
    }
}

/**
 * Registers the orders route. It passes the view model's full orders list without applying the
 * search filter, wires back to popBackStack and wires refresh to refreshOrders.
 */
fun NavGraphBuilder.buildGraphOrdersScreen( // not private: MainNavGraphBuilder registers it too
    navController: NavHostController,
    viewModel: MainViewModel
) {
    composable("orders_screen") {
        // Passed as is. GetOrdersFiltered is not applied here, so the search text has no effect on
        // this screen.
        val orders = viewModel.orders
        // OrdersScreen is Java (orders.OrdersScreenKt): back = onCancelScan, refresh = onOrderCreated, the rest its defaults
        OrdersScreenKt.OrdersScreen(
            navController,
            orders, false,
            { navController.popBackStack() }, ButtonGroupBindingBase.SmallWithBackButton, true,
            { viewModel.refreshOrders() }, {}, false, currentComposer, 0, 0
        )
    }
}

/**
 * Handles a click on a call record in the edit screen by asking the view model to show it. The
 * Long id is narrowed with toInt, which keeps only its low 32 bits, and 0 is always passed as the
 * second argument.
 */
fun selectCallRecord(
    viewModel: MainViewModel, navController: NavHostController, callRecord: Track
) {
    viewModel.showCallRecord(callRecord.getId().toInt(), 0)
}

/**
 * Opens the edit screen for a record by its Long id, with no narrowing. buildCallRecordEditScreen
 * reads that id back as a Long.
 */
fun navigateToCallRecordEdit(
    viewModel: MainViewModel, navController: NavHostController, callRecord: Track
) {
    navController.openCallRecordEditScreen(callRecord.getId())
}

/**
 * Turns the menu into screens. Every branch of the when adds exactly one lambda, so the result has
 * names.size entries and entry i belongs to names[i]. Unknown or unimplemented view types get an
 * empty lambda, which keeps that index alignment. The lambdas capture the lists filtered here, so
 * they show the data as of this composition.
 */
@Composable
fun getComposeViewsFromMenu(
    dayInfo: DayInfo? = null,
    names: List<MenuItem>,
    viewModel: MainViewModel,
    navController: NavHostController,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    context: Context
): List<@Composable () -> Unit> {
    val views = ArrayList<@Composable () -> Unit>()

    // All ten lists are filtered up front, whether or not the menu contains a view for them. Each
    // one applies the current search text first.
    var people = GetPeopleFiltered(viewModel)
    var tasks = GetTasksFiltered(viewModel)
    var notes = GetNotesFiltered(viewModel)
    val templates = GetTemplatesFiltered(viewModel)
    var objects = GetCeilingsObjectsFiltered(viewModel)
    val prices = GetCeilingsPricesFiltered(viewModel)
    val customers = GetCeilingsCustomersFiltered(viewModel)
    val dealers = GetCeilingsDealearsFiltered(viewModel)
    val manufacturers = GetCeilingsManufacturersFiltered(viewModel)
    val providers = GetCeilingsProvidersFiltered(viewModel)

    // Narrow the lists down to the selected day: tasks due up to that day, the rest on that day
    if (dayInfo != null) {
        // Tasks use <=, so overdue tasks stay visible. A task due two days before the selected day
        // is kept, and one due the day after is dropped.
        tasks = tasks.filter { task ->
            val deadlineDate = task.deadlineDate
            var result = deadlineDate?.let { date ->
                truncateToDay(date) <= truncateToDay(dayInfo.dateTime)
            } ?: false
            result
        }
        // People are kept only when they were created on exactly the selected day.
        people = people.filter { person ->
            val createdDate = person.created
            var result = createdDate?.let { date ->
                truncateToDay(date) == truncateToDay(dayInfo.dateTime)
            } ?: false
            result
        }
        // Notes are kept only when their deadline falls on exactly the selected day.
        notes = notes.filter { note ->
            val noteDate = note.deadlineDate
            var result = noteDate?.let { date ->
                truncateToDay(date) == truncateToDay(dayInfo.dateTime)
            } ?: false
            result
        }
        objects = objects.filter { obj ->
            val objectDate = obj.measurementDate ?: obj.installationDate
            var result = objectDate?.let { date ->
                truncateToDay(date) == truncateToDay(dayInfo.dateTime)
            } ?: false
            result
        }
    }
    names.forEach { menuItem ->
        val targetAction = menuItem.mobileTargetAction
        val pathToAction =
            targetAction?.pathToAction.toString().trim().lowercase() ?: ""
        when (AvailableComposeView.Companion(null).from(pathToAction)) { // the Java enum's Companion
            AvailableComposeView.SEARCH_PEOPLE -> {
                views.add {
                    PeopleList(
                        people,
                        onItemClick = { person -> openPerson(person, scope, viewModel, navController) },
                        onCallClick = {},
                        onItemMenuClick = { person -> showPersonActions(person, scope, viewModel, navController) },
                        onAddClick = { navController.openNewPersonScreen() }
                    )
                }
            }

            AvailableComposeView.SEARCH_TASKS -> {
                views.add {
                    // TasksList is app.tasks2's BuildTasksList (tasks only; toggleTaskCompleted = switchTaskDone)
                    BuildTasksList(
                        tasks, ArrayList(),
                        onClick = { task -> navController.openTaskScreen(task) },
                        onCheck = { task -> viewModel.switchTaskDone(task.id, !task.completed) },
                        onLongClick = { task -> navController.openTaskEditScreen(task) },
                        onNewTaskClick = { navController.openNewTaskScreen(context, dayInfo?.dateTime) },
                        onClickNote = {}, onCheckNote = {}, onLongClickNote = {},
                        currencyFormatter = viewModel.syncManager.numberFormat!!
                    )
                }
            }

            AvailableComposeView.SEARCH_NOTES -> {
                views.add {
                    // NotesList as NotesScreen.kt holds it: a note opens in the note editor by its guid, as in the notes host
                    NotesList(
                        notes,
                        true,
                        onClick = { navController.navigate("note_edit_screen/${it.guid}") },
                        onCheck = {},
                        onLongClick = { navController.navigate("note_edit_screen/${it.guid}") },
                        currencyFormatter = viewModel.syncManager.numberFormat!!,
                        onNewNoteClick = { navController.openNewNoteScreen(context, dayInfo?.dateTime) }
                    )
                }
            }

            // Conversations, call records and orders, like the else branch, add empty lambdas only
            // to keep one entry per menu item.
            AvailableComposeView.SEARCH_CONVERSATIONS -> {
                views.add {}
            }

            AvailableComposeView.SEARCH_CALL_RECORDS -> {
                views.add {}
            }

            AvailableComposeView.SEARCH_TEMPLATES -> {
                views.add {
                    // Receives the search-filtered templates. The list is never narrowed by day.
                    TemplatesScreenKt.BuildTemplatesScreen( // TemplatesScreen, Java: no back action
                        templates,
                        viewModel,
                        scope,
                        scaffoldState,
                        ButtonGroupBindingBase.Disabled,
                        true,
                        navController, {}, currentComposer, 0, 0
                    )
                }
            }

            AvailableComposeView.SEARCH_OBJECTS -> {
                views.add {
                    // Receives objects already narrowed by the search text and, when a day is
                    // given, by measurement or installation date.
                    ObjectsScreen(
                        objects,
                        viewModel,
                        scope,
                        scaffoldState,
                        ButtonGroupBindingBase.Disabled,
                        navController = navController
                    )
                }
            }

            AvailableComposeView.SEARCH_PRICES -> {
                views.add {
                    PricesScreen(
                        prices,
                        viewModel,
                        scope,
                        scaffoldState,
                        ButtonGroupBindingBase.Disabled,
                        navController
                    )
                }
            }

            AvailableComposeView.SEARCH_CUSTOMERS -> {
                views.add {
                    // Customers come from the ceilings customer list, not the people list. Item
                    // click and menu click both open the customer screen, and no add action is
                    // passed.
                    PeopleList(
                        customers,
                        onItemClick = { person -> navController.openCustomerScreen(person) },
                        onCallClick = {},
                        onItemMenuClick = { person -> navController.openCustomerScreen(person) }
                    )
                }
            }

            AvailableComposeView.SEARCH_DEALERS -> {
                views.add {
                    DealersScreen(
                        dealers,
                        viewModel,
                        scope,
                        scaffoldState,
                        ButtonGroupBindingBase.Disabled,
                        navController
                    )
                }
            }

            AvailableComposeView.SEARCH_MANUFACTURERS -> {
                views.add {
                    ManufacturersScreen(
                        manufacturers,
                        viewModel,
                        scope,
                        scaffoldState,
                        ButtonGroupBindingBase.Disabled,
                        navController
                    )
                }
            }

            AvailableComposeView.SEARCH_PROVIDERS -> {
                views.add {
                    // Providers reuse the manufacturers screen with the providers model, since
                    // both have the ManufacturersModel shape.
                    ManufacturersScreen(
                        providers,
                        viewModel,
                        scope,
                        scaffoldState,
                        ButtonGroupBindingBase.Disabled,
                        navController
                    )
                }
            }

            AvailableComposeView.SEARCH_ORDERS -> {
                views.add {}
            }

            else -> {
                views.add {}
            }
        }
    }
    return views
}

/**
 * Opens the modal sheet from non-composable code. show is a suspend function, so it runs in a
 * coroutine on the given scope. This function returns at once, before the sheet finishes
 * animating.
 */
@OptIn(ExperimentalMaterialApi::class)
fun showModalBottomSheet(
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState
) {
    scope.launch {
        modalBottomSheetState.show()
    }
}

/**
 * Root of the main UI. One sheet state is shared by the bottom-sheet navigator and the nav
 * controller, so destinations registered as sheets open in this layout. With skipHalfExpanded the
 * sheet moves only between hidden and fully expanded. After the NavHost, each dialog flag is
 * checked independently, so more than one dialog can be composed at once. The activity!! calls
 * throw if the context does not resolve to an Activity.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
@JvmName("buildMainUI") // the Java lambda (app.ui.compose TaskListLambda) calls it MainComposeActivityKt.buildMainUI
fun BuildMainUI(viewModel: MainViewModel = get(), accountsViewModel: AccountsViewModel? = null) {
    val context = LocalContext.current
    val activity = LocalContext.current.findActivity()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = SwipeableDefaults.AnimationSpec,
        skipHalfExpanded = true
    )
    // Remembered so the navigator, and the nav controller built on it, stay the same object across
    // recompositions.
    val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
    val navController = rememberNavController(bottomSheetNavigator)
    val scaffoldState = rememberScaffoldState()
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        sheetElevation = 5.dp
    ) {
        NavHost(
            navController = navController,
            startDestination = "main_screen",
            enterTransition = navEnterTransition(),
            exitTransition = navExitTransition()
        ) {
            // Routes come from buildMainNavGraph, which gets the sheet state and activity. The
            // orders and call-record-edit routes are added beside them in the same graph.
            buildMainNavGraph(
                viewModel,
                navController,
                context,
                scaffoldState,
                coroutineScope,
                sheetState,
                activity,
                accountsViewModel
            )
            buildGraphOrdersScreen(navController, viewModel)
            buildCallRecordEditScreen(viewModel, navController, context, scaffoldState)
        }
    }
    if (viewModel.uiState.accessibilityDialogVisible.value) {
        DialogsKt.showAccessibilityDialog(activity!!, viewModel, currentComposer, 0)
    }
    // && short-circuits, so checkAppState runs only for an authorized user, and the dialog flag is
    // read only when both earlier checks pass. The delete-old-files check below follows the same
    // order.
    if (viewModel.auth.pelreLinUser.isAuthorized && viewModel.checkAppState() && viewModel.googlePolicyDialogVisible.value) {
        DialogsKt.showGooglePolicyDialog(activity!!, viewModel, currentComposer, 0)
    }
    if (viewModel.auth.pelreLinUser.isAuthorized && viewModel.checkAppState() && viewModel.deleteOldFilesDialogVisible.value) {
        showDeleteOldFilesDialog(
            activity = activity!!,
            vma = viewModel
        )
    }
    // The pro-tariff and trial dialogs are driven by their flags alone, with no authorization
    // check.
    if (viewModel.needProTariffDialogVisible.value) {
        DialogsKt.showNeedProTariffDialog(activity!!, viewModel, currentComposer, 0)
    }
    if (viewModel.proTariffCeilingsDialogVisible.value) {
        // the three-argument ceilings dialog is DialogsKt's feature-needs-pro variant
        DialogsKt.showProTariffToUseThisFeatureCeilings(activity!!, viewModel, navController, currentComposer, 0)
    }
    if (viewModel.trialPeriodExpiredDialogVisible.value) {
        // These dialogs resolve the activity again from the context rather than using the activity
        // value. With the !!, they throw the same way when no Activity is found.
        DialogsKt.showTrialPeriodExpired(context.findActivity()!!, viewModel, currentComposer, 0)
    }
    if (viewModel.proTariffCeilingsVisible.value) {
        DialogsKt.showProTariffCeilings(context.findActivity()!!, viewModel, navController, currentComposer, 0)
    }
    if (viewModel.proTariffCeilingsEstimatesVisible.value) {
        DialogsKt.showProTariffCeilingsEstimates(context.findActivity()!!, viewModel, navController, currentComposer, 0)
    }
    if (viewModel.proTariffCeilingsMeasurementsVisible.value) {
        DialogsKt.showProTariffCeilingsMeasurements(context.findActivity()!!, viewModel, navController, currentComposer, 0)
    }
    if (viewModel.functionIsUnrealizedVisible.value) {
        DialogsKt.showFunctionIsUnrealized(viewModel, currentComposer, 0)
    }
    // While any files are queued for deletion, the dialog names only the first one. It falls back
    // to an empty name when there is no resolver or no name is found.
    if (viewModel.filesToDelete.size > 0) {
        var recordName = viewModel.recordNameResolver?.getRecordName(viewModel.filesToDelete.first()) ?: ""
        DialogsKt.showDeleteFilesDialog(activity!!, viewModel, recordName, null, currentComposer, 0, 8) // 8: toggleState left at its default
    }
}

/**
 * Draws the start page inside a BottomSheetScaffold whose sheet, top bar and floating button are
 * all empty. Only the centered start page is visible.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
@JvmName("buildUiWithBottomSheet") // the Java lambda (app.ui.compose ProgressIndicatorLambda) calls it MainComposeActivityKt.buildUiWithBottomSheet
fun BuildUIWithBottomSheet() {
    val scrollState = rememberScrollState()
    BottomSheetScaffold(
        sheetContent = {},
        topBar = {},
        floatingActionButton = {},
        floatingActionButtonPosition = FabPosition.Center
    ) {
        SetStartPageUI(scrollState)
    }
}

/**
 * Returns call records matching the trimmed search text, or all of them when the text is blank.
 * Both branches observe the LiveData, so a new emission recomposes the caller. A null value
 * becomes an empty list. The search "  anna " is matched as "anna".
 */
@Composable
fun GetCallRecordsFiltered(viewModel: MainViewModel): List<Track> {
    val searchString = viewModel.uiState.searchText.value.trim()
    val callRecordsFiltered = if (searchString.isBlank()) {
        viewModel.callRecords.observeAsState().value ?: ArrayList<Track>()
    } else {
        val callRecords = viewModel.callRecords.observeAsState().value ?: ArrayList<Track>()
        callRecords.filter { it.matchesQuery(searchString) } // Track's containsText is matchesQuery
    }
    return callRecordsFiltered
}

@Composable
fun GetCeilingsCustomersFiltered(viewModel: MainViewModel): List<PeopleApi> {
    val searchString = viewModel.uiState.searchText.value.trim()
    // observeAsState starts from an empty list, and toMutableList hands on a separate list rather
    // than the emitted one.
    val customers =
        viewModel.ceilingsCustomers.observeAsState(ArrayList()).value?.toMutableList() ?: ArrayList<PeopleApi>()
    val customersFiltered = if (searchString.isBlank()) customers else {
        customers.filter { it.containsText(searchString) }
    }
    return customersFiltered
}

/**
 * Dealers are read from the LiveData's current value rather than observed. With a search, the
 * items of the model's copy() are replaced by the matches, and a null value falls back to an empty
 * ManufacturersModel. The manufacturers and providers functions below work the same way.
 */
@Composable
fun GetCeilingsDealearsFiltered(viewModel: MainViewModel): ManufacturersModel {
    val searchString = viewModel.uiState.searchText.value.trim()
    val dealersFiltered = if (searchString.isBlank()) {
        viewModel.ceilingsDealers.value ?: ManufacturersModel()
    } else {
        val dealers = viewModel.ceilingsDealers.value?.copy() ?: ManufacturersModel()
        dealers.items = dealers.items.filter {
            it.containsText(
                searchString
            )
        } as MutableList<ManufacturerModelCompose>
        dealers
    }
    return dealersFiltered
}

@Composable
fun GetCeilingsManufacturersFiltered(viewModel: MainViewModel): ManufacturersModel {
    val searchString = viewModel.uiState.searchText.value.trim()
    val manufacturersFiltered = if (searchString.isBlank()) {
        viewModel.ceilingsManufacturers.value ?: ManufacturersModel()
    } else {
        val manufacturers = viewModel.ceilingsManufacturers.value?.copy() ?: ManufacturersModel()
        manufacturers.items = manufacturers.items.filter {
            it.containsText(
                searchString
            )
        } as MutableList<ManufacturerModelCompose>
        manufacturers
    }
    return manufacturersFiltered
}

@Composable
fun GetCeilingsObjectsFiltered(viewModel: MainViewModel): List<OrderView> {
    val searchString = viewModel.uiState.searchText.value.trim()
    // A null emission becomes an empty list. The matched count is written to the debug log under
    // the tag "GetCeilings" on every call.
    val objects =
        viewModel.orderViews.observeAsState().value?.toMutableList() ?: ArrayList<OrderView>() // the store's orders as OrderView (ceilingsObjects)
    val objectsFiltered = if (searchString.isBlank()) objects else {
        objects.filter { it.containsText(searchString) }
    }
    Log.d("GetCeilings", objectsFiltered.size.toString())
    return objectsFiltered
}

@Composable
fun GetCeilingsPricesFiltered(viewModel: MainViewModel): List<PriceViewCompose> {
    val searchString = viewModel.uiState.searchText.value.trim()
    // Follows the customers pattern: the observed value is copied to a new list, then filtered by
    // the trimmed search text.
    val prices =
        viewModel.ceilingsPrices.observeAsState().value?.toMutableList() ?: ArrayList<PriceViewCompose>()
    val pricesFiltered = if (searchString.isBlank()) prices else {
        prices.filter { it.containsText(searchString) }
    }
    return pricesFiltered
}

@Composable
fun GetCeilingsProvidersFiltered(viewModel: MainViewModel): ManufacturersModel {
    val searchString = viewModel.uiState.searchText.value.trim()
    val providersFiltered = if (searchString.isBlank()) {
        viewModel.ceilingsProviders.value ?: ManufacturersModel()
    } else {
        val providers = viewModel.ceilingsProviders.value?.copy() ?: ManufacturersModel()
        providers.items = providers.items.filter {
            it.containsText(
                searchString
            )
        } as MutableList<ManufacturerModelCompose>
        providers
    }
    return providersFiltered
}

/**
 * Only top-level instances are returned, meaning those whose parentId is null or blank. Any search
 * text narrows them further.
 */
@Composable
fun GetInstancesFiltered(viewModel: MainViewModel): List<Instance> {
    val searchString = viewModel.uiState.searchText.value.trim()
    var instancesFiltered = if (searchString.isBlank()) {
        viewModel.instances.filter { it.parentId.isNullOrBlank() }
    } else {
        viewModel.instances.filter { it.parentId.isNullOrBlank() && it.containsText(searchString) }
    }
    return instancesFiltered
}

/**
 * Completed notes are always excluded, whatever the search text. Matching applies only to the
 * rest.
 */
@Composable
fun GetNotesFiltered(viewModel: MainViewModel): List<Note> {
    val searchString = viewModel.uiState.searchText.value.trim()
    var notesFiltered = if (searchString.isBlank()) {
        viewModel.notes.filter { !it.completed }
    } else {
        viewModel.notes.filter { !it.completed && it.containsText(searchString) }
    }
    return notesFiltered
}

/**
 * Orders are filtered by the search text only. A blank search returns the view model's list
 * itself.
 */
@Composable
fun GetOrdersFiltered(viewModel: MainViewModel): List<OrderApi> {
    val searchString = viewModel.uiState.searchText.value.trim()
    var orders = viewModel.orders
    var ordersFiltered = if (searchString.isBlank()) orders else {
        orders.filter { it.containsText(searchString) }
    }
    return ordersFiltered
}

/**
 * Like orders, a blank search returns the view model's people list as is. getComposeViewsFromMenu
 * may then narrow it by creation day.
 */
@Composable
fun GetPeopleFiltered(viewModel: MainViewModel): List<PeopleApi> {
    val searchString = viewModel.uiState.searchText.value.trim()
    var people = viewModel.people
    var peopleFiltered = if (searchString.isBlank()) people else {
        people.filter { it.containsText(searchString) }
    }
    return peopleFiltered
}

/**
 * Completed tasks are always excluded. This is why toggling a task done in the tasks view removes
 * it from that list.
 */
@Composable
fun GetTasksFiltered(viewModel: MainViewModel): List<Task> {
    val searchString = viewModel.uiState.searchText.value.trim()
    var tasksFiltered = if (searchString.isBlank()) {
        viewModel.tasks.filter { !it.completed }
    } else {
        viewModel.tasks.filter { !it.completed && it.containsText(searchString) }
    }
    return tasksFiltered
}

/**
 * Templates are matched by search text only and are never narrowed by day.
 */
@Composable
fun GetTemplatesFiltered(viewModel: MainViewModel): List<Template> {
    val searchString = viewModel.uiState.searchText.value.trim()
    var templates = viewModel.templates
    var templatesFiltered = if (searchString.isBlank()) templates else {
        templates.filter { it.containsText(searchString) }
    }
    return templatesFiltered
}

/**
 * Centers content on a full-size surface. Because of verticalScroll, content taller than the
 * screen scrolls instead of being cut off, and shorter content sits in the middle.
 */
@Composable
private fun ListCenter(
    scrollState: ScrollState,
    content: @Composable () -> Unit
) {
    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}

/**
 * Shows an overflow icon that toggles a dropdown of three titled items. Choosing any item only
 * closes the menu. The icon and count set on each entry are not displayed; only the text is.
 */
@Composable
fun PopupMenuButton() {
    var expanded by remember { mutableStateOf(false) }
    // The list is rebuilt on each recomposition so the titles follow the current string resources.
    // CallLogFilterState's count/icon/text are properties (title = text)
    var items = listOf(
        CallLogFilterState().apply {
            count = 1
            icon = Icons.Filled.Add
            text = stringResource(R.string.popup_menu_add)
        },
        CallLogFilterState().apply {
            count = 3
            icon = Icons.Filled.Edit
            text = stringResource(R.string.popup_menu_edit)
        },
        CallLogFilterState().apply {
            count = 3
            icon = Icons.Filled.Delete
            text = stringResource(R.string.popup_menu_delete)
        }
    )

    // Tapping the icon again while the menu is open closes it. Tapping outside closes it through
    // onDismissRequest.
    IconButton(onClick = { expanded = !expanded }) {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false }
    ) {
        items.forEach { item ->
            DropdownMenuItem(onClick = { expanded = false }) {
                Text(text = item.text)
            }
        }
    }
}

/**
 * Wraps the start page in the centered, scrollable layout, using the caller's scroll state.
 */
@Composable
private fun SetStartPageUI(scrollState: ScrollState) {
    ListCenter(scrollState) {
        SetStartPageView()
    }
}

/**
 * Shows a bold, centered title with a description below it, both taken from string resources.
 */
@Composable
@JvmName("setStartPageView") // the Java lambda (app.ui.compose SheetLambda) calls it MainComposeActivityKt.setStartPageView
fun SetStartPageView() {
    Column {
        Text(
            text = stringResource(R.string.start_page_title),
            modifier = Modifier.padding(vertical = 8.dp),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.start_page_description),
            textAlign = TextAlign.Center
        )
    }
}
