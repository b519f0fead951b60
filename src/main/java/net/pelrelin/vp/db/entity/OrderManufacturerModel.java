/*
 * Keeps a reduced order record behind the OrdersManufacturer interface: id, gId, name, an int
 * status, a description and a customer id, each read and replaced directly with no checks.
 */
package net.pelrelin.vp.db.entity;

import net.pelrelin.vp.model.OrdersManufacturer;

public final class OrderManufacturerModel implements OrdersManufacturer {
    public static final int $stable = 8;

    /**
     * id, status and customerId start at 0, while the string fields start as "". Getters therefore
     * return null only if a setter was given null.
     */
    private int id;
    private String gId = "";
    private String name = "";
    private int status;
    private String description = "";
    private int customerId;

    @Override
    public int getCustomerId() {
        return this.customerId;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public String getGId() {
        return this.gId;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setGId(String gId) {
        this.gId = gId;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }
}
