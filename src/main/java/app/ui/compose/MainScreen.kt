/*
 * Builds the main screen in Compose: a modal bottom sheet holding the main menu wraps a scaffold
 * whose bottom bar, floating action button and body are chosen from flags that
 * viewModel.screenConfig supplies. MainScreen reads those flags and passes them to
 * MainSheetContent for the sheet, and to BottomAppBar when that bar is used. It picks the body by
 * switching on viewModel.currentScreen. MainActionsView builds a list of MenuItem entries from the
 * view model's screens, folders and entities and hands it to the actions menu. The caller supplies
 * one sheet state, coroutine scope and nav controller, and every piece here uses them, so the bar
 * buttons, the actions menu and the screens all share the same sheet and back stack.
 */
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.calendar.compose.BuildCalendarScreen as CalendarScreen
import app.ceilings.ManufacturersScreen as CeilingsCompaniesScreen // the ceilings lists MainComposeActivityKt names so
import app.ceilings.CeilingsCustomersScreen
import app.ceilings.DealersScreen as CeilingsDealersScreen
import app.ceilings.ObjectsScreen as CeilingsObjectsScreen
import app.ceilings.PricesScreen as CeilingsPricesScreen
import app.compose.data.DataScreen
import app.compose.people.BuildPeopleScreenDefault as PeopleScreen
import app.compose.singletons.CallRecordsScreen
import conversations.ConversationsScreenKt
import app.dashboard.DashboardScreen
import app.finance.FinanceScreen
import app.navigation.StatusResources
import app.main.MainViewModel
import app.menu.BottomMainMenuV2 as MainBottomBar
import app.menu.MainMenu
import app.menu.MenuButtonMenu as menuButtonMenu
import app.menu.MenuButtonNotification as menuButtonNotification
import app.menu5.BuildActionsMenu
import app.modification.ModificationResources
import more.MoreScreen
import app.navigation2.NavigationRoutes
import app.navigation2.Navigator
import app.notes.BuildNotesScreen as NotesScreen
import app.res.StringRes
import app.search.compose.SearchScreenKt
import app.tasks2.BuildTasksScreen as TasksScreen
import app.templates.TemplatesScreenKt
import theme.AppColors
import app.trends.TrendsScreen
import authscreen.AuthScreen
import app.ui.components.BackButtonStyle as CardStyle
import app.ui.entitydetails.EntityInstancesScreen
import app.ui.entitydetails.BuildFeaturesScreen as FeaturesScreen
import app.utils.findActivity
import automation.ui.ActionsScreen
import automation.ui.AutomationScreenKt
import automation.ui.handleTargetAction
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
import orders.OrdersScreenKt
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
    // The row has three slots: a leading button, a weighted spacer that pushes everything after it
    // to the far end, then the search button and a trailing button. With showMenu true (the
    // default), notifications lead and the menu trails. With showMenu false, the menu leads and
    // notifications trail. For example, showMenu=false, showSearch=true and
    // showNotifications=false give the menu at the start and search alone at the end.
    MaterialBottomAppBar(
        backgroundColor = AppColors.bottomBarBackground,
        elevation = 0.dp,
        content = {
            // showMenu puts the menu button at the end and the notifications button at the start
            if (showMenu) {
                // With notifications hidden and showMenu true, the leading slot stays empty and
                // the row begins with the spacer.
                if (showNotifications) {
                    menuButtonNotification(onClickNotifications)
                }
            } else {
                // The menu button receives the same scope and sheet state that MainScreen hands to
                // its ModalBottomSheetLayout.
                menuButtonMenu(scope, modalBottomSheetState)
            }
            Spacer(modifier = Modifier.weight(1.0f, true))
            if (showSearch) {
                // Search has a null content description and only forwards the click to
                // onClickSearch, so the caller decides where it navigates.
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
                // This mirrors the leading branch: notifications trail only when the menu has
                // taken the leading slot.
                if (showNotifications) {
                    menuButtonNotification(onClickNotifications)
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
    // Items are appended in the order of the blocks below, and that order reaches BuildActionsMenu
    // unchanged. Within each block, only the first item carries a titled Group; the rest pass
    // null.
    val mainActionsList: MutableList<MenuItem> = mutableListOf()
    // Reads the actions of the screen whose gId is main_screen. If no such screen exists, or its
    // actions are null, nothing is added from this block.
    if (showMainScreenActions) {
        viewModel.screens /* navigationScheme.value.activeNavigationScheme.screens in the file */
            .firstOrNull { it.gId == "main_screen" }
            ?.let {
                it.actions?.let { actions ->
                    if (actions.size > 0) {
                        // Only the first main-screen action is checked. Its group ends up with a
                        // positive id, so that this block starts with a group like the folder and
                        // entity blocks do.
                        if (actions[0].group != null) {
                            // (group?.id ?: -1) > 0 keeps any positive id, for example 5. An id of
                            // 0 or below falls to the else branch and is replaced.
                            if ((actions[0].group?.id ?: -1) > 0) {

                            } else {
                                // This assigns to the action object taken from viewModel.screens.
                                // The new group therefore stays on that shared object in later
                                // compositions, not only in this list.
                                actions[0].group = Group(1, "")
                            }
                        } else {
                            // A missing group gets the same Group(1, "") as a group with a
                            // non-positive id.
                            actions[0].group = Group(1, "")
                        }
                    }
                    // addAll appends the action objects themselves, including the one patched
                    // above, in their declared order.
                    mainActionsList.addAll(actions)
                }
            }
    }
    // Folder shortcuts need both showFolderTasks and either tasks or folders being available. Each
    // folder becomes an item that navigates to the task edit screen with folderId set to that
    // folder's guid.
    if ((viewModel.isTasksAvailable() || viewModel.isFoldersAvailable()) && showFolderTasks) {
        val folders = viewModel.folders // a state list
        folders.forEachIndexed { index, folder ->
            mainActionsList.add(
                MenuItem(
                    title = folder.title,
                    mobileIconName = "add_task_rounded",
                    group = if (index == 0) {
                        // Only index 0 gets this group, titled from foldersGroupTitle formatted
                        // with an empty argument. With three folders, the groups are Group(1,
                        // title), null, null.
                        Group(1, stringResource(StringRes.foldersGroupTitle, ""))
                    } else {
                        null
                    },
                    mobileTargetAction = TargetAction(
                        pathToAction = AvailableMobileComposeScreen.TASK_EDIT_SCREEN.value,
                        type = TargetType.NAVIGATE_COMPOSE_SCREEN.value
                    ),
                    args = mapOf(
                        "folderId" to folder.guid
                    )
                )
            )
        }
    }
    // Entity shortcuts skip system entities and any entity with level above 0. The index is
    // counted after filtering, so the first kept entity gets the group even if earlier entities
    // were dropped. A null entities value adds nothing.
    if (showEntityInstances) {
        viewModel.entities.value
            ?.filter { !it.isSystem && it.level <= 0 }
            ?.forEachIndexed { index, entity ->
                mainActionsList.add(
                    MenuItem(
                        title = entity.title,
                        mobileIconName = "post_add_rounded",
                        group = if (index == 0) {
                            // Built like the folder group, from entitiesGroupTitle with an empty
                            // argument. Each entity item opens the instance edit screen with
                            // entityId set to the entity's gId.
                            Group(1, stringResource(StringRes.entitiesGroupTitle, ""))
                        } else {
                            null
                        },
                        mobileTargetAction = TargetAction(
                            pathToAction = AvailableMobileComposeScreen.INSTANCE_EDIT_SCREEN.value,
                            type = TargetType.NAVIGATE_COMPOSE_SCREEN.value
                        ),
                        args = mapOf(
                            "entityId" to entity.gId
                        )
                    )
                )
            }
    }
    // The new-folder item runs a lambda instead of a TargetAction. It pops the top back-stack
    // entry first and then opens the folder menu with id "-1", so the folder menu takes that
    // entry's place rather than stacking on it. Its title depends on the current modification.
    if (showCreateActions) {
        mainActionsList.add(
            MenuItem(
                title = stringResource(ModificationResources.folderTitle(ModificationResources.currentModification())),
                subTitle = stringResource(StringRes.newFolderSubtitle),
                mobileIconName = "create_new_folder_rounded",
                group = Group(1, ""),
                actionPayload = {
                    navController.popBackStack()
                    NavigationRoutes.navigateToFolderMenu(navController, "-1")
                }
            )
        )
    }
    // The new-template item navigates through a TargetAction to the custom entity edit screen. It
    // uses the same "-1" id argument as the folder item and a title that also depends on the
    // current modification.
    if (showCreateActions) {
        mainActionsList.add(
            MenuItem(
                title = stringResource(ModificationResources.templateTitle(ModificationResources.currentModification())),
                subTitle = stringResource(StringRes.newTemplateSubtitle),
                mobileIconName = "ic_templates_feature",
                group = Group(1, ""),
                mobileTargetAction = TargetAction(
                    pathToAction = AvailableMobileComposeScreen.CUSTOM_ENTITY_EDIT_SCREEN.value,
                    type = TargetType.NAVIGATE_COMPOSE_SCREEN.value
                ),
                args = mapOf("id" to "-1")
            )
        )
    }
    // The order of mainActionsList fixes the order of the menu: main-screen actions, then folders,
    // entities, and create actions.
    // The actions menu (app.menu5 BuildActionsMenu), which has no showFolders/showEntities.
    BuildActionsMenu(
        viewModel,
        null,
        mainActionsList,
        scope,
        modalBottomSheetState,
        navController,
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
    // Captured once and reused by the screens and callbacks below, including the search screen's
    // sign-in callback.
    val context = LocalContext.current
    // Each screenConfig flag read inside remember is computed once while MainScreen stays in
    // composition, so later config changes do not reach these values. showInvite and showFeedback,
    // passed to the sheet below, are read on each recomposition of the sheet content instead.
    val showNotifications = remember { viewModel.screenConfig.showNotifications() }
    val showSearch = remember { viewModel.screenConfig.showSearch() }
    // Precondition: the context must resolve to a ComponentActivity. A null result or any other
    // activity type makes this cast throw during composition.
    val activity = LocalContext.current.findActivity() as ComponentActivity
    val showMainBottomBar = remember { viewModel.screenConfig.showMainBottomBar() }
    val showBottomAppBar = remember { viewModel.screenConfig.showBottomAppBar() }
    // Only the name is stored here. StatusResources turns it into an icon when the FAB is drawn.
    val fabIconName = remember { viewModel.screenConfig.fabIconName() }
    val showFab = remember { viewModel.screenConfig.showFab() }
    val isFabAtEnd = remember { viewModel.screenConfig.isFabAtEnd() }
    val showMain = remember { viewModel.screenConfig.showMain() }
    val showTasks = remember { viewModel.screenConfig.showTasks() }
    val showCalendar = remember { viewModel.screenConfig.showCalendar() }
    val showFinance = remember { viewModel.screenConfig.showFinance() }
    val showTemplates = remember { viewModel.screenConfig.showTemplates() }
    val showCeilings = remember { viewModel.screenConfig.showCeilings() }
    val accountsView: AccountsView? = null
    // The sheet wraps the whole scaffold, so its menu overlays the bottom bar, the FAB and the
    // body. It is built with showAccount false and the remembered flags above.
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
        // The same scaffoldState object is also handed to MainBottomBar and to most screens in the
        // body.
        Scaffold(
            scaffoldState = scaffoldState,
            bottomBar = {
                if (showMainBottomBar) {
                    // showMainBottomBar takes priority. The simpler BottomAppBar is considered
                    // only when it is false, and with both flags false the scaffold has no bottom
                    // bar.
                    MainBottomBar(activity, navController, modalBottomSheetState, viewModel, scope, scaffoldState)
                } else {
                    if (showBottomAppBar) {
                        // showMenu keeps its default of true, so notifications lead and the menu
                        // trails. Search goes through Navigator, and notifications navigate by the
                        // route string notifications_screen.
                        BottomAppBar(
                            scope = scope,
                            modalBottomSheetState = modalBottomSheetState,
                            showSearch = showSearch,
                            showNotifications = showNotifications,
                            onClickSearch = {
                                Navigator.INSTANCE.navigateToSearch(navController)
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
                    // Drawn only when the config allows a FAB, fabVisible is true and
                    // isFabHidden() returns false. It is docked into the bottom bar, at the end or
                    // in the center depending on isFabAtEnd, and a click opens the main actions
                    // menu through Navigator.
                    FloatingActionButton(
                        onClick = { Navigator.INSTANCE.navigateToMainActionsMenu(navController) },
                        backgroundColor = AppColors.fabBackground,
                        contentColor = Color.White,
                    ) {
                        // The icon comes from the configured name, and the description string is
                        // passed exactly as written.
                        Icon(StatusResources.INSTANCE.iconForName(fabIconName),
                             "Localized description")
                    }
                }
            },
            floatingActionButtonPosition = if (isFabAtEnd) FabPosition.End else FabPosition.Center,
            isFloatingActionButtonDocked = true,
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // The body draws nothing while initCount is 0 or below.
                if (viewModel.initCount.value > 0) {
                    // Without an access token, the sign-in screen replaces every other screen. A
                    // result callback calls refreshData, and cancel does nothing.
                    if (!viewModel.auth.pelreLinUser.accessTokenIsExist()) {
                        // The sign-in form of the view model's Auth
                        AuthScreen(viewModel.auth, onResult = {
                            viewModel.refreshData()
                        }, onCancel = {})
                        // The token is checked again, and authorize starts if the token is still
                        // missing. This runs once from an effect when the auth screen is entered.
                        // The dark-theme flag is the inverse of MaterialTheme.isLight.
                        val authActivity = LocalContext.current.findActivity()!!
                        val isDarkTheme = !MaterialTheme.colors.isLight
                        LaunchedEffect(Unit) {
                            if (!viewModel.auth.pelreLinUser.accessTokenIsExist()) {
                                // Passes the activity and theme flag captured during composition,
                                // because the effect body runs outside composition, where
                                // LocalContext and MaterialTheme cannot be read.
                                viewModel.auth.authorize(
                                    authActivity,
                                    isDarkTheme
                                )
                            }
                        }
                    } else {
                        // Logs under the tag ComposeScreen on every recomposition of this branch,
                        // not only when the screen changes.
                        Log.d("ComposeScreen", "case compose screen = ${viewModel.currentScreen.value}")
                        // Exactly one branch runs for the current value. Values without a branch
                        // of their own fall through to the features screen at the end.
                        when (viewModel.currentScreen.value) {
                            AvailableMobileComposeScreen.SEARCH_SCREEN -> {
                                // The search screen's menu comes from the screen whose gId is
                                // search_screen. If that screen is missing or has no menu, an
                                // empty list gives no sections and no pages.
                                val screen = viewModel.screens /* navigationScheme.value.activeNavigationScheme.screens in the file */
                                    .firstOrNull { it.gId == "search_screen" }
                                // Section titles and pages are both built from this one list, with
                                // a null item title becoming "".
                                val menu = screen?.menu ?: ArrayList()
                                // Java (SearchScreenKt): its pages are composable lambdas as Function2(Composer, Int)
                                SearchScreenKt.SearchScreen(
                                    viewModel.uiState.searchText.value,
                                    menu.map { Section(it.title ?: "") },
                                    getComposeViewsFromMenu(
                                        null, menu, viewModel, navController, scope, scaffoldState, context
                                    ) as List<Function2<androidx.compose.runtime.Composer, Int, Unit>>,
                                    {
                                        // This sign-in callback passes false as the theme flag,
                                        // whereas the auth branch above passes the current theme.
                                        viewModel.auth.authorize(context.findActivity()!!, false)
                                    },
                                    false,
                                    {
                                        // Back from search pops the nav back stack and leaves
                                        // currentScreen unchanged.
                                        navController.popBackStack()
                                    },
                                    { s, _ ->
                                        // Stored as typed: the field shows this value, and the
                                        // lists trim it when they match.
                                        viewModel.uiState.searchText.value = s
                                    },
                                    currentComposer, 0, 0
                                )
                            }

                            AvailableMobileComposeScreen.DASHBOARD_SCREEN -> {
                                // The dashboard gets accountsView only when accounts are enabled.
                                // It is always asked to show accounts and uses the style without a
                                // back button.
                                DashboardScreen(
                                    activity,
                                    viewModel,
                                    if (viewModel.isAccountsEnabled()) accountsView else null,
                                    scope,
                                    scaffoldState,
                                    modalBottomSheetState,
                                    navController,
                                    // No back button is its style Disabled (as Components.kt maps showBackButton).
                                    style = CardStyle.Disabled,
                                    showAccounts = true,
                                    context = context
                                )
                            }

                            AvailableMobileComposeScreen.DATA_SCREEN -> {
                                DataScreen(viewModel, scope, scaffoldState, modalBottomSheetState, navController)
                            }

                            AvailableMobileComposeScreen.AUTOMATION_SCREEN -> {
                                // This Java-style call passes the composer and mask values
                                // explicitly, so its argument count and order must match the
                                // target signature exactly. The same holds for every other call
                                // here that ends in currentComposer.
                                AutomationScreenKt.AutomationScreen(viewModel, scope, scaffoldState, modalBottomSheetState, navController, null, null, currentComposer, 0, 0x60) // Java: style, onBack left to their defaults
                            }

                            AvailableMobileComposeScreen.ACTIONS_SCREEN -> {
                                ActionsScreen.Content(viewModel, scope, scaffoldState, modalBottomSheetState, navController, null, currentComposer, 0, 0x20) // Java: style left to its default
                            }

                            AvailableMobileComposeScreen.TRENDS_SCREEN -> {
                                // Precondition: accountsViewModel defaults to null, and the !!
                                // here throws unless the caller supplied one. The accounts
                                // LiveData is observed as State, so each new emission recomposes
                                // the trends screen.
                                val accounts by accountsViewModel?.accountsState!!.observeAsState()
                                TrendsScreen(
                                    activity,
                                    viewModel,
                                    accounts,
                                    scope,
                                    scaffoldState,
                                    modalBottomSheetState,
                                    navController,
                                    // A back button is its style SmallWithBackButton.
                                    style = CardStyle.SmallWithBackButton,
                                    context = context
                                )
                            }

                            AvailableMobileComposeScreen.MORE_SCREEN -> {
                                // Receives the activity resolved at the top of MainScreen, not a
                                // fresh lookup.
                                MoreScreen.MoreScreen(viewModel, navController, activity, currentComposer, 0) // Java
                            }

                            AvailableMobileComposeScreen.PEOPLE_SCREEN -> {
                                PeopleScreen(viewModel, navController)
                            }

                            AvailableMobileComposeScreen.CALL_RECORDS_SCREEN -> {
                                CallRecordsScreen.buildCallRecordsScreen(viewModel, navController, null, null, currentComposer, 0, 0xC) // Java: style, onBack left to their defaults
                            }

                            AvailableMobileComposeScreen.CONVERSATIONS_SCREEN -> {
                                ConversationsScreenKt.buildConversationsScreen(viewModel, navController, context, null, null, currentComposer, 0, 0x18) // Java: style, navigateUp left to their defaults
                            }

                            AvailableMobileComposeScreen.TEMPLATES_SCREEN -> {
                                TemplatesScreenKt.BuildTemplatesScreenDefault(viewModel, scope, scaffoldState, navController, null, null, currentComposer, 0, 0x30) // Java: style, onBack left to their defaults
                            }

                            AvailableMobileComposeScreen.CEILINGS_OBJECTS_SCREEN -> {
                                // Each ceilings list receives data that its GetCeilings...Filtered
                                // helper has filtered from the view model. This objects call is
                                // the only one here that passes showAddButton = true.
                                CeilingsObjectsScreen(
                                    GetCeilingsObjectsFiltered(viewModel),
                                    viewModel,
                                    scope,
                                    scaffoldState,
                                    showAddButton = true,
                                    navController = navController
                                )
                            }

                            AvailableMobileComposeScreen.CEILINGS_PRICES_SCREEN -> {
                                CeilingsPricesScreen(
                                    GetCeilingsPricesFiltered(viewModel),
                                    viewModel,
                                    scope,
                                    scaffoldState,
                                    navController = navController
                                )
                            }

                            AvailableMobileComposeScreen.CEILINGS_CUSTOMERS_SCREEN -> {
                                // isSelectMode = false is passed explicitly for the customers
                                // list.
                                CeilingsCustomersScreen(
                                    GetCeilingsCustomersFiltered(viewModel),
                                    viewModel,
                                    scope,
                                    scaffoldState,
                                    navController = navController,
                                    isSelectMode = false
                                )
                            }

                            AvailableMobileComposeScreen.CEILINGS_MANUFACTURERS_SCREEN -> {
                                // Manufacturers and providers share the same companies screen, and
                                // only the filtered data passed in differs.
                                CeilingsCompaniesScreen(
                                    GetCeilingsManufacturersFiltered(viewModel),
                                    viewModel,
                                    scope,
                                    scaffoldState,
                                    navController = navController
                                )
                            }

                            AvailableMobileComposeScreen.CEILINGS_PROVIDERS_SCREEN -> {
                                CeilingsCompaniesScreen(
                                    GetCeilingsProvidersFiltered(viewModel),
                                    viewModel,
                                    scope,
                                    scaffoldState,
                                    navController = navController
                                )
                            }

                            AvailableMobileComposeScreen.CEILINGS_DEALERS_SCREEN -> {
                                // The dealers come straight from LiveData. Until it emits, a
                                // default-constructed ManufacturersModel is shown instead.
                                val dealers = viewModel.ceilingsDealers.observeAsState().value
                                CeilingsDealersScreen(
                                    dealers ?: ManufacturersModel(),
                                    viewModel,
                                    scope,
                                    scaffoldState,
                                    navController = navController
                                )
                            }

                            AvailableMobileComposeScreen.TASKS_SCREEN -> {
                                // BuildTasksScreen (app.tasks2): the search lambda is its title click; its default style has no
                                // back button
                                TasksScreen(
                                    viewModel,
                                    navController,
                                    onTitleClick = {
                                        if (viewModel.screenConfig.isTaskSearchEnabled() && viewModel.searchEnabled.value) {
                                            // Search opens only when the config enables task
                                            // search and searchEnabled is true. Otherwise the
                                            // title click does nothing.
                                            Navigator.INSTANCE.navigateToSearch(navController)
                                        }
                                    }
                                )
                            }

                            AvailableMobileComposeScreen.ORDERS_SCREEN -> {
                                // Java (OrdersScreenKt): onRefresh given, the other optional parameters left to their defaults (mask)
                                OrdersScreenKt.OrdersScreen(
                                    navController,
                                    viewModel.orders,
                                    false, null, null, true,
                                    {
                                        // onRefresh reloads through the view model, while the list
                                        // displayed is viewModel.orders.
                                        viewModel.loadOrders()
                                    },
                                    null, false, currentComposer, 0, 0x1BC
                                )
                            }

                            AvailableMobileComposeScreen.INSTANCES_SCREEN -> {
                                // Uses the entity chosen in instancesState, or the first entity
                                // when none is chosen. For entities [A, B] and a blank id, A's
                                // instances are listed. If the id is still blank because there are
                                // no entities, this branch draws nothing.
                                var entityId = viewModel.instancesState.entityId.value
                                if (entityId.isBlank()) {
                                    entityId = viewModel.entities.value?.firstOrNull()?.gId ?: ""
                                }
                                // The title falls back to "" when no entity matches. Only
                                // instances whose entityId equals the chosen id are listed, and a
                                // click opens the instance editor with an empty trailing argument.
                                if (!entityId.isBlank()) {
                                    // The list takes
                                    // the entity's title and instances, opening one in its editor as EntitiesNavGraph does
                                    EntityInstancesScreen(
                                        viewModel.entities.value?.firstOrNull { it.gId == entityId }?.title ?: "",
                                        entityId,
                                        viewModel.instances.filter { it.entityId == entityId },
                                        scaffoldState,
                                        CardStyle.LargeSimple,
                                        { NavigationRoutes.navigateToEntityInstanceEditScreen(navController, it.gId, entityId, "") }
                                    )
                                }
                            }

                            // The format falls back to the platform's default currency instance
                            // when the view model has no currencyFormatter.
                            AvailableMobileComposeScreen.NOTES_SCREEN -> {
                                // BuildNotesScreen (app.notes): the search lambda is its app bar click (onMenu), its
                                // currencyFormatter its format
                                NotesScreen(
                                    viewModel,
                                    navController,
                                    onMenu = {
                                        if (viewModel.searchEnabled.value) {
                                            // Unlike the tasks branch, this checks only
                                            // searchEnabled and not a config flag.
                                            Navigator.INSTANCE.navigateToSearch(navController)
                                        }
                                    },
                                    format = viewModel.formatSettings.currencyFormatter ?: java.text.NumberFormat.getCurrencyInstance()
                                )
                            }

                            AvailableMobileComposeScreen.CALENDAR_SCREEN -> {
                                CalendarScreen(viewModel, navController, context)
                            }

                            AvailableMobileComposeScreen.FINANCE_SCREEN -> {
                                FinanceScreen.buildFinanceScreen(viewModel, navController, scaffoldState, context, null, null, currentComposer, 0, 0x30) // Java: style, onBack left to their defaults
                            }

                            AvailableMobileComposeScreen.FEATURES_SCREEN -> {
                                // Receives the view model's feature list. The same call also
                                // serves as the fallback for unmatched screens below.
                                FeaturesScreen(viewModel.features, viewModel, scope, scaffoldState)
                            }

                            AvailableMobileComposeScreen.UNKNOWN_SCREEN -> {
                                // Runs the default action of the main screen, or falls back to the instances screen
                                val screen = viewModel.screens /* navigationScheme.value.activeNavigationScheme.screens in the file */
                                    .firstOrNull { it.gId == "main_screen" }
                                // When main_screen has a default target action, it is performed
                                // once from an effect when this branch is entered.
                                if (screen?.defaultAction?.mobileTargetAction != null) {
                                    // Keyed on the target action, so it runs again only if
                                    // main_screen's default action changes. switchScreen = false
                                    // is passed to handleTargetAction.
                                    LaunchedEffect(screen?.defaultAction?.mobileTargetAction) {
                                        screen?.defaultAction?.mobileTargetAction?.let {
                                            handleTargetAction(
                                                it,
                                                null,
                                                viewModel,
                                                scope,
                                                modalBottomSheetState,
                                                navController,
                                                switchScreen = false
                                            )
                                        }
                                    }
                                } else {
                                    // Assigning currentScreen sends the next pass through the when
                                    // into the instances branch, which shows the chosen or first
                                    // entity.
                                    viewModel.currentScreen.value = AvailableMobileComposeScreen.INSTANCES_SCREEN
                                }
                            }

                            else -> {
                                // Any screen value not matched above, including ones added to the
                                // enum later, shows the features screen.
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
    // The activity is nullable here and is forwarded to MainMenu as it is. The defaults let this
    // be called with only showCeilings, obtaining the view model through Koin.
    val activity = LocalContext.current.findActivity()
    // All flags except showCeilings are passed by position, so their order must follow MainMenu's
    // parameters. That order differs from this function's own: showNotes and showSettings come
    // right after showAccount.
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
