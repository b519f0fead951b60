/*
 * Carries one order's data: id, gId, the linked customer id, name, description, an int status,
 * installation and measurement dates, and a delivery address with entrance, storey and door-phone
 * code. Besides the empty constructor, one constructor takes six core values and another copies
 * those same six from any Order. Both leave the address, gId and customerId unset, so these must
 * be filled in afterwards through setters.
 */
package net.pelrelin.vp.db.entity;

import java.util.Date;

import net.pelrelin.vp.model.Order;

public class OrderEntity implements Order {

    /**
     * There are no initialisers here, so reference fields start null and ints start at 0. Getters
     * on a freshly built instance therefore return null for gId, name, the address parts and the
     * dates until they are set.
     */
    private int id;
    private String gId;
    private int customerId;
    private String name;
    private String description;
    private int status;
    private String city;
    private String street;
    private String house;
    private String apartment;
    private String entrance;
    private String storey;
    private String doorphoneCode;
    /**
     * Date objects are stored and returned by reference, so mutating a returned Date changes the
     * value held here.
     */
    private Date installationDate;
    private Date measurementDate;

    public OrderEntity() {
    }

    @Override
    public String getApartment() {
        return apartment;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public int getCustomerId() {
        return customerId;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDoorphoneCode() {
        return doorphoneCode;
    }

    @Override
    public String getEntrance() {
        return entrance;
    }

    @Override
    public String getGId() {
        return gId;
    }

    @Override
    public String getHouse() {
        return house;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public Date getInstallationDate() {
        return installationDate;
    }

    @Override
    public Date getMeasurementDate() {
        return measurementDate;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getStorey() {
        return storey;
    }

    @Override
    public String getStreet() {
        return street;
    }

    @Override
    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    @Override
    public void setCity(String city) {
        this.city = city;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setDoorphoneCode(String doorphoneCode) {
        this.doorphoneCode = doorphoneCode;
    }

    @Override
    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setGId(String GId) {
        this.gId = GId;
    }

    @Override
    public void setHouse(String house) {
        this.house = house;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstallationDate(Date installationDate) {
        this.installationDate = installationDate;
    }

    public void setMeasurementDate(Date measurementDate) {
        this.measurementDate = measurementDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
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
     * Assigns six fields; gId, customerId and every address field stay at null or 0.
     */
    public OrderEntity(int id, String name, String description, int status, Date installationDate, Date measurementDate) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.status = status;
        this.installationDate = installationDate;
        this.measurementDate = measurementDate;
    }

    /**
     * Reads id, name, description, status and both dates from the given order, keeping the same
     * Date references. gId, customerId and the address are not read, so they stay null or 0.
     * Passing null throws NullPointerException on the first getter call.
     */
    public OrderEntity(Order order) {
        this.id = order.getId();
        this.name = order.getName();
        this.description = order.getDescription();
        this.status = order.getStatus();
        this.installationDate = order.getInstallationDate();
        this.measurementDate = order.getMeasurementDate();
    }
}
