/*
 * Hosts an ExceptionEditFragment that edits one exception. The static starters put either a stored
 * id or a new entry's title, phone and action into extras. onCreate keeps the container's
 * generated id across recreation and, only on a fresh start, tells the fragment what to load. Any
 * menu action closes the screen; a save closes it with RESULT_OK only on success.
 */
package com.PelvoVia.CallRecorder.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.callrecords.list.ExceptionEditFragment;

/**
 * Edits one exception (ExceptionEditFragment): a stored one by its id, or a new one filled from a record's name and
 * number. Saving or cancelling closes the screen.
 */
public class ExceptionEditActivity extends AppCompatActivity implements ExceptionEditFragment.ExceptionEditListener {

    private static final String EXTRA_ID = "com.PelvoVia.CallRecorder.Activity.extra.EXCEPTION_ID";
    private static final String EXTRA_TITLE = "com.PelvoVia.CallRecorder.Activity.extra.TITLE";
    private static final String EXTRA_PHONE = "com.PelvoVia.CallRecorder.Activity.extra.PHONE";
    private static final String EXTRA_ACTION = "com.PelvoVia.CallRecorder.Activity.extra.ACTION";
    private static final String TAG_EDIT = "exception_edit";
    private static final String STATE_CONTENT_ID = "content_id";

    private int contentId;

    /** Opens the stored exception with this id. */
    public static void startForExceptionId(Activity activity, int id) {
        activity.startActivity(new Intent(activity, ExceptionEditActivity.class).putExtra(EXTRA_ID, id));
    }

    /** Opens a new exception for this name and number; action is the exception's type (1: a phone number). */
    public static void startForNewException(Activity activity, String title, String phoneNumber, int action) {
        activity.startActivity(new Intent(activity, ExceptionEditActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_PHONE, phoneNumber)
                .putExtra(EXTRA_ACTION, action));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The id is kept in the saved state because a restored fragment reattaches to the
        // container id it was saved with; a newly generated id would not match it.
        contentId = savedInstanceState != null && savedInstanceState.containsKey(STATE_CONTENT_ID)
                ? savedInstanceState.getInt(STATE_CONTENT_ID) : View.generateViewId();
        content.setId(contentId);
        setContentView(content);

        ExceptionEditFragment fragment = (ExceptionEditFragment) getSupportFragmentManager().findFragmentByTag(TAG_EDIT);
        // A fragment found by tag was restored by the framework, so it is not reloaded from the
        // extras; only its options menu is enabled again.
        if (fragment != null) {
            fragment.setHasOptionsMenu(true);
            return;
        }
        fragment = ExceptionEditFragment.newInstance(false);
        fragment.setHasOptionsMenu(true); // its OK/Cancel menu (R.menu.exception_edit_menu)
        // commitNow adds the fragment synchronously, so loadException or populateNewException
        // below run on a fragment that is already attached.
        getSupportFragmentManager().beginTransaction().add(content.getId(), fragment, TAG_EDIT).commitNow();
        Intent intent = getIntent();
        int id = intent.getIntExtra(EXTRA_ID, 0);
        // An intent from startForNewException has no EXTRA_ID, so id reads as 0 and the new-entry
        // branch runs; a missing EXTRA_ACTION likewise reads as 0.
        if (id > 0) {
            fragment.loadException(this, id);
        } else {
            fragment.populateNewException(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_PHONE),
                    intent.getIntExtra(EXTRA_ACTION, 0), 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTENT_ID, contentId);
    }

    @Override
    public void onActionSelected(MenuItem item) {
        finish();
    }

    @Override
    public void onSaveResult(boolean result) {
        // A false result keeps the screen open and sets no result.
        if (result) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
