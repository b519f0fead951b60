/*
 * Flow that can absorb context, capacity and overflow settings into a replacement flow, with a
 * helper that fills in defaults chosen by mask.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;

public interface Fusible<T> extends Flow<T> {
    Flow<T> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);


    public static final class FuseDefaults {
        public static Flow fuseDefault(Fusible fusible, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, Object defaultMarker) {
            // A non-null marker stands for a default-argument super call, which this helper
            // rejects.
            if (defaultMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            // Bits 1, 2 and 4 pick defaults; mask 3 gives the empty context and -3 with the
            // caller's overflow.
            return fusible.fuse((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
        }
    }
}
