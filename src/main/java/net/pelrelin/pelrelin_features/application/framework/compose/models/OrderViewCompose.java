/*
 * Flattens an OrderItem into a searchable list item with customer, money, date, address and
 * measurement fields. fromOrderItem copies the order's values into this instance and returns it,
 * so a caller can construct and fill an item in one expression. containsText tries the BaseItem
 * match, then customer fields, money values, the description and finally area, perimeter and
 * address, stopping at the first hit. The optional NumberFormat, fixed at construction, is used
 * only by getAmountHuman and getProfitHuman, which fall back to String.valueOf output when it is
 * absent.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;
import net.pelrelin.vp.model.OrderItem;

import kotlin.text.StringsKt;

public final class OrderViewCompose extends BaseItem {

    private String customerName;
    private String customerNumber;
    private String customerId = "";

    private int status;
    private Date measurementDate;
    private Date installationDate;
    private double amount;
    private double profit;

    private String city;
    private String street;
    private String entrance;
    private String house;
    private String apartment;
    private String storey;

    private double area;
    private double perimeter;

    /**
     * May be null; the no-argument constructor leaves it null.
     */
    private final NumberFormat currencyFormatter;

    public OrderViewCompose() {
       // Passes mask 1 to the three-argument constructor, which sets the formatter to null.
       this(null, 1, null);
    }

    public OrderViewCompose(NumberFormat currencyFormatter) {
        super();
        this.currencyFormatter = currencyFormatter;

        customerId = "";
    }

    /**
     * Bit 1 of defaultsMask means the formatter argument is ignored and null used instead, e.g.
     * (fmt, 1, null) yields no formatter while (fmt, 0, null) keeps fmt; the marker is not read.
     */
    public OrderViewCompose(NumberFormat currencyFormatter, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : currencyFormatter);
    }

    // A null value never matches
    private static boolean containsLowerCase(String value, String lowerCaseSearchRequest) {
        if (value == null) {
            return false;
        }
        // Only the value is lowercased here; callers pass the query already lowercased, or
        // mixed-case queries would miss.
        String lowerCaseValue = value.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseValue, "toLowerCase(...)");
        return StringsKt.contains(lowerCaseValue, lowerCaseSearchRequest, false);
    }

    @Override
    public boolean containsText(String searchRequest) {
        Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
        String lowerCaseSearchRequest = searchRequest.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseSearchRequest, "toLowerCase(...)");
        // BaseItem gets the original query; a match there skips every check below.
        if (super.containsText(searchRequest)) {
            return true;
        }
        // Numbers are matched by their String.valueOf text, e.g. amount 1500.0 becomes "1500.0",
        // so query "1500" matches but "1,500" or a formatted currency string does not.
        if (containsLowerCase(customerName, lowerCaseSearchRequest)
                || containsLowerCase(customerNumber, lowerCaseSearchRequest)
                || containsLowerCase(String.valueOf(amount), lowerCaseSearchRequest)
                || containsLowerCase(String.valueOf(profit), lowerCaseSearchRequest)) {
            return true;
        }
        // Called directly on getDescription's result, which fromOrderItem sets to "" when the
        // order has no description.
        String lowerCaseDescription = getDescription().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseDescription, "toLowerCase(...)");
        if (StringsKt.contains(lowerCaseDescription, lowerCaseSearchRequest, false)) {
            return true;
        }
        return containsLowerCase(String.valueOf(area), lowerCaseSearchRequest)
                || containsLowerCase(String.valueOf(perimeter), lowerCaseSearchRequest)
                || containsLowerCase(city, lowerCaseSearchRequest)
                || containsLowerCase(street, lowerCaseSearchRequest)
                || containsLowerCase(entrance, lowerCaseSearchRequest)
                || containsLowerCase(house, lowerCaseSearchRequest)
                || containsLowerCase(apartment, lowerCaseSearchRequest)
                || containsLowerCase(storey, lowerCaseSearchRequest);
    }

    /**
     * Overwrites this object's fields with the order's values and returns this, so earlier state
     * is replaced, not merged; id and gId go through BaseItem's setters.
     */
    public final OrderViewCompose fromOrderItem(OrderItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.setId(it.getId());
        this.setGId(it.getGId());
        this.status = it.getStatus();
        // String.valueOf turns the order's customer id into text for the customerId field.
        this.customerId = String.valueOf(it.getCustomerId());
        this.customerName = it.getCustomerName();
        this.customerNumber = it.getCustomerNumber();
        this.amount = it.getTotal();
        this.profit = it.getProfit();
        this.installationDate = it.getInstallationDate();
        this.measurementDate = it.getMeasurementDate();
        String description = it.getDescription();
        // Substitutes "" for a missing description so that containsText can lowercase it directly.
        if (description == null) {
           description = "";
        }
        this.setDescription(description);
        this.area = it.getArea();
        this.perimeter = it.getPerimeter();
        this.city = it.getCity();
        this.street = it.getStreet();
        this.entrance = it.getEntrance();
        this.house = it.getHouse();
        this.apartment = it.getApartment();
        this.storey = it.getStorey();
        return this;
    }

    public final double getAmount() {
        return this.amount;
    }

    /**
     * Uses the formatter when one was given, otherwise String.valueOf, e.g. 1200.5 becomes
     * "1200.5" with no formatter.
     */
    public final String getAmountHuman() {
        NumberFormat formatter = this.currencyFormatter;
        String amountHuman = formatter != null ? formatter.format(this.amount) : null;
        if (amountHuman == null) {
            amountHuman = String.valueOf(this.amount);
        }

        return amountHuman;
    }

    public final String getApartment() {
        return this.apartment;
    }

    public final double getArea() {
        return this.area;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getCustomerNumber() {
        return this.customerNumber;
    }

    public final String getEntrance() {
        return this.entrance;
    }

    public final String getHouse() {
        return this.house;
    }

    public final Date getInstallationDate() {
        return this.installationDate;
    }

    public final Date getMeasurementDate() {
        return this.measurementDate;
    }

    public final double getPerimeter() {
        return this.perimeter;
    }

    public final double getProfit() {
        return this.profit;
    }

    /**
     * Same fallback as getAmountHuman, applied to profit with the same formatter.
     */
    public final String getProfitHuman() {
        NumberFormat formatter = this.currencyFormatter;
        String profitHuman = formatter != null ? formatter.format(this.profit) : null;
        if (profitHuman == null) {
            profitHuman = String.valueOf(this.profit);
        }

        return profitHuman;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStorey() {
        return this.storey;
    }

    public final String getStreet() {
        return this.street;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public final void setArea(double area) {
        this.area = area;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCustomerId(String customerId) {
        // Rejects null, keeping customerId non-null as the constructor and fromOrderItem leave it.
        Intrinsics.checkNotNullParameter(customerId, "<set-?>");
        this.customerId = customerId;
    }

    public final void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public final void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public final void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public final void setHouse(String house) {
        this.house = house;
    }

    public final void setInstallationDate(Date installationDate) {
        this.installationDate = installationDate;
    }

    public final void setMeasurementDate(Date measurementDate) {
        this.measurementDate = measurementDate;
    }

    public final void setPerimeter(double perimeter) {
        this.perimeter = perimeter;
    }

    public final void setProfit(double profit) {
        this.profit = profit;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setStorey(String storey) {
        this.storey = storey;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public static final int $stable = 8;
}
