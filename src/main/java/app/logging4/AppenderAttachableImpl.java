/*
 * Keeps a thread-safe, duplicate-free list of appenders, hands each event to every one in turn,
 * finds one by name, and stops and clears them all.
 */
package app.logging4;

import java.util.concurrent.CopyOnWriteArrayList;
import u6.a_2;

/**
 * This class is a straightforward implementation of the {@link AppenderAttachable} interface.
 *
 * @param <E> event type
 * @see AppenderAttachable
 */
public class AppenderAttachableImpl<E> implements AppenderAttachable<E> {

    // Time at which this class was loaded.
    static final long LOAD_TIME = System.currentTimeMillis();

    /**
     * Copy-on-write iteration reads a snapshot, so appenders added or removed during a loop affect
     * only later loops, with no locking.
     */
    private final CopyOnWriteArrayList<a_2<E>> appenderList = new CopyOnWriteArrayList<a_2<E>>();

    /**
     * Returns how many appenders were handed the event, which is 0 when none are attached.
     */
    public int appendLoopOnAppenders(E e) {
        int size = 0;
        for (a_2<E> appender : appenderList) {
            appender.l(e);
            size++;
        }
        return size;
    }

    public void detachAndStopAllAppenders() {
        for (a_2<E> appender : appenderList) {
            appender.stop();
        }
        appenderList.clear();
    }

    /**
     * A null name matches nothing; otherwise the first appender whose name equals it is returned,
     * or null if there is none.
     */
    public a_2<E> getAppender(String name) {
        if (name == null) {
            return null;
        }
        for (a_2<E> appender : appenderList) {
            if (name.equals(appender.getName())) {
                return appender;
            }
        }
        return null;
    }

    @Override
    public void addAppender(a_2<E> newAppender) {
        if (newAppender == null) {
            throw new IllegalArgumentException("Null argument disallowed");
        }
        // An appender equal to one already held is ignored without error.
        appenderList.addIfAbsent(newAppender);
    }
}
