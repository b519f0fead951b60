/*
 * Mutable holder for one section's title and id, optional entity and folder ids, a context-menu
 * flag, and an optional icon with its tint. Every public constructor ends in the private
 * seven-argument one, which rejects a null title or id. The mask constructor first swaps chosen
 * arguments for defaults. The title and id setters keep the same non-null rule, while the other
 * fields accept null at any time.
 */
package net.pelrelin.pelrelin_features.client.models.sections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class Section {
    public static final int $stable = 8;

    private String title;

    private String id;

    private String entityId;

    private String folderId;

    private boolean pageContextMenuEnable;

    private ImageVector imageVector;

    private Color imageTint;

    // Bits of the mask select which arguments fall back to their defaults
    /** Every field at its default, as Kotlin callers write Section(). */
    public Section() {
        this(null, null, null, null, false, null, null, 127, null);
    }

    /** A titled section, the rest at its defaults, as Kotlin callers write Section(title). */
    public Section(String title) {
        this(title, null, null, null, false, null, null, 126, null);
    }

    /**
     * Each mask bit replaces one argument with a default. Bit 1 sets title and bit 2 sets id to
     * empty strings, bits 4 and 8 set entityId and folderId to null, bit 16 sets
     * pageContextMenuEnable to true, and bits 32 and 64 set imageVector and imageTint to null.
     * Mask 127 sets all seven bits, so Section() gets an empty title and id and a true flag. Mask
     * 126 clears only bit 1, so Section(title) keeps its title and defaults the rest.
     */
    public Section(String title, String id, String entityId, String folderId, boolean pageContextMenuEnable, ImageVector imageVector, Color imageTint, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : id, (mask & 4) != 0 ? null : entityId, (mask & 8) != 0 ? null : folderId, (mask & 16) != 0 ? true : pageContextMenuEnable, (mask & 32) != 0 ? null : imageVector, (mask & 64) != 0 ? null : imageTint);
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getFolderId() {
        return this.folderId;
    }

    public final String getId() {
        return this.id;
    }

    public final Color getImageTint_QN2ZGVo() {
        return this.imageTint;
    }

    public final ImageVector getImageVector() {
        return this.imageVector;
    }

    public final boolean getPageContextMenuEnable() {
        return this.pageContextMenuEnable;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public final void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public final void setId(String id) {
        // Throws on null, so the non-null rule the constructor enforces for id, and for title
        // below, still holds after construction.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImageTint_Y2TPw74(Color imageTint) {
        this.imageTint = imageTint;
    }

    public final void setImageVector(ImageVector imageVector) {
        this.imageVector = imageVector;
    }

    public final void setPageContextMenuEnable(boolean pageContextMenuEnable) {
        this.pageContextMenuEnable = pageContextMenuEnable;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    private Section(String title, String id, String entityId, String folderId, boolean pageContextMenuEnable, ImageVector imageVector, Color imageTint) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        this.title = title;
        this.id = id;
        this.entityId = entityId;
        this.folderId = folderId;
        this.pageContextMenuEnable = pageContextMenuEnable;
        this.imageVector = imageVector;
        this.imageTint = imageTint;
    }

    /**
     * Skips the mask defaults, so every argument is used as given; a null title or id still throws
     * in the private constructor. The marker argument is ignored.
     */
    public Section(String title, String id, String entityId, String folderId, boolean pageContextMenuEnable, ImageVector imageVector, Color imageTint, DefaultConstructorMarker defaultConstructorMarker) {
        this(title, id, entityId, folderId, pageContextMenuEnable, imageVector, imageTint);
    }
}
