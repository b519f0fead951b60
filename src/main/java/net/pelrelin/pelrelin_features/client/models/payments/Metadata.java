/*
 * Holds only a constant $stable of zero and no instance state.
 */
package net.pelrelin.pelrelin_features.client.models.payments;

public final class Metadata {
    public static final int $stable = 0;
}
