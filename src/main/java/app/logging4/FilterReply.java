package app.logging4;

/** Given an event, a filter can choose to deny, stay neutral or accept. */
public enum FilterReply {
    DENY,
    /**
     * NEUTRAL lets FilterChain move on to the next filter.
     */
    NEUTRAL,
    ACCEPT
}
