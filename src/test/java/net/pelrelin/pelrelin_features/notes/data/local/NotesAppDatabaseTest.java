package net.pelrelin.pelrelin_features.notes.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.settings3.ThreadPools;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity;
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** H9 data: the notes app's "space_app.db" opens and keeps folders and their notes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotesAppDatabaseTest {

    @Test
    public void folderAndItsNoteAreStoredInSpaceAppDb() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(context, new ThreadPools(), true);
        Date now = new Date();
        long folderId = db.folderDao().insertAll(Collections.singletonList(
                new FolderEntity(0, "f1", null, "Shop", now, now, false, false, false))).get(0);
        List<Long> noteIds = db.noteDao().insertAll(Collections.singletonList(new NoteEntity(0, "n1", folderId, "Call",
                "Call the dealer", null, null, now, now, null, null, false, false, false, false)));
        NoteEntity note = db.noteDao().loadNoteSync(noteIds.get(0));
        assertEquals("Call the dealer", note.getText());
        assertEquals(folderId, note.getFolderId());
        assertTrue(context.getDatabasePath(AppDatabase.DATABASE_NAME).exists());
        assertEquals(1, db.folderDao().delete(folderId));
    }
}
