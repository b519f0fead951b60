/*
 * Carries one user profile as a mutable bean: contact, address, advert and comment values are
 * private strings read and written through matching getters and setters, alongside an int id, an
 * int profile type and a list of CategoryApi categories. Every string field and the category list
 * start with non-null values, so a freshly built model can be read without null checks until a
 * setter stores null. Setters assign directly, with no validation or copying.
 */
package net.pelrelin.vp.db.entity;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.pelrelin_features.client.CategoryApi;
import net.pelrelin.vp.model.Profile;

public final class ProfileModel implements Profile {
    // Compose's stability flag, as the profile screen (app.profile3) reads it: a mutable class, unstable.
    public static final int $stable = 8;

    /**
     * Starts at the int default 0 and keeps that value until setId assigns a row id.
     */
    private int id;

    private String uId = "";
    private String name = "";
    private String company = "";
    private String number = "";
    private String mail = "";
    private String country = "";
    private String region = "";
    private String city = "";
    private String street = "";
    private String house = "";
    private String room = "";
    private String level = "";
    /**
     * Starts as an empty mutable list. getCategories hands back this same list object, so changes
     * made through the returned reference change the model. setCategories swaps the reference
     * rather than copying elements.
     */
    private List<CategoryApi> categories = new ArrayList<>();
    /**
     * An int code that stays 0 until setTypeProfile runs.
     */
    private int typeProfile;
    private String comment = "";
    private String adsTitle = "";
    private String adsBody = "";

    @Override
    public int getId() {
        return id;
    }

    /**
     * Stores the value as given, with no range check, so 0 or negative ids are accepted.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getUId() {
        return uId;
    }

    @Override
    public void setUId(String uId) {
        this.uId = uId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getCompany() {
        return company;
    }

    @Override
    public void setCompany(String company) {
        this.company = company;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String getMail() {
        return mail;
    }

    @Override
    public void setMail(String mail) {
        this.mail = mail;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getStreet() {
        return street;
    }

    @Override
    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public String getHouse() {
        return house;
    }

    @Override
    public void setHouse(String house) {
        this.house = house;
    }

    @Override
    public String getRoom() {
        return room;
    }

    @Override
    public void setRoom(String room) {
        this.room = room;
    }

    @Override
    public String getLevel() {
        return level;
    }

    @Override
    public void setLevel(String level) {
        this.level = level;
    }

    public final List<CategoryApi> getCategories() {
        return categories;
    }

    /**
     * Keeps the passed reference itself; passing null makes getCategories return null afterwards.
     */
    public final void setCategories(List<CategoryApi> categories) {
        this.categories = categories;
    }

    @Override
    public int getTypeProfile() {
        return typeProfile;
    }

    @Override
    public void setTypeProfile(int typeProfile) {
        this.typeProfile = typeProfile;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public String getAdsTitle() {
        return adsTitle;
    }

    @Override
    public void setAdsTitle(String adsTitle) {
        this.adsTitle = adsTitle;
    }

    @Override
    public String getAdsBody() {
        return adsBody;
    }

    @Override
    public void setAdsBody(String adsBody) {
        this.adsBody = adsBody;
    }

}
