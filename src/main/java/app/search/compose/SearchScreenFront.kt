package app.search.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import net.pelrelin.pelrelin_features.client.models.sections.Section

// The Kotlin callers (app.ui.compose SearchScreenContent.kt, MainScreen.kt) call the search screen
// as a composable SearchScreen with its Kotlin names and defaults (the last two named closeSheet and queryChanged); the
// screen is the compiled SearchScreenKt.SearchScreen (Java, Composer passed by hand), handed on here.
// A composable lambda is at run time the Function2 it takes (handed on unchecked, as theme.AppDefaultTheme does).
@Suppress("UNCHECKED_CAST")
@Composable
fun SearchScreen(
    query: String,
    pages: List<Section>,
    pagesContent: List<@Composable () -> Unit>,
    onClickLogin: () -> Unit,
    showButton: Boolean = true,
    closeSheet: () -> Unit = {},
    queryChanged: (String, Boolean) -> Unit = { _, _ -> }
) = SearchScreenKt.SearchScreen(
    query, pages, (pagesContent as Any) as List<Function2<Composer, Int, Unit>>, onClickLogin, showButton, closeSheet,
    queryChanged, currentComposer, 0, 0
)
