/*
 * Holds the partner and user strings sent as the body object of the first /records post; both stay
 * null until set.
 */
package net.pelrelin.sprecord;

public final class RequestBody {
    private String partner;
    private String user;

    public final String getPartner() {
        return partner;
    }

    public final void setPartner(String partner) {
        this.partner = partner;
    }

    public final String getUser() {
        return user;
    }

    public final void setUser(String user) {
        this.user = user;
    }
}
