/*
 * Adds a readable and writable name to the id and gId from IBaseModel.
 */
package net.pelrelin.vp.model;

import net.pelrelin.vp.model.base.IBaseModel;

public interface IContacts extends IBaseModel {

    String getName();

    void setName(String name);
}
