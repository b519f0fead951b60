/*
 * Builds the app's Compose navigation menus: a bottom navigation bar and a scrollable menu sheet.
 * BuildMainDynamicMenu stacks optional sections from top to bottom: the top section, the account
 * header, trends and timer rows, widget cards, the main menu built from the "main_screen" screen,
 * the shared and additional sections, and then the bottom section. BuildMainMenu and
 * BuildMenuItems turn that screen's enabled MenuItems into MenuItemRow entries and report whether
 * any were drawn, and that flag is passed on to the later sections. Clicks either hide the modal
 * sheet and set viewModel.currentScreen, or go through handleTargetAction, handleMenuItemClick and
 * Navigator. JvmMultifileClass lets these functions share the MenuKt facade class with other files
 * that use the same JvmName.
 */
@file:JvmName("MenuKt")
@file:JvmMultifileClass

package app.menu

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.rounded.OpenInNew
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.R
import app.additional.AdditionalMenuSection
import app.feedback.FeedbackType
import app.navigation.StatusResources
import app.main.MainViewModel
import app.navigation2.Navigator
import app.sections.SharedMenuSection
import theme.AppColors
import app.theme.primaryColor
import app.theme.secondaryTextColor
import app.time.DateExtensionsKt.endOfDay
import app.time.DateExtensionsKt.startOfDay
import app.ui.buttons.HeaderIconButton
import app.ui.common.MenuPlaceholder
import app.ui.common.MenuSpacer
import app.ui.compose.hideModalBottomSheet as hideMenuSheet
import app.ui.compose.handleMenuItemClick as onMenuItemClick
import app.ui.folders.TimerWidgetsKt
import androidx.compose.runtime.currentComposer
import app.ui.folders.WidgetCard
import app.ui.header.MenuBottomSection
import app.ui.header.MenuTopSection
import app.widgets.WidgetsState
import automation.ui.handleTargetAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.Group
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.Screen
import java.util.Calendar

/**
 * Renders one BottomNavigationItem for each entry that viewModel.buildMenuItems returns, with a
 * flat surface-coloured bar.
 */
@Composable
fun BottomMainMenuV2(
    activity: Activity,
    navController: NavHostController,
    modalBottomSheetState: ModalBottomSheetState,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    isTrendsVisible: Boolean = false
) {
    BottomNavigation(
        backgroundColor = AppColors.surface,
        elevation = 0.dp
    ) {
        // The list is rebuilt from the view model each time the bar's content recomposes, using
        // the scope, sheet state and controller passed in.
        val navigationItems = viewModel.buildMenuItems(scope, modalBottomSheetState, navController)
        navigationItems.forEach { item ->
            val selectedColor = primaryColor
            val unselectedColor = secondaryTextColor
            // Selection comes from each item's own isActiveCondition, so the bar does not compare
            // items with a route itself.
            val selected = item.isActiveCondition()
            val title = item.title
            // A tap does nothing when onClickActionButtonPayload is null. The icon gets a content
            // description only when isTrendsVisible is true, and the label slot is left out when
            // the title is null or blank, so a title of " " shows no label.
            BottomNavigationItem(
                selected = selected,
                onClick = { item.onClickActionButtonPayload?.invoke() },
                icon = {
                    Icon(
                        imageVector = StatusResources.INSTANCE.iconForName(item.mobileIconName ?: ""),
                        contentDescription = if (isTrendsVisible) item.title else null
                    )
                },
                label = if (title.isNullOrBlank()) null else ({ Text(title) }),
                alwaysShowLabel = true,
                selectedContentColor = selectedColor,
                unselectedContentColor = unselectedColor
            )
        }
    }
}

/**
 * Composes the whole menu sheet inside one scrolling column. Each Boolean switches one section on
 * or off. hideMainMenu moves the main menu out of the column and into the shared section's
 * content.
 */
