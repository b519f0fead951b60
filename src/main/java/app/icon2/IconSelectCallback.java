/*
 * Forwards a tapped icon from the grid to the sheet's onIconSelected function, passing the icon's
 * resource name rather than its numeric id. Every icon reports as selectable.
 */
package app.icon2;

import android.content.Context;

import app.ui4.UiHelperKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class IconSelectCallback implements IconSelectListener {
    final IconPickerSheet sheet;

    IconSelectCallback(IconPickerSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void select(Integer icon) {
        // A null icon, or a sheet with no onIconSelected set, ends the call quietly.
        if (icon != null) {
            int intValue = icon;
            Function1<String, Boolean> onIconSelected = sheet.getOnIconSelected();
            if (onIconSelected != null) {
                // requireContext throws if the sheet is not attached, so this must run while the
                // sheet is shown.
                Context it = sheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(it, "requireContext(...)");
                Boolean res = onIconSelected.invoke(UiHelperKt.getResourceName(it, intValue));
            }
        }

    }

    @Override
    public boolean isSelectable(Integer icon) {
        return true;
    }
}
