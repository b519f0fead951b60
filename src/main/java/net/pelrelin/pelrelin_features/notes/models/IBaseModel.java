package net.pelrelin.pelrelin_features.notes.models;

/**
 * Contract for models carrying a numeric id and a string gId.
 */
public interface IBaseModel {
    long getId();
    void setId(long id);
    String getGId();
    void setGId(String gId);
}
