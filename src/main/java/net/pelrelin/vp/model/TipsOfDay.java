/*
 * Base model with a readable and settable name.
 */
package net.pelrelin.vp.model;

import net.pelrelin.vp.model.base.IBaseModel;

public interface TipsOfDay extends IBaseModel {

    String getName();

    void setName(String name);
}