@Composable
fun BuildMainDynamicMenu(
    viewModel: MainViewModel,
    activity: Activity?,
    widgetsState: WidgetsState?,
    showTimer: Boolean = false,
    showSharedSection: Boolean = true,
    showAdditionalSection: Boolean = true,
    scope: CoroutineScope? = null,
    modalBottomSheetState: ModalBottomSheetState? = null,
    navController: NavHostController? = null,
    isVisibilityDDND: Boolean = true,
    isChatAvailable: Boolean = true,
    showInsights: Boolean = true,
    showHeader: Boolean = true,
    isChargeAvailable: Boolean = true,
    isInternalRegistries: Boolean = true,
    sharedSectionExpanded: Boolean = true,
    additionalSectionExpanded: Boolean = true,
    isCard: Boolean = true,
    hideMainMenu: Boolean = false,
    isSubscriptionPro: Boolean
) {
    // Both values are fixed for the composition's lifetime: isTrendsVisible false skips the trends
    // block below, and isDataVisible true makes BuildMainMenu draw its Data row.
    val isDataVisible = remember { true }
    val isTrendsVisible = remember { false }
    // The minimum height makes the surface measure at least 1dp tall even when every section below
    // is turned off and draws nothing.
    Surface(modifier = Modifier.defaultMinSize(minHeight = 1.dp)) {
        // Vertical scrolling lets a menu taller than the sheet be read in full.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showInsights) {
                MenuTopSection()
            } else {
                MenuSpacer(height = 10.dp)
            }
            if (showHeader) {
                MenuSheetHeaderV1(
                    activity,
                    viewModel,
                    navController,
                    isVisibilityDDND,
                    isChatAvailable,
                    isChargeAvailable,
                    isInternalRegistries
                )
                MenuListDivider()
            }
            // Takes the first screen whose gId is "main_screen". When none matches, screen is null
            // and BuildMenuItems shows MenuPlaceholder instead of rows.
            val screen = viewModel.screens // the active scheme's screens
                .firstOrNull { it.gId == "main_screen" }

            if (isTrendsVisible) {
                val item = MenuItem(
                    id = 1L,
                    mobileIconName = "insights_rounded",
                    title = stringResource(R.string.trends)
                )
                MenuItemRow(
                    item = item,
                    id = item.id ?: 1L,
                    title = item.title ?: "",
                    icon = StatusResources.INSTANCE.iconForName(item.mobileIconName ?: ""),
                    isSelected = viewModel.currentScreen.value == AvailableMobileComposeScreen.TRENDS_SCREEN,
                    isCard = isCard,
                    onClick = {
                        if (scope != null && modalBottomSheetState != null) {
                            // The sheet is hidden only when both scope and sheet state were
                            // supplied, but the screen switch below runs in either case.
                            hideMenuSheet(scope, modalBottomSheetState)
                        }
                        viewModel.currentScreen.value = AvailableMobileComposeScreen.TRENDS_SCREEN
                    }
                )
            }

            // The timer appears only when requested and today's count is positive. A count of 0
            // hides it even when showTimer is true.
            if (showTimer && viewModel.statistics.todayCount.value > 0) {
                // Each Calendar.getInstance() call reads the clock again. The start and end values
                // bound the current day, and now lies between them.
                val startDate = startOfDay(Calendar.getInstance().time)
                val now = Calendar.getInstance().time
                val endDate = endOfDay(Calendar.getInstance().time)
                // The arguments are positional, so their order must match TimerWidget's parameter
                // list exactly. The inline markers name each slot.
                TimerWidgetsKt.TimerWidget(
                    /* startDate = */ startDate,
                    /* currentDate = */ now,
                    /* endDate = */ endDate,
                    /* expanded = */ false, false, // compact, showElapsed
                    /* onClick = */ {
                        if (scope != null && modalBottomSheetState != null) {
                            hideMenuSheet(scope, modalBottomSheetState)
                        }
                        // Tapping the timer switches to the Data screen, the same target as the
                        // Data row in BuildMainMenu.
                        viewModel.currentScreen.value = AvailableMobileComposeScreen.DATA_SCREEN
                    },
                    /* title = */ stringResource(R.string.timer_title), false, 0L, // highlighted, iconTint (left to its default)
                    /* onSettingsClick = */ { activity?.let { Navigator.INSTANCE.openPreferences(it) } },
                    currentComposer, 0, 0x100 // 0x100: iconTint left to its default (gray)
                )
            }

            // Draws nothing when widgetsState or its items is null. Every callback of each card
            // needs a non-null activity before it opens preferences through Navigator.
            widgetsState?.items?.forEach { widget ->
                WidgetCard(
                    title = widget.title,
                    text = widget.text,
                    time = widget.time,
                    onClick = { activity?.let { Navigator.INSTANCE.openPreferences(it) } },
                    onEdit = { activity?.let { Navigator.INSTANCE.openPreferences(it) } },
                    onDelete = { activity?.let { Navigator.INSTANCE.openPreferences(it) } }
                )
            }

            // Starts false and takes the result of BuildMainMenu. For example, with hideMainMenu
            // false and three enabled items on the screen, it is true before SharedMenuSection is
            // composed.
            var hasItems = false
            // When hideMainMenu is true this call is skipped, and the same menu is built inside
            // the shared section's content lambda instead.
            if (!hideMainMenu) {
                hasItems = BuildMainMenu(
                    isDataVisible,
                    viewModel,
                    isCard,
                    scope,
                    modalBottomSheetState,
                    hasItems,
                    screen,
                    activity,
                    navController,
                    isSubscriptionPro
                )
            }
            // SharedMenuSection receives hasItems as it stands at call time. AdditionalMenuSection
            // sees a value written inside the lambda only if SharedMenuSection invoked its content
            // during this composition.
            if (showSharedSection) {
                SharedMenuSection(
                    viewModel,
                    hasItems,
                    scope,
                    modalBottomSheetState,
                    navController,
                    sharedSectionExpanded
                ) {
                    // The main menu is rendered inside the section when it is hidden above
                    if (hideMainMenu) {
                        hasItems = BuildMainMenu(
                            isDataVisible,
                            viewModel,
                            isCard,
                            scope,
                            modalBottomSheetState,
                            hasItems,
                            screen,
                            activity,
                            navController,
                            isSubscriptionPro
                        )
                    }
                }
            }
            // The additional section receives the same layout flags as the main menu and is always
            // requested in non-compact form.
            if (showAdditionalSection) {
                AdditionalMenuSection(
                    viewModel,
                    hasItems,
                    isCard,
                    scope,
                    modalBottomSheetState,
                    navController,
                    additionalSectionExpanded,
                    compact = false
                )
            }
            // The bottom section is always the last child of the column, whichever sections above
            // are switched off.
            MenuBottomSection()
        }
    }
}

