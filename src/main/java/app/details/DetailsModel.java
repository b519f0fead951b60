package app.details;

import app.summary.SummaryModel;

/** What the catalog row binding (ItemDetailBinding) calls on its details variable. */
public interface DetailsModel {
    void onClick(SummaryModel summary);
}
