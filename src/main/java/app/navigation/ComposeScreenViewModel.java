/*
 * Keeps the Compose UI's shared state (people, tasks, per-day summaries, entity attributes and the
 * current navigation scheme) and refills it from ApiHelper callbacks, while call-record operations
 * go straight to an optional local store. openScreen either builds a fixed menu locally when
 * config.isFlag53() is set, or fetches the active scheme from the server and then patches its main
 * screen through configureMainMenu. Loads feed into each other: loading people or tasks ends in
 * rebuildDaySummaries, which groups both by calendar day over a 31-day window, and createTask
 * starts a task reload after inserting locally. Network methods hand ApiHelper a local Lambda
 * callback and return; the callbacks write results back into this object's state.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material.icons.outlined.AddKt;

import app.settings3.FeatureFlags;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.Continuation;

import app.time.DateExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import okhttp3.ResponseBody;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.license.AuthRepository;


import app.modification.ModificationResources;

import net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo;
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task;
import net.pelrelin.pelrelin_features.auth.Auth;
import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions;
import net.pelrelin.pelrelin_features.client.ApiHelper;
import net.pelrelin.pelrelin_features.client.Attachment;
import net.pelrelin.pelrelin_features.client.CreateTaskRequest;
import net.pelrelin.pelrelin_features.client.EntitiesResult;
import net.pelrelin.pelrelin_features.client.NoteApi;
import net.pelrelin.pelrelin_features.client.PeopleApi;
import net.pelrelin.pelrelin_features.client.PeopleRequest;
import net.pelrelin.pelrelin_features.client.PeopleResponse;
import net.pelrelin.pelrelin_features.client.TaskApi;
import net.pelrelin.pelrelin_features.client.TasksResponse;
import net.pelrelin.pelrelin_features.client.TypeAttachment;
import net.pelrelin.pelrelin_features.client.extensions.ExtensionsKt;
import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import net.pelrelin.pelrelin_features.client.models.features.AttributeApi;
import net.pelrelin.pelrelin_features.client.models.features.Entity;
import net.pelrelin.pelrelin_features.client.models.features.EntityDto;
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen;
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileScreen;
import net.pelrelin.pelrelin_features.client.models.navigation.Group;
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme;
import net.pelrelin.pelrelin_features.client.models.navigation.Screen;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType;

import kotlin.ranges.IntRange;

import app.data.CallRecordValues;
import app.data.CloudFileIdValues;
import app.data.CloudFileValues;
import app.data.Track;

import app.res.DrawableRes;
import app.res.StringRes;

import app.filenames.FileSharer;

import app.tasks.TaskOrganizer;

import kotlin.text.StringsKt;
import compose.ColorJava;

/**
 * View-model behind the Compose navigation: holds snapshot state for people, tasks, day summaries,
 * attributes and the navigation scheme, and forwards call-record storage calls to the local store.
 */
// Calls of Kotlin default-argument constructors (args..., mask, null) are written with the defaults the mask picked
// (MenuItem's through its Java factory create);
// the config is the FeatureFlags that di3 passes in; the icon sets Primary/Secondary are Material's Filled/Outlined.
public final class ComposeScreenViewModel implements MainRepository {
    /**
     * Used for string lookups while building menus and for Track construction; also handed out
     * through getContext to ShowMessageAction and to the share item's action.
     */
    private final Context context;
    private final MenuStateHolder appState;
    private final Auth _auth;
    /**
     * May be null: every call-record method below checks it and returns a default instead of
     * calling the store.
     */
    private final LocalStore callRecordService;
    private final AuthRepository licenseRepository;
    private final FeatureFlags config;
    /**
     * Day key for grouping in rebuildDaySummaries, formatted in the default time zone, so two
     * dates match when they fall on the same local calendar day, e.g. 09:00 and 23:59 of one day
     * give the same key.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    private SnapshotStateList<Attribute> attributes = SnapshotStateKt.mutableStateListOf();
    private SnapshotStateList<PeopleApi> people = SnapshotStateKt.mutableStateListOf();
    private SnapshotStateMap<Long, PeopleApi> peopleById = SnapshotStateKt.mutableStateMapOf();
    private SnapshotStateList<DayInfo> dayInfos = SnapshotStateKt.mutableStateListOf();
    private SnapshotStateList<Task> tasks = SnapshotStateKt.mutableStateListOf();
    /**
     * Starts as an empty NavigationScheme; openScreen replaces it and clearSession resets it. With
     * the structural equality policy, setting a value equal to the current one does not count as a
     * change.
     */
    private MutableState<NavigationScheme> navigationScheme = SnapshotStateKt.mutableStateOf(new NavigationScheme(), SnapshotStateKt.structuralEqualityPolicy());
    private MutableLiveData<List<Task>> tasksState = new MutableLiveData<>();
    /**
     * Same object as tasksState, exposed read-only through getTasksLiveData; the callbacks in
     * saveAttribute, createTask and updateTask write through tasksState.
     */
    private LiveData<List<Task>> tasksFlow = tasksState;
    private MutableLiveData<List<Entity>> entitiesState = new MutableLiveData<>();
    private MutableLiveData<List<Track>> callRecordsState = new MutableLiveData<>();
    /**
     * Read-only view of callRecordsState, which only resetState fills.
     */
    private LiveData<List<Track>> callRecordsFlow = callRecordsState;

    /**
     * Static bridge that lets NavSchemeCallback reach the private configureMainMenu.
     */
    public static final /* synthetic */ void access$applyScheme(ComposeScreenViewModel composeScreenViewModel, NavigationScheme navigationScheme, Activity activity) {
        composeScreenViewModel.configureMainMenu(navigationScheme, activity);
    }

    /**
     * Static bridge that gives the task callbacks access to the private tasksState.
     */
    public static final /* synthetic */ MutableLiveData access$getTasksState(ComposeScreenViewModel composeScreenViewModel) {
        return composeScreenViewModel.tasksState;
    }

    public ComposeScreenViewModel(Context context, MenuStateHolder appState, Auth _auth, LocalStore callRecordService, AuthRepository licenseRepository, FeatureFlags config) {
        this.context = context;
        this.appState = appState;
        this._auth = _auth;
        this.callRecordService = callRecordService;
        this.licenseRepository = licenseRepository;
        this.config = config;
    }

    /**
     * Exposes the license repository under MainRepository's getReactiveFlow name.
     */
    @Override
    public AuthRepository getReactiveFlow() {
        return this.licenseRepository;
    }

    public final Context getContext() {
        return this.context;
    }

    public final MenuStateHolder getAppState() {
        return this.appState;
    }

