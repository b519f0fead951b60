// The shared Compose widgets of the hub (class ComponentsKt; its lambdas stand beside it in this folder). Each member
// has the shape its Java callers pass by hand (Composer, $changed and $default ints).
// Where callers reach one widget under several names (the renamed copies), the other names hand on to it.
// Dp and Color parameters keep plain JVM names through @JvmName, as the Java callers call them.
@file:Suppress("INAPPLICABLE_JVM_NAME", "UNUSED_PARAMETER")

package app.ui.components

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.features.R
import app.main.MainViewModel
import app.model.CallLogFilterState
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.models.sections.Section

/** Centred grey hint shown where a screen has no content yet ("here will be ..."). */
@Composable
fun title(text: String) {
    // Fills all the space it is given and pads it by 24dp, so the hint sits in the middle of the
    // whole area rather than at the top.
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text, textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

@Composable
fun TextForEmptyTab(text: String) = title(text)

/**
 * Inside a vertically scrolling parent, fillMaxSize has no bounded height to fill, so there the
 * hint would not centre vertically.
 */
@Composable
fun PlaceholderText(text: String) = title(text)

/** A screen or dialog title line. */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier, bold: Boolean = true, center: Boolean = false, style: TextStyle? = null) {
    // A null style falls back to titleLarge. bold = false passes a null weight and center = false
    // a null alignment, so in those cases the style's own weight and alignment apply.
    Text(
        text, modifier, style = style ?: MaterialTheme.typography.titleLarge,
        fontWeight = if (bold) FontWeight.Bold else null, textAlign = if (center) TextAlign.Center else null,
    )
}

