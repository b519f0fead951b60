/*
 * Single-method callback through which chart code hands each ChartEvent to a listener.
 */
package app.chart;

import app.events.ChartEvent;

public interface ChartListener {
    void onEvent(ChartEvent event);
}
