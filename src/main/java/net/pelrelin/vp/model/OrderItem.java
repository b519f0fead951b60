/*
 * Mutable holder for one order as a flat record. It carries two dates, a description, money and
 * size figures (total, area, perimeter, profit), address parts, the customer's name and number,
 * and the identifiers id, gId, status, customerId and name. Fields are set one by one through
 * setters with no cross-checks between them. Only setGId rejects null; every other setter stores
 * whatever it is given.
 */
package net.pelrelin.vp.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class OrderItem {
    public static final int $stable = 8;
    private Date installationDate;
    private Date measurementDate;
    private String description;
    /**
     * The doubles start at 0.0 and nothing in this class computes them. Total and profit are not
     * derived from area or perimeter, so the caller must set all four.
     */
    private double total;
    private double area;
    private double perimeter;
    /**
     * The address strings, customer strings, description and both dates start as null, unlike gId
     * and name, so readers must allow for null.
     */
    private String city;
    private String street;
    private String house;
    private String apartment;
    private String entrance;
    private String storey;
    private String customerName;
    private String customerNumber;
    private int id;
    /**
     * gId starts empty and can never become null, because setGId checks its argument.
     */
    private String gId = "";
    private int status;
    private int customerId;
    /**
     * name starts empty, but setName accepts null, so getName can still return null after such a
     * call.
     */
    private String name = "";
    private double profit;

    public final String getApartment() {
        return this.apartment;
    }

    public final double getArea() {
        return this.area;
    }

    public final String getCity() {
        return this.city;
    }

    public final int getCustomerId() {
        return this.customerId;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getCustomerNumber() {
        return this.customerNumber;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEntrance() {
        return this.entrance;
    }

    public final String getGId() {
        return this.gId;
    }

    public final String getHouse() {
        return this.house;
    }

    public final int getId() {
        return this.id;
    }

    public final Date getInstallationDate() {
        return this.installationDate;
    }

    public final Date getMeasurementDate() {
        return this.measurementDate;
    }

    public final String getName() {
        return this.name;
    }

    public final double getPerimeter() {
        return this.perimeter;
    }

    public final double getProfit() {
        return this.profit;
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

    public final double getTotal() {
        return this.total;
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

    public final void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public final void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public final void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public final void setGId(String gId) {
        // This is the only null check in the class: a null gId throws instead of being stored.
        Intrinsics.checkNotNullParameter(gId, "<set-?>");
        this.gId = gId;
    }

    public final void setHouse(String house) {
        this.house = house;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setInstallationDate(Date installationDate) {
        this.installationDate = installationDate;
    }

    public final void setMeasurementDate(Date measurementDate) {
        this.measurementDate = measurementDate;
    }

    public final void setName(String name) {
        this.name = name;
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

    public final void setTotal(double total) {
        this.total = total;
    }
}