/** Upper-case small heading of a group of fields or preferences. */
@Composable
@JvmName("groupTitle")
fun groupTitle(text: String, color: Color = Color.Unspecified, start: Dp = 16.dp, top: Dp = 16.dp, end: Dp = 16.dp, bottom: Dp = 8.dp) {
    // uppercase() is locale-invariant, so a Turkish "i" becomes "I" rather than a dotted capital.
    // A colour left as Color.Unspecified is read as no colour given and takes the theme's primary
    // colour.
    Text(
        text.uppercase(), Modifier.padding(start, top, end, bottom),
        color = if (color == Color.Unspecified) MaterialTheme.colorScheme.primary else color,
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * Always drawn in the primary colour, since it passes Color.Unspecified on. Its padding defaults
 * match groupTitle's: 16, 16, 16 and 8 dp.
 */
@Composable
@JvmName("SectionTitle")
fun SectionTitle(text: String, start: Dp = 16.dp, top: Dp = 16.dp, end: Dp = 16.dp, bottom: Dp = 8.dp) =
    groupTitle(text, Color.Unspecified, start, top, end, bottom)

/**
 * Gives the same primary colour and the same four paddings as SectionTitle, and offers no way to
 * pass a colour.
 */
@Composable
@JvmName("preferenceHeader")
fun preferenceHeader(text: String, start: Dp = 16.dp, top: Dp = 16.dp, end: Dp = 16.dp, bottom: Dp = 8.dp) =
    groupTitle(text, Color.Unspecified, start, top, end, bottom)

/** Vertical gap of [height] with side padding; with a [thickness] above zero, a line of [color] in its middle. */
@Composable
@JvmName("emptyDivider")
fun emptyDivider(horizontalSpacing: Dp = 0.dp, height: Dp = 8.dp, thickness: Dp = 0.dp, color: Color = Color.Unspecified) {
    // The height is set after the horizontal padding, so horizontalSpacing narrows the line but
    // never changes the 8dp default gap.
    Box(Modifier.fillMaxWidth().padding(horizontal = horizontalSpacing).height(height), contentAlignment = Alignment.Center) {
        // With the default thickness of 0 nothing is drawn, so the call is a plain blank gap.
        if (thickness > 0.dp) {
            // The line is centred in the box, so a height of 8dp with a thickness of 1dp leaves
            // 3.5dp above and below it. An unspecified colour takes the theme's outlineVariant.
            HorizontalDivider(thickness = thickness, color = if (color == Color.Unspecified) MaterialTheme.colorScheme.outlineVariant else color)
        }
    }
}

/**
 * Defaults to a blank 8dp gap, and a visible line needs a thickness above 0.
 */
@Composable
@JvmName("divider")
fun divider(horizontalSpacing: Dp = 0.dp, height: Dp = 8.dp, thickness: Dp = 0.dp, color: Color = Color.Unspecified) =
    emptyDivider(horizontalSpacing, height, thickness, color)

/**
 * Takes the same four values in the same order, so changing emptyDivider's parameter order means
 * changing this call too.
 */
@Composable
@JvmName("Separator")
fun Separator(horizontalSpacing: Dp = 0.dp, height: Dp = 8.dp, thickness: Dp = 0.dp, color: Color = Color.Unspecified) =
    emptyDivider(horizontalSpacing, height, thickness, color)

/** Empty space of [height] by [width] (a width alone adds no vertical space). */
@Composable
fun Gap(height: Dp = 0.dp, width: Dp = 0.dp) = Spacer(Modifier.height(height).width(width))

/**
 * Becomes Spacer(Modifier.height(h).width(w)), so with both at their 0dp defaults it takes no
 * space at all.
 */
@Composable
fun SpacerView(height: Dp = 0.dp, width: Dp = 0.dp) = Gap(height, width)

/**
 * A list row (preference, menu item): icon (vector or drawable [iconRes]), title, summary, a PRO star for
 * [premium] items, an optional switch and a divider under it. The whole row calls [onClick].
 */
@Composable
@JvmName("prefItem")
fun prefItem(
    id: Long,
    title: String,
    summary: String? = null,
    icon: ImageVector? = null,
    titleSize: TextUnit = 16.sp,
    iconTint: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    premium: Boolean = false,
    showDivider: Boolean = false,
    showArrow: Boolean = false,
    selected: Boolean = false,
    iconRes: Int? = null,
    showSwitch: Boolean = false,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The click handler sits on the outer column, so the divider area under the row also reacts to
    // taps. A switch given an onCheckedChange handles its own taps.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Worked out once for both icon kinds. An unspecified tint follows the content colour
            // in effect where the row is placed.
            val tint = if (iconTint == Color.Unspecified) LocalContentColor.current else iconTint
            // A vector icon wins when both icon and iconRes are set. With neither, no 16dp gap is
            // kept, and the title starts at the row's padding.
            when {
                icon != null -> Icon(icon, null, Modifier.padding(end = 16.dp).size(24.dp), tint)
                iconRes != null -> Icon(painterResource(iconRes), null, Modifier.padding(end = 16.dp).size(24.dp), tint)
            }
            // weight(1f) gives the text column the width left over, which pushes the star, switch
            // and trailing icon to the row's end.
            Column(Modifier.weight(1f)) {
                // textColor defaults to Color.Unspecified, which Text treats as taking the colour
                // from the current style and content colour.
                Text(title, color = textColor, fontSize = titleSize, fontWeight = if (selected) FontWeight.Bold else null)
                // A null or empty summary draws nothing, so the row is then one text line high.
                if (!summary.isNullOrEmpty()) {
                    Text(summary, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
            // The star carries "PRO" as its content description, so screen readers announce it;
            // the other icons in the row have none.
            if (premium) Icon(Icons.Filled.Star, "PRO", Modifier.padding(start = 8.dp).size(18.dp), MaterialTheme.colorScheme.primary)
            // With onCheckedChange null the switch is drawn but cannot be toggled, so taps on it
            // fall to the row's onClick.
            if (showSwitch) Switch(checked, onCheckedChange)
            // The trailing icon is Icons.Filled.MoreVert and has no click handler of its own, so
            // taps on it go to the row.
            if (showArrow) Icon(Icons.Filled.MoreVert, null)
        }
        // The divider is inset 16dp at the start only and sits below the padded row, inside the
        // clickable column.
        if (showDivider) HorizontalDivider(Modifier.padding(start = 16.dp))
    }
}

/**
 * Passes every argument by position, so prefItem's parameters must stay in this order. Two
 * Booleans swapped there would still compile here. id is passed on as given.
 */
@Composable
@JvmName("preferenceItem")
fun preferenceItem(
    id: Long, title: String, summary: String? = null, icon: ImageVector? = null, titleSize: TextUnit = 16.sp,
    iconTint: Color = Color.Unspecified, textColor: Color = Color.Unspecified, premium: Boolean = false,
    showDivider: Boolean = false, showArrow: Boolean = false, selected: Boolean = false, iconRes: Int? = null,
    showSwitch: Boolean = false, checked: Boolean = false, onCheckedChange: ((Boolean) -> Unit)? = null, onClick: () -> Unit,
) = prefItem(id, title, summary, icon, titleSize, iconTint, textColor, premium, showDivider, showArrow, selected, iconRes,
    showSwitch, checked, onCheckedChange, onClick)

/**
 * Hands on by position like preferenceItem, so a change to prefItem's signature has to be mirrored
 * in all three declarations.
 */
@Composable
@JvmName("BuildItemRow")
fun BuildItemRow(
    id: Long, title: String, summary: String? = null, icon: ImageVector? = null, titleSize: TextUnit = 16.sp,
    iconTint: Color = Color.Unspecified, textColor: Color = Color.Unspecified, premium: Boolean = false,
    showDivider: Boolean = false, showArrow: Boolean = false, selected: Boolean = false, iconRes: Int? = null,
    showSwitch: Boolean = false, checked: Boolean = false, onCheckedChange: ((Boolean) -> Unit)? = null, onClick: () -> Unit,
) = prefItem(id, title, summary, icon, titleSize, iconTint, textColor, premium, showDivider, showArrow, selected, iconRes,
    showSwitch, checked, onCheckedChange, onClick)

/** Empty list: a large icon, a title, a hint and, when [onAction] is given, a button under them. */
@Composable
fun buildEmptyView(icon: ImageVector, title: String, summary: String? = null, onAction: (() -> Unit)? = null) {
    // Fills the space it is given, centres its children both ways and keeps 32dp of padding around
    // them.
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, null, Modifier.size(64.dp), MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.height(16.dp))
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        // The summary is drawn as text only when there is no action; with an action it becomes the
        // button's label instead. For example, the summary "Add a contact" plus an onAction gives
        // the title over a button reading "Add a contact".
        if (!summary.isNullOrEmpty()) {
            Spacer(Modifier.height(8.dp))
            if (onAction == null) Text(summary, textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // When both a summary and an action are given, two 8dp spacers stand between the title and
        // the button, 16dp in all.
        if (onAction != null) {
            Spacer(Modifier.height(8.dp))
            // A null summary makes the button repeat the title, which is how
            // buildAuthorizationRequiredView's text ends up both as the heading and on the button.
            TextButton(onClick = onAction) { Text(summary ?: title) }
        }
    }
}

/**
 * The icon is required and is drawn at 64dp in onSurfaceVariant; none of these names offers a
 * parameter for its size or tint.
 */
@Composable
fun EmptyState(icon: ImageVector, title: String, summary: String? = null, onAction: (() -> Unit)? = null) =
    buildEmptyView(icon, title, summary, onAction)

/**
 * Hands on by position, and title and summary are both Strings, so their order here must keep
 * matching buildEmptyView's.
 */
@Composable
fun BuildEmptyState(icon: ImageVector, title: String, summary: String? = null, onAction: (() -> Unit)? = null) =
    buildEmptyView(icon, title, summary, onAction)

/**
 * With no summary and no action, only the icon and the title show, 16dp apart.
 */
@Composable
fun IconWithText(icon: ImageVector, title: String, summary: String? = null, onAction: (() -> Unit)? = null) =
    buildEmptyView(icon, title, summary, onAction)

/**
 * An action with no summary gives a button labelled with the title, placed below the title itself.
 */
@Composable
fun buttonKnowledgebase(icon: ImageVector, title: String, summary: String? = null, onAction: (() -> Unit)? = null) =
    buildEmptyView(icon, title, summary, onAction)

/** Shown where a section needs a signed-in user: the reason and a sign-in button calling [onLogin]. */
@Composable
fun buildAuthorizationRequiredView(text: String = "", onLogin: () -> Unit = {}) =
    buildEmptyView(Icons.Filled.Lock, text, null, onLogin)

/** Profile of a user who has not signed in: a hint and a sign-in button. */
@Composable
fun AnonymousUserContent(modifier: Modifier = Modifier, onLogin: () -> Unit) {
    // The caller's modifier comes first, so fillMaxWidth and the 16dp padding are applied after
    // whatever it sets.
    Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(Icons.Filled.Lock, null, Modifier.size(48.dp))
        Text(stringResource(R.string.activity_settings_not_signed_in), Modifier.padding(16.dp))
        // Both texts come from string resources, so onLogin is the caller's only hook into this
        // view.
        Button(onClick = onLogin) { Text(stringResource(R.string.activity_settings_click_to_sign_in)) }
    }
}

/** A filled button with a leading icon. */
@Composable
fun ActionButton(text: String, icon: ImageVector, onClick: () -> Unit) {
    // Spans the full width less 16dp on each side, and the icon gets an 8dp gap before the text.
    Button(onClick, Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Icon(icon, null, Modifier.padding(end = 8.dp))
        Text(text)
    }
}

/**
 * The same full-width filled button; CompactActionButton is the text-style counterpart.
 */
@Composable
fun buttonWithIcon(text: String, icon: ImageVector, onClick: () -> Unit) = ActionButton(text, icon, onClick)

/** A text button with a leading icon, padded by [padding]. */
@Composable
@JvmName("CompactActionButton")
fun CompactActionButton(text: String, icon: ImageVector, onClick: () -> Unit, padding: Dp = 0.dp) {
    // The padding goes outside the button, around its touch area, so at the 0dp default only the
    // button's own insets remain.
    TextButton(onClick, Modifier.padding(padding)) {
        Icon(icon, null, Modifier.padding(end = 8.dp).size(18.dp))
        Text(text)
    }
}

/** App bar action that offers the Pro tariff: opens the hub's "need Pro tariff" dialog. */
@Composable
fun buttonTariffPro(viewModel: MainViewModel, modifier: Modifier = Modifier) {
    // Only sets the view model's flag to true; nothing here sets it back to false.
    IconButton(onClick = { viewModel.needProTariffDialogVisible.value = true }, modifier) {
        Icon(Icons.Filled.Star, "PRO", tint = MaterialTheme.colorScheme.primary)
    }
}

/** App bar action that shares a link to this app through the system share sheet. */
@Composable
fun buttonShareThisApp(viewModel: MainViewModel, activity: Activity) {
    // The store link is built from the running activity's package name, so it follows whatever
    // application id the app is installed under. A chooser with a null title, so the system's
    // default, is always shown, even if the user has set a default app for sharing plain text.
    IconButton(onClick = {
        val link = "https://play.google.com/store/apps/details?id=" + activity.packageName
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        activity.startActivity(Intent.createChooser(send, null))
    }) { Icon(Icons.Filled.Share, null) }
}

/**
 * Outlined field that shows a value and leaves editing to whoever handles clicks on [modifier]: it is
 * disabled for input (so the click reaches the modifier) but drawn in the enabled colours.
 */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
    shape: androidx.compose.ui.graphics.Shape? = null,
) {
    // The colour scheme is read once here to restyle the disabled state.
    val c = MaterialTheme.colorScheme
    // enabled = false stops focus and typing, so keyboard input never reaches onValueChange. The
    // disabled colours are set to the normal ones (onSurface text, outline border) so the field
    // does not look greyed out. maxLines or minLines of 0 or below fall back to unlimited and 1;
    // for example, maxLines = 0 becomes Int.MAX_VALUE.
    OutlinedTextField(
        value, onValueChange, modifier, enabled = false, textStyle = textStyle ?: MaterialTheme.typography.bodyLarge,
        label = label, placeholder = placeholder, leadingIcon = leadingIcon, trailingIcon = trailingIcon, isError = isError,
        visualTransformation = visualTransformation ?: VisualTransformation.None, keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions ?: KeyboardActions.Default, singleLine = singleLine,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, minLines = if (minLines > 0) minLines else 1,
        interactionSource = interactionSource, shape = shape ?: OutlinedTextFieldDefaults.shape,
        colors = OutlinedTextFieldDefaults.colors(
            disabledTextColor = c.onSurface, disabledBorderColor = c.outline, disabledLabelColor = c.onSurfaceVariant,
            disabledTrailingIconColor = c.onSurfaceVariant, disabledLeadingIconColor = c.onSurfaceVariant,
        ),
    )
}

/**
 * Passes only value, onValueChange, modifier, label and keyboard options. Everything else takes
 * InputField's defaults, for example multi-line input with no line cap.
 */
@Composable
fun outlinedTextFieldClickable(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, label: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) = InputField(value, onValueChange, modifier, label = label, keyboardOptions = keyboardOptions)

/**
 * Single-line search field with a clear button: each edit calls onSearch(text, false), the clear button
 * onSearch("", true); [autoFocus] takes the focus when it first shows.
 */
@Composable
fun searchField(value: String, onSearch: (String, Boolean) -> Unit, modifier: Modifier = Modifier, autoFocus: Boolean = false, enabled: Boolean = true) {
    // Remembered so the same requester stays attached to the field across recompositions.
    val focus = remember { FocusRequester() }
    // The field is controlled and shows only value, so a caller that does not feed the text from
    // onSearch back into value will see typing vanish.
    TextField(
        value, { onSearch(it, false) }, modifier.fillMaxWidth().focusRequester(focus), enabled = enabled, singleLine = true,
        leadingIcon = { Icon(Icons.Filled.Search, null) },
        trailingIcon = { if (value.isNotEmpty()) IconButton({ onSearch("", true) }) { Icon(Icons.Filled.Close, null) } },
    )
    // Keyed on Unit, so focus is requested once when the effect enters composition, not on each
    // edit. If autoFocus turns false and then true again, it runs again.
    if (autoFocus) LaunchedEffect(Unit) { focus.requestFocus() }
}

/**
 * The hub's top app bar. [style] picks the navigation icon (a back arrow calling [onNavigateBack], else
 * [onClick]); [actions] fill the right side. With [onSearch] and [showSearch] a search icon opens a search
 * field in place of the title ([searchQuery] its first text): each edit calls onSearch(text, false), the
 * keyboard's search key onSearch(text, true) (closing the field when blank), the close button clears the
 * text, calls onSearch("", false) and closes the field. The click actions are
 * ToggleFlagAction2, ClearTextAndNotifyAction, ClearFlagAction, SearchForwarder and ClearOnBlankQuery.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("buildDesignAppBar")
fun buildDesignAppBar(
    style: BackButtonStyle? = BackButtonStyle.SmallWithBackButton,
    title: String,
    onClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    showSearch: Boolean = false,
    searchOpen: Boolean = false,
    searchQuery: String? = null,
    onSearch: ((String, Boolean) -> Unit)? = null,
    onNavigateBack: (() -> Unit)? = null,
    elevation: Dp = 0.dp,
) {
    // Remembered without keys, so searchOpen and searchQuery only set the starting state, and
    // later changes to them by the caller are ignored while this bar stays composed. For example,
    // a searchQuery of "bob" opens the field at once with "bob" in it.
    val searching = remember { mutableStateOf(searchOpen || !searchQuery.isNullOrEmpty()) }
    // The query text lives here and not with the caller, which hears about it only through
    // onSearch.
    val text = remember { mutableStateOf(searchQuery ?: "") }
    // shadowElevation defaults to 0dp, so the bar has no shadow unless the caller asks for one.
    Surface(shadowElevation = elevation) {
        TopAppBar(
            title = {
                if (searching.value && onSearch != null) {
                    // Made again on each recomposition of the title; it wraps onSearch, which the
                    // check above proves non-null here.
                    val forward = SearchForwarder(onSearch)
                    // The close button runs this first and ClearFlagAction after it, so clearing
                    // and notifying happen before the field gives way to the title.
                    val close = ClearTextAndNotifyAction({}, forward, text)
                    // The keyboard's search key first sends the text with true, then
                    // ClearOnBlankQuery acts on the same text. For example, "ann" keeps the field
                    // open, while "" closes it.
                    TextField(
                        text.value, { text.value = it; forward(it, false) }, Modifier.fillMaxWidth(), singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = { forward(text.value, true); ClearOnBlankQuery(searching)(text.value) }),
                        trailingIcon = { IconButton({ close(); ClearFlagAction(searching)() }) { Icon(Icons.Filled.Close, null) } },
                    )
                } else Text(title, maxLines = 1)
            },
            navigationIcon = {
                val back = onNavigateBack ?: onClick
                if (style == BackButtonStyle.SmallWithBackButton && back != null) {
                    // back is onNavigateBack, or onClick when that is null. The arrow shows only
                    // with the SmallWithBackButton style and a non-null callback, so a null or
                    // Disabled style gives no icon.
                    IconButton(back) { Icon(Icons.Filled.ArrowBack, null) }
                }
            },
            actions = {
                if (showSearch && onSearch != null && !searching.value) {
                    // The search icon hides while the field is open, so the caller's actions move
                    // into its place. Tapping it opens the field through the shared searching
                    // flag.
                    IconButton(ToggleFlagAction2(searching)) { Icon(Icons.Filled.Search, null) }
                }
                actions()
            },
        )
    }
}

// Reads and writes of a flag state, as the action classes call them.
internal fun readFlag(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writing the state's value schedules recomposition of whatever read it, such as the app bar's
 * title and actions.
 */
internal fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * All ten arguments go on by position in buildDesignAppBar's order.
 */
@Composable
@JvmName("BuildDesignAppBar")
fun BuildDesignAppBar(
    style: BackButtonStyle? = BackButtonStyle.SmallWithBackButton, title: String, onClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}, showSearch: Boolean = false, searchOpen: Boolean = false,
    searchQuery: String? = null, onSearch: ((String, Boolean) -> Unit)? = null, onNavigateBack: (() -> Unit)? = null,
    elevation: Dp = 0.dp,
) = buildDesignAppBar(style, title, onClick, actions, showSearch, searchOpen, searchQuery, onSearch, onNavigateBack, elevation)

