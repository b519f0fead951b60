/*
 * Base for Identifiable entities; holds a group id returned by getGId.
 */
package app.billing;

import qr.Identifiable;

abstract public class BaseEntity<T> implements Identifiable<T> {
    private String title = "";
    private String groupId = "";

    public String getGId() {
        return groupId;
    }
}
