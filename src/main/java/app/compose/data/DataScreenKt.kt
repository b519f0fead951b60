/*
 * Merges records from several feature lists into one list, newest first, and shows them in a
 * scrollable list where each record type gets its own row and its own click, long-click and check
 * handlers. DataScreen reads every filtered list, keeps only the lists whose feature the view
 * model reports as enabled, sorts the merged list by created time and hands it to AllData inside a
 * Scaffold with an app bar and an optional floating button. AllData picks a row composable by the
 * runtime type of each record. Text typed into the bar's search field is written to the view
 * model's search query, and clearing it or leaving it blank triggers a full reload.
 */
package app.compose.data

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.singletons.CallRecordsScreen.buildCallRecordRow // Java: the rows below pass the Composer by hand
import app.ceilings.BuildPriceRow
import app.ceilings.buildObjectRowCard
import jp.BaseRecord
import app.filenames.FileSharer
import app.filenames.getActivity
import app.compose.base.BaseScreen.buildBaseRow
import app.main.MainViewModel
import app.navigation2.NavigationRoutes
import app.navigation2.Navigator.INSTANCE as Navigator // a Java singleton: its members are called on INSTANCE
import app.navigation2.openPersonEditScreen
import androidx.compose.runtime.currentComposer
import app.notes.NoteRowCard
import orders.OrdersScreenKt.BuildOrderRow
import app.compose.people.PeopleRow
import app.data.Track
import app.res.StringRes
import app.tasks2.TaskRow
import app.templates.TemplatesScreenKt.BuildTemplateRowCard
import theme.AppColors
import app.ui.buttons.IconActionButton
import app.ui.components.BackButtonStyle
import app.ui.components.BuildDesignAppBar
import app.ui.components.buildEmptyView
import app.ui.components.buttonKnowledgebase
import app.ui.components.buttonShareThisApp
import app.ui.components.buttonTariffPro
import app.ui.compose.GetCallRecordsFiltered as getCallRecordsFiltered
import app.ui.compose.GetCeilingsCustomersFiltered as getCeilingsCustomersFiltered
import app.ui.compose.GetCeilingsObjectsFiltered as getCeilingsObjectsFiltered
import app.ui.compose.GetCeilingsPricesFiltered as getCeilingsPricesFiltered
import app.ui.compose.GetInstancesFiltered as getInstancesFiltered
import app.ui.compose.GetNotesFiltered as getNotesFiltered
import app.ui.compose.GetOrdersFiltered as getOrdersFiltered
import app.ui.compose.GetPeopleFiltered as getPeopleFiltered
import app.ui.compose.GetTasksFiltered as getTasksFiltered
import app.ui.compose.GetTemplatesFiltered as getTemplatesFiltered
import app.ui.compose.openBottomSheet
import app.utils.CollectionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.OrderApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.order.OrderActivity
import androidx.compose.material.icons.rounded.ViewAgenda
import java.text.NumberFormat

/**
 * Renders a mixed list of records, one lazy item per record, or an empty-state view whose action
 * runs onEmptyAction when the list has no elements. Row handlers either navigate through
 * navController or call into viewModel.
 */
