/*
 * Carries one dealer's data as plain mutable fields behind the Dealer interface: a numeric id, a
 * string gId, names, contact details, an address split into city, street, house, room and storey,
 * and a separate fullAddress. Each accessor reads or replaces exactly one field with no
 * validation. The class is final, so it cannot be subclassed.
 */
package net.pelrelin.vp.db.entity;

import net.pelrelin.vp.model.Dealer;

public final class DealerModel implements Dealer {
    public static final int $stable = 8;

    /**
     * Stays 0 until setId is called; no value is assigned or checked here.
     */
    private int id = 0;
    /**
     * String fields all start empty, so a new instance yields "" from every string getter until a
     * setter stores something else, null included.
     */
    private String gId = "";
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
     * Kept independently of city, street, house, room and storey; setting those parts does not
     * rebuild this value, and setting it does not split it back into parts.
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
    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Overwrites only the combined address, so callers that change the parts must update this too
     * if the two should agree.
     */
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
}
