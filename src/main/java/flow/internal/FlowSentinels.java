/*
 * Three distinct named Symbol objects used as markers for null, not-yet-set and finished states.
 */
package flow.internal;

import kotlinx.coroutines.internal.Symbol;

public final class FlowSentinels {
    public static final Symbol nullMarker = new Symbol("NULL");
    public static final Symbol uninitializedMarker = new Symbol("UNINITIALIZED");
    public static final Symbol doneMarker = new Symbol("DONE");
}
