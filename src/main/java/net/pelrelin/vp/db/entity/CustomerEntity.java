/*
 * Holds one customer record as plain mutable state: an int id, a string gId, name parts, a
 * separate fullName, contact details and an address down to entrance, storey and door-phone code.
 * Each getter returns its field and each setter replaces it, with no checks, derivation or side
 * effects. Because of this, fullName is stored on its own and is never built from surname, name
 * and patronymic, so callers that change one must keep the others in step themselves.
 */
package net.pelrelin.vp.db.entity;

import net.pelrelin.vp.model.Customer;

public class CustomerEntity implements Customer {

    /**
     * Starts at 0 until setId assigns a value; nothing here generates, checks or reserves it.
     */
    private int id = 0;
    /**
     * Every string field starts as an empty string, so a fresh instance returns "" rather than
     * null from each getter; a getter returns null only after its setter was passed null.
     */
    private String gId = "";
    private String surname = "";
    private String name = "";
    private String patronymic = "";
    private String fullName = "";
    private String number = "";
    private String mail = "";
    private String city = "";
    private String street = "";
    private String house = "";
    private String apartment = "";
    private String entrance = "";
    private String storey = "";
    private String doorphoneCode = "";
    private String comment = "";

    @Override
    public String getApartment() {
        return apartment;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public String getDoorphoneCode() {
        return doorphoneCode;
    }

    @Override
    public String getEntrance() {
        return entrance;
    }

    /**
     * Returns the value as last set; changing surname, name or patronymic afterwards does not
     * update it.
     */
    @Override
    public String getFullName() {
        return fullName;
    }

    @Override
    public String getGId() {
        return gId;
    }

    @Override
    public String getHouse() {
        return house;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getMail() {
        return mail;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getPatronymic() {
        return patronymic;
    }

    @Override
    public String getStorey() {
        return storey;
    }

    @Override
    public String getStreet() {
        return street;
    }

    @Override
    public String getSurname() {
        return surname;
    }

    @Override
    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    @Override
    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public void setDoorphoneCode(String doorphoneCode) {
        this.doorphoneCode = doorphoneCode;
    }

    @Override
    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    @Override
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Stores the given value as is, null or empty included; the parameter differs in case from the
     * field, but this.gId is what gets written.
     */
    public void setGId(String GId) {
        this.gId = GId;
    }

    @Override
    public void setHouse(String house) {
        this.house = house;
    }

    /**
     * Accepts any int, zero and negatives included, with no uniqueness check.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setMail(String mail) {
        this.mail = mail;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    @Override
    public void setStorey(String storey) {
        this.storey = storey;
    }

    @Override
    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public void setSurname(String surname) {
        this.surname = surname;
    }
}
