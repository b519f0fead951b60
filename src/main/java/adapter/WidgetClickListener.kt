/*
 * What WidgetAdapter calls on a widget's tap or long press.
 */
package adapter

import ui.model.WidgetView

interface WidgetClickListener {
    fun onItemClicked(item: WidgetView?)

    fun onLongClicked(item: WidgetView?): Boolean
}
