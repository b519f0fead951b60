/*
 * Holds a list of PeopleApi and a separate peopleCount, with toString producing JSON through Gson.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class PeopleResponse {
    public static final int $stable = 8;

    private int peopleCount;
    private List<PeopleApi> people;

    public PeopleResponse() {
        // peopleCount starts at -1, apart from any real count, and setPeople does not update it,
        // so the count and the list size can differ.
        this.peopleCount = -1;
        this.people = new ArrayList<>();
    }

    public final List<PeopleApi> getPeople() {
        return this.people;
    }

    public final int getPeopleCount() {
        return this.peopleCount;
    }

    public final void setPeople(final List<PeopleApi> people) {
        this.people = people;
    }

    public final void setPeopleCount(final int peopleCount) {
        this.peopleCount = peopleCount;
    }

    @Override
    public String toString() {
        return (new Gson()).toJson(this);
    }
}
