/*
 * MenuItemRow is the public entry. It builds one click modifier with tap and long press, then
 * picks one of three private layouts: a plain row, or a card wrapping the V1 card layout, the V2
 * card layout or the plain row. Together with the other MenuKt multifile part, these functions
 * share the single Java class MenuKt. GetMobileIconTint is used only by the plain row; the card
 * layouts compute the tint inline. The PRO badge and the icon tap handler exist only in the plain
 * row, and the web button appears in the plain row and V2.
 */
@file:JvmName("MenuKt")
@file:JvmMultifileClass

package app.menu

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.R
import theme.AppColors
import app.theme.primaryColor
import app.theme.secondaryTextColor
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

// The menu rows: the actions sheets (app.menu5 BuildActionsMenu)
// draw their items with MenuItemRow and group titles with MenuGroupTitle.

@Composable
private fun GetMobileIconTint(
    isDefault: Boolean,
    item: MenuItem
): Color = when {
    // Tint precedence: selection wins, then an explicit item tint, then the primary-color flag.
    // Otherwise the icon keeps its own colours through Color.Unspecified.
    isDefault -> primaryColor
    item.mobileIconTint != null -> item.mobileIconTint!!
    // This case is reached only for an unselected item that has no explicit tint.
    item.mobileIconTintByPrimaryColor -> primaryColor
    else -> Color.Unspecified
}

/**
 * A group header: bold 14 sp text in the secondary colour, filling the width so it stays
 * start-aligned inside a centred parent.
 */
@Composable
@JvmName("menuGroupTitle") // the Java previews (app.menu GroupHeaderLambda, GroupTitleLambda) call it MenuKt.menuGroupTitle
fun MenuGroupTitle(title: String) {
    Text(
        modifier = Modifier
            .padding(start = 18.dp, top = 5.dp, bottom = 2.dp)
            .fillMaxWidth(),
        text = title,
        color = secondaryTextColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Start
    )
}

/**
 * A card's content in two rows: the icon at the start of the first row with the subtitle at its
 * end in a fixed 18 sp, and the title below with the optional action button. Only item, title,
 * subTitle, icon, the two flags and the action icon, tint and callback affect what is drawn here.
 */
