/*
 * Holds two fixed int constants, primaryId and secondaryId, with consecutive values.
 */
package app.resources5;

public final class PrimaryIds {
    public static final int primaryId = 2130969402;
    public static final int secondaryId = 2130969403;
}
