package app.analytics.item;

/**
 * AnalyticsAdapter diffs its rows through it. Rows that are list items compare as they do
 * everywhere else (ListItem.compare); others by equals.
 */
public final class ItemComparisons {
    public static boolean compare(AnalyticsItem item, AnalyticsItem other) {
        return item instanceof app.items.ListItem ? ((app.items.ListItem) item).compare(other) : item.equals(other);
    }
}