/**
 * Optionally puts a Data launcher row and a 12dp gap before the screen's items, then returns
 * BuildMenuItems' flag unchanged. watermark becomes that flag's starting value. The Data row
 * itself never sets the flag, and isVisibilityRegistries selects the card layout for every row.
 */
@Composable
private fun BuildMainMenu(
    showDataItem: Boolean,
    viewModel: MainViewModel,
    isVisibilityRegistries: Boolean,
    scope: CoroutineScope?,
    modalBottomSheetState: ModalBottomSheetState?,
    watermark: Boolean,
    navigationItem: Screen?,
    activity: Activity?,
    navController: NavHostController?,
    isSubscriptionPro: Boolean
): Boolean {
    if (showDataItem) {
        // Show a "Data" launcher item at the top of the main menu
        val item = MenuItem(
            id = 1L,
            mobileIconName = "view_agenda_rounded",
            title = stringResource(R.string.data)
        )
        MenuItemRow(
            item = item,
            id = item.id ?: 1L,
            title = item.title ?: "",
            icon = StatusResources.INSTANCE.iconForName(item.mobileIconName ?: ""),
            isSelected = viewModel.currentScreen.value == AvailableMobileComposeScreen.DATA_SCREEN,
            isCard = isVisibilityRegistries,
            onClick = {
                scope?.let { s ->
                    modalBottomSheetState?.let { sheet ->
                        hideMenuSheet(s, sheet)
                    }
                }
                viewModel.currentScreen.value =
                    AvailableMobileComposeScreen.DATA_SCREEN
            }
        )
        MenuSpacer(height = 12.dp)
    }

    return BuildMenuItems(
        activity = activity,
        modalBottomSheetState = modalBottomSheetState,
        navigationItem = navigationItem,
        scope = scope,
        viewModel = viewModel,
        isDarkTheme = watermark,
        isVisibilityRegistries = isVisibilityRegistries,
        navController = navController,
        isSubscriptionPro = isSubscriptionPro
    )
}

