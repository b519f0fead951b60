/*
 * Read side of the overview screen: observable analytics cards, operation groups and overview
 * data, with load and setFilter driving them.
 */
package app.domain.category;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.money.presentation.ui.filter.FilterData;

import app.items.BaseListItem;

import app.overview2.OverviewViewV2;

import app.analytics.item.AnalyticsItem;

public interface OverviewRepository {
    LiveData<List<AnalyticsItem>> getAnalyticsCards(); // named as its one implementation, ReportViewModel, writes it
    void load();
    void setFilter(FilterData filter);
    LiveData<List<BaseListItem>> getOperationGroups();
    LiveData<OverviewViewV2> getData();
}
