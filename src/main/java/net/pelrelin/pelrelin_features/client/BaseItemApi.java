/*
 * Non-final base holder for an item's numeric id, string gId, title and description, with plain
 * getters and setters.
 */
package net.pelrelin.pelrelin_features.client;

public class BaseItemApi {
    public static final int $stable = 8;

    private Long id;
    private String gId;
    private String title;
    private String description;

    /**
     * Until set, getId returns -1 and the three strings are empty rather than null; the setters
     * still accept null, which replaces these defaults.
     */
    public BaseItemApi() {
        this.id = -1L;
        this.gId = "";
        this.title = "";
        this.description = "";
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getGId() {
        return this.gId;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDescription(final String description) {
        this.description = description;
    }

    public final void setGId(final String gId) {
        this.gId = gId;
    }

    public final void setId(final Long id) {
        this.id = id;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }
}