    /**
     * Patches a server scheme in place: finds the first screen whose gId is main_screen,
     * optionally prepends a projects item, then looks up fixed menu items by id and sets their
     * action buttons, enable flags and tints. Its only caller is NavSchemeCallback, after the
     * scheme is already stored in navigation state, so it edits the object the UI holds. With no
     * main_screen, the projects item is dropped and nothing else changes.
     */
    private final void configureMainMenu(final NavigationScheme navigationsScheme, final Activity activity) {
        Screen screen = null;
        for (Screen candidate : navigationsScheme.getActiveNavigationScheme().getScreens()) {
            if (Intrinsics.areEqual(candidate.getGId(), "main_screen")) {
                screen = candidate;
                break;
            }
        }
        ModificationResources resources = ModificationResources.INSTANCE;
        String string = this.context.getString(resources.getTitleRes(resources.getProject()));
        // Target for the projects item: navigate within Compose to the projects screen. The item
        // is built even when it will not be inserted.
        TargetAction pushToOpenMobileProjectScreen = new TargetAction("", "", -1, "", AvailableMobileComposeScreen.PROJECTS_SCREEN.getValue(), TargetType.NAVIGATE_COMPOSE_SCREEN.getValue());
        final MenuItem mainMenuProjectsItem = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", null, Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "folder_rounded", null, null, null, null, null, null, pushToOpenMobileProjectScreen, string, "", null, new LinkedHashMap<String, String>(), null, null, false, 0, (Function0<Boolean>) () -> false, null, Boolean.FALSE);
        // Inserted at index 0, so it heads the menu, only when projects are enabled and
        // main_screen exists; a null menu list skips the insert.
        if (this.config.isProjectsEnabled() && screen != null) {
            List<MenuItem> menu = screen.getMenu();
            if (menu != null) {
                menu.add(0, mainMenuProjectsItem);
            }
        }
        // Each lookup below takes the first item whose id equals a fixed value (1000 call record,
        // 1001 share, 1002 person, 1003 task, 1004 note, 1005 template, 1008 feature, 1006
        // attribute, 1009 account, 1010 invite). Items with a null id are skipped, and a missing
        // item leaves its variable null so its setup block below is skipped.
        MenuItem mainMenuCallRecordItem = null;
        List<MenuItem> menu2;
        if (screen != null && (menu2 = screen.getMenu()) != null) {
            for (MenuItem element : menu2) {
                Long id2;
                if (element.getId() != null && (id2 = element.getId()) != null && id2 == 1000L) {
                    mainMenuCallRecordItem = element;
                    break;
                }
            }
        }
        MenuItem mainMenuShareItem = null;
        List<MenuItem> menu3;
        if (screen != null && (menu3 = screen.getMenu()) != null) {
            for (MenuItem element : menu3) {
                Long id3;
                if (element.getId() != null && (id3 = element.getId()) != null && id3 == 1001L) {
                    mainMenuShareItem = element;
                    break;
                }
            }
        }
        MenuItem mainMenuPersonItem = null;
        List<MenuItem> menu4;
        if (screen != null && (menu4 = screen.getMenu()) != null) {
            for (MenuItem element : menu4) {
                Long id4;
                if (element.getId() != null && (id4 = element.getId()) != null && id4 == 1002L) {
                    mainMenuPersonItem = element;
                    break;
                }
            }
        }
        MenuItem mainMenuTaskItem = null;
        List<MenuItem> menu5;
        if (screen != null && (menu5 = screen.getMenu()) != null) {
            for (MenuItem element : menu5) {
                Long id5;
                if (element.getId() != null && (id5 = element.getId()) != null && id5 == 1003L) {
                    mainMenuTaskItem = element;
                    break;
                }
            }
        }
        MenuItem mainMenuNoteItem = null;
        List<MenuItem> menu6;
        if (screen != null && (menu6 = screen.getMenu()) != null) {
            for (MenuItem element : menu6) {
                Long id6;
                if (element.getId() != null && (id6 = element.getId()) != null && id6 == 1004L) {
                    mainMenuNoteItem = element;
                    break;
                }
            }
        }
        MenuItem mainMenuTemplateItem = null;
        List<MenuItem> menu7;
        if (screen != null && (menu7 = screen.getMenu()) != null) {
            for (MenuItem element : menu7) {
                Long id7;
                if (element.getId() != null && (id7 = element.getId()) != null && id7 == 1005L) {
                    mainMenuTemplateItem = element;
                    break;
                }
            }
        }
        MenuItem mainMenuFeatureItem = null;
        List<MenuItem> menu8;
        if (screen != null && (menu8 = screen.getMenu()) != null) {
            for (MenuItem element : menu8) {
                Long id8;
                if (element.getId() != null && (id8 = element.getId()) != null && id8 == 1008L) {
                    mainMenuFeatureItem = element;
                    break;
                }
            }
        }
        // looked up but not configured further
        MenuItem mainMenuAttributeItem = null;
        List<MenuItem> menu9;
        if (screen != null && (menu9 = screen.getMenu()) != null) {
            for (MenuItem element : menu9) {
                Long id9;
                if (element.getId() != null && (id9 = element.getId()) != null && id9 == 1006L) {
                    mainMenuAttributeItem = element;
                    break;
                }
            }
        }
        MenuItem mainMenuAccountItem = null;
        List<MenuItem> menu10;
        if (screen != null && (menu10 = screen.getMenu()) != null) {
            for (MenuItem element : menu10) {
                Long id10;
                if (element.getId() != null && (id10 = element.getId()) != null && id10 == 1009L) {
                    mainMenuAccountItem = element;
                    break;
                }
            }
        }
        // looked up but not configured further
        MenuItem mainMenuInviteItem = null;
        List<MenuItem> menu11;
        if (screen != null && (menu11 = screen.getMenu()) != null) {
            for (MenuItem element : menu11) {
                Long id11;
                if (element.getId() != null && (id11 = element.getId()) != null && id11 == 1010L) {
                    mainMenuInviteItem = element;
                    break;
                }
            }
        }
        // Applies to every item in the menu, including the projects item inserted above, and runs
        // before the per-item setup that follows.
        if (screen != null) {
            List<MenuItem> menu12 = screen.getMenu();
            if (menu12 != null) {
                for (MenuItem service : menu12) {
                    service.setMobileIconTintByPrimaryColor(true);
                }
            }
        }
        // The call-record item gets a gray settings action button that opens the app preferences,
        // a web target that opens the mobile call-record screen, a gray web icon tint, and is
        // marked premium only.
        if (mainMenuCallRecordItem != null) {
            mainMenuCallRecordItem.setIconActionButton(SettingsKt.getSettings(Icons.Filled.INSTANCE));
            final long color = ColorJava.gray();
            mainMenuCallRecordItem.setIconActionButtonTint_Y2TPw74(ColorJava.box(color));
            mainMenuCallRecordItem.setOnClickActionButtonPayload(new OpenAppAction(activity));
            TargetAction openMobileCallRecordScreen = new TargetAction("", "", 1, "", AvailableMobileScreen.MAIN_CALLRECORD_SCREEN.getValue(), TargetType.OPEN_MOBILE_SCREEN.getValue());
            mainMenuCallRecordItem.setWebTargetAction(openMobileCallRecordScreen);
            mainMenuCallRecordItem.setWebIconTint_Y2TPw74(ColorJava.box(ColorJava.gray()));
            mainMenuCallRecordItem.setAvailableOnlyPremium(Boolean.TRUE);
        }
        // Task, note and person items each get an enable flag from the matching config switch and
        // a gray add button whose target action opens the matching Compose edit screen.
        if (mainMenuTaskItem != null) {
            mainMenuTaskItem.setEnabledMobileUi(!this.config.isTasksMenuDisabled());
            mainMenuTaskItem.setIconActionButton(AddKt.getAdd(Icons.Outlined.INSTANCE));
            mainMenuTaskItem.setIconActionButtonTint_Y2TPw74(ColorJava.box(ColorJava.gray()));
            mainMenuTaskItem.setActionButtonTargetAction(new TargetAction("", "", -1, "", AvailableMobileComposeScreen.TASK_EDIT_SCREEN.getValue(), TargetType.NAVIGATE_COMPOSE_SCREEN.getValue()));
        }
        if (mainMenuNoteItem != null) {
            mainMenuNoteItem.setEnabledMobileUi(!this.config.isNotesMenuDisabled());
            mainMenuNoteItem.setIconActionButton(AddKt.getAdd(Icons.Outlined.INSTANCE));
            mainMenuNoteItem.setIconActionButtonTint_Y2TPw74(ColorJava.box(ColorJava.gray()));
            mainMenuNoteItem.setActionButtonTargetAction(new TargetAction("", "", -1, "", AvailableMobileComposeScreen.NOTE_EDIT_SCREEN.getValue(), TargetType.NAVIGATE_COMPOSE_SCREEN.getValue()));
        }
        if (mainMenuPersonItem != null) {
            mainMenuPersonItem.setEnabledMobileUi(!this.config.isPeopleMenuDisabled());
            mainMenuPersonItem.setIconActionButton(AddKt.getAdd(Icons.Outlined.INSTANCE));
            mainMenuPersonItem.setIconActionButtonTint_Y2TPw74(ColorJava.box(ColorJava.gray()));
            mainMenuPersonItem.setActionButtonTargetAction(new TargetAction("", "", -1, "", AvailableMobileComposeScreen.PERSON_EDIT_SCREEN.getValue(), TargetType.NAVIGATE_COMPOSE_SCREEN.getValue()));
        }
        // The feature item only gets its enable flag; the template item below gets the add button
        // but no enable flag, so its flag stays as the scheme delivered it.
        if (mainMenuFeatureItem != null) {
            mainMenuFeatureItem.setEnabledMobileUi(!this.config.isFeatureMenuDisabled());
        }
        if (mainMenuTemplateItem != null) {
            mainMenuTemplateItem.setIconActionButton(AddKt.getAdd(Icons.Outlined.INSTANCE));
            mainMenuTemplateItem.setIconActionButtonTint_Y2TPw74(ColorJava.box(ColorJava.gray()));
            mainMenuTemplateItem.setActionButtonTargetAction(new TargetAction("", "", -1, "", AvailableMobileComposeScreen.TEMPLATE_EDIT_SCREEN.getValue(), TargetType.NAVIGATE_COMPOSE_SCREEN.getValue()));
        }
        // The share item's action button shares an empty text through FileSharer, using the
        // view-model's context rather than the activity.
        if (mainMenuShareItem != null) {
            mainMenuShareItem.setEnabledMobileUi(!this.config.isShareMenuDisabled());
            mainMenuShareItem.setIconActionButton(ShareKt.getShare(Icons.Filled.INSTANCE));
            mainMenuShareItem.setIconActionButtonTint_Y2TPw74(ColorJava.box(ColorJava.gray()));
            class ShareAction extends Lambda implements Function0 {
                ShareAction() {
                    super(0);
                }

                public final void run() {
                    // FileSharer.shareText (Context, text, newTask): newTask since the context is not an activity.
                    FileSharer.shareText(ComposeScreenViewModel.this.getContext(), "", true);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            mainMenuShareItem.setOnClickActionButtonPayload(new ShareAction());
        }
        // When present, the account item is always switched off for the mobile UI.
        if (mainMenuAccountItem != null) {
            mainMenuAccountItem.setEnabledMobileUi(Boolean.FALSE);
        }
    }

    /**
     * Returns the call-record Track list filled by resetState, not the Entity list behind
     * getEntitiesLiveData.
     */
    @Override
    public LiveData<List<Track>> getEntityList() {
        return this.callRecordsFlow;
    }

    /**
     * Rebuilds the call-record list from the store: each cursor row becomes a Track whose spare
     * fields carry store columns. If the store or the cursor is null, nothing is published and
     * observers keep the previous list; an empty cursor publishes an empty list. Because it uses
     * setValue, LiveData requires this to run on the main thread.
     */
    @Override
    public void resetState() {
        ArrayList<Track> listToFill = new ArrayList<>();
        Cursor cursor = this.callRecordService != null ? this.callRecordService.queryAll() : null;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Track track = new Track(this.context, cursor, 524307);
                // Archived when the row has at least one mark, e.g. a count of 2 gives true and 0
                // gives false.
                track.setArchivedFlag(CallRecordValues.getCountMarks(cursor) > 0);
                // trackNumber, discNumber, bitrate, sampleRate and channels carry the sync action,
                // sync status, real file location, forced-sync value and change flag read from the
                // row.
                track.trackNumber = CloudFileValues.getActionSync(cursor);
                track.discNumber = CloudFileValues.getSyncStatus(cursor);
                // year is 1 for a record that has a cloud file id and 0 for one without.
                track.year = android.text.TextUtils.isEmpty(CloudFileIdValues.getIdCloudFile(cursor)) ? 0 : 1;
                track.bitrate = CloudFileValues.getFileLocationReal(cursor);
                track.sampleRate = CloudFileValues.getForcedSync(cursor);
                track.channels = CallRecordValues.getIsChange(cursor);
                listToFill.add(track);
            }
            // The cursor is closed once all rows are read, then the whole list is published in one
            // setValue.
            cursor.close();
            this.callRecordsState.setValue(listToFill);
        }
    }

