/*
 * Contract for a customer order, covering identity, dates, a description and address parts (city,
 * street, house, apartment, entrance, storey, door phone code), most of which can be changed.
 */
package net.pelrelin.vp.model;

import java.util.Date;

public interface Order {

    int getId();

    int getStatus();

    int getCustomerId();

    String getGId();

    /**
     * Status is the only identifying field with a setter. Id, customer id, gId, name and both
     * dates are read-only through this interface.
     */
    void setStatus(int status);

    Date getMeasurementDate();

    Date getInstallationDate();

    String getDescription();

    String getCity();

    void setCity(String city);

    String getStreet();

    void setStreet(String street);

    String getHouse();

    void setHouse(String house);

    String getApartment();

    void setApartment(String apartment);

    String getEntrance();

    void setEntrance(String entrance);

    String getDoorphoneCode();

    void setDoorphoneCode(String doorphoneCode);

    String getStorey();

    void setStorey(String storey);

    void setDescription(String description);

    String getName();
}
