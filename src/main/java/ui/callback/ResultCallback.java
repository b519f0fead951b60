package ui.callback;

import app.events.ChartEvent;

/** Told of the item whose row was swiped (app.ui.clickable.ItemClickAdapter). */
public interface ResultCallback {

    void onResult(ChartEvent item);
}
