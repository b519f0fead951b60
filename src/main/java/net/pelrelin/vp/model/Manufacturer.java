/*
 * Same shape as the Dealer contract, extending IBaseModel with names, contact data and an address
 * held both as parts and as one full-address string, plus a writable uId string kept alongside the
 * inherited gId.
 */
package net.pelrelin.vp.model;

import net.pelrelin.vp.model.base.IBaseModel;

public interface Manufacturer extends IBaseModel {

    String getCity();

    String getComment();

    String getFullAddress();

    String getFullName();

    String getHouse();

    String getMail();

    String getName();

    String getNumber();

    String getRoom();

    String getStorey();

    String getStreet();

    String getUId();

    void setCity(String city);

    void setComment(String comment);

    void setFullAddress(String fullAddress);

    void setFullName(String fullName);

    void setHouse(String house);

    void setMail(String mail);

    void setName(String name);

    void setNumber(String number);

    void setRoom(String room);

    void setStorey(String storey);

    void setStreet(String street);

    void setUId(String uId);
}
