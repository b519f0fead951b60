package app.events;

/** What the bindings call on their ChartEvent variable (the type is defined nowhere in the first commit). */
public interface ChartEvent {
    String getTitle();
    String getSubtitle();
    String getLabel();
}
