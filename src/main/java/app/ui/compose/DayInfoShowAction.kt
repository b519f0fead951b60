/*
 * Builds a callback that opens the day-info screen through NavigationRoutes for the given day's
 * dateTime.
 */
package app.ui.compose

import android.content.Context
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo
import x4.z_2

class DayInfoShowAction(
    private val dayInfo: DayInfo?,
    private val navController: z_2,
    private val context: Context
) : () -> Unit {
    fun execute() {
        // When dayInfo is null, selectedDate is null and navigation still happens.
        NavigationRoutes.openDayInfo(
            navController = navController,
            selectedDate = dayInfo?.dateTime,
            context = context
        )
    }

    override fun invoke() {
        execute()
    }
}
