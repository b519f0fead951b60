/*
 * Draws a scrolling list of calendar days with Jetpack Compose, plus a separate details screen for
 * one day, and registers the list under a navigation route. buildGraphCalendarScreen hosts
 * BuildCalendarScreen, which reads the view model and hands its days to CalendarScreen.
 * CalendarScreen draws an optional timer and then one CalendarRow per day, built from
 * BuildDayInfo, BuildBodyRow and BuildDayAction. Taps travel back up as lambdas: a row tap opens
 * the day details by id, and the plus button opens the new-task editor with that day's dateTime.
 * CalendarDayDetails shows a date title above BuildContent, where a tab row and a horizontal pager
 * share one pager state.
 */
package app.calendar.compose

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.main.MainViewModel
import app.navigation2.openCalendarDayDetailsScreen
import app.navigation2.openNewTaskEasyEditScreen
import app.res.R
import theme.AppColors
import app.ui.theme.secondaryTextColor // app.theme holds it as a val; the function is app.ui.theme's
import app.theme.todayTextColor
import app.time.endOfDay
import app.time.formatDateTime
import app.time.isToday
import app.time.startOfDay
import app.ui.components.BackButtonStyle
import app.ui.components.buildDesignAppBar
import app.ui.components.title
import app.ui.folders.TimerWidgetsKt
import androidx.compose.runtime.currentComposer
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo
import androidx.navigation.NavHostController

/**
 * Shows the day's body text, or a placeholder in a secondary color when the body is empty after
 * trimming. A body of "  " therefore counts as empty and gets the placeholder.
 */
@Composable
internal fun BuildBodyRow(day: DayInfo) {
    val bodyText = if (day.body.trim().isEmpty()) stringResource(R.string.empty_day_body) else day.body
    val bodyColor = if (day.body.trim().isEmpty()) secondaryTextColor() else AppColors.textPrimary
    Text(
        text = bodyText,
        color = bodyColor,
        fontSize = 16.sp
    )
}

/**
 * Nothing is composed unless the view model's bound value is positive. With a bound of 0 the route
 * renders a blank area. Otherwise the view model's days go to CalendarScreen, and both taps are
 * turned into navigation calls on navController.
 */
@Composable
internal fun BuildCalendarScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
    context: Context,
    backButtonStyle: BackButtonStyle = BackButtonStyle.LargeSimple,
    onNavigateBack: () -> Unit = {}
) {
    val bounds = viewModel.boundViewModel.bound.value
    if (bounds > 0) {
        val days = viewModel.days

        CalendarScreen(
            data = days,
            backButtonStyle = backButtonStyle,
            onNavigateBack = onNavigateBack,
            onClickDay = {
                openCalendarDayDetailsScreen(navController, it.id)
            },
            onClickAction = {
                openNewTaskEasyEditScreen(
                    navController = navController,
                    dateTime = it.dateTime,
                    context = context
                )
            }
        )
    }
}

/**
 * Links a scrollable tab row to a horizontal pager through one remembered pager state.
 * pagesContent is indexed by page position, so it needs at least pages.size entries; a shorter
 * list throws when the pager reaches a missing index.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun BuildContent(pages: List<String>, scope: CoroutineScope, pagesContent: List<@Composable () -> Unit>) {
    // This one state drives both the selected tab and the indicator offset, so swiping the pager
    // moves the tab highlight, and tapping a tab moves the pager.
    val pagerState = rememberPagerState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = AppColors.background(),
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
                )
            }
        ) {
            // Tab order follows the pages list, so tab index i maps to pagesContent[i] in the
            // pager below.
            pages.forEachIndexed { index, page ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        scope.launch {
                            // animateScrollToPage suspends, so it must run in a coroutine; the
                            // caller's scope is used here.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        Text(text = page.uppercase())
                    }
                )
            }
        }
        HorizontalPager(
            count = pages.size,
            modifier = Modifier.fillMaxSize(),
            state = pagerState
        ) { pageIndex ->
            pagesContent[pageIndex]()
        }
    }
}

/**
 * Plus button that hands its own day back to the caller. The icon has no content description.
 */
@Composable
internal fun BuildDayAction(day: DayInfo, onClick: (DayInfo) -> Unit) {
    IconButton(onClick = { onClick(day) }) {
        Icon(
            Icons.Default.Add,
            contentDescription = null
        )
    }
}

/**
 * Stacks weekday, day number and month in one column. All three use the highlight color when the
 * day's dateTime falls on today.
 */
