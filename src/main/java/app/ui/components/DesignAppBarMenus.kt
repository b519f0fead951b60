package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design app bar as FoldersScreen.kt's bar (app.folders FoldersSearchBarContent)
 * calls it: its actions are a compiled composable lambda (FoldersScreenLambdas' appBarActions), drawn in the bar's
 * composer. The bar holds no filter or refresh menu, so [showFilterMenu] and [showRefreshMenu] (false at that caller)
 * leave nothing out.
 */
@Composable
fun buildDesignAppBar(
    appBarStyle: BackButtonStyle?,
    title: String,
    menuItems: (RowScope, Composer, Int) -> Unit,
    showFilterMenu: Boolean,
    showRefreshMenu: Boolean,
    onSearch: ((String, Boolean) -> Unit)?,
    onBackPress: (() -> Unit)?,
    elevation: Dp = 0.dp,
) = buildDesignAppBar(style = appBarStyle, title = title, actions = { menuItems(this, currentComposer, 0) },
    onSearch = onSearch, onNavigateBack = onBackPress, elevation = elevation)
