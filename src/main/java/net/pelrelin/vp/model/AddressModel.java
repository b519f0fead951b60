/*
 * Holds one address as plain mutable state behind the Address contract. The constructor takes
 * every part at once, and each setter then replaces a single part. The id is final and has no
 * setter, so an instance keeps one id for its whole life; a different id needs a new object. Every
 * string part is non-null: the constructor and each setter reject null through Kotlin's Intrinsics
 * checks, so no getter ever returns null.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.Intrinsics;

public final class AddressModel implements Address {
    public static final int $stable = 8;

    private String apartment;

    private String city;

    private String comment;

    private String doorphoneCode;

    private String entrance;

    private String house;

    /**
     * Final because Address has no setId; the value given to the constructor is the one getId
     * always returns.
     */
    private final int id;

    private String storey;

    private String street;

    /**
     * All eight string arguments are checked before any field is assigned, so a null in any
     * position throws and no instance is returned; id is a primitive int and needs no check.
     */
    public AddressModel(int id, String city, String street, String house, String apartment, String entrance, String storey, String doorphoneCode, String comment) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(house, "house");
        Intrinsics.checkNotNullParameter(apartment, "apartment");
        Intrinsics.checkNotNullParameter(entrance, "entrance");
        Intrinsics.checkNotNullParameter(storey, "storey");
        Intrinsics.checkNotNullParameter(doorphoneCode, "doorphoneCode");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.city = city;
        this.street = street;
        this.house = house;
        this.apartment = apartment;
        this.entrance = entrance;
        this.storey = storey;
        this.doorphoneCode = doorphoneCode;
        this.comment = comment;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getApartment() {
        return this.apartment;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getCity() {
        return this.city;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getComment() {
        return this.comment;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getDoorphoneCode() {
        return this.doorphoneCode;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getEntrance() {
        return this.entrance;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getHouse() {
        return this.house;
    }

    @Override // net.pelrelin.vp.model.Address
    public int getId() {
        return this.id;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getStorey() {
        return this.storey;
    }

    @Override // net.pelrelin.vp.model.Address
    public String getStreet() {
        return this.street;
    }

    /**
     * Every setter below follows the same rule: a null argument throws, the error names the
     * generic "<set-?>" parameter rather than the field, and the old value stays in place.
     */
    @Override // net.pelrelin.vp.model.Address
    public void setApartment(String apartment) {
        Intrinsics.checkNotNullParameter(apartment, "<set-?>");
        this.apartment = apartment;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setCity(String city) {
        Intrinsics.checkNotNullParameter(city, "<set-?>");
        this.city = city;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setComment(String comment) {
        Intrinsics.checkNotNullParameter(comment, "<set-?>");
        this.comment = comment;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setDoorphoneCode(String doorphoneCode) {
        Intrinsics.checkNotNullParameter(doorphoneCode, "<set-?>");
        this.doorphoneCode = doorphoneCode;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setEntrance(String entrance) {
        Intrinsics.checkNotNullParameter(entrance, "<set-?>");
        this.entrance = entrance;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setHouse(String house) {
        Intrinsics.checkNotNullParameter(house, "<set-?>");
        this.house = house;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setStorey(String storey) {
        Intrinsics.checkNotNullParameter(storey, "<set-?>");
        this.storey = storey;
    }

    @Override // net.pelrelin.vp.model.Address
    public void setStreet(String street) {
        Intrinsics.checkNotNullParameter(street, "<set-?>");
        this.street = street;
    }
}
