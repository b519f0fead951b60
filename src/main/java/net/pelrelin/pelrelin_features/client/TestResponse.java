/*
 * Holds a single title string, empty by default rather than null, and renders itself as JSON
 * through Gson in toString.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

public final class TestResponse {
    public static final int $stable = 8;
    private String title;

    public TestResponse() {
        this.title = "";
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return (new Gson()).toJson(this);
    }
}
