package activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.PelvoVia.General.Service.CVRDataScanService;
import com.android.billingclient.api.BillingClient;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.calllog.ui.CallTabsAdapter;
import app.callrecords.list.CallRecordsFragment;
import app.control.PelvoViaApp;
import app.dialog.MainDialogFragment;
import app.recorder.RecordingEvents;
import app.recorder.ResultDispatcher;
import app.settings2.AppSettings;
import billing.SubscriptionState;
import io.ceilings.R;
import net.pelrelin.pelrelin_features.auth.Auth;

/**
 * The call recorder's main screen: a toolbar and the call-record tabs (CallRecordsFragment pages), the
 * settings sections, the licence state (PelvoViaApp's purchases; billing goes through the Play client)
 * and the list state the pages share (current tab, loading, selection, the bar shown while scrolling).
 */
public class CallLogHost extends AppCompatActivity implements CallRecordsFragment.OnCallRecordsListener, View.OnClickListener, ResultDispatcher {

    public enum PanelState { HIDDEN, SHOWING }

    /** The pages by tab, so a recording event or a refresh reaches each list. */
    public static class EventBus {
        private final SparseArray<RecordingEvents> pages = new SparseArray<>();

        public void register(int tab, RecordingEvents page, boolean replace) {
            if (replace || pages.get(tab) == null) pages.put(tab, page);
        }

        public RecordingEvents get(int tab) {
            return pages.get(tab);
        }

        public int size() {
            return pages.size();
        }

        public RecordingEvents valueAt(int index) {
            return pages.valueAt(index);
        }
    }

    /** The purchases Play reports, as the licence entries PelvoViaApp keeps. */
    public static class PurchaseState {
        private final MutableLiveData<List<String>> purchases = new MutableLiveData<>(new ArrayList<>());

        public MutableLiveData<List<String>> getPurchases() {
            return purchases;
        }
    }

    /** Asks Play (through the billing client, once connected) for the owned products. */
    public static class BillingManager {
        private final AppSettings config;
        private final PurchaseState purchaseState = new PurchaseState();
        private BillingClient billingClient;

        BillingManager(AppSettings config) {
            this.config = config;
        }

        public AppSettings getConfig() {
            return config;
        }

        public void setBillingClient(BillingClient billingClient) {
            this.billingClient = billingClient;
        }

        public void queryPurchases(Activity activity) {
            if (billingClient != null && billingClient.isReady()) SubscriptionState.queryPurchases(billingClient);
            purchaseState.getPurchases().setValue(new ArrayList<>(PelvoViaApp.getInstance().component.getPurchases()));
        }

        public PurchaseState getPurchaseState() {
            return purchaseState;
        }
    }

    /** The menu of settings sections: which ones are offered depends on the licence state. */
    public class SideMenu {
        private int state = -1;

        public void refresh(int menuState, List purchases) {
            if (menuState != state) {
                state = menuState;
                invalidateOptionsMenu();
            }
        }
    }

    /** The signed-in account, as the app's Koin container provides it. */
    public static class AuthProvider {
        public Auth getAuth() {
            return org.koin.java.KoinJavaComponent.get(Auth.class);
        }
    }

    protected BillingManager billingManager;
    protected final SideMenu sideMenu = new SideMenu();
    public final AuthProvider authProvider = new AuthProvider();

