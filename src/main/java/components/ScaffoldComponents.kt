package components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

// The UI builder's placeholder screen (uibuilder Lambda6) shows a title and a description
// through ScaffoldComponentsKt.title/description: a heading and its body text, centred as the screen's column.
@Composable
fun title(text: String) {
    Text(text = text, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
}

@Composable
fun description(text: String) {
    Text(text = text, style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
}
