/*
 * Lets the user edit a template's content, title and description in a scrolling form and hand the
 * result back. TemplateEditScreen puts a top bar with a back button around BuildBody, which
 * forwards to BuildInfo with onSave as its change callback. BuildInfo keeps its own text state
 * seeded from the template, so typing never touches the template until Save copies all three
 * values into that same object and passes it on. When the content starts out blank, the content
 * field gets focus once shown.
 */
package app.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.client.models.templates.Template
import theme.AppColors
import app.ui.components.Gap

@Composable
fun BuildBody(item: Template, onChange: (Template) -> Unit = {}) {
    // Only forwards, so the callback given here is the one that receives the saved template.
    BuildInfo(item, onChange)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BuildInfo(item: Template, onChange: (Template) -> Unit = {}) {
    // Null fields start as empty strings, so saving a template whose title was null writes ""
    // back, not null. The remember calls have no key, so these values are seeded once and a
    // different item passed on a later recomposition does not reset them.
    var title by remember { mutableStateOf(item.title ?: "") }
    var description by remember { mutableStateOf(item.description ?: "") }
    var content by remember { mutableStateOf(item.content ?: "") }
    val scrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }

    // Because of trim, whitespace-only content counts as empty: "   " still attaches the focus
    // requester and triggers the focus request below.
    val isContentEmpty = content.trim().isEmpty()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 0.dp, vertical = 16.dp)
            .verticalScroll(scrollState),
    ) {
        ListItem {
            // Only an empty content field gets the focus requester
            val contentModifier = if (isContentEmpty) {
                // The same flag gates the requestFocus call below, so the requester is attached
                // whenever focus is requested.
                Modifier.focusRequester(focusRequester).fillMaxWidth().height(360.dp)
            } else {
                Modifier.fillMaxWidth().height(360.dp)
            }
            TextField(
                value = content,
                onValueChange = { content = it },
                modifier = contentModifier,
                label = { Text(text = "Content") },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                ),
            )
        }
        Gap(height = 8.dp)
        ListItem {
            TextField(
                value = title,
                onValueChange = { title = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = "Title") },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
            )
        }
        // The description field is always shown, so it can be filled in, cleared and typed back
        // in during this session.
        run {
            Gap(height = 8.dp)
            ListItem(icon = { Icon(Icons.Filled.Info, contentDescription = null) }) {
                TextField(
                    value = description,
                    onValueChange = { description = it },
                    modifier = Modifier.fillMaxWidth().height(90.dp),
                    label = { Text(text = "Description") },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                )
            }
        }
        Gap(width = 16.dp)
        // The template passed in is changed in place: its title, description and content are
        // overwritten with the current text, and then that same object is handed to onChange.
        Button(
            onClick = {
                item.title = title
                item.description = description
                item.content = content
                onChange(item)
            },
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 75.dp)
                .height(45.dp)
                .fillMaxWidth(),
        ) {
            Text(text = "Save")
        }
    }

    // Focus the content field when it starts out empty
    if (isContentEmpty) {
        // Keyed on Unit, the effect runs once each time this block enters composition. If the user
        // types content and then clears it, the block leaves and re-enters composition, so focus
        // is requested again.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun TemplateEditScreen(
    item: Template,
    onBack: () -> Unit = {},
    onSave: (Template) -> Unit = {},
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Template") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {},
                backgroundColor = AppColors.topBarBackground,
                elevation = 0.dp,
            )
        },
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Save calls onSave with the edited template. Leaving with the back button only calls
            // onBack, and the template is not written, because edits stay in BuildInfo's state
            // until Save.
            BuildBody(item, onSave)
        }
    }
}
