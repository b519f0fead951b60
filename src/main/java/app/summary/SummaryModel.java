package app.summary;

/** What the catalog row binding (ItemDetailBinding) reads from its summary variable. */
public interface SummaryModel {
    String getName();

    String getSubtitle();

    String getInfo();
}
