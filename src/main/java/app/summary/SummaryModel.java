package app.summary;

/** What the catalog row binding (ItemDetailBinding) reads from its summary variable (the type is defined nowhere in the first commit). */
public interface SummaryModel {
    String getName();

    String getSubtitle();

    String getInfo();
}
