package app.details;

import ui.model.WidgetView;

/** What the bindings call on their ItemDetails variable. */
public interface ItemDetails {
    boolean onLongClick(WidgetView widgetView);
    void onClick(WidgetView widgetView);
}
