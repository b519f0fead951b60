package app.chartdata;

/** An item app.list2.DiffAdapter lists; items with the same id are the same item. */
public interface ChartItem {

    int getId();
}