    /**
     * The call-record methods from here on pass their arguments unchanged to the store; setFlagged
     * and setArchived do nothing without a store.
     */
    @Override
    public void setFlagged(List<Integer> ids, boolean b) {
        if (this.callRecordService != null) {
            this.callRecordService.setFlagged(ids, b);
        }
    }

    @Override
    public void setArchived(List<Integer> ids, boolean b) {
        if (this.callRecordService != null) {
            this.callRecordService.setArchived(ids, b);
        }
    }

    /**
     * Without a store the counting methods return 0, except countByName which returns -1, and the
     * boolean queries return false.
     */
    @Override
    public int countSelected(List<Integer> ids) {
        return this.callRecordService != null ? this.callRecordService.countSelected(ids) : 0;
    }

    @Override
    public int deleteByIds(List<Integer> ids, boolean b) {
        return this.callRecordService != null ? this.callRecordService.deleteByIds(ids, b) : 0;
    }

    @Override
    public boolean insertRecord(Track callRecordItem, String nameSubscr, String phoneSubscr, String comment, boolean b) {
        return this.callRecordService != null ? this.callRecordService.insertRecord(callRecordItem, nameSubscr, phoneSubscr, comment, b) : false;
    }

    @Override
    public int countByIds(List<Integer> ids) {
        return this.callRecordService != null ? this.callRecordService.countByIds(ids) : 0;
    }

