/*
 * Holds one note as a value object: a local id, a remote id, the text, an optional publication
 * date and photo link, and a creation date. Values are set only through the constructors and read
 * through getters. equals, hashCode and toString all cover the same six fields.
 */
package app.data.note;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class NoteEntity2 {
    private Date createdDate;
    private String linkPhoto;
    private int noteId;
    private Date publicationDate;
    private String remoteId;
    private String text;

    /**
     * Mask 63 is 1+2+4+8+16+32, so every parameter takes its default: id 0, empty remote id and
     * text, null publication date and photo link, and the current time as the creation date.
     */
    public NoteEntity2() {
        this(0, null, null, null, null, null, 63, null);
    }
    /**
     * Remote id, text and creation date must be non-null or the Intrinsics checks throw;
     * publication date and photo link may be null.
     */
    public NoteEntity2(int id, String gId, String text, Date date, String linkPhoto, Date createDate) {
        Intrinsics.checkNotNullParameter(gId, "gId");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(createDate, "createdDate");
        this.noteId = id;
        this.remoteId = gId;
        this.text = text;
        this.publicationDate = date;
        this.linkPhoto = linkPhoto;
        this.createdDate = createDate;
    }

    // Default-argument constructor: each bit of the mask selects the default for one parameter
    public NoteEntity2(int id, String gId, String text, Date date, String linkPhoto, Date createDate, int mask, DefaultConstructorMarker marker) {
        // For example, mask 40 (8+32) keeps the given id, remote id, text and photo link, clears
        // the publication date and stamps the creation date with the current time.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : gId, (mask & 4) != 0 ? "" : text, (mask & 8) != 0 ? null : date, (mask & 16) != 0 ? null : linkPhoto, (mask & 32) != 0 ? new Date() : createDate);
    }


    public final int getNoteId() {
        return this.noteId;
    }


    public final String getRemoteId() {
        return this.remoteId;
    }


    public final String getText() {
        return this.text;
    }


    public final Date getPublicationDate() {
        return this.publicationDate;
    }


    public final String getLinkPhoto() {
        return this.linkPhoto;
    }

    public final Date getCreatedDate() {
        return this.createdDate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteEntity2)) {
            return false;
        }
        NoteEntity2 noteEntity = (NoteEntity2) obj;
        if (this.noteId != noteEntity.noteId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteId, noteEntity.remoteId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, noteEntity.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicationDate, noteEntity.publicationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkPhoto, noteEntity.linkPhoto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDate, noteEntity.createdDate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields in equals order with the multiply-by-31 scheme. The two nullable
        // fields add 0 when null, while the other strings and the creation date are dereferenced
        // directly because the constructor rejects null for them.
        int hashCode = ((((((this.noteId * 31) + this.remoteId.hashCode()) * 31) + this.text.hashCode()) * 31) + (this.publicationDate == null ? 0 : this.publicationDate.hashCode())) * 31;
        String str = this.linkPhoto;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return ((hashCode + i) * 31) + this.createdDate.hashCode();
    }

    public String toString() {
        return "NoteEntity(id=" + this.noteId + ", gId=" + this.remoteId + ", text=" + this.text + ", publicationDate=" + this.publicationDate + ", linkPhoto=" + this.linkPhoto + ", createdDate=" + this.createdDate + ')';
    }
}
