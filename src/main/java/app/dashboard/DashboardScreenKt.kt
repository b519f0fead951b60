/*
 * Builds the main dashboard screen in Compose. DashboardScreen reads its display flags once from
 * the view model's settings and screen config, wraps everything in a Scaffold with a toolbar and
 * an optional floating button, and then shows either the dashboard content or, when restrictions
 * apply, an empty view that leads to the profile. DashboardContent stacks its sections in a fixed
 * order: upgrade prompt, data item, today's timer, budget widgets, main-screen menu, folders,
 * entities, then the account, tariff, community, feedback, invite, version and settings rows. The
 * small MenuItem composables each turn a MenuItem or string resources into a row whose click goes
 * through Navigator, FileSharer or an activity start.
 */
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
import app.menu.BuildMenuItems
import app.menu.MenuItemRow
import app.menu.MenuListDivider
import app.navigation.StatusResources.INSTANCE as StatusResources // a Java singleton: its members are called on INSTANCE
import app.res.DrawableRes
import app.res.StringRes
import app.ui.components.BackButtonStyle
import app.ui.components.buildEmptyView
import app.ui.components.dashboardGridItems
import app.ui.components.emptyDivider
import app.ui.components.prefItem
import app.ui.components.floatingButton
import app.ui.components.toolbarActions
import app.ui.entitydetails.EntitiesScreen
import app.ui.folders.MoneyWidget
import app.ui.folders.TimerWidgetsKt
import androidx.compose.runtime.currentComposer
import app.folders.FoldersMenuItems
import app.navigation2.Navigator.INSTANCE as Navigator // a Java singleton: its members are called on INSTANCE
import app.navigation2.NavigationRoutes
import app.recorder.SettingsSection
import app.time.DateExtensionsKt.endOfDay
import app.time.DateExtensionsKt.startOfDay
import app.filenames.FileSharer
import app.finance2.TransactionType
import automation.ui.resolveActivityClass
import app.ui4.getAppVersionName
import app.ui4.getPlayStoreUrl
import kotlinx.coroutines.CoroutineScope
import ui.model.AccountsView
import theme.AppColors
import theme.AppTheme
import theme.accentColor
import theme.ColorApp
import java.util.ArrayList
import java.util.Calendar
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme
import net.pelrelin.pelrelin_features.client.models.navigation.Screen
import net.pelrelin.vp.presentations.ui.offer.OfferActivity

