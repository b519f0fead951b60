/*
 * Builds the search screen from the screen entry whose gId is "search_screen". That entry's menu
 * supplies the section titles and the composed views. The query is read from the audio player's
 * searchQuery state. The callbacks start authorization, write typed text back into that state, and
 * close the sheet.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import app.compose.navigation.ScreenHost
import app.main.MainViewModel
import app.search.compose.SearchScreen
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.sections.Section

@Composable
internal fun SearchScreenContent(
    viewModel: MainViewModel,
    screenHost: ScreenHost,
    coroutineScope: CoroutineScope,
    drawerState: ScaffoldState,
    context: Context,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // When no screen matches or its menu is null, the list is empty and no sections appear.
    val menu = viewModel.screens.
                    firstOrNull { it.gId == "search_screen" }?.menu ?: ArrayList()
    // Read through delegation, so this composable recomposes when SearchQueryChangedAction changes
    // the value.
    val currQuery by viewModel.audioPlayer.searchQuery
    // Null menu titles become empty section names.
    SearchScreen(
        currQuery,
        menu.map { Section(it.title ?: "") },
        getComposeViewsFromMenu(
            names = menu,
            dayInfo = null,
            viewModel = viewModel,
            navController = screenHost,
            scope = coroutineScope,
            scaffoldState = drawerState,
            context = context
        ),
        AuthorizeClickAction(viewModel, context),
        queryChanged = SearchQueryChangedAction(viewModel),
        closeSheet = CloseSheetAction(screenHost)
    )
}
