package app.measurement.edit;

import androidx.lifecycle.p_2;
import androidx.lifecycle.s_2;

import s0.DisposableEffectResult;

/**
 * Disposal handle that detaches the observer from the owner's lifecycle when the effect leaves
 * composition.
 */
public final class LifecycleObserverRemover implements DisposableEffectResult {
    final s_2 $owner;
    final p_2 $observer;

    public LifecycleObserverRemover(s_2 owner, p_2 observer) {
        $owner = owner;
        $observer = observer;
    }

    @Override
    public void a() {
        // Must run on dispose so the observer is not kept attached to the owner after use.
        $owner.j().d($observer);
    }
}