    private final EventBus eventBus = new EventBus();
    private AppSettings settings;
    private Toolbar toolbar;
    private ViewPager pager;
    private PanelState panelState = PanelState.SHOWING;
    private boolean actionLocked;
    private boolean loading;
    private boolean pendingLoad = true;
    private boolean refreshing;
    private long logSelectedId = -1;
    private boolean startupCompleted;
    private boolean startupChecked;
    /** The recorder's notice of a new call record (CallRecorderService.broadcastCallAdded): the pages read it in. */
    private final BroadcastReceiver recordAdded = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) { reloadRecords(false); }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new AppSettings(this);
        billingManager = new BillingManager(settings);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        toolbar.setTitle(R.string.app_name);
        toolbar.setNavigationOnClickListener(this);
        TabLayout tabs = new TabLayout(this);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new CallTabsAdapter(this, getSupportFragmentManager(), false));
        tabs.setupWithViewPager(pager);
        root.addView(toolbar);
        root.addView(tabs);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        setSupportActionBar(toolbar);

        initializeBilling();
        sideMenu.refresh(getMenuState(), null);
        migrateOldVersionData();
        askStorageMigration();
        ContextCompat.registerReceiver(this, recordAdded, new IntentFilter("com.PelvoVia.Intent.Action.ACTION_ADD_CALL_RECORD_CALLING"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(recordAdded);
        super.onDestroy();
    }

    public AppSettings getConfig() {
        return settings;
    }

    public AppSettings getSettings() {
        return settings;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /** The toolbar's search (R.id.menu_Search, which the pages' "filter by number" expands): nothing put it on the
     *  toolbar nor registered the pages' query handlers (CallRecordsFragment is a SearchView.OnQueryTextListener). */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SearchView searchView = new SearchView(this);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String s) { return page() != null && page().onQueryTextSubmit(s); }
            public boolean onQueryTextChange(String s) { return page() != null && page().onQueryTextChange(s); }
        });
        menu.add(Menu.NONE, R.id.menu_Search, Menu.NONE, android.R.string.search_go).setActionView(searchView)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        return super.onCreateOptionsMenu(menu);
    }

    private SearchView.OnQueryTextListener page() {
        RecordingEvents page = eventBus.get(getCurrentTab());
        return page instanceof SearchView.OnQueryTextListener ? (SearchView.OnQueryTextListener) page : null;
    }

    public Menu getToolbarMenu() {
        return toolbar.getMenu();
    }

    public int getCurrentTab() {
        return pager.getCurrentItem();
    }

    /** The history, contacts and notes tabs register through ResultDispatcher; their "pending count" is the tab shown. */
    @Override
    public int getPendingCount() {
        return getCurrentTab();
    }

    @Override
    public void dispatch(int tab, RecordingEvents page, boolean replace) {
        eventBus.register(tab, page, replace);
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void showBar() {
        toolbar.setVisibility(View.VISIBLE);
        panelState = PanelState.SHOWING;
    }

    public void hideBar() {
        toolbar.setVisibility(View.GONE);
        panelState = PanelState.HIDDEN;
    }

    public boolean isActionLocked() {
        return actionLocked;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean hasPendingLoad() {
        return pendingLoad;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshing = refreshing && enabled;
    }

    public long getLogSelectedId() {
        return logSelectedId;
    }

    public void selectRecord(int id) {
        logSelectedId = id;
    }

    public void clearSelection() {
        logSelectedId = -1;
    }

    /** Reloads the list pages (only the current tab's when currentOnly); switchTo empties each list first. */
    public void refreshList(boolean currentOnly, boolean switchTo, boolean recorder) {
        for (int i = 0; i < eventBus.size(); i++) {
            RecordingEvents page = eventBus.valueAt(i);
            if (page instanceof CallRecordsFragment && (!currentOnly || page == eventBus.get(getCurrentTab()))) {
                ((CallRecordsFragment) page).reloadCursor(switchTo);
            }
        }
        if (recorder) updateRecorderState();
    }

    public void reloadRecords(boolean switchTo) {
        refreshList(false, switchTo, false);
    }

    public void updateRecords(boolean switchTo, boolean recorder) {
        refreshList(false, switchTo, recorder);
    }

    public void updateMarks() {
        refreshList(true, false, false);
    }

    public void updateRecorderState() {
        invalidateOptionsMenu();
    }

    public void updateState(boolean records, boolean recorder) {
        if (records) reloadRecords(false);
        if (recorder) updateRecorderState();
    }

    public void refreshRecordList() {
        reloadRecords(false);
    }

    public void refreshSyncStatus(boolean syncing) {
        refreshing = syncing;
        reloadRecords(false);
    }

    public void stopPlayback() {
        stopService(new Intent(this, com.PelvoVia.General.Service.PlayerService.class));
    }

    /** The record's editor (its own screen, CREditActivity). */
    public void openEditor(int id) {
        startActivity(new Intent(this, com.PelvoVia.CallRecorder.Activity.CREditActivity.class).putExtra("EXT_ID_RECORD", id));
    }

    /** Sign-in through the app's account screen. */
    public void showLoginPrompt() {
        authProvider.getAuth().authorize(this, settings.getGeneralSettings().isDarkTheme(), r -> null);
    }

    public boolean isLicensed() {
        return PelvoViaApp.isLicensePurchased();
    }

    public boolean isPremiumActive() {
        return isLicensed();
    }

    public boolean isFreeVersion() {
        return !isLicensed();
    }

    public boolean isAdFree() {
        return isLicensed();
    }

    public int getMenuState() {
        return isLicensed() ? 1 : 0;
    }

    /** An ad opened the offer screen. */
    public void onOfferShown() {
        analytics.Analytics.newLogger(this).logEvent("Offer - Shown");
    }

    /** The full edition has no billing, ads or offers; the free screen adds them. */
    public void initializeBilling() {
    }

    public void showBannerAd() {
    }

    public void showInterstitialAd() {
    }

    public void showOffer() {
    }

    /** The accessibility dialog's button (MainDialogFragment): the system's accessibility settings. */
    public void openAccessibilitySettings() {
        startActivity(new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }

    /** The premium dialog's "watch ads" (MainDialogFragment): an ad instead of the purchase. */
    public void watchAds() {
        showInterstitialAd();
    }

    /** The rules accepted (MainDialogFragment's rules dialog): the start goes on and asks for the recorder's permissions. */
    public void onRulesAccepted() {
        app.preferences.ScreenNavigator.open(this);
    }

    public boolean isStartupCompleted() {
        return startupCompleted;
    }

    public void setStartupCompleted(boolean completed) {
        startupCompleted = completed;
    }

    public void setStartupChecked(boolean checked) {
        startupChecked = checked;
    }

    /**
     * An older version's data moves in once: while AppSettings.isNeedMigrationDataOldVersion holds (true until
     * CVRDataScanService's migration clears it, "so the migration is not tried again on the next start"), the start has
     * the scan service move the old CallRecord.db's records and exceptions and the old Входящие/Исходящие folders in
     * before it rescans (startCallVoiceScan's migrateOldData).
     */
    private void migrateOldVersionData() {
        if (settings.isNeedMigrationDataOldVersion()) CVRDataScanService.startCallVoiceScan(this, true);
    }

    /**
     * Records kept outside the app-specific storage move in on the user's yes: while
     * AppSettings.isNeedMigrationAppDataToAppSpecificStorage holds (PelvoViaApp clears it only on a first install from
     * Android 10 on, where the records start in the app-specific storage), the start asks with MainDialogFragment's
     * migration dialog (type 10; it moves the data with DataTransferIService and clears the flag).
     */
    private void askStorageMigration() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q || !settings.isNeedMigrationAppDataToAppSpecificStorage()) return;
        Bundle args = new Bundle();
        args.putInt("ARG_DIALOG_TYPE", 10);
        MainDialogFragment dialog = new MainDialogFragment();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "migration");
    }

    private void openSettingsSection(String action) {
        startActivity(new Intent(this, com.PelvoVia.General.Activity.CVRSettingsActivity.class).setAction(action));
    }

    public void openSettings() {
        openSettingsSection("com.PelvoVia.General.Activity.action.ACTION_PREF");
    }

    public void openRecordingQualitySettings() {
        openSettingsSection("com.PelvoVia.General.Activity.action.ACTION_PREF_RECORDING_QUALITY");
    }

    public void openFilterCallRecorderSettings() {
        openSettingsSection("com.PelvoVia.General.Activity.action.ACTION_PREF_FILTER_CALL_RECORDER");
    }

    public void openCloudStorageSettings() {
        openSettingsSection("com.PelvoVia.General.Activity.action.ACTION_PREF_CLOUD_STORAGE");
    }

    public void openSecuritySettings() {
        openSettingsSection("com.PelvoVia.General.Activity.action.ACTION_PREF_SECURITY");
    }

    public void openRecordingRulesSettings() {
        openSettingsSection("com.PelvoVia.General.Activity.action.ACTION_PREF_RECORDING_RULES");
    }

    public void openBackupSettings() {
        openSettingsSection("com.PelvoVia.General.Activity.action.ACTION_PREF_BACKUP");
    }

    public void openGestureControlSettings() {
        openSettingsSection("com.PelvoVia.General.Activity.action.ACTION_PREF_GESTURE_CONTROL");
    }

    public void openStorageRulesSettings() {
        openSettingsSection("com.PelvoVia.General.Activity.action.ACTION_PREF_STORAGE_RULES");
    }

    public void openNotificationsSettings() {
        openSettingsSection("com.PelvoVia.General.Activity.action.ACTION_PREF_NOTIFICATIONS");
    }

    public void openDebugSettings() {
        openSettingsSection("com.PelvoVia.General.Activity.action.ACTION_PREF_DEBUG");
    }

    public void openUiSettings() {
        openSettingsSection("com.PelvoVia.General.Activity.action.ACTION_PREF_UI");
    }

    /** The toolbar's navigation button opens the settings. */
    @Override
    public void onClick(View v) {
        openSettings();
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
        selectRecord((int) id);
    }

    @Override
    public void onCheck(View item) {
        invalidateOptionsMenu();
    }

    @Override
    public void onRecordItemClick(ListView l, View v, int position, long id) {
        onListItemClick(l, v, position, id);
    }

    @Override
    public void onRecordsLoaded(int code) {
        loading = false;
        pendingLoad = false;
    }

    /** A tab switched to shows its page afresh (RecordingEvents.onFinished(true): a page the start did not load, such as
     *  the favourites, loads when it is next switched to). */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                if (eventBus.get(position) != null) eventBus.get(position).onFinished(true);
            }
        });
    }
    /** The voice records' dialogs (RecordActionDialogFragment): a delete holds the action lock while it runs. */
    public void onDeleteStarted() { actionLocked = true; }
    public void onDeleteFinished() { actionLocked = false; }
    public void refreshList(boolean switchTo) { reloadRecords(switchTo); }
    public AppSettings getAppSettings() { return settings; }
    /** The voice records pages' names (app.rallevo.VoiceRecordsFragment, RecordListAdapter) for the same list state. */
    public boolean isPremium() { return isPremiumActive(); }
    public boolean isPanelLocked() { return isActionLocked(); }
    public boolean isLoaderLocked() { return isLoading(); }
    public int getCurrentListType() { return getCurrentTab(); }
    public void showPanel() { showBar(); }
    public void hidePanel() { hideBar(); }
    public EventBus getFragmentRegistry() { return eventBus; }
    public void setSelectedRecord(int id) { selectRecord(id); }
    public long getSelectedRecordId() { return getLogSelectedId(); }

    /** Reloads the voice records pages as refreshList does the call records pages (switchTo empties them first). */
    public void refreshLists(boolean currentOnly, boolean switchTo, boolean recorder) {
        for (int i = 0; i < eventBus.size(); i++) {
            RecordingEvents page = eventBus.valueAt(i);
            if (page instanceof app.rallevo.VoiceRecordsFragment && (!currentOnly || page == eventBus.get(getCurrentTab()))) {
                page.onFinished(switchTo);
            }
        }
        refreshList(currentOnly, switchTo, recorder);
    }

    public void refreshSyncState(boolean syncing, boolean switchTo) {
        refreshing = syncing;
        refreshLists(false, switchTo, false);
    }

    /**
     * Opened in dictaphone mode (the launch intent's action ACTION_SET_MODE_ACTIVITY_DICTAPHONE: the widget's app
     * button, the voice player's notification, VREditActivity's restart) the tabs are the dictaphone's and the voice
     * records' (RecordPagerAdapter: dictaphone, all, favourites) in place of the call records'.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if ("com.PelvoVia.ACTION_SET_MODE_ACTIVITY_DICTAPHONE".equals(getIntent().getAction())
                && !(pager.getAdapter() instanceof app.marks.ui.RecordPagerAdapter)) {
            pager.setAdapter(new app.marks.ui.RecordPagerAdapter(this, getSupportFragmentManager()));
        }
    }

    /** A voice record's editor (VREditActivity, as the voice notification's edit opens it). */
    public void editRecord(int id) {
        startActivity(new Intent(this, com.PelvoVia.VoiceRecorder.Activity.VREditActivity.class).putExtra("EXT_ID_RECORD", id));
    }
}