/**
 * Draws one MenuItemRow for each enabled item of navigationItem. Returns true once any row is
 * drawn, otherwise the isDarkTheme value passed in. For example, isDarkTheme false with two
 * enabled items gives true, and a null menu gives false.
 */
@Composable
fun BuildMenuItems(
    navigationItem: Screen?,
    viewModel: MainViewModel,
    isDarkTheme: Boolean,
    isVisibilityRegistries: Boolean = false,
    activity: Activity?,
    scope: CoroutineScope?,
    modalBottomSheetState: ModalBottomSheetState?,
    navController: NavHostController?,
    isSubscriptionPro: Boolean
): Boolean {
    var showData = isDarkTheme
    // With no screen, only the placeholder is shown and the result stays equal to isDarkTheme.
    if (navigationItem == null) {
        MenuPlaceholder(viewModel)
    } else {
        // Keeps only items whose enabledMobileUi is true, treating null as false. A null menu list
        // leaves mainMenuItems null, so nothing is drawn.
        val mainMenuItems = navigationItem.menu?.filter { it.enabledMobileUi ?: false }
        mainMenuItems?.forEachIndexed { index, item ->
            val group: Group? = item.group
            if (group != null) {
                // index counts positions in the filtered list, so the first visible item never
                // gets a separator. The card layout uses a 12dp spacer and the list layout uses a
                // divider.
                if (group.id > 0 && index > 0) {
                    if (isVisibilityRegistries) {
                        MenuSpacer(height = 12.dp)
                    } else {
                        MenuListDivider()
                    }
                }
                // The group heading is drawn only when the group is enabled for mobile and has a
                // non-empty title.
                if (group.enabledMobileUi && !group.title.isNullOrEmpty())
                    MenuGroupTitle(group.title)
            }
            val itemId = item.id ?: 1L
            val itemTitle = item.title ?: ""
            val itemSubtitle = item.subTitle ?: ""
            val iconName = item.mobileIconName ?: ""
            // An item is marked active when its target action's pathToAction resolves to the
            // screen currently shown. Items without a target action are never active.
            val isActive = item.mobileTargetAction?.let { targetAction ->
                AvailableMobileComposeScreen
                    .Companion(null).getComposeScreenByName(targetAction.pathToAction) == viewModel.currentScreen.value
            } ?: false

            MenuItemRow(
                item = item,
                id = itemId,
                title = itemTitle,
                subTitle = itemSubtitle,
                icon = StatusResources.INSTANCE.iconForName(iconName),
                isSelected = isActive,
                isCard = isVisibilityRegistries,
                actionIcon = item.iconActionButton,
                actionIconTint = item.iconActionButtonTint,
                webIconTint = item.webIconTint,
                onActionButtonClick = {
                    if (item.onClickActionButtonPayload != null) {
                        item.onClickActionButtonPayload!!()
                    } else {
                        item.actionButtonTargetAction?.let { targetAction ->
                            handleTargetAction(
                                targetAction = targetAction,
                                activity = activity,
                                viewModel = viewModel,
                                scope = scope,
                                sheet = modalBottomSheetState, // handleTargetAction's names
                                host = navController,
                                switchScreen = isSubscriptionPro
                            )
                        }
                    }
                },
                onClick = {
                    onMenuItemClick(
                        item,
                        activity,
                        viewModel,
                        scope,
                        modalBottomSheetState,
                        navController,
                        item.args ?: mutableMapOf(),
                        isSubscriptionPro
                    )
                },
                onWebClick = {
                    item.webTargetAction?.let { targetAction ->
                        handleTargetAction(
                            targetAction = targetAction,
                            activity = activity,
                            viewModel = viewModel,
                            scope = scope,
                            sheet = modalBottomSheetState, // handleTargetAction's names
                            host = navController,
                            switchScreen = isSubscriptionPro
                        )
                    }
                }
            )
            // This is set once per drawn row, so any single row makes the function return true.
            showData = true
        }
    }
    return showData
}

/**
 * Opens the menu sheet from a coroutine, because ModalBottomSheetState.show is a suspend function.
 * The icon is drawn at medium content alpha.
 */
@Composable
fun MenuButtonMenu(scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState) {
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        IconButton(onClick = { scope.launch { modalBottomSheetState.show() } }) {
            Icon(Icons.Filled.Menu, contentDescription = null)
        }
    }
}

