/*
 * Wraps one RegisterRequest as user, starting with a fresh instance so getUser returns an object
 * until setUser replaces it; toString renders JSON via Gson.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegisterResponse {
    public static final int $stable = 8;
    private RegisterRequest user = new RegisterRequest();

    public final RegisterRequest getUser() {
        return this.user;
    }

    public final void setUser(final RegisterRequest user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return (new Gson()).toJson(this);
    }
}