/**
 * Keeps the same defaults: the small style with a back arrow, search closed and no elevation.
 */
@Composable
@JvmName("buildTopBar")
fun buildTopBar(
    style: BackButtonStyle? = BackButtonStyle.SmallWithBackButton, title: String, onClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}, showSearch: Boolean = false, searchOpen: Boolean = false,
    searchQuery: String? = null, onSearch: ((String, Boolean) -> Unit)? = null, onNavigateBack: (() -> Unit)? = null,
    elevation: Dp = 0.dp,
) = buildDesignAppBar(style, title, onClick, actions, showSearch, searchOpen, searchQuery, onSearch, onNavigateBack, elevation)

/** App bar with a back arrow calling [onBack]; [subtitle] under the title, [color] as background. */
@Composable
@JvmName("topBar")
fun topBar(
    title: String,
    onBack: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    subtitle: String? = null,
    color: Color = Color.Unspecified,
    showSearch: Boolean = false,
    searchOpen: Boolean = false,
    searchQuery: String? = null,
    onSearch: ((String, Boolean) -> Unit)? = null,
    elevation: Dp = 0.dp,
) {
    // The bar and its Surface paint the theme's surface colour, so [color] is given to them as that colour.
    MaterialTheme(MaterialTheme.colorScheme.copy(surface = if (color == Color.Unspecified) MaterialTheme.colorScheme.surface else color)) {
        // The subtitle is folded into the one title line, so "Calls" and "Today" give "Calls ·
        // Today". onClick is null, so only onBack can draw the back arrow. The theme copy also
        // reaches the actions, so any of them using the surface colour takes [color] too.
        buildDesignAppBar(
            BackButtonStyle.SmallWithBackButton, if (subtitle.isNullOrEmpty()) title else "$title · $subtitle", null,
            actions ?: {}, showSearch, searchOpen, searchQuery, onSearch, onBack, elevation,
        )
    }
}

