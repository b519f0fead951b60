package app.logging4;

import u6.a_2;

/**
 * Interface for attaching appenders.
 */
public interface AppenderAttachable<E> {

    /**
     * The implementation shown rejects null and skips an appender already attached.
     */
    void addAppender(a_2<E> newAppender);
}
