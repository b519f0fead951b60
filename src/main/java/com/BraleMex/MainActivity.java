package com.BraleMex;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import accessibility.RecordAccessibilityService;
import analytics.AnalyticsHelper;
import app.callrecorder.AppSettings;
import app.callrecorder.AppUtils;
import app.callrecorder.CallLogAdapter;
import app.callrecorder.CallRecorderApp;
import app.callrecorder.RecordFilter;
import app.callrecorder.RecordingPlayer;
import app.callrecorder.RecordingRepository;
import app.callrecorder.RecordsLoader;
import app.recording.PlayerView;
import app.recording.Recording;
import app.recording.RecordingStore;
import app.recording.Track;
import app.recording.config.SdkAwareRecordingSettings;
import app.resources4.FeatureFlags;
import com.PelvoVia.General.Activity.ActivityHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.DialogOnAnyDeniedMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;

import events.EventBus;
import com.mikepenz.iconics.IconicsDrawable;
import io.ceilings.R;
import loader.AsyncRecordLoader;
import androidx.fragment.app.FragmentPagerAdapter;
import permissions.Permissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity
        implements PlayerView, View.OnClickListener, AdapterView.OnItemClickListener,
        ViewPager.OnPageChangeListener, ActionMode.Callback,
        RecordListFragment.RecordListCallback, SeekBar.OnSeekBarChangeListener, AsyncRecordLoader.LoadCallback<ArrayList<Recording>>, SearchView.OnQueryTextListener
{
    public CallRecorderApp appManager;
    public RecordingRepository recordRepository;
    public Context appContext;

    public RecordingPlayer player;
    private SectionsPagerAdapter pagerAdapter;

    private ViewPager viewPager;
    private Handler handler;

    private ActionMode.Callback actionModeCallback;
    private ActionMode actionMode;

    private NewRecordReceiver newRecordReceiver;
    private AutoClearReceiver autoClearReceiver;
    private RecordsLoader recordLoader;

    private ImageButton playButton;
    private SeekBar playProgressBar;
    private TextView currentTimeView;
    private TextView durationView;

    private ActionBar actionBar;
    private SearchView searchView;
    public Menu optionsMenu;

    private IconicsDrawable pauseIcon;
    private IconicsDrawable playIcon;

    AppSettings preferences;

    public ActivityHelper activityHelper;

    public final int editRequestCode = 1;
    private final int loaderId = 12;

    private RecordFilter currentFilter = RecordFilter.ALL;
    public HashMap< String, String > fragmentTags = new HashMap< String, String >();

    private FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();

    public class SectionsPagerAdapter extends FragmentPagerAdapter
    {
        public SectionsPagerAdapter(MainActivity this0, FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public RecordListFragment getItem( int position)
        {
            RecordFilter filter;
            // Positions 0 to 3 map to all, incoming, outgoing and favorites; getCount returns 4 to
            // match, and any other position falls back to all.
            switch(position)
            {
                case 0:
                    filter = RecordFilter.ALL;
                    break;
                case 1:
                    filter = RecordFilter.INC;
                    break;
                case 2:
                    filter = RecordFilter.OUT;
                    break;
                case 3:
                    filter = RecordFilter.FAV;
                    break;
                default:
                    filter = RecordFilter.ALL;
                    break;
            }

            return RecordListFragment.newInstance(position, filter);
        }

        @Override
        public int getCount()
        {
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            switch (position)
            {
                case 0:
                    return getString(R.string.section_all);
                case 1:
                    return getString(R.string.section_inc);
                case 2:
                    return getString(R.string.section_out);
                case 3:
                    return getString(R.string.section_fav);
            }
            return null;
        }

        @Override public Object instantiateItem(ViewGroup container, int position)
        {
            RecordListFragment fragment = (RecordListFragment) super.instantiateItem(container, position);

            return fragment;
        }
    }

    public RecordListFragment getCurrentFragment()
    {
        // Fragments are found by the tag recorded in fragmentTags under the filter name, so this
        // returns null until the fragment for the current filter has been created and registered.
        return (RecordListFragment) getSupportFragmentManager().findFragmentByTag(fragmentTags.get(currentFilter.toString()));
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);

        activityHelper = new ActivityHelper(this);
        initViews();

        AnalyticsHelper.INSTANCE.attach(this);

    }

    private void updateProgress()
    {
        int duration = player.getMediaPlayer().getDuration();
        int currentPosition = player.getMediaPlayer().getCurrentPosition();

        durationView.setText(AppUtils.formatDuration(duration));
        currentTimeView.setText(AppUtils.formatDuration(currentPosition));

        playProgressBar.setMax(duration);
        playProgressBar.setProgress(player.getMediaPlayer().getCurrentPosition());
    }

    /**
     * Reposts itself every second while playing; it is stopped by resetPlayback and while the user
     * drags the seek bar.
     */
    private Runnable progressUpdater = new Runnable()
    {
        public void run()
        {
            updateProgress();
            handler.postDelayed(this, 1000L);
        }
    };

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    /**
     * Updates stop during dragging so the timer does not move the thumb under the user's finger.
     */
    @Override
    public void onStartTrackingTouch( SeekBar seekBar )
    {
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // Seeking is only possible once a track is loaded; in pause the labels are refreshed at
        // once since no timer is running.
        if(player.getPlayState() != RecordingStore.PlaybackState.STOP)
            player.getMediaPlayer().seekTo(seekBar.getProgress());

        if( player.getPlayState() == RecordingStore.PlaybackState.PAUSE )
            updateProgress();

        if (player.getMediaPlayer().isPlaying())
            startProgressUpdates();
    }

    @Override
    public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser )
    {

    }

    @Override public void onPlay()
    {
        switch (player.getPlayState())
        {
            case PLAY:
                startProgressUpdates();
                playButton.setImageDrawable(pauseIcon);
                break;
            case STOP:
                resetPlayback(true);
                playButton.setImageDrawable(playIcon);
                break;
            case PAUSE:
                resetPlayback(false);
                playButton.setImageDrawable(playIcon);
                break;
        }

        if(getCurrentFragment() != null && getCurrentFragment().getAdapter() != null)
            getCurrentFragment().getAdapter().notifyDataSetChanged();
    }

    /**
     * The first update is delayed slightly so the player can report its duration before the bar is
     * scaled.
     */
    private void startProgressUpdates()
    {
        handler.postDelayed(progressUpdater, 100L);
    }

    /**
     * stop true also clears the labels and bar; false only halts the timer, keeping the paused
     * position visible.
     */
    private void resetPlayback(Boolean stop)
    {
        if (stop)
        {
            durationView.setText("00:00");

            currentTimeView.setText("00:00");

            playProgressBar.setMax(100);

            playProgressBar.setProgress(0);
        }

        handler.removeCallbacks(progressUpdater);
    }

    /**
     * The player is released and receivers unregistered before super so no broadcast or progress
     * tick reaches a destroyed activity.
     */
    @Override
    protected void onDestroy()
    {
        player.release();

        resetPlayback(true);

        unregisterNewRecordReceiver();
        unregisterAutoClearReceiver();

        cancelLoader();

        EventBus.INSTANCE.unregister(this);

        super.onDestroy();
    }

    private void registerAutoClearReceiver()
    {
        this.setAutoClearReceiverEnabled(true);
    }

    private void unregisterAutoClearReceiver()
    {
        this.setAutoClearReceiverEnabled(false);
    }

    private void registerNewRecordReceiver()
    {
        this.setNewRecordReceiverEnabled(true);
    }

    private void unregisterNewRecordReceiver()
    {
        this.setNewRecordReceiverEnabled(false);
    }

    private void setNewRecordReceiverEnabled(Boolean enabled)
    {
        if (enabled)
        {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getNewRecordAction());

            this.newRecordReceiver = new NewRecordReceiver();

            // From Android 13 a receiver registered at runtime must declare whether it is
            // exported; these actions are only sent from inside the app, so they are registered as
            // not exported.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                registerReceiver(this.newRecordReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            else
                registerReceiver(this.newRecordReceiver, intentFilter);
        }
        else
        {
            // The null check covers destruction before registration ran; the field is not cleared
            // afterwards, so a second disable would unregister the same receiver again.
            if (this.newRecordReceiver != null)
                unregisterReceiver(this.newRecordReceiver);
        }
    }

    private void setAutoClearReceiverEnabled(Boolean enabled)
    {
        if (enabled)
        {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getAutoClearAction());

            this.autoClearReceiver = new AutoClearReceiver();

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                registerReceiver(this.autoClearReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            else
                registerReceiver(this.autoClearReceiver, intentFilter);
        }
        else
        {
            if(this.autoClearReceiver != null)
                unregisterReceiver(this.autoClearReceiver);
        }
    }

    private class AutoClearReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent.getAction().equals(getAutoClearAction()))
            {
                // The sender lists the deleted record ids; without that extra there is nothing to
                // remove and the broadcast is ignored.
                ArrayList< Integer > recordsId = intent.getIntegerArrayListExtra("EXT_ARRAY_RECORD_ID");
                if (recordsId == null)
                    return;

                removeRecordsById(recordsId);
            }
        }

    }

    /**
     * The action name is suffixed with the package name so differently packaged builds of the app
     * installed side by side do not receive each other's broadcasts.
     */
    public static String getAutoClearAction()
    {
        return  "ACTION_AUTO_CLEAR_" + CallRecorderApp.getInstance().getApplicationContext().getPackageName();
    }

    public static String getNewRecordAction()
    {
        return  "ACTION_NEW_RECORD_" + CallRecorderApp.getInstance().getApplicationContext().getPackageName();
    }

    private class NewRecordReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent.getAction().equals(getNewRecordAction()))
            {
                int recordId = intent.getIntExtra("EXT_RECORD_ID", -1);
                int position = intent.getIntExtra("EXT_POS_RECORD_ALL_LIST", -1);
                // A missing record id means the broadcast carries nothing usable; a missing list
                // position (-1) is still accepted and simply skips the all-records list.
                if (recordId == -1)
                    return;

                // The record is looked up in the repository rather than sent in the intent, so the
                // repository must already contain it when the broadcast arrives.
                Recording record = recordRepository.getRecordings().getRecording(recordId);
                if (record == null)
                    return;

                insertRecord(record, position);
                updateTitles();
            }
        }

        private void insertRecord(Recording record, int position)
        {
            ArrayList< RecordListFragment > list = new ArrayList< RecordListFragment >();
            for (RecordFilter filter : RecordFilter.values())
            {
                RecordListFragment fragment = getFragmentForType(filter);
                // Favorites are excluded because a newly recorded call is never a favorite yet;
                // only the all, incoming and outgoing lists receive it.
                if ( fragment != null && fragment.filter != RecordFilter.FAV )
                    list.add(fragment);
            }

            // insertPosition is not reset per fragment, but every switch branch that can run for
            // the fragments in the list assigns it, since FAV fragments were excluded above.
            int insertPosition = -1;
            for (RecordListFragment fragment : list)
            {
                if (fragment.getAdapter() == null)
                    continue;

                switch (fragment.filter)
                {
                    case ALL:
                        insertPosition = position;
                        break;
                    case INC:
                        // Incoming and outgoing lists get a position computed within their own
                        // type (1 for incoming, 2 for outgoing); a record of the other type yields
                        // -1 and is skipped for that list.
                        insertPosition = (record.getPosition() == 1 ? recordRepository.getRecordings().findPosition(record.getId(), 1) : -1);
                        break;
                    case OUT:
                        insertPosition = (record.getPosition() == 2 ? recordRepository.getRecordings().findPosition(record.getId(), 2) : -1);
                        break;
                    default:
                        break;
                }
                if (insertPosition > -1)
                {
                    try
                    {
                        fragment.getAdapter().insert(record, insertPosition);
                    }
                    catch (IndexOutOfBoundsException e)
                    {
                        e.printStackTrace();
                        fragment.getAdapter().insert(record, 0);
                    }
                }
            }

            // Notifications are batched after all inserts so each list redraws once and the today
            // counter is recomputed from the final contents.
            for (RecordListFragment fragment : list)
            {
                if (fragment.getAdapter() != null)
                {
                    fragment.getAdapter().notifyDataSetChanged();
                    fragment.getAdapter().updateTodayCount();
                }
            }
        }
    }

    private void startActionMode()
    {
        actionMode = startSupportActionMode(actionModeCallback);
    }

    private void finishActionMode()
    {
        if (actionMode != null)
            actionMode.finish();
    }

    @Override public void onItemCheck(View v)
    {
        updateTitles();
    }

    /**
     * Opening or closing the action mode is driven solely by the checked count: any checked item
     * starts it, zero checked items finish it.
     */
    private void updateTitles()
    {
        RecordListFragment fragment = getCurrentFragment();
        // This assumes the current fragment and its adapter exist; updateTitles is called from
        // many paths, so it must not run before the pager has created the visible page.
        int checkedCount = fragment.getAdapter().getCheckedCount();
        if (checkedCount > 0)
        {
            if (actionMode == null)
                startActionMode();
        }
        else
            finishActionMode();

        // multiSelectionActive is read after the start/finish step so the titles match the mode
        // actually in effect.
        Boolean multiSelectionActive = (actionMode != null);
        String[] countTexts = buildCountTexts(fragment, checkedCount, multiSelectionActive);

        if (multiSelectionActive)
        {
            actionMode.setTitle(countTexts[0]);
            actionMode.setSubtitle(countTexts[1]);

            updateActionMenu(fragment);
        }
        else
        {
            actionBar.setTitle(countTexts[0]);
            actionBar.setSubtitle(countTexts[1]);
        }
    }

    private RecordListFragment getFragmentForType(RecordFilter type)
    {
        return (RecordListFragment) getSupportFragmentManager().findFragmentByTag(fragmentTags.get(type.toString()));
    }

    /**
     * Returns two strings: in selection mode the first is "checked/total", e.g. 3 of 20 items
     * gives "3/20", and the second stays empty; otherwise the first is the per-tab total and the
     * second today's count.
     */
    private String[] buildCountTexts(RecordListFragment fragment, int checkedCount, Boolean multiSelectionActive)
    {
        String[] counts = new String[2];

        StringBuilder countText = new StringBuilder();
        StringBuilder todayText = new StringBuilder();

        CallLogAdapter adapter = fragment.getAdapter();
        if (multiSelectionActive)
        {
            countText.append(checkedCount);
            countText.append("/");
            countText.append(adapter.getCount());
        }
        else
        {
            switch (currentFilter)
            {
                case INC:
                    countText.append(getString(R.string.title_inc_count, adapter.getCount()));
                    break;
                case OUT:
                    countText.append(getString(R.string.title_out_count, adapter.getCount()));
                    break;
                case FAV:
                    countText.append(getString(R.string.title_fav_count, adapter.getCount()));
                    break;
                default:
                    countText.append(getString(R.string.title_total_count, adapter.getCount()));
                    break;
            }

            todayText.append(getString(R.string.today_count, adapter.getTodayCount()));
        }

        counts[0] = countText.toString();
        counts[1] = todayText.toString();

        return counts;
    }

    @Override
    public RecordFilter getPlayer()
    {
        return currentFilter;
    }

    @Override public void onCreateContextMenu( ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo )
    {
        super.onCreateContextMenu(menu, v, menuInfo);

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_cntx_menu_1, menu);

        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        CallLogAdapter.ViewHolder cvh = ( CallLogAdapter.ViewHolder ) info.targetView.getTag();
        Recording record = recordRepository.getRecordings().getRecording(cvh.id);

        if (record != null)
        {
            MenuItem item = menu.findItem(R.id.mcmAddFavorite_1);
            if (record.isFavorite().booleanValue())
            {
                item.setTitle(getString(R.string.action_remove_from_favorite));
                item.setIcon(2131231381);
            }
            else
            {
                item.setTitle(getString(R.string.action_add_to_favorite));
                item.setIcon(2131231380);
            }

            Boolean matchNumber = AppUtils.hasContact(appContext, record.getTitle());

            item = menu.findItem(R.id.mcmAddInContacts_1);

            if (matchNumber)
            {
                item.setTitle(getString(R.string.action_open_contact));
            }
            else
                item.setTitle(getString(R.string.action_add_to_contacts));

            Boolean matchException = recordRepository.getRecordingGateway().findByTitle(record.getTitle()) != null;

            item = menu.findItem(R.id.mcmAddInException_1);
            if (matchException)
                item.setTitle(getString(R.string.action_delete_from_exceptions));
            else
                item.setTitle(getString(R.string.action_add_to_exceptions));
        }

        menu.setHeaderTitle(getString(R.string.dialog_title_actions));
    }

    @Override public boolean onContextItemSelected(MenuItem item)
    {
        boolean superSuccess = super.onContextItemSelected(item);

        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        CallLogAdapter.ViewHolder cvh = ( CallLogAdapter.ViewHolder ) info.targetView.getTag();

        if (item.getItemId() == R.id.mcmEdit_1)
        {
            openEditRecord(cvh.id);
        }
        if (item.getItemId() == R.id.mcmAddFavorite_1)
        {
            // The favorite and exception actions are told apart by the title set in
            // onCreateContextMenu, so the titles set there and the strings compared here must stay
            // the same.
            if (item.getTitle().equals(getString(R.string.action_add_to_favorite)))
            {
                ArrayList< Recording >  records = new ArrayList< Recording >();
                Recording r = recordRepository.getRecordings().getRecording(cvh.id);
                records.add(r);

                addToFavorites(records, false);
            }
            else if (item.getTitle().equals(getString(R.string.action_remove_from_favorite)))
            {
                ArrayList< Recording > list = new ArrayList< Recording >();
                Recording r = recordRepository.getRecordings().getRecording(cvh.id);
                list.add(r);

                removeFromFavorites(list, false);
            }
        }
        if (item.getItemId() == R.id.mcmAddInException_1)
        {
            if (item.getTitle().equals(getString(R.string.action_add_to_exceptions)))
            {
                openEditException(cvh.name.getText().toString(), cvh.phone.getText().toString(), 1);
            }
            else if (item.getTitle().equals(getString(R.string.action_delete_from_exceptions)))
            {
                Track model = recordRepository.getRecordingGateway().findByTitle(cvh.phone.getText().toString());

                // This assumes an exception exists for the number shown in the row; the menu
                // offered deletion only when one was found when the menu was built.
                removeException(model.getId());
            }
        }
        if (item.getItemId() == R.id.mcmCall_1)
        {
            Recording r = recordRepository.getRecordings().getRecording(cvh.id);
            if(r != null && r.getId() > 0)
                dialNumber(r.getTitle());
        }
        if (item.getItemId() == R.id.mcmFilterNumber_1)
        {
            optionsMenu.findItem(R.id.mmSearch).expandActionView();
            searchView.setQuery(cvh.phone.getText().toString(), false);
        }
        if (item.getItemId() == R.id.mcmAddInContacts_1)
        {
            openContact(cvh.phone.getText().toString());
        }
        if (item.getItemId() == R.id.mcmShare_1)
        {
            ArrayList< Recording > list = new ArrayList< Recording >();
            Recording r = recordRepository.getRecordings().getRecording(cvh.id);

            list.add(r);

            startActivity(Intent.createChooser(createShareIntent(list), getString(R.string.title_share)));
        }

        if (item.getItemId() == R.id.mcmCheckAll_1)
        {
            getCurrentFragment().getAdapter().checkAll();
            updateTitles();
        }

        if (item.getItemId() == R.id.mcmDelete_1)
        {
            // Type 1 opens the delete dialog for a single record id; the action-mode path passes 0
            // to mean "the checked items".
            showRecordDialog(1, cvh.id);
        }

        return superSuccess;
    }

    @Override public boolean onCreateActionMode(ActionMode mode, Menu menu)
    {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.main_cntx_menu, menu);

        menu.findItem(R.id.mcmShare);
        return true;
    }

    @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu)
    {
        RecordListFragment fragment = this.getCurrentFragment();

        updateActionMenu(fragment);

        return false;
    }

    /**
     * checkedStatus reports 1 when all checked items are favorites, 2 when none are and 3 for a
     * mix; only the all-favorite case offers removal, so a mixed selection is turned into all
     * favorites.
     */
    private void updateActionMenu(RecordListFragment fragment)
    {
        if( actionMode == null )
            return;

        int statusFav = this.getCurrentFragment().getAdapter().checkedStatus();

        Menu menu = actionMode.getMenu();

        MenuItem item = menu.findItem(R.id.mcmAddFavorite);

        switch (statusFav)
        {
            case 1: // true
                item.setTitle(getString(R.string.action_remove_from_favorite));
                item.setIcon(2131231381);
                break;
            case 2: // false
            case 3: // different
                item.setTitle(getString(R.string.action_add_to_favorite));
                item.setIcon(2131231380);
                break;
        }

        MenuItem contactsItem = menu.findItem(R.id.mcmAddInContacts);
        MenuItem exceptionsItem = menu.findItem(R.id.mcmAddInException);
        MenuItem editItem = menu.findItem(R.id.mcmEdit);
        MenuItem callItem = menu.findItem(R.id.mcmCall);
        MenuItem filterItem = menu.findItem(R.id.mcmFilterNumber);

        // Actions that act on a single number are hidden when more than one item is checked and
        // shown again when exactly one is, since the menu is reused across selection changes.
        if (fragment.getAdapter().getCheckedCount() > 1)
        {
            contactsItem.setVisible(false);
            exceptionsItem.setVisible(false);
            editItem.setVisible(false);
            callItem.setVisible(false);
            filterItem.setVisible(false);
        }

        if (fragment.getAdapter().getCheckedCount() == 1)
        {
            contactsItem.setVisible(true);
            exceptionsItem.setVisible(true);
            editItem.setVisible(true);
            callItem.setVisible(true);
            filterItem.setVisible(true);

            // With exactly one item checked, getFirstChecked is expected to return that item; the
            // contact and exception titles are chosen for its number.
            Recording record = fragment.getAdapter().getFirstChecked();

            Boolean matchNumber = AppUtils.hasContact(appContext, record.getTitle());
            if (matchNumber)
            {
                contactsItem.setTitle(getString(R.string.action_open_contact));
            }
            else
                contactsItem.setTitle(getString(R.string.action_add_to_contacts));

            Boolean matchException = recordRepository.getRecordingGateway().findByTitle(record.getTitle()) != null;
            if (matchException)
                exceptionsItem.setTitle(getString(R.string.action_delete_from_exceptions));
            else
                exceptionsItem.setTitle(getString(R.string.action_add_to_exceptions));
        }
    }

    @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item)
    {
        if (item.getItemId() == R.id.mcmEdit)
        {
            Recording record = getCurrentFragment().getAdapter().getFirstChecked();
            openEditRecord(record.getId());
        }
        else
        {
            if (item.getItemId() == R.id.mcmAddFavorite)
            {
                if (item.getTitle().equals(getString(R.string.action_add_to_favorite)))
                {
                    ArrayList< Recording > records = getCurrentFragment().getAdapter().getCheckedItems();

                    addToFavorites(records, true);
                }
                else if (item.getTitle().equals(getString(R.string.action_remove_from_favorite)))
                {
                    ArrayList< Recording > records = getCurrentFragment().getAdapter().getCheckedItems();

                    removeFromFavorites(records, true);
                }
            }
            else if (item.getItemId() == R.id.mcmAddInException)
            {
                Recording record = getCurrentFragment().getAdapter().getFirstChecked();
                if (item.getTitle().equals(getString(R.string.action_add_to_exceptions)))
                {
                    if(record != null)
                        openEditException(record.getLabel(), record.getTitle(), 1);
                }
                else if (item.getTitle().equals(getString(R.string.action_delete_from_exceptions)))
                {
                    if (record != null)
                    {
                        Track model = recordRepository.getRecordingGateway().findByTitle(record.getTitle());
                        if(model != null)
                            removeException(model.getId());
                    }
                }
            }
            else if (item.getItemId() == R.id.mcmCall)
            {
                Recording record = getCurrentFragment().getAdapter().getFirstChecked();
                if(record != null && record.getId() > 0)
                    dialNumber(record.getTitle());
            }
            else if (item.getItemId() == R.id.mcmFilterNumber) {
                Recording record = getCurrentFragment().getAdapter().getFirstChecked();

                if (record != null)
                {
                    optionsMenu.findItem(R.id.mmSearch).expandActionView();
                    searchView.setQuery(record.getTitle(), true);
                }
            }
            else if (item.getItemId() == R.id.mcmAddInContacts)
            {
                Recording record = getCurrentFragment().getAdapter().getFirstChecked();
                if (record != null)
                    openContact(record.getTitle());
            }
            else if (item.getItemId() == R.id.mcmCheckAll)
            {
                getCurrentFragment().getAdapter().checkAll();
                updateTitles();
            }
            else if (item.getItemId() == R.id.mcmDelete)
            {
                showRecordDialog(1, 0);
            }
            else if (item.getItemId() == R.id.mcmShare)
            {
                ArrayList< Recording > items = getCurrentFragment().getAdapter().getCheckedItems();

                startActivity(Intent.createChooser(createShareIntent(items), getString(R.string.title_share)));
            }
        }
        return false;
    }

    /**
     * Lets the receiving app read the FileProvider uris; one item uses SEND, several use
     * SEND_MULTIPLE with a uri list.
     */
    private Intent createShareIntent( ArrayList< Recording > items)
    {
        Intent shareIntent = new Intent();
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (items.size() == 1)
        {
            shareIntent.setAction(Intent.ACTION_SEND);
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws for the file.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(appContext, "io.ceilings", new File(items.get(0).getPath())));
            shareIntent.setType("audio/*");
        }
        else
        {
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("audio/*");

            ArrayList< Uri > uris = new ArrayList< Uri >();
            for (Recording rm : items)
            {
                Uri uri = FileProvider.getUriForFile(appContext, "io.ceilings", new File(rm.getPath()));
                uris.add(uri);
            }
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        return shareIntent;
    }

    /**
     * Closing the selection mode unchecks every item in the current list and restores the normal
     * titles.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode)
    {
        actionMode = null;
        getCurrentFragment().getAdapter().uncheckAll();

        updateTitles();
    }

    /**
     * Filtering is skipped while a scan is in progress because the adapter contents are being
     * replaced and the result would be stale.
     */
    @Override public boolean onQueryTextChange( String newText)
    {
        if (!recordRepository.getRecordings().isSyncing())
            getCurrentFragment().getAdapter().getFilter().filter(newText);

        return false;
    }

    @Override public boolean onQueryTextSubmit( String query )
    {
        if (!recordRepository.getRecordings().isSyncing())
            getCurrentFragment().getAdapter().getFilter().filter(query);

        return false;
    }

    @Override public void onPageSelected( int position )
    {
        RecordListFragment fragment = this.getCurrentFragment();

        if( fragment.getAdapter() != null )
            fragment.getAdapter().uncheckAll();

        // Switching tabs closes an open search so the new tab is not left filtered by a query
        // typed on another tab.
        if( ( searchView !=null ) && (!searchView.isIconified()))
        {
            this.optionsMenu.findItem(R.id.mmSearch).collapseActionView();
            this.searchView.onActionViewCollapsed();
        }

        // The position-to-filter mapping must match SectionsPagerAdapter.getItem and getPageTitle;
        // getCurrentFragment finds the page through this filter.
        switch (position)
        {
            case 0:
                this.currentFilter = RecordFilter.ALL;
                break;
            case 1:
                this.currentFilter = RecordFilter.INC;
                break;
            case 2:
                this.currentFilter = RecordFilter.OUT;
                break;
            case 3:
                this.currentFilter = RecordFilter.FAV;
                break;
            default:
                this.currentFilter = RecordFilter.ALL;
                break;
        }

        RecordListFragment currentFragment = this.getCurrentFragment();
        Boolean queryOnLoad = recordRepository.getRecordings().isSyncing();

        // An empty list on the new tab is filled by running the empty filter, but not during a
        // scan, which will fill it when it ends.
        if( ( currentFragment.getAdapter().getCount() == 0 ) & ! queryOnLoad )
            currentFragment.getAdapter().getFilter().filter("");

        currentFragment.getAdapter().notifyDataSetChanged();

        updateTitles();
    }

    @Override public void onPageScrolled( int arg0, float arg1, int arg2 )
    {

    }

    @Override public void onPageScrollStateChanged( int state )
    {

    }

    @Override
    public void onRecordsChanged( int countAll, RecordFilter recordFilterAll )
    {
        if (getCurrentFragment().filter == recordFilterAll)
            updateTitles();
    }

    @Override
    public void onItemClick( AdapterView< ? > parent, View view, int position, long id)
    {
        CallLogAdapter.ViewHolder cvh = ( CallLogAdapter.ViewHolder ) view.getTag();

        player.togglePlay(cvh.id);
    }

    @Override protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; cancelled or failed edits leave the lists untouched.
        if (resultCode != -1)
            return;

        if (requestCode == this.editRequestCode)
        {
            this.getCurrentFragment().getAdapter().notifyDataSetChanged();

            // The record is read back from the repository after editing, so favorite changes are
            // applied to the stored record, not to a copy held by the list.
            int idRecord = data.getIntExtra("EXT_RECORD_ID", 0);
            Boolean checkFavoriteChanged = data.getBooleanExtra("EXT_RESULT_CHANGE_FAVORITE", false);

            ArrayList< Recording > list = new ArrayList< Recording >();
            Recording rModel = recordRepository.getRecordings().getRecording(idRecord);
            list.add(rModel);

            // Only when the editor reports a favorite change is the favorites list updated, adding
            // or removing according to the record's new state.
            if (checkFavoriteChanged)
            {
                if (rModel.isFavorite())
                    addToFavorites(list, false);
                else
                    removeFromFavorites(list, false);
            }
        }
    }

    /**
     * The play button toggles pause and resume; from the stopped state it starts playback only
     * when no scan is running.
     */
    @Override
    public void onClick( View v)
    {
        if(v.getId() == R.id.ma_ibPlay)
        {
            switch ( player.getPlayState() )
            {
                case PLAY:
                    player.pause();
                    break;
                case PAUSE:
                    player.resume();
                    break;
                default:
                    if(!recordRepository.getRecordings().isSyncing())
                        player.playNext();
                    break;
            }
        }
    }

    private void showRecordDialog(int type, int idRecord)
    {
        AppDialogFragment dialog = new AppDialogFragment();

        Bundle args = new Bundle();
        args.putInt("argDialogType", type);
        args.putInt("argIDRecord", idRecord);

        dialog.setArguments(args);
        dialog.show(this.getSupportFragmentManager(), "dialog");
    }

    public void openSettings()
    {
        Intent intent = new Intent();
        intent.setClass(appContext, SettingsActivity.class);

        startActivity(intent);
    }


    public void openEditRecord(int recordId)
    {
        Intent intent = new Intent();
        intent.setClass(appContext, EditRecordActivity.class);
        intent.putExtra("EXT_RECORD_ID", recordId);

        startActivityForResult(intent, this.editRequestCode);
    }

    public void openEditException(String nameContact, String phoneNumber, int typeException)
    {
        Intent intent = new Intent();
        intent.setClass(appContext, EditExceptionActivity.class);
        intent.putExtra("EXT_TITLE", nameContact);
        intent.putExtra("EXT_PHONE_NUMBER", phoneNumber);
        intent.putExtra("EXT_TYPE_EXCEPTION", typeException);

        startActivity(intent);
    }

    public void dialNumber(String phoneNumber)
    {
        startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber)));
    }

    public void openAccessibilitySettings()
    {
        Intent intent = new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void openAppSettings()
    {
        AppUtils.openAppSettings(this);
    }

    /**
     * A known contact is opened by id; otherwise the insert screen is opened with the number
     * filled in.
     */
    private void openContact(String phoneNumber)
    {
        Intent openContactIntent = new Intent();
        int idContact = AppUtils.getContactId(appContext, phoneNumber);
        if ( idContact > 0 )
        {
            openContactIntent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(idContact));
            openContactIntent.setData(uri);
        }
        else
        {
            openContactIntent.setAction(Intent.ACTION_INSERT);
            openContactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber);
            openContactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        }

        startActivity(openContactIntent);
    }

    public void showStorageDialog()
    {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            showRecordDialog(10, -1);
        }
    }

    public void loadRecords( Boolean queryOnLoad )
    {
        // Playback is stopped before any reload because the list the player indexes into is about
        // to be replaced.
        player.stopPlayback();

        Boolean newCreation = false;
        if(recordLoader == null)
        {
            // The loader is created once and reused; queryOnLoad given here is only the initial
            // value, and setIncludeAll below updates it on every later call.
            recordLoader = new RecordsLoader(appContext, recordRepository, queryOnLoad);
            recordLoader.setup(loaderId, this);

            newCreation = true;
        }

        recordLoader.setIncludeAll( queryOnLoad );
        // The first load always runs; a later call only reloads when the repository is not already
        // scanning, so repeated reload requests during a scan are dropped rather than queued.
        if( newCreation || (!newCreation & !recordRepository.getRecordings().isSyncing()) )
            recordLoader.load();
    }

    public void reloadRecords( Boolean queryOnLoad )
    {
        RecordFilter[] values = RecordFilter.values();
        int length = values.length;

        for( int i=0; i<length; i++)
        {
            RecordFilter filter = values[i];
            RecordListFragment fragment = getFragmentForType(filter);
            if( (fragment != null) && ( fragment.getAdapter() != null ) )
            {
                fragment.getAdapter().clear();
                if( fragment.isSelectionActive() )
                    fragment.setSelectionActive(false);
            }
        }

        updateTitles();

        loadRecords( queryOnLoad );
    }

    @Override public void onLoadFinished( AsyncRecordLoader< ArrayList<Recording> > loader, ArrayList<Recording> result )
    {
        if( loader.getLoaderId() == loaderId )
        {
            RecordFilter[] values = RecordFilter.values();
            int length = values.length;
            for( int i=0; i<length; i++)
            {
                RecordFilter filter = values[i];
                RecordListFragment fragment = getFragmentForType(filter);
                if( (fragment != null) && ( fragment.getAdapter() != null ) )
                    fragment.getAdapter().getFilter().filter("");
            }
        }
    }

    public void cancelLoader()
    {
        if(recordLoader != null)
            recordLoader.cancel();
    }

    /**
     * Called with the records that were deleted; one deletion names the contact, or the number
     * when the contact is the unknown placeholder, several report a count, and the info message is
     * shown only when nothing was deleted.
     */
    @Override
    public void showRecordings(  ArrayList< Recording > records,  String infoMsg )
    {
        removeRecords(records);

        int deleteRecordSize = records.size();

        if (deleteRecordSize == 1) {
            Recording r = records.get(0);
            String actionName = "";
            // The name comparison ignores case, so the placeholder matches whatever capitalization
            // the contact name carries.
            if(r != null)
                actionName = r.getLabel().toUpperCase().equals(getString(R.string.unknown).toUpperCase()) ? r.getTitle() : r.getLabel();
            Toast.makeText(appContext, getString(R.string.info_record_deleted, actionName), Toast.LENGTH_SHORT).show();
        }
        if( deleteRecordSize > 1)
        {
            Toast.makeText(appContext, getString(R.string.info_records_deleted, Integer.valueOf(deleteRecordSize)), Toast.LENGTH_SHORT).show();
        }
        if( !infoMsg.equals("") && (deleteRecordSize==0) )
        {
            Toast.makeText(appContext, infoMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Removal is by id, not by object, because the ids come from a broadcast and the adapters may
     * hold different Recording instances for the same record.
     */
    private void removeRecordsById(ArrayList< Integer > recordIds )
    {
        ArrayList< RecordListFragment > fragments = new ArrayList< RecordListFragment >();
        for( RecordFilter filter : RecordFilter.values() )
        {
            RecordListFragment fragment = getFragmentForType(filter);
            if( (fragment != null) )
                fragments.add(fragment);
        }

        for( Integer recordId : recordIds)
        {
            for( RecordListFragment fragment : fragments)
            {
                if( fragment.getAdapter() == null )
                    continue;
                Recording fo = fragment.getAdapter().findById(recordId.intValue());
                if(fo != null)
                    fragment.getAdapter().remove(fo);
            }
        }

        for( RecordListFragment fragment : fragments)
        {
            if( fragment.getAdapter() == null )
                continue;

            fragment.getAdapter().notifyDataSetChanged();
            fragment.getAdapter().updateTodayCount();
        }

        updateTitles();
    }

    /**
     * Every list is asked to remove every record; a list that does not contain a record is left
     * unchanged, so the caller need not know which lists held it.
     */
    private void removeRecords(ArrayList< Recording > records)
    {
        ArrayList< RecordListFragment > fragments = new ArrayList< RecordListFragment >();
        for( RecordFilter filter : RecordFilter.values() )
        {
            RecordListFragment fragment = getFragmentForType(filter);
            if( (fragment != null) )
                fragments.add(fragment);
        }

        for( Recording record : records)
        {
            for( RecordListFragment fragment : fragments)
            {
                if( fragment.getAdapter() != null )
                    fragment.getAdapter().remove(record);
            }
        }

        for( RecordListFragment fragment : fragments)
        {
            if( fragment.getAdapter() != null )
            {
                fragment.getAdapter().notifyDataSetChanged();
                fragment.getAdapter().updateTodayCount();
            }
        }

        updateTitles();
    }

    /**
     * Each record is marked favorite and saved; if the favorites list exists it also gets any
     * record it lacks at the top, otherwise only storage is updated and the list catches up when
     * loaded.
     */
    public void addToFavorites(  ArrayList< Recording > records, Boolean uncheck )
    {
        RecordListFragment fragment = getFragmentForType(RecordFilter.FAV);

        int size = records.size();

        if( ( fragment != null ) && ( fragment.getAdapter() != null ) )
        {
            CallLogAdapter adapter = fragment.getAdapter();
            for(int i=0;i<size;i++)
            {
                Recording rModel = records.get(i);
                rModel.setFavorite(true);
                if( uncheck )
                    rModel.setSaved(false);

                // The lookup prevents a record already in the favorites list from being inserted
                // twice.
                Recording ro = adapter.findById(rModel.getId());

                if(ro==null)
                    adapter.insert(rModel, 0);

                recordRepository.getRecordings().markChanged(rModel, false);
            }
            adapter.notifyDataSetChanged();
            adapter.updateTodayCount();
        }
        else
        {
            for(int i=0;i<size;i++)
            {
                Recording rModel = records.get(i);
                rModel.setFavorite(true);
                if( uncheck )
                    rModel.setSaved(false);

                recordRepository.getRecordings().markChanged(rModel, false);
            }
        }

        // The collection is marked changed once after the loop, with each update called with
        // false.
        recordRepository.getRecordings().save(true);

        getCurrentFragment().getAdapter().notifyDataSetChanged();
        Toast.makeText(appContext, getString(R.string.info_added_to_favorites, Integer.valueOf(records.size())), Toast.LENGTH_SHORT).show();

        updateTitles();
    }

    /**
     * Mirror of addToFavorites: records are unmarked and saved, and taken out of the favorites
     * list if it exists.
     */
    public void removeFromFavorites( ArrayList< Recording > records, Boolean uncheck )
    {
        RecordListFragment fragment = getFragmentForType(RecordFilter.FAV);
        int size = records.size();

        if( ( fragment != null ) && ( fragment.getAdapter() != null ) )
        {
            CallLogAdapter adapter = fragment.getAdapter();
            for(int i=0;i<size;i++)
            {
                Recording rModel = records.get(i);
                rModel.setFavorite(false);
                if( uncheck )
                    rModel.setSaved(false);

                adapter.remove(rModel);

                recordRepository.getRecordings().markChanged(rModel, false);
            }
            adapter.notifyDataSetChanged();
            adapter.updateTodayCount();
        }
        else
        {
            for(int i=0;i<size;i++)
            {
                Recording rModel = records.get(i);
                rModel.setFavorite(false);
                if( uncheck )
                    rModel.setSaved(false);

                recordRepository.getRecordings().markChanged(rModel, false);
            }
        }

        recordRepository.getRecordings().save(true);

        getCurrentFragment().getAdapter().notifyDataSetChanged();
        Toast.makeText(appContext, getString(R.string.info_removed_from_favorites, Integer.valueOf(records.size())), Toast.LENGTH_SHORT).show();

        updateTitles();
    }

    public void removeException(int idException )
    {
        recordRepository.getRecordingGateway().removeById(idException);

        recordRepository.getRecordingGateway().save();

        Toast.makeText(appContext, getString(R.string.info_exception_removed), Toast.LENGTH_SHORT).show();
    }

    /**
     * The first-run dialog fires only on the calendar day of first install, compared as yyyyMMdd
     * strings, and only until the rules are accepted; any failure counts as "no dialog".
     */
    private Boolean showInstallDialogIfNew()
    {
        try
        {
        	PackageInfo packageInfo = this.appContext.getPackageManager().getPackageInfo(this.appContext.getPackageName(), 0);
        	SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyyMMdd");
        	AppSettings settings = new AppSettings(this.appContext);
        	Boolean dialogFired = false;
        	Date dateNow = new Date(System.currentTimeMillis());
        	String dateFnow = simpledateformat.format(dateNow);
        	Date installDate = new Date(packageInfo.firstInstallTime);
        	String firstInstallDate = simpledateformat.format(installDate);

        	// When the dialog fires, initViews skips loading, permission requests and system
        	// checks for this launch.
        	if((dateFnow.compareTo(firstInstallDate) == 0) & (!settings.getRulesAccepted()) )
        		dialogFired = true;

            if (dialogFired)
            {
            	showRecordDialog(4, -1);
            	return true;
            }
        }
        catch (Exception e) { }

        return false;
    }

    private Boolean isAccessibilityServiceEnabled() {
        String service = new ComponentName(getApplicationContext(), RecordAccessibilityService.class).flattenToString();
        String enabledServices = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // The setting holds enabled service components as flattened names, so a substring match on
        // this app's component detects whether it is turned on.
        return enabledServices != null && enabledServices.contains(service);
    }

    /**
     * Returns true once per installed version code: the stored version is updated at the same
     * time, so later launches of the same version return false.
     */
    public Boolean checkVersionUpdate()
    {
        try
        {
        	PackageInfo pinfo = this.appContext.getPackageManager().getPackageInfo(this.appContext.getPackageName(), 0);
        	int currentVersion = pinfo.versionCode;
        	AppSettings settings = new AppSettings(this.appContext);
        	Boolean dialogFired = false;
            if (settings.getVerForDialogUpdating() != currentVersion)
            {
            	settings.setVerForDialogUpdating(currentVersion);
            	dialogFired = true;
            }

            if(dialogFired)
            	return true;
        }
        catch (Exception e) { }

        return false;
    }

    /**
     * From Android 10 one dialog is shown at most: the flagged explanation dialog takes priority
     * over the accessibility-service prompt.
     */
    public void checkSystemPermissions()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && FeatureFlags.showAndroid11Dialog)
            showRecordDialog(11, -1);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isAccessibilityServiceEnabled())
            showRecordDialog(9, -1);
    }

    public void showHelp()
    {
        AppUtils.openHelpCenter(this);
    }

    private void initRecordingSettings()
    {
        try {
            SdkAwareRecordingSettings settings = new SdkAwareRecordingSettings(new AppSettings(appContext), this);
            // The argument is true only below Android 10.
            settings.setupForSdk(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q);
        }catch (Exception e)
        {
            crashReporter.recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Order matters: the repository and player must exist before records load, and the pager must
     * be set up before receivers can deliver updates to its fragments.
     */
    private void initViews()
    {
        appContext = getApplicationContext();
        preferences = CallRecorderApp.getSettings(this);

        // The handler is bound to the main thread, so progressUpdater runs there and may touch
        // views.
        this.handler = new Handler();

        this.actionBar = this.getSupportActionBar();
        this.actionBar.setNavigationMode(0);
        this.actionBar.setDisplayHomeAsUpEnabled(false);
        this.actionBar.setDisplayShowHomeEnabled(false);
        this.actionBar.setDisplayShowTitleEnabled(true);
        this.actionBar.setDisplayUseLogoEnabled(false);
        this.actionBar.setTitle(this.getString(R.string.title_total_count, 0));
        this.actionBar.setSubtitle(this.getString(R.string.today_count, 0));

        this.recordRepository = CallRecorderApp.recordManager;
        this.player = new RecordingPlayer(appContext, this, this.recordRepository);

        Boolean showInstallDialog = showInstallDialogIfNew();
        if(!showInstallDialog)
        {
            if (preferences.isNeedMigration())
                showStorageDialog();
            this.loadRecords(false);
            checkVersionUpdate();
            this.requestPermissions();
            checkSystemPermissions();
        }

        initRecordingSettings();

        this.pagerAdapter = new SectionsPagerAdapter(this, this.getSupportFragmentManager());

        this.viewPager = findViewById(R.id.pager);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOnPageChangeListener(this);

        this.actionModeCallback = this;

        this.initPlayIcons();

        this.playButton = findViewById(R.id.ma_ibPlay);
        this.playButton.setImageDrawable(this.playIcon);
        this.playButton.setOnClickListener(this);

        this.playProgressBar = findViewById(R.id.ma_sbPlayProgress);
        this.playProgressBar.setOnSeekBarChangeListener(this);

        this.currentTimeView = ( TextView )findViewById(R.id.ma_tvPlayTime);

        this.durationView = ( TextView )findViewById(R.id.ma_tvDuration);

        // Resets the time labels and progress bar to the stopped state before any playback.
        this.resetPlayback(true);

        registerNewRecordReceiver();
        registerAutoClearReceiver();

        // Register EventBus bindings
        EventBus.INSTANCE.register(this);
    }

    private void initPlayIcons()
    {
        pauseIcon = new IconicsDrawable(this)
                .icon(GoogleMaterial.Icon.gmd_pause)
                .color(getResources().getColor(R.color.colorPrimary))
                .sizeDp(20);
        playIcon = new IconicsDrawable(this)
                .icon(GoogleMaterial.Icon.gmd_play_arrow)
                .color(getResources().getColor(R.color.colorPrimary))
                .sizeDp(20);
    }

    protected void requestPermissions()
    {
        List<String> requestedPermissions = Permissions.INSTANCE.buildPermissionList(
                !FeatureFlags.isRestrictedMode,
                false
        );
        try {
            MultiplePermissionsListener permissionlistener = this.createCompositePermissionListener();
            Dexter.withActivity(this)
                    .withPermissions(requestedPermissions)
                    .withListener(permissionlistener)
                    .check();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MultiplePermissionsListener createCompositePermissionListener()
    {
        DialogOnAnyDeniedMultiplePermissionsListener dialogPermissionListener =
                this.createDeniedPermissionListener();
        MultiplePermissionsListener permissionListener =
                this.createPermissionListener();

        return new CompositeMultiplePermissionsListener(
                dialogPermissionListener,
                permissionListener);
    }

    private DialogOnAnyDeniedMultiplePermissionsListener createDeniedPermissionListener()
    {
        return DialogOnAnyDeniedMultiplePermissionsListener.Builder
                .withContext(this)
                .withTitle(R.string.title_grant_permission)
                .withMessage(R.string.msg_grant_permission)
                .withButtonText(android.R.string.ok)
                .build();
    }

    private MultiplePermissionsListener createPermissionListener()
    {
        return new MultiplePermissionsListener()
        {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report)
            {
                report.areAllPermissionsGranted();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token)
            {
            }
        };
    }

    @Override public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.mmSettings)
            openSettings();
        else if (item.getItemId() == R.id.mmReloadData)
            reloadRecords(true);
        else if (item.getItemId() == R.id.mmCheckAll)
        {
            RecordListFragment fragment = getCurrentFragment();
            if(fragment != null && fragment.getAdapter() != null)
            {
                fragment.getAdapter().checkAll();
                fragment.getAdapter().notifyDataSetChanged();
                updateTitles();
            }
        }
        else if (item.getItemId() == R.id.mmSort)
            showRecordDialog(3, 0);
        else if (item.getItemId() == R.id.mmHelp)
            showHelp();

        return super.onOptionsItemSelected(item);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu)
    {
        this.optionsMenu = menu;

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu_lite, menu);

        MenuItem searchItem = menu.findItem(R.id.mmSearch);
        searchView = ( SearchView ) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(this);
        searchView.setIconifiedByDefault(true);
        searchView.setSubmitButtonEnabled(true);
        searchView.setQueryHint(getString(R.string.hint_search));

        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener()
        {
            @Override public boolean onMenuItemActionExpand( MenuItem item )
            {
                return true;
            }

            // Collapsing the search clears the query and restores the full list, unless a scan is
            // filling it.
            @Override public boolean onMenuItemActionCollapse( MenuItem item )
            {
                searchView.setQuery("", false);

                if (!recordRepository.getRecordings().isSyncing())
                    getCurrentFragment().getAdapter().getFilter().filter("");

                return true;
            }
        });
        return true;
    }

    /**
     * Playback is paused only when this app's process is no longer in the foreground, so a stop
     * caused by another of its own screens keeps playing.
     */
    @Override
    protected void onStop()
    {
        ActivityManager mngr = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        List< ActivityManager.RunningAppProcessInfo > l = mngr.getRunningAppProcesses();
        if(l != null)
        {
            for( ActivityManager.RunningAppProcessInfo info : l)
            {
                Boolean notForeground = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND != info.importance;
                if ( info.processName.equals(this.getPackageName()) & notForeground )
                    player.pause();
            }
        }

        super.onStop();
    }

    /**
     * Leaving is blocked while records are being scanned; the user is warned instead.
     */
    @Override
    public void onBackPressed()
    {
        if (recordRepository.getRecordings().isSyncing())
        {
            Toast.makeText(this, R.string.msg_warning_scan_records, Toast.LENGTH_LONG).show();
            return;
        }
        super.onBackPressed();
    }
}
