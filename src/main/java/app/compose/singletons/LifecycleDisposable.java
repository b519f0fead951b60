package app.compose.singletons;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import s0.DisposableEffectResult;

/**
 * The effect's dispose result. It removes the observer from the same owner it was added to.
 */
public final class LifecycleDisposable implements DisposableEffectResult {
    final LifecycleOwner owner;
    final LifecycleEventObserver observer;

    public LifecycleDisposable(LifecycleOwner owner, LifecycleEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void a() {
        owner.j().d(observer);
    }
}
