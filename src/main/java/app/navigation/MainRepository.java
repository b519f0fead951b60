/*
 * Defines the app's central data facade: auth and session access, the navigation scheme held as
 * Compose state, people, task, day and attribute data exposed as LiveData and Compose snapshot
 * collections, sync and reset operations, and screen opening. It also covers task creation and
 * update with completion callbacks, and record queries whose signatures match LocalStore's. Two
 * methods are Kotlin suspend functions called from Java through an explicit Continuation.
 */
package app.navigation;

import android.app.Activity;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo;
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task;
import net.pelrelin.pelrelin_features.auth.Auth;
import net.pelrelin.pelrelin_features.client.PeopleApi;
import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import net.pelrelin.pelrelin_features.client.models.features.Entity;
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen;
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme;

import androidx.compose.runtime.MutableState;

import app.license.AuthRepository;

import app.data.Track;

public interface MainRepository {

    // --- Auth
    Auth getAuth();
    AuthRepository getReactiveFlow();
    void clearSession();

    // --- Navigation
    MutableState<NavigationScheme> getNavigationState();

    // --- People / tasks
    MutableLiveData<List<Entity>> getEntitiesLiveData();
    void saveAttribute(String category, String type);
    void clearTasks();

    // --- Tasks UI state
    SnapshotStateList<Task> getTaskState();
    /**
     * Snapshot-state collections, so composables that read them recompose when their contents
     * change.
     */
    SnapshotStateList<PeopleApi> getPeopleState();
    SnapshotStateList<DayInfo> getDayInfoState();
    SnapshotStateList<Attribute> getAttributeState();
    SnapshotStateMap<Long, PeopleApi> getPeopleByRecord();

    // --- Sync
    void clearPeople();
    void reloadAll();
    /**
     * Kotlin suspend function seen from Java: the caller passes a Continuation, and the Object
     * result is either COROUTINE_SUSPENDED, with the outcome delivered later to the continuation,
     * or Unit when it completes at once; registerUser follows the same convention.
     */
    Object syncRemote(String value, Continuation<? super Unit> continuation);
    void resetState();
    void clearDayInfos();

    // --- Screen open helper
    void openScreen(String name, String value, boolean inApp,
                    AvailableMobileComposeScreen screen, Activity activity);

    // --- Registration / misc
    Object registerUser(String first, String second, Continuation<? super Unit> continuation);
    /**
     * Read-only LiveData, unlike the MutableLiveData from getEntitiesLiveData, which callers can
     * post to.
     */
    LiveData<List<Track>> getEntityList();
    LiveData<List<Task>> getTasksLiveData();
    void rebuildDaySummaries();

    /**
     * Completion is reported through onResult rather than a return value; the callback takes no
     * arguments, so it cannot carry a success or failure value.
     */
    void createTask(String taskId, Task task, Function0<Unit> onResult);

    void updateTask(String taskId, Task task, Function0<Unit> onResult);

    public boolean containsAll(List<Integer> recordIds);

    public int countByIds(List<Integer> recordIds);

    public int countByName(String name);

    public int countSelected(List<Integer> recordIds);

    public int deleteByIds(List<Integer> recordIds, boolean force);

    public boolean exists(int idx);

    public boolean hasName(String name);

    public boolean hasPending();

    public boolean insertRecord(app.data.Track track, String name, String comment, String phone, boolean important);

    /**
     * Counterpart of LocalStore.isEmpty under a different name; MainRepository does not extend
     * LocalStore, so a class implementing both supplies each method separately.
     */
    public boolean isEmpty2();

    public boolean isSyncing();

    public void setArchived(List<Integer> recordIds, boolean archived);

    public void setFlagged(List<Integer> recordIds, boolean value);
}
