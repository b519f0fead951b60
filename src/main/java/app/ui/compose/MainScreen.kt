@file:OptIn(ExperimentalMaterialApi::class)

package app.ui.compose

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar as MaterialBottomAppBar
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.calendar.compose.CalendarScreen
import app.ceilings.CeilingsCompaniesScreen
import app.ceilings.CeilingsCustomersScreen
import app.ceilings.CeilingsDealersScreen
import app.ceilings.CeilingsObjectsScreen
import app.ceilings.CeilingsPricesScreen
import app.compose.data.DataScreen
import app.compose.people.PeopleScreen
import app.compose.singletons.CallRecordsScreen
import conversations.ConversationsScreen
import app.dashboard.DashboardScreen
import app.finance.FinanceScreen
import app.icons.IconMapper
import app.main.MainViewModel
import app.menu.MainBottomBar
import app.menu.MainMenu
import app.menu.menuButtonMenu
import app.menu.menuButtonNotification
import app.menu5.MenuComponents
import app.modification.ModificationResources
import more.MoreScreen
import app.navigation2.NavigationRoutes
import app.navigation2.Navigator
import app.notes.NotesScreen
import app.res.StringRes
import app.search.compose.SearchScreen
import app.tasks2.TasksScreen
import app.templates.TemplatesScreen
import app.theme.AppColors
import app.trends.TrendsScreen
import app.ui.components.AuthScreen
import app.ui.components.CardStyle
import app.ui.entitydetails.EntityInstancesScreen
import app.ui.entitydetails.FeaturesScreen
import app.utils.findActivity
import automation.ui.ActionsScreen
import automation.ui.AutomationScreen
import automation.ui.performTargetAction
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.Group
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.money.presentation.ui.account.AccountsViewModel
import org.koin.androidx.compose.getViewModel
import orders.OrdersScreen
import ui.model.AccountsView

/**
 * Bottom application bar of the main screen.
 */
@Composable
fun BottomAppBar(
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    showMenu: Boolean = true,
    showSearch: Boolean = true,
    showNotifications: Boolean = true,
    onClickSearch: () -> Unit,
    onClickNotifications: () -> Unit,
) {
    MaterialBottomAppBar(
        backgroundColor = AppColors.bottomBarBackground,
        elevation = 0.dp,
        content = {
            // showMenu puts the menu button at the end and the notifications button at the start
            if (showMenu) {
                // With showMenu set, the start slot holds notifications (when enabled) and the end
                // slot holds the menu button. Otherwise the two swap sides.
                if (showNotifications) {
                    menuButtonNotification(onClick = onClickNotifications)
                }
            } else {
                // With showMenu false, the menu button moves to the start, so it is still shown.
                // showMenu only chooses its side.
                menuButtonMenu(scope, modalBottomSheetState)
            }
            Spacer(modifier = Modifier.weight(1.0f, true))
            if (showSearch) {
                // The Spacer's weight pushes search and the end button to the right edge,
                // whichever buttons are present.
                IconButton(
                    content = {
                        Icon(Icons.Filled.Search, null)
                    },
                    onClick = onClickSearch,
                )
            }
            if (showMenu)
                menuButtonMenu(scope, modalBottomSheetState)
            else {
                // Notifications go at the end only when the menu button took the start slot.
                if (showNotifications) {
                    menuButtonNotification(onClick = onClickNotifications)
                }
            }
        },
    )
}

/**
 * Builds the list of main actions and shows the main actions menu.
 */
