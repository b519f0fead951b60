/*
 * Stores one manufacturer as plain mutable fields behind the Manufacturer interface: a numeric id,
 * two string identifiers gId and uId, names, contact details, an address in parts and a separate
 * fullAddress. Each getter returns and each setter overwrites a single field, with no checks. As a
 * result, the object is only as consistent as its callers keep it.
 */
package net.pelrelin.vp.db.entity;

import net.pelrelin.vp.model.Manufacturer;

public final class ManufacturerModel implements Manufacturer {
    public static final int $stable = 8;

    /**
     * Stays 0 until setId stores a value.
     */
    private int id = 0;
    /**
     * gId and uId are separate strings with no link between them here, so setting one leaves the
     * other untouched. Like every string field, both start as "", and getters return null only if
     * null was set.
     */
    private String gId = "";
    private String uId = "";
    private String fullName = "";
    private String name = "";
    private String number = "";
    private String mail = "";
    private String city = "";
    private String street = "";
    private String house = "";
    private String room = "";
    private String storey = "";
    private String comment = "";
    /**
     * Not derived from city, street, house, room or storey; each of these is stored and returned
     * exactly as last set.
     */
    private String fullAddress = "";

    @Override
    public String getCity() {
        return this.city;
    }

    @Override
    public String getComment() {
        return this.comment;
    }

    @Override
    public String getFullAddress() {
        return this.fullAddress;
    }

    @Override
    public String getFullName() {
        return this.fullName;
    }

    @Override
    public String getGId() {
        return this.gId;
    }

    @Override
    public String getHouse() {
        return this.house;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getMail() {
        return this.mail;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getNumber() {
        return this.number;
    }

    @Override
    public String getRoom() {
        return this.room;
    }

    @Override
    public String getStorey() {
        return this.storey;
    }

    @Override
    public String getStreet() {
        return this.street;
    }

    @Override
    public String getUId() {
        return this.uId;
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
    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    @Override
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public void setGId(String gId) {
        this.gId = gId;
    }

    @Override
    public void setHouse(String house) {
        this.house = house;
    }

    @Override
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
    public void setRoom(String room) {
        this.room = room;
    }

    @Override
    public void setStorey(String storey) {
        this.storey = storey;
    }

    @Override
    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Replaces uId only; gId is unaffected.
     */
    @Override
    public void setUId(String uId) {
        this.uId = uId;
    }
}
