/*
 * Holds a TaskApi list and an itemsCount, with toString turning the object into JSON through Gson.
 */
package net.pelrelin.pelrelin_features.client;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class TasksResponse {
    public static final int $stable = 8;

    private int itemsCount;
    private List<TaskApi> tasks;

    public TasksResponse() {
        // itemsCount starts at -1 and is stored apart from the list, so setTasks leaves it as it
        // was.
        this.itemsCount = -1;
        this.tasks = new ArrayList<>();
    }

    public final int getItemsCount() {
        return this.itemsCount;
    }

    public final List<TaskApi> getTasks() {
        return this.tasks;
    }

    public final void setItemsCount(final int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public final void setTasks(final List<TaskApi> tasks) {
        this.tasks = tasks;
    }

    @Override
    public String toString() {
        return (new Gson()).toJson(this);
    }
}
