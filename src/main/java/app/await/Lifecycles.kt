package app.await

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends if lifecycle is not yet at least at [STARTED][Lifecycle.State.STARTED] state. Returns otherwise.
 */
suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }

    // Held outside the suspend block so the finally clause can detach it.
    var observer: DefaultLifecycleObserver? = null

    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val o = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }

            observer = o
            addObserver(o)
        }
    } finally {
        // Runs on both resume and cancellation, because a later onStart would otherwise resume the
        // continuation a second time.
        observer?.let { removeObserver(it) }
    }
}

/**
 * Removes [observer] and adds it again so in case if it was already added it will get event about
 * current lifecycle state.
 */
fun Lifecycle.reobserve(observer: LifecycleObserver) {
    removeObserver(observer)
    addObserver(observer)
}
