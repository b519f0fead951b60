package app.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FabPosition
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Feedback
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material.icons.rounded.ViewAgenda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.menu.buildMenuItems
import app.menu.menuItemRow
import app.menu.menuListDivider
import app.navigation.StatusResources
import app.res.DrawableRes
import app.res.StringRes
import app.ui.components.BackButtonStyle
import app.ui.components.buildEmptyView
import app.ui.components.dashboardGridItems
import app.ui.components.emptyDivider
import app.ui.components.emptyStateView
import app.ui.components.floatingButton
import app.ui.components.toolbarActions
import app.ui.entitydetails.EntitiesScreen
import app.ui.folders.MoneyWidget
import app.ui.folders.TimerWidgetsKt
import androidx.compose.runtime.currentComposer
import app.folders.FoldersMenuItems
import app.navigation2.Navigator
import app.navigation2.NavigationRoutes
import app.recorder.SettingsSection
import app.time.endOfDay
import app.time.startOfDay
import app.filenames.FileSharer
import app.finance2.TransactionType
import automation.ui.NavigationActions
import app.ui4.getAppVersionName
import kotlinx.coroutines.CoroutineScope
import ui.model.AccountsView
import theme.AppColors
import theme.AppTheme
import java.util.ArrayList
import java.util.Calendar
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme
import net.pelrelin.pelrelin_features.client.models.navigation.Screen
import net.pelrelin.vp.presentations.ui.offer.OfferActivity

@Composable
fun DashboardScreen(
    activity: Activity,
    viewModel: MainViewModel,
    accountsView: AccountsView?,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
    style: BackButtonStyle = BackButtonStyle.LargeSimple,
    showTotal: Boolean = true,
    showAccounts: Boolean = true,
    showEntities: Boolean = true,
    showWidgets: Boolean = true,
    context: Context? = null,
    showBottomBar: Boolean = true
) {
    var title = stringResource(StringRes.dashboard)
    // These flags are fixed values held across recompositions. Nothing in this screen changes
    // them, so with useGrid false the Column branch below is the one that renders.
    var showUpTariff = remember { true }
    val searchVisible = remember { false }
    val filterVisible = remember { false }
    val menuVisible = remember { false }
    val useGrid = remember { false }
    // These settings are read once, when the screen enters composition, and kept across
    // recompositions. A change to them shows only after the screen is composed again from scratch.
    val widgetsMode = remember { viewModel.settings().isWidgetsMode() }
    val showSettings = remember { viewModel.settings().showSettingsItem() }
    val showAppVersion = remember { viewModel.settings().showAppVersionItem() }
    val showInvite = remember { viewModel.settings().showInviteItem() }
    val showFeedback = remember { viewModel.settings().showFeedbackItem() }
    val showJoin = remember { viewModel.settings().showJoinItem() }
    val showAccountMenu = remember { viewModel.settings().showAccountItem() }
    val showTariffs = remember { viewModel.settings().showTariffsItem() }
    val showDataItem = remember { viewModel.settings().showDataItem() }
    val showSearchAction = remember { viewModel.settings().showSearchAction() }
    val showMenuAction = remember { viewModel.settings().showMenuAction() }
    // Content is hidden only when the restricted setting is on and the view model also reports
    // restrictions. For example, restricted on with no restrictions still shows the content.
    val showContent = !viewModel.settings().isRestricted() || !viewModel.hasRestrictions()
    rememberScrollState()
    // observeAsState yields null until the first emission, so an empty list stands in until data
    // arrives.
    val contacts = viewModel.getContacts().observeAsState().value ?: ArrayList()
    // System entities are dropped here, so they never reach the grid or the menu.
    val entities = viewModel.getEntities().observeAsState().value?.filter { entity ->
        !entity.isSystem
    } ?: ArrayList()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { if (showBottomBar) Text(text = title) },
                modifier = Modifier.padding(top = 10.dp),
                actions = {
                    toolbarActions(
                        searchVisible,
                        viewModel,
                        filterVisible,
                        activity,
                        navController,
                        menuVisible,
                        showSearchAction,
                        showMenuAction
                    )
                },
                backgroundColor = AppTheme.toolbarColor(),
                elevation = 0.dp
            )
        },
        floatingActionButton = {
            if (viewModel.settings().showFab()) {
                floatingButton(activity)
            }
        },
        floatingActionButtonPosition = FabPosition.End
    ) {
        if (showContent) {
            if (useGrid) {
                LazyVerticalGrid(columns = GridCells.Fixed(2)) {
                    dashboardGridItems(
                        showTotal,
                        accountsView,
                        showWidgets,
                        viewModel,
                        showAccounts,
                        contacts,
                        showEntities,
                        entities,
                        showUpTariff,
                        navController,
                        context,
                        activity,
                        useGrid,
                        scope,
                        modalBottomSheetState,
                        widgetsMode
                    )
                }
            } else {
                // The content is a long Column of menu items and widgets, so it scrolls as a whole
                // rather than lazily.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    DashboardContent(
                        viewModel,
                        showUpTariff,
                        navController,
                        activity,
                        showTotal,
                        context,
                        accountsView,
                        showWidgets,
                        scope,
                        modalBottomSheetState,
                        showAccounts,
                        showEntities,
                        widgetsMode,
                        showSettings,
                        showAppVersion,
                        showInvite,
                        showFeedback,
                        showJoin,
                        showAccountMenu,
                        showTariffs,
                        showDataItem
                    )
                }
            }
        } else {
            // The locked state is centred vertically and stays scrollable, so the text and action
            // can still be reached on short screens.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center
            ) {
                emptyStateView(
                    Icons.Rounded.Lock,
                    stringResource(StringRes.empty_dashboard_text),
                    stringResource(StringRes.empty_dashboard_action),
                    { Navigator.openAccount(navController) }
                )
            }
        }
    }
}

