/*
 * Base model extended with a settable status and with read-only customer id, name and description.
 */
package net.pelrelin.vp.model;

import net.pelrelin.vp.model.base.IBaseModel;

public interface OrdersManufacturer extends IBaseModel {

    int getStatus();

    void setStatus(int status);

    int getCustomerId();

    String getName();

    String getDescription();
}
