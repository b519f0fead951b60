/*
 * Holds a search state and has a Content composable that emits nothing.
 */
package app.folders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class FoldersEmptyContent(
    private val searchState: MutableState<Boolean>
) {
    @Composable
    fun Content() {
    }
}
