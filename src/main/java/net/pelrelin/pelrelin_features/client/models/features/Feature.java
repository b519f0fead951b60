/*
 * Adds a single on/off flag, which starts false, to the fields BaseItem already has.
 */
package net.pelrelin.pelrelin_features.client.models.features;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

public final class Feature extends BaseItem {
    public static final int $stable = 8;

    private boolean enabled;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
