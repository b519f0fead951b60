/*
 * Lays out the body of the folders screen as one column: a folders section drawn by
 * FoldersMenuItems, then a people section drawn by entitiesMenuItems. Both sections take their
 * expanded flags from the view model's fileStore. They share the same view model, coroutine scope,
 * header state, screen host and background colour. The search flag read from searchState goes only
 * to the folders section.
 */
package app.folders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.main.MainViewModel
import app.ui.entitydetails.entitiesMenuItems
import kotlinx.coroutines.CoroutineScope
import m0.h2_2
import theme.backgroundColor
import x.m0_2
import x4.z_2

internal class FoldersListLayout(
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val headerState: h2_2,
    private val screenHost: z_2,
    private val searchState: MutableState<Boolean>
) {
    @Composable
    fun Content(
        innerPadding: m0_2
    ) {
        // The whole list scrolls as one, so both sections move together.
        // The scaffold's inner padding keeps it clear of the app bars.
        Column(
            modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading a Compose MutableState during composition subscribes this column, so
            // toggling search mode recomposes it with the new flag.
            val localSearchMode = searchState.value

            val folders = viewModel.fileStore.isFoldersExpanded()
            // foldersOnly and privacyEnabled are fixed at true, so only the expanded flag and
            // searchMode change between compositions.
            FoldersMenuItems(
                viewModel = viewModel,
                foldersOnly = true,
                coroutineScope = scope,
                headerState = headerState,
                screenHost = screenHost,
                folders = folders,
                background = backgroundColor(),
                privacyEnabled = true,
                searchMode = localSearchMode
            )

            // The people section sits under the folders one in the same column, so expanding
            // folders pushes it further down the scroll.
            val people = viewModel.fileStore.isPeopleExpanded()
            // Unlike the folders call, this one also passes notesmanPlayer, and it sets showFiles
            // and showSubscriptions to false.
            entitiesMenuItems(
                viewModel = viewModel,
                notesmanPlayer = true,
                foldersOnly = true,
                coroutineScope = scope,
                headerState = headerState,
                screenHost = screenHost,
                people = people,
                showFiles = false,
                showSubscriptions = false,
                background = backgroundColor()
            )
        }
    }
}