@Composable
fun AllData(
    viewModel: MainViewModel,
    data: List<BaseRecord>,
    navController: NavHostController,
    context: Context,
    currencyFormatter: NumberFormat,
    onEmptyAction: () -> Unit = {}
) {
    // Coroutine scope tied to this composable; the people rows use it so that loadPersonDetails
    // finishes before navigation starts inside the same coroutine.
    val scope = rememberCoroutineScope()

    if (data.isNotEmpty()) {
        LazyColumn(modifier = Modifier.padding(vertical = 0.dp)) {
            // Each record becomes its own item with no key, so items are identified only by their
            // position in the list.
            data.forEach { record ->
                item {
                    /**
                     * The first matching branch wins, so a record that is an instance of two
                     * listed types takes the earlier branch; records of any other type fall to the
                     * empty else and leave an empty item.
                     */
                    when (record) {
                        is Task -> {
                            // onCheck passes the negation of the current state, e.g. a task with
                            // completed = false is switched to done with switchTaskDone(id, true).
                            TaskRow(
                                task = record,
                                isCard = true,
                                currencyFormatter = currencyFormatter,
                                onClick = {
                                    Navigator.navigateToTaskEasyEdit(
                                        navController,
                                        it.id
                                    )
                                },
                                onCheck = {
                                    viewModel.switchTaskDone(it.id, !it.completed)
                                    CollectionUtils.dummy(context)
                                },
                                onLongClick = {
                                    NavigationRoutes.navigateToTaskActionsMenu(navController, it.id)
                                }
                            )
                        }

                        is Note -> {
                            // Notes are addressed by guid rather than id; the first lambda opens
                            // the editor, the second does nothing, and the trailing lambda opens
                            // the actions menu.
                            NoteRowCard(record, {
                                Navigator.navigateToNoteEdit(
                                    navController, it.guid
                                )
                            }, {
                            }, currencyFormatter) {
                                Navigator.navigateToNoteActionsMenu(navController, it.guid)
                            }
                        }

                        is OrderApi -> {
                            // Uses gId with a non-null assertion, so clicking an order whose gId
                            // is null throws a NullPointerException.
                            BuildOrderRow(record, {
                                NavigationRoutes.navigateToOrderEditScreen(
                                    navController, it.gId!!, context
                                )
                            }, {}, {}, context, true, currentComposer, 0, 0)
                        }

                        is PeopleApi -> {
                            // Both the click and the long-click load person details first and then
                            // navigate, the click to the edit screen and the long-click to the
                            // actions menu with false and an empty string as the extra arguments.
                            PeopleRow(record, {
                                scope.launch {
                                    viewModel.loadPersonDetails(it.id)
                                    navController.openPersonEditScreen(it.id)
                                }
                            }, {
                            }, showPhone = true, showEmail = true) {
                                scope.launch {
                                    viewModel.loadPersonDetails(it.id)
                                    Navigator.navigateToPeopleActionsMenu(navController, it.id, false, "")
                                }
                            }
                        }

                        is Track -> {
                            // Lambdas in order: open the edit screen, an empty handler, open the
                            // actions menu, then play the record through showCallRecord with the
                            // id converted by toInt and 0 as the second argument.
                            buildCallRecordRow(record, {
                                NavigationRoutes.navigateToCallRecordEditScreen(
                                    navController, it.id
                                )
                            }, {
                            }, {
                                NavigationRoutes.navigateToCallRecordActionsMenu(navController, it.id)
                            }, {
                                viewModel.showCallRecord(
                                    (it.id).toInt(), 0
                                )
                            }, false, false, false, true, currentComposer, 0, 0)
                        }

                        is Template -> {
                            // Clicking a template passes its content to FileSharer.copyText
                            // instead of opening an editor; the second lambda opens the actions
                            // menu by gId.
                            BuildTemplateRowCard(record, {
                                FileSharer.copyText(context, it.content)
                            }, { Navigator.navigateToTemplateActionsMenu(navController, it.gId) }, currentComposer, 0, 0)
                        }

                        is Instance -> {
                            // Instances open their edit screen with two empty strings as the extra
                            // route arguments.
                            buildBaseRow(record, {
                                NavigationRoutes.navigateToEntityInstanceEditScreen(
                                    navController, it.gId, "", ""
                                )
                            }, {
                                NavigationRoutes.navigateToEntityInstanceActionsMenu(
                                    navController, it.gId
                                )
                            }, false, true, currentComposer, 0, 0)
                        }

                        is OrderView -> {
                            // Clicking starts OrderActivity for the object's gId instead of
                            // navigating inside navController; the trailing lambda opens the
                            // actions menu.
                            buildObjectRowCard(record, {
                                OrderActivity.Companion(null).startForOrder(
                                    context, it.gId
                                )
                            }) {
                                Navigator.navigateToObjectActionsMenu(navController, it.gId)
                            }
                        }

                        is PriceViewCompose -> {
                            // The actions route is built by hand, e.g. id 5 and gId "abc" give
                            // "price_actions_menu/5?guid=abc".
                            BuildPriceRow(
                                record,
                                onClick = { priceViewCompose, _ ->
                                    viewModel.openPriceItem(
                                        priceViewCompose, navController
                                    )
                                },
                                onActionsMenuClick = {
                                    navController.navigate("price_actions_menu/${it.id}?guid=${it.gId}")
                                },
                                showActions = true
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    } else {
        // Shown only when data has no elements; the action callback is the caller's onEmptyAction.
        buildEmptyView(
            icon = Icons.Rounded.ViewAgenda,
            title = stringResource(StringRes.emptyDataTitle),
            summary = stringResource(StringRes.emptyDataSummary),
            onAction = onEmptyAction
        )
    }
}

/**
 * Builds the merged list on every recomposition and wraps AllData in a Scaffold; scope and
 * modalBottomSheetState come from the caller and are used only to open the bottom sheet from the
 * app bar.
 */
@Composable
fun DataScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
    backButtonStyle: BackButtonStyle = BackButtonStyle.LargeSimple,
    showActionsMenu: Boolean = false
) {
    val activity = LocalContext.current.getActivity()
    // These flags are remembered once and never changed, so with the values here the bar shows the
    // refresh button but no tariff, knowledgebase, share or settings buttons.
    val showTopBar = remember { true }
    val showTemplates = remember { true }
    val showSettings = remember { false }
    val showShare = remember { false }
    val showKnowledgebase = remember { false }
    val showRefresh = remember { true }
    val showTariff = remember { false }

    // All ten filtered lists are read on every recomposition, whether or not their feature is
    // enabled.
    val tasks = getTasksFiltered(viewModel)
    val notes = getNotesFiltered(viewModel)
    val people = getPeopleFiltered(viewModel)
    val orders = getOrdersFiltered(viewModel)
    val recordings = getCallRecordsFiltered(viewModel)
    val templates = getTemplatesFiltered(viewModel)
    val instances = getInstancesFiltered(viewModel)
    val objects = getCeilingsObjectsFiltered(viewModel)
    val prices = getCeilingsPricesFiltered(viewModel)
    val customers = getCeilingsCustomersFiltered(viewModel)

    // A fresh list is built and sorted on each recomposition, so the merged list always reflects
    // the current filtered lists and feature flags.
    val allData = mutableListOf<BaseRecord>()
    if (viewModel.isTasksEnabled()) allData.addAll(tasks)
    if (viewModel.isNotesEnabled()) allData.addAll(notes)
    if (viewModel.isPeopleEnabled()) allData.addAll(people)
    if (viewModel.isOrdersEnabled()) allData.addAll(orders)
    if (viewModel.isCallRecordsEnabled()) allData.addAll(recordings)
    if (viewModel.isTemplatesEnabled()) allData.addAll(templates)
    if (viewModel.isInstancesEnabled()) allData.addAll(instances)
    // One ceilings flag gates three lists: objects, prices and customers.
    if (viewModel.isCeilingsEnabled()) {
        allData.addAll(objects)
        allData.addAll(prices)
        allData.addAll(customers)
    }

    // The sort is stable, so records with equal created values keep insertion order (tasks before
    // notes before people and so on); created values 10, 30, 20 come out as 30, 20, 10.
    allData.sortByDescending { it.created }
    // Refers to the same list object as allData, not a copy or a further filter.
    val filteredList = allData

    Scaffold(
        topBar = {
            if (showTopBar) {
                // The title shows the size of the merged list, i.e. only records from enabled
                // features; the first lambda opens the bottom sheet.
                BuildDesignAppBar(backButtonStyle, stringResource(StringRes.dataCountTitle, allData.size), {
                    openBottomSheet(scope, modalBottomSheetState)
                }, {
                    if (showTariff)
                        buttonTariffPro(viewModel)
                    if (showRefresh)
                        // Refresh reloads every data set through the view model.
                        IconButton(onClick = { viewModel.loadAllData() }) {
                            Icon(
                                Icons.Rounded.Refresh,
                                contentDescription = null
                            )
                        }

                    if (showKnowledgebase)
                        buttonKnowledgebase(activity, navController)
                    if (showShare)
                        buttonShareThisApp(viewModel, activity!!)
                    // The search button is shown only while searchEnabled holds true and opens the
                    // search screen.
                    if (viewModel.searchEnabled.value) {
                        IconActionButton(onClick = {
                            Navigator.navigateToSearch(navController)
                        }, onLongClick = {}) {
                            Icon(Icons.Rounded.Search, contentDescription = null)
                        }
                    }
                    if (showSettings)
                        IconActionButton(onClick = {
                            Navigator.openPreferences(activity!!)
                        }, onLongClick = {
                            Log.d("SettingsButton", "Simple onLongClick")
                        }) {
                            Icon(Icons.Rounded.Settings, contentDescription = null)
                        }
                }, true,
                    searchQuery = viewModel.audioPlayer.searchQuery.value,
                    onSearch = { s, clearing ->
                        viewModel.audioPlayer.searchQuery.value = s
                        if (clearing || s.trim().isEmpty()) {
                            // Only a clear action or a blank query reloads data; e.g. "  " trims
                            // to empty and reloads, while "abc" just updates the stored query.
                            viewModel.loadAllData()
                        }
                    },
                    onNavigateBack = {
                        navController.popBackStack()
                    },
                    elevation = 0.dp
                )
            }
        },
        floatingActionButton = {
            if (showActionsMenu) {
                // The floating button appears only when showActionsMenu is true, which it is not
                // by default.
                FloatingActionButton(
                    onClick = { Navigator.navigateToDataActionsMenu(navController) },
                    backgroundColor = AppColors.fabBackground,
                    contentColor = Color.White
                ) {
                    Icon(Icons.Rounded.Add, contentDescription = null)
                }
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        isFloatingActionButtonDocked = false
    ) {
        Column(modifier = Modifier.padding(top = 0.dp)) {
            // numberFormat is asserted non-null, so this throws if syncManager has none; the
            // empty-state action opens the same data actions menu as the floating button.
            AllData(
                viewModel,
                filteredList,
                navController,
                LocalContext.current,
                viewModel.syncManager.numberFormat!!,
            ) {
                // Runs only from the empty-state view's action, so an empty screen offers the data
                // actions menu even when the floating button is hidden.
                Navigator.navigateToDataActionsMenu(navController)
            }
        }
    }
}
