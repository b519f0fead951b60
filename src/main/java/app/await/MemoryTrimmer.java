/*
 * Forwards system memory-trim callbacks to a TrimTarget that is held only through a weak
 * reference, and keeps an active flag fed by an ActiveStateMonitor. register() subscribes the
 * trimmer to the context's component callbacks. Each target-facing callback first reads the
 * target, and once the target has been collected it calls release(), which unregisters the
 * callbacks and shuts the monitor down once. The active flag is set at construction from the
 * monitor, updated in onActiveChanged, and read through isActive().
 */
package app.await;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import memory.TrimTarget;
import monitor.ActiveStateMonitor;
import monitor.ActiveStateMonitors;
import monitor.NoOpActiveStateMonitor;

public final class MemoryTrimmer implements ComponentCallbacks2, ActiveStateMonitor.Listener {

    public static final Companion companion = new Companion(null);

    private final Context context;
    /**
     * Weak, so the trimmer does not keep the target alive; a cleared reference makes the next
     * callback release the trimmer.
     */
    private final WeakReference<TrimTarget> target;
    private final ActiveStateMonitor store;
    private volatile boolean active;
    private final AtomicBoolean closed;

    public MemoryTrimmer(TrimTarget target, Context context, boolean active) {
        this.context = context;
        this.target = new WeakReference<>(target);
        ActiveStateMonitor monitor;
        // Only an active trimmer gets a monitor from ActiveStateMonitors.create with this as its
        // listener; otherwise a NoOpActiveStateMonitor is used.
        if (active) {
            target.ensureActive();
            monitor = ActiveStateMonitors.create(this.context, this, null);
        }
        else {
            monitor = new NoOpActiveStateMonitor();
        }
        this.store = monitor;
        // Seeds the flag from the monitor's current state, so isActive() has a value before any
        // change callback.
        this.active = this.store.isActive();
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public void onActiveChanged(boolean active) {
        TrimTarget t = this.target.get();
        Unit unit;
        if (t != null) {
            t.ensureActive();
            this.active = active;
            unit = Unit.INSTANCE;
        }
        else unit = null;
        // A null unit means the target was collected, so the trimmer detaches itself.
        if (unit == null) {
            this.release();
        }
    }

    public final boolean isActive() {
        return this.active;
    }

    /**
     * Trim callbacks arrive only after this call; release() undoes it.
     */
    public final void register() {
        Context appContext = this.context;
        appContext.registerComponentCallbacks(this);
    }

    public final void release() {
        // Only the first call unregisters and shuts the monitor down
        if (!this.closed.getAndSet(true)) {
            Context appContext = this.context;
            appContext.unregisterComponentCallbacks(this);
            ActiveStateMonitor monitor = this.store;
            monitor.shutdown();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        TrimTarget t = this.target.get();
        if (t == null) {
            this.release();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so low memory is passed on as the most
        // severe trim level.
        this.onTrimMemory(80);
    }

    @Override
    public void onTrimMemory(int level) {

        TrimTarget t = this.target.get();
        Unit unit;
        if (t != null) {
            t.ensureActive();
            t.trim(level);
            unit = Unit.INSTANCE;
        }
        else unit = null;

        // As in onActiveChanged, a collected target leads to release instead of a trim.
        if (unit == null) {
            this.release();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
