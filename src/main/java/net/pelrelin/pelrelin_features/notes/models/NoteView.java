/*
 * Holds one note's data for display: identifiers, folder, raw text, derived title and subtitle,
 * dates, status flags and labels. Mappers fill it through its setters. Link picture, publication,
 * start and deadline dates may be null and their setters accept null. compare checks equality over
 * the stored data but leaves out title, subtitle and labels.
 */
package net.pelrelin.pelrelin_features.notes.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Mutable view model; non-null strings and created/updated dates default so setters guarded by
 * Intrinsics.checkNotNullParameter never hold null.
 */
public final class NoteView implements IBaseModel {
    /**
     * Zero until a mapper sets it; there is no default otherwise.
     */
    private long id;
    private String gId = "";
    /**
     * Zero by default; NoteMapper sets -1 when a note has no known folder.
     */
    private long folderId;
    private String folderTitle = "";
    private String text = "";
    /**
     * Nullable, unlike the string fields around it, so callers must check before use.
     */
    private String linkPicture;
    private Date publicationDate;
    /**
     * Derived by mappers from the text; an empty string means not yet derived.
     */
    private String title = "";
    private String subTitle = "";
    /**
     * Defaults to the time the view is constructed, so a view never given dates still has non-null
     * created and updated values.
     */
    private Date createdDate = new Date();
    private Date updatedDate = new Date();
    private Date startDate;
    private Date deadlineDate;
    private boolean archived;
    private boolean favorite;
    private boolean completed;
    private boolean softDeleted;
    /**
     * Starts empty and is handed out directly by getLabels, so changes through that list change
     * this view.
     */
    private List<LabelView> labels = new ArrayList<>();

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so two views that
     * differ only in title, subtitle or labels compare as true.
     */
    public final boolean compare(NoteView value) {
        Intrinsics.checkNotNullParameter(value, "value");

        return (
                getId() == value.getId() &&
                Intrinsics.areEqual(getGId(), value.getGId()) &&
                folderId == value.folderId &&
                Intrinsics.areEqual(folderTitle, value.folderTitle) &&
                Intrinsics.areEqual(text, value.text) &&
                Intrinsics.areEqual(publicationDate, value.publicationDate) &&
                Intrinsics.areEqual(linkPicture, value.linkPicture) &&
                Intrinsics.areEqual(createdDate, value.createdDate) &&
                Intrinsics.areEqual(updatedDate, value.updatedDate) &&
                Intrinsics.areEqual(startDate, value.startDate) &&
                Intrinsics.areEqual(deadlineDate, value.deadlineDate) &&
                archived == value.archived &&
                favorite == value.favorite &&
                completed == value.completed &&
                softDeleted == value.softDeleted
        );
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getGId() {
        return this.gId;
    }

    @Override
    public void setGId(String gId) {
        Intrinsics.checkNotNullParameter(gId, "<set-?>");
        this.gId = gId;
    }

    public final long getFolderId() {
        return this.folderId;
    }

    public final void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public final String getFolderTitle() {
        return this.folderTitle;
    }

    public final void setFolderTitle(String folderTitle) {
        Intrinsics.checkNotNullParameter(folderTitle, "<set-?>");
        this.folderTitle = folderTitle;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final String getLinkPicture() {
        return this.linkPicture;
    }

    /**
     * No null check, matching the nullable field.
     */
    public final void setLinkPicture(String linkPicture) {
        this.linkPicture = linkPicture;
    }

    public final Date getPublicationDate() {
        return this.publicationDate;
    }

    public final void setPublicationDate(Date publicationDate) {
        this.publicationDate = publicationDate;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final void setSubTitle(String subTitle) {
        Intrinsics.checkNotNullParameter(subTitle, "<set-?>");
        this.subTitle = subTitle;
    }

    public final Date getCreatedDate() {
        return this.createdDate;
    }

    public final void setCreatedDate(Date createdDate) {
        Intrinsics.checkNotNullParameter(createdDate, "<set-?>");
        this.createdDate = createdDate;
    }

    public final Date getUpdatedDate() {
        return this.updatedDate;
    }

    public final void setUpdatedDate(Date updatedDate) {
        Intrinsics.checkNotNullParameter(updatedDate, "<set-?>");
        this.updatedDate = updatedDate;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    /**
     * Start and deadline dates are optional, so null is accepted here and by setDeadlineDate.
     */
    public final void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public final Date getDeadlineDate() {
        return this.deadlineDate;
    }

    public final void setDeadlineDate(Date deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public final boolean getArchived() {
        return this.archived;
    }

    public final void setArchived(boolean archived) {
        this.archived = archived;
    }

    public final boolean getFavorite() {
        return this.favorite;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final boolean getCompleted() {
        return this.completed;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public final boolean getSoftDeleted() {
        return this.softDeleted;
    }

    public final void setSoftDeleted(boolean softDeleted) {
        this.softDeleted = softDeleted;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<LabelView> getLabels() {
        return this.labels;
    }

    /**
     * Replaces the stored reference; the list passed in is kept as is, not copied.
     */
    public final void setLabels(List<LabelView> labels) {
        Intrinsics.checkNotNullParameter(labels, "<set-?>");
        this.labels = labels;
    }

    public static final int $stable = 8;
}
