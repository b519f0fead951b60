/*
 * Shows an edit form for one Track record: a read-only info block on top, then text fields for
 * comment, name and phone, and a Save button. CallRecordEditScreen wraps the form in a Scaffold
 * with a titled top bar, and BuildBody holds the edited values in local Compose state seeded from
 * the Track. Nothing is written back to the Track here. Pressing Save hands the untouched Track,
 * the current field texts and the favorite flag to the onSave callback, which decides what to
 * persist. InfoBlock only reads the Track, choosing which icons and colors to draw from its
 * fields.
 */
package app.compose.singletons

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CallMade
import androidx.compose.material.icons.filled.CallReceived
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.rounded.Phone
import androidx.compose.material.icons.rounded.PhoneMissed
import androidx.compose.material.icons.rounded.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.Track
import app.res.DrawableRes
import app.time.DateExtensionsKt.formatDateLabel // the four-argument date label (includeYear, forceFullDate)
import app.ui.components.topBar // the small app bar with a back arrow
import app.ui.components.emptyDivider
import app.ui.theme.FavoriteColor
import app.ui.theme.MissedCallColor
import app.ui.theme.OutgoingCallColor
import app.ui.theme.PositiveColor
import app.ui.theme.infoIconColor
import app.ui.theme.secondaryTextColor

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun `BuildBody`(item: Track, onSave: (Track, String, String, String, Boolean) -> Unit = { _, _, _, _, _ -> }) {
    // Only the CompositionLocal itself is passed on here, and InfoBlock reads its current Context
    // when it formats the date.
    val context = LocalContext
    
    var name by remember { mutableStateOf(item.folder ?: "") }
    var phone by remember { mutableStateOf(item.filePath ?: "") }
    var comment by remember { mutableStateOf(item.comment ?: "") }
    val favorite by remember { mutableStateOf(item.favorite ?: false) }

    val scrollState = rememberScrollState()
    
    val focusRequester = remember { FocusRequester() }
    // The name field only takes focus while the name is blank
    val isNameEmpty = name.trim().isEmpty()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 0.dp, vertical = 16.dp)
            .verticalScroll(scrollState)
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            InfoBlock(item, context)
        }
        
        emptyDivider(height = 8.dp)

        // Inputs
        TextField(
            value = comment,
            onValueChange = { comment = it },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 80.dp)
                .padding(horizontal = 16.dp),
            label = { Text("Comment") },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text
            )
        )
        
        emptyDivider(height = 8.dp)

        ListItem(
            icon = { Icon(Icons.Default.Person, contentDescription = null) }
        ) {
            TextField(
                value = name,
                onValueChange = { name = it },
                modifier = if (isNameEmpty) {
                    Modifier
                        .focusRequester(focusRequester)
                        .fillMaxWidth()
                } else {
                    Modifier.fillMaxWidth()
                },
                label = { Text("Name") },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                )
            )
        }

        emptyDivider(height = 8.dp)

        ListItem(
            icon = { Icon(Icons.Default.Call, contentDescription = null) }
        ) {
            TextField(
                value = phone,
                onValueChange = { phone = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Phone") },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                )
            )
        }

        emptyDivider(height = 16.dp) // the divider takes its spacing as height
        
        Button(
            onClick = {
                onSave(item, name, phone, comment, favorite)
            },
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 75.dp)
                .height(45.dp)
                .fillMaxWidth()
        ) { Text("Save") }
    }

    // The effect is placed after the Column, and effects run after the composition is applied, so
    // the focusRequester modifier is already attached when it fires. Because the key is Unit, it
    // runs once each time this branch enters composition. Typing a name removes the branch and
    // cancels the effect, and clearing the name again brings the branch back and requests focus
    // again.
    if (isNameEmpty) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun CallRecordEditScreen(
    item: Track,
    onBack: () -> Unit = {},
    onSave: (Track, String, String, String, Boolean) -> Unit = { _, _, _, _, _ -> },
    onClick: (Track) -> Unit = {},
    onAction: (Track) -> Unit = {}
) {
    // The bar title is the Track's folder, or an empty string when it is null. onBack and a zero
    // elevation are passed straight to topBar.
    Scaffold(
        topBar = {
            topBar(item.folder ?: "", onBack, elevation = 0.dp)
        }
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxWidth().padding(innerPadding)) {
            Column {
                `BuildBody`(item, onSave)
            }
        }
    }
}

@Composable
private fun InfoBlock(item: Track, context: ProvidableCompositionLocal<Context>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only a positive year shows the year icon, so 0 or a negative value hides it.
        if (item.year > 0) {
            Icon(
                ImageVector.vectorResource(id = DrawableRes.ic_year),
                "",
                Modifier
                    .size(18.dp)
                    .padding(start = 0.dp, end = 3.dp),
                tint = infoIconColor()
            )
        }
        if (item.isMarksExist()) {
            Icon(
                Icons.Filled.Bookmark,
                "",
                Modifier
                    .size(16.dp)
                    .padding(start = 0.dp, end = 3.dp),
                tint = PositiveColor
            )
        }
        if (item.favorite) {
            Icon(
                Icons.Rounded.Star,
                "",
                Modifier
                    .size(18.dp)
                    .padding(start = 0.dp, end = 3.dp),
                tint = FavoriteColor
            )
        }
        // sizeText is always shown on a single line, after whichever of the up to three icons are
        // present. If no icon applies, it starts the row.
        Text(
            item.sizeText,
            modifier = Modifier.padding(start = 0.dp),
            fontSize = 15.sp,
            maxLines = 1
        )
    }
    if (item.created != null) {
        // Icon and tint depend on the call type
        var callIcon: ImageVector = Icons.Rounded.Phone
        var callColor = secondaryTextColor()
        // The index value picks the icon and tint. 1 gives CallReceived in PositiveColor, 2 gives
        // CallMade in OutgoingCallColor, and 4 gives PhoneMissed in MissedCallColor. Any other
        // value, for example 3, leaves the defaults set above: the rounded Phone icon in
        // secondaryTextColor.
        when (item.index) { // Track keeps the call type in index
            1 -> {
                callIcon = Icons.Default.CallReceived
                callColor = PositiveColor
            }
            2 -> {
                callIcon = Icons.Default.CallMade
                callColor = OutgoingCallColor
            }
            4 -> {
                callIcon = Icons.Rounded.PhoneMissed
                callColor = MissedCallColor
            }
            else -> Icons.Default.Call
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                callIcon,
                "",
                Modifier
                    .size(18.dp)
                    .padding(start = 0.dp, end = 2.dp),
                tint = callColor
            )
            // formatDateLabel receives created, the Context read from the local, and two true
            // flags. Whatever label it returns is shown in a single ellipsized line, and the
            // empty-string fallback covers a null coming out of the let chain.
            val dateText = item.created?.let { formatDateLabel(it, context.current, true, true) }
            Text(
                dateText ?: "",
                modifier = Modifier.padding(bottom = 1.dp),
                color = secondaryTextColor(),
                fontSize = 13.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
