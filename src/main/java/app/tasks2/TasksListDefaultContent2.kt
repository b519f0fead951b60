/*
 * Composable full-width button that calls the supplied onClick when pressed. Its label asks the
 * user to specify parameters.
 */
package app.tasks2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
internal class TasksListDefaultContent2(
    private val onClick: () -> Unit,
) {

    @Composable
    @Suppress("ViewConstructor", "FunctionName")
    fun content() {
        // The 6 dp top padding comes before heightIn, so it lies outside the 50 dp cap. With that
        // cap, the whole element can reach 56 dp tall.
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .padding(top = 6.dp)
                .heightIn(max = 50.dp)
                .fillMaxWidth(),
            content = {
                Text(
                    modifier = Modifier.padding(top = APP_PADDING_HALF, bottom = APP_PADDING_HALF),
                    text = "Укажите параметры"
                )
            }
        )
    }


}
