/*
 * A DisposableEffect cleanup result that detaches a lifecycle observer from its owner when Compose
 * disposes the effect.
 */
package app.measurement.edit;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleObserverRemover implements DisposableEffectResult {
    final LifecycleOwner $owner;
    final LifecycleEventObserver $observer;

    public LifecycleObserverRemover(LifecycleOwner owner, LifecycleEventObserver observer) {
        $owner = owner;
        $observer = observer;
    }

    @Override
    public void dispose() { // DisposableEffectResult's one method
        // The owner's Lifecycle is looked up at dispose time, not when this object is built.
        $owner.getLifecycle().removeObserver($observer);
    }
}