    @Override
    public int countByName(String phoneNumber) {
        return this.callRecordService != null ? this.callRecordService.countByName(phoneNumber) : -1;
    }

    @Override
    public boolean containsAll(List<Integer> ids) {
        return this.callRecordService != null ? this.callRecordService.containsAll(ids) : false;
    }

    @Override
    public boolean exists(int trackNumber) {
        return this.callRecordService != null ? this.callRecordService.exists(trackNumber) : false;
    }

    @Override
    public boolean hasName(String phoneNumber) {
        return this.callRecordService != null ? this.callRecordService.hasName(phoneNumber) : false;
    }

    /**
     * Returns false without a store, so a missing store does not read as an empty one.
     */
    @Override
    public boolean isEmpty2() {
        return this.callRecordService != null ? this.callRecordService.isEmpty() : false;
    }

    @Override
    public boolean isSyncing() {
        return this.callRecordService != null ? this.callRecordService.isSyncing() : false;
    }

    @Override
    public boolean hasPending() {
        return this.callRecordService != null ? this.callRecordService.hasPending() : false;
    }

    @Override
    public void clearPeople() {
        this.getPeopleState().clear();
    }

    /**
     * Empties entity and attribute state without fetching anything. The attribute list is cleared
     * at once, while the empty entity list arrives later through postValue on the main thread.
     */
    @Override
    public void reloadAll() {
        this.getEntitiesLiveData().postValue(new ArrayList<>());
        this.getAttributeState().clear();
    }

    @Override
    public void clearTasks() {
        this.getTaskState().clear();
    }

    /**
     * Recomputes dayInfos from the current people and tasks. People are grouped by creation date
     * and tasks with a deadline by deadline date, both keyed through dateFormat. Then one DayInfo
     * is added for each day of a 31-day window starting at the week start of now. Entries outside
     * the window and tasks without a deadline are never counted. It clears dayInfos first, so
     * repeated calls do not duplicate entries; callers fill people and tasks before calling.
     */
    @Override
    public void rebuildDaySummaries() {
        this.clearDayInfos();
        // Day 0 of the window; every offset below is added to this same date.
        final Date weekDate = DateExtensionsKt.startOfWeek(new Date());
        final Calendar calendar = Calendar.getInstance();
        // Maps a day key to the people created on that day; LinkedHashMap keeps days in first-seen
        // order.
        final Map<String, List<PeopleApi>> peopleByDay = new LinkedHashMap<>();

        for (PeopleApi person : this.getPeopleState()) {
            String key = this.dateFormat.format(person.getCreated());
            List<PeopleApi> list = peopleByDay.get(key);
            if (list == null) {
                list = new ArrayList<>();
                peopleByDay.put(key, list);
            }
            list.add(person);
        }

        final List<Task> datedTasks = new ArrayList<>();
        for (Task task : this.getTaskState()) {
            if (task.getDeadlineDate() != null) {
                datedTasks.add(task);
            }
        }

        final Map<String, List<Task>> tasksByDay = new LinkedHashMap<>();
        for (Task task : datedTasks) {
            String key = this.dateFormat.format(task.getDeadlineDate());
            List<Task> list = tasksByDay.get(key);
            if (list == null) {
                list = new ArrayList<>();
                tasksByDay.put(key, list);
            }
            list.add(task);
        }

        // one entry per day, from weekDate up to 30 days after it
        Iterator dayOffsets = new IntRange(0, 30).iterator();
        while (dayOffsets.hasNext()) {
            // IntRange(0, 30) is inclusive, so offsets 0 to 30 give 31 entries; a window starting
            // on a Monday ends on the Wednesday 30 days later.
            int dayOffset = ((IntIterator) dayOffsets).nextInt();
            // The calendar is reset to weekDate before each add, so offsets do not accumulate, and
            // adding to DAY_OF_MONTH rolls into the next month, e.g. day 25 of a 31-day month plus
            // 10 lands on day 4 of the next one.
            calendar.setTime(weekDate);
            calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
            String dayKey = this.dateFormat.format(calendar.getTime());

            // Copies out the entry whose key equals dayKey; since map keys are unique, each of
            // these per-day maps holds at most one entry.
            Map<String, List<PeopleApi>> peopleOfDay = new LinkedHashMap<>();
            for (Map.Entry<String, List<PeopleApi>> entry : peopleByDay.entrySet()) {
                if (entry.getKey().equals(dayKey)) {
                    peopleOfDay.put(entry.getKey(), entry.getValue());
                }
            }
            Map<String, List<Task>> tasksOfDay = new LinkedHashMap<>();
            for (Map.Entry<String, List<Task>> entry : tasksByDay.entrySet()) {
                if (entry.getKey().equals(dayKey)) {
                    tasksOfDay.put(entry.getKey(), entry.getValue());
                }
            }

            // Summary text: with 2 people and 3 tasks it is "Контакты 2", a newline, then "Задачи
            // 3"; people only gives "Контакты 2", tasks only gives "Задачи 3", and neither gives
            // an empty string.
            Collection<PeopleApi> dayPeople = peopleOfDay.get(dayKey);
            String contactsText;
            if (dayPeople == null || dayPeople.isEmpty()) {
                contactsText = "";
            } else {
                contactsText = "Контакты " + peopleOfDay.get(dayKey).size();
            }
            Collection<Task> dayTasks = tasksOfDay.get(dayKey);
            String summary;
            if (dayTasks == null || dayTasks.isEmpty()) {
                summary = "" + contactsText;
            } else {
                // The newline is added only when a contacts line exists, so a tasks-only day has
                // no leading line break.
                if (StringsKt.trim(contactsText).toString().length() > 0) {
                    contactsText = contactsText + "\n";
                }
                summary = contactsText + "Задачи " + tasksOfDay.get(dayKey).size();
            }
            SnapshotStateList<DayInfo> dayInfoState = this.getDayInfoState();
            Date time = calendar.getTime();
            // Each DayInfo gets the offset as its index and the date weekDate plus dayOffset days.
            dayInfoState.add(new DayInfo(dayOffset, time, summary));
        }
    }

    @Override
    public void clearDayInfos() {
        this.getDayInfoState().clear();
    }

    /**
     * Fetches people matching query, leaving the other PeopleRequest fields null. On response it
     * replaces the people list and rebuilds day summaries.
     */
    public final void loadPeople(String accessToken, String query) {
        class PeopleCallback extends Lambda implements Function1 {
            PeopleCallback() {
                super(1);
            }

            public final void onResponse(PeopleResponse response) {
                // Clearing before addAll makes the response replace the list rather than append to
                // it.
                ComposeScreenViewModel.this.clearPeople();
                ComposeScreenViewModel.this.getPeopleState().addAll(response.getPeople());
                ComposeScreenViewModel.this.rebuildDaySummaries();
            }

            @Override
            public Object invoke(Object response) {
                onResponse((PeopleResponse) response);
                return Unit.INSTANCE;
            }
        }

        ApiHelper.INSTANCE.peopleAll(true, accessToken, new PeopleRequest(query, null, null, null, null), new PeopleCallback());
    }