@Composable
private fun DashboardContent(
    viewModel: MainViewModel,
    showUpTariff: Boolean,
    navController: NavHostController,
    activity: Activity,
    showTotal: Boolean,
    context: Context?,
    accountsView: AccountsView?,
    showWidgets: Boolean,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    showAccounts: Boolean,
    showEntities: Boolean,
    showCompact: Boolean,
    showSettings: Boolean,
    showAppVersion: Boolean,
    showInvite: Boolean,
    showFeedback: Boolean,
    showJoin: Boolean,
    showAccountMenu: Boolean,
    showTariffs: Boolean,
    showDataItem: Boolean
) {
    val dashData = MenuItem(
        id = 1L,
        mobileIconName = "view_agenda_rounded",
        title = stringResource(StringRes.data),
        enabled = true
    )
    // The upgrade item appears only for users without premium, and only when the setting also
    // allows it.
    if (!viewModel.hasPremium() && viewModel.settings().showUpTariffItem()) {
        MenuItemUpTariff(viewModel, showUpTariff)
    }
    if (showDataItem) {
        // A null id falls back to 1, and a null title or icon name becomes an empty string, before
        // the row is built.
        val id = dashData.id ?: 1L
        val title = dashData.title ?: ""
        val iconName = dashData.mobileIconName ?: ""
        menuItemRow(
            dashData,
            id,
            title,
            iconId = StatusResources.iconForName(iconName),
            iconDateMenu = viewModel.currentScreen().value == AvailableMobileComposeScreen.DATA_SCREEN,
            showMark = showUpTariff,
            toggleExpanded = Icons.Rounded.ViewAgenda,
            onShortCut = { Navigator.openDataShortcut(navController) },
            onClick = {
                if (viewModel.isLimited()) {
                    // A limited user gets the limit dialog instead of the data screen, and no
                    // filters are touched.
                    viewModel.limitDialogState().value = true
                } else {
                    // Clear the search and filter texts before opening the data screen
                    viewModel.filters().current().searchText().value = ""
                    // Search and filter text live in both the filter set and the calls model. Both
                    // must be cleared, or the data screen would open still filtered by one of
                    // them.
                    viewModel.callsModel().searchText().value = ""
                    viewModel.filters().current().filterText().value = ""
                    viewModel.callsModel().filterText().value = ""
                    // The refreshes run after every text is cleared and before navigating, so the
                    // data screen loads the unfiltered lists.
                    viewModel.refreshFilters()
                    viewModel.refreshCalls()
                    Navigator.openData(navController)
                }
            }
        )
        emptyDivider(horizontalSpacing = 12.dp)
    }
    // The timer shows only when showTotal is set and at least one planned call exists. A count of
    // zero hides it.
    if (showTotal && viewModel.callsModel().plannedCount().value > 0) {
        val start = Calendar.getInstance().getTime()
        // dayStart is the start of today and dayEnd is the end of today, while end is the current
        // moment. A widget built at 14:30 therefore spans from the start of today to 14:30, with
        // the end of today as its end date.
        val dayStart = startOfDay(start)
        val end = Calendar.getInstance().getTime()
        val endTime = Calendar.getInstance().getTime()
        val dayEnd = endOfDay(endTime)
        val title = stringResource(StringRes.timer_title)
        val backgroundColor = AppColors.get()
        TimerWidgetsKt.TimerWidget( // the first commit's Java TimerWidget (startDate, mediumDate, endDate, compact, showElapsed, onClick, title, highlighted, iconTint, onTimerClick)
            /* start = */ dayStart,
            /* end = */ end,
            /* endDate = */ dayEnd,
            /* showRestSuccess = */ false, false, // compact, showElapsed
            /* openPlannedCalls = */ { Navigator.navigateToCallRecords(navController) },
            /* title = */ title, false, // highlighted
            /* backgroundColor (iconTint) = */ backgroundColor,
            /* onAddClick = */ {
                if (context != null) {
                    // A new order needs a context. When context is null, the add button does
                    // nothing.
                    NavigationRoutes.openNewOrderScreen(
                        navController,
                        Calendar.getInstance().getTime(),
                        context = context
                    )
                }
            },
            currentComposer, 0, 0
        )
    }
    val widgets = accountsView?.getWidgets()
    // One money widget is drawn per account widget. A null view or null list draws none.
    if (widgets != null) {
        for (account in widgets) {
            MoneyWidget.moneyWidget( // the first commit's Java MoneyWidget (leftText, balance, amount, currencySymbol, isDarkTheme, backgroundColor, onClick, onLongClick, onActionClick)
                /* header = */ stringResource(StringRes.budget),
                /* text = */ account.getTitle(),
                /* value = */ account.getValue(),
                /* currency = */ account.getValueText(), false, // isDarkTheme (left to its default)
                /* backgroundColor = */ AppColors.get(),
                /* action = */ {
                    val budgetActivity = NavigationActions.resolveActivityClass("MAIN_BUDGET_SCREEN")
                    if (budgetActivity != null) {
                        context?.startActivity(Intent(context, budgetActivity))
                    }
                },
                /* setIncome = */ {
                    Navigator.openTransactionDialog(
                        (activity as FragmentActivity).supportFragmentManager,
                        TransactionType.Income
                    )
                },
                /* setExpense = */ {
                    Navigator.openExpenseDialog((activity as FragmentActivity).supportFragmentManager)
                },
                currentComposer, 0, 0x10 // 0x10: isDarkTheme left to its default
            )
        }
    }
    // The divider after the money widgets appears only when at least one widget was drawn.
    val widgetCount = accountsView?.getWidgets()?.size ?: 0
    if (widgetCount > 0) {
        emptyDivider(horizontalSpacing = 12.dp)
    }
    if (showWidgets) {
        var mainScreen: Screen? = null
        // The first screen with gId "main_screen" is taken. If none matches, null is passed on to
        // buildMenuItems.
        for (s in (viewModel.navigationScheme().value as NavigationScheme).activeNavigationScheme.screens) {
            if (s.gId == "main_screen") {
                mainScreen = s
                break
            }
        }
        buildMenuItems(
            mainScreen,
            viewModel,
            true,
            showUpTariff,
            activity,
            scope,
            modalBottomSheetState,
            navController,
            showCompact
        )
    }
    if (showAccounts) {
        FoldersMenuItems(
            viewModel,
            true,
            scope,
            modalBottomSheetState,
            navController,
            viewModel.settings().folderItems(),
            headerColor = AppColors.get(),
            addMenu = true
        )
    }
    if (showEntities) {
        EntitiesScreen.entitiesMenuItems(
            viewModel,
            true,
            showUpTariff,
            scope,
            modalBottomSheetState,
            navController,
            viewModel.settings().entityItems(),
            false,
            false,
            AppColors.get()
        )
    }
    // The items below always follow this order: account, tariffs, community, feedback, invite, app
    // version, settings. Each one is gated by its own setting.
    emptyDivider(horizontalSpacing = 10.dp)
    if (showAccountMenu) {
        MenuItemAccount(viewModel, true, navController, activity)
    }
    if (showTariffs) {
        MenuItemTariffs(viewModel, true, navController, activity)
    }
    if (showJoin) {
        MenuItemJoinCommunity(navController, activity)
    }
    if (showFeedback) {
        MenuItemFeedback(navController)
    }
    if (showInvite) {
        MenuItemInviteFriends(viewModel, activity)
    }
    if (showAppVersion) {
        MenuItemAppVersion(activity)
    }
    if (showSettings) {
        // The settings item has no id set, so the row falls back to id 1.
        val settingsItem = MenuItem(
            mobileIconName = "Outlined.Settings",
            title = stringResource(StringRes.settings)
        )
        menuListDivider()
        val id = settingsItem.id ?: 1L
        val title = settingsItem.title ?: ""
        val iconName = settingsItem.mobileIconName ?: ""
        menuItemRow(
            settingsItem,
            id,
            title,
            iconId = StatusResources.iconForName(iconName),
            iconDateMenu = false,
            onClick = { Navigator.openSettings(activity) }
        )
    }
}

