/*
 * Screen that hosts the notes list fragment and routes note actions to the note editor activity.
 * onCreate inflates the layout, adds the list fragment on first creation only, and wires the
 * floating button; onAttachFragment registers this activity as the list's callback, so selections
 * arrive in onNoteSelected. Adding, selecting and the delete callback all go through
 * openNoteEditor, which starts the editor with a note id. The options menu handles up navigation,
 * contact, store page and share entries.
 */
package net.pelrelin.vp.notes;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.res.ResourceIds;
import res.MenuIds;
import app.purchase.IntentHelpersKt;
import app.databinding.CoordinatorFabBinding;

import net.pelrelin.space.notes.NoteEditActivity;
import net.pelrelin.space.notes.NoteFragment;
import net.pelrelin.space.notes.NotesFragment;

public final class NotesActivity extends AppCompatActivity implements NotesFragment.NoteListener, NoteFragment.NoteFragmentListener {
    private CoordinatorFabBinding binding;

    /**
     * Click handler for the floating button; it passes the same -1 id that onDeleteSelected uses.
     */
    private static final void onAddButtonClick(NotesActivity notesActivity, View view) {
        Intrinsics.checkNotNullParameter(notesActivity, "this$0");
        notesActivity.openNoteEditor(-1);
    }

    private final void openNoteEditor(int noteId) {
        startActivity(NoteEditActivity.Companion.newIntent(this, noteId));
    }

    /**
     * Runs as fragments attach, so a list fragment restored after recreation is given this
     * activity as its callback again; other fragment types are ignored.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (fragment instanceof NotesFragment) {
            ((NotesFragment) fragment).setCallback(this);
        }
    }

    @Override
    public void onNoteSelected(int noteId) {
        openNoteEditor(noteId);
    }

    /**
     * Save and dismiss from the note fragment need no action in this activity.
     */
    @Override
    public void onSave() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onDeleteSelected() {
        openNoteEditor(-1);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CoordinatorFabBinding inflate = CoordinatorFabBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        CoordinatorFabBinding coordinatorFabBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        // Adds the list only when there is no saved state; after recreation the fragment manager
        // restores the existing fragment, and adding again would stack a second copy.
        if (bundle == null) {
            NotesFragment notesFragment = new NotesFragment();
            getSupportFragmentManager().beginTransaction().add(ResourceIds.content_frame, notesFragment, NotesFragment.Companion.getFragmentTag()).commit();
        }
        CoordinatorFabBinding coordinatorFabBinding2 = this.binding;
        if (coordinatorFabBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            coordinatorFabBinding = coordinatorFabBinding2;
        }
        NotesActivity activity = this;
        coordinatorFabBinding.fab.setOnClickListener(view -> onAddButtonClick(activity, view));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onCreateOptionsMenu(menu);
        // Inflates the notes menu; returning true below lets it be shown.
        getMenuInflater().inflate(MenuIds.notesMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // Starts true so each item matched below, including actionNoop, counts as consumed; only
        // other ids take the superclass answer.
        boolean handled = true;
        // The up arrow in the action bar behaves like the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else {
            if (itemId == ResourceIds.actionContact) {
                IntentHelpersKt.showContactDialog(this);
            } else if (itemId == ResourceIds.actionMarket) {
                String packageName = getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                IntentHelpersKt.openMarketPage(this, packageName);
            } else if (itemId == ResourceIds.actionShare) {
                app.ui4.UiHelperKt.shareApp(this); // IntentHelpersKt holds no shareApp: app.ui4 does (the launcher uses it)
            } else if (itemId == ResourceIds.actionNoop) {
                // consumed without any action
            } else {
                handled = super.onOptionsItemSelected(menuItem);
            }
        }
        return handled;
    }
}