/**
 * Keeps topBar's parameter order; a color left unspecified keeps the theme's surface colour.
 */
@Composable
@JvmName("DetailedHeader")
fun DetailedHeader(
    title: String, onBack: (() -> Unit)? = null, actions: (@Composable RowScope.() -> Unit)? = null, subtitle: String? = null,
    color: Color = Color.Unspecified, showSearch: Boolean = false, searchOpen: Boolean = false, searchQuery: String? = null,
    onSearch: ((String, Boolean) -> Unit)? = null, elevation: Dp = 0.dp,
) = topBar(title, onBack, actions, subtitle, color, showSearch, searchOpen, searchQuery, onSearch, elevation)

/**
 * Search can never start open here, and the bar has no elevation. showBackButton false picks the
 * Disabled style, which hides the arrow even when onBack is given.
 */
@Composable
fun Header(
    title: String, onBack: (() -> Unit)? = null, actions: (@Composable RowScope.() -> Unit)? = null, showSearch: Boolean = false,
    showBackButton: Boolean = true, searchQuery: String? = null, onSearch: ((String, Boolean) -> Unit)? = null,
) = buildDesignAppBar(
    if (showBackButton) BackButtonStyle.SmallWithBackButton else BackButtonStyle.Disabled, title, null, actions ?: {},
    showSearch, false, searchQuery, onSearch, onBack,
)