@Composable
fun MenuButtonNotification(onClickNotifications: () -> Unit) {
    IconButton(onClick = onClickNotifications) {
        Icon(Icons.Filled.Notifications, contentDescription = null)
    }
}


/**
 * Header row with a title button followed by up to five icon buttons in a fixed order: star, cart,
 * email, close, settings. Each button is gated by its own flag and calls its own callback, and
 * long presses do nothing. For example, isInternalRegistries controls the close button, which
 * calls onClose.
 */
@Composable
@JvmName("menuSheetHeader") // the Java previews (app.menu TitleLambda, CheckboxLambda) call it MenuKt.menuSheetHeader
fun MenuSheetHeader(
    activity: Activity?,
    title: String,
    isVisibilityRegistries: Boolean = false,
    onSettingsClick: () -> Unit = {},
    onClose: () -> Unit = {},
    isVisibilityDDND: Boolean = true,
    isChatAvailable: Boolean = true,
    isChargeAvailable: Boolean = true,
    isInternalRegistries: Boolean = true,
    onRecorderActivity: () -> Unit = {},
    onRecorderCallRecorder: () -> Unit = {},
    onRecorderAgreement: () -> Unit = {},
    onBannerChanged: () -> Unit = {}
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 6.dp, end = 8.dp, bottom = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the title take all width the icons leave free, which pushes the
            // icons to the end of the row. A long title is cut to one line with an ellipsis.
            TextButton(
                onClick = onSettingsClick,
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Each flag below shows one button, and turning all five off leaves only the title.
            if (isVisibilityDDND) {
                HeaderIconButton(onClick = onBannerChanged, onLongClick = {}) {
                    Icon(Icons.Filled.Star, contentDescription = null)
                }
            }
            if (isVisibilityRegistries) {
                HeaderIconButton(onClick = onRecorderAgreement, onLongClick = {}) {
                    Icon(Icons.Filled.ShoppingCart, contentDescription = null)
                }
            }
            if (isChatAvailable) {
                HeaderIconButton(onClick = onRecorderCallRecorder, onLongClick = {}) {
                    Icon(Icons.Filled.Email, contentDescription = null)
                }
            }
            if (isInternalRegistries) {
                HeaderIconButton(onClick = onClose, onLongClick = {}) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
            if (isChargeAvailable) {
                HeaderIconButton(onClick = onRecorderActivity, onLongClick = {}) {
                    Icon(Icons.Filled.Settings, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Connects the shared header to the view model and navigation. isVisibilityRegistries is always
 * false here, so the cart button never appears in this header.
 */
@Composable
private fun MenuSheetHeaderV1(
    activity: Activity?,
    viewModel: MainViewModel,
    navController: NavHostController?,
    isVisibilityDDND: Boolean,
    isChatAvailable: Boolean,
    isChargeAvailable: Boolean,
    isInternalRegistries: Boolean
) {
    val email = viewModel
        .auth
        .pelreLinUser
        .email
    // A blank email, including one made only of spaces, shows the placeholder string instead.
    val title = if (email.isBlank()) {
        stringResource(R.string.account_placeholder)
    } else {
        email
    }
    // Every callback null-checks the activity or navController it needs, so a tap does nothing
    // when that value is missing.
    MenuSheetHeader(
        activity = activity,
        title = title,
        isVisibilityRegistries = false,
        onSettingsClick = { navController?.let { Navigator.INSTANCE.navigateToProfile(it) } },
        onClose = { navController?.popBackStack() }, // the screen closed
        isVisibilityDDND = isVisibilityDDND,
        isChatAvailable = isChatAvailable,
        isChargeAvailable = isChargeAvailable,
        isInternalRegistries = isInternalRegistries,
        onRecorderActivity = { activity?.let { Navigator.INSTANCE.openPreferences(it) } },
        onRecorderCallRecorder = { navController?.let { Navigator.INSTANCE.navigateToFeedbackMenu(it) } },
        onRecorderAgreement = { activity?.let { viewModel.openFeedback(it, FeedbackType.OFFER) } },
        onBannerChanged = { activity?.let { viewModel.openAppReview(it) } }
    )
}