@Composable
fun MainActionsView(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
    showFolders: Boolean = true,
    showEntities: Boolean = false,
    showCreateActions: Boolean = true,
    showMainScreenActions: Boolean = true,
    showFolderTasks: Boolean = true,
    showEntityInstances: Boolean = true
) {
    // A new list is built on every recomposition, so items reflect the current folders, entities,
    // and navigation scheme.
    val mainActionsList: MutableList<MenuItem> = mutableListOf()
    if (showMainScreenActions) {
        viewModel.navigationScheme.value.activeNavigationScheme.screens
            .firstOrNull { it.gId == "main_screen" }
            ?.let {
                it.actions?.let { actions ->
                    if (actions.size > 0) {
                        // Only the first action's group matters here, because the menu treats a
                        // non-null group on an item as the start of a new group. A missing group,
                        // or one whose id is zero or negative, is replaced by group 1 with an
                        // empty title. Otherwise the leading main-screen actions would have no
                        // group header.
                        if (actions[0].group != null) {
                            if ((actions[0].group?.id ?: -1) > 0) {

                            } else {
                                actions[0].group = Group(1, "")
                            }
                        } else {
                            actions[0].group = Group(1, "")
                        }
                    }
                    // All actions from the main_screen scheme are appended, even when the list is
                    // empty. This mutates the scheme's own first MenuItem, so the group assignment
                    // persists across recompositions.
                    mainActionsList.addAll(actions)
                }
            }
    }
    // Folder items need both the tasks-or-folders availability check and the caller's
    // showFolderTasks flag.
    if ((viewModel.isTasksAvailable() || viewModel.isFoldersAvailable()) && showFolderTasks) {
        // A null folder list is treated as empty, so no folder items are added and no folders
        // header appears.
        val folders = viewModel.folders.value ?: mutableListOf()
        folders.forEachIndexed { index, folder ->
            mainActionsList.add(
                MenuItem(
                    title = folder.title,
                    iconName = "add_task_rounded",
                    group = if (index == 0) {
                        // Only the first folder carries the group, with the folders title. The
                        // following folders have a null group, so they are listed under that same
                        // header.
                        Group(1, stringResource(StringRes.foldersGroupTitle, ""))
                    } else {
                        null
                    },
                    mobileTargetAction = TargetAction(
                        gId = AvailableMobileComposeScreen.TASK_EDIT_SCREEN.value,
                        targetType = TargetType.NAVIGATE_COMPOSE_SCREEN.value
                    ),
                    args = mapOf(
                        "folderId" to folder.guid
                    )
                )
            )
        }
    }
    if (showEntityInstances) {
        // System entities and entities with a level above zero are left out. A null entity list
        // adds nothing to the menu.
        viewModel.entities.value
            ?.filter { !it.isSystem && it.level <= 0 }
            ?.forEachIndexed { index, entity ->
                mainActionsList.add(
                    MenuItem(
                        title = entity.title,
                        iconName = "post_add_rounded",
                        group = if (index == 0) {
                            // Entities follow the same pattern: only the first entity that passes
                            // the filter opens the entities group, and the rest inherit it through
                            // a null group.
                            Group(1, stringResource(StringRes.entitiesGroupTitle, ""))
                        } else {
                            null
                        },
                        mobileTargetAction = TargetAction(
                            gId = AvailableMobileComposeScreen.INSTANCE_EDIT_SCREEN.value,
                            targetType = TargetType.NAVIGATE_COMPOSE_SCREEN.value
                        ),
                        args = mapOf(
                            "entityId" to entity.gId
                        )
                    )
                )
            }
    }
    if (showCreateActions) {
        // The id "-1" passed to openFolderEdit marks a new folder rather than an existing one. The
        // click navigates directly instead of going through a mobileTargetAction.
        mainActionsList.add(
            MenuItem(
                title = stringResource(ModificationResources.folderTitle(ModificationResources.current())),
                subtitle = stringResource(StringRes.newFolderSubtitle),
                iconName = "create_new_folder_rounded",
                group = Group(1, ""),
                onClickAction = {
                    navController.a0()
                    NavigationRoutes.openFolderEdit(navController, "-1")
                }
            )
        )
    }
    if (showCreateActions) {
        // This template item instead goes through a TargetAction to the custom entity edit screen,
        // with the id "-1" for a new entity.
        mainActionsList.add(
            MenuItem(
                title = stringResource(ModificationResources.templateTitle(ModificationResources.current())),
                subtitle = stringResource(StringRes.newTemplateSubtitle),
                iconName = "ic_templates_feature",
                group = Group(1, ""),
                mobileTargetAction = TargetAction(
                    gId = AvailableMobileComposeScreen.CUSTOM_ENTITY_EDIT_SCREEN.value,
                    targetType = TargetType.NAVIGATE_COMPOSE_SCREEN.value
                ),
                args = mapOf("id" to "-1")
            )
        )
    }
    // The order of mainActionsList fixes the order of the menu: main-screen actions, then folders,
    // entities, and create actions.
    MenuComponents(
        viewModel,
        null,
        mainActionsList,
        scope,
        modalBottomSheetState,
        navController,
        showFolders = showFolders,
        showEntities = showEntities,
    )
}

