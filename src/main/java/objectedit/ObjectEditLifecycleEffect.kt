/*
 * Serves as the body of a disposable effect by attaching a lifecycle observer for the object edit
 * screen. Each ON_START launches the start coroutine that reloads the measurement ids, and ON_STOP
 * only logs. The returned disposer removes the observer once the effect leaves composition.
 */
package objectedit

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.vp.model.MeasurementItem

class ObjectEditLifecycleEffect(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val objectId: String,
    private val measurements: List<MeasurementItem>,
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner
) : kotlin.jvm.functions.Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val observer = androidx.lifecycle.LifecycleEventObserver { owner, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
                // A new coroutine is launched on every ON_START, so coming back to the screen
                // loads again; this code keeps no handle for cancelling an earlier run that is
                // still going.
                scope.launch {
                    ObjectEditStartCoroutine(viewModel, objectId, measurements).start()
                }
            } else if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                Log.d("LifecycleCompose", "object_edit_screen/{objectId} OnStop View")
            }
        }
        lifecycleOwner.getLifecycle().addObserver(observer)
        return LifecycleObserverDisposer(lifecycleOwner, observer)
    }
        }
