package app.analytics.item;

/**
 * A row of the analytics list that OverviewRepository hands out and AnalyticsAdapter shows; nobody held this
 * type, so it is written with the member its callers use.
 */
public interface AnalyticsItem {
    int getItemType();

    /** The row types AnalyticsAdapter tells apart; a group row has the type GroupItem reports. */
    Types TYPES = new Types();

    final class Types {
        public int getGroupType() {
            return app.items.ListItem.Companion.getTypeOne();
        }
    }
}
