/*
 * Contract for a mutable address record: every text part has a getter and a setter, while the
 * integer id can only be read, so an implementation fixes it when the object is built.
 */
package net.pelrelin.vp.model;

public interface Address {

    int getId();

    String getCity();

    String getStreet();

    String getHouse();

    String getApartment();

    String getEntrance();

    String getStorey();

    String getDoorphoneCode();

    String getComment();

    void setCity(String city);

    void setStreet(String street);

    void setHouse(String house);

    void setApartment(String apartment);

    void setEntrance(String entrance);

    void setStorey(String storey);

    void setDoorphoneCode(String doorphoneCode);

    void setComment(String comment);
}
