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
import app.ceilings.buildGraphCeilingsDealersScreen
import app.ceilings.buildGraphCeilingsEstimateActionsMenu
import app.ceilings.buildGraphCeilingsManufacturersScreen
import app.ceilings.buildGraphCeilingsMeasurementActionsMenu
import app.ceilings.buildGraphCeilingsObjectActionsMenu
import app.ceilings.buildGraphCeilingsObjectsScreen
import app.ceilings.buildGraphCeilingsPriceActionsMenu
import app.ceilings.buildGraphCeilingsProvidersScreen
import app.ceilings.buildGraphCeilingsScreen
import app.ceilings.buildGraphCeilingsShareObjectActionsMenu
import app.ceilings.registerCustomerActionsMenu
import app.ceilings.registerCustomersScreen
import app.ceilings.registerMeasurementActionsMenu
import app.ceilings.registerParamsShareObjectActionsMenu
import app.ceilings.registerRectangularCeilingRoute
import app.compose.singletons.buildGraphCallRecordsScreen
import app.conversations.buildGraphConversationsScreen
import app.folders.addFolderActionsMenu
import app.folders.addFolderEditDestination
import app.labels.screen.bottomSheetLabelsPickerMenu
import app.main.MainViewModel
import app.menu5.bottomSheetCardItemActionsMenu
import app.menu5.bottomSheetCallRecordActionsMenu
import app.menu5.bottomSheetCustomEntityActionsMenu
import app.menu5.bottomSheetDataActionsMenu
import app.menu5.bottomSheetFeedbackMenu
import app.menu5.bottomSheetFoldersMenu
import app.menu5.bottomSheetFoldersPickerMenu
import app.menu5.bottomSheetHistoryActionsMenu
import app.menu5.bottomSheetInstanceActionsMenu
import app.menu5.bottomSheetMainActionsMenu
import app.menu5.bottomSheetNoteActionsMenu
import app.menu5.bottomSheetPeopleActionsMenu
import app.menu5.bottomSheetTaskActionsMenu
import app.menu5.bottomSheetTemplateActionsMenu
import app.menu5.bottomSheetAttributeActionsMenu
import app.notes.buildGraphDocumentExportActionsMenu
import app.notes.buildGraphNotesScreen
import app.notes.buildNoteEditScreen
import app.orders.buildOrderEditScreen
import app.productedit.buildProductEditScreen
import app.tasks2.buildGraphTasksScreen
import app.tasks2.registerTaskEasyEditRoute
import app.templates.buildGraphTemplatesScreen
import app.templates.buildTemplateEditScreen
import app.ui.entitydetails.buildAttributeEditScreen
import app.ui.entitydetails.buildEntityDetailsScreen
import app.ui.entitydetails.buildEntityEditScreen
import app.ui.entitydetails.buildEntityInstancesScreen
import app.ui.entitydetails.buildInstanceEditScreen
import app.measurement.edit.registerEstimateEditRoute
import app.objectedit.registerObjectEditRoute
import app.reports.registerReportsRoute
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.money.presentation.ui.account.AccountsViewModel

