/*
 * Builds a Compose screen that lists features and lets the user switch each one on or off.
 * BuildFeaturesScreen builds a title from counts, hands the list and two header slots to
 * BaseScreen, and draws every item through FeatureRow. FeatureRow builds a click handler that
 * calls the view model's changeModuleStatus in the given coroutine scope and, in its callback,
 * replaces any visible snackbar with a result message. BuildFeatureRow then picks a Card wrapper
 * or a bare row, and BuildFeatureRowInternal draws the icon, the title and an optional
 * description.
 */
package app.ui.entitydetails

import android.content.Context

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.R

import app.ui.components.BackButtonStyle
import app.ui.components.buildAuthView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.pelrelin.pelrelin_features.client.models.features.Feature

import app.compose.base.BaseScreen

import theme.AppColors
import theme.accentColor
import app.ui.theme.secondaryTextColor

import app.main.MainViewModel

/**
 * items is read during composition, both for the enabled count in the title and as the row source,
 * so changes to this SnapshotStateList recompose the screen.
 */
@Composable
fun BuildFeaturesScreen(
    items: SnapshotStateList<Feature>,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    style: BackButtonStyle = BackButtonStyle.LargeSimple,
    onBackButton: (() -> Unit)? = null
) {
    // The string takes two arguments: the number of enabled entries in items and the size of the
    // view model's features, e.g. 3 enabled rows with 12 features gives the arguments 3 and 12.
    val screenTitle = stringResource(
        R.string.features_title,
        items.count { it.enabled },
        viewModel.features.size // features is the view model's list, not a function
    )

    val elevation = 0.dp
    val fabPosition = FabPosition.Center

    val list = items
    val title = screenTitle
    val backStyle = style
    val showTitle = false
    // A no-op, so toggling never goes through BaseScreen's item callback; it happens only in the
    // click handler that FeatureRow builds for each row.
    val onAction: (Feature) -> Unit = {}
    val onBack = onBackButton
    // When onBackButton is null, this button is still shown, but tapping it does nothing.
    val topContent: @Composable () -> Unit = {
        Button(
            onClick = {
                onBackButton?.invoke()
            },
            modifier = Modifier
                .padding(top = 6.dp)
                .defaultMinSize(
                    minHeight = 45.dp
                ),
            shape = RoundedCornerShape(8.dp)
        ) {
            Text("")
        }
    }
    // Header slot that shows the auth view bound to the same view model as the rows.
    val topTitleContent: @Composable () -> Unit = {
        buildAuthView(viewModel = viewModel)
    }
    val compact = false

    // Every feature is rendered as a card with highlighting and a border, so enabled state is
    // visible on each row.
    // buildBaseListScreen is BaseScreen.buildBaseListScreen, called through its Kotlin form BaseScreen (title, items, style,
    // isLeftPadding, scaffoldState, onItemClick, onBack, actionItem, emptyContent, elevation); it takes no compact flag
    // or FAB position.
    BaseScreen(
        title,
        list,
        backStyle,
        showTitle,
        scaffoldState,
        onAction,
        onBack,
        topContent,
        topTitleContent,
        elevation
    ) { item ->
        FeatureRow(
            item,
            scope,
            viewModel,
            scaffoldState,
            true,
            true,
            item.enabled,
            if (item.enabled) accentColor() else Color.DarkGray
        )
    }
}

/**
 * Отображает строку для конкретной функции с действием.
 * * @param item Элемент BaseItem
 * @param onClick Действие при клике
 * @param isCard Использовать обертку Card
 * @param isHighlighted Выделить фон
 * @param showBorder Показывать обводку
 * @param color Цвет обводки
 */
