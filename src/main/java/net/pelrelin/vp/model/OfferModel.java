/*
 * Holds one offer for display. It has a title, up to three short descriptions, an icon and, for
 * each of four terms (month, three months, year, forever), a button caption, a description text
 * and a product id string. Callers fill it through setters, and every String setter rejects null,
 * so the text fields stay non-null from their empty-string start. The compare method decides
 * whether two instances show the same content. The nested Type holder exposes the product and
 * subscription codes 1 and 2.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.base.IBaseOfferModel;

public final class OfferModel implements IBaseOfferModel<OfferModel> {
    /**
     * Single shared holder instance. It is built with a null marker argument, which that
     * constructor ignores before delegating to the private no-argument one.
     */
    public static final Type Type = new Type(null);
    public static final int $stable = 8;
    /**
     * PRODUCT and SUBSCRIPTION are private, so other code reaches them only through Type.
     */
    private static final int PRODUCT = 1;
    private static final int SUBSCRIPTION = 2;
    private int id;
    /**
     * The icon starts at -1 until setIcon is called, and compare treats it like any other int.
     */
    private int icon = -1;
    private String gId = "";
    /**
     * The type starts at 0, which is neither PRODUCT (1) nor SUBSCRIPTION (2). setType accepts any
     * int without a range check.
     */
    private int type;
    private String title = "";
    private String shortDescriptions_1 = "";
    private String shortDescriptions_2 = "";
    private String shortDescriptions_3 = "";
    private String buttonTextMonth = "";
    private String textMonthDescr = "";
    private String buttonTextYear = "";
    private String textYearDescr = "";
    private String buttonText3Month = "";
    private String text3MonthDescr = "";
    private String buttonTextForever = "";
    private String textForeverDescr = "";
    /**
     * Each of the four id fields pairs with the button and description texts of the same term.
     * compare reads none of them.
     */
    private String yearId = "";
    private String threeMonthId = "";
    private String monthId = "";
    private String foreverId = "";

    public final String getButtonText3Month() {
        return this.buttonText3Month;
    }

    public final String getButtonTextForever() {
        return this.buttonTextForever;
    }

    public final String getButtonTextMonth() {
        return this.buttonTextMonth;
    }

    public final String getButtonTextYear() {
        return this.buttonTextYear;
    }

    public final String getForeverId() {
        return this.foreverId;
    }

    @Override
    public String getGId() {
        return this.gId;
    }

    public final int getIcon() {
        return this.icon;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public int getItemType() {
        return IBaseOfferModel.Companion.getITEM();
    }

    public final String getMonthId() {
        return this.monthId;
    }

    public final String getShortDescriptions_1() {
        return this.shortDescriptions_1;
    }

    public final String getShortDescriptions_2() {
        return this.shortDescriptions_2;
    }

    public final String getShortDescriptions_3() {
        return this.shortDescriptions_3;
    }

    public final String getText3MonthDescr() {
        return this.text3MonthDescr;
    }

    public final String getTextForeverDescr() {
        return this.textForeverDescr;
    }

    public final String getTextMonthDescr() {
        return this.textMonthDescr;
    }

    public final String getTextYearDescr() {
        return this.textYearDescr;
    }

    public final String getThreeMonthId() {
        return this.threeMonthId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final String getYearId() {
        return this.yearId;
    }

    public final void setButtonText3Month(String buttonText3Month) {
        // Every String setter here throws when given null, which keeps the empty-string defaults
        // from ever becoming null. setIcon, setId and setType take primitives and so have nothing
        // to check.
        Intrinsics.checkNotNullParameter(buttonText3Month, "<set-?>");
        this.buttonText3Month = buttonText3Month;
    }

    public final void setButtonTextForever(String buttonTextForever) {
        Intrinsics.checkNotNullParameter(buttonTextForever, "<set-?>");
        this.buttonTextForever = buttonTextForever;
    }

    public final void setButtonTextMonth(String buttonTextMonth) {
        Intrinsics.checkNotNullParameter(buttonTextMonth, "<set-?>");
        this.buttonTextMonth = buttonTextMonth;
    }

    public final void setButtonTextYear(String buttonTextYear) {
        Intrinsics.checkNotNullParameter(buttonTextYear, "<set-?>");
        this.buttonTextYear = buttonTextYear;
    }

    public final void setForeverId(String foreverId) {
        Intrinsics.checkNotNullParameter(foreverId, "<set-?>");
        this.foreverId = foreverId;
    }

    @Override
    public void setGId(String gId) {
        Intrinsics.checkNotNullParameter(gId, "<set-?>");
        this.gId = gId;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public final void setMonthId(String monthId) {
        Intrinsics.checkNotNullParameter(monthId, "<set-?>");
        this.monthId = monthId;
    }

    public final void setShortDescriptions_1(String shortDescriptions_1) {
        Intrinsics.checkNotNullParameter(shortDescriptions_1, "<set-?>");
        this.shortDescriptions_1 = shortDescriptions_1;
    }

    public final void setShortDescriptions_2(String shortDescriptions_2) {
        Intrinsics.checkNotNullParameter(shortDescriptions_2, "<set-?>");
        this.shortDescriptions_2 = shortDescriptions_2;
    }

    public final void setShortDescriptions_3(String shortDescriptions_3) {
        Intrinsics.checkNotNullParameter(shortDescriptions_3, "<set-?>");
        this.shortDescriptions_3 = shortDescriptions_3;
    }

    public final void setText3MonthDescr(String text3MonthDescr) {
        Intrinsics.checkNotNullParameter(text3MonthDescr, "<set-?>");
        this.text3MonthDescr = text3MonthDescr;
    }

    public final void setTextForeverDescr(String textForeverDescr) {
        Intrinsics.checkNotNullParameter(textForeverDescr, "<set-?>");
        this.textForeverDescr = textForeverDescr;
    }

    public final void setTextMonthDescr(String textMonthDescr) {
        Intrinsics.checkNotNullParameter(textMonthDescr, "<set-?>");
        this.textMonthDescr = textMonthDescr;
    }

    public final void setTextYearDescr(String textYearDescr) {
        Intrinsics.checkNotNullParameter(textYearDescr, "<set-?>");
        this.textYearDescr = textYearDescr;
    }

    public final void setThreeMonthId(String threeMonthId) {
        Intrinsics.checkNotNullParameter(threeMonthId, "<set-?>");
        this.threeMonthId = threeMonthId;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setYearId(String yearId) {
        Intrinsics.checkNotNullParameter(yearId, "<set-?>");
        this.yearId = yearId;
    }

    @Override
    public boolean compare(OfferModel offerModel) {
        // A null argument throws before any field is read.
        Intrinsics.checkNotNullParameter(offerModel, "value");
        return getId() == offerModel.getId() && Intrinsics.areEqual(this.title, offerModel.title) && Intrinsics.areEqual(this.buttonTextMonth, offerModel.buttonTextMonth) && Intrinsics.areEqual(this.textMonthDescr, offerModel.textMonthDescr) && Intrinsics.areEqual(this.buttonTextYear, offerModel.buttonTextYear) && Intrinsics.areEqual(this.textYearDescr, offerModel.textYearDescr) && Intrinsics.areEqual(this.buttonText3Month, offerModel.buttonText3Month) && Intrinsics.areEqual(this.text3MonthDescr, offerModel.text3MonthDescr) && Intrinsics.areEqual(this.title, offerModel.title) && Intrinsics.areEqual(this.shortDescriptions_1, offerModel.shortDescriptions_1) && Intrinsics.areEqual(this.shortDescriptions_2, offerModel.shortDescriptions_2) && this.icon == offerModel.icon && Intrinsics.areEqual(this.shortDescriptions_3, offerModel.shortDescriptions_3);
    }

    /**
     * Carries the offer type codes: getPRODUCT returns 1, while getSUBSCRIPTION and the
     * SUBSCRIPTION constant both give 2.
     */
    public static final class Type {
        /**
         * The marker argument is never read. This constructor only forwards to the private one so
         * that outside code can build the holder.
         */
        public Type(DefaultConstructorMarker marker) {
            this();
        }

        private Type() {
        }

        public static final int SUBSCRIPTION = OfferModel.SUBSCRIPTION;

        public final int getPRODUCT() {
            return OfferModel.PRODUCT;
        }

        public final int getSUBSCRIPTION() {
            return OfferModel.SUBSCRIPTION;
        }
    }
}
