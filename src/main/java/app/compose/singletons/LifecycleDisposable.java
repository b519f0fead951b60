/*
 * Cleanup result of the DisposableEffect set up by LifecycleObserverEffect. dispose removes the
 * stored observer from the owner's lifecycle, undoing the addObserver call when the effect leaves
 * composition or its key changes.
 */
package app.compose.singletons;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleDisposable implements DisposableEffectResult {
    final LifecycleOwner owner;
    final LifecycleEventObserver observer;

    public LifecycleDisposable(LifecycleOwner owner, LifecycleEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() { // a is DisposableEffectResult.dispose
        owner.getLifecycle().removeObserver(observer);
    }
}
