/*
 * Declares a source of optional session settings with nullable getters, plus a suspending
 * initialize whose DefaultImpls version does nothing and returns Unit.
 */
package sessionconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface SessionConfigSource {

    public final class DefaultImpls {
        public static Object initialize(SessionConfigSource sessionConfigSource, Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }
    }

    Duration getRestartTimeout();

    Double getSamplingRate();

    Boolean getSessionEnabled();

    Object initialize(Continuation<? super Unit> continuation);
}
