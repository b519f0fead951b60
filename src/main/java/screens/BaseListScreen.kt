package screens

import androidx.compose.material.FabPosition
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.compose.base.BaseScreen
import app.ui.components.BackButtonStyle

// Written for the gap: the titled list screen the features list (app.ui.entitydetails.FeaturesScreen) builds under this
// name; it is BaseScreen's list screen (app.compose.base), its arguments in their places there: [topContent] the
// floating button, [topTitleContent] the content over an empty list. BaseScreen takes no compact flag or FAB position.
@Composable
fun <T> buildBaseListScreen(
    title: String, data: List<T>, backAction: BackButtonStyle, showTitle: Boolean, scaffoldState: ScaffoldState,
    onAction: (T) -> Unit, onBackButton: (() -> Unit)?, topContent: @Composable () -> Unit,
    topTitleContent: @Composable () -> Unit, isCompact: Boolean, elevation: Dp, fabPosition: FabPosition,
    content: @Composable (T) -> Unit,
) = BaseScreen(title, data, backAction, showTitle, scaffoldState, onAction, onBackButton, topContent, topTitleContent, elevation, content)
