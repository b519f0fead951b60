/*
 * Effect body for the DisposableEffect of the records destination. invoke registers a
 * LifecycleEventObserver on the owner's lifecycle and returns a LifecycleDisposable that removes
 * it again. On each ON_START the observer logs and asks the view model to refresh the records and
 * then its state. ON_STOP only logs, and every other event is ignored.
 */
package app.compose.singletons;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import app.main.MainViewModel;

final class LifecycleObserverEffect extends Lambda<DisposableEffectResult>
        implements Function1<DisposableEffectScope, DisposableEffectResult> {
    final LifecycleOwner owner;
    final MainViewModel viewModel;

    LifecycleObserverEffect(LifecycleOwner owner, MainViewModel viewModel) {
        super(1);
        this.owner = owner;
        this.viewModel = viewModel;
    }

    private static final void onLifecycleEvent(MainViewModel viewModel, LifecycleOwner source,
            Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_START) {
            Log.d("LifecycleCompose", "OnStart View");
            viewModel.refreshRecords();
            viewModel.refreshState();
        } else if (event == Lifecycle.Event.ON_STOP) {
            Log.d("LifecycleCompose", "OnStop View");
        }
    }

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope effectScope) {
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        // The same observer object is handed to LifecycleDisposable, because removeObserver needs
        // the instance that was added.
        LifecycleEventObserver observer = (source, event) -> onLifecycleEvent(viewModel, source, event);
        // Adding an observer to a lifecycle that is already started delivers the catch-up events
        // at once, so the refresh also runs when the destination first appears on a visible
        // screen.
        owner.getLifecycle().addObserver(observer);
        LifecycleOwner lifecycleOwner = owner;
        return new LifecycleDisposable(lifecycleOwner, observer);
    }
}
