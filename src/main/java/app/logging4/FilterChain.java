package app.logging4;

import java.util.concurrent.CopyOnWriteArrayList;
import y6.a_2;

/**
 * A list of filters.
 *
 * <p>Iterate over the filter list to find the first 'decisive' filter or else returns NEUTRAL.
 * 'Decisive' is defined as either a DENY or ACCEPT {@link FilterReply}, in which case iteration
 * stops and the result returned.
 */
public final class FilterChain<E> {

    /**
     * Copy-on-write, so decide iterates a snapshot even if the list changes concurrently.
     */
    CopyOnWriteArrayList<a_2<E>> filters;

    public FilterChain() {
        super();
        filters = new CopyOnWriteArrayList<a_2<E>>();
    }

    /**
     * Filter order matters: the first DENY or ACCEPT wins. An empty chain returns NEUTRAL.
     */
    public FilterReply decide(E event) {
        for (a_2<E> filter : filters) {
            FilterReply r = filter.H(event);
            if (r == FilterReply.DENY || r == FilterReply.ACCEPT) {
                return r;
            }
        }
        return FilterReply.NEUTRAL;
    }
}