/**
 * Main screen with the modal bottom sheet and the scaffold.
 */
@Composable
fun MainScreen(
    navController: NavHostController,
    modalBottomSheetState: ModalBottomSheetState,
    viewModel: MainViewModel,
    accountsViewModel: AccountsViewModel? = null,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
) {
    val context = LocalContext.current
    // These config values are read once per composition entry through remember, so a config change
    // does not appear until MainScreen leaves and re-enters composition.
    val showNotifications = remember { viewModel.screenConfig.showNotifications() }
    val showSearch = remember { viewModel.screenConfig.showSearch() }
    val activity = LocalContext.current.findActivity() as ComponentActivity
    val showMainBottomBar = remember { viewModel.screenConfig.showMainBottomBar() }
    val showBottomAppBar = remember { viewModel.screenConfig.showBottomAppBar() }
    val fabIconName = remember { viewModel.screenConfig.fabIconName() }
    val showFab = remember { viewModel.screenConfig.showFab() }
    val isFabAtEnd = remember { viewModel.screenConfig.isFabAtEnd() }
    val showMain = remember { viewModel.screenConfig.showMain() }
    val showTasks = remember { viewModel.screenConfig.showTasks() }
    val showCalendar = remember { viewModel.screenConfig.showCalendar() }
    val showFinance = remember { viewModel.screenConfig.showFinance() }
    val showTemplates = remember { viewModel.screenConfig.showTemplates() }
    val showCeilings = remember { viewModel.screenConfig.showCeilings() }
    // accountsView is always null here, so the sheet and the dashboard both receive no accounts
    // view.
    val accountsView: AccountsView? = null
    ModalBottomSheetLayout(
        sheetContent = {
            MainSheetContent(
                viewModel,
                scope,
                modalBottomSheetState,
                navController,
                accountsView,
                false,
                showMain = showMain,
                showTemplates = showTemplates,
                showFinance = showFinance,
                showCalendar = showCalendar,
                showTasks = showTasks,
                showInvite = viewModel.screenConfig.showInvite(),
                showFeedback = viewModel.screenConfig.showFeedback(),
                showCeilings = showCeilings,
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp
        ),
        sheetElevation = 5.dp,
    ) {
        Scaffold(
            scaffoldState = scaffoldState,
            bottomBar = {
                if (showMainBottomBar) {
                    // The main bottom bar takes priority. BottomAppBar is considered only when it
                    // is off, and if both are off there is no bottom bar.
                    MainBottomBar(activity, navController, modalBottomSheetState, viewModel, scope, scaffoldState)
                } else {
                    if (showBottomAppBar) {
                        BottomAppBar(
                            scope = scope,
                            modalBottomSheetState = modalBottomSheetState,
                            showSearch = showSearch,
                            showNotifications = showNotifications,
                            onClickSearch = {
                                Navigator.openSearch(navController)
                            },
                            onClickNotifications = {
                                navController.navigate("notifications_screen")
                            }
                        )
                    }
                }
            },
            floatingActionButton = {
                if (showFab && viewModel.fabVisible.value && !viewModel.isFabHidden()) {
                    FloatingActionButton(
                        onClick = { Navigator.openFabTarget(navController) },
                        backgroundColor = AppColors.fabBackground,
                        contentColor = Color.i(),
                    ) {
                        Icon(IconMapper.iconByName(fabIconName), "Localized description")
                    }
                }
            },
            floatingActionButtonPosition = if (isFabAtEnd) FabPosition.b() else FabPosition.a(),
            isFloatingActionButtonDocked = true,
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // Nothing is drawn inside the scaffold until initCount is above zero.
                if (viewModel.initCount.value > 0) {
                    // Without an access token, the auth screen is shown. Its callback refreshes
                    // data once authorisation completes.
                    if (!viewModel.auth.pelreLinUser.accessTokenIsExist()) {
                        AuthScreen(viewModel) {
                            viewModel.refreshData()
                        }
                        // The token is checked again, and authorize starts if the token is still
                        // missing. This runs during composition, so it can start again on each
                        // recomposition while no token exists. The dark-theme flag is the inverse
                        // of MaterialTheme.isLight.
                        if (!viewModel.auth.pelreLinUser.accessTokenIsExist()) {
                            viewModel.auth.authorize(
                                LocalContext.current.findActivity()!!,
                                !MaterialTheme.colors.isLight
                            )
                        }
                    } else {
                        // Logs the screen chosen on each recomposition of this branch.
                        Log.d("ComposeScreen", "case compose screen = ${viewModel.currentScreen.value}")
                        when (viewModel.currentScreen.value) {
                            AvailableMobileComposeScreen.SEARCH_SCREEN -> {
                                // Search sections come from the menu of the search_screen entry in
                                // the active scheme. A missing screen or menu gives an empty
                                // section list.
                                val screen = viewModel.navigationScheme.value.activeNavigationScheme.screens
                                    .firstOrNull { it.gId == "search_screen" }
                                val menu = screen?.menu ?: ArrayList()
                                SearchScreen(
                                    viewModel.search.query.value,
                                    menu.map { Section(it.title ?: "") },
                                    searchResultsContent(
                                        null, menu, viewModel, navController, scope, scaffoldState, context
                                    ),
                                    {
                                        // The findActivity result is forced non-null, so a context
                                        // without an activity throws here.
                                        viewModel.auth.authorize(context.findActivity()!!, false)
                                    },
                                    false,
                                    {
                                        navController.a0()
                                    },
                                    { s, _ ->
                                        viewModel.search.query.value = s.trim()
                                    }
                                )
                            }

                            AvailableMobileComposeScreen.DASHBOARD_SCREEN -> {
                                DashboardScreen(
                                    activity,
                                    viewModel,
                                    if (viewModel.isAccountsEnabled()) accountsView else null,
                                    scope,
                                    scaffoldState,
                                    modalBottomSheetState,
                                    navController,
                                    showBackButton = false,
                                    showTasks = viewModel.screenConfig.showDashboardTasks() && viewModel.isTasksAvailable(),
                                    showNotes = viewModel.screenConfig.showDashboardNotes() && viewModel.isTasksAvailable(),
                                    showAccounts = true,
                                    context = context,
                                    isMainScreen = true
                                )
                            }

                            AvailableMobileComposeScreen.DATA_SCREEN -> {
                                DataScreen(viewModel, scope, scaffoldState, modalBottomSheetState, navController)
                            }

                            AvailableMobileComposeScreen.AUTOMATION_SCREEN -> {
                                AutomationScreen(viewModel, scope, scaffoldState, modalBottomSheetState, navController)
                            }

                            AvailableMobileComposeScreen.ACTIONS_SCREEN -> {
                                ActionsScreen(viewModel, scope, scaffoldState, modalBottomSheetState, navController)
                            }

                            AvailableMobileComposeScreen.TRENDS_SCREEN -> {
                                // accounts is forced non-null after a safe call, so this branch
                                // throws if accountsViewModel is null or has no accounts LiveData.
                                val accounts by accountsViewModel?.accounts!!.observeAsState()
                                TrendsScreen(
                                    activity,
                                    viewModel,
                                    accounts,
                                    scope,
                                    scaffoldState,
                                    modalBottomSheetState,
                                    navController,
                                    showBackButton = true,
                                    showTasks = false,
                                    showNotes = false,
                                    showAccounts = false,
                                    context = context
                                )
                            }

                            AvailableMobileComposeScreen.MORE_SCREEN -> {
                                MoreScreen(viewModel, navController, activity)
                            }

                            AvailableMobileComposeScreen.PEOPLE_SCREEN -> {
                                PeopleScreen(viewModel, navController)
                            }

                            AvailableMobileComposeScreen.CALL_RECORDS_SCREEN -> {
                                CallRecordsScreen(viewModel, navController)
                            }

                            AvailableMobileComposeScreen.CONVERSATIONS_SCREEN -> {
                                ConversationsScreen(viewModel, navController, context)
                            }

                            AvailableMobileComposeScreen.TEMPLATES_SCREEN -> {
                                TemplatesScreen(viewModel, scope, scaffoldState, navController)
                            }

                            AvailableMobileComposeScreen.CEILINGS_OBJECTS_SCREEN -> {
                                CeilingsObjectsScreen(
                                    ceilingsObjectsModel(viewModel),
                                    viewModel,
                                    scope,
                                    scaffoldState,
                                    showAddButton = true,
                                    navController = navController
                                )
                            }

                            AvailableMobileComposeScreen.CEILINGS_PRICES_SCREEN -> {
                                CeilingsPricesScreen(
                                    ceilingsPricesModel(viewModel),
                                    viewModel,
                                    scope,
                                    scaffoldState,
                                    navController = navController
                                )
                            }

                            AvailableMobileComposeScreen.CEILINGS_CUSTOMERS_SCREEN -> {
                                CeilingsCustomersScreen(
                                    ceilingsCustomersModel(viewModel),
                                    viewModel,
                                    scope,
                                    scaffoldState,
                                    navController = navController,
                                    isSelectMode = false
                                )
                            }

                            AvailableMobileComposeScreen.CEILINGS_MANUFACTURERS_SCREEN -> {
                                CeilingsCompaniesScreen(
                                    ceilingsManufacturersModel(viewModel),
                                    viewModel,
                                    scope,
                                    scaffoldState,
                                    navController = navController
                                )
                            }

                            // Providers reuse the companies screen with a different model, as the
                            // manufacturers screen does.
                            AvailableMobileComposeScreen.CEILINGS_PROVIDERS_SCREEN -> {
                                CeilingsCompaniesScreen(
                                    ceilingsProvidersModel(viewModel),
                                    viewModel,
                                    scope,
                                    scaffoldState,
                                    navController = navController
                                )
                            }

                            AvailableMobileComposeScreen.CEILINGS_DEALERS_SCREEN -> {
                                // Dealers come from LiveData. Until the first value arrives, an
                                // empty ManufacturersModel is shown.
                                val dealers = viewModel.dealers.observeAsState().value
                                CeilingsDealersScreen(
                                    dealers ?: ManufacturersModel(),
                                    viewModel,
                                    scope,
                                    scaffoldState,
                                    navController = navController
                                )
                            }

                            AvailableMobileComposeScreen.TASKS_SCREEN -> {
                                TasksScreen(
                                    viewModel,
                                    navController,
                                    {
                                        // Task search opens only when both the config allows it
                                        // and search is enabled. Notes check only the search flag.
                                        if (viewModel.screenConfig.isTaskSearchEnabled() && viewModel.search.enabled.value) {
                                            NavigationRoutes.openSection(navController, "task")
                                        }
                                    },
                                    isMainScreen = true
                                )
                            }

                            AvailableMobileComposeScreen.ORDERS_SCREEN -> {
                                OrdersScreen(
                                    navController,
                                    viewModel.orders,
                                    onRefresh = {
                                        viewModel.loadOrders()
                                    }
                                )
                            }

                            AvailableMobileComposeScreen.INSTANCES_SCREEN -> {
                                // A blank filter entity falls back to the first entity's gId. If
                                // there are no entities, the id stays blank and nothing is drawn.
                                var entityId = viewModel.instancesState.filter.entityId.value
                                if (entityId.isBlank()) {
                                    entityId = viewModel.entities.value?.firstOrNull()?.gId ?: ""
                                }
                                if (!entityId.isBlank()) {
                                    EntityInstancesScreen(
                                        entityId,
                                        viewModel,
                                        scaffoldState,
                                        navController,
                                        CardStyle.LargeSimple
                                    )
                                }
                            }

                            AvailableMobileComposeScreen.NOTES_SCREEN -> {
                                NotesScreen(
                                    viewModel,
                                    navController,
                                    {
                                        if (viewModel.search.enabled.value) {
                                            NavigationRoutes.openSection(navController, "note")
                                        }
                                    },
                                    isMainScreen = true,
                                    currencyFormatter = viewModel.moneyFormatting.currencyFormatter
                                )
                            }

                            AvailableMobileComposeScreen.CALENDAR_SCREEN -> {
                                CalendarScreen(viewModel, navController, context)
                            }

                            AvailableMobileComposeScreen.FINANCE_SCREEN -> {
                                FinanceScreen(viewModel, navController, scaffoldState, context)
                            }

                            AvailableMobileComposeScreen.FEATURES_SCREEN -> {
                                FeaturesScreen(viewModel.features, viewModel, scope, scaffoldState)
                            }

                            AvailableMobileComposeScreen.UNKNOWN_SCREEN -> {
                                // Runs the default action of the main screen, or falls back to the instances screen
                                val screen = viewModel.navigationScheme.value.activeNavigationScheme.screens
                                    .firstOrNull { it.gId == "main_screen" }
                                // When main_screen has a default target action, it is performed
                                // during composition, which can repeat on each recomposition.
                                if (screen?.defaultAction?.mobileTargetAction != null) {
                                    screen?.defaultAction?.mobileTargetAction?.let {
                                        performTargetAction(
                                            it,
                                            null,
                                            viewModel,
                                            scope,
                                            modalBottomSheetState,
                                            navController,
                                            showCeilings = showCeilings
                                        )
                                    }
                                } else {
                                    // Without a default action, the current screen is switched to
                                    // instances. This triggers recomposition into the
                                    // INSTANCES_SCREEN branch.
                                    viewModel.currentScreen.value = AvailableMobileComposeScreen.INSTANCES_SCREEN
                                }
                            }

                            else -> {
                                // Any screen value not listed here falls back to the features
                                // screen.
                                FeaturesScreen(viewModel.features, viewModel, scope, scaffoldState)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Content of the modal bottom sheet of the main screen.
 */
@Composable
fun MainSheetContent(
    viewModel: MainViewModel = getViewModel(),
    scope: CoroutineScope? = null,
    modalBottomSheetState: ModalBottomSheetState? = null,
    navController: NavHostController? = null,
    accountsView: AccountsView? = null,
    showAccount: Boolean = false,
    showTariffs: Boolean = true,
    showMain: Boolean = true,
    showTemplates: Boolean = true,
    showFinance: Boolean = true,
    showCalendar: Boolean = true,
    showTasks: Boolean = true,
    showInvite: Boolean = true,
    showFeedback: Boolean = true,
    showNotes: Boolean = true,
    showSettings: Boolean = true,
    showCeilings: Boolean,
) {
    // findActivity may return null. MainMenu receives it as is, and the forced calls elsewhere are
    // not repeated here.
    val activity = LocalContext.current.findActivity()
    // Arguments are positional up to showCeilings, so their order must match MainMenu's parameter
    // order. Note that showNotes and showSettings come before scope.
    MainMenu(
        viewModel,
        activity,
        accountsView,
        showAccount,
        showNotes,
        showSettings,
        scope,
        modalBottomSheetState,
        navController,
        showTemplates,
        showFinance,
        showTariffs,
        showMain,
        showCalendar,
        showTasks,
        showInvite,
        showFeedback,
        showCeilings = showCeilings
    )
}
