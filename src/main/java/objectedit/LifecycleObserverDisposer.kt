package objectedit

/**
 * Disposable effect that removes a LifecycleEventObserver when the effect is removed.
 */
class LifecycleObserverDisposer(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val observer: androidx.lifecycle.LifecycleEventObserver
) : androidx.compose.runtime.DisposableEffectResult {
    /**
     * Detaches the observer so it stops firing after the effect leaves composition.
     */
    override fun dispose() {
        lifecycleOwner.getLifecycle().removeObserver(observer)
    }
}
