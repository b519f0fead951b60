/*
 * Order entity extended with one public, directly assigned customer_name field.
 */
package net.pelrelin.vp.model;

import net.pelrelin.vp.db.entity.OrderEntity;

public class OrderClass extends OrderEntity {
    public String customer_name;

}
