/*
 * Builds the heading text for a folder's note list from its id, name and note counts.
 * buildFolderTitle takes a numeric id, while buildFolderTitleFromId takes the id as a string and
 * parses it first. Both map four reserved ids to formatted string resources, but they treat other
 * ids differently. The numeric form uses the all-notes title for ids at or below zero, while the
 * string form uses a caller-supplied resource only for blank ids.
 */
package app.folders2;

import android.content.Context;

import app.res.StringRes;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FolderTitlesKt {
    public static final String buildFolderTitle(Context context, long folderId, String folderName, int notesCount, int folderNotesCount) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        // Ids just below Long.MAX_VALUE get their own title formats
        if (folderId == 9223372036854775806L) {
            string = context.getString(StringRes.notes_title_all, Integer.valueOf(notesCount));
            Intrinsics.checkNotNull(string);
        } else if (folderId == 9223372036854775803L) {
            string = context.getString(StringRes.notes_title_system_4, Integer.valueOf(folderNotesCount));
            Intrinsics.checkNotNull(string);
        } else if (folderId == 9223372036854775804L) {
            string = context.getString(StringRes.notes_title_system_3, Integer.valueOf(folderNotesCount));
            Intrinsics.checkNotNull(string);
        } else if (folderId == 9223372036854775805L) {
            string = context.getString(StringRes.notes_title_system_2, Integer.valueOf(folderNotesCount));
            Intrinsics.checkNotNull(string);
        } else {
            if (folderId <= 0) {
                string = context.getString(StringRes.notes_title_all, Integer.valueOf(notesCount));
            } else {
                // For a positive id that is not reserved, the result is the name and the count
                // joined by a space: "Work" with 5 notes gives "Work 5". notesCount is used here,
                // not folderNotesCount.
                string = folderName + " " + notesCount;
            }
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    public static final String buildFolderTitleFromId(Context context, String folderId, String folderName, int notesCount, int folderNotesCount, int defaultFolderStringRes) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folderId, "folderId");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        try {
            // A non-numeric or blank id makes parseLong throw NumberFormatException, which the
            // catch below handles.
            long parsedId = Long.parseLong(folderId);
            if (parsedId == 9223372036854775806L) {
                string = context.getString(StringRes.notes_title_all, Integer.valueOf(notesCount));
                Intrinsics.checkNotNull(string);
            } else if (parsedId == 9223372036854775803L) {
                string = context.getString(StringRes.notes_title_system_4, Integer.valueOf(folderNotesCount));
                Intrinsics.checkNotNull(string);
            } else if (parsedId == 9223372036854775804L) {
                string = context.getString(StringRes.notes_title_system_3, Integer.valueOf(folderNotesCount));
                Intrinsics.checkNotNull(string);
            } else if (parsedId == 9223372036854775805L) {
                string = context.getString(StringRes.notes_title_system_2, Integer.valueOf(folderNotesCount));
                Intrinsics.checkNotNull(string);
            } else {
                // The throw sends every parsed but non-reserved id into the catch, so "42" ends up
                // as folderName plus notesCount, just like a non-numeric id. Ids at or below zero
                // get no special case here.
                throw new Exception("Error in buildNotesTitleV2");
            }
        } catch (Exception e) {
            // Ids that are not numeric or not reserved fall back to a plain title
            if (StringsKt.isBlank(folderId)) {
                // defaultFolderStringRes is formatted with notesCount as its single argument; an
                // empty or whitespace-only folderId takes this branch.
                string = context.getString(defaultFolderStringRes, Integer.valueOf(notesCount));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else {
                string = folderName + " " + notesCount;
            }
        }
        return string;
    }
}
