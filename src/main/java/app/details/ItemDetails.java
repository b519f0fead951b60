package app.details;

import ui.model.WidgetView;

/** What the bindings call on their ItemDetails variable (the type is defined nowhere in the first commit). */
public interface ItemDetails {
    boolean onLongClick(WidgetView widgetView);
    void onClick(WidgetView widgetView);
}
