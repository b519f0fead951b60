/*
 * Holds a note's values for the editor and answers app.events.ChartEvent's calls from them: title
 * and label both give the text, and the subtitle gives the created date as Date.toString text.
 */
package models;

import java.util.Date;

/**
 * The space editor's note (NoteFragment, NoteViewModel, mappers.NoteMapper) as the editor binding
 * shows it (its label is the note text). Carries every NoteEntity2 field so an update keeps the row's other values.
 */
public class ChartEvent implements app.events.ChartEvent {
    private int id;
    private String remoteId = "";
    /**
     * Starts empty, and isSameAs calls text.equals on it, so a null text makes that comparison
     * throw.
     */
    private String text = "";
    private Date publicationDate;
    private String linkPhoto;
    /**
     * Defaults to when this object was made; isSameAs calls equals on it without a null check.
     */
    private Date createdDate = new Date();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getRemoteId() { return remoteId; }
    public void setRemoteId(String remoteId) { this.remoteId = remoteId; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public Date getPublicationDate() { return publicationDate; }
    public void setPublicationDate(Date publicationDate) { this.publicationDate = publicationDate; }
    public String getLinkPhoto() { return linkPhoto; }
    public void setLinkPhoto(String linkPhoto) { this.linkPhoto = linkPhoto; }
    public Date getCreatedDate() { return createdDate; }
    public void setCreatedDate(Date createdDate) { this.createdDate = createdDate; }

    @Override public String getTitle() { return text; }
    @Override public String getSubtitle() { return String.valueOf(createdDate); }
    @Override public String getLabel() { return text; }
    @Override public boolean isSameAs(app.events.ChartEvent other) {
        // True only for another ChartEvent with the same id, text and created date; remote id,
        // publication date and photo link are not compared.
        return other instanceof ChartEvent && id == ((ChartEvent) other).id && text.equals(((ChartEvent) other).text)
                && createdDate.equals(((ChartEvent) other).createdDate);
    }
}
