package net.pelrelin.pelrelin_features.application.framework.compose.models;

import hm.Intrinsics;

import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

/**
 * Search model for one manufacturer; every text field but userId starts empty so containsText
 * never lowercases a null.
 */
public class ManufacturerModelCompose extends BaseItem {

    private String uId;
    private String fullName = "";
    private String name = "";
    private String userId;
    private String number = "";
    private String mail = "";
    
    private String city = "";
    private String street = "";
    private String house = "";
    private String room = "";
    private String storey = "";
    private String comment = "";

    private String fullAddress = "";

    public ManufacturerModelCompose() {
        super();
        // uId starts empty rather than null so getUId callers need no null check; userId is left
        // null and may stay so.
        uId = "";
    }

    public static final int $stable = 8;

    /**
     * Matches when the base item matches or any of the eleven text fields contains the request,
     * ignoring case.
     */
    @Override
    public boolean containsText(String searchRequest) {
        Intrinsics.h(searchRequest, "searchRequest");
        // Locale.ROOT keeps lowercasing stable across device languages, so a Turkish locale cannot
        // turn "I" into a dotless i and miss a match.
        String searchRequestLowercase = searchRequest.toLowerCase(Locale.ROOT);
        Intrinsics.g(searchRequestLowercase, "toLowerCase(...)");
        // The base check gets the original request, not the lowercased one, so its own case
        // handling decides there.
        if (!super.containsText(searchRequest)) {
            String lowerCaseFullName = fullName.toLowerCase(Locale.ROOT);
            Intrinsics.g(lowerCaseFullName, "toLowerCase(...)");
            // The nested checks stop at the first field that contains the request; each deeper
            // level runs only after every earlier field failed.
            if (!qm.StringsKt.N(lowerCaseFullName, (CharSequence)
                    searchRequestLowercase, false, 2, null)) {
                String lowerCaseName = name.toLowerCase(Locale.ROOT);
                Intrinsics.g(lowerCaseName, "toLowerCase(...)");
                if (!qm.StringsKt.N(lowerCaseName, (CharSequence)
                        searchRequestLowercase, false, 2, null)) {
                    String lowerCaseNumber = number.toLowerCase(Locale.ROOT);
                    Intrinsics.g(lowerCaseNumber, "toLowerCase(...)");
                    if (!qm.StringsKt.N(lowerCaseNumber, (CharSequence)
                            searchRequestLowercase, false, 2, null)) {
                        String lowerCaseMail = mail.toLowerCase(Locale.ROOT);
                        Intrinsics.g(lowerCaseMail, "toLowerCase(...)");
                        if (!qm.StringsKt.N(lowerCaseMail, (CharSequence)
                                searchRequestLowercase, false, 2, null)) {
                            
                            String lowerCaseCity = city.toLowerCase(Locale.ROOT);
                            Intrinsics.g(lowerCaseCity, "toLowerCase(...)");
                            if (!qm.StringsKt.N(lowerCaseCity, (CharSequence)
                                    searchRequestLowercase, false, 2, null)) {
                                String lowerCaseStreet = street.toLowerCase(Locale.ROOT);
                                Intrinsics.g(lowerCaseStreet, "toLowerCase(...)");
                                if (!qm.StringsKt.N(lowerCaseStreet, (CharSequence)
                                        searchRequestLowercase, false, 2, null)) {
                                    String lowerCaseHouse = house.toLowerCase(Locale.ROOT);
                                    Intrinsics.g(lowerCaseHouse, "toLowerCase(...)");
                                    if (!qm.StringsKt.N(lowerCaseHouse, (CharSequence)
                                            searchRequestLowercase, false, 2, null)) {
                                        String lowerCaseRoom = room.toLowerCase(Locale.ROOT);
                                        Intrinsics.g(lowerCaseRoom, "toLowerCase(...)");
                                        if (!qm.StringsKt.N(lowerCaseRoom, (CharSequence)
                                                searchRequestLowercase, false, 2, null)) {
                                            String lowerCaseStorey = storey.toLowerCase(Locale.ROOT);
                                            Intrinsics.g(lowerCaseStorey, "toLowerCase(...)");
                                            if (!qm.StringsKt.N(lowerCaseStorey, (CharSequence)
                                                    searchRequestLowercase, false, 2, null)) {
                                                String lowerCaseComment = comment.toLowerCase(Locale.ROOT);
                                                Intrinsics.g(lowerCaseComment, "toLowerCase(...)");
                                                if (!qm.StringsKt.N(lowerCaseComment, (CharSequence)
                                                        searchRequestLowercase, false, 2, null)) {
                                                    String lowerCaseFullAddress = fullAddress.toLowerCase(Locale.ROOT);
                                                    Intrinsics.g(lowerCaseFullAddress, "toLowerCase(...)");
                                                    // fullAddress is checked after city, street, house,
                                                    // room and storey, so it can match a combined text
                                                    // the separate parts miss.
                                                    if (!qm.StringsKt.N(lowerCaseFullAddress, (CharSequence)
                                                            searchRequestLowercase, false, 2, null)) {
                                                        // Reached only when no field matched; an empty
                                                        // request still matches, as every string contains
                                                        // the empty string.
                                                        return false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getFullAddress() {
        return this.fullAddress;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getHouse() {
        return this.house;
    }

    public final String getMail() {
        return this.mail;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getRoom() {
        return this.room;
    }

    public final String getStorey() {
        return this.storey;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getUId() {
        return this.uId;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * The address setters reject null so containsText can lowercase each field without a null
     * check.
     */
    public final void setCity(String city) {
        Intrinsics.h(city, "<set-?>");
        this.city = city;
    }

    public final void setComment(String comment) {
        Intrinsics.h(comment, "<set-?>");
        this.comment = comment;
    }

    public final void setFullAddress(String fullAddress) {
        Intrinsics.h(fullAddress, "<set-?>");
        this.fullAddress = fullAddress;
    }

    public final void setFullName(String fullName) {
        Intrinsics.h(fullName, "<set-?>");
        this.fullName = fullName;
    }

    public final void setHouse(String house) {
        Intrinsics.h(house, "<set-?>");
        this.house = house;
    }

    public final void setMail(String mail) {
        Intrinsics.h(mail, "<set-?>");
        this.mail = mail;
    }

    public final void setName(String name) {
        Intrinsics.h(name, "<set-?>");
        this.name = name;
    }

    public final void setNumber(String number) {
        Intrinsics.h(number, "<set-?>");
        this.number = number;
    }

    public final void setRoom(String room) {
        Intrinsics.h(room, "<set-?>");
        this.room = room;
    }

    public final void setStorey(String storey) {
        Intrinsics.h(storey, "<set-?>");
        this.storey = storey;
    }

    public final void setStreet(String street) {
        Intrinsics.h(street, "<set-?>");
        this.street = street;
    }

    public final void setUId(String uId) {
        Intrinsics.h(uId, "<set-?>");
        this.uId = uId;
    }


    /**
     * Unlike the other setters this one accepts null, matching the nullable userId field.
     */
    public final void setUserId(String userId) {
        this.userId = userId;
    }

}