@Composable
internal fun BuildDayInfo(day: DayInfo) {
    Column(
        modifier = Modifier.padding(end = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val textColor = if (day.dateTime.isToday()) {
            todayTextColor()
        } else {
            AppColors.textPrimary
        }

        Text(
            text = day.dayOfWeek,
            color = textColor,
            fontWeight = FontWeight.Medium
        )

        Text(
            text = day.dayNumber,
            color = textColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = day.month,
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Day details screen: the top bar shows the formatted date and a back button that calls
 * onClickNavBack. The body is the tabbed pager built from pages and pagesContent.
 */
@Composable
fun CalendarDayDetails(
    day: DayInfo,
    pages: List<String>,
    pagesContent: List<@Composable () -> Unit>,
    onClickNavBack: () -> Unit,
) {
    val context = LocalContext.current
    // This scope is tied to this composition and is passed down, so tab-click animations launched
    // from BuildContent are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = day.dateTime.formatDateTime(context),
                        fontFamily = FontFamily(Font(R.font.title_font))
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onClickNavBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {},
                backgroundColor = AppColors.background(),
                elevation = 0.dp
            )
        }
    ) {
        BuildContent(pages, scope, pagesContent)
    }
}

/**
 * One list row: day info on the left, body text, then the action button pushed to the far end. The
 * whole row is clickable and reports the day through onClickDay.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun CalendarRow(
    day: DayInfo,
    onClickDay: (DayInfo) -> Unit,
    onClickAction: (DayInfo) -> Unit
) {
    ListItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 0.dp)
            .combinedClickable(
                // Long presses are consumed without an action
                onLongClick = {},
                onClick = { onClickDay(day) }
            )
    ) {
        Row(
            modifier = Modifier.padding(vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BuildDayInfo(day)

            BuildBodyRow(day)

            // The weighted spacer takes all the remaining width, which keeps the plus button
            // pinned to the row's end whatever the body length.
            Spacer(modifier = Modifier.weight(1f))

            BuildDayAction(day, onClickAction)
        }
    }
}

/**
 * Calendar list screen. The top bar gets the given back style and callback. When showTimer is
 * true, a timer widget sits above the day list.
 */
@Composable
fun CalendarScreen(
    data: List<DayInfo>,
    showTimer: Boolean = true,
    backButtonStyle: BackButtonStyle = BackButtonStyle.LargeSimple,
    onNavigateBack: () -> Unit = {},
    onClickDay: (DayInfo) -> Unit,
    onClickAction: (DayInfo) -> Unit
) {
    val screenTitle = stringResource(R.string.calendar_title)
    Scaffold(
        topBar = {
            buildDesignAppBar(
                // its one action is the search
                style = backButtonStyle,
                title = screenTitle,
                onClick = {},
                actions = {},
                showSearch = false,
                onNavigateBack = onNavigateBack,
                elevation = 0.dp
            )
        }
    ) {
        Column {
            if (showTimer) {
                // The timer gets today's start, the current time and today's end, so it measures
                // the current moment against the bounds of the current day.
                TimerWidgetsKt.TimerWidget(
                    /* currentRelatedStartTime = */ Calendar.getInstance().time.startOfDay(),
                    /* currentTime = */ Calendar.getInstance().time,
                    /* currentRelatedEndTime = */ Calendar.getInstance().time.endOfDay(),
                    /* isExpanded = */ false, false, // compact, showElapsed
                    null, null, false, 0L, null, currentComposer, 0, 0x3E0 // 0x3E0: onClick, title, highlighted, iconTint, onTimerClick left to their defaults
                )
            }
            LazyColumn(
                modifier = Modifier.padding(vertical = 0.dp),
                contentPadding = PaddingValues(bottom = 20.dp)
            ) {
                // For 3 days, lastIndex is 2, so dividers follow rows 0 and 1 only.
                itemsIndexed(data) { index, day ->
                    CalendarRow(day, onClickDay, onClickAction)
                    // Divider between rows, not after the last one
                    if (index < data.lastIndex) {
                        Divider(thickness = 0.5.dp)
                    }
                }
            }
        }
    }
}

/**
 * Shows a title with query placed into a fixed sentence. Without an argument it uses "...".
 */
@Composable
fun EmptyView(query: String = "...") {
    title(text = "Здесь будут $query на выбранную дату...")
}

/**
 * Registers the calendar list under the "calendar_screen" route. It uses the small back-button
 * style, and back pops the navigation stack.
 */
internal fun NavGraphBuilder.buildGraphCalendarScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
    context: Context
) {
    composable("calendar_screen") {
        BuildCalendarScreen(
            viewModel = viewModel,
            navController = navController,
            context = context,
            backButtonStyle = BackButtonStyle.SmallWithBackButton,
            onNavigateBack = { navController.popBackStack() }
        )
    }
}