/** Large (collapsing style) app bar; a back arrow calling [onBack] when [showBackButton]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun buildTopAppBarLarge(
    title: String,
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    showBackButton: Boolean = true,
    centered: Boolean = false,
    subtitle: String? = null,
    onTitleClick: (() -> Unit)? = null,
) {
    // No scroll behaviour is passed, so the bar keeps its expanded height and does not collapse on
    // scroll.
    LargeTopAppBar(
        title = {
            Column(if (onTitleClick != null) Modifier.clickable(onClick = onTitleClick) else Modifier) {
                // centered sets Center alignment; otherwise null leaves the style's alignment.
                Text(title, textAlign = if (centered) TextAlign.Center else null)
                // The subtitle line appears only when non-empty, in bodySmall under the title, and
                // a given onTitleClick covers both lines.
                if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        },
        navigationIcon = {
            if (showBackButton && onBack != null) IconButton(onBack) { Icon(Icons.Filled.ArrowBack, null) }
        },
        actions = actions,
    )
}

/**
 * Hands all seven arguments on by position in buildTopAppBarLarge's order.
 */
@Composable
fun BuildTopAppBarLarge(
    title: String, onBack: (() -> Unit)? = null, actions: @Composable RowScope.() -> Unit = {}, showBackButton: Boolean = true,
    centered: Boolean = false, subtitle: String? = null, onTitleClick: (() -> Unit)? = null,
) = buildTopAppBarLarge(title, onBack, actions, showBackButton, centered, subtitle, onTitleClick)

