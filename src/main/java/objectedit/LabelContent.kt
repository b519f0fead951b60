/*
 * Shows the current status label in a read-only outlined field. A click, or a press reported by
 * the interaction source, flips the expanded flag that drives the status dropdown. The label shown
 * is derived from colorIndex, so it updates as soon as that state holds a new code. Both expanded
 * and colorIndex are passed in, so every change made here is visible to the caller.
 */
package objectedit

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import android.content.Context
import app.R
import app.navigation.StatusResources
import app.model.LeadStatus
import app.ui.components.outlinedTextFieldClickable

class LabelContent(
    private val expanded: MutableState<Boolean>,
    private val context: Context,
    private val colorIndex: MutableState<Int>
) {
    @Composable
    fun renderContent() {
        val interactionSource = remember { MutableInteractionSource() }

        // A press on the interaction source toggles the dropdown
        val isPressed by interactionSource.collectIsPressedAsState()
        if (isPressed) {
            expanded.value = !expanded.value
        }

        // Remembered so one ToggleAction bound to expanded is reused across recompositions.
        val toggleAction = remember { ToggleAction(expanded) }

        // The labels are read from the context's resources on each composition.
        val labels = StatusResources.getStatusLabels(context)
        // A status with no label in the map shows as an empty field.
        val labelText = labels[LeadStatus.Companion.fromCode(colorIndex.value)] ?: ""

        outlinedTextFieldClickable(
            modifier = Modifier.fillMaxWidth().combinedClickable(
                onClick = toggleAction::execute,
            ),
            value = labelText,
            onValueChange = LabelTextConsumer::consume,
            label = {
                Text(text = stringResource(id = R.string.status))
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Default,
            )
        )
    }
}
