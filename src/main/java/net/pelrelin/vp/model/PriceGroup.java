/*
 * Named price group: the id is read-only, and only the name can be changed.
 */
package net.pelrelin.vp.model;

public interface PriceGroup {

    int getId();

    String getName();

    void setName(String name);
}