/**
 * Entry composable for the dashboard. The show parameters switch whole sections on or off. Context
 * is optional: the actions that use it, adding an order and opening the budget activity, do
 * nothing when it is null.
 */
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
    // The title is shown in the top bar only when showBottomBar is true.
    var title = stringResource(StringRes.dashboard)
    var showUpTariff = remember { true }
    val searchVisible = remember { false }
    val filterVisible = remember { false }
    val menuVisible = remember { false }
    val useGrid = remember { false }
    // remember without keys runs each settings or screen-config read only on the first composition
    // and keeps the value across recompositions. A setting changed while the screen is shown takes
    // effect only after this composable leaves and re-enters composition.
    val widgetsMode = remember { viewModel.settings.isWidgetsMode() }
    val showSettings = remember { viewModel.settings.showSettingsItem() }
    val showAppVersion = remember { viewModel.settings.showAppVersionItem() }
    val showInvite = remember { viewModel.screenConfig.showInvite() }
    val showFeedback = remember { viewModel.screenConfig.showFeedback() }
    val showJoin = remember { viewModel.settings.showJoinItem() }
    val showAccountMenu = remember { viewModel.settings.showAccountItem() }
    val showTariffs = remember { viewModel.settings.showTariffsItem() }
    val showDataItem = remember { viewModel.settings.showDataItem() }
    val showSearchAction = remember { viewModel.screenConfig.showSearch() }
    val showMenuAction = remember { viewModel.settings.showMenuAction() }
    // Not remembered, so it is checked again on every recomposition. Content is hidden only when
    // both checks hold. For example, isRestricted true and hasRestrictions false still gives
    // showContent true.
    val showContent = !viewModel.settings.isRestricted() || !viewModel.hasRestrictions()
    rememberScrollState()
    val folders = viewModel.folders
    // observeAsState gives null until the LiveData has a value, and null becomes an empty list.
    // System entities are dropped before the list reaches the grid path.
    val entities = viewModel.entities.observeAsState().value?.filter { entity ->
        !entity.isSystem
    } ?: ArrayList()
    // The Scaffold content lambda holds the whole body, so the topBar and floatingActionButton
    // slots stay separate from the scrolling content.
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
            if (viewModel.screenConfig.showFab()) {
                // showFab is read on every composition rather than remembered, so the button
                // follows the current screen config.
                floatingButton(activity)
            }
        },
        floatingActionButtonPosition = FabPosition.End
    ) {
        // When content is allowed, the layout depends on useGrid: a two-column lazy grid fed
        // through dashboardGridItems, or a scrolling column filled by DashboardContent.
        if (showContent) {
            if (useGrid) {
                // The grid uses a fixed two columns whatever the screen width, and receives all
                // section flags plus useGrid itself.
                LazyVerticalGrid(columns = GridCells.Fixed(2)) {
                    dashboardGridItems(
                        showTotal,
                        accountsView,
                        showWidgets,
                        viewModel,
                        showAccounts,
                        folders,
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
                // A fresh scroll state is remembered here for the column. widgetsMode is passed on
                // as DashboardContent's showCompact argument.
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
            // fillMaxSize together with Arrangement.Center places the empty view in the middle of
            // the screen. The vertical scroll keeps it reachable when the screen is shorter than
            // the view.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center
            ) {
                // The empty view shows a lock icon, the empty-dashboard text and an action label.
                // Its callback opens the profile screen.
                buildEmptyView(
                    Icons.Rounded.Lock,
                    stringResource(StringRes.empty_dashboard_text),
                    stringResource(StringRes.empty_dashboard_action),
                    { Navigator.navigateToProfile(navController) /* the account screen */ }
                )
            }
        }
    }
}

/**
 * Emits its sections straight into the caller's scrolling Column, so the order of the if blocks
 * below is the on-screen order. Each block is independent: a false flag or empty data removes that
 * section and nothing else.
 */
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
    // This item is built on each composition with the fixed id 1 and an icon name that
    // StatusResources.iconForName resolves below.
    val dashData = MenuItem(
        id = 1L,
        mobileIconName = "view_agenda_rounded",
        title = stringResource(StringRes.data),
        enabledMobileUi = true
    )
    // The upgrade prompt appears only for users without premium, and only when the setting allows
    // it.
    if (!viewModel.hasPremium() && viewModel.settings.showUpTariffItem()) {
        MenuItemUpTariff(viewModel, showUpTariff)
    }
    if (showDataItem) {
        // The nullable MenuItem fields fall back to id 1 and empty strings, as in every other row
        // built from a MenuItem in this file.
        val id = dashData.id ?: 1L
        val title = dashData.title ?: ""
        val iconName = dashData.mobileIconName ?: ""
        // The row is marked selected while the current screen is DATA_SCREEN. The action icon
        // opens the data actions menu, and a plain click either shows the limit dialog or resets
        // the list state and opens the data screen.
        MenuItemRow(
            dashData,
            id,
            title,
            icon = StatusResources.iconForName(iconName),
            isSelected = viewModel.currentScreen.value == AvailableMobileComposeScreen.DATA_SCREEN,
            isCard = showUpTariff,
            actionIcon = Icons.Rounded.ViewAgenda,
            onActionButtonClick = { Navigator.navigateToDataActionsMenu(navController) },
            onClick = {
                if (viewModel.isLimited()) {
                    // A limited user only has the limit dialog state set to true. None of the
                    // search or filter state is touched.
                    viewModel.limitDialogState().value = true
                } else {
                    // Clear the search and filter texts before opening the data screen
                    viewModel.editorState.fields.searchText.value = ""
                    // The list query, sort order and filter are cleared along with the editor
                    // search text, so the data screen opens with no leftover criteria.
                    viewModel.listState.query.value = ""
                    viewModel.editorState.fields.sortOrder.value = ""
                    viewModel.listState.filter.value = ""
                    // The reload and clearFilters run before navigate, so the reset state is
                    // already in place when the data screen is reached.
                    viewModel.loadPeopleByFolder()
                    viewModel.clearFilters()
                    Navigator.navigateToData(navController)
                }
            }
        )
        emptyDivider(horizontalSpacing = 12.dp)
    }
    // The timer shows only when totals are enabled and today's count is positive. A count of 0
    // hides it.
    if (showTotal && viewModel.statistics.todayCount.value > 0 /* the day's count */) {
        val start = Calendar.getInstance().getTime()
        // dayStart is startOfDay applied to the current time. end is the current time itself, and
        // dayEnd is endOfDay applied to a separate current-time read. The widget therefore gets
        // three values: the day start, now, and the day end.
        val dayStart = startOfDay(start)
        val end = Calendar.getInstance().getTime()
        val endTime = Calendar.getInstance().getTime()
        val dayEnd = endOfDay(endTime)
        val title = stringResource(StringRes.timer_title)
        val backgroundColor = ColorApp.INSTANCE.getBackgroundTopAppBarColor()
        // A positional call with currentComposer and 0, 0 at the end. The argument order must
        // match TimerWidget's parameter list exactly, because the inline comments are the only
        // labels.
        TimerWidgetsKt.TimerWidget(
            /* start = */ dayStart,
            /* end = */ end,
            /* endDate = */ dayEnd,
            /* showRestSuccess = */ false, false, // compact, showElapsed
            /* openPlannedCalls = */ { Navigator.navigateToCallRecords(navController) },
            /* title = */ title, false, // highlighted
            /* backgroundColor (iconTint) = */ backgroundColor,
            /* onAddClick = */ {
                // Without a context the add click does nothing. With one, the order editor opens
                // for a new order stamped with the time of the click.
                if (context != null) {
                    NavigationRoutes.navigateToOrderEditScreenNewOrder(
                        navController,
                        Calendar.getInstance().getTime(),
                        null, null, context // no customer e-mail, no resource
                    )
                }
            },
            currentComposer, 0, 0
        )
    }
    // One MoneyWidget is shown per account widget. A null accountsView or a null list shows none.
    val widgets = accountsView?.getWidgets()
    if (widgets != null) {
        for (account in widgets) {
            // Each card shows the budget header, the account's title, its value and its value text
            // on the top-app-bar background colour.
            MoneyWidget.moneyWidget(
                /* header = */ stringResource(StringRes.budget),
                /* text = */ account.getTitle(),
                /* value = */ account.getValue(),
                /* currency = */ account.getValueText(), false, // isDarkTheme (left to its default)
                /* backgroundColor = */ ColorApp.INSTANCE.getBackgroundTopAppBarColor(),
                /* action = */ {
                    // The budget activity class is looked up by key at click time. If the lookup
                    // returns null, or context is null, nothing starts.
                    val budgetActivity = resolveActivityClass("MAIN_BUDGET_SCREEN")
                    if (budgetActivity != null) {
                        context?.startActivity(Intent(context, budgetActivity))
                    }
                },
                /* setIncome = */ {
                    // The cast requires the activity to be a FragmentActivity, because the
                    // operations dialog needs its supportFragmentManager. Any other Activity makes
                    // this click throw ClassCastException. The expense action below uses the same
                    // cast.
                    Navigator.showNewOperationsDialog(
                        (activity as FragmentActivity).supportFragmentManager,
                        TransactionType.Income
                    )
                },
                /* setExpense = */ {
                    Navigator.showNewOperationsDialog((activity as FragmentActivity).supportFragmentManager, TransactionType.Expense)
                },
                currentComposer, 0, 0x10 // 0x10: isDarkTheme left to its default
            )
        }
    }
    // getWidgets is read again here. The divider appears only when at least one widget exists, so
    // a null view or an empty list adds no divider.
    val widgetCount = accountsView?.getWidgets()?.size ?: 0
    if (widgetCount > 0) {
        emptyDivider(horizontalSpacing = 12.dp)
    }
    if (showWidgets) {
        // The first screen whose gId is "main_screen" is used. If none matches, mainScreen stays
        // null and is still passed to BuildMenuItems.
        var mainScreen: Screen? = null
        for (s in viewModel.screens) { // the active scheme's screens
            if (s.gId == "main_screen") {
                mainScreen = s
                break
            }
        }
        // BuildMenuItems gets the found screen, a fixed true, the upgrade flag and showCompact,
        // which carries DashboardScreen's widgetsMode.
        BuildMenuItems(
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
        // Folder entries come from settings.folderItems(). addMenu true and the background header
        // colour are fixed here.
        FoldersMenuItems(
            viewModel,
            true,
            scope,
            modalBottomSheetState,
            navController,
            viewModel.settings.folderItems(),
            headerColor = AppColors.background(),
            addMenu = true
        )
    }
    if (showEntities) {
        // The entity menu gets the entity items from settings, two false flags and the background
        // colour. It is called positionally with the composer at the end.
        EntitiesScreen.entitiesMenuItems(
            viewModel,
            true,
            showUpTariff,
            scope,
            modalBottomSheetState,
            navController,
            viewModel.settings.entityItems(),
            false,
            false,
            AppColors.background(),
            currentComposer, 0, 0 // Java: the Composer passed by hand, no defaults
        )
    }
    // This divider separates the content sections above from the account and app rows below,
    // whichever of them are shown.
    emptyDivider(horizontalSpacing = 10.dp)
    // Each of these rows depends on a flag that was remembered in DashboardScreen, and the rows
    // keep this order: account, tariffs, community, feedback, invite, version.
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
        // The settings item has no id, so the fallback below gives it id 1.
        val settingsItem = MenuItem(
            mobileIconName = "Outlined.Settings",
            title = stringResource(StringRes.settings)
        )
        // A list divider sets the settings row apart from the rows above it.
        MenuListDivider()
        val id = settingsItem.id ?: 1L
        val title = settingsItem.title ?: ""
        val iconName = settingsItem.mobileIconName ?: ""
        // The settings row is never marked selected. Its click opens preferences through the
        // activity rather than the nav controller.
        MenuItemRow(
            settingsItem,
            id,
            title,
            icon = StatusResources.iconForName(iconName),
            isSelected = false,
            onClick = { Navigator.openPreferences(activity) }
        )
    }
}

