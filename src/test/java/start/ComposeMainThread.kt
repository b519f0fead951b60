package start

import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.util.ReflectionHelpers
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Compose's one main-thread dispatcher (AndroidUiDispatcher.Main) lives as long as the test JVM. When an earlier test
 *  ended with its post on the main looper, Robolectric dropped that post, and the dispatcher, marked "scheduled", never
 *  posts again: its queued work (the snapshot apply notices that trigger recomposition) waits for good and no later
 *  screen recomposes. A test's setup calls [resume]: the dispatcher posts itself again and runs what waits. */
object ComposeMainThread {
    fun resume() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(ui, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(ui, "scheduledFrameDispatch", false)
        ui.dispatch(EmptyCoroutineContext, Runnable {})
    }
}