/**
 * Server sections as tabs over a horizontal pager, one page of [contents] per section. A tab of a section with
 * its page context menu enabled (and [allowMenu]) opens a menu of [menuItems]; picking one calls
 * onMenuClick(item, section). Selecting a tab scrolls the pager and calls [onPageChanged].
 */
@Composable
@JvmName("buildContentWithHorizontalPager")
fun buildContentWithHorizontalPager(
    sections: List<Section>,
    contents: List<@Composable () -> Unit>,
    initialPage: Int = 0,
    scrollableTabs: Boolean = false,
    allowMenu: Boolean = true,
    option5: Boolean = true, // two flags every caller leaves at their default; what they chose is not known
    option6: Boolean = true,
    userScrollEnabled: Boolean = true,
    indicatorColor: Color = Color.Unspecified,
    menuItems: List<CallLogFilterState>? = null,
    onPageChanged: (Int) -> Unit = {},
    onMenuClick: (CallLogFilterState, Section) -> Unit = { _, _ -> },
) {
    // The start page is clamped to the valid range, so 3 sections with initialPage 5 give page 2.
    // No sections give page 0 with a page count of 0.
    val pagerState = rememberPagerState(initialPage.coerceIn(0, maxOf(0, sections.size - 1))) { sections.size }
    // A scope tied to this composable, handed to each tab's action for the pager scroll.
    val scope = rememberCoroutineScope()
    // One menu serves all tabs. menuOpen and menuSection are shared by every tab's content and
    // every menu item's action.
    val menuOpen = remember { mutableStateOf(false) }
    val menuSection = remember { mutableStateOf<Section?>(null) }
    Column(Modifier.fillMaxSize()) {
        // Defined once and placed in whichever tab row is chosen below. The selected tab follows
        // pagerState.currentPage, so a swipe also moves the selection.
        val tabs: @Composable () -> Unit = {
            sections.forEachIndexed { page, section ->
                Tab(
                    selected = pagerState.currentPage == page,
                    onClick = PageSelectAction(scope, onPageChanged, page, pagerState),
                    text = { SectionItemContent(section, allowMenu, menuSection, menuOpen).content() },
                )
            }
        }
        // With one section or none, no tab row is drawn and only the pager shows.
        if (sections.size > 1) {
            if (scrollableTabs) ScrollableTabRow(pagerState.currentPage, edgePadding = 0.dp) { tabs() }
            else TabRow(pagerState.currentPage) { tabs() }
        }
        // Dismissing the menu, by tapping outside or pressing back, only closes it and leaves
        // menuSection as it was.
        DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
            // A null menuItems list gives an empty menu. Each item's text is its sort value, else
            // its text, else an empty string, and its icon shows only when set.
            menuItems.orEmpty().forEach { item ->
                DropdownMenuItem(
                    text = { Text(item.sort ?: item.text.orEmpty()) },
                    leadingIcon = item.icon?.let { icon -> { Icon(icon, null) } },
                    onClick = SelectMenuItemAction(onMenuClick, item, sections, pagerState, menuOpen, menuSection),
                )
            }
        }
        // userScrollEnabled = false leaves the tabs as the only way to change page. Pages with no
        // entry in contents stay blank.
        HorizontalPager(pagerState, Modifier.fillMaxSize(), userScrollEnabled = userScrollEnabled) { page ->
            contents.getOrNull(page)?.invoke()
        }
    }
}