/**
 * Shows the view model's account item as a V2 card row, preceded by a 20 dp divider. The main
 * click opens the profile screen, and the person action icon opens preferences.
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
        MenuItemRow(
            accountsItem,
            id,
            title,
            subtitle,
            icon = StatusResources.iconForName(iconName),
            isSelected = false,
            isCard = showUpTariff,
            useCardLayout = false,
            useCardLayoutV2 = true,
            actionIcon = Icons.Rounded.Person,
            onActionButtonClick = { Navigator.openPreferences(activity) },
            onClick = { Navigator.navigateToProfile(navController) }
        )
    }
}

/**
 * Shows the installed version and opens the app's store page on click. It is preceded by a 10 dp
 * divider and followed by a 100 dp spacer.
 */
@Composable
fun MenuItemAppVersion(activity: Activity) {
    Column {
        emptyDivider(horizontalSpacing = 10.dp)
        val title = stringResource(StringRes.app_version)
        val versionText = StringRes.version_format
        val application = activity.getApplication()
        // The version name comes from the Application and is formatted into version_format as its
        // only argument.
        val versionName = application.getAppVersionName()
        val name = versionName
        val formatArgs = arrayOf<Any>(name)
        prefItem(
            id = 1L,
            title = title,
            summary = stringResource(versionText, *formatArgs),
            icon = Icons.Rounded.Info,
            showDivider = true,
            onClick = {
                val packageName = activity.getPackageName()
                FileSharer.openUrl(activity, getPlayStoreUrl(packageName))
            }
        )
        // Adds 100 dp of empty height below the version row.
        emptyDivider(height = 100.dp)
    }
}

