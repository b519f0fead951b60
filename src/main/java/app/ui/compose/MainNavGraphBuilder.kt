/*
 * Assembles the app's main navigation graph: one function adds screens, editors and bottom-sheet
 * menus to a NavGraphBuilder, mostly by handing the same view model, host controller, context,
 * scaffold state, coroutine scope and sheet state to route-registering functions from feature
 * packages. The class holds these shared objects as constructor fields so each registration reads
 * the same instances, and it is itself a function of NavGraphBuilder whose invoke runs the whole
 * build. A top-level extension of the same name builds an instance and runs it on its receiver.
 * Registrations run in source order, so a failure partway leaves the earlier ones in the graph.
 * The few composable and bottomSheet blocks defined inline each pass their destination scope and
 * back stack entry to a content function.
 */
package app.ui.compose

import android.app.Activity
import android.content.Context
import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.compose.people.bottomSheetCommentEditor
import app.compose.people.buildGraphPeopleScreen
import app.compose.people.registerPersonEditRoute
import app.calendar.compose.buildGraphCalendarScreen
import app.ceilings.objectsListScreen
import app.ceilings.buildGraphCeilingsEstimateActionsMenu
import app.ceilings.settingsScreen
import app.ceilings.buildGraphCeilingsMeasurementActionsMenu
import app.ceilings.buildGraphCeilingsObjectActionsMenu
import app.ceilings.objectScreen
import app.ceilings.buildGraphCeilingsPriceActionsMenu
import app.ceilings.calculationScreen
import app.ceilings.pricesScreen
import app.ceilings.shareSheet
import app.ceilings.registerCustomerActionsMenu
import app.ceilings.clientScreen
import app.ceilings.registerMeasurementActionsMenu
import app.ceilings.registerParamsShareObjectActionsMenu
import app.ceilings.roomScreen
import app.compose.singletons.CallRecordsScreen
import conversations.ConversationsScreenKt
import app.folders.addFolderActionsMenu
import app.folders.addFolderEditDestination
import app.labels.screen.bottomSheetLabelsPickerMenu
import app.main.MainViewModel
import app.menu5.addCardItemActionsMenu
import app.menu5.addCallRecordActionsMenu
import app.menu5.bottomSheetCustomEntityActionsMenu
import app.menu5.addDataActionsMenu
import app.menu5.addFeedbackMenu
import app.menu5.addFoldersMenu
import app.menu5.addFoldersPickerMenu
import app.menu5.addHistoryActionsMenu
import app.menu5.bottomSheetInstanceActionsMenu
import app.menu5.addMainActionsMenu
import app.menu5.addNoteActionsMenu
import app.menu5.addPeopleActionsMenu
import app.menu5.addTaskActionsMenu
import app.menu5.addTemplateActionsMenu
import app.menu5.bottomSheetAttributeActionsMenu
import app.ceilings.exportSheet
import app.notes.buildGraphNotesScreen
import app.notes.buildNoteEditScreen
import orders.buildOrderEditScreen
import app.productedit.buildProductEditScreen
import app.tasks2.buildGraphTasksScreen
import app.tasks2.buildTaskEasyEditScreen
import app.templates.TemplatesScreenKt
import app.ui.entitydetails.EntitiesNavGraph
import app.measurement.edit.EstimateEditScreenKt
import objectedit.buildObjectEditScreen
import app.reports.registerReportsRoute
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.money.presentation.ui.account.AccountsViewModel

/**
 * host is handed to most registrations for navigation; navActions is the ScaffoldState the inline
 * screens receive as drawerState, and navController is the ModalBottomSheetState they receive as
 * sheetState.
 */
