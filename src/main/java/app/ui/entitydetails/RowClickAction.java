/*
 * Zero-argument click handler that binds one item to an item callback: invoking it calls $action
 * with $item. buildEntityRow creates one on each run of the leading slot, bound to the row's item
 * and its resolved onIconClick.
 */
package app.ui.entitydetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import kotlin.Unit;

/* compiled from: EntitiesScreen.kt */
final class RowClickAction extends Lambda implements Function0 {
    final Function1 $action;
    final BaseItem $item;

    RowClickAction(Function1 function1, BaseItem baseItem) {
        super(0);
        this.$action = function1;
        this.$item = baseItem;
    }

    public final void onClick() {
        this.$action.invoke(this.$item);
    }

    @Override // Function0
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
