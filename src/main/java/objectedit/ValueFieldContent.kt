/*
 * Shows the value text in an outlined field labelled with R.string.value, where typing has no
 * effect. The sheet opens on a click through PickerShowAction, or when the remembered interaction
 * source reports a press. The displayed text comes from the text state, so any write to that state
 * shows on the next recomposition.
 */
package objectedit

import androidx.compose.foundation.ExperimentalFoundationApi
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
import app.R
import app.ui.components.outlinedTextFieldClickable
import notes.sheets.NotesSheet

class ValueFieldContent(
    private val sheet: NotesSheet,
    private val text: MutableState<String>
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderContent() {
        // Kept across recompositions so its pressed state is not lost.
        val interactionSource = remember { MutableInteractionSource() }

        // A press on the interaction source shows the sheet
        val isPressed by interactionSource.collectIsPressedAsState()
        if (isPressed) {
            sheet.show()
        }

        outlinedTextFieldClickable(
            modifier = Modifier.fillMaxWidth().combinedClickable(
                onClick = PickerShowAction(sheet)::execute,
            ),
            value = text.value,
            onValueChange = TextConsumerTwo::consume,
            label = {
                Text(text = stringResource(id = R.string.value))
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Default,
            )
        )
    }
}
