/*
 * Marks an item kind that inherits everything from BaseItem and adds only a zero $stable constant.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

public final class AutomationViewCompose extends BaseItem {

    public static final int $stable = 0;

}
