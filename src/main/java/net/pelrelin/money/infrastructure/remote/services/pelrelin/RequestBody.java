/*
 * Mutable holder for a partner string and a user string. Unlike the response classes, its setters
 * accept null without any check.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin;

public final class RequestBody {
    public static final int $stable = 8;
    private String partner;

    public final String getPartner() {
        return this.partner;
    }

    public final void setPartner(String partner) {
        this.partner = partner;
    }

    private String user;

    public final String getUser() {
        return this.user;
    }

    public final void setUser(String user) {
        this.user = user;
    }
}
