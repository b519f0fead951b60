@file:JvmName("NavigationActionsKt")
@file:JvmMultifileClass

package automation.ui

import android.app.Activity
import browser.openUrl
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType

// Menu rows' web button
// (app.menu5 MenuItemRunAction) opens the item's link through it.
fun openMenuItemLink(item: MenuItem, activity: Activity?) {
    // Only link-type targets are opened. Menu items without a web target, or with any other type,
    // do nothing.
    item.webTargetAction?.let { action ->
        when (TargetType.fromInt(action.type)) {
            TargetType.OPEN_INTERNAL_LINK, TargetType.OPEN_EXTERNAL_LINK -> {
                if (activity != null) {
                    activity.openUrl(action.pathToAction)
                }
            }

            else -> {}
        }
    }
}
