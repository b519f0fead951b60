/*
 * Shows the details of one day chosen by the route's dayId argument. The day is looked up in the
 * view model's day list, a search menu is built for it, and the menu's titles and composed views
 * go to CalendarDayDetails together with a back action. Nothing is drawn when no day matches.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.calendar.compose.CalendarDayDetails
import app.compose.navigation.ScreenHost
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun DayDetailScreenContent(
    viewModel: MainViewModel,
    screenHost: ScreenHost,
    coroutineScope: CoroutineScope,
    drawerState: ScaffoldState,
    context: Context,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // A missing argument gives dayId 0; a non-numeric value such as "x" makes toInt throw.
    val dayId = entry.arguments?.getString("dayId")?.toInt() ?: 0
    val days = viewModel.days
    // If ids repeat, the first match wins; with no match, day stays null and the screen stays
    // empty.
    val day = days.firstOrNull { it.id == dayId }
    val menu = viewModel.buildSearchMenu(day)
    day?.let {
        // BuildDayDetails is CalendarDayDetails (day, pages, pagesContent, onClickNavBack); both calls take their arguments in order.
        CalendarDayDetails(
            it,
            menu.map { mi -> mi.title ?: "" },
            getComposeViewsFromMenu(
                it,
                menu,
                viewModel,
                screenHost,
                coroutineScope,
                drawerState,
                context
            ),
            NavigateBackAction(screenHost)
        )
    }
}
