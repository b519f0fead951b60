/*
 * Hosts the main Compose screen and wires it to two lazily created view models, MainViewModel and
 * AccountsViewModel, which are resolved from Koin through the helper lambdas beside it. onCreate
 * hands the activity and the multi-permission launcher to MainViewModel and loads data at once for
 * an authorized user. It then registers a receiver that forwards recording events to MainViewModel
 * and sets MainScreen as content. onStart authorizes an anonymous user or refreshes a known one,
 * and both permission results and authorization trigger loadAllData. MainViewModel's timer runs
 * from onStart to onStop, and the receiver is dropped in onDestroy.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.ui.compose.MainComposeActivityKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import app.purchase.IntentHelpersKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.pelrelin_features.client.AuthenticateResponse;
import net.pelrelin.money.presentation.ui.account.AccountsViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import permissions.Permissions;

import app.receiver.RecordingEventReceiver;

import app.recorder.CallRecorderFacade;

import screen.MainScreenKt;

import app.main.MainViewModel;

public final class MainComposeActivity extends FragmentActivity {

    private final Lazy accountsViewModel;
    private FirebaseAnalytics firebaseAnalytics;
    private final ActivityResultLauncher<String> permissionLauncher;
    private final ActivityResultLauncher<String[]> permissionsLauncher;
    /**
     * Assigned only when registering, so it stays null until the first registration.
     */
    private RecordingEventReceiver recordReceiver;
    private final String tag = MainComposeActivity.class.getSimpleName();

    private final Lazy viewModel;
    public static final Companion Companion = new Companion(null);
    // Compose stability marker of this class
    public static final int $stable = 8;
    /**
     * Used as the whole Intent extras key for the first-run flag, not as a prefix.
     */
    private static final String KEY_PREFIX = "key_";

    /**
     * Both view models are wrapped in ViewModelLazy, so Koin resolves nothing until a getter is
     * first called. Each view model gets its own scope lookup, a null qualifier and null
     * parameters.
     */
    public MainComposeActivity() {
        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(this);
        MainComposeActivity$special$$inlined$viewModels$default$1 viewModelFactory =
                new MainComposeActivity$special$$inlined$viewModels$default$1(this, null, null, koinScope);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new MainComposeActivity$special$$inlined$viewModels$default$2(this), viewModelFactory);
        Scope accountsKoinScope = AndroidKoinScopeExtKt.getKoinScope(this);
        MainComposeActivity$special$$inlined$viewModels$default$3 accountsViewModelFactory =
                new MainComposeActivity$special$$inlined$viewModels$default$3(this, null, null, accountsKoinScope);
        this.accountsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountsViewModel.class),
                new MainComposeActivity$special$$inlined$viewModels$default$4(this), accountsViewModelFactory);
        // Both launchers are registered during construction, because the Activity Result API
        // requires registration before the activity is started.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> permissionLauncher$lambda$2(this, granted));
        this.permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> permissionsLauncher$lambda$1(this, result));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Fills in a default for an omitted showFirstRun. Bit 2 of the mask marks it as omitted:
         * mask 2 forces false, while mask 0 keeps the value passed in.
         */
        public static Intent createIntent$default(Companion companion, Context context, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            return companion.createIntent(context, z);
        }

        /**
         * Builds an explicit intent for this activity that carries showFirstRun as a boolean extra
         * under KEY_PREFIX.
         */
        public final Intent createIntent(Context context, boolean showFirstRun) {
            Intent intent = new Intent(context, (Class<?>) MainComposeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean(MainComposeActivity.getKEY_PREFIX(), showFirstRun);
            intent.putExtras(bundle);
            return intent;
        }
    }

    /**
     * Gives the composable and callback classes declared inside this activity's methods access to
     * the private getters.
     */
    public static final AccountsViewModel access$getAccountsViewModel(MainComposeActivity activity) {
        return activity.getAccountsViewModel();
    }

    public static final String getKEY_PREFIX() {
        return KEY_PREFIX;
    }

    public static final MainViewModel access$getMainViewModel(MainComposeActivity activity) {
        return activity.getMainViewModel();
    }

    /**
     * The first call creates the view model through the Koin factory and this activity's store;
     * later calls return the same instance.
     */
    private final AccountsViewModel getAccountsViewModel() {
        return (AccountsViewModel) this.accountsViewModel.getValue();
    }

    private final MainViewModel getMainViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    /**
     * With true, creates a receiver bound to MainViewModel and registers it for the listed scan,
     * record-change, recorder-service, close-all, Drive and phone-state actions. With false,
     * unregisters the receiver if one was ever created.
     */
    private final void setRecordReceiver(boolean register) {
        if (register) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.PelvoVia.Intent.action.ACTION_SCAN_CALL_RECORDS_FINISH");
            intentFilter.addAction("com.PelvoVia.Intent.action.ACTION_SCAN_VOICE_RECORDS_FINISH");
            intentFilter.addAction("com.PelvoVia.Intent.action.ACTION_SCAN_CALL_VOICE_RECORDS_FINISH");
            intentFilter.addAction("com.PelvoVia.Intent.Action.ACTION_ADD_CALL_RECORD_CALLING");
            intentFilter.addAction("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS");
            intentFilter.addAction("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS");
            intentFilter.addAction("com.PelvoVia.VoiceRecorder.Service.action.ACTION_RECEIVER_START_RECORD");
            intentFilter.addAction("com.PelvoVia.VoiceRecorder.Service.action.ACTION_RECEIVER_PAUSE_RECORD");
            intentFilter.addAction("com.PelvoVia.VoiceRecorder.Service.action.ACTION_RECEIVER_STOP_RECORD");
            intentFilter.addAction("com.PelvoVia.Intent.Action.ACTION_CLOSE_ALL_ACTIVITY");
            intentFilter.addAction("com.PelvoVia.Intent.Action.ACTION_GOOGLE_DRIVE_CHANGE");
            intentFilter.addAction("ACTION_CHANGE_PHONE_STATE");
            this.recordReceiver = new RecordingEventReceiver(getMainViewModel());
            // From API 33 a receiver registered at runtime must declare its export state.
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(this.recordReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                return;
            } else {
                registerReceiver(this.recordReceiver, intentFilter);
                return;
            }
        }
        // Null when registration never happened, so unregistering is skipped instead of throwing.
        RecordingEventReceiver recordingEventReceiver = this.recordReceiver;
        if (recordingEventReceiver != null) {
            unregisterReceiver(recordingEventReceiver);
        }
    }

    private final void registerRecordReceiver() {
        setRecordReceiver(true);
    }

    /**
     * Logs each permission with its grant, then calls loadAllData only when nothing was denied; an
     * empty result does nothing. Example: {A=true, B=false} leaves one denied entry, so no load
     * happens.
     */
    private static final void permissionsLauncher$lambda$1(MainComposeActivity this$0, Map<String, Boolean> it) {
        if (it.size() > 0) {
            for (Map.Entry<String, Boolean> entry : it.entrySet()) {
                Log.d(this$0.tag, entry.getKey() + " = " + entry.getValue().booleanValue());
            }
            // Collect the permissions that were denied
            Map linkedHashMap = new LinkedHashMap();
            for (Map.Entry<String, Boolean> entry2 : it.entrySet()) {
                if (!entry2.getValue().booleanValue()) {
                    linkedHashMap.put(entry2.getKey(), entry2.getValue());
                }
            }
            if (linkedHashMap.isEmpty()) {
                this$0.getMainViewModel().loadAllData();
            }
        }
    }

    /**
     * A grant reloads data; a denial does nothing.
     */
    private static final void permissionLauncher$lambda$2(MainComposeActivity this$0, boolean it) {
        if (it) {
            this$0.getMainViewModel().loadAllData();
        }
    }

    private final void unregisterRecordReceiver() {
        setRecordReceiver(false);
    }

    /**
     * Builds the permission list from two flags and passes it to MainViewModel for checking:
     * whether recording is not in progress, and whether the file store needs storage permission.
     * With no call service, isRecording counts as true, so false is passed as the first flag.
     */
    public final boolean ensurePermissions() {
        MainViewModel mainViewModel = getMainViewModel();
        Permissions permissions = Permissions.INSTANCE;
        CallRecorderFacade callService = getMainViewModel().getCallService();
        return mainViewModel.checkPermissions(this, permissions.buildPermissionList(!(callService != null ? callService.isRecording() : true), getMainViewModel().getFileStore().needsStoragePermission()));
    }

    /**
     * Every caller in this activity ignores the returned boolean.
     */
    public final boolean checkPermissions() {
        return ensurePermissions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalytics instance = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        this.firebaseAnalytics = instance;
        instance.setAnalyticsCollectionEnabled(true);
        // The activity and launcher are given to MainViewModel before bindToActivity and before
        // the checkPermissions call below.
        getMainViewModel().setActivity(this);
        getMainViewModel().setPermissionLauncher(this.permissionsLauncher);
        getMainViewModel().bindToActivity(this);
        // Only a user who is already authorized gets the immediate permission check, data load and
        // possible rating prompt. Anonymous users are handled in onStart.
        if (getMainViewModel().getAuth().getPelreLinUser().isAuthorized()) {
            checkPermissions();
            getMainViewModel().loadAllData();
            IntentHelpersKt.maybeShowRatingDialog(getMainViewModel().getPreferences(), this);
        }
        // Registered regardless of authorization and paired with the unregister call in onDestroy.
        registerRecordReceiver();
        getMainViewModel().unbindService();
        final class MainComposeActivity$onCreate$1 extends Lambda implements Function2 {
            MainComposeActivity$onCreate$1() {
                super(2);
            }

            public final void invoke(Composer composer, int changed) {
                // Skips the body when the change flags report nothing new and the composer allows
                // skipping. Otherwise it draws MainScreen with both view models, between trace
                // events when tracing is active.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1075292710, changed, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity.onCreate.<anonymous> (MainComposeActivity.kt:303)");
                    }
                    MainScreenKt.MainScreen(MainComposeActivity.access$getMainViewModel(MainComposeActivity.this),
                            MainComposeActivity.access$getAccountsViewModel(MainComposeActivity.this), composer, AccountsViewModel.$stable << 3 | 8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The key 1075292710 must match the one passed to traceEventStart so trace events pair
        // with this composable.
        // setContent$default is synthetic (javac can't call it); with mask 1 it is setContent with no parent composition.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1075292710, true, new MainComposeActivity$onCreate$1()));
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no further broadcasts reach MainViewModel
        // through this activity's receiver.
        unregisterRecordReceiver();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity comes back to the foreground, so these steps repeat.
        // An anonymous user is authorized first, and permissions and data follow only in the
        // callback. A known user gets the permission check and refreshAuthorized(true) straight
        // away.
        if (getMainViewModel().getAuth().getPelreLinUser().isAnonymous()) {
            Log.d("debug_load_data", "viewModel.auth.pelreLinUser.isAnonymous");
            final class MainComposeActivity$onStart$1 extends Lambda implements Function1 {
                MainComposeActivity$onStart$1() {
                    super(1);
                }

                @Override
                public Object invoke(Object authenticateResponse) {
                    invoke((AuthenticateResponse) authenticateResponse);
                    return Unit.INSTANCE;
                }

                /**
                 * The response is not inspected: reaching this callback is enough to check
                 * permissions and load data.
                 */
                public final void invoke(AuthenticateResponse it) {
                    Log.d("debug_load_data", "start checkPermissions after authorization");
                    MainComposeActivity.this.checkPermissions();
                    Log.d("debug_load_data", "start loadAllData after checkPermissions");
                    MainComposeActivity.access$getMainViewModel(MainComposeActivity.this).loadAllData();
                }
            }
            MainComposeActivityKt.authorize(getMainViewModel(), this, null, true, new MainComposeActivity$onStart$1());
        } else {
            Log.d("debug_load_data", "not viewModel.auth.pelreLinUser.isAnonymous");
            checkPermissions();
            Log.d("debug_load_data", "start viewModel.refreshAuthorized(true) after checkPermissions");
            getMainViewModel().refreshAuthorized(true);
        }
        // Started in both branches and stopped in onStop, so the timer runs only while the
        // activity is started.
        getMainViewModel().startTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMainViewModel().stopTimer();
    }
}