@Composable
private fun MenuItemCardInternal(
    item: MenuItem,
    id: Long,
    title: String,
    subTitle: String,
    subTitleSize: TextUnit,
    icon: ImageVector?,
    isSelected: Boolean = false,
    isSecondary: Boolean = false,
    actionIcon: ImageVector? = null,
    actionIconTint: Color? = null,
    webIconTint: Color? = null,
    onActionButtonClick: (MenuItem) -> Unit = {},
    onWebClick: () -> Unit = {},
    onIconClick: (MenuItem) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Items with level 1 or more are indented by 24 dp to show nesting. Level 0 and negative
    // levels stay flush.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = if (item.level <= 0) 0.dp else 24.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
            .defaultMinSize(minHeight = 45.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted Spacer makes this Row take the full width, so the subtitle sits at the
        // right edge across from the icon.
        Row(
            modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A drawable resource on the item takes precedence over the mapped vector icon. When
            // neither exists, no icon slot is drawn.
            if (icon != null || item.mobileIconRes != null) {
                if (item.mobileIconRes != null) {
                    // This inline tint checks selection and then mobileIconTint but not
                    // mobileIconTintByPrimaryColor. An unselected item that sets only that flag is
                    // therefore drawn untinted here, unlike in the plain row.
                    Icon(
                        painter = painterResource(item.mobileIconRes),
                        contentDescription = "Localized description",
                        modifier = Modifier.size(24.dp),
                        tint = if (isSelected) {
                            primaryColor
                        } else if (item.mobileIconTint != null) {
                            item.mobileIconTint!!
                        } else {
                            Color.Unspecified
                        }
                    )
                } else if (icon != null) {
                    Icon(
                        imageVector = icon,
                        contentDescription = "Localized description",
                        modifier = Modifier.size(24.dp),
                        tint = if (isSelected) {
                            primaryColor
                        } else if (item.mobileIconTint != null) {
                            item.mobileIconTint!!
                        } else {
                            Color.Unspecified
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // MenuItemRow's default subtitle is empty, so in that case the first row shows only
            // the icon.
            if (subTitle.isNotEmpty()) {
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(top = 0.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
        // Without an action icon, 8 dp of padding above and below gives the row some height. With
        // one, the icon button's own touch target already provides that height.
        Row(
            modifier = Modifier.padding(
                top = if (actionIcon == null) 8.dp else 0.dp,
                bottom = if (actionIcon == null) 8.dp else 0.dp
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the title use the space before the action button; it wraps to at
            // most two lines and then ellipsizes. In this layout selection does not change the
            // title's colour, and only isSecondary does.
            Text(
                text = title,
                modifier = Modifier
                    .padding(start = 12.dp, end = 8.dp)
                    .weight(1f),
                color = if (isSecondary) secondaryTextColor else AppColors.textPrimary,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The button passes the item to its callback. A null tint falls back to
            // Color.Unspecified, which draws the vector in its own colours.
            if (actionIcon != null) {
                IconButton(onClick = { onActionButtonClick(item) }) {
                    Icon(actionIcon, "", tint = actionIconTint ?: Color.Unspecified)
                }
            }
        }
    }
}

/**
 * The V2 card stacks an icon row, a divider, the title and subtitle block, a second divider and a
 * bottom row of buttons. Unlike V1, the title follows selection in colour and weight, and the
 * subtitle uses the caller's size.
 */
@Composable
private fun MenuItemCardInternalV2(
    item: MenuItem,
    id: Long,
    title: String,
    subTitle: String,
    subTitleSize: TextUnit,
    icon: ImageVector?,
    isSelected: Boolean = false,
    isSecondary: Boolean = false,
    singleLineTitle: Boolean = false,
    actionIcon: ImageVector? = null,
    actionIconTint: Color? = null,
    webIconTint: Color? = null,
    onActionButtonClick: (MenuItem) -> Unit = {},
    onWebClick: () -> Unit = {},
    onIconClick: (MenuItem) -> Unit = {},
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = if (item.level <= 0) 0.dp else 24.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
            .defaultMinSize(minHeight = 45.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null || item.mobileIconRes != null) {
                if (item.mobileIconRes != null) {
                    Icon(
                        painter = painterResource(item.mobileIconRes),
                        contentDescription = "Localized description",
                        modifier = Modifier.size(24.dp),
                        tint = if (isSelected) {
                            primaryColor
                        } else if (item.mobileIconTint != null) {
                            item.mobileIconTint!!
                        } else {
                            Color.Unspecified
                        }
                    )
                } else if (icon != null) {
                    Icon(
                        imageVector = icon,
                        contentDescription = "Localized description",
                        modifier = Modifier.size(24.dp),
                        tint = if (isSelected) {
                            primaryColor
                        } else if (item.mobileIconTint != null) {
                            item.mobileIconTint!!
                        } else {
                            Color.Unspecified
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
        }
        // This thin divider separates the icon from the text block, with 10 dp above and below.
        Divider(
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
            thickness = 0.5.dp
        )
        Column(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .fillMaxWidth()
        ) {
            // Selection wins over isSecondary. For example, an item that is both selected and
            // secondary is drawn in the primary colour and bold. singleLineTitle true gives one
            // ellipsized line; false gives Int.MAX_VALUE lines, so the title wraps in full.
            Text(
                text = title,
                color = if (isSelected) {
                    primaryColor
                } else if (isSecondary) {
                    secondaryTextColor
                } else {
                    AppColors.textPrimary
                },
                fontWeight = if (isSelected) FontWeight.Bold else null,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (singleLineTitle) 1 else Int.MAX_VALUE
            )
            // subTitleSize comes from MenuItemRow, 12 sp by default, not the fixed 18 sp of V1.
            if (subTitle.isNotEmpty()) {
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(top = 1.dp),
                    color = secondaryTextColor,
                    fontSize = subTitleSize,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        Divider(
            modifier = Modifier.padding(top = 12.dp, bottom = 0.dp),
            thickness = 0.5.dp
        )
        // The bottom row draws its padding only when there is no action icon; the Spacer pushes
        // the web and action buttons to the end.
        Row(
            modifier = Modifier.padding(
                top = if (actionIcon == null) 8.dp else 0.dp,
                bottom = if (actionIcon == null) 8.dp else 0.dp
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.weight(1f))
            // The open-in-new button appears only for items that carry a web target action.
            if (item.webTargetAction != null) {
                // onWebClick takes no argument, so the caller must already know which item it
                // belongs to.
                IconButton(onClick = onWebClick) {
                    Icon(
                        Icons.Rounded.OpenInNew,
                        "",
                        modifier = Modifier.size(20.dp),
                        tint = webIconTint ?: MaterialTheme.colors.onBackground
                    )
                }
            }
            if (actionIcon != null) {
                IconButton(onClick = { onActionButtonClick(item) }) {
                    Icon(actionIcon, "", tint = actionIconTint ?: Color.Unspecified)
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("menuItemRow") // the Java callers (more.MoreScreen, app.menu lambdas) call it MenuKt.menuItemRow
fun MenuItemRow(
    item: MenuItem,
    id: Long,
    title: String,
    subTitle: String = "",
    subTitleSize: TextUnit = 12.sp,
    icon: ImageVector?,
    isSelected: Boolean = false,
    isSecondary: Boolean = false,
    isCard: Boolean = false,
    useCardLayout: Boolean = false,
    useCardLayoutV2: Boolean = true,
    singleLineTitle: Boolean = false,
    actionIcon: ImageVector? = null,
    actionIconTint: Color? = null,
    webIconTint: Color? = null,
    useAccentBackground: Boolean = true,
    showBorder: Boolean = false,
    borderColor: Color = AppColors.cardBorder,
    onActionButtonClick: (MenuItem) -> Unit = {},
    onClick: (MenuItem) -> Unit = {},
    onWebClick: () -> Unit = {},
    onLongClick: (MenuItem) -> Unit = {},
    onIconClick: (MenuItem) -> Unit = {}
) {
    // The haptic handle is read here in composable scope, because the long-press lambda below runs
    // outside composition and cannot read it there.
    val haptic = LocalHapticFeedback.current
    // One modifier handles both tap and long press. Long press gives haptic feedback before
    // calling the handler.
    val clickModifier = Modifier.combinedClickable(
        onLongClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onLongClick(item)
        },
        onClick = { onClick(item) }
    )
    // In card mode the click modifier goes on the Card, so the whole card including its padding is
    // tappable. In row mode it is passed down and applied inside the row's padding.
    if (isCard) {
        // Zero elevation means the card stands out only through its background (the accent card
        // colour or the theme surface) and the optional 1 dp border.
        Card(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                .fillMaxWidth()
                .then(clickModifier),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = if (useAccentBackground) AppColors.cardBackground else MaterialTheme.colors.surface,
            border = if (showBorder) BorderStroke(1.dp, borderColor) else null,
            elevation = 0.dp
        ) {
            // The card content layouts are used only when useCardLayout is set. The V2 variant is
            // the default among them, and otherwise a card wraps the plain row layout.
            if (useCardLayout) {
                // useCardLayout defaults to false and useCardLayoutV2 to true. So isCard alone
                // gives a card around the plain row, and isCard with useCardLayout gives V2 unless
                // useCardLayoutV2 is turned off.
                if (useCardLayoutV2) {
                    // Content gets only vertical padding as its modifier, because the click
                    // modifier is already on the Card.
                    MenuItemCardInternalV2(
                        item, id, title, subTitle, subTitleSize, icon, isSelected, isSecondary, singleLineTitle,
                        actionIcon, actionIconTint, webIconTint, onActionButtonClick, onWebClick, onIconClick,
                        Modifier.padding(top = 6.dp, bottom = 6.dp)
                    )
                } else {
                    MenuItemCardInternal(
                        item, id, title, subTitle, subTitleSize, icon, isSelected, isSecondary,
                        actionIcon, actionIconTint, webIconTint, onActionButtonClick, onWebClick, onIconClick,
                        Modifier.padding(top = 6.dp, bottom = 6.dp)
                    )
                }
            } else {
                // Here the row gets padding instead of clickModifier, so taps and long presses are
                // handled by the Card alone.
                MenuItemRowInternal(
                    item, id, title, subTitle, subTitleSize, icon, isSelected, isSecondary,
                    actionIcon, actionIconTint, webIconTint, onActionButtonClick, onWebClick, onIconClick,
                    Modifier.padding(top = 6.dp, bottom = 6.dp)
                )
            }
        }
    } else {
        // Without isCard, useCardLayout and the other card settings have no effect. The row
        // applies the click modifier inside its own padding.
        MenuItemRowInternal(
            item, id, title, subTitle, subTitleSize, icon, isSelected, isSecondary,
            actionIcon, actionIconTint, webIconTint, onActionButtonClick, onWebClick, onIconClick,
            clickModifier
        )
    }
}

/**
 * One horizontal row: a tappable icon with an optional PRO badge, the title and subtitle, a
 * weighted spacer, then the optional web and action buttons at the end. Level 0 or below gets 4 dp
 * of start padding and deeper levels get 24 dp.
 */
@Composable
private fun MenuItemRowInternal(
    item: MenuItem,
    id: Long,
    title: String,
    subTitle: String,
    subTitleSize: TextUnit,
    icon: ImageVector?,
    isSelected: Boolean = false,
    isSecondary: Boolean = false,
    actionIcon: ImageVector? = null,
    actionIconTint: Color? = null,
    webIconTint: Color? = null,
    onActionButtonClick: (MenuItem) -> Unit = {},
    onWebClick: () -> Unit = {},
    onIconClick: (MenuItem) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied after the row's own padding and minimum height, so the
    // click area excludes the outer 4 dp padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = if (item.level <= 0) 4.dp else 24.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
            .defaultMinSize(minHeight = 45.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null || item.mobileIconRes != null) {
            // Tapping the icon calls onIconClick instead of the row's click handler.
            IconButton(onClick = { onIconClick(item) }) {
                // The drawable resource is checked first, so it wins over the vector when both are
                // set.
                if (item.mobileIconRes != null) {
                    Icon(
                        painterResource(item.mobileIconRes),
                        "Localized description",
                        tint = GetMobileIconTint(isSelected, item)
                    )
                } else {
                    // The compiler cannot smart-cast icon through the earlier combined condition,
                    // even though this branch is reached only with icon non-null, hence the let.
                    icon?.let {
                        Icon(it, "Localized description", tint = GetMobileIconTint(isSelected, item))
                    }
                }
                // Premium-only items get a PRO badge offset over the icon's top-right corner. A
                // null flag counts as not premium.
                if (item.availableOnlyPremium ?: false) {
                    // The badge sits inside the IconButton's content, so a tap on it counts as an
                    // icon tap. Modifier.offset moves it without changing layout, so it overlaps
                    // the icon instead of pushing it aside.
                    Box(
                        modifier = Modifier
                            .offset(19.dp, (-15).dp)
                            .size(25.dp, 13.dp)
                            .background(primaryColor, RoundedCornerShape(5.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The text is shifted 4 dp inside the already centred box and uses the
                        // R.font.menu_badge font.
                        Text(
                            "PRO",
                            modifier = Modifier.offset(4.dp, 0.dp),
                            color = Color.White,
                            fontSize = 9.sp,
                            fontFamily = FontFamily(Font(R.font.menu_badge))
                        )
                    }
                }
            }
        }
        // This column has no weight; the Spacer after it takes the leftover width, which keeps the
        // trailing buttons at the row's end.
        Column(modifier = Modifier.padding(start = 14.dp, end = 8.dp)) {
            Text(
                text = title,
                color = if (isSelected) {
                    // Selection wins over isSecondary. For example, a selected secondary item gets
                    // the primary colour and bold weight.
                    primaryColor
                } else if (isSecondary) {
                    secondaryTextColor
                } else {
                    AppColors.textPrimary
                },
                fontWeight = if (isSelected) FontWeight.Bold else null
            )
            // The subtitle is drawn only when it is not empty, below the title in the secondary
            // colour at subTitleSize.
            if (subTitle.isNotEmpty()) {
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(top = 1.dp),
                    color = secondaryTextColor,
                    fontSize = subTitleSize
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // The web button is drawn only when webTargetAction is non-null, and its callback gets no
        // item.
        if (item.webTargetAction != null) {
            IconButton(onClick = onWebClick) {
                Icon(
                    Icons.Rounded.OpenInNew,
                    "",
                    modifier = Modifier.size(20.dp),
                    tint = webIconTint ?: MaterialTheme.colors.onBackground
                )
            }
        }
        if (actionIcon != null) {
            IconButton(onClick = { onActionButtonClick(item) }) {
                // A null tint falls back to Color.Unspecified, which keeps the vector's own
                // colours.
                Icon(actionIcon, "", tint = actionIconTint ?: Color.Unspecified)
            }
        }
    }
}