/**
 * A single preference row with a fixed id of 1. Its click opens the feedback menu through the nav
 * controller.
 */
@Composable
fun MenuItemFeedback(navController: NavHostController) {
    prefItem(
        id = 1L,
        title = stringResource(StringRes.feedback),
        summary = stringResource(StringRes.feedback_summary),
        icon = Icons.Outlined.Feedback,
        showDivider = true,
        onClick = { Navigator.navigateToFeedbackMenu(navController) }
    )
}

/**
 * Builds a row with no summary. Its click shares a link built from the activity's package name
 * through FileSharer.shareLink.
 */
@Composable
private fun MenuItemInviteFriends(viewModel: MainViewModel, activity: Activity) {
    prefItem(
        id = 1L,
        title = stringResource(StringRes.invite_friends),
        icon = Icons.Rounded.Share,
        showDivider = true,
        onClick = { FileSharer.shareLink(activity, activity.packageName) /* the app's store page shared */ }
    )
}

/**
 * Uses a drawable resource for its icon instead of a vector. The community URL is read from string
 * resources when the row is clicked.
 */
@Composable
fun MenuItemJoinCommunity(navController: NavHostController, activity: Activity) {
    prefItem(
        id = 1L,
        title = stringResource(StringRes.join_community),
        summary = stringResource(StringRes.join_community_summary),
        showDivider = true,
        iconRes = DrawableRes.community_icon,
        onClick = {
            FileSharer.openUrl(activity, activity.getString(StringRes.community_url))
        }
    )
}

