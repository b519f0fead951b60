/*
 * Holds a label's id, key, name, description and the ids of entities that use it. Every field is
 * non-null: the full constructor and each setter reject null, and the no-argument constructor
 * fills in four empty strings and a new empty list. The mask constructor lets a caller supply some
 * arguments and take defaults for the rest.
 */
package net.pelrelin.pelrelin_features.client.models.labels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Label {
    public static final int $stable = 8;

    private String id;

    private String key;

    private String name;
    private String description;

    private List<String> usedInEntities;

    public Label() {
        // Mask 31 sets all five bits, so id, key, name and description become empty strings and
        // usedInEntities becomes a fresh list; the null arguments passed here are never read.
        this(null, null, null, null, null, 31, null);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final List<String> getUsedInEntities() {
        return this.usedInEntities;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setUsedInEntities(List<String> usedInEntities) {
        Intrinsics.checkNotNullParameter(usedInEntities, "<set-?>");
        this.usedInEntities = usedInEntities;
    }

    public Label(String id, String key, String name, String description, List<String> usedInEntities) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(usedInEntities, "usedInEntities");
        this.id = id;
        this.key = key;
        this.name = name;
        this.description = description;
        this.usedInEntities = usedInEntities;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Label(String id, String key, String name, String description, List usedInEntities, int mask, DefaultConstructorMarker marker) {
        // The bit values are 1 id, 2 key, 4 name, 8 description and 16 usedInEntities. Example:
        // mask 5 (1+4) keeps the given key, description and list but makes id and name empty.
        // Defaults pass through the checking constructor, so a null for any argument whose bit is
        // not set still fails.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : key, (mask & 4) != 0 ? "" : name, (mask & 8) == 0 ? description : "", (mask & 16) != 0 ? new ArrayList() : usedInEntities);
    }
}