class MainNavGraphBuilder(
    private val viewModelProvider: MainViewModel,
    private val host: NavHostController,
    private val context: Context,
    private val navActions: ScaffoldState,
    private val scope: CoroutineScope,
    private val navController: ModalBottomSheetState,
    private val activity: Activity?,
    private val accountsViewModel: AccountsViewModel? // nullable as BuildMainUI and MainScreen hold it
) : (NavGraphBuilder) -> Unit {

    /**
     * Lets an instance be passed wherever a function taking a NavGraphBuilder is expected; calling
     * it builds the full graph into that builder.
     */
    override fun invoke(graph: NavGraphBuilder) {
        buildMainNavGraph(graph)
    }

    /**
     * Registers every route. Route strings must be unique in the graph, and each destination must
     * exist before anything navigates to it. Two routes here take a required activity, so this
     * method throws when activity is null.
     */
    // The menu5 sheets, the comment editor and the tasks screen are called by their NavGraphBuilder names (bottomSheet*, buildGraphTasksScreen).
    fun buildMainNavGraph(graph: NavGraphBuilder) {
        // The main screen is the only destination that receives accountsViewModel, and it gets it
        // as possibly null.
        graph.composable("main_screen") {
            MainScreen(host, navController, viewModelProvider, accountsViewModel, scope, navActions)
        }

        // Helpers written as extensions are called on graph, while those reached through
        // TemplatesScreenKt, EntitiesNavGraph, CallRecordsScreen or ConversationsScreenKt take
        // graph as their first argument instead.
        graph.buildTaskEasyEditScreen(viewModelProvider, host, context)

        graph.registerPersonEditRoute(viewModelProvider, host, context, navActions)

        graph.buildOrderEditScreen(viewModelProvider, host, context, navActions)
        graph.buildCallRecordEditScreen(viewModelProvider, host, context, navActions)
        TemplatesScreenKt.buildTemplateEditScreen(graph, viewModelProvider, host, context)
        EntitiesNavGraph.buildEntityDetailsScreen(graph, viewModelProvider, host)
        EntitiesNavGraph.buildEntityEditScreen(graph, viewModelProvider, host)
        EntitiesNavGraph.buildAttributeEditScreen(graph, viewModelProvider, host)

        // The note and product editors receive only the view model and host, while the comment
        // editor also gets the scope and the sheet state.
        graph.buildNoteEditScreen(viewModelProvider, host)
        graph.bottomSheetCommentEditor(viewModelProvider, scope, navController, host)

        graph.buildProductEditScreen(viewModelProvider, host)

        // Every route above is already in graph at this point, so a null activity stops the build
        // here, after those registrations and before all of the later ones.
        graph.buildGraphPeopleScreen(viewModelProvider, host, activity!!)

        graph.buildGraphTasksScreen(viewModelProvider, host)

        CallRecordsScreen.buildGraphCallRecordsScreen(graph, viewModelProvider, host, activity!!)

        graph.buildGraphNotesScreen(viewModelProvider, host)

        ConversationsScreenKt.buildGraphConversationsScreen(graph, viewModelProvider, host, context)

        graph.buildGraphCalendarScreen(viewModelProvider, host, context)

        TemplatesScreenKt.buildGraphTemplatesScreen(graph, viewModelProvider, scope, navActions, host)

        // The trailing lambda calls host.popBackStack() on the NavHostController, and the ceilings screens
        // below pass the same callback as onNavigate.
        graph.addFolderEditDestination(
            viewModelProvider,
            navActions,
            scope,
            navController,
            host
        ) { host.popBackStack() }

        // objectScreen, buildObjectEditScreen, settingsScreen, objectsListScreen and
        // calculationScreen take their back action as onClickNavBack, and here each one pops one
        // entry off host's back stack.
        graph.objectScreen(
            viewModelProvider,
            scope,
            navActions,
            host,
            onClickNavBack = { host.popBackStack() }
        )

        graph.buildObjectEditScreen(
            viewModelProvider,
            scope,
            navActions,
            host,
            onClickNavBack = { host.popBackStack() }
        )

        // standalone = true is passed here, and no other call in this graph passes it.
        // (the measurement editor with all its blocks shown: no default id, top bar, size/area blocks, drawing preview)
        EstimateEditScreenKt.buildMeasurementEditScreen(
            graph, viewModelProvider,
            scope,
            navActions,
            host,
            "", true, true, true, true, true
        )

        // Unlike the neighbouring ceilings screens, the prices and client screens get no back
        // callback and receive the sheet state and context instead.
        graph.pricesScreen(
            viewModelProvider,
            scope,
            navActions,
            host,
            navController, context // its back arrow pops by itself
        )

        graph.settingsScreen(
            viewModelProvider,
            scope,
            navActions,
            host,
            onClickNavBack = { host.popBackStack() }
        )

        graph.clientScreen(
            viewModelProvider,
            scope,
            navActions,
            host,
            navController, context // its back arrow pops by itself
        )

        graph.objectsListScreen(
            viewModelProvider,
            scope,
            navActions,
            host,
            onClickNavBack = { host.popBackStack() }
        )

        graph.calculationScreen(
            viewModelProvider,
            scope,
            navActions,
            host,
            onClickNavBack = { host.popBackStack() }
        )

        // This helper takes host before the view model, the reverse of the other calls here.
        graph.buildGraphOrdersScreen(host, viewModelProvider)

        // Each composable builds a fresh content object on every composition and passes it the
        // back stack entry so the screen can read its own arguments.
        // (The contents are the app.ui.compose *Content functions, which take the destination's scope and entry last.)
        graph.composable(route = "search_screen") { backStackEntry ->
            SearchScreenContent(
                viewModelProvider,
                host,
                scope,
                navActions,
                context, this, backStackEntry
            )
        }

        // Only the view model is passed, so the auth content gets no host controller, scope or
        // scaffold state from this graph.
        graph.composable("auth_screen") { backStackEntry ->
            AuthScreenContent(
                viewModel = viewModelProvider, this, backStackEntry
            )
        }

        // The {dayId} placeholder makes this route match only when a segment follows, so
        // navigating to calendar_day_details_screen/42 puts "42" into backStackEntry's arguments
        // as the dayId string.
        graph.composable("calendar_day_details_screen/{dayId}") { backStackEntry ->
            DayDetailScreenContent(
                viewModel = viewModelProvider,
                screenHost = host,
                coroutineScope = scope,
                drawerState = navActions,
                context = context, this, backStackEntry
            )
        }

        // The notifications content receives only host from this graph.
        graph.composable("notifications_screen") { backStackEntry ->
            BackScreenContent(host, this, backStackEntry)
        }

        graph.composable("features_screen") { backStackEntry ->
            TopBarScreenContent(
                viewModel = viewModelProvider,
                coroutineScope = scope,
                drawerState = navActions,
                screenHost = host, this, backStackEntry
            )
        }

        graph.composable("data_screen") { backStackEntry ->
            SectionScreenContent(
                viewModel = viewModelProvider,
                coroutineScope = scope,
                drawerState = navActions,
                sheetState = navController,
                screenHost = host, this, backStackEntry
            )
        }


        // activity is passed without !!, unlike the people and call records registrations above.
        graph.composable("profile_screen") { backStackEntry ->
            ProfileSheetContent(viewModelProvider, host, activity, this, backStackEntry)
        }

        // The instance list and the instance editor also receive the scaffold state, unlike the
        // details, entity edit and attribute edit screens.
        EntitiesNavGraph.buildEntityInstancesScreen(graph, viewModelProvider, host, navActions)
        EntitiesNavGraph.buildEntityDetailsScreen(graph, viewModelProvider, host)
        EntitiesNavGraph.buildEntityEditScreen(graph, viewModelProvider, host)
        EntitiesNavGraph.buildAttributeEditScreen(graph, viewModelProvider, host)
        EntitiesNavGraph.buildInstanceEditScreen(graph, viewModelProvider, host, navActions)
        // These menu helpers all receive the same view model, scope and host, plus the single
        // ModalBottomSheetState held by this class.
        graph.bottomSheetInstanceActionsMenu(viewModelProvider, scope, navController, host)
        graph.addFeedbackMenu(viewModelProvider, scope, navController, host)
        graph.bottomSheetCustomEntityActionsMenu(viewModelProvider, scope, navController, host)
        graph.bottomSheetAttributeActionsMenu(viewModelProvider, scope, navController, host)

        // bottomSheet from the material navigation library shows this destination as a modal sheet
        // instead of a full screen; the library throws while building the graph unless a bottom
        // sheet navigator was added to the controller's navigators.
        graph.bottomSheet("main_menu") { backStackEntry ->
            BottomSheetContent(
                viewModel = viewModelProvider,
                coroutineScope = scope,
                sheetState = navController,
                screenHost = host, this, backStackEntry
            )
        }
        graph.addFoldersMenu(viewModelProvider, scope, navController, host)
        graph.registerReportsRoute(viewModelProvider, scope, navController, host)
        graph.addFolderActionsMenu(viewModelProvider, scope, navController, host)
        graph.addFoldersPickerMenu(viewModelProvider, scope, navController, host)
        graph.bottomSheetLabelsPickerMenu(viewModelProvider, scope, navController, host)
        graph.addMainActionsMenu(viewModelProvider, scope, navController, host)
        graph.addDataActionsMenu(viewModelProvider, scope, navController, host)

        // addTaskActionsMenu takes host and context before the scope and the sheet state, and the
        // note and card item menus below also take host before the scope.
        graph.addTaskActionsMenu(
            viewModelProvider,
            host,
            context,
            scope,
            navController
        )

        graph.addTemplateActionsMenu(viewModelProvider, scope, navController, host)
        graph.addNoteActionsMenu(viewModelProvider, host, scope, navController)

        graph.addCardItemActionsMenu(viewModelProvider, host, scope, navController)


        // The ceilings object, params-share, measurement and estimate menus receive the scaffold
        // state, the sheet state and context; the share, export, price and customer sheets receive
        // context and the sheet state but not the scaffold state.
        graph.buildGraphCeilingsObjectActionsMenu(
            viewModelProvider, scope, navActions,
            host, navController, context
        )

        graph.shareSheet(
            viewModelProvider, context, scope,
            navController, host
        )

        graph.registerParamsShareObjectActionsMenu(
            viewModelProvider, scope, navActions,
            host, navController, context
        )

        graph.exportSheet(
            viewModelProvider, context, scope,
            navController, host
        )

        graph.registerMeasurementActionsMenu(viewModelProvider, scope, navActions, host, navController, context)

        graph.buildGraphCeilingsMeasurementActionsMenu(
            viewModelProvider, scope, navActions,
            host, navController, context
        )

        // roomScreen takes its back action as a trailing lambda that pops one entry off host's
        // back stack.
        graph.roomScreen(viewModelProvider, scope, navActions, host) { host.popBackStack() }

        graph.buildGraphCeilingsEstimateActionsMenu(
            viewModelProvider, scope, navActions,
            host, navController, context
        )

        graph.buildGraphCeilingsPriceActionsMenu(
            viewModelProvider, context, scope, navController, host
        )

        graph.addPeopleActionsMenu(viewModelProvider, scope, navController, host)
        graph.addCallRecordActionsMenu(viewModelProvider, scope, navController, host)
        graph.addHistoryActionsMenu(viewModelProvider, scope, navController, host)

        // CustomerActionsHandler navigates to customer_actions_menu/<id>, and navigate throws
        // IllegalArgumentException when no destination in the graph matches that route.
        graph.registerCustomerActionsMenu(
            viewModelProvider, context, scope, navController, host
        )

        // A missing arguments bundle or id argument becomes an empty string through orEmpty, so
        // the lookup still runs. A null value, null items or no uId match all reach the same
        // fallback.
        graph.bottomSheet("manufacturer_actions_menu/{id}") { backStackEntry ->
            val id = backStackEntry.arguments?.getString("id").orEmpty()
            // Falls back to a placeholder person when no manufacturer matches; the result is not used further
            val manufacturers = viewModelProvider.ceilingsManufacturers.value // getManufacturers2()
                ?.items
                ?.find { it.uId == id }
                ?: PeopleApi(-1L, null, null, null, null, null)
        }
    }


}

/** BuildMainUI's call: the hub's graph as a MainNavGraphBuilder builds it. */
fun NavGraphBuilder.buildMainNavGraph(
    viewModel: MainViewModel, host: NavHostController, context: Context, scaffoldState: ScaffoldState, scope: CoroutineScope,
    sheetState: ModalBottomSheetState, activity: Activity?, accountsViewModel: AccountsViewModel?
) = MainNavGraphBuilder(viewModel, host, context, scaffoldState, scope, sheetState, activity, accountsViewModel).buildMainNavGraph(this)