/**
 * The account row opens the account screen on tap and settings through its shortcut. Null fields
 * fall back to 1 or an empty string.
 */
@Composable
private fun MenuItemAccount(
    viewModel: MainViewModel,
    showUpTariff: Boolean,
    navController: NavHostController,
    activity: Activity
) {
    val accountsItem = viewModel.accountMenuItem()
    Column {
        emptyDivider(horizontalSpacing = 20.dp)
        val id = accountsItem.id ?: 1L
        val title = accountsItem.title ?: ""
        val subtitle = accountsItem.subTitle ?: ""
        val iconName = accountsItem.mobileIconName ?: ""
        menuItemRow(
            accountsItem,
            id,
            title,
            subtitle,
            iconId = StatusResources.iconForName(iconName),
            iconDateMenu = false,
            showMark = showUpTariff,
            showIcon = false,
            showSubMenu = true,
            toggleExpanded = Icons.Rounded.Person,
            onShortCut = { Navigator.openSettings(activity) },
            onClick = { Navigator.openAccount(navController) }
        )
    }
}

@Composable
fun MenuItemAppVersion(activity: Activity) {
    Column {
        emptyDivider(horizontalSpacing = 10.dp)
        val title = stringResource(StringRes.app_version)
        val versionText = StringRes.version_format
        val application = activity.getApplication()
        val versionName = getAppVersionName(application)
        val name = versionName
        // The version name is the single argument to the version format string.
        val formatArgs = arrayOf<Any>(name)
        buildEmptyView(
            id = 1L,
            title = title,
            subTitle = stringResource(versionText, *formatArgs),
            amount = Icons.Rounded.Info,
            showDivider = true,
            onClick = {
                val packageName = activity.getPackageName()
                FileSharer.openStorePage(activity, packageName)
            }
        )
        // A 100dp gap follows the version item.
        emptyDivider(verticalSpacing = 100.dp)
    }
}

