/*
 * Converts notes between the NoteView model and the NoteEntity storage record, and also builds a
 * NoteView from a FolderAndNote pair or a NoteApi object. mapFromView copies the view's fields
 * one-to-one into the entity constructor. The entity-based mapToView overloads copy fields back
 * and derive the title and subtitle from the note text rather than reading a stored title. The
 * NoteApi overload takes its title and subtitle as given. The mapper holds no state and is shared
 * through INSTANCE, so calls need no particular order.
 */
package net.pelrelin.pelrelin_features.notes.data.local.mappers;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.pelrelin_features.client.NoteApi;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNote;
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity;
import net.pelrelin.pelrelin_features.notes.models.NoteView;

import kotlin.text.StringsKt;

public final class NoteMapper implements Mapper<NoteView, NoteEntity> {
    @Override
    public NoteEntity mapFromView(NoteView type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Arguments are positional, so their order must match NoteEntity's constructor; subtitle,
        // folder title and labels from the view are not passed on.
        return new NoteEntity(
                type.getId(),
                type.getGId(),
                type.getFolderId(),
                type.getTitle(),
                type.getText(),
                type.getPublicationDate(),
                type.getLinkPicture(),
                type.getCreatedDate(),
                type.getUpdatedDate(),
                type.getStartDate(),
                type.getDeadlineDate(),
                type.getArchived(),
                type.getFavorite(),
                type.getCompleted(),
                type.getSoftDeleted()
        );
    }

    @Override
    public NoteView mapToView(NoteEntity type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // A fresh NoteView starts with empty title and subtitle, and the loop below treats an
        // empty string as not yet set.
        var result = new NoteView();
        result.setId(type.getNoteId());
        result.setGId(type.getGId());
        result.setFolderId(type.getFolderId());
        result.setText(type.getText());
        // Title is the first non-blank line of the text, subtitle the next non-blank line that differs from it
        if (StringsKt.lines(type.getText()).size() > 0) {
            for (String s : StringsKt.lines(type.getText())) {
                // Blankness is tested on a trimmed copy, but the untrimmed line is stored; for
                // text "  Shop\n\nMilk" the title becomes "  Shop", the blank line is skipped and
                // the subtitle becomes "Milk".
                if (StringsKt.trim(s).toString().length() > 0 && result.getTitle().length() == 0) {
                    result.setTitle(s);
                }
                // The equality check stops the line just taken as title from also becoming the
                // subtitle, and skips later lines identical to the title.
                if (StringsKt.trim(s).toString().length() > 0 && !Intrinsics.areEqual(s, result.getTitle()) && result.getSubTitle().length() == 0) {
                    result.setSubTitle(s);
                }
                // Stop once both are found so the rest of a long text is not scanned.
                if (result.getTitle().length() > 0 && result.getSubTitle().length() > 0) {
                    break;
                }
            }
        }
        // With no second distinct line, as in "Hello\nHello", the subtitle repeats the title;
        // all-blank text leaves both empty.
        if (result.getSubTitle().length() == 0) {
            result.setSubTitle(result.getTitle());
        }
        // The remaining fields are copied directly; labels are not set and stay an empty list, and
        // a null created or updated date is rejected by the view's setters.
        result.setLinkPicture(type.getLinkPicture());
        result.setPublicationDate(type.getPublicationDate());
        result.setCreatedDate(type.getCreatedDate());
        result.setUpdatedDate(type.getUpdatedDate());
        result.setStartDate(type.getStartDate());
        result.setDeadlineDate(type.getDeadlineDate());
        result.setArchived(type.getArchived());
        result.setFavorite(type.getFavorite());
        result.setCompleted(type.getCompleted());
        result.setSoftDeleted(type.getSoftDeleted());
        return result;
    }

    /**
     * Same derivation as the entity overload, but for a note joined with its folder; it also fills
     * the folder title.
     */
    public final NoteView mapToView(FolderAndNote type) {
        Intrinsics.checkNotNullParameter(type, "type");
        var result = new NoteView();
        result.setId(type.getNote().getNoteId());
        result.setGId(type.getNote().getGId());
        // Folder id and title come from the joined folder object, not from the note.
        result.setFolderId(type.getFolder().getId());
        result.setFolderTitle(type.getFolder().getTitle());
        result.setText(type.getNote().getText());
        // Title is the first non-blank line of the text, subtitle the next non-blank line that differs from it
        if (StringsKt.lines(type.getNote().getText()).size() > 0) {
            for (String s : StringsKt.lines(type.getNote().getText())) {
                if (StringsKt.trim(s).toString().length() > 0 && result.getTitle().length() == 0) {
                    result.setTitle(s);
                }
                if (StringsKt.trim(s).toString().length() > 0 && !Intrinsics.areEqual(s, result.getTitle()) && result.getSubTitle().length() == 0) {
                    result.setSubTitle(s);
                }
                if (result.getTitle().length() > 0 && result.getSubTitle().length() > 0) {
                    break;
                }
            }
        }
        if (result.getSubTitle().length() == 0) {
            result.setSubTitle(result.getTitle());
        }
        result.setLinkPicture(type.getNote().getLinkPicture());
        result.setPublicationDate(type.getNote().getPublicationDate());
        result.setCreatedDate(type.getNote().getCreatedDate());
        result.setUpdatedDate(type.getNote().getUpdatedDate());
        result.setStartDate(type.getNote().getStartDate());
        result.setDeadlineDate(type.getNote().getDeadlineDate());
        result.setArchived(type.getNote().getArchived());
        result.setFavorite(type.getNote().getFavorite());
        result.setCompleted(type.getNote().getCompleted());
        result.setSoftDeleted(type.getNote().getSoftDeleted());
        return result;
    }

    /**
     * Builds a minimal view: only id, gId, folder and text fields are set, dates and flags keep
     * the NoteView defaults.
     */
    public final NoteView mapToView(NoteApi type) {
        Intrinsics.checkNotNullParameter(type, "type");
        var result = new NoteView();
        result.setId(type.getLocalId());
        // Reads the id just set, so gId is its decimal string, e.g. local id 42 gives "42".
        result.setGId(String.valueOf(result.getId()));
        // No folder is known here, so -1 and an empty title are used.
        result.setFolderId(-1L);
        result.setFolderTitle("");
        result.setText(type.getBody());
        result.setTitle(type.getTitle());
        result.setSubTitle(type.getSubTitle());

        return result;
    }

    public static final int $stable = 0;
    /**
     * Shared instance; the private constructor below prevents other instances.
     */
    public static final NoteMapper INSTANCE = new NoteMapper();
    private NoteMapper() {
    }
}