/**
 * Twelve arguments go on by position, so this list has to stay in step with
 * buildContentWithHorizontalPager.
 */
@Composable
@JvmName("SectionTabs")
fun SectionTabs(
    sections: List<Section>, contents: List<@Composable () -> Unit>, initialPage: Int = 0, scrollableTabs: Boolean = false,
    allowMenu: Boolean = true, option5: Boolean = true, option6: Boolean = true, userScrollEnabled: Boolean = true,
    indicatorColor: Color = Color.Unspecified, menuItems: List<CallLogFilterState>? = null, onPageChanged: (Int) -> Unit = {},
    onMenuClick: (CallLogFilterState, Section) -> Unit = { _, _ -> },
) = buildContentWithHorizontalPager(sections, contents, initialPage, scrollableTabs, allowMenu, option5, option6,
    userScrollEnabled, indicatorColor, menuItems, onPageChanged, onMenuClick)

/**
 * Hands on by the same twelve positions as SectionTabs, with the same defaults.
 */
@Composable
@JvmName("BuildSectionTabs")
fun BuildSectionTabs(
    sections: List<Section>, contents: List<@Composable () -> Unit>, initialPage: Int = 0, scrollableTabs: Boolean = false,
    allowMenu: Boolean = true, option5: Boolean = true, option6: Boolean = true, userScrollEnabled: Boolean = true,
    indicatorColor: Color = Color.Unspecified, menuItems: List<CallLogFilterState>? = null, onPageChanged: (Int) -> Unit = {},
    onMenuClick: (CallLogFilterState, Section) -> Unit = { _, _ -> },
) = buildContentWithHorizontalPager(sections, contents, initialPage, scrollableTabs, allowMenu, option5, option6,
    userScrollEnabled, indicatorColor, menuItems, onPageChanged, onMenuClick)
