/*
 * Menu-selection callback that does nothing beyond requiring both arguments to be non-null;
 * TaskListLambda hands it to the task list as its selection handler.
 */
package app.tasks2;

import app.model.CallLogFilterState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

final class MenuItemSelectLambda extends Lambda implements Function2 {
    public static final MenuItemSelectLambda INSTANCE = new MenuItemSelectLambda();

    MenuItemSelectLambda() {
        super(2);
    }

    public final void onMenuItemSelected(CallLogFilterState actionBarMenuItem, Section section) {
        // A null argument throws here, and nothing else happens for non-null input.
        Intrinsics.checkNotNullParameter(actionBarMenuItem, "actionBarMenuItem");
        Intrinsics.checkNotNullParameter(section, "section");
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Arguments of other types throw ClassCastException during the casts, before the null
        // checks run.
        onMenuItemSelected((CallLogFilterState) obj, (Section) obj2);
        return Unit.INSTANCE;
    }
}
