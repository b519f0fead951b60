/*
 * Renders a track as a call record row whose handlers either open the record's edit screen or
 * select the record, both through the view model and navigation host.
 */
package app.menu5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.data.Track
import app.main.MainViewModel
import app.compose.singletons.CallRecordsScreen
import app.ui.compose.navigateToCallRecordEdit
import app.ui.compose.selectCallRecord
import androidx.navigation.NavHostController

internal class CallRecordActionsContent(
    private val track: Track,
    private val viewModel: MainViewModel,
    private val screenHost: NavHostController
) {
    /**
     * Arguments are positional and include an explicit composer, so reordering them breaks the
     * mapping the existing comment describes.
     */
    @Composable
    fun RenderContent() {
        // Java: item, onClick (onOpen), onLongClick; 0x1f4 leaves onCheck, onIconClick and the flags at their defaults
        CallRecordsScreen.buildCallRecordRow(
            track,
            { record ->
                navigateToCallRecordEdit(viewModel, screenHost, record)
            },
            null,
            { record ->
                selectCallRecord(viewModel, screenHost, record)
            },
            null, false, false, false, false, currentComposer, 0, 0x1f4
        )
    }
}
