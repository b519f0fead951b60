/*
 * Represents a note card on top of BaseCard. It holds a title, texts, payment and expiry details,
 * customer and comment strings, a status code, a picture link and a list of card items.
 * containsText combines a match against the inherited comment list with matches on title, subTitle
 * and text. toString serializes the whole object to JSON with Gson, so its output follows the set
 * of fields. NoteKt computes totals over lists of the same CardItemApi type.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard;
import net.pelrelin.pelrelin_features.client.CardItemApi;
import net.pelrelin.pelrelin_features.client.CommentApi;
import kotlin.text.StringsKt;

public final class Note extends BaseCard {

    private String title = "";
    private String subTitle = "";
    private String text = "";
    /**
     * paid, expiresInDays, the dates, status and the payment strings have no default and stay null
     * until set; isExpired alone starts as false.
     */
    private Boolean paid;
    private Integer expiresInDays;
    private Date expires;

    private Date publicationDate;
    private Boolean isExpired = false;

    private String providerPaymentId;
    private String provider;
    private String sku;

    private String customerEmail;

    private String commentPublic;
    private String commentPrivate;

    private Integer status;

    private String linkPicture;

    /**
     * Starts empty and its setter refuses null, so callers can iterate it without a null check.
     */
    private List<CardItemApi> cardItems = new ArrayList<>();

    public static final int $stable = 8;

    private String resourceId;

    /**
     * Returns true when title, subTitle or text contains the query, ignoring case, or when any
     * comment from getComments reports a match; false otherwise.
     */
    public final boolean containsText(String searchRequest) {
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
        // Lowercased once with Locale.ROOT; the comments receive this lowercased form, while the
        // note's own fields are lowercased below before comparison.
        String searchRequestLowercase = searchRequest.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(searchRequestLowercase, "toLowerCase(...)");
        boolean containsItems = false;
        // The loop does not stop at the first hit, so every comment's containsText runs even when
        // a match is already found or the title would match anyway.
        for (CommentApi commentApi : getComments()) {
            if (commentApi.containsText(searchRequestLowercase)) {
                containsItems = true;
            }
        }

        String lowerCaseTitle = title.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseTitle, "toLowerCase(...)");
        if (!StringsKt.contains(lowerCaseTitle, (CharSequence)
                searchRequestLowercase, false)) {
            String lowerCaseSubtitle = subTitle.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCaseSubtitle, "toLowerCase(...)");
            if (!StringsKt.contains(lowerCaseSubtitle, (CharSequence)
                    searchRequestLowercase, false)) {
                String lowerCaseText = text.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCaseText, "toLowerCase(...)");
                if (!StringsKt.contains(lowerCaseText, (CharSequence)
                        searchRequestLowercase, false)) {
                    // Reached only when none of the three fields match, e.g. query "Refund"
                    // against title "Order 12" falls back to whether a comment matched.
                    if (containsItems) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return true;
    }

    public final List<CardItemApi> getCardItems() {
        return this.cardItems;
    }

    public final String getCommentPrivate() {
        return this.commentPrivate;
    }

    public final String getCommentPublic() {
        return this.commentPublic;
    }

    public final String getCustomerEmail() {
        return this.customerEmail;
    }

    public final Date getExpires() {
        return this.expires;
    }

    public final Integer getExpiresInDays() {
        return this.expiresInDays;
    }


    public final String getLinkPicture() {
        return this.linkPicture;
    }

    public final Boolean getPaid() {
        return this.paid;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final String getProviderPaymentId() {
        return this.providerPaymentId;
    }

    public final Date getPublicationDate() {
        return this.publicationDate;
    }

    public final String getResourceId() {
        return this.resourceId;
    }

    public final String getSku() {
        return this.sku;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Uses an is-name instead of a get-name and returns a nullable Boolean; setExpired may store
     * null despite the false default.
     */
    public final Boolean isExpired() {
        return this.isExpired;
    }

    public final void setCardItems(List<CardItemApi> cardItems) {
        Intrinsics.checkNotNullParameter(cardItems, "<set-?>");
        this.cardItems = cardItems;
    }

    public final void setCommentPrivate(String commentPrivate) {
        this.commentPrivate = commentPrivate;
    }

    public final void setCommentPublic(String commentPublic) {
        this.commentPublic = commentPublic;
    }

    public final void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public final void setExpired(Boolean isExpired) {
        this.isExpired = isExpired;
    }

    public final void setExpires(Date expires) {
        this.expires = expires;
    }

    public final void setExpiresInDays(Integer expiresInDays) {
        this.expiresInDays = expiresInDays;
    }

    public final void setLinkPicture(String linkPicture) {
        this.linkPicture = linkPicture;
    }

    public final void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public final void setProvider(String provider) {
        this.provider = provider;
    }

    public final void setProviderPaymentId(String providerPaymentId) {
        this.providerPaymentId = providerPaymentId;
    }

    public final void setPublicationDate(Date publicationDate) {
        this.publicationDate = publicationDate;
    }

    public final void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setSubTitle(String subTitle) {
        Intrinsics.checkNotNullParameter(subTitle, "<set-?>");
        this.subTitle = subTitle;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @Override
    public String toString() {
        // Gson writes every non-static, non-transient field, inherited ones included, so the
        // result carries all stored values, customerEmail and commentPrivate among them.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");

        return json;
    }

}
