/*
 * Hosts the record-editing fragment for one record id taken from the launching intent, and decides
 * when that fragment's edits are saved. The fragment reports cancel and save through the
 * EditListener callbacks, which set mFinishing before finishing. onStop reads that flag, so edits
 * are saved only when the screen stops for another reason, such as the back key or the app going
 * to the background. Leaving by back or by the toolbar home button also requests dictaphone mode,
 * and each destroy broadcasts that voice records changed.
 */
package com.PelvoVia.VoiceRecorder.Activity;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import io.ceilings.R;
import app.preferences.CallRecordingUtils;
import app.preferences.ThemeHelper;
import app.settings2.AppSettings;
import app.rallevo.RalleVoFragment;

public class VREditActivity extends AppCompatActivity implements RalleVoFragment.EditListener
{
    private Toolbar mToolBar;
    /**
     * True once the screen is closed through cancel, save or home, so that onStop does not save
     * the fragment again.
     */
    private boolean mFinishing;
    private RalleVoFragment mEditFragment;

    private void broadcastRecordsChanged()
    {
        sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS"));
    }

    // Outside of a call, switch the app back to dictaphone mode
    private void requestDictaphoneMode()
    {
        AudioManager audioMgr = (AudioManager)getSystemService(AUDIO_SERVICE);
        if (audioMgr.getMode() != AudioManager.MODE_IN_CALL && audioMgr.getMode() != AudioManager.MODE_IN_COMMUNICATION)
        {
            CallRecordingUtils.restartApp(this, "com.PelvoVia.ACTION_SET_MODE_ACTIVITY_DICTAPHONE");
        }
    }

    @Override
    public void onEditCancelled(MenuItem mCancelItem)
    {
        // The isFinishing guard keeps a second callback from calling finish again.
        if (!isFinishing())
        {
            mFinishing = true;
            finish();
        }
    }

    @Override
    public void onEditSaved(boolean saveResult)
    {
        if (!isFinishing())
        {
            mFinishing = true;
            finish();
        }
    }

    @Override
    public void onBackPressed()
    {
        // mFinishing stays false here, so onStop still saves the fragment's changes on the way
        // out.
        super.onBackPressed();
        requestDictaphoneMode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        AppSettings settings = new AppSettings(getApplicationContext());
        int themeMode = ThemeHelper.getThemeMode(settings, getApplicationContext());
        // The theme must be set before super.onCreate so the inflated layout uses it; any mode
        // other than 1 or 2 keeps the theme the activity already has.
        switch (themeMode)
        {
            case 1:
            {
                setTheme(R.style.CVR_Light);
                break;
            }
            case 2:
            {
                setTheme(R.style.CVR_Dark);
                break;
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_edit);
        mToolBar = (Toolbar) findViewById(R.id.vre_app_toolBar);
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        // A missing record id defaults to 0 and a missing favorite flag to -1; both are passed to
        // the fragment unchecked.
        int rowIdToEdit = getIntent().getIntExtra("EXT_ID_RECORD", 0);
        int openFavorites = getIntent().getIntExtra("EXT_FAVORITE", -1);
        // On a fresh start a new fragment is added. After recreation the fragment manager has
        // already restored it, so it is looked up in the container instead of being added a second
        // time.
        if (savedInstanceState == null)
        {
            mEditFragment = RalleVoFragment.newInstance(RalleVoFragment.defaultMode, openFavorites);
            getSupportFragmentManager().beginTransaction().add(R.id.container, mEditFragment).commit();
        }
        else
        {
            mEditFragment = (RalleVoFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        mEditFragment.setHasOptionsMenu(true);
        mEditFragment.setPendingDisplay(true);
        // The record is loaded on every creation, including after recreation.
        mEditFragment.loadRecord(rowIdToEdit);
    }

    @Override
    protected void onDestroy()
    {
        // Sent on every destroy, including one caused by recreation, so receivers of the
        // records-changed action hear of each editing session.
        this.broadcastRecordsChanged();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // Setting the flag before finish means onStop will not save; dictaphone mode is then
            // requested as on back.
            mFinishing = true;
            finish();
            requestDictaphoneMode();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop()
    {
        // Reaching here without the flag, for example after back or when leaving the app, saves
        // whatever is being edited.
        if (!mFinishing)
        {
            mEditFragment.saveChanges();
        }
        super.onStop();
    }
}
