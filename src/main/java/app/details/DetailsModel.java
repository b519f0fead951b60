package app.details;

import app.summary.SummaryModel;

/** What the catalog row binding (ItemDetailBinding) calls on its details variable (the type is defined nowhere in the first commit). */
public interface DetailsModel {
    void onClick(SummaryModel summary);
}
