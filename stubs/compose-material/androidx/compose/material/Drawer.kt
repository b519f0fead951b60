// Stands for Compose Material (not served here): DrawerState, the drawer half of ScaffoldState.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

enum class DrawerValue { Closed, Open }

@Stable
class DrawerState(initialValue: DrawerValue, private val confirmStateChange: (DrawerValue) -> Boolean = { true }) {
    var currentValue by mutableStateOf(initialValue)
        private set
    val isOpen: Boolean get() = currentValue == DrawerValue.Open
    val isClosed: Boolean get() = currentValue == DrawerValue.Closed

    suspend fun open() = moveTo(DrawerValue.Open)
    suspend fun close() = moveTo(DrawerValue.Closed)

    // Sets the value at once and returns; Material's open and close animate the drawer and suspend
    // until it settles.
    private fun moveTo(value: DrawerValue) {
        if (confirmStateChange(value)) currentValue = value
    }

    companion object {
        fun Saver(confirmStateChange: (DrawerValue) -> Boolean) =
            Saver<DrawerState, DrawerValue>(save = { it.currentValue }, restore = { DrawerState(it, confirmStateChange) })
    }
}

@Composable
fun rememberDrawerState(initialValue: DrawerValue, confirmStateChange: (DrawerValue) -> Boolean = { true }): DrawerState =
    rememberSaveable(saver = DrawerState.Saver(confirmStateChange)) { DrawerState(initialValue, confirmStateChange) }
