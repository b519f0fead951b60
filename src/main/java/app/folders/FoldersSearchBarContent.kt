/*
 * Draws the folders screen's app bar with buildDesignAppBar. The title is the string resource that
 * ModificationResources returns for its current category, the actions come from
 * FoldersScreenLambdas, and the filter and refresh menus are hidden.
 */
package app.folders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.modification.ModificationResources
import app.ui.components.BackButtonStyle
import app.ui.components.buildDesignAppBar

internal class FoldersSearchBarContent(
    private val backButtonStyle: BackButtonStyle,
    private val onBack: () -> Unit) {
    @Composable
    fun Content() {
        buildDesignAppBar(
            appBarStyle = backButtonStyle,
            title = stringResource(
                ModificationResources.instance.titleResId(ModificationResources.instance.category)
            ),
            menuItems = FoldersScreenLambdas.instance.appBarActions,
            showFilterMenu = false,
            showRefreshMenu = false,
            onSearch = SearchRequestNullCheck,
            onBackPress = onBack,
            elevation = 0.dp
        )
    }
}
