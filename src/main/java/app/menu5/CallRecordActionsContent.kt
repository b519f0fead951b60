package app.menu5

import androidx.compose.runtime.Composable
import app.data.Track
import app.main.MainViewModel
import app.compose.singletons.CallRecordsScreen
import ui.navigateToCallRecordEdit
import ui.selectCallRecord
import x4.z_2

/**
 * Renders one call record row: a tap opens the record editor, a long press selects the record.
 */
internal class CallRecordActionsContent(
    private val track: Track,
    private val viewModel: MainViewModel,
    private val screenHost: z_2
) {
    @Composable
    fun RenderContent() {
        CallRecordsScreen.buildCallRecordRow(
            item = track,
            onOpen = { record ->
                navigateToCallRecordEdit(viewModel, screenHost, record)
            },
            onLongClick = { record ->
                selectCallRecord(viewModel, screenHost, record)
            }
        )
    }
}
