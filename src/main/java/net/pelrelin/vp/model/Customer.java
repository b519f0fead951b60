/*
 * Contract for a customer record that combines personal details and contact data with the same
 * address parts as Address, each editable through a setter. The id and gId are read-only here:
 * neither has a setter, so implementations decide how they are assigned.
 */
package net.pelrelin.vp.model;

public interface Customer {

    int getId();

    String getName();

    String getFullName();

    String getSurname();

    String getPatronymic();

    String getNumber();

    String getMail();

    String getCity();

    String getStreet();

    String getHouse();

    String getApartment();

    String getEntrance();

    String getStorey();

    String getDoorphoneCode();

    String getComment();

    void setName(String name);

    void setFullName(String fullName);

    void setSurname(String surname);

    void setPatronymic(String patronymic);

    void setNumber(String number);

    void setMail(String mail);

    void setCity(String city);

    void setStreet(String street);

    void setHouse(String house);

    void setApartment(String apartment);

    void setEntrance(String entrance);

    void setStorey(String storey);

    void setDoorphoneCode(String doorphoneCode);

    void setComment(String comment);

    String getGId();
}
