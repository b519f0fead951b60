/*
 * Contract for models carrying a numeric id and a string gId.
 */
package net.pelrelin.vp.model.base;

public interface IBaseModel {

    int getId();
    void setId(int i);
    String getGId();
    void setGId(String str);
}
