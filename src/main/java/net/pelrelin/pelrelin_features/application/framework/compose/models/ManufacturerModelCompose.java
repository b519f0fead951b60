/*
 * Holds a manufacturer's contact and address details as an item that can be filtered by free-text
 * search. Every text field except userId starts as an empty string (uId is set in the
 * constructor), and its setter rejects null, so containsText can lowercase each one without a null
 * check. containsText first asks the BaseItem match, then tries each field in turn and stops at
 * the first hit. The getters and setters are plain accessors with no derived state, and
 * fullAddress is stored on its own rather than rebuilt from city, street, house, room or storey.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;
import kotlin.text.StringsKt;

public class ManufacturerModelCompose extends BaseItem {

    /**
     * Assigned "" in the constructor rather than here; since setUId also refuses null, getUId
     * never returns null.
     */
    private String uId;
    private String fullName = "";
    private String name = "";
    /**
     * The only field with no default and no null check in its setter, so it may be null;
     * containsText does not search it.
     */
    private String userId;
    private String number = "";
    private String mail = "";
    
    private String city = "";
    private String street = "";
    private String house = "";
    private String room = "";
    private String storey = "";
    private String comment = "";

    /**
     * Stored as given; nothing here keeps it in step with the separate address parts, and both it
     * and the parts are searched.
     */
    private String fullAddress = "";

    public ManufacturerModelCompose() {
        super();
        uId = "";
    }

    public static final int $stable = 8;

    /**
     * Returns true if BaseItem's own match succeeds or if any of fullName, name, number, mail,
     * city, street, house, room, storey, comment or fullAddress contains the query, ignoring case;
     * otherwise false.
     */
    @Override
    public boolean containsText(String searchRequest) {
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
        // The query and each field are lowercased with Locale.ROOT so matching does not depend on
        // the default locale, e.g. query "MAIN" becomes "main" and matches a street of "Main St"
        // lowered to "main st".
        String searchRequestLowercase = searchRequest.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(searchRequestLowercase, "toLowerCase(...)");
        // The superclass receives the original query, not the lowercased one, and how it compares
        // is up to BaseItem; a true result there skips every field check below.
        if (!super.containsText(searchRequest)) {
            String lowerCaseFullName = fullName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCaseFullName, "toLowerCase(...)");
            // An empty query is contained in any string, so once this point is reached an empty
            // search returns true, because fullName is never null.
            if (!StringsKt.contains(lowerCaseFullName, (CharSequence)
                    searchRequestLowercase, false)) {
                String lowerCaseName = name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCaseName, "toLowerCase(...)");
                if (!StringsKt.contains(lowerCaseName, (CharSequence)
                        searchRequestLowercase, false)) {
                    String lowerCaseNumber = number.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCaseNumber, "toLowerCase(...)");
                    if (!StringsKt.contains(lowerCaseNumber, (CharSequence)
                            searchRequestLowercase, false)) {
                        String lowerCaseMail = mail.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCaseMail, "toLowerCase(...)");
                        if (!StringsKt.contains(lowerCaseMail, (CharSequence)
                                searchRequestLowercase, false)) {
                            
                            String lowerCaseCity = city.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCaseCity, "toLowerCase(...)");
                            if (!StringsKt.contains(lowerCaseCity, (CharSequence)
                                    searchRequestLowercase, false)) {
                                String lowerCaseStreet = street.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCaseStreet, "toLowerCase(...)");
                                if (!StringsKt.contains(lowerCaseStreet, (CharSequence)
                                        searchRequestLowercase, false)) {
                                    String lowerCaseHouse = house.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerCaseHouse, "toLowerCase(...)");
                                    if (!StringsKt.contains(lowerCaseHouse, (CharSequence)
                                            searchRequestLowercase, false)) {
                                        String lowerCaseRoom = room.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(lowerCaseRoom, "toLowerCase(...)");
                                        if (!StringsKt.contains(lowerCaseRoom, (CharSequence)
                                                searchRequestLowercase, false)) {
                                            String lowerCaseStorey = storey.toLowerCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(lowerCaseStorey, "toLowerCase(...)");
                                            if (!StringsKt.contains(lowerCaseStorey, (CharSequence)
                                                    searchRequestLowercase, false)) {
                                                String lowerCaseComment = comment.toLowerCase(Locale.ROOT);
                                                Intrinsics.checkNotNullExpressionValue(lowerCaseComment, "toLowerCase(...)");
                                                if (!StringsKt.contains(lowerCaseComment, (CharSequence)
                                                        searchRequestLowercase, false)) {
                                                    String lowerCaseFullAddress = fullAddress.toLowerCase(Locale.ROOT);
                                                    Intrinsics.checkNotNullExpressionValue(lowerCaseFullAddress, "toLowerCase(...)");
                                                    if (!StringsKt.contains(lowerCaseFullAddress, (CharSequence)
                                                            searchRequestLowercase, false)) {
                                                        // Reached only when not one field contains the
                                                        // query.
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

        // Every earlier match ends up here.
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
     * Like the other checked setters, throws on null so that containsText can call toLowerCase on
     * every searched field.
     */
    public final void setCity(String city) {
        Intrinsics.checkNotNullParameter(city, "<set-?>");
        this.city = city;
    }

    public final void setComment(String comment) {
        Intrinsics.checkNotNullParameter(comment, "<set-?>");
        this.comment = comment;
    }

    public final void setFullAddress(String fullAddress) {
        Intrinsics.checkNotNullParameter(fullAddress, "<set-?>");
        this.fullAddress = fullAddress;
    }

    public final void setFullName(String fullName) {
        Intrinsics.checkNotNullParameter(fullName, "<set-?>");
        this.fullName = fullName;
    }

    public final void setHouse(String house) {
        Intrinsics.checkNotNullParameter(house, "<set-?>");
        this.house = house;
    }

    public final void setMail(String mail) {
        Intrinsics.checkNotNullParameter(mail, "<set-?>");
        this.mail = mail;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        this.number = number;
    }

    public final void setRoom(String room) {
        Intrinsics.checkNotNullParameter(room, "<set-?>");
        this.room = room;
    }

    public final void setStorey(String storey) {
        Intrinsics.checkNotNullParameter(storey, "<set-?>");
        this.storey = storey;
    }

    public final void setStreet(String street) {
        Intrinsics.checkNotNullParameter(street, "<set-?>");
        this.street = street;
    }

    public final void setUId(String uId) {
        Intrinsics.checkNotNullParameter(uId, "<set-?>");
        this.uId = uId;
    }


    /**
     * Accepts null, unlike the other setters in this class.
     */
    public final void setUserId(String userId) {
        this.userId = userId;
    }

}
