/*
 * Holds one label: id, key, name and description strings plus the usedInEntities list of strings.
 */
package net.pelrelin.pelrelin_features.client;

import java.util.ArrayList;
import java.util.List;

public final class LabelDto {
    public static final int $stable = 8;
    private String description;
    private String id;
    /**
     * id and key are separate strings; nothing here checks or links them.
     */
    private String key;
    private String name;
    private List<String> usedInEntities;

    public LabelDto() {
        // Only usedInEntities gets a default, an empty mutable list. The four strings stay null
        // until set, and setUsedInEntities may swap in any list, including null.
        this.usedInEntities = new ArrayList<>();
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

    public final void setDescription(final String description) {
        this.description = description;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setKey(final String key) {
        this.key = key;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final void setUsedInEntities(final List<String> usedInEntities) {
        this.usedInEntities = usedInEntities;
    }
}