@Composable
fun MenuItemFeedback(navController: NavHostController) {
    buildEmptyView(
        id = 1L,
        title = stringResource(StringRes.feedback),
        subTitle = stringResource(StringRes.feedback_summary),
        amount = Icons.Outlined.Feedback,
        showDivider = true,
        onClick = { Navigator.openFeedback(navController) }
    )
}

@Composable
private fun MenuItemInviteFriends(viewModel: MainViewModel, activity: Activity) {
    buildEmptyView(
        id = 1L,
        title = stringResource(StringRes.invite_friends),
        amount = Icons.Rounded.Share,
        showDivider = true,
        onClick = { viewModel.inviteFriends(activity) }
    )
}

@Composable
fun MenuItemJoinCommunity(navController: NavHostController, activity: Activity) {
    buildEmptyView(
        id = 1L,
        title = stringResource(StringRes.join_community),
        subTitle = stringResource(StringRes.join_community_summary),
        showDivider = true,
        flag = DrawableRes.community_icon,
        onClick = {
            FileSharer.openLink(activity, activity.getString(StringRes.community_url))
        }
    )
}

@Composable
private fun MenuItemTariffs(
    viewModel: MainViewModel,
    showUpTariff: Boolean,
    navController: NavHostController,
    activity: Activity
) {
    // The tariffs row opens the offer screen directly, without going through the view model.
    val tariffItem = viewModel.tariffsMenuItem()
    Column {
        val id = tariffItem.id ?: 1L
        val title = tariffItem.title ?: ""
        val subtitle = tariffItem.subTitle ?: ""
        val iconName = tariffItem.mobileIconName ?: ""
        menuItemRow(
            tariffItem,
            id,
            title,
            subtitle,
            iconId = StatusResources.iconForName(iconName),
            iconDateMenu = false,
            showMark = showUpTariff,
            showIcon = false,
            showSubMenu = true,
            onClick = { OfferActivity.start(activity) }
        )
    }
}

@Composable
private fun MenuItemUpTariff(viewModel: MainViewModel, showUpTariff: Boolean) {
    val upTariffItem = viewModel.upTariffMenuItem()
    Column {
        val id = upTariffItem.id ?: 1L
        val title = upTariffItem.title ?: ""
        val subtitle = upTariffItem.subTitle ?: ""
        // This row uses the item's own icon field, not an icon looked up by name like the other
        // rows.
        menuItemRow(
            upTariffItem,
            id,
            title,
            subtitle,
            iconId = upTariffItem.mobileIcon,
            iconDateMenu = false,
            showMark = showUpTariff,
            showIcon = false,
            showSubMenu = false,
            chooseMode = true,
            point = AppColors.upgradeColor(),
            onClick = {
                val activityRef = viewModel.currentActivity()
                viewModel.openSection(activityRef!!, SettingsSection.OFFER)
            }
        )
        emptyDivider()
    }
}
