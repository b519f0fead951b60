// Stands for Compose Material (not served here): SnackbarHostState and SnackbarHost, on material3's.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

interface SnackbarData {
    val message: String
    val actionLabel: String?
    val duration: SnackbarDuration
    fun performAction()
    fun dismiss()
}

@Stable
class SnackbarHostState {
    internal val host = androidx.compose.material3.SnackbarHostState()

    /**
     * Each read wraps the material3 data in a new object, so two reads never give the same
     * instance; Material returns its stored data.
     */
    val currentSnackbarData: SnackbarData?
        get() = host.currentSnackbarData?.let { data ->
            object : SnackbarData {
                override val message get() = data.visuals.message
                override val actionLabel get() = data.visuals.actionLabel
                override val duration get() = SnackbarDuration.valueOf(data.visuals.duration.name)
                override fun performAction() = data.performAction()
                override fun dismiss() = data.dismiss()
            }
        }

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        duration: SnackbarDuration = SnackbarDuration.Short
    ): SnackbarResult = SnackbarResult.valueOf(
        host.showSnackbar(message, actionLabel, false, androidx.compose.material3.SnackbarDuration.valueOf(duration.name)).name
    )
}

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) =
    androidx.compose.material3.SnackbarHost(hostState.host, modifier)