/**
 * Builds the app's navigation graph. An instance can be passed wherever a NavGraphBuilder lambda
 * is expected, for example as the builder block of a NavHost.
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
     * Delegates so that using this object as a lambda and calling buildMainNavGraph directly
     * register the same routes.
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
        // The start destination is referenced by the string "main_screen", so renaming it means
        // updating the NavHost's startDestination as well.
        graph.composable("main_screen") {
            MainScreen(host, navController, viewModelProvider, accountsViewModel, scope, navActions)
        }

        graph.registerTaskEasyEditRoute(viewModelProvider, host, context)

        graph.registerPersonEditRoute(viewModelProvider, host, context, navActions)

        graph.buildOrderEditScreen(viewModelProvider, host, context, navActions)
        graph.buildCallRecordEditScreen(viewModelProvider, host, context, navActions)
        graph.buildTemplateEditScreen(viewModelProvider, host, context)
        graph.buildEntityDetailsScreen(viewModelProvider, host)
        graph.buildEntityEditScreen(viewModelProvider, host)
        graph.buildAttributeEditScreen(viewModelProvider, host)

        graph.buildNoteEditScreen(viewModelProvider, host)
        graph.bottomSheetCommentEditor(viewModelProvider, scope, navController, host)

        graph.buildProductEditScreen(viewModelProvider, host)

        // The non-null assertion throws a NullPointerException if this builder was created without
        // an activity. buildGraphCallRecordsScreen below depends on the same condition.
        graph.buildGraphPeopleScreen(viewModelProvider, host, activity!!)

        graph.buildGraphTasksScreen(viewModelProvider, host)

        graph.buildGraphCallRecordsScreen(viewModelProvider, host, activity!!)

        graph.buildGraphNotesScreen(viewModelProvider, host)

        graph.buildGraphConversationsScreen(viewModelProvider, host, context)

        graph.buildGraphCalendarScreen(viewModelProvider, host, context)

        graph.buildGraphTemplatesScreen(viewModelProvider, scope, navActions, host)

        // The trailing lambda calls host.popBackStack() on the NavHostController, and the ceilings screens
        // below pass the same callback as onNavigate.
        graph.addFolderEditDestination(
            viewModelProvider,
            navActions,
            scope,
            navController,
            host
        ) { host.popBackStack() }

        graph.buildGraphCeilingsObjectsScreen(
            viewModelProvider,
            scope,
            navActions,
            host,
            onNavigate = { host.popBackStack() }
        )

        graph.registerObjectEditRoute(
            viewModelProvider,
            scope,
            navActions,
            host,
            onNavigate = { host.popBackStack() }
        )

        // standalone = true is passed here, and no other call in this graph passes it.
        graph.registerEstimateEditRoute(
            viewModelProvider,
            scope,
            navActions,
            host,
            standalone = true
        )

        graph.buildGraphCeilingsScreen(
            viewModelProvider,
            scope,
            navActions,
            host,
            onNavigate = { host.popBackStack() }
        )

        graph.buildGraphCeilingsManufacturersScreen(
            viewModelProvider,
            scope,
            navActions,
            host,
            onNavigate = { host.popBackStack() }
        )

        graph.registerCustomersScreen(
            viewModelProvider,
            scope,
            navActions,
            host,
            onNavigate = { host.popBackStack() }
        )

        graph.buildGraphCeilingsDealersScreen(
            viewModelProvider,
            scope,
            navActions,
            host,
            onNavigate = { host.popBackStack() }
        )

        graph.buildGraphCeilingsProvidersScreen(
            viewModelProvider,
            scope,
            navActions,
            host,
            onNavigate = { host.popBackStack() }
        )

        graph.buildOrdersScreen(host, viewModelProvider)

        // Each composable builds a fresh content object on every composition and passes it the
        // back stack entry so the screen can read its own arguments.
        graph.composable(route = "search_screen") { backStackEntry ->
            SearchScreenContent(
                viewModelProvider,
                host,
                scope,
                navActions,
                context
            ).Content(backStackEntry)
        }

        graph.composable("auth_screen") { backStackEntry ->
            AuthScreenContent(
                viewModel = viewModelProvider
            ).Content(backStackEntry)
        }

        // The {dayId} placeholder is a path argument, so navigation must supply a value, as in
        // "calendar_day_details_screen/42".
        graph.composable("calendar_day_details_screen/{dayId}") { backStackEntry ->
            DayDetailScreenContent(
                viewModel = viewModelProvider,
                screenHost = host,
                scope = scope,
                navActions = navActions,
                context = context
            ).Content(backStackEntry)
        }

        graph.composable("notifications_screen") { backStackEntry ->
            BackScreenContent(host).Content(backStackEntry)
        }

        graph.composable("features_screen") { backStackEntry ->
            TopBarScreenContent(
                viewModel = viewModelProvider,
                scope = scope,
                navActions = navActions,
                screenHost = host
            ).Content(backStackEntry)
        }

        graph.composable("data_screen") { backStackEntry ->
            SectionScreenContent(
                viewModel = viewModelProvider,
                scope = scope,
                navActions = navActions,
                navController = navController,
                host = host
            ).Content(backStackEntry)
        }


        // activity is passed here without an assertion, so this screen receives it as possibly
        // null.
        graph.composable("profile_screen") { backStackEntry ->
            ProfileSheetContent(viewModelProvider, host, activity).Content(backStackEntry)
        }

        // The entity details, entity edit and attribute edit builders were already called earlier
        // in this method, so their routes are registered a second time here.
        graph.buildEntityInstancesScreen(viewModelProvider, host, navActions)
        graph.buildEntityDetailsScreen(viewModelProvider, host)
        graph.buildEntityEditScreen(viewModelProvider, host)
        graph.buildAttributeEditScreen(viewModelProvider, host)
        graph.buildInstanceEditScreen(viewModelProvider, host, navActions)
        graph.bottomSheetInstanceActionsMenu(viewModelProvider, scope, navController, host)
        graph.bottomSheetFeedbackMenu(viewModelProvider, scope, navController, host)
        graph.bottomSheetCustomEntityActionsMenu(viewModelProvider, scope, navController, host)
        graph.bottomSheetAttributeActionsMenu(viewModelProvider, scope, navController, host)

        // bottomSheet destinations appear as modal sheets over the current screen instead of
        // replacing it. They only show when the NavHost sits inside a bottom sheet navigator
        // layout.
        graph.bottomSheet("main_menu") { backStackEntry ->
            BottomSheetContent(
                viewModel = viewModelProvider,
                scope = scope,
                navController = navController,
                screenHost = host
            ).Content(backStackEntry)
        }
        graph.bottomSheetFoldersMenu(viewModelProvider, scope, navController, host)
        graph.registerReportsRoute(viewModelProvider, scope, navController, host)
        graph.addFolderActionsMenu(viewModelProvider, scope, navController, host)
        graph.bottomSheetFoldersPickerMenu(viewModelProvider, scope, navController, host)
        graph.bottomSheetLabelsPickerMenu(viewModelProvider, scope, navController, host)
        graph.bottomSheetMainActionsMenu(viewModelProvider, scope, navController, host)
        graph.bottomSheetDataActionsMenu(viewModelProvider, scope, navController, host)

        graph.bottomSheetTaskActionsMenu(
            viewModelProvider,
            host,
            context,
            scope,
            navController
        )

        graph.bottomSheetTemplateActionsMenu(viewModelProvider, scope, navController, host)
        graph.bottomSheetNoteActionsMenu(viewModelProvider, host, scope, navController)

        graph.bottomSheetCardItemActionsMenu(viewModelProvider, host, scope, navController)


        graph.buildGraphCeilingsObjectActionsMenu(
            viewModelProvider, scope, navActions,
            host, navController, context
        )

        graph.buildGraphCeilingsShareObjectActionsMenu(
            viewModelProvider, scope, navActions,
            host, navController, context
        )

        graph.registerParamsShareObjectActionsMenu(
            viewModelProvider, scope, navActions,
            host, navController, context
        )

        graph.buildGraphDocumentExportActionsMenu(
            viewModelProvider, scope, navActions,
            host, navController, context
        )

        // Some menu builders take navActions and context while others do not, so their parameter
        // order differs between calls.
        graph.registerMeasurementActionsMenu(viewModelProvider, scope, navActions, host, navController, context)

        graph.buildGraphCeilingsMeasurementActionsMenu(
            viewModelProvider, scope, navActions,
            host, navController, context
        )

        graph.registerRectangularCeilingRoute(viewModelProvider, scope, navActions, host, navController, context)

        graph.buildGraphCeilingsEstimateActionsMenu(
            viewModelProvider, scope, navActions,
            host, navController, context
        )

        graph.buildGraphCeilingsPriceActionsMenu(
            viewModelProvider, context, scope, navController, host
        )

        graph.bottomSheetPeopleActionsMenu(viewModelProvider, scope, navController, host)
        graph.bottomSheetCallRecordActionsMenu(viewModelProvider, scope, navController, host)
        graph.bottomSheetHistoryActionsMenu(viewModelProvider, scope, navController, host)

        graph.registerCustomerActionsMenu(
            viewModelProvider, context, scope, navController, host
        )

        // The "id" argument is read as a string, and a missing argument becomes an empty string.
        // That value matches no real manufacturer uId, so the lookup below falls back to the
        // placeholder.
        graph.bottomSheet("manufacturer_actions_menu/{id}") { backStackEntry ->
            val id = backStackEntry.arguments?.getString("id").orEmpty()
            // Falls back to a placeholder person when no manufacturer matches; the result is not used further
            val manufacturers = viewModelProvider.getManufacturers2().value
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
