/*
 * Copies the six note fields one to one in each direction; the entity's noteId becomes the model's
 * id and back.
 */
package mappers;

import app.data.note.NoteEntity2;
import models.ChartEvent;

/** Maps the space editor's note (models.ChartEvent) to and from its notes-table row (NoteEntity2). */
public class NoteMapper {
    /**
     * Arguments follow NoteEntity2's constructor order: id, remote id, text, publication date,
     * photo link, created date.
     */
    public NoteEntity2 toEntity(ChartEvent note) {
        return new NoteEntity2(note.getId(), note.getRemoteId(), note.getText(), note.getPublicationDate(), note.getLinkPhoto(), note.getCreatedDate());
    }

    public ChartEvent toModel(NoteEntity2 entity) {
        ChartEvent note = new ChartEvent();
        note.setId(entity.getNoteId());
        note.setRemoteId(entity.getRemoteId());
        note.setText(entity.getText());
        note.setPublicationDate(entity.getPublicationDate());
        note.setLinkPhoto(entity.getLinkPhoto());
        note.setCreatedDate(entity.getCreatedDate());
        return note;
    }
}
