package app.events;

/** What the bindings call on their ChartEvent variable. */
public interface ChartEvent extends app.chartdata.ChartItem {
    String getTitle();
    String getSubtitle();
    String getLabel();

    /** app.list2.ItemAdapter's test whether a row shows the same as before. */
    boolean isSameAs(ChartEvent other);
}
