/*
 * Drives the notes view model from its factory over an in-memory Room database, with no activity
 * or fragment. A folder is inserted first so the new note lands in it. Loading is polled on the
 * note LiveData. Then update and switchCompleteNote write back, and the DAO's synchronous load is
 * polled until each change shows. The steps run in this order because the note's id is read from
 * the loaded note.
 */
package net.pelrelin.pelrelin_features.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.room.Room;

import app.settings3.ThreadPools;

import java.util.Collections;
import java.util.Date;
import java.util.function.BooleanSupplier;

import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity;
import net.pelrelin.pelrelin_features.notes.models.NoteView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** H9 edit: NoteFragment's view model makes a new note in a folder, stores its edited text and marks it completed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteEditFlowTest {

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), running the main looper so posted values are
     * delivered. The final assert fails the test on a timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void newNoteIsEditedAndCompleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ThreadPools pools = new ThreadPools();
        // In memory: AppDatabase.getInstance keeps one instance per process, whose file would outlive this test's
        // application.
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        Date now = new Date();
        long folderId = db.folderDao().insertAll(Collections.singletonList(
                new FolderEntity(0, "f1", null, "Shop", now, now, false, false, false))).get(0);

        NoteViewModel viewModel = new NoteViewModel.NoteViewModelFactory(-1, folderId, db, pools).create(NoteViewModel.class);
        viewModel.loadOrCreateNote();
        // An observer that is never removed keeps the note LiveData active, since a LiveData may
        // start its work only once observed.
        viewModel.getNote().observeForever(note -> { });
        await(() -> viewModel.getNote().getValue() != null);
        NoteView note = viewModel.getNote().getValue();
        assertEquals(folderId, note.getFolderId());
        assertEquals("Shop", note.getFolderTitle());

        note.setText("Call the dealer\nabout the price");
        viewModel.update(note);
        long id = note.getId();
        await(() -> "Call the dealer\nabout the price".equals(db.noteDao().loadNoteSync(id).getText()));

        viewModel.switchCompleteNote(id, null);
        await(() -> db.noteDao().loadNoteSync(id).getCompleted());
        // The completed note is still a row and has not been removed.
        assertNotNull(db.noteDao().loadNoteSync(id));
    }
}
