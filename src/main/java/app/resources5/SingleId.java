/*
 * Holds a single fixed int constant, resId, for other code.
 */
package app.resources5;

public final class SingleId {
    public static final int resId = 2131362856;
}
