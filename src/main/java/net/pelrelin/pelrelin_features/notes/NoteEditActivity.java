/*
 * Hosts the note editing screen. It inflates a layout with a toolbar and a floating button, and
 * installs the toolbar as the action bar. On first creation it adds the note fragment, built from
 * the note and folder ids in the launching intent. Launcher builds that intent, writing both ids
 * under the same extra keys that onCreate reads back. The action bar's home item triggers back
 * navigation.
 */
package net.pelrelin.pelrelin_features.notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ToolbarFabBinding;

import app.res.ResourceIds;

public final class NoteEditActivity extends AppCompatActivity {
    public static final int STABLE = 8;
    private ToolbarFabBinding binding;

    /**
     * Single shared Launcher. The marker constructor lets this class create it while the
     * no-argument constructor stays private.
     */
    public static final Launcher launcher = new Launcher(null);
    private static final String TAG = Launcher.class.getName();
    private static final String NOTE_ID_EXTRA = "note_id";
    private static final String FOLDER_ID_EXTRA = "folder_id";

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Bit 4 of the mask means the folder id was omitted
        public static Intent createIntentWithDefaults(Launcher launcher, Context context, long noteId, long folderId, int mask, Object obj) {
            if ((mask & 4) != 0) {
                folderId = -1;
            }
            return launcher.createIntent(context, noteId, folderId);
        }

        public final Intent createIntent(Context context, long noteId, long folderId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, (Class<?>) NoteEditActivity.class);
            Bundle bundle = new Bundle();
            // The keys come from the same constants onCreate reads, so the written and read keys
            // always match.
            bundle.putLong(NoteEditActivity.getNoteIdExtra(), noteId);
            bundle.putLong(NoteEditActivity.getFolderIdExtra(), folderId);
            intent.putExtras(bundle);
            return intent;
        }

        private Launcher() {
        }
    }

    public static final String getFolderIdExtra() {
        return FOLDER_ID_EXTRA;
    }

    public static final String getNoteIdExtra() {
        return NOTE_ID_EXTRA;
    }

    private static final void onFabClicked(View view) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        long noteId = -1;
        super.onCreate(bundle);
        ToolbarFabBinding inflatedBinding = ToolbarFabBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        ToolbarFabBinding fabBinding = null;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflatedBinding = null;
        }
        setContentView(inflatedBinding.getRoot());
        ToolbarFabBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        }
        setSupportActionBar(toolbarBinding.toolbar);
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the existing fragment. Adding it again would stack a second copy.
        if (bundle == null) {
            NoteFragment.Companion companion = NoteFragment.Companion;
            long folderId = -1;
            // Both ids stay -1 when the intent or its extras are absent. If extras exist but lack
            // a key, getLong returns 0 for that id, not -1.
            if (getIntent() != null) {
                Bundle extras = getIntent().getExtras();
                noteId = extras != null ? extras.getLong(NOTE_ID_EXTRA) : -1L;
                Bundle extras2 = getIntent().getExtras();
                if (extras2 != null) {
                    folderId = extras2.getLong(FOLDER_ID_EXTRA);
                }
            }
            // Registers the fragment in the container under NoteFragment's own TAG, and commit
            // applies the transaction asynchronously.
            getSupportFragmentManager().beginTransaction().add(ResourceIds.fragmentContainer, companion.newInstance(noteId, folderId), companion.getTAG()).commit();
        }
        ToolbarFabBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fabBinding = currentBinding;
        }
        fabBinding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NoteEditActivity.onFabClicked(view);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the action bar's home item is handled here, and returning true marks it as
        // consumed. Every other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