    /**
     * Requests entities and attributes and returns Unit without suspending, so the caller does not
     * wait for the response. The callback converts both lists with toView and swaps them into
     * state.
     */
    @Override
    public Object syncRemote(String token, Continuation<? super Unit> continuation) {
        class EntitiesCallback extends Lambda implements Function1 {
            EntitiesCallback() {
                super(1);
            }

            public final void onResponse(EntitiesResult<EntityDto> response) {
                List<Entity> entitiesAddedDb = new ArrayList<>();
                List<Attribute> attributesAddedDb = new ArrayList<>();
                // These counters only guard against index overflow: throwIndexOverflow runs if a
                // count wraps below zero, which takes more than Integer.MAX_VALUE items.
                int attributeIndex = 0;
                int entityIndex = 0;
                for (EntityDto entityDto : response.getItems()) {
                    if (entityIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    entitiesAddedDb.add(ExtensionsKt.toView(entityDto));
                    ++entityIndex;
                }

                for (AttributeApi attributeApi : response.getAttributes()) {
                    if (attributeIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    attributesAddedDb.add(ExtensionsKt.toView(attributeApi));
                    ++attributeIndex;
                }

                // reloadAll empties state first, then the new lists are posted and added. Both
                // entity updates go through postValue, so if both land before the main thread
                // dispatches, observers see only the new list.
                ComposeScreenViewModel.this.reloadAll();
                ComposeScreenViewModel.this.getEntitiesLiveData().postValue(entitiesAddedDb);
                ComposeScreenViewModel.this.getAttributeState().addAll(attributesAddedDb);
            }

            @Override
            public Object invoke(Object response) {
                onResponse((EntitiesResult) response);
                return Unit.INSTANCE;
            }
        }

        ApiHelper.INSTANCE.getEntities(true, token, new EntitiesCallback());
        return Unit.INSTANCE;
    }

    /**
     * Publishes a navigation scheme and optionally selects a screen. With config.isFlag53() set,
     * the scheme is built locally according to getResString3(), and only selectedScreen and
     * activity affect the result. Otherwise the active scheme named appSchemeName is fetched with
     * accessToken and handled in NavSchemeCallback.
     */
    @Override
    public void openScreen(final String accessToken, final String appSchemeName, final boolean selectedScreen, final AvailableMobileComposeScreen screen, final Activity activity) {
        if (this.config.isFlag53()) {
            String schemeType = this.config.getResString3();
            NavigationScheme scheme;
            if (Intrinsics.areEqual(schemeType, "ceilings")) {
                scheme = new NavigationScheme();
                // The menu is filled before setValue, so the published scheme is already complete.
                this.buildCeilingsMenu(scheme, activity);
                this.getNavigationState().setValue(scheme);
                if (selectedScreen) {
                    Log.d("ComposeScreen", "set appState.selectedScreen = AvailableMobileComposeScreen.CEILINGS_OBJECTS_SCREEN");
                    this.appState.getSelectedScreen().setValue(AvailableMobileComposeScreen.CEILINGS_OBJECTS_SCREEN);
                }
            } else {
                // Any schemeType other than the two handled values, null included, ends here with
                // an exception.
                if (!Intrinsics.areEqual(schemeType, "measurements")) {
                    throw new NoWhenBranchMatchedException();
                }

                scheme = new NavigationScheme();
                this.buildMeasurementsMenu(scheme, activity);
                this.getNavigationState().setValue(scheme);
                // Like the ceilings branch, this selects CEILINGS_OBJECTS_SCREEN.
                if (selectedScreen) {
                    this.appState.getSelectedScreen().setValue(AvailableMobileComposeScreen.CEILINGS_OBJECTS_SCREEN);
                }
            }
        } else {
            Log.d("ComposeScreen", "loadActiveNavigationScheme with param: " + appSchemeName);
            class NavSchemeCallback extends Lambda implements Function1 {
                NavSchemeCallback() {
                    super(1);
                }

                /**
                 * configureMainMenu reads the scheme back from navigation state, so the response
                 * must be stored first. The screen is selected in between, and a null screen
                 * argument selects UNKNOWN_SCREEN.
                 */
                public final void onResponse(NavigationScheme response) {
                    ComposeScreenViewModel.this.getNavigationState().setValue(response);
                    Log.d("ComposeScreen", "Response loadActiveNavigationScheme with param: " + ComposeScreenViewModel.this.getNavigationState().getValue().getActiveNavigationScheme());
                    if (selectedScreen) {
                        Log.d("ComposeScreen", "set appState.selectedScreen = AvailableMobileComposeScreen.UNKNOWN_SCREEN");
                        MutableState<AvailableMobileComposeScreen> selectedScreenState = ComposeScreenViewModel.this.getAppState().getSelectedScreen();
                        AvailableMobileComposeScreen target = screen;
                        if (target == null) {
                            target = AvailableMobileComposeScreen.UNKNOWN_SCREEN;
                        }

                        selectedScreenState.setValue(target);
                    }

                    ComposeScreenViewModel.access$applyScheme(ComposeScreenViewModel.this, ComposeScreenViewModel.this.getNavigationState().getValue(), activity);
                }

                @Override
                public Object invoke(Object response) {
                    onResponse((NavigationScheme) response);
                    return Unit.INSTANCE;
                }
            }

            ApiHelper.INSTANCE.activeAppNavigation(true, accessToken, appSchemeName, new NavSchemeCallback());
        }
    }

    /**
     * Builds a main_screen whose menu gets three items in this order: budget, which opens the
     * mobile budget screen, then the profile entry, then the special-offer entry, which starts
     * OfferActivity on tap. The Screen is added to the scheme before it is filled; the items are
     * added to that same Screen object afterwards.
     */
    private final void buildMeasurementsMenu(NavigationScheme navigationsScheme, Activity activity) {
        Screen screen = new Screen(MenuItem.create(), new ArrayList<MenuItem>(), "", "main_screen", -1, "", new ArrayList<MenuItem>(), new ArrayList<MenuItem>());
        navigationsScheme.getActiveNavigationScheme().getScreens().add(screen);
        String string = context.getString(StringRes.budget);
        MenuItem budgetMenuItem = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", null, Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "payments", null, null, null, null, null, null, new TargetAction("", "", -1, "", AvailableMobileScreen.MAIN_BUDGET_SCREEN.getValue(), TargetType.OPEN_MOBILE_SCREEN.getValue()), string, "", null, new LinkedHashMap<String, String>(), null, null, true, 0, (Function0<Boolean>) () -> false, null, Boolean.FALSE);
        // A blank email falls back to the account_without_email text, and the subtitle is the
        // days-with-app count formatted into days_with_app.
        String email = this.getAuth().getPelreLinUser().getEmail();
        if (StringsKt.isBlank(email)) {
            email = context.getString(StringRes.account_without_email);
        }

        String date = context.getString(StringRes.days_with_app, Long.valueOf(PelreLinUserExtensions.INSTANCE.calcCountDaysWithPelreLin(this.getAuth().getPelreLinUser())));
        // Profile item: its target action navigates to PROFILE_SCREEN, and it carries the filled
        // settings icon with an OpenProfileSettingsAction that starts SettingsActivity.
        MenuItem menuItemWithGroup = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", new Group(1, "", true), Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "", null, SettingsKt.getSettings(Icons.Filled.INSTANCE), null, null, new OpenProfileSettingsAction(activity), null, new TargetAction("", "", -1, "", AvailableMobileComposeScreen.PROFILE_SCREEN.getValue(), TargetType.NAVIGATE_COMPOSE_SCREEN.getValue()), email, date, null, new LinkedHashMap<String, String>(), Integer.valueOf(DrawableRes.other_accaunt_circle), null, true, 0, (Function0<Boolean>) () -> false, null, Boolean.FALSE);
        MenuItem mainMenuOfferItem = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", null, Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "", null, null, null, null, null, null, null, context.getString(StringRes.special_offer), "", null, new LinkedHashMap<String, String>(), Integer.valueOf(DrawableRes.offer_menu_icon_outlined), null, true, 0, (Function0<Boolean>) () -> false, new OpenOfferFromMenuAction(activity), Boolean.FALSE);
        // Each add reads getMenu again and skips when it is null, so a Screen without a menu list
        // ends up with no items.
        List<MenuItem> menu = screen.getMenu();
        if (menu != null) {
            menu.add(budgetMenuItem);
        }

        menu = screen.getMenu();
        if (menu != null) {
            menu.add(menuItemWithGroup);
        }

        menu = screen.getMenu();
        if (menu != null) {
            menu.add(mainMenuOfferItem);
        }

    }

    /**
     * Builds a main_screen with eleven items added in this order: budget, tasks, share, help, app
     * gallery, feedback, support, manufacturers, providers, profile, offer. Items with a
     * TargetAction navigate: budget opens a mobile screen, while tasks, manufacturers, providers
     * and profile open Compose screens. Items with a null TargetAction carry a Function0 near the
     * end of create, such as ShowMessageAction for share.
     */
    private final void buildCeilingsMenu(NavigationScheme navigationsScheme, Activity activity) {
        Screen screen = new Screen(MenuItem.create(), new ArrayList<MenuItem>(), "", "main_screen", -1, "", new ArrayList<MenuItem>(), new ArrayList<MenuItem>());
        navigationsScheme.getActiveNavigationScheme().getScreens().add(screen);
        String budgetTitle = context.getString(StringRes.budget);
        MenuItem budgetMenuItem = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", null, Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "payments", null, null, null, null, null, null, new TargetAction("", "", -1, "", AvailableMobileScreen.MAIN_BUDGET_SCREEN.getValue(), TargetType.OPEN_MOBILE_SCREEN.getValue()), budgetTitle, "", null, new LinkedHashMap<String, String>(), null, null, true, 0, (Function0<Boolean>) () -> false, null, Boolean.FALSE);
        String tasksTitle = context.getString(StringRes.title_tasks_list);
        MenuItem menuItemTasks = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", null, Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "task_alt", null, null, null, null, null, null, new TargetAction("", "", -1, "", AvailableMobileComposeScreen.TASKS_SCREEN.getValue(), TargetType.NAVIGATE_COMPOSE_SCREEN.getValue()), tasksTitle, "", null, new LinkedHashMap<String, String>(), null, null, true, 0, (Function0<Boolean>) () -> false, null, Boolean.FALSE);
        String shareTitle = context.getString(StringRes.sharing);
        // Share, manufacturers and profile carry Group(1, "", true); the other items pass no
        // group.
        MenuItem mainMenuShareItem = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", new Group(1, "", true), Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "", null, null, null, null, null, null, null, shareTitle, "", null, new LinkedHashMap<String, String>(), Integer.valueOf(DrawableRes.share_icon_outlined), null, true, 0, (Function0<Boolean>) () -> false, new ShowMessageAction(activity, this), Boolean.FALSE);
        MenuItem menuItemHelp = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", null, Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "", null, null, null, null, null, null, null, context.getString(StringRes.menu_help), context.getString(StringRes.menu_help_description), null, new LinkedHashMap<String, String>(), Integer.valueOf(DrawableRes.info_circle), null, true, 0, (Function0<Boolean>) () -> false, new OpenHelpAction(activity), Boolean.FALSE);
        MenuItem menuItemAppGallery = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", null, Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "", null, null, null, null, null, null, null, context.getString(StringRes.title_app_gallery), context.getString(StringRes.sub_title_app_gallery), null, new LinkedHashMap<String, String>(), Integer.valueOf(DrawableRes.app_gallery), null, true, 0, (Function0<Boolean>) () -> false, new OpenRateAction(activity), Boolean.FALSE);
        MenuItem menuItemFeedback = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", null, Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "", null, null, null, null, null, null, null, context.getString(StringRes.feedback), context.getString(StringRes.feedback_description), null, new LinkedHashMap<String, String>(), Integer.valueOf(DrawableRes.chat_circle_dots), null, true, 0, (Function0<Boolean>) () -> false, new OpenFeedbackAction(activity), Boolean.FALSE);
        MenuItem mainMenuSupportItem = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", null, Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "", null, null, null, null, null, null, null, context.getString(StringRes.support), context.getString(StringRes.support_description), null, new LinkedHashMap<String, String>(), Integer.valueOf(DrawableRes.lifebuoy), null, true, 0, (Function0<Boolean>) () -> false, new OpenSupportAction(activity), Boolean.FALSE);
        MenuItem mainMenuObjectItem = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", new Group(1, "", true), Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "", null, null, null, null, null, null, new TargetAction("", "", -1, "", AvailableMobileComposeScreen.CEILINGS_MANUFACTURERS_SCREEN.getValue(), TargetType.NAVIGATE_COMPOSE_SCREEN.getValue()), context.getString(StringRes.commons_manufacturers), "", null, new LinkedHashMap<String, String>(), Integer.valueOf(DrawableRes.ic_petrol_select), null, true, 0, (Function0<Boolean>) () -> false, null, Boolean.FALSE);
        MenuItem mainMenuTemplateItem = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", null, Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "", null, null, null, null, null, null, new TargetAction("", "", -1, "", AvailableMobileComposeScreen.CEILINGS_PROVIDERS_SCREEN.getValue(), TargetType.NAVIGATE_COMPOSE_SCREEN.getValue()), context.getString(StringRes.provider), "", null, new LinkedHashMap<String, String>(), Integer.valueOf(DrawableRes.building), null, true, 0, (Function0<Boolean>) () -> false, null, Boolean.FALSE);
        String email = this.getAuth().getPelreLinUser().getEmail();
        if (StringsKt.isBlank(email)) {
            email = context.getString(StringRes.account_without_email);
        }

        // Same subtitle as in buildMeasurementsMenu, but built from days_with_app_count with the
        // count passed as an explicit varargs array.
        String date = context.getString(StringRes.days_with_app_count, new Object[]{PelreLinUserExtensions.INSTANCE.calcCountDaysWithPelreLin(this.getAuth().getPelreLinUser())});
        MenuItem menuItemWithGroup = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", new Group(1, "", true), Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "", null, SettingsKt.getSettings(Icons.Filled.INSTANCE), null, null, new OpenSettingsAction(activity), null, new TargetAction("", "", -1, "", AvailableMobileComposeScreen.PROFILE_SCREEN.getValue(), TargetType.NAVIGATE_COMPOSE_SCREEN.getValue()), email, date, null, new LinkedHashMap<String, String>(), Integer.valueOf(DrawableRes.other_accaunt_circle), null, true, 0, (Function0<Boolean>) () -> false, null, Boolean.FALSE);
        MenuItem mainMenuOfferItem = MenuItem.create("", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, "", "", null, Long.valueOf(-1L), null, null, Boolean.FALSE, Boolean.FALSE, "", null, null, null, null, null, null, null, context.getString(StringRes.special_offer), "", null, new LinkedHashMap<String, String>(), Integer.valueOf(DrawableRes.offer_menu_icon_outlined), null, true, 0, (Function0<Boolean>) () -> false, new OpenOfferAction(activity), Boolean.FALSE);
        List<MenuItem> menu = screen.getMenu();
        if (menu != null) {
            menu.add(budgetMenuItem);
        }

        menu = screen.getMenu();
        if (menu != null) {
            menu.add(menuItemTasks);
        }

        menu = screen.getMenu();
        if (menu != null) {
            menu.add(mainMenuShareItem);
        }

        menu = screen.getMenu();
        if (menu != null) {
            menu.add(menuItemHelp);
        }

        menu = screen.getMenu();
        if (menu != null) {
            menu.add(menuItemAppGallery);
        }

        menu = screen.getMenu();
        if (menu != null) {
            menu.add(menuItemFeedback);
        }

        menu = screen.getMenu();
        if (menu != null) {
            menu.add(mainMenuSupportItem);
        }

        menu = screen.getMenu();
        if (menu != null) {
            menu.add(mainMenuObjectItem);
        }

        menu = screen.getMenu();
        if (menu != null) {
            menu.add(mainMenuTemplateItem);
        }

        menu = screen.getMenu();
        if (menu != null) {
            menu.add(menuItemWithGroup);
        }

        menu = screen.getMenu();
        if (menu != null) {
            menu.add(mainMenuOfferItem);
        }

    }

    /**
     * Replaces the current scheme with an empty one; the selected screen and the other state are
     * left as they are.
     */
    @Override
    public void clearSession() {
        this.getNavigationState().setValue(new NavigationScheme());
    }

    /**
     * Only loads people, passing workspaceId as the people query, and returns Unit without waiting
     * for the response.
     */
    @Override
    public Object registerUser(String token, String workspaceId, Continuation<? super Unit> continuation) {
        this.loadPeople(token, workspaceId);
        return Unit.INSTANCE;
    }

    /**
     * Loads tasks for query with appState's current task filter. On response it replaces the task
     * state everywhere it is held, points the selected task at the fresh object with the same
     * guid, and rebuilds day summaries. createTask calls it with an empty query to refresh after
     * an insert.
     */
    @Override
    public void saveAttribute(String accessToken, String query) {
        class TasksCallback extends Lambda implements Function1 {
            TasksCallback() {
                super(1);
            }

            public final void onResponse(TasksResponse response) {
                ArrayList<Task> tasksAddedDb = new ArrayList<>();
                int taskIndex = 0;
                for (TaskApi taskApi : response.getTasks()) {
                    if (taskIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    // The second operand is always false, so only non-archived tasks are kept:
                    // archived true is skipped, false is added.
                    if (!taskApi.getArchived() || !Boolean.TRUE.booleanValue()) {
                        tasksAddedDb.add(ExtensionsKt.toView(taskApi));
                    }

                    ++taskIndex;
                }

                // tasksState gets this same list instance, which is then passed to appState and
                // copied into the snapshot list. Because it uses setValue, this needs ApiHelper to
                // call back on the main thread.
                ComposeScreenViewModel.access$getTasksState(ComposeScreenViewModel.this).setValue(tasksAddedDb);
                ComposeScreenViewModel.this.getAppState().updateTasks(tasksAddedDb);
                // updateTasks gets the list before moveDeadlineTasksToTop runs and
                // updateSortedTasks gets it after, both as the same list object.
                TaskOrganizer.instance.moveDeadlineTasksToTop(tasksAddedDb);
                ComposeScreenViewModel.this.getAppState().updateSortedTasks(tasksAddedDb);
                ComposeScreenViewModel.this.clearTasks();
                ComposeScreenViewModel.this.getTaskState().addAll(tasksAddedDb);
                // Selection is refreshed only when a task is selected, that is, its guid is
                // non-empty; if that guid is absent from the new list, the old selected object
                // stays.
                if (ComposeScreenViewModel.this.getAppState().getSelectedTask().getValue().getGuid().length() > 0) {
                    Task selectedTask = null;
                    for (Task candidate : tasksAddedDb) {
                        if (Intrinsics.areEqual(candidate.getGuid(), ComposeScreenViewModel.this.getAppState().getSelectedTask().getValue().getGuid())) {
                            selectedTask = candidate;
                            break;
                        }
                    }

                    if (selectedTask != null) {
                        ComposeScreenViewModel.this.getAppState().getSelectedTask().setValue(selectedTask);
                    }
                }

                ComposeScreenViewModel.this.rebuildDaySummaries();
            }

            @Override
            public Object invoke(Object response) {
                onResponse((TasksResponse) response);
                return Unit.INSTANCE;
            }
        }

        ApiHelper.INSTANCE.tasksAll(true, accessToken, query, appState.getTaskFilter().getValue(), new TasksCallback());
    }

    @Override
    public LiveData<List<Task>> getTasksLiveData() {
        return this.tasksFlow;
    }

    @Override
    public SnapshotStateList<Task> getTaskState() {
        return this.tasks;
    }

    /**
     * Sends a new task with id -1. Once the server responds, it inserts the task at the top of the
     * local list, refreshes the snapshot list and day summaries, starts a full reload through
     * saveAttribute, then calls callBack. callBack is invoked right after the reload request is
     * issued.
     */
    @Override
    public void createTask(String token, Task task, Function0<Unit> callBack) {
        class CreateTaskCallback extends Lambda implements Function1 {
            CreateTaskCallback() {
                super(1);
            }

            public final void onResponse(ResponseBody response) {
                // Requires tasksState to hold a list already, e.g. from an earlier saveAttribute;
                // checkNotNull throws NullPointerException otherwise. The insert edits that list
                // in place, and setting the same value again notifies observers.
                List<Task> currentTasks = (List<Task>) ComposeScreenViewModel.access$getTasksState(ComposeScreenViewModel.this).getValue();
                Intrinsics.checkNotNull(currentTasks);
                currentTasks.add(0, task);
                ComposeScreenViewModel.access$getTasksState(ComposeScreenViewModel.this).setValue(ComposeScreenViewModel.access$getTasksState(ComposeScreenViewModel.this).getValue());
                List<Task> latestTasks = ComposeScreenViewModel.this.getTasksLiveData().getValue();
                if (latestTasks != null) {
                    ComposeScreenViewModel.this.getTaskState().clear();
                    ComposeScreenViewModel.this.getTaskState().addAll(latestTasks);
                }

                ComposeScreenViewModel.this.rebuildDaySummaries();
                ComposeScreenViewModel.this.saveAttribute(token, "");
                callBack.invoke();
            }

            @Override
            public Object invoke(Object response) {
                onResponse((ResponseBody) response);
                return Unit.INSTANCE;
            }
        }

        // Priority and urgency become true only when equal to 1 (e.g. 2 gives false); a null or
        // blank folder id is sent as null.
        CreateTaskRequest request = new CreateTaskRequest(-1, task.getGuid(), task.getName(), task.getComment(), task.getPriority() == 1, task.getUrgency() == 1, false, false, false, false, null, task.getDeadlineDate(), task.getFolderId() != null && !StringsKt.isBlank(task.getFolderId()) ? task.getFolderId() : null, task.getSectionId(), task.getBudget(), task.getTimePlanned(), null, task.getLabels(), task.getAttributes());
        // An attachment list is created only when there is at least one contact, card or task id.
        // Each block below then appends its kind, so attachments come in contact, card, task
        // order.
        if (!task.getContactIds().isEmpty() || !task.getCardIds().isEmpty() || !task.getTaskIds().isEmpty()) {
            request.setAttachments(new ArrayList<>());
        }
        List<Attachment> attachments = request.getAttachments();
        if (attachments != null) {
            Iterable<String> contactIds = task.getContactIds();
            // collectionSizeOrDefault sizes the list to the iterable's size, or to 10 when it is
            // not a Collection.
            Collection<Attachment> contactAttachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contactIds, 10));
            for (String contactId : contactIds) {
                contactAttachments.add(new Attachment(TypeAttachment.Contact, contactId));
            }
            attachments.addAll(contactAttachments);
        }
        List<Attachment> cardAttachmentsTarget = request.getAttachments();
        if (cardAttachmentsTarget != null) {
            Iterable<String> cardIds = task.getCardIds();
            Collection<Attachment> cardAttachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cardIds, 10));
            for (String cardId : cardIds) {
                cardAttachments.add(new Attachment(TypeAttachment.Card, cardId));
            }
            cardAttachmentsTarget.addAll(cardAttachments);
        }
        List<Attachment> taskAttachmentsTarget = request.getAttachments();
        if (taskAttachmentsTarget != null) {
            Iterable<String> taskIds = task.getTaskIds();
            Collection<Attachment> taskAttachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taskIds, 10));
            for (String taskId : taskIds) {
                taskAttachments.add(new Attachment(TypeAttachment.Task, taskId));
            }
            taskAttachmentsTarget.addAll(taskAttachments);
        }

        ApiHelper.INSTANCE.createTask(true, token, request, new CreateTaskCallback());
    }

    /**
     * Sends edits of an existing task under its own id, attaching the guids of linked contacts and
     * tasks and the ids of linked cards. On response it only publishes the current task list again
     * and copies it into snapshot state before calling callBack; the local list itself is not
     * modified here.
     */
    @Override
    public void updateTask(String token, Task task, Function0<Unit> callBack) {
        class EditTaskCallback extends Lambda implements Function1 {
            EditTaskCallback() {
                super(1);
            }

            public final void onResponse(ResponseBody response) {
                // Setting tasksState to its own current value notifies observers again without
                // changing the value.
                ComposeScreenViewModel.access$getTasksState(ComposeScreenViewModel.this).setValue(ComposeScreenViewModel.access$getTasksState(ComposeScreenViewModel.this).getValue());
                List<Task> latestTasks = ComposeScreenViewModel.this.getTasksLiveData().getValue();
                if (latestTasks != null) {
                    ComposeScreenViewModel.this.getTaskState().clear();
                    ComposeScreenViewModel.this.getTaskState().addAll(latestTasks);
                }

                callBack.invoke();
            }

            @Override
            public Object invoke(Object response) {
                onResponse((ResponseBody) response);
                return Unit.INSTANCE;
            }
        }

        boolean isPriority = task.getPriority() == 1;
        boolean isUrgent = task.getUrgency() == 1;
        String folderId = task.getFolderId();
        if (folderId != null && !StringsKt.isBlank(folderId)) {
            folderId = task.getFolderId();
        } else {
            folderId = null;
        }

        // The long id is narrowed to int, so it is sent unchanged only within int range; e.g.
        // 2147483648 would become -2147483648.
        CreateTaskRequest request = new CreateTaskRequest((int) task.getId(), task.getGuid(), task.getName(), task.getComment(), isPriority, isUrgent, false, false, false, false, null, task.getDeadlineDate(), folderId, task.getSectionId(), task.getBudget(), task.getTimePlanned(), null, task.getLabels(), task.getAttributes());
        // Unlike createTask, the attachment list is always set, even when it stays empty.
        request.setAttachments(new ArrayList<>());
        List<Attachment> attachments = request.getAttachments();
        Intrinsics.checkNotNull(attachments);
        Iterable<PeopleApi> contacts = task.getContacts();
        Collection<Attachment> contactAttachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        for (PeopleApi contact : contacts) {
            String contactGuid = contact.getGuid();
            // Every linked contact and linked task must have a guid; checkNotNull throws
            // NullPointerException on a missing one.
            Intrinsics.checkNotNull(contactGuid);
            contactAttachments.add(new Attachment(TypeAttachment.Contact, contactGuid));
        }
        attachments.addAll(contactAttachments);
        List<Attachment> cardAttachmentsTarget = request.getAttachments();
        Intrinsics.checkNotNull(cardAttachmentsTarget);
        Iterable<NoteApi> cards = task.getCards();
        Collection<Attachment> cardAttachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
        for (NoteApi card : cards) {
            cardAttachments.add(new Attachment(TypeAttachment.Card, card.getId()));
        }
        cardAttachmentsTarget.addAll(cardAttachments);
        List<Attachment> taskAttachmentsTarget = request.getAttachments();
        Intrinsics.checkNotNull(taskAttachmentsTarget);
        Iterable<TaskApi> linkedTasks = task.getTasks();
        Collection<Attachment> taskAttachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linkedTasks, 10));
        for (TaskApi linkedTask : linkedTasks) {
            String linkedGuid = linkedTask.getGuid();
            Intrinsics.checkNotNull(linkedGuid);
            taskAttachments.add(new Attachment(TypeAttachment.Task, linkedGuid));
        }
        taskAttachmentsTarget.addAll(taskAttachments);

        ApiHelper.INSTANCE.editTask(true, token, request, new EditTaskCallback());
    }

    @Override
    public SnapshotStateMap<Long, PeopleApi> getPeopleByRecord() {
        return this.peopleById;
    }

    @Override
    public SnapshotStateList<PeopleApi> getPeopleState() {
        return this.people;
    }

    @Override
    public MutableLiveData<List<Entity>> getEntitiesLiveData() {
        return this.entitiesState;
    }

    @Override
    public SnapshotStateList<DayInfo> getDayInfoState() {
        return this.dayInfos;
    }

    @Override
    public SnapshotStateList<Attribute> getAttributeState() {
        return this.attributes;
    }

    @Override
    public Auth getAuth() {
        return this._auth;
    }

    @Override
    public MutableState<NavigationScheme> getNavigationState() {
        return this.navigationScheme;
    }
}