@Composable
fun <TItem : Feature> BuildFeatureRow(
    item: TItem,
    onClick: (TItem) -> Unit = {},
    isCard: Boolean = false,
    isHighlighted: Boolean = true,
    showBorder: Boolean = false,
    color: Color = AppColors.background()
) {
    // Both branches draw the same inner row, so isCard only adds the padding, background and
    // optional border of the Card.
    if (isCard) {
        // Highlighted cards use the app's highlighted background; otherwise the theme surface
        // colour is used.
        val cardBackground = if (isHighlighted) {
            AppColors.highlightedBackground()
        } else {
            MaterialTheme.colors.surface
        }

        // With no border, color has no effect on a card; BuildFeaturesScreen passes accent or dark
        // gray here depending on item.enabled.
        val cardBorder = if (showBorder) {
            BorderStroke(1.dp, color)
        } else {
            null
        }

        // Elevation is zero, so cards are set apart only by background, border and the 8 dp
        // horizontal and 4 dp vertical padding.
        Card(
            modifier = Modifier
                .padding(8.dp, 4.dp, 8.dp, 4.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = cardBackground,
            border = cardBorder,
            elevation = 0.dp
        ) {
            BuildFeatureRowInternal(onClick, item)
        }
    } else {
        BuildFeatureRowInternal(onClick, item)
    }
}

/**
 * Основной layout строки функции.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
private fun <TItem : Feature> BuildFeatureRowInternal(
    onClick: (TItem) -> Unit,
    item: TItem
) {
    // A long click is accepted but does nothing, while a tap calls onClick with this row's item.
    val rowModifier = Modifier
        .fillMaxWidth()
        .padding(start = 2.dp)
        .combinedClickable(onLongClick = {}, onClick = { onClick(item) })

    ListItem(
        modifier = rowModifier,
        icon = {
            IconButton(onClick = {}, modifier = Modifier.padding(start = 0.dp)) {
                // Falls back to the Star icon when the item has none, and tints it by enabled
                // state with the same two colours used for the card border.
                Icon(
                    imageVector = item.icon ?: Icons.Filled.Star,
                    contentDescription = "",
                    modifier = Modifier.padding(start = 0.dp),
                    tint = if (item.enabled) accentColor() else Color.DarkGray
                )
            }
        },
        text = {
            Column(modifier = Modifier.padding(top = 6.dp, bottom = 6.dp)) {
                val itemTitle = item.title
                // Titles are cut to two lines with an ellipsis, so long names keep every row
                // within a bounded height.
                Text(
                    text = itemTitle,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // The description Text is skipped when the string is empty, so rows without one
                // leave no blank gap under the title.
                if (item.description.isNotEmpty()) {
                    val itemSubtitle = item.description
                    val subtitleModifier = Modifier.padding(top = 2.dp)
                    Text(
                        text = itemSubtitle,
                        modifier = subtitleModifier,
                        color = secondaryTextColor(),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 4,
                    )
                }
            }
        }
    )
}

@Composable
@JvmName("FeatureRow") // the plain JVM name the Java caller (automation.ui FeatureRowContent) calls, as its Color parameter would mangle it
fun FeatureRow(
    item: Feature,
    scope: CoroutineScope,
    viewModel: MainViewModel,
    scaffoldState: ScaffoldState,
    isCard: Boolean = false,
    isHighlighted: Boolean = true,
    showBorder: Boolean = false,
    color: Color = AppColors.background()
) {
    // The context is taken during composition because the click lambda and snackbar code run
    // later, outside composition, where LocalContext cannot be read.
    val context: Context = LocalContext.current
    // Переключает состояние функции и показывает уведомление о результате
    val onClick: (Feature) -> Unit = {
        scope.launch {
            // The requested status is the reverse of the current one: an enabled item sends 0 and
            // a disabled item sends 1.
            viewModel.changeModuleStatus(
                it.gId,
                if (item.enabled) 0 else 1
            ) {
                // showSnackbar is a suspend function, so the callback starts a new coroutine in
                // scope to show the message.
                scope.launch {
                    // Dismissing the current snackbar first makes the new message show at once
                    // instead of waiting behind the previous one.
                    scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
                    scaffoldState.snackbarHostState.showSnackbar(
                        if (item.enabled) {
                            context.getString(R.string.feature_enabled_message, it.title)
                        } else {
                            context.getString(R.string.feature_disabled_message, it.title)
                        }
                    )
                }
            }
        }
    }
    // The flags and colour are passed through unchanged, and their defaults match those of
    // BuildFeatureRow.
    BuildFeatureRow(item, onClick, isCard, isHighlighted, showBorder, color)
}