/**
 * Shows the view model's tariffs item as a V2 card row with no action icon. A click starts
 * OfferActivity directly.
 */
@Composable
private fun MenuItemTariffs(
    viewModel: MainViewModel,
    showUpTariff: Boolean,
    navController: NavHostController,
    activity: Activity
) {
    val tariffItem = viewModel.tariffsMenuItem()
    Column {
        val id = tariffItem.id ?: 1L
        val title = tariffItem.title ?: ""
        val subtitle = tariffItem.subTitle ?: ""
        val iconName = tariffItem.mobileIconName ?: ""
        MenuItemRow(
            tariffItem,
            id,
            title,
            subtitle,
            icon = StatusResources.iconForName(iconName),
            isSelected = false,
            isCard = showUpTariff,
            useCardLayout = false,
            useCardLayoutV2 = true,
            onClick = { OfferActivity.start(activity) }
        )
    }
}

/**
 * Unlike the other MenuItem rows, this one uses the item's mobileIcon directly instead of
 * resolving an icon name. It draws a border in the accent colour and is followed by a plain
 * divider.
 */
@Composable
private fun MenuItemUpTariff(viewModel: MainViewModel, showUpTariff: Boolean) {
    val upTariffItem = viewModel.upTariffMenuItem()
    Column {
        val id = upTariffItem.id ?: 1L
        val title = upTariffItem.title ?: ""
        val subtitle = upTariffItem.subTitle ?: ""
        MenuItemRow(
            upTariffItem,
            id,
            title,
            subtitle,
            icon = upTariffItem.mobileIcon,
            isSelected = false,
            isCard = showUpTariff,
            useCardLayout = false,
            useCardLayoutV2 = false,
            showBorder = true,
            borderColor = accentColor(), // the upgrade colour
            onClick = {
                val activityRef = viewModel.activity
                viewModel.openSection(activityRef!!, SettingsSection.OFFER)
            }
        )
        emptyDivider()
    }
}
