/*
 * Contract for a profile record. It has a read-only id and settable fields: a uId string, an int
 * type code, name, company, number and mail, address parts (country, region, city, street, house,
 * level, room), an ads title and body, and a comment.
 */
package net.pelrelin.vp.model;

public interface Profile {

    int getId();

    String getUId();

    String getName();

    String getCompany();

    String getNumber();

    int getTypeProfile();

    String getMail();

    String getCountry();

    String getRegion();

    String getHouse();

    String getRoom();

    String getLevel();

    String getStreet();

    String getCity();

    String getAdsTitle();

    String getAdsBody();

    String getComment();

    void setAdsBody(String adsBody);

    void setAdsTitle(String adsTitle);

    void setCity(String city);

    void setComment(String comment);

    void setCompany(String company);

    void setCountry(String country);

    void setHouse(String house);

    void setLevel(String level);

    void setMail(String mail);

    void setName(String name);

    void setNumber(String number);

    void setRegion(String region);

    void setRoom(String room);

    void setStreet(String street);

    void setTypeProfile(int typeProfile);

    void setUId(String uId);
}
