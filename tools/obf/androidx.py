#!/usr/bin/env python3
"""Points the files of src/main/java that name AndroidX (non-Compose), Room/SQLite, Koin, javax.inject, OkHttp/Okio,
Retrofit, kotlinx.serialization, Gson/Kotson, material-dialogs, Google Play services/Firebase/FirebaseUI and data/view
binding under obfuscated or cut-short names at the real classes and members. Idempotent: run it again after merges.

    python3 tools/obf/androidx.py [--dry-run] [files...]

Tables, applied in this order to every .java/.kt file:
  RULES 'pre'  regex rewrites on the obfuscated text (Kotlin extension calls that need an import).
  CLASSES      obfuscated (or cut-short) class -> real class: the import is rewritten in place, simple names only
               where the file imports the class, qualified names everywhere; NESTED does the same for obfuscated
               nested classes of real classes (RecyclerView.e0_2 -> RecyclerView.ViewHolder).
  RULES 'post' member rewrites on static classes, written on the real names (CursorUtil.e( -> getColumnIndexOrThrow().
  CALLS        calls whose shape changes: Kotlin $default bridges Java cannot call, written out with the defaults the
               library declares; ViewModelProviders.of(...) -> new ViewModelProvider(...); Koin 3.4's
               getViewModelFactory -> KoinViewModelFactory.
  SITES        per-file (regex, replacement) rewrites of obfuscated members whose receiver type only a compiler knows;
               found with javac/kotlinc against the real jars and the stand-ins in stubs/, named with MEMBERS
               (calls) and OVERRIDES (overriding declarations and their super calls).
"""
import os
import re
import sys

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'src', 'main', 'java')

# obfuscated class -> real class (nested classes with '.', as Java writes them)
CLASSES = [
    # androidx.lifecycle
    ('androidx.lifecycle.x0_2', 'androidx.lifecycle.ViewModel'),
    ('androidx.lifecycle.b_2', 'androidx.lifecycle.AndroidViewModel'),
    ('androidx.lifecycle.z_2', 'androidx.lifecycle.LiveData'),
    ('androidx.lifecycle.c0_2', 'androidx.lifecycle.MutableLiveData'),
    ('androidx.lifecycle.a0_2', 'androidx.lifecycle.MediatorLiveData'),
    ('androidx.lifecycle.d0_2', 'androidx.lifecycle.Observer'),
    ('androidx.lifecycle.a1_2.c_2', 'androidx.lifecycle.ViewModelProvider.Factory'),
    ('androidx.lifecycle.a1_2.d_2', 'androidx.lifecycle.ViewModelProvider.NewInstanceFactory'),
    ('androidx.lifecycle.a1_2', 'androidx.lifecycle.ViewModelProvider'),
    ('androidx.lifecycle.c1_2', 'androidx.lifecycle.ViewModelProvider'),  # ViewModelProviders.of(...): see CALLS
    ('androidx.lifecycle.ViewModelProviders', 'androidx.lifecycle.ViewModelProvider'),
    ('androidx.lifecycle.d1_2', 'androidx.lifecycle.ViewModelStore'),
    ('androidx.lifecycle.e1_2', 'androidx.lifecycle.ViewModelStoreOwner'),
    ('androidx.lifecycle.z0_2', 'androidx.lifecycle.ViewModelLazy'),
    ('androidx.lifecycle.p_2', 'androidx.lifecycle.LifecycleEventObserver'),
    ('androidx.lifecycle.s_2', 'androidx.lifecycle.LifecycleOwner'),
    # androidx.activity / appcompat / core / fragment / recyclerview / room / databinding
    ('androidx.activity.h_2', 'androidx.activity.ComponentActivity'),
    ('androidx.appcompat.app.d_2', 'androidx.appcompat.app.AppCompatActivity'),
    ('androidx.appcompat.app.a_2', 'androidx.appcompat.app.ActionBar'),
    ('androidx.core.content.b_2', 'androidx.core.content.ContextCompat'),
    ('androidx.core.app.n_2.e_2', 'androidx.core.app.NotificationCompat.Builder'),
    ('androidx.core.app.n_2', 'androidx.core.app.NotificationCompat'),
    ('androidx.fragment.app.p_2.m_2', 'androidx.fragment.app.FragmentManager.OnBackStackChangedListener'),
    ('androidx.fragment.app.p_2', 'androidx.fragment.app.FragmentManager'),
    ('androidx.fragment.app.v_2', 'androidx.fragment.app.FragmentPagerAdapter'),
    ('androidx.room.w_2.b_2', 'androidx.room.RoomDatabase.Callback'),
    ('androidx.room.v_2', 'androidx.room.Room'),
    ('androidx.room.w_2', 'androidx.room.RoomDatabase'),
    ('androidx.databinding.j_2', 'androidx.databinding.ObservableField'),
    ('u5.a_2', 'androidx.viewbinding.ViewBindings'),
    ('u5.ViewBindings', 'androidx.viewbinding.ViewBindings'),
    # data binding's adapters and view binding's lookup under cut-short names (the generated binding classes)
    ('adapters.TextBindingAdapters', 'androidx.databinding.adapters.TextViewBindingAdapter'),
    ('app.adapters.TextBindingAdapters', 'androidx.databinding.adapters.TextViewBindingAdapter'),
    ('ui.TextBindingAdapters', 'androidx.databinding.adapters.TextViewBindingAdapter'),
    ('app.adapters.TextBindingAdapter', 'androidx.databinding.adapters.TextViewBindingAdapter'),
    ('bindingadapters.TextBindingAdapter', 'androidx.databinding.adapters.TextViewBindingAdapter'),
    ('app.text.TextBindingAdapters', 'androidx.databinding.adapters.TextViewBindingAdapter'),
    ('app.binding.TextBindingAdapter', 'androidx.databinding.adapters.TextViewBindingAdapter'),
    ('bindings.TextBindingAdapter', 'androidx.databinding.adapters.TextViewBindingAdapter'),
    ('binding.TextBindingAdapters', 'androidx.databinding.adapters.TextViewBindingAdapter'),
    ('app.textadapters.TextBindingAdapters', 'androidx.databinding.adapters.TextViewBindingAdapter'),
    ('app.textbinding.TextBindingAdapters', 'androidx.databinding.adapters.TextViewBindingAdapter'),
    ('ui.SpinnerBindingAdapter', 'androidx.databinding.adapters.AdapterViewBindingAdapter'),
    ('app.adapters.SpinnerBindingAdapter', 'androidx.databinding.adapters.AdapterViewBindingAdapter'),
    ('views.ViewLookup', 'androidx.viewbinding.ViewBindings'),
    ('app.util.ViewFinder', 'androidx.viewbinding.ViewBindings'),
    ('app.views.ViewLookup', 'androidx.viewbinding.ViewBindings'),
    ('app.views.ViewFinder', 'androidx.viewbinding.ViewBindings'),
    ('w3.c_2', 'androidx.databinding.adapters.TextViewBindingAdapter'),
    ('w3.TextBindingAdapters', 'androidx.databinding.adapters.TextViewBindingAdapter'),
    ('h.d_2', 'androidx.appcompat.graphics.drawable.DrawerArrowDrawable'),
    ('g.a_2', 'androidx.appcompat.content.res.AppCompatResources'),
    ('u4.a_2', 'androidx.localbroadcastmanager.content.LocalBroadcastManager'),
    # Room / SQLite (room.util, sqlite.db, and cut-short copies)
    ('l5.a_2', 'androidx.room.util.CursorUtil'),
    ('l5.b_2', 'androidx.room.util.DBUtil'),
    ('l5.CursorUtil', 'androidx.room.util.CursorUtil'),
    ('l5.DBUtil', 'androidx.room.util.DBUtil'),
    ('l5.StringUtil', 'androidx.room.util.StringUtil'),
    ('util.DBUtil', 'androidx.room.util.DBUtil'),
    ('dbutil.CursorColumnUtil', 'androidx.room.util.CursorUtil'),
    ('dbutil.CursorQueryUtil', 'androidx.room.util.DBUtil'),
    ('dbutil.RecordDbHelper', 'androidx.room.util.RelationUtil'),
    ('dbutil.ExceptionEntryImpl', 'androidx.room.util.StringUtil'),
    ('n5.a_2', 'androidx.sqlite.db.SimpleSQLiteQuery'),
    ('n5.g_2', 'androidx.sqlite.db.SupportSQLiteDatabase'),
    ('n5.j_2', 'androidx.sqlite.db.SupportSQLiteQuery'),
    ('n5.k_2', 'androidx.sqlite.db.SupportSQLiteStatement'),
    ('n5.SimpleSQLiteQuery', 'androidx.sqlite.db.SimpleSQLiteQuery'),
    ('n5.SupportSQLiteDatabase', 'androidx.sqlite.db.SupportSQLiteDatabase'),
    ('n5.SupportSQLiteQuery', 'androidx.sqlite.db.SupportSQLiteQuery'),
    ('n5.SupportSQLiteStatement', 'androidx.sqlite.db.SupportSQLiteStatement'),
    ('sqlite.SupportSQLiteQuery', 'androidx.sqlite.db.SupportSQLiteQuery'),
    ('sqlite.SupportSQLiteStatement', 'androidx.sqlite.db.SupportSQLiteStatement'),
    ('sqlite.SQLiteStatementWriter', 'androidx.sqlite.db.SupportSQLiteStatement'),
    ('db.Database', 'androidx.sqlite.db.SupportSQLiteDatabase'),
    ('migration.Migration', 'androidx.room.migration.Migration'),
    ('migration.a_2', 'androidx.room.migration.Migration'),
    # Koin
    ('sw.a_2', 'org.koin.android.ext.android.AndroidKoinScopeExtKt'),
    ('koin.KoinExtensions', 'org.koin.android.ext.android.AndroidKoinScopeExtKt'),
    ('bx.a_2', 'org.koin.core.context.DefaultContextExtKt'),
    ('bx.b_2', 'org.koin.core.context.GlobalContext'),
    ('tw.a_2', 'org.koin.android.ext.koin.KoinExtKt'),
    ('jx.a_2', 'org.koin.core.scope.Scope'),
    ('hx.a_2', 'org.koin.core.qualifier.Qualifier'),
    ('nx.a_2', 'org.koin.java.KoinJavaComponent'),
    ('fx.Module', 'org.koin.core.module.Module'),
    ('cx.BeanDefinition', 'org.koin.core.definition.BeanDefinition'),
    ('cx.BeanDefinitionKt', 'org.koin.core.definition.BeanDefinitionKt'),
    ('dx.InstanceFactory', 'org.koin.core.instance.InstanceFactory'),
    # javax.inject
    ('sl.a_2', 'javax.inject.Provider'),
    # OkHttp / Okio / Retrofit
    ('vv.e0_2', 'okhttp3.ResponseBody'),
    ('vv.Headers', 'okhttp3.Headers'),
    ('iw.BufferedSource', 'okio.BufferedSource'),
    ('ew.k_2', 'okhttp3.internal.platform.Platform'),
    ('tx.a_2', 'retrofit2.converter.gson.GsonConverterFactory'),
    ('sx.b_2', 'retrofit2.Call'),
    ('ux.f_2', 'retrofit2.http.GET'),
    ('ux.t_2', 'retrofit2.http.Query'),
    # kotlinx.serialization (serialization/polymorphic and app.dispatch copy its internals)
    ('fn.f_2', 'kotlinx.serialization.descriptors.SerialDescriptor'),
    ('fn.a_2', 'kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder'),
    ('fn.b_2', 'kotlinx.serialization.descriptors.ContextAwareKt'),
    ('fn.i_2', 'kotlinx.serialization.descriptors.SerialDescriptorsKt'),
    ('fn.j_2.a_2', 'kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL'),
    ('fn.j_2', 'kotlinx.serialization.descriptors.SerialKind'),
    ('fn.d_2.a_2', 'kotlinx.serialization.descriptors.PolymorphicKind.OPEN'),
    ('fn.d_2', 'kotlinx.serialization.descriptors.PolymorphicKind'),
    ('gn.c_2', 'kotlinx.serialization.encoding.Encoder'),
    ('hn.b_2', 'kotlinx.serialization.internal.AbstractPolymorphicSerializer'),
    ('hn.c_2', 'kotlinx.serialization.internal.AbstractPolymorphicSerializerKt'),
    ('en.a_2', 'kotlinx.serialization.builtins.BuiltinSerializersKt'),
    ('hn.f0_2', 'kotlinx.serialization.internal.PlatformKt'),
    ('hn.g0_2', 'kotlinx.serialization.internal.Platform_commonKt'),
    ('hn.n0_2', 'kotlinx.serialization.internal.PrimitivesKt'),
    ('dn.f_2', 'kotlinx.serialization.SerializationStrategy'),
    # Okio (jw/ copies okio's internals)
    ('iw.e_2', 'okio.Buffer'), ('iw.h_2', 'okio.ByteString'), ('iw.o0_2', 'okio.Options'), ('iw.v0_2', 'okio.Segment'),
    ('iw.e1_2', 'okio._JvmPlatformKt'), ('iw.k_2', 'okio.FileSystem'), ('iw.r0_2', 'okio.Path'),
    ('iw.j_2', 'okio.FileMetadata'),
    # Gson extension (Kotson)
    ('od.a_2', 'com.github.salomonbrys.kotson.TypeHelpersKt'),
    # material-dialogs
    ('ra.c_2', 'com.afollestad.materialdialogs.MaterialDialog'),
    ('ra.MaterialDialog', 'com.afollestad.materialdialogs.MaterialDialog'),
    ('va.f_2', 'com.afollestad.materialdialogs.color.DialogColorChooserExtKt'),
    # navigation-ui (stubs/navigation-ui): c5 sorts between navigation.compose (z4) and room.util (l5), where 2.8's
    # androidx.navigation.ui follows .fragment and .serialization; its 4th class AppBarConfiguration (after
    # AbstractAppBarOnDestinationChangedListener, ActionBarOnDestinationChangedListener, ActivityKt) holds Builder (a)
    # and OnNavigateUpListener (b), the fun interface that app.adapter.FunctionWrapper wraps a () -> Boolean as
    ('c5.d_2.b_2', 'androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener'),
    ('c5.d_2', 'androidx.navigation.ui.AppBarConfiguration'),
    # Google material components
    ('com.google.android.material.bottomsheet.b_2', 'com.google.android.material.bottomsheet.BottomSheetDialogFragment'),
    ('com.google.android.material.progressindicator.a_2',
     'com.google.android.material.progressindicator.LinearProgressIndicator'),
    # Google Play services
    ('com.google.android.gms.auth.a_2', 'com.google.android.gms.auth.GoogleAuthUtil'),
    ('com.google.android.gms.common.api.a_2.d_2', 'com.google.android.gms.common.api.Api.ApiOptions'),
    ('com.google.android.gms.common.api.e_2.b_2', 'com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks'),
    ('com.google.android.gms.common.api.e_2.c_2',
     'com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener'),
    ('com.google.android.gms.common.internal.q_2', 'com.google.android.gms.common.internal.Objects'),
    ('com.google.android.gms.common.internal.s_2', 'com.google.android.gms.common.internal.Preconditions'),
    ('ue.c_2', 'com.google.android.gms.common.ConnectionResult'),
    # Firebase
    ('com.google.firebase.auth.o_2', 'com.google.firebase.auth.FirebaseUser'),
    ('com.google.firebase.crashlytics.a_2', 'com.google.firebase.crashlytics.FirebaseCrashlytics'),
    ('com.google.firebase.firestore.d0_2', 'com.google.firebase.firestore.QueryDocumentSnapshot'),
    ('com.google.firebase.firestore.e0_2', 'com.google.firebase.firestore.QuerySnapshot'),
    ('com.google.firebase.installations.f_2', 'com.google.firebase.installations.InstallationTokenResult'),
    ('com.google.firebase.storage.c_2.a_2', 'com.google.firebase.storage.FileDownloadTask.TaskSnapshot'),
    ('com.google.firebase.storage.c_2', 'com.google.firebase.storage.FileDownloadTask'),
    ('com.google.firebase.storage.d_2', 'com.google.firebase.storage.FirebaseStorage'),
    ('lc.c_2', 'com.firebase.ui.auth.AuthUI'),
    ('lc.e_2', 'com.firebase.ui.auth.IdpResponse'),
    # notes sheets
    ('dialogs.MaterialDialog', 'com.afollestad.materialdialogs.MaterialDialog'),
    ('injection.Injection', 'org.koin.android.ext.android.AndroidKoinScopeExtKt'),
]

# obfuscated nested classes of real classes: (outer simple name, obfuscated, real)
NESTED = [
    ('RecyclerView', 'e0_2', 'ViewHolder'), ('RecyclerView', 'h_2', 'Adapter'),
    ('SearchView', 'm_2', 'OnQueryTextListener'), ('SearchView', 'n_2', 'OnSuggestionListener'),
    ('NotificationCompat', 'g_2', 'InboxStyle'), ('AuthUI', 'b_2', 'IdpConfig'), ('AuthUI', 'c_3', 'SignInIntentBuilder'),
    ('BottomNavigationView', 'c_2', 'OnNavigationItemSelectedListener'),
]

# obfuscated members of real classes: class -> {'name/arity': real name}. The call sites (SITES) and overriding
# declarations (OVERRIDES) below were found with javac/kotlinc against the real jars and rewritten with this table.
MEMBERS = {
    'LiveData': {'e/0': 'getValue', 'i/2': 'observe', 'j/1': 'observeForever', 'm/1': 'postValue', 'n/1': 'removeObserver',
                 'o/1': 'setValue', 'h/0': 'hasObservers', 'g/0': 'hasActiveObservers'},
    'MediatorLiveData': {'p/2': 'addSource', 'q/1': 'removeSource'},
    'ViewModelProvider': {'a/1': 'get'},
    'ComponentActivity': {'d0/0': 'getViewModelStore'},
    'LifecycleOwner': {'j/0': 'getLifecycle'},
    'Lifecycle': {'a/1': 'addObserver', 'b/0': 'getCurrentState', 'd/1': 'removeObserver'},
    'FragmentActivity': {'s1/0': 'getSupportFragmentManager', 't1/0': 'getSupportLoaderManager'},
    'AppCompatActivity': {'E1/0': 'getSupportActionBar', 'O1/1': 'setSupportActionBar', 'P1/1': 'startSupportActionMode'},
    'FragmentManager': {'o/0': 'beginTransaction', 'h0/1': 'findFragmentById', 'i0/1': 'findFragmentByTag'},
    'FragmentTransaction': {'b/2': 'add', 'c/3': 'add', 'h/1': 'addToBackStack', 'j/0': 'commit', 's/2': 'replace',
                            't/3': 'replace'},
    'Preference': {'p/0': 'getExtras', 'r/0': 'getFragment', 'H/0': 'getTitle', 'y0/1': 'setSummary', 'B0/1': 'setTitle'},
    'FloatingActionButton': {'l/0': 'hide', 't/0': 'show'},
    'NavigationBarView': {'e/1': 'getOrCreateBadge'},
    'BadgeDrawable': {'D/1': 'setNumber', 'I/1': 'setVisible'},
    'LoaderManager': {'c/1': 'getLoader', 'd/3': 'initLoader', 'f/3': 'restartLoader', 'a/1': 'destroyLoader'},
    'Loader': {'b/0': 'cancelLoad', 'h/0': 'forceLoad'},
    'Fragment': {'A/0': 'getActivity', 'H/0': 'getArguments', 'J/0': 'getContext', 'f0/0': 'getParentFragment',
                 'x0/1': 'getString', 'y0/2': 'getString', 'F0/0': 'getView', 'G0/0': 'getViewLifecycleOwner',
                 'L0/0': 'isAdded', 'S0/0': 'isResumed', 'U0/0': 'isVisible', 'c2/1': 'registerForContextMenu',
                 'f2/0': 'requireArguments', 'g2/0': 'requireContext', 'o2/1': 'setHasOptionsMenu',
                 'y2/1': 'startActivity', 'm2/1': 'setArguments', 'B0/0': 'getTargetFragment',
                 'E0/0': 'getTargetRequestCode', 'G2/0': 'dismiss', 'S2/2': 'show'},
    'ListFragment': {'E2/0': 'getListAdapter', 'F2/0': 'getListView', 'J2/1': 'setListShown'},
    'ActionBar': {'r/1': 'setDisplayHomeAsUpEnabled', 's/1': 'setDisplayShowHomeEnabled',
                  't/1': 'setDisplayShowTitleEnabled', 'u/1': 'setDisplayUseLogoEnabled', 'y/1': 'setHomeButtonEnabled',
                  'z/1': 'setNavigationMode', 'B/1': 'setSubtitle', 'C/1': 'setTitle', 'D/1': 'setTitle',
                  'F/1': 'startActionMode'},
    'ActionMode': {'c/0': 'finish', 'e/0': 'getMenu', 'f/0': 'getMenuInflater', 'k/0': 'invalidate', 'o/1': 'setSubtitle',
                   'r/1': 'setTitle'},
    'AppCompatDelegate': {'t/0': 'installViewFactory', 'y/1': 'onCreate', 'A/1': 'onPostCreate', 'B/0': 'onPostResume',
                          'E/0': 'onStop', 'z/0': 'onDestroy', 'J/1': 'setContentView', 'L/2': 'setContentView',
                          'e/2': 'addContentView', 's/0': 'getSupportActionBar', 'q/0': 'getMenuInflater',
                          'u/0': 'invalidateOptionsMenu'},
    'SearchView': {'L/0': 'isIconified', 'f/0': 'onActionViewCollapsed'},
    'ObservableField': {'g/0': 'get', 'h/1': 'set'},
    'FirebaseUser': {'d0/0': 'getUid', 'L/0': 'getDisplayName', 'U/0': 'getEmail'},
    'Transformations': {'a/2': 'map'},
    'Adapter': {'F/1': 'setHasStableIds', 'n/0': 'notifyDataSetChanged', 'r/2': 'notifyItemRangeInserted',
                't/2': 'notifyItemRangeInserted'},
    'ViewHolder': {'k/0': 'getAdapterPosition', 'm/0': 'getItemId', 'a/v': 'itemView'},
    'NotificationCompat.Builder': {'b/0': 'build', 'e/1': 'setAutoCancel', 'g/1': 'setColor', 'h/1': 'setContentIntent',
                                   'i/1': 'setContentText', 'j/1': 'setContentTitle', 'n/1': 'setLargeIcon',
                                   'r/1': 'setOngoing', 't/3': 'setProgress', 'v/1': 'setSmallIcon', 'x/1': 'setStyle',
                                   'y/1': 'setTicker'},
    'NotificationCompat.InboxStyle': {'h/1': 'addLine', 'i/1': 'setBigContentTitle'},
    'WorkRequest.Builder': {'a/1': 'addTag', 'b/0': 'build'},
    'WorkRequest': {'a/0': 'getId'},
    'WorkManager': {'d/0': 'getInstance', 'a/1': 'cancelAllWorkByTag'},
    'SupportSQLiteDatabase': {'m/0': 'beginTransaction', 'V/0': 'setTransactionSuccessful', 'n0/0': 'endTransaction',
                              'v/1': 'execSQL'},
    'SupportSQLiteStatement': {'I/2': 'bindDouble', 'U/2': 'bindLong', 'w/2': 'bindString', 'z0/1': 'bindNull',
                               'y/0': 'executeUpdateDelete'},
    'RoomSQLiteQuery': {'r/0': 'release'},
    'CursorUtil': {'d/2': 'getColumnIndex', 'e/2': 'getColumnIndexOrThrow'},
    'DBUtil': {'c/4': 'query'},
    'Room': {'a/3': 'databaseBuilder'},
    'SafeParcelReader': {'C/1': 'readHeader', 'J/2': 'skipUnknownField', 'K/1': 'validateObjectHeader',
                         'o/3': 'createParcelable', 'p/2': 'createString', 'r/2': 'createStringList',
                         'u/2': 'ensureAtEnd', 'v/1': 'getFieldId', 'w/2': 'readBoolean'},
    'Preconditions': {'f/1': 'checkNotEmpty'},
    'Objects': {'b/1': 'hashCode'},
    'ConnectionResult': {'W/0': 'getErrorCode'},
    'LocalBroadcastManager': {'b/1': 'getInstance', 'd/1': 'sendBroadcast'},
    'GoogleAuthUtil': {'d/3': 'getToken'},
    'ViewPager': {'c/1': 'addOnPageChangeListener'},
    'AndroidKoinScopeExtKt': {'a/1': 'getKoinScope'},
    'Scope': {'c/3': 'get'},
    'DefaultContextExtKt': {'a/1': 'startKoin'},
    'KoinExtKt': {'a/2': 'androidContext'},
    'KoinJavaComponent': {'a/1': 'get'},
    'AlertDialog.Builder': {'f/1': 'setMessage', 'g/1': 'setMessage', 'i/2': 'setNegativeButton', 'k/2': 'setNeutralButton',
                            'n/2': 'setPositiveButton', 'r/1': 'setTitle'},
    'Module': {'e/0': 'get_createdAtStart', 'f/1': 'indexPrimaryType'},
    'BeanDefinition': {'e/0': 'getSecondaryTypes', 'f/1': 'setSecondaryTypes', 'c/0': 'getQualifier',
                       'd/0': 'getScopeQualifier'},
    'Headers.Builder': {'e/0': 'build', 'b/1': 'addLenient$okhttp'},
    'BufferedSource': {'T/1': 'readUtf8LineStrict'},
    'Platform': {'c/1': 'buildCertificateChainCleaner'},
    # Firebase, FirebaseUI and Play services: rewritten by RULES and per-file SITES (their classes are stand-ins in stubs/)
    'FirebaseAuth': {'h/0': 'getCurrentUser'},
    'FirebaseCrashlytics': {'a/0': 'getInstance', 'g/1': 'setUserId'},
    'FirebaseFirestore': {'f/0': 'getInstance', 'a/1': 'collection'},
    'Query': {'w/2': 'whereEqualTo', 'g/0': 'get'},
    'DocumentSnapshot': {'i/0': 'getId', 'g/0': 'getData', 'k/1': 'getLong', 'n/1': 'getString', 'p/1': 'toObject'},
    'FirebaseFirestoreSettings.Builder': {'g/1': 'setPersistenceEnabled'},
    'FirebaseStorage': {'f/0': 'getInstance', 'l/0': 'getReference'},
    'StorageReference': {'a/1': 'child', 'j/1': 'getFile'},
    'FirebaseAnalytics': {'a/1': 'setAnalyticsCollectionEnabled'},
    'AuthUI': {'i/0': 'getInstance', 'b/0': 'createSignInIntentBuilder'},
    'AuthUI.SignInIntentBuilder': {'c/1': 'setAvailableProviders', 'd/2': 'setTosAndPrivacyPolicyUrls', 'a/0': 'build'},
    'AuthUI.IdpConfig.GoogleBuilder': {'b/0': 'build'},
    'IdpResponse': {'g/1': 'fromResultIntent', 'j/0': 'getError'},
    'FirebaseUiException': {'a/0': 'getErrorCode'},
    'ViewDataBinding': {'q/0': 'executePendingBindings', 'H/0': 'requestRebind', 'J/1': 'setRootTag', 'v/0': 'getRoot',
                        'u/2': 'getColorFromResource',
                        'f/1': 'notifyPropertyChanged',
                        'z/0': 'invalidateAll', 'n/0': 'executeBindings', 'x/0': 'hasPendingBindings'},
}
MEMBERS['MutableLiveData'] = dict(MEMBERS['LiveData'])
MEMBERS['MediatorLiveData'] = dict(MEMBERS['LiveData'], **MEMBERS['MediatorLiveData'])

# obfuscated names of overridden library methods: (base kind, obfuscated name, parameter types) -> real name
OVERRIDES = {
    ('Fragment', 'd1', 'Bundle'): 'onCreate', ('Fragment', 'h1', 'LayoutInflater,ViewGroup,Bundle'): 'onCreateView',
    ('Fragment', 'C1', 'View,Bundle'): 'onViewCreated', ('Fragment', 'a1', 'Context'): 'onAttach',
    ('Fragment', 'Z0', 'Activity'): 'onAttach', ('Fragment', 'X0', 'Bundle'): 'onActivityCreated',
    ('Fragment', 'Y0', 'int,int,Intent'): 'onActivityResult', ('Fragment', 'c1', 'MenuItem'): 'onContextItemSelected',
    ('Fragment', 'g1', 'Menu,MenuInflater'): 'onCreateOptionsMenu', ('Fragment', 'i1', ''): 'onDestroy',
    ('Fragment', 'k1', ''): 'onDestroyView', ('Fragment', 'l1', ''): 'onDetach',
    ('Fragment', 'r1', 'MenuItem'): 'onOptionsItemSelected', ('Fragment', 't1', ''): 'onPause',
    ('Fragment', 'v1', 'Menu'): 'onPrepareOptionsMenu', ('Fragment', 'y1', ''): 'onResume',
    ('Fragment', 'z1', 'Bundle'): 'onSaveInstanceState', ('Fragment', 'A1', ''): 'onStart', ('Fragment', 'B1', ''): 'onStop',
    ('Adapter', 'y', 'ViewGroup,int'): 'onCreateViewHolder', ('Adapter', 'w', '*,int'): 'onBindViewHolder',
    ('Adapter', 'i', ''): 'getItemCount', ('Adapter', 'k', 'int'): 'getItemViewType', ('Adapter', 'j', 'int'): 'getItemId',
    ('DiffCallback', 'a', 'int,int'): 'areContentsTheSame', ('DiffCallback', 'b', 'int,int'): 'areItemsTheSame',
    ('DiffCallback', 'd', ''): 'getNewListSize', ('DiffCallback', 'e', ''): 'getOldListSize',
    ('Factory', 'a', 'Class'): 'create', ('Observer', 'd', 'Object'): 'onChanged',
    ('OnBackStackChangedListener', 'a', 'Fragment,boolean'): 'onBackStackChangeCommitted',
    ('OnBackStackChangedListener', 'b', 'Fragment,boolean'): 'onBackStackChangeStarted',
    ('OnBackStackChangedListener', 'c', ''): 'onBackStackChanged',
    ('OnQueryTextListener', 'S', 'String'): 'onQueryTextSubmit', ('OnQueryTextListener', 'g0', 'String'): 'onQueryTextChange',
    ('ActionModeCallback', 'Z', 'ActionMode,Menu'): 'onCreateActionMode',
    ('ActionModeCallback', 'm0', 'ActionMode,Menu'): 'onPrepareActionMode',
    ('OnPageChangeListener', 'B0', 'int'): 'onPageSelected', ('OnPageChangeListener', 'x0', 'int'): 'onPageScrollStateChanged',
    ('ItemTouchCallback', 'u', 'Canvas,RecyclerView,ViewHolder,float,float,int,boolean'): 'onChildDraw',
    ('ItemTouchCallback', 'y', 'RecyclerView,ViewHolder,ViewHolder'): 'onMove',
    ('ItemTouchCallback', 'B', 'ViewHolder,int'): 'onSwiped',
    ('PagerAdapter', 'h', 'int'): 'getPageTitle', ('PagerAdapter', 'v', 'int'): 'getItem',
    ('ViewDataBinding', 'n', ''): 'executeBindings', ('ViewDataBinding', 'x', ''): 'hasPendingBindings',
    ('ViewDataBinding', 'z', ''): 'invalidateAll',
    ('Loader', 'H', '*'): 'onCanceled', ('Loader', 'r', ''): 'onReset', ('Loader', 's', ''): 'onStartLoading',
    ('Loader', 't', ''): 'onStopLoading',
}

# (stage, file-regex or None, ext or None, pattern, replacement, imports to add)
RULES = []


def rule(stage, pattern, repl, files=None, ext=None, imports=()):
    RULES.append((stage, re.compile(files) if files else None, ext, re.compile(pattern), repl, tuple(imports)))



# calls whose shape changes (Kotlin default-argument bridges Java cannot call, removed helper classes):
# (callee regex ending before '(', ext or None, function(args) -> new call text)
CALLS = []


def call(callee, fn, ext=None):
    CALLS.append((re.compile(callee + r'(?=\()'), ext, fn))


def split_args(text, open_pos):
    """Arguments of the call whose '(' is at open_pos, and the position after its ')'."""
    depth, args, cur, i, quote = 0, [], '', open_pos, None
    while i < len(text):
        ch = text[i]
        if quote:
            cur += ch
            if ch == '\\':
                cur += text[i + 1]
                i += 1
            elif ch == quote:
                quote = None
        elif ch in '"\'':
            quote = ch
            cur += ch
        elif ch in '([{':
            depth += 1
            if depth > 1:
                cur += ch
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                if cur.strip() or args:
                    args.append(cur.strip())
                return args, i + 1
            cur += ch
        elif ch == ',' and depth == 1:
            args.append(cur.strip())
            cur = ''
        else:
            cur += ch
        i += 1
    return None, None


def apply_calls(src, rel):
    for pat, ext, fn in CALLS:
        if ext and not rel.endswith(ext):
            continue
        pos = 0
        while True:
            m = pat.search(src.text, pos)
            if not m:
                break
            args, end = split_args(src.text, m.end())
            new = fn(args, m) if args is not None else None
            if new is None:
                pos = m.end()
                continue
            src.text = src.text[:m.start()] + new + src.text[end:]
            pos = m.start() + len(new)


# member rules on static classes and call shapes
KT_KOIN_SCOPE = 'org.koin.android.ext.android.getKoinScope'
rule('pre', r'(?<![\w.])sw\.a_2\.a\(this\)\.c\(', 'getKoinScope().get(', ext='.kt', imports=(KT_KOIN_SCOPE,))
rule('post', r'\bAndroidKoinScopeExtKt\.a\(', 'AndroidKoinScopeExtKt.getKoinScope(')
rule('post', r'\bAdapterViewBindingAdapter\.setListeners\(', 'AdapterViewBindingAdapter.setOnItemSelectedListener(')
rule('post', r'\bViewBindings\.find(?:ChildView|View)\(', 'ViewBindings.findChildViewById(')
rule('post', r'(\bAndroidKoinScopeExtKt\.getKoinScope\(\w+\))\.c\(', r'\1.get(')
rule('post', r'\bDefaultContextExtKt\.a\(', 'DefaultContextExtKt.startKoin(')
rule('post', r'\bKoinExtKt\.a\(', 'KoinExtKt.androidContext(')
rule('post', r'\bKoinJavaComponent\.a\(', 'KoinJavaComponent.get(')
rule('post', r'\bGlobalContext\.a\.get\(\)\.f\(\)\.b\(\)', 'GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()')
rule('post', r'\bRoom\.a\(', 'Room.databaseBuilder(')
rule('post', r'\bCursorUtil\.d\(', 'CursorUtil.getColumnIndex(')
rule('post', r'\bCursorUtil\.e\(', 'CursorUtil.getColumnIndexOrThrow(')
rule('post', r'\bDBUtil\.c\(', 'DBUtil.query(')
rule('post', r'\bRelationUtil\.forEachChunk\(', 'RelationUtil.recursiveFetchLongSparseArray(')
rule('post', r'\bStringUtil\.newBuilder\(', 'StringUtil.newStringBuilder(')
for _obf, _real in (('K', 'validateObjectHeader'), ('C', 'readHeader'), ('v', 'getFieldId'), ('J', 'skipUnknownField'),
                    ('p', 'createString'), ('o', 'createParcelable'), ('u', 'ensureAtEnd'), ('w', 'readBoolean'),
                    ('r', 'createStringList')):
    rule('post', r'\bSafeParcelReader\.' + _obf + r'\(', 'SafeParcelReader.' + _real + '(')
rule('post', r'\b(com\.google\.android\.gms\.common\.internal\.Preconditions|Preconditions)\.f\(', r'\1.checkNotEmpty(')
rule('post', r'\b(com\.google\.android\.gms\.common\.internal\.Objects)\.b\(', r'\1.hashCode(')
rule('post', r'\bWorkManager\.d\(\)', 'WorkManager.getInstance()')
rule('post', r'\bLocalBroadcastManager\.b\(', 'LocalBroadcastManager.getInstance(')
rule('post', r'(\bLocalBroadcastManager\.getInstance\([^;]*?\))\.d\(', r'\1.sendBroadcast(')
rule('post', r'\bGoogleAuthUtil\.d\(', 'GoogleAuthUtil.getToken(')
rule('post', r'\bViewBindings\.a\(', 'ViewBindings.findChildViewById(')
rule('post', r'\bTextViewBindingAdapter\.b\(', 'TextViewBindingAdapter.setText(')
rule('post', r'\bPlatform\.a\.g\(\)', 'Platform.Companion.get()')
rule('post', r'\bAndroidKoinScopeExtKt\.getScope\(', 'AndroidKoinScopeExtKt.getKoinScope(')
# Firebase / Play services members (real public API; the stand-ins in stubs/ follow it)
rule('post', r'\bFirebaseAuth\.getInstance\(\)\.h\(\)', 'FirebaseAuth.getInstance().getCurrentUser()', ext='.java')
rule('post', r'\bFirebaseAuth\.getInstance\(\)\.h\(\)', 'FirebaseAuth.getInstance().currentUser', ext='.kt')
rule('post', r'\bFirebaseCrashlytics\.(?:a|getInstance)\(\)\.g\(', 'FirebaseCrashlytics.getInstance().setUserId(')
rule('post', r'\bFirebaseFirestore\.f\(\)\.a\(("\w+")\)\.w\(("\w+", \w+)\)\.g\(\)',
     r'FirebaseFirestore.getInstance().collection(\1).whereEqualTo(\2).get()')
rule('pre', r'(?<![\w.])qg\.a_2\.a\(ui\.a_2\.a\)',
     'com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE)', ext='.java')
rule('final', r'(\bViewModelProvider\((?:[^()]|\((?:[^()]|\([^()]*\))*\))*\))\.a\(', r'\1.get(')

# Kotlin default-argument bridges, written out with the defaults the library declares
call(r'\bKoinExtKt\.e', lambda a, m: 'KoinExtKt.androidLogger(%s, org.koin.core.logger.Level.INFO)' % a[0]
     if len(a) == 4 and a[2] == '1' else None)
call(r'\bKoinExtKt\.c', lambda a, m: 'KoinExtKt.androidFileProperties(%s, "koin.properties")' % a[0]
     if len(a) == 4 and a[2] == '1' else None)
# MaterialDialog: title$default/message$default/negativeButton$default/positiveButton$default (dialog, args..., mask,
# marker): the arguments the mask leaves out are null, the defaults these methods declare
_MD = {'u': 'title', 'm': 'message', 'o': 'negativeButton', 'r': 'positiveButton'}
call(r'(?<![\w$])(?:com\.afollestad\.materialdialogs\.)?MaterialDialog\.([umor])',
     lambda a, m: '%s.%s(%s)' % (a[0], _MD[m.group(1)], ', '.join(a[1:-2])) if len(a) in (5, 6) else None, ext='.java')
call(r'\bnew\s+(?:com\.afollestad\.materialdialogs\.)?MaterialDialog',
     lambda a, m: '%s(%s, com.afollestad.materialdialogs.ModalDialog.INSTANCE)' % (m.group(0), a[0])
     if len(a) == 4 and a[1] == 'null' and a[2] == '2' else None, ext='.java')
# listItemsSingleChoice$default(dialog, res, items, disabledIndices, initialSelection, waitForPositiveButton,
# checkedColor, uncheckedColor, selection, mask, marker)
_SC_DEFAULTS = ['null', None, 'null', '-1', 'true', '-1', '-1', 'null']


def _single_choice(a, m):
    if len(a) != 11:
        return None
    mask = int(a[9])
    out = [_SC_DEFAULTS[i] if mask & (1 << i) else a[1 + i] for i in range(8)]
    return 'com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt.listItemsSingleChoice(%s, %s)' % (
        a[0], ', '.join(out))


call(r'(?<![\w.])cb\.c_2\.b', _single_choice, ext='.java')
# colorChooser$default(dialog, colors, subColors, initialSelection, waitForPositiveButton, allowCustomArgb,
# showAlphaSelector, changeActionButtonsColor, selection, mask, marker)
_CC_DEFAULTS = [None, 'null', 'null', 'true', 'false', 'false', 'false', 'null']


def _color_chooser(a, m):
    if len(a) != 11:
        return None
    mask = int(a[9])
    out = [_CC_DEFAULTS[i] if mask & (1 << i) else a[1 + i] for i in range(8)]
    return '%s.colorChooser(%s, %s)' % (m.group(1), a[0], ', '.join(out))


call(r'\b((?:com\.afollestad\.materialdialogs\.color\.)?DialogColorChooserExtKt)\.e', _color_chooser, ext='.java')
rule('post', r'\bTypeHelpersKt\.a\(', 'TypeHelpersKt.isWildcard(')
rule('post', r'\bPlatformKt\.b\(', 'PlatformKt.compiledSerializerImpl(')
rule('post', r'\bPlatform_commonKt\.e\(', 'Platform_commonKt.serializerNotRegistered(')
rule('post', r'\bPrimitivesKt\.a\(', 'PrimitivesKt.builtinSerializerOrNull(')
rule('post', r'\bAbstractPolymorphicSerializerKt\.b\(', 'AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(')
rule('post', r'\bContextAwareKt\.a\(', 'ContextAwareKt.withContext(')
rule('post', r'\bTypeHelpersKt\.b\(', 'TypeHelpersKt.removeTypeWildcards(')
# ViewModelProviders (lifecycle-extensions, gone from lifecycle 2.6): of(owner[, factory]) -> ViewModelProvider(...)
call(r'(?<![\w$.])ViewModelProvider\.(?:d|of)', lambda a, m: 'new ViewModelProvider(%s)' % ', '.join(a)
     if len(a) in (1, 2) else None, ext='.java')
call(r'(?<![\w$.])ViewModelProvider\.(?:d|of)', lambda a, m: 'ViewModelProvider(%s)' % ', '.join(a)
     if len(a) in (1, 2) else None, ext='.kt')
# Koin 3.4 getViewModelFactory(owner, clazz, qualifier, parameters, state, scope) -> KoinViewModelFactory (Koin 3.5)
_KVF = 'org.koin.androidx.viewmodel.factory.KoinViewModelFactory'
call(r'(?<![\w.])xw\.a_2\.[ab]', lambda a, m: 'new %s(%s, %s, %s, %s)' % (_KVF, a[1], a[5], a[2], a[3])
     if len(a) in (6, 8) else None, ext='.java')
call(r'(?<![\w.])xw\.a_2\.[ab]', lambda a, m: '%s(%s, %s, %s, %s)' % (_KVF, a[1], a[5], a[2], a[3])
     if len(a) in (6, 8) else None, ext='.kt')
# per-file call-site rewrites: path -> [(regex, replacement), ...]; written by the javac/kotlinc pass
# BEGIN SITES
SITES = {
    'app/account/CategoryDaoImpl.java': [
        ('(?<![\\w$])stmt\\.U(?![\\w$])', 'stmt.bindLong'),
        ('(?<![\\w$])stmt\\.z0(?![\\w$])', 'stmt.bindNull'),
        ('(?<![\\w$])stmt\\.w(?![\\w$])', 'stmt.bindString'),
        ('(?<![\\w$])stmt\\.I(?![\\w$])', 'stmt.bindDouble'),
        ('\\.U\\(_argIndex,\\ id\\);', '.bindLong(_argIndex, id);'),
        ('\\.y\\(\\);', '.executeUpdateDelete();'),
    ],
    'app/auth/SignInHelper.java': [
        ('new\\ AuthUI\\.IdpConfig\\.e_2\\(\\)\\.b\\(\\)', 'new AuthUI.IdpConfig.GoogleBuilder().build()'),
        ('AuthUI\\.i\\(\\)\\.b\\(\\)\\.c\\(getAuthProviders\\(\\)\\)\\)\\.d\\(', 'AuthUI.getInstance().createSignInIntentBuilder().setAvailableProviders(getAuthProviders())).setTosAndPrivacyPolicyUrls('),
        ('\\)\\)\\.a\\(\\),', ')).build(),'),
        ('IdpResponse\\.g\\(data\\)', 'IdpResponse.fromResultIntent(data)'),
        ('(?<![\\w$])response\\.j\\(\\)', 'response.getError()'),
        ('(?<![\\w$])(exception|error)\\.a\\(\\)', '\\1.getErrorCode()'),
        ('(?<![\\w$])user\\.d0\\(\\)', 'user.getUid()'),
    ],
    'app/budget/adapter/BudgetAdapter.java': [
        ('(?<![\\w$])binding\\.q(?![\\w$])', 'binding.executePendingBindings'),
    ],
    'app/budget3/ReportViewModel.java': [
        ('(?<![\\w$])summaryData\\.o(?![\\w$])', 'summaryData.setValue'),
        ('(?<![\\w$])access\\$getGroupsSource\\$p\\(viewModel\\)\\.m(?![\\w$])', 'access$getGroupsSource$p(viewModel).postValue'),
        ('(?<![\\w$])access\\$getSummarySource\\$p\\(ReportViewModel\\.this\\)\\.m(?![\\w$])', 'access$getSummarySource$p(ReportViewModel.this).postValue'),
        ('(?<![\\w$])access\\$getCardsSource\\$p\\(ReportViewModel\\.this\\)\\.o(?![\\w$])', 'access$getCardsSource$p(ReportViewModel.this).setValue'),
    ],
    'app/callbacks/MeasurementAdapter.java': [
        ('(?<![\\w$])MeasurementViewHolder\\ y\\(', 'MeasurementViewHolder onCreateViewHolder('),
        ('\\bsuper\\.y\\(', 'super.onCreateViewHolder('),
        ('(?<![\\w$])void\\ w\\(', 'void onBindViewHolder('),
        ('\\bsuper\\.w\\(', 'super.onBindViewHolder('),
        ('(?<![\\w$])getBinding\\(\\)\\.q(?![\\w$])', 'getBinding().executePendingBindings'),
        ('(?<![\\w$])int\\ i\\(', 'int getItemCount('),
        ('\\bsuper\\.i\\(', 'super.getItemCount('),
        ('(?<![\\w$])int\\ e\\(', 'int getOldListSize('),
        ('\\bsuper\\.e\\(', 'super.getOldListSize('),
        ('(?<![\\w$])int\\ d\\(', 'int getNewListSize('),
        ('\\bsuper\\.d\\(', 'super.getNewListSize('),
        ('(?<![\\w$])boolean\\ b\\(', 'boolean areItemsTheSame('),
        ('\\bsuper\\.b\\(', 'super.areItemsTheSame('),
        ('(?<![\\w$])boolean\\ a\\(', 'boolean areContentsTheSame('),
        ('\\bsuper\\.a\\(', 'super.areContentsTheSame('),
        ('(?<![\\w$])itemBinding\\.v(?![\\w$])', 'itemBinding.getRoot'),
        ('(?<![\\w$.])t\\(0,\\ newList\\.size\\(\\)\\);', 'notifyItemRangeInserted(0, newList.size());'),
    ],
    'app/calllog/ui/CallTabsAdapter.java': [
        ('(?<![\\w$])CharSequence\\ h\\(', 'CharSequence getPageTitle('),
        ('\\bsuper\\.h\\(', 'super.getPageTitle('),
        ('(?<![\\w$])Fragment\\ v\\(', 'Fragment getItem('),
        ('\\bsuper\\.v\\(', 'super.getItem('),
    ],
    'app/callrecords/list/ExceptionEditFragment.java': [
        ('(?<![\\w$])f\\.m2(?![\\w$])', 'f.setArguments'),
        ('(?<![\\w$])void\\ A1\\(', 'void onStart('),
        ('\\bsuper\\.A1\\(', 'super.onStart('),
        ('(?<![\\w$])void\\ B1\\(', 'void onStop('),
        ('\\bsuper\\.B1\\(', 'super.onStop('),
        ('(?<![\\w$])void\\ X0\\(', 'void onActivityCreated('),
        ('\\bsuper\\.X0\\(', 'super.onActivityCreated('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'getArguments()'),
        ('(?<![\\w$])activity\\.E1(?![\\w$])', 'activity.getSupportActionBar'),
        ('(?<![\\w$])void\\ d1\\(', 'void onCreate('),
        ('\\bsuper\\.d1\\(', 'super.onCreate('),
        ('(?<![\\w$])void\\ g1\\(', 'void onCreateOptionsMenu('),
        ('\\bsuper\\.g1\\(', 'super.onCreateOptionsMenu('),
        ('(?<![\\w$])View\\ h1\\(', 'View onCreateView('),
        ('\\bsuper\\.h1\\(', 'super.onCreateView('),
        ('(?<![\\w$])void\\ l1\\(', 'void onDetach('),
        ('\\bsuper\\.l1\\(', 'super.onDetach('),
        ('(?<![\\w$])void\\ Z0\\(', 'void onAttach('),
        ('\\bsuper\\.Z0\\(', 'super.onAttach('),
        ('(?<![\\w$.])A\\(\\s*\\)', 'getActivity()'),
        ('(?<![\\w$])boolean\\ r1\\(', 'boolean onOptionsItemSelected('),
        ('\\bsuper\\.r1\\(', 'super.onOptionsItemSelected('),
        ('(?<![\\w$])getSupportActionBar\\(\\)\\.D(?![\\w$])', 'getSupportActionBar().setTitle'),
        ('(?<![\\w$])getSupportActionBar\\(\\)\\.B(?![\\w$])', 'getSupportActionBar().setSubtitle'),
        ('(?<![\\w$.])this\\.A\\(\\)', 'this.getActivity()'),
        ('(?<![\\w$.])this\\.H\\(\\)', 'this.getArguments()'),
        ('(?<![\\w$.])x0\\(', 'getString('),
        ('(?<![\\w$.])this\\.F0\\(\\)', 'this.getView()'),
        ('(?<![\\w$.])this\\.L0\\(\\)', 'this.isAdded()'),
    ],
    'app/callrecords/list/ExceptionListFragment.java': [
        ('(?<![\\w$.])A\\(\\s*\\)', 'getActivity()'),
        ('(?<![\\w$])void\\ d1\\(', 'void onCreate('),
        ('\\bsuper\\.d1\\(', 'super.onCreate('),
        ('(?<![\\w$])f\\.m2(?![\\w$])', 'f.setArguments'),
        ('(?<![\\w$])activity\\.E1(?![\\w$])', 'activity.getSupportActionBar'),
        ('(?<![\\w$])actionMode\\.k(?![\\w$])', 'actionMode.invalidate'),
        ('(?<![\\w$.])L0\\(\\s*\\)', 'isAdded()'),
        ('(?<![\\w$])boolean\\ S\\(', 'boolean onQueryTextSubmit('),
        ('\\bsuper\\.S\\(', 'super.onQueryTextSubmit('),
        ('(?<![\\w$])activity\\.t1(?![\\w$])', 'activity.getSupportLoaderManager'),
        ('(?<![\\w$])void\\ X0\\(', 'void onActivityCreated('),
        ('\\bsuper\\.X0\\(', 'super.onActivityCreated('),
        ('(?<![\\w$.])c2\\(this\\.listView\\);', 'registerForContextMenu(this.listView);'),
        ('(?<![\\w$])boolean\\ Z\\(', 'boolean onCreateActionMode('),
        ('\\bsuper\\.Z\\(', 'super.onCreateActionMode('),
        ('(?<![\\w$])mode\\.f(?![\\w$])', 'mode.getMenuInflater'),
        ('(?<![\\w$])void\\ Z0\\(', 'void onAttach('),
        ('\\bsuper\\.Z0\\(', 'super.onAttach('),
        ('(?<![\\w$])actionMode\\.c(?![\\w$])', 'actionMode.finish'),
        ('(?<![\\w$])boolean\\ c1\\(', 'boolean onContextItemSelected('),
        ('\\bsuper\\.c1\\(', 'super.onContextItemSelected('),
        ('(?<![\\w$])boolean\\ g0\\(', 'boolean onQueryTextChange('),
        ('\\bsuper\\.g0\\(', 'super.onQueryTextChange('),
        ('(?<![\\w$])void\\ g1\\(', 'void onCreateOptionsMenu('),
        ('\\bsuper\\.g1\\(', 'super.onCreateOptionsMenu('),
        ('(?<![\\w$])View\\ h1\\(', 'View onCreateView('),
        ('\\bsuper\\.h1\\(', 'super.onCreateView('),
        ('(?<![\\w$])void\\ i1\\(', 'void onDestroy('),
        ('\\bsuper\\.i1\\(', 'super.onDestroy('),
        ('(?<![\\w$])void\\ k1\\(', 'void onDestroyView('),
        ('\\bsuper\\.k1\\(', 'super.onDestroyView('),
        ('(?<![\\w$])void\\ l1\\(', 'void onDetach('),
        ('\\bsuper\\.l1\\(', 'super.onDetach('),
        ('(?<![\\w$])boolean\\ m0\\(', 'boolean onPrepareActionMode('),
        ('\\bsuper\\.m0\\(', 'super.onPrepareActionMode('),
        ('(?<![\\w$])boolean\\ r1\\(', 'boolean onOptionsItemSelected('),
        ('\\bsuper\\.r1\\(', 'super.onOptionsItemSelected('),
        ('(?<![\\w$])void\\ z1\\(', 'void onSaveInstanceState('),
        ('\\bsuper\\.z1\\(', 'super.onSaveInstanceState('),
        ('(?<![\\w$])getSupportActionBar\\(\\)\\.F(?![\\w$])', 'getSupportActionBar().startActionMode'),
        ('(?<![\\w$])getSupportLoaderManager\\(\\)\\.c(?![\\w$])', 'getSupportLoaderManager().getLoader'),
        ('(?<![\\w$])getSupportLoaderManager\\(\\)\\.f(?![\\w$])', 'getSupportLoaderManager().restartLoader'),
        ('(?<![\\w$])getSupportLoaderManager\\(\\)\\.d(?![\\w$])', 'getSupportLoaderManager().initLoader'),
        ('(?<![\\w$])getSupportActionBar\\(\\)\\.D(?![\\w$])', 'getSupportActionBar().setTitle'),
        ('(?<![\\w$])getSupportActionBar\\(\\)\\.B(?![\\w$])', 'getSupportActionBar().setSubtitle'),
        ('(?<![\\w$.])this\\.A\\(\\)', 'this.getActivity()'),
        ('(?<![\\w$.])x0\\(', 'getString('),
        ('(?<![\\w$.])y0\\(', 'getString('),
        ('(?<![\\w$.])this\\.L0\\(\\)', 'this.isAdded()'),
        ('(?<![\\w$.])this\\.S0\\(\\)', 'this.isResumed()'),
        ('(?<![\\w$.])this\\.U0\\(\\)', 'this.isVisible()'),
    ],
    'app/callrecords/list/RecordDialogFragment.java': [
        ('(?<![\\w$.])H\\(\\s*\\)', 'getArguments()'),
        ('(?<![\\w$.])A\\(\\s*\\)', 'getActivity()'),
    ],
    'app/callrecords/list/RecordEditFragment.java': [
        ('(?<![\\w$])fragment\\.m2(?![\\w$])', 'fragment.setArguments'),
        ('(?<![\\w$])void\\ A1\\(', 'void onStart('),
        ('\\bsuper\\.A1\\(', 'super.onStart('),
        ('(?<![\\w$])void\\ B1\\(', 'void onStop('),
        ('\\bsuper\\.B1\\(', 'super.onStop('),
        ('(?<![\\w$.])L0\\(\\s*\\)', 'isAdded()'),
        ('(?<![\\w$.])F0\\(\\s*\\)', 'getView()'),
        ('(?<![\\w$])void\\ X0\\(', 'void onActivityCreated('),
        ('\\bsuper\\.X0\\(', 'super.onActivityCreated('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'getArguments()'),
        ('(?<![\\w$])void\\ Z0\\(', 'void onAttach('),
        ('\\bsuper\\.Z0\\(', 'super.onAttach('),
        ('(?<![\\w$.])A\\(\\s*\\)', 'getActivity()'),
        ('(?<![\\w$])void\\ d1\\(', 'void onCreate('),
        ('\\bsuper\\.d1\\(', 'super.onCreate('),
        ('(?<![\\w$])void\\ g1\\(', 'void onCreateOptionsMenu('),
        ('\\bsuper\\.g1\\(', 'super.onCreateOptionsMenu('),
        ('(?<![\\w$])View\\ h1\\(', 'View onCreateView('),
        ('\\bsuper\\.h1\\(', 'super.onCreateView('),
        ('(?<![\\w$])void\\ i1\\(', 'void onDestroy('),
        ('\\bsuper\\.i1\\(', 'super.onDestroy('),
        ('(?<![\\w$])void\\ k1\\(', 'void onDestroyView('),
        ('\\bsuper\\.k1\\(', 'super.onDestroyView('),
        ('(?<![\\w$])void\\ l1\\(', 'void onDetach('),
        ('\\bsuper\\.l1\\(', 'super.onDetach('),
        ('(?<![\\w$])hostActivity\\.E1(?![\\w$])', 'hostActivity.getSupportActionBar'),
        ('(?<![\\w$])boolean\\ r1\\(', 'boolean onOptionsItemSelected('),
        ('\\bsuper\\.r1\\(', 'super.onOptionsItemSelected('),
        ('(?<![\\w$])void\\ t1\\(', 'void onPause('),
        ('\\bsuper\\.t1\\(', 'super.onPause('),
        ('(?<![\\w$])getSupportActionBar\\(\\)\\.D(?![\\w$])', 'getSupportActionBar().setTitle'),
        ('(?<![\\w$])getSupportActionBar\\(\\)\\.B(?![\\w$])', 'getSupportActionBar().setSubtitle'),
        ('(?<![\\w$.])x0\\(', 'getString('),
    ],
    'app/certs/CertificateChainCleaner.java': [
        ('\\.c\\(trustManager\\);', '.buildCertificateChainCleaner(trustManager);'),
    ],
    'app/compose/singletons/LifecycleDisposable.java': [
        ('(?<![\\w$])owner\\.j(?![\\w$])', 'owner.getLifecycle'),
        ('(?<![\\w$])getLifecycle\\(\\)\\.d(?![\\w$])', 'getLifecycle().removeObserver'),
    ],
    'app/compose/singletons/LifecycleObserverEffect.java': [
        ('(?<![\\w$])owner\\.j(?![\\w$])', 'owner.getLifecycle'),
        ('(?<![\\w$])getLifecycle\\(\\)\\.a(?![\\w$])', 'getLifecycle().addObserver'),
    ],
    'app/core/ActionBottomSheet.java': [
        ('(?<![\\w$])void\\ a1\\(', 'void onAttach('),
        ('\\bsuper\\.a1\\(', 'super.onAttach('),
        ('(?<![\\w$.])f0\\(\\s*\\)', 'getParentFragment()'),
        ('(?<![\\w$])View\\ h1\\(', 'View onCreateView('),
        ('\\bsuper\\.h1\\(', 'super.onCreateView('),
        ('(?<![\\w$])mBinding\\.v(?![\\w$])', 'mBinding.getRoot'),
        ('(?<![\\w$])void\\ C1\\(', 'void onViewCreated('),
        ('\\bsuper\\.C1\\(', 'super.onViewCreated('),
        ('(?<![\\w$.])J\\(\\s*\\)', 'getContext()'),
        ('(?<![\\w$])void\\ d1\\(', 'void onCreate('),
        ('\\bsuper\\.d1\\(', 'super.onCreate('),
        ('(?<![\\w$])void\\ l1\\(', 'void onDetach('),
        ('\\bsuper\\.l1\\(', 'super.onDetach('),
        ('(?<![\\w$])fragment\\.m2(?![\\w$])', 'fragment.setArguments'),
        ('(?<![\\w$.])a\\.setOnClickListener\\(', 'itemView.setOnClickListener('),
        ('(?<![\\w$])this\\$1\\.k(?![\\w$])', 'this$1.getAdapterPosition'),
        ('(?<![\\w$])this\\$0\\.G2(?![\\w$])', 'this$0.dismiss'),
        ('(?<![\\w$])void\\ w\\(', 'void onBindViewHolder('),
        ('\\bsuper\\.w\\(', 'super.onBindViewHolder('),
        ('(?<![\\w$])ItemViewHolder\\ y\\(', 'ItemViewHolder onCreateViewHolder('),
        ('\\bsuper\\.y\\(', 'super.onCreateViewHolder('),
        ('(?<![\\w$])int\\ i\\(', 'int getItemCount('),
        ('\\bsuper\\.i\\(', 'super.getItemCount('),
        ('(?<![\\w$.])H\\(\\)', 'getArguments()'),
        ('(?<![\\w$.])ActionBottomSheet\\.this\\.J\\(\\)', 'ActionBottomSheet.this.getContext()'),
        ('(?<![\\w$.])ActionBottomSheet\\.this\\.g2\\(\\)', 'ActionBottomSheet.this.requireContext()'),
        ('(?<![\\w$.])ActionBottomSheet\\.this\\.G2\\(\\)', 'ActionBottomSheet.this.dismiss()'),
    ],
    'app/core/CommunityMenuFragment.java': [
        ('(?<![\\w$])View\\ h1\\(', 'View onCreateView('),
        ('\\bsuper\\.h1\\(', 'super.onCreateView('),
        ('(?<![\\w$.])J\\(\\s*\\)', 'getContext()'),
        ('(?<![\\w$.])A\\(\\s*\\)', 'getActivity()'),
        ('(?<![\\w$.])H\\(\\s*\\)', 'getArguments()'),
        ('(?<![\\w$])this\\$1\\.m(?![\\w$])', 'this$1.getItemId'),
        ('(?<![\\w$])this\\$1\\.k(?![\\w$])', 'this$1.getAdapterPosition'),
        ('(?<![\\w$])this\\$0\\.G2(?![\\w$])', 'this$0.dismiss'),
        ('(?<![\\w$])fragment\\.m2(?![\\w$])', 'fragment.setArguments'),
        ('(?<![\\w$])menuAdapter\\.F(?![\\w$])', 'menuAdapter.setHasStableIds'),
        ('(?<![\\w$.])x0\\(', 'getString('),
    ],
    'app/core/EstimateRepository.java': [
        ('(?<![\\w$])accessCustomersLiveData\\(EstimateRepository\\.this\\)\\.m(?![\\w$])', 'accessCustomersLiveData(EstimateRepository.this).postValue'),
        ('(?<![\\w$])p\\.p(?![\\w$])', 'p.addSource'),
        ('(?<![\\w$])accessPricesLiveData\\(EstimateRepository\\.this\\)\\.m(?![\\w$])', 'accessPricesLiveData(EstimateRepository.this).postValue'),
    ],
    'app/core/FunctionObserver.java': [
        ('(?<![\\w$])void\\ d\\(', 'void onChanged('),
        ('\\bsuper\\.d\\(', 'super.onChanged('),
    ],
    'app/core/ItemCountSheet.java': [
        ('(?<![\\w$])sheet\\.m2(?![\\w$])', 'sheet.setArguments'),
        ('(?<![\\w$])void\\ d1\\(', 'void onCreate('),
        ('\\bsuper\\.d1\\(', 'super.onCreate('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'getArguments()'),
        ('(?<![\\w$])View\\ h1\\(', 'View onCreateView('),
        ('\\bsuper\\.h1\\(', 'super.onCreateView('),
        ('(?<![\\w$])void\\ C1\\(', 'void onViewCreated('),
        ('\\bsuper\\.C1\\(', 'super.onViewCreated('),
        ('(?<![\\w$.])J\\(\\s*\\)', 'getContext()'),
        ('(?<![\\w$])void\\ a1\\(', 'void onAttach('),
        ('\\bsuper\\.a1\\(', 'super.onAttach('),
        ('(?<![\\w$.])f0\\(\\s*\\)', 'getParentFragment()'),
        ('(?<![\\w$])void\\ l1\\(', 'void onDetach('),
        ('\\bsuper\\.l1\\(', 'super.onDetach('),
        ('(?<![\\w$])sheet\\.G2(?![\\w$])', 'sheet.dismiss'),
        ('(?<![\\w$])CountViewHolder\\ y\\(', 'CountViewHolder onCreateViewHolder('),
        ('\\bsuper\\.y\\(', 'super.onCreateViewHolder('),
        ('(?<![\\w$])void\\ w\\(', 'void onBindViewHolder('),
        ('\\bsuper\\.w\\(', 'super.onBindViewHolder('),
        ('(?<![\\w$])int\\ i\\(', 'int getItemCount('),
        ('\\bsuper\\.i\\(', 'super.getItemCount('),
        ('(?<![\\w$])holder\\.k(?![\\w$])', 'holder.getAdapterPosition'),
    ],
    'app/core/OrderOptionSheet.java': [
        ('(?<![\\w$])sheet\\.m2(?![\\w$])', 'sheet.setArguments'),
        ('(?<![\\w$])void\\ d1\\(', 'void onCreate('),
        ('\\bsuper\\.d1\\(', 'super.onCreate('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'getArguments()'),
        ('(?<![\\w$])View\\ h1\\(', 'View onCreateView('),
        ('\\bsuper\\.h1\\(', 'super.onCreateView('),
        ('(?<![\\w$])void\\ C1\\(', 'void onViewCreated('),
        ('\\bsuper\\.C1\\(', 'super.onViewCreated('),
        ('(?<![\\w$.])J\\(\\s*\\)', 'getContext()'),
        ('(?<![\\w$])void\\ a1\\(', 'void onAttach('),
        ('\\bsuper\\.a1\\(', 'super.onAttach('),
        ('(?<![\\w$.])f0\\(\\s*\\)', 'getParentFragment()'),
        ('(?<![\\w$])void\\ l1\\(', 'void onDetach('),
        ('\\bsuper\\.l1\\(', 'super.onDetach('),
        ('(?<![\\w$])sheet\\.G2(?![\\w$])', 'sheet.dismiss'),
        ('(?<![\\w$])OptionViewHolder\\ y\\(', 'OptionViewHolder onCreateViewHolder('),
        ('\\bsuper\\.y\\(', 'super.onCreateViewHolder('),
        ('(?<![\\w$])void\\ w\\(', 'void onBindViewHolder('),
        ('\\bsuper\\.w\\(', 'super.onBindViewHolder('),
        ('(?<![\\w$])int\\ i\\(', 'int getItemCount('),
        ('\\bsuper\\.i\\(', 'super.getItemCount('),
        ('(?<![\\w$])holder\\.k(?![\\w$])', 'holder.getAdapterPosition'),
    ],
    'app/core/PriceOptionSheet.java': [
        ('(?<![\\w$])sheet\\.m2(?![\\w$])', 'sheet.setArguments'),
        ('(?<![\\w$])void\\ d1\\(', 'void onCreate('),
        ('\\bsuper\\.d1\\(', 'super.onCreate('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'getArguments()'),
        ('(?<![\\w$])View\\ h1\\(', 'View onCreateView('),
        ('\\bsuper\\.h1\\(', 'super.onCreateView('),
        ('(?<![\\w$])void\\ C1\\(', 'void onViewCreated('),
        ('\\bsuper\\.C1\\(', 'super.onViewCreated('),
        ('(?<![\\w$.])J\\(\\s*\\)', 'getContext()'),
        ('(?<![\\w$])void\\ a1\\(', 'void onAttach('),
        ('\\bsuper\\.a1\\(', 'super.onAttach('),
        ('(?<![\\w$.])f0\\(\\s*\\)', 'getParentFragment()'),
        ('(?<![\\w$])void\\ l1\\(', 'void onDetach('),
        ('\\bsuper\\.l1\\(', 'super.onDetach('),
        ('(?<![\\w$])sheet\\.G2(?![\\w$])', 'sheet.dismiss'),
        ('(?<![\\w$])OptionViewHolder\\ y\\(', 'OptionViewHolder onCreateViewHolder('),
        ('\\bsuper\\.y\\(', 'super.onCreateViewHolder('),
        ('(?<![\\w$])void\\ w\\(', 'void onBindViewHolder('),
        ('\\bsuper\\.w\\(', 'super.onBindViewHolder('),
        ('(?<![\\w$])int\\ i\\(', 'int getItemCount('),
        ('\\bsuper\\.i\\(', 'super.getItemCount('),
        ('(?<![\\w$])holder\\.k(?![\\w$])', 'holder.getAdapterPosition'),
    ],
    'app/database/migrations/CategoryGroupBudgetMigration.java': [
        ('(?<![\\w$])database\\.v(?![\\w$])', 'database.execSQL'),
        ('(?<![\\w$])database\\.m(?![\\w$])', 'database.beginTransaction'),
        ('(?<![\\w$])database\\.V(?![\\w$])', 'database.setTransactionSuccessful'),
        ('(?<![\\w$])database\\.n0(?![\\w$])', 'database.endTransaction'),
    ],
    'app/database/migrations/CategoryIconMigration.java': [
        ('(?<![\\w$])database\\.v(?![\\w$])', 'database.execSQL'),
    ],
    'app/databinding/ActionButtonsBindingImpl.java': [
        ('(?<![\\w$.])J\\(root\\);', 'setRootTag(root);'),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
    ],
    'app/databinding/CallItemBinding2.java': [
        ('(?<![\\w$.])J\\(view\\);', 'setRootTag(view);'),
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
        ('(?<![\\w$])ViewDataBinding\\.u(?![\\w$])', 'ViewDataBinding.getColorFromResource'),
        ('(?<![\\w$.])f\\(BindingIds\\.listener', 'notifyPropertyChanged(BindingIds.listener'),
        ('(?<![\\w$.])f\\(BindingIds\\.item\\);', 'notifyPropertyChanged(BindingIds.item);'),
    ],
    'app/databinding/ContactCardBinding.java': [
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
    ],
    'app/databinding/EstimateEditBindingImpl.java': [
        ('(?<![\\w$.])J\\(root\\);', 'setRootTag(root);'),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
        ('(?<![\\w$.])f\\(BindingIds\\.viewMode', 'notifyPropertyChanged(BindingIds.viewMode'),
        ('(?<![\\w$.])f\\(BindingIds\\.estimate', 'notifyPropertyChanged(BindingIds.estimate'),
    ],
    'app/databinding/ExpandableListBinding2.java': [
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
    ],
    'app/databinding/ItemTitleBinding.java': [
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
    ],
    'app/databinding/ManufacturerItemBinding2.java': [
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
    ],
    'app/databinding/MeasurementItemBindingImpl.java': [
        ('(?<![\\w$.])J\\(root\\);', 'setRootTag(root);'),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
        ('(?<![\\w$.])f\\(BindingIds\\.measurem', 'notifyPropertyChanged(BindingIds.measurem'),
    ],
    'app/databinding/MenuItemLogsBindingImpl.java': [
        ('(?<![\\w$.])J\\(root\\);', 'setRootTag(root);'),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
        ('(?<![\\w$.])f\\(BindingIds\\.viewMode', 'notifyPropertyChanged(BindingIds.viewMode'),
        ('(?<![\\w$.])f\\(BindingIds\\.menuItem', 'notifyPropertyChanged(BindingIds.menuItem'),
    ],
    'app/databinding/NoteItemBinding3.java': [
        ('(?<![\\w$.])J\\(view\\);', 'setRootTag(view);'),
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
        ('(?<![\\w$.])f\\(BindingIds\\.listener', 'notifyPropertyChanged(BindingIds.listener'),
        ('(?<![\\w$.])f\\(BindingIds\\.note\\);', 'notifyPropertyChanged(BindingIds.note);'),
    ],
    'app/databinding/OfferItemBindingImpl.java': [
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
    ],
    'app/databinding/OrderDetailBinding3.java': [
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
    ],
    'app/databinding/PhotoItemBinding.java': [
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
    ],
    'app/databinding/PriceSummaryBinding.java': [
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
    ],
    'app/databinding/ProfileFormBinding2.java': [
        ('(?<![\\w$.])J\\(view\\);', 'setRootTag(view);'),
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
        ('(?<![\\w$.])f\\(BindingIds\\.item\\);', 'notifyPropertyChanged(BindingIds.item);'),
    ],
    'app/databinding/RecordingListBinding.java': [
        ('(?<![\\w$.])J\\(view\\);', 'setRootTag(view);'),
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
    ],
    'app/databinding/SwitchListBinding2.java': [
        ('(?<![\\w$.])J\\(view\\);', 'setRootTag(view);'),
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
        ('(?<![\\w$.])f\\(BindingIds\\.selected', 'notifyPropertyChanged(BindingIds.selected'),
    ],
    'app/databinding/TitleItemBinding.java': [
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
    ],
    'app/databinding/ToggleListBinding3.java': [
        ('(?<![\\w$.])J\\(view\\);', 'setRootTag(view);'),
        ('(?<![\\w$])void\\ n\\(', 'void executeBindings('),
        ('\\bsuper\\.n\\(', 'super.executeBindings('),
        ('(?<![\\w$])boolean\\ x\\(', 'boolean hasPendingBindings('),
        ('\\bsuper\\.x\\(', 'super.hasPendingBindings('),
        ('(?<![\\w$])void\\ z\\(', 'void invalidateAll('),
        ('\\bsuper\\.z\\(', 'super.invalidateAll('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'requestRebind()'),
        ('(?<![\\w$.])z\\(\\s*\\)', 'invalidateAll()'),
        ('(?<![\\w$.])f\\(BindingIds\\.selected', 'notifyPropertyChanged(BindingIds.selected'),
    ],
    'app/dealers/DealerListFragment.kt': [
        ('(?<![\\w$])supportActionBar!!\\.C(?![\\w$])', 'supportActionBar!!.setTitle'),
        ('binding!!\\.q\\(\\)', 'binding!!.executePendingBindings()'),
    ],
    'app/di3/AppModules.java': [
        ('(?<![\\w$])module\\.f(?![\\w$])', 'module.indexPrimaryType'),
        ('(?<![\\w$])module\\.e(?![\\w$])', 'module.get_createdAtStart'),
    ],
    'app/dialog/BaseFragment.java': [
        ('(?<![\\w$])void\\ k1\\(', 'void onDestroyView('),
        ('\\bsuper\\.k1\\(', 'super.onDestroyView('),
        ('(?<![\\w$.])this\\.A\\(\\)', 'this.getActivity()'),
        ('(?<![\\w$.])this\\.x0\\(', 'this.getString('),
        ('(?<![\\w$.])F0\\(\\)', 'getView()'),
        ('(?<![\\w$.])this\\.F0\\(\\)', 'this.getView()'),
    ],
    'app/dialog/MainDialogFragment.java': [
        ('(?<![\\w$.])A\\(\\s*\\)', 'getActivity()'),
        ('(?<![\\w$.])this\\.A\\(\\)', 'this.getActivity()'),
        ('(?<![\\w$.])this\\.H\\(\\)', 'this.getArguments()'),
        ('(?<![\\w$.])this\\.J\\(\\)', 'this.getContext()'),
        ('(?<![\\w$.])x0\\(', 'getString('),
        ('(?<![\\w$.])this\\.x0\\(', 'this.getString('),
        ('(?<![\\w$.])this\\.y0\\(', 'this.getString('),
        ('(?<![\\w$.])MainDialogFragment\\.this\\.y2\\(', 'MainDialogFragment.this.startActivity('),
    ],
    'app/drawing/events/KoinViewModelProvider.kt': [
        ('private val parameters: \\(\\) -> Any\\?,', 'private val parameters: () -> org.koin.core.parameter.ParametersHolder,'),
    ],
    'app/folders2/FoldersViewModel.kt': [
        ('(?<![\\w$])folders\\.p\\(', 'folders.addSource('),
        ('(?<![\\w$])folders\\.m\\(', 'folders.postValue('),
        ('(?<![\\w$])(fun\\s+(?:<[^>]*>\\s*)?)a(?=\\s*\\()', '\\1create'),
    ],
    'app/fragment/BaseBindingFragment.java': [
        ('(?<![\\w$.])J\\(\\s*\\)', 'getContext()'),
    ],
    'app/list/ItemAdapter.java': [
        ('(?<![\\w$])getBinding\\(\\)\\.q(?![\\w$])', 'getBinding().executePendingBindings'),
    ],
    'app/list2/DiffAdapter.java': [
        ('(?<![\\w$])this\\.t\\(0,\\ list\\.size\\(\\)\\);', 'this.notifyItemRangeInserted(0, list.size());'),
    ],
    'app/list2/ItemAdapter.java': [
        ('(?<![\\w$])binding\\.q(?![\\w$])', 'binding.executePendingBindings'),
    ],
    'app/measurement/edit/EstimateEditScreenKt.java': [
        ('(?<![\\w$])lifecycleOwner\\.j(?![\\w$])', 'lifecycleOwner.getLifecycle'),
        ('(?<![\\w$])getLifecycle\\(\\)\\.a(?![\\w$])', 'getLifecycle().addObserver'),
    ],
    'app/measurement/edit/LifecycleObserverRemover.java': [
        ('(?<![\\w$])\\$owner\\.j(?![\\w$])', '$owner.getLifecycle'),
        ('(?<![\\w$])getLifecycle\\(\\)\\.d(?![\\w$])', 'getLifecycle().removeObserver'),
    ],
    'app/menu2/MenuListFragment.kt': [
        ('binding!!\\.q\\(\\)', 'binding!!.executePendingBindings()'),
    ],
    'app/navigation/ComposeScreenViewModel.java': [
        ('(?<![\\w$])callRecordsState\\.o(?![\\w$])', 'callRecordsState.setValue'),
        ('(?<![\\w$])getEntitiesLiveData\\(\\)\\.m(?![\\w$])', 'getEntitiesLiveData().postValue'),
        ('(?<![\\w$])access\\$getTasksState\\(ComposeScreenViewModel\\.this\\)\\.o(?![\\w$])', 'access$getTasksState(ComposeScreenViewModel.this).setValue'),
        ('(?<![\\w$])access\\$getTasksState\\(ComposeScreenViewModel\\.this\\)\\.e(?![\\w$])', 'access$getTasksState(ComposeScreenViewModel.this).getValue'),
        ('(?<![\\w$])getTasksLiveData\\(\\)\\.e(?![\\w$])', 'getTasksLiveData().getValue'),
    ],
    'app/navigation3/NavigationToolbarDelegate.kt': [
        ('drawableWithDefault\\.a\\(\\)', 'drawableWithDefault.getProgress()'),
    ],
    'app/notes/ui/BaseListAdapter.java': [
        ('(?<![\\w$])int\\ e\\(', 'int getOldListSize('),
        ('\\bsuper\\.e\\(', 'super.getOldListSize('),
        ('(?<![\\w$])int\\ d\\(', 'int getNewListSize('),
        ('\\bsuper\\.d\\(', 'super.getNewListSize('),
        ('(?<![\\w$])boolean\\ a\\(', 'boolean areContentsTheSame('),
        ('\\bsuper\\.a\\(', 'super.areContentsTheSame('),
        ('(?<![\\w$])boolean\\ b\\(', 'boolean areItemsTheSame('),
        ('\\bsuper\\.b\\(', 'super.areItemsTheSame('),
        ('(?<![\\w$.])t\\(0,\\ newItems\\.size\\(\\)\\)', 'notifyItemRangeInserted(0, newItems.size())'),
    ],
    'app/notes/ui/FolderAdapter.java': [
        ('(?<![\\w$])binding\\.v(?![\\w$])', 'binding.getRoot'),
        ('(?<![\\w$])binding\\.q(?![\\w$])', 'binding.executePendingBindings'),
        ('(?<![\\w$.])t\\(0,\\ items\\.size\\(\\)\\);', 'notifyItemRangeInserted(0, items.size());'),
        ('(?<![\\w$.])n\\(\\s*\\)', 'notifyDataSetChanged()'),
    ],
    'app/notes/ui/LabelAdapter.java': [
        ('(?<![\\w$])int\\ e\\(', 'int getOldListSize('),
        ('\\bsuper\\.e\\(', 'super.getOldListSize('),
        ('(?<![\\w$])int\\ d\\(', 'int getNewListSize('),
        ('\\bsuper\\.d\\(', 'super.getNewListSize('),
        ('(?<![\\w$])boolean\\ a\\(', 'boolean areContentsTheSame('),
        ('\\bsuper\\.a\\(', 'super.areContentsTheSame('),
        ('(?<![\\w$])boolean\\ b\\(', 'boolean areItemsTheSame('),
        ('\\bsuper\\.b\\(', 'super.areItemsTheSame('),
        ('(?<![\\w$.])r\\(0,\\ items\\.size\\(\\)\\);', 'notifyItemRangeInserted(0, items.size());'),
    ],
    'app/notes/ui/LabelViewHolder.java': [
        ('(?<![\\w$])binding\\.v(?![\\w$])', 'binding.getRoot'),
        ('(?<![\\w$])binding\\.q(?![\\w$])', 'binding.executePendingBindings'),
    ],
    'app/notes/ui/NoteAdapter.java': [
        ('(?<![\\w$])binding\\.v(?![\\w$])', 'binding.getRoot'),
        ('(?<![\\w$])binding\\.q(?![\\w$])', 'binding.executePendingBindings'),
    ],
    'app/notes/ui/NoteThemedAdapter.java': [
        ('(?<![\\w$])binding\\.v(?![\\w$])', 'binding.getRoot'),
        ('(?<![\\w$])binding\\.q(?![\\w$])', 'binding.executePendingBindings'),
    ],
    'app/notification/ContextRecordingNotificationBuilder.java': [
        ('(?<![\\w$])notification\\.y(?![\\w$])', 'notification.setTicker'),
        ('\\.v\\(iconStatus\\)', '.setSmallIcon(iconStatus)'),
        ('\\.r\\(true\\)', '.setOngoing(true)'),
        ('\\.e\\(false\\)', '.setAutoCancel(false)'),
        ('\\.j\\(context\\.getString\\(R\\.stri', '.setContentTitle(context.getString(R.stri'),
        ('\\.i\\(msgNotify\\)', '.setContentText(msgNotify)'),
        ('\\.h\\(mainActivityPendingInten', '.setContentIntent(mainActivityPendingInten'),
    ],
    'app/notification/RecordingNotificationBuilder.java': [
        ('(?<![\\w$])notification\\.y(?![\\w$])', 'notification.setTicker'),
    ],
    'app/orders/OrderAdapter.java': [
        ('(?<![\\w$])int\\ e\\(', 'int getOldListSize('),
        ('\\bsuper\\.e\\(', 'super.getOldListSize('),
        ('(?<![\\w$])int\\ d\\(', 'int getNewListSize('),
        ('\\bsuper\\.d\\(', 'super.getNewListSize('),
        ('(?<![\\w$])boolean\\ a\\(', 'boolean areContentsTheSame('),
        ('\\bsuper\\.a\\(', 'super.areContentsTheSame('),
        ('(?<![\\w$])boolean\\ b\\(', 'boolean areItemsTheSame('),
        ('\\bsuper\\.b\\(', 'super.areItemsTheSame('),
        ('(?<![\\w$])binding\\.v(?![\\w$])', 'binding.getRoot'),
        ('(?<![\\w$])binding\\.q(?![\\w$])', 'binding.executePendingBindings'),
        ('(?<![\\w$.])t\\(0,\\ newOrders\\.size\\(\\)', 'notifyItemRangeInserted(0, newOrders.size()'),
    ],
    'app/platform/CleanupScheduler.java': [
        ('\\.a\\("cleanup"\\)\\)\\.b\\(\\);', '.addTag("cleanup")).b();'),
        ('\\.b\\(\\);', '.build();'),
        ('(?<![\\w$])cleanupWork\\.a(?![\\w$])', 'cleanupWork.getId'),
        ('(?<![\\w$])getInstance\\(\\)\\.a(?![\\w$])', 'getInstance().cancelAllWorkByTag'),
    ],
    'app/platform/DelegatingPreferenceActivity.java': [
        ('(?<![\\w$])getDelegate\\(\\)\\.t(?![\\w$])', 'getDelegate().installViewFactory'),
        ('(?<![\\w$])getDelegate\\(\\)\\.y(?![\\w$])', 'getDelegate().onCreate'),
        ('(?<![\\w$])getDelegate\\(\\)\\.A(?![\\w$])', 'getDelegate().onPostCreate'),
        ('(?<![\\w$])getDelegate\\(\\)\\.E(?![\\w$])', 'getDelegate().onStop'),
        ('(?<![\\w$])getDelegate\\(\\)\\.B(?![\\w$])', 'getDelegate().onPostResume'),
        ('(?<![\\w$])getDelegate\\(\\)\\.z(?![\\w$])', 'getDelegate().onDestroy'),
        ('(?<![\\w$])getDelegate\\(\\)\\.J(?![\\w$])', 'getDelegate().setContentView'),
        ('(?<![\\w$])getDelegate\\(\\)\\.L(?![\\w$])', 'getDelegate().setContentView'),
        ('(?<![\\w$])getDelegate\\(\\)\\.e(?![\\w$])', 'getDelegate().addContentView'),
        ('(?<![\\w$])getDelegate\\(\\)\\.s(?![\\w$])', 'getDelegate().getSupportActionBar'),
        ('(?<![\\w$])getDelegate\\(\\)\\.q(?![\\w$])', 'getDelegate().getMenuInflater'),
        ('(?<![\\w$])getDelegate\\(\\)\\.u(?![\\w$])', 'getDelegate().invalidateOptionsMenu'),
    ],
    'app/platform/ToastUtils.java': [
        ('(?<![\\w$])\\$this\\$showToast\\.g2(?![\\w$])', '$this$showToast.requireContext'),
    ],
    'app/prefs/SettingsBackStackListener.java': [
        ('(?<![\\w$])void\\ a\\(', 'void onBackStackChangeCommitted('),
        ('\\bsuper\\.a\\(', 'super.onBackStackChangeCommitted('),
        ('(?<![\\w$])void\\ b\\(', 'void onBackStackChangeStarted('),
        ('\\bsuper\\.b\\(', 'super.onBackStackChangeStarted('),
        ('(?<![\\w$])void\\ c\\(', 'void onBackStackChanged('),
        ('\\bsuper\\.c\\(', 'super.onBackStackChanged('),
    ],
    'app/price/PriceAdapter.java': [
        ('(?<![\\w$])binding\\.q(?![\\w$])', 'binding.executePendingBindings'),
    ],
    'app/price/PriceListAdapter.java': [
        ('(?<![\\w$])getBinding\\(\\)\\.q(?![\\w$])', 'getBinding().executePendingBindings'),
        ('(?<![\\w$])boolean\\ a\\(', 'boolean areContentsTheSame('),
        ('\\bsuper\\.a\\(', 'super.areContentsTheSame('),
        ('(?<![\\w$])boolean\\ b\\(', 'boolean areItemsTheSame('),
        ('\\bsuper\\.b\\(', 'super.areItemsTheSame('),
        ('(?<![\\w$])int\\ d\\(', 'int getNewListSize('),
        ('\\bsuper\\.d\\(', 'super.getNewListSize('),
        ('(?<![\\w$])int\\ e\\(', 'int getOldListSize('),
        ('\\bsuper\\.e\\(', 'super.getOldListSize('),
    ],
    'app/rallevo/RalleVoFragment.java': [
        ('(?<![\\w$])fragment\\.m2(?![\\w$])', 'fragment.setArguments'),
        ('(?<![\\w$])void\\ A1\\(', 'void onStart('),
        ('\\bsuper\\.A1\\(', 'super.onStart('),
        ('(?<![\\w$])void\\ B1\\(', 'void onStop('),
        ('\\bsuper\\.B1\\(', 'super.onStop('),
        ('(?<![\\w$.])L0\\(\\s*\\)', 'isAdded()'),
        ('(?<![\\w$.])F0\\(\\s*\\)', 'getView()'),
        ('(?<![\\w$])void\\ X0\\(', 'void onActivityCreated('),
        ('\\bsuper\\.X0\\(', 'super.onActivityCreated('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'getArguments()'),
        ('(?<![\\w$])void\\ Z0\\(', 'void onAttach('),
        ('\\bsuper\\.Z0\\(', 'super.onAttach('),
        ('(?<![\\w$.])A\\(\\s*\\)', 'getActivity()'),
        ('(?<![\\w$])void\\ d1\\(', 'void onCreate('),
        ('\\bsuper\\.d1\\(', 'super.onCreate('),
        ('(?<![\\w$])void\\ g1\\(', 'void onCreateOptionsMenu('),
        ('\\bsuper\\.g1\\(', 'super.onCreateOptionsMenu('),
        ('(?<![\\w$])View\\ h1\\(', 'View onCreateView('),
        ('\\bsuper\\.h1\\(', 'super.onCreateView('),
        ('(?<![\\w$])void\\ k1\\(', 'void onDestroyView('),
        ('\\bsuper\\.k1\\(', 'super.onDestroyView('),
        ('(?<![\\w$])void\\ l1\\(', 'void onDetach('),
        ('\\bsuper\\.l1\\(', 'super.onDetach('),
        ('(?<![\\w$])activity\\.E1(?![\\w$])', 'activity.getSupportActionBar'),
        ('(?<![\\w$])boolean\\ r1\\(', 'boolean onOptionsItemSelected('),
        ('\\bsuper\\.r1\\(', 'super.onOptionsItemSelected('),
        ('(?<![\\w$])getSupportActionBar\\(\\)\\.D(?![\\w$])', 'getSupportActionBar().setTitle'),
        ('(?<![\\w$])getSupportActionBar\\(\\)\\.B(?![\\w$])', 'getSupportActionBar().setSubtitle'),
        ('(?<![\\w$.])x0\\(', 'getString('),
    ],
    'app/rallevo/VoiceRecordsFragment.java': [
        ('(?<![\\w$])fragment\\.m2(?![\\w$])', 'fragment.setArguments'),
        ('(?<![\\w$])boolean\\ S\\(', 'boolean onQueryTextSubmit('),
        ('\\bsuper\\.S\\(', 'super.onQueryTextSubmit('),
        ('(?<![\\w$])void\\ X0\\(', 'void onActivityCreated('),
        ('\\bsuper\\.X0\\(', 'super.onActivityCreated('),
        ('(?<![\\w$.])c2\\(listView\\);', 'registerForContextMenu(listView);'),
        ('(?<![\\w$.])L0\\(\\s*\\)', 'isAdded()'),
        ('(?<![\\w$.])S0\\(\\s*\\)', 'isResumed()'),
        ('(?<![\\w$])void\\ Z0\\(', 'void onAttach('),
        ('\\bsuper\\.Z0\\(', 'super.onAttach('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'getArguments()'),
        ('(?<![\\w$.])A\\(\\s*\\)', 'getActivity()'),
        ('(?<![\\w$.])U0\\(\\s*\\)', 'isVisible()'),
        ('(?<![\\w$])boolean\\ c1\\(', 'boolean onContextItemSelected('),
        ('\\bsuper\\.c1\\(', 'super.onContextItemSelected('),
        ('(?<![\\w$.])y2\\(shareChooserIntent\\)', 'startActivity(shareChooserIntent)'),
        ('(?<![\\w$])void\\ d1\\(', 'void onCreate('),
        ('\\bsuper\\.d1\\(', 'super.onCreate('),
        ('(?<![\\w$])boolean\\ g0\\(', 'boolean onQueryTextChange('),
        ('\\bsuper\\.g0\\(', 'super.onQueryTextChange('),
        ('(?<![\\w$])View\\ h1\\(', 'View onCreateView('),
        ('\\bsuper\\.h1\\(', 'super.onCreateView('),
        ('(?<![\\w$])void\\ i1\\(', 'void onDestroy('),
        ('\\bsuper\\.i1\\(', 'super.onDestroy('),
        ('(?<![\\w$])void\\ k1\\(', 'void onDestroyView('),
        ('\\bsuper\\.k1\\(', 'super.onDestroyView('),
        ('(?<![\\w$])void\\ l1\\(', 'void onDetach('),
        ('\\bsuper\\.l1\\(', 'super.onDetach('),
        ('(?<![\\w$])void\\ g1\\(', 'void onCreateOptionsMenu('),
        ('\\bsuper\\.g1\\(', 'super.onCreateOptionsMenu('),
        ('(?<![\\w$])boolean\\ r1\\(', 'boolean onOptionsItemSelected('),
        ('\\bsuper\\.r1\\(', 'super.onOptionsItemSelected('),
        ('(?<![\\w$])void\\ z1\\(', 'void onSaveInstanceState('),
        ('\\bsuper\\.z1\\(', 'super.onSaveInstanceState('),
        ('(?<![\\w$.])x0\\(', 'getString('),
    ],
    'app/settings/SettingsListener.java': [
        ('(?<![\\w$])void\\ a\\(', 'void onBackStackChangeCommitted('),
        ('\\bsuper\\.a\\(', 'super.onBackStackChangeCommitted('),
        ('(?<![\\w$])void\\ b\\(', 'void onBackStackChangeStarted('),
        ('\\bsuper\\.b\\(', 'super.onBackStackChangeStarted('),
        ('(?<![\\w$])void\\ c\\(', 'void onBackStackChanged('),
        ('\\bsuper\\.c\\(', 'super.onBackStackChanged('),
    ],
    'app/share/ShareSheet.kt': [
        ('(?<![\\w$.])f0\\(\\)', 'getParentFragment()'),
    ],
    'app/tips/TipsOfDayAdapter.java': [
        ('(?<![\\w$])int\\ e\\(', 'int getOldListSize('),
        ('\\bsuper\\.e\\(', 'super.getOldListSize('),
        ('(?<![\\w$])int\\ d\\(', 'int getNewListSize('),
        ('\\bsuper\\.d\\(', 'super.getNewListSize('),
        ('(?<![\\w$])boolean\\ b\\(', 'boolean areItemsTheSame('),
        ('\\bsuper\\.b\\(', 'super.areItemsTheSame('),
        ('(?<![\\w$])boolean\\ a\\(', 'boolean areContentsTheSame('),
        ('\\bsuper\\.a\\(', 'super.areContentsTheSame('),
    ],
    'app/tips/TipsOfDayListFragment.kt': [
        ('(?<![\\w$])fun X0(?=\\s*\\()', 'fun onActivityCreated'),
        ('(?<![\\w$])super\\.X0(?![\\w$])', 'super.onActivityCreated'),
        ('(?<![\\w$.])o2(?=\\()', 'setHasOptionsMenu'),
        ('(?<![\\w$])supportActionBar!!\\.r(?![\\w$])', 'supportActionBar!!.setDisplayHomeAsUpEnabled'),
        ('(?<![\\w$])supportActionBar!!\\.C(?![\\w$])', 'supportActionBar!!.setTitle'),
    ],
    'app/ui/clickable/ItemClickAdapter.java': [
        ('(?<![\\w$])void\\ B\\(', 'void onSwiped('),
        ('\\bsuper\\.B\\(', 'super.onSwiped('),
    ],
    'app/ui/summary/ItemListAdapter.java': [
        ('(?<![\\w$])getBinding\\(\\)\\.q(?![\\w$])', 'getBinding().executePendingBindings'),
    ],
    'app/ui3/PermissionDialogFragment.java': [
        ('(?<![\\w$])fragment\\.G2(?![\\w$])', 'fragment.dismiss'),
        ('(?<![\\w$.])f2\\(\\s*\\)', 'requireArguments()'),
        ('(?<![\\w$.])g2\\(\\s*\\)', 'requireContext()'),
        ('(?<![\\w$])builder\\.r(?![\\w$])', 'builder.setTitle'),
        ('(?<![\\w$])setTitle\\(StringRes\\.rate_dialog_title\\)\\.g(?![\\w$])', 'setTitle(StringRes.rate_dialog_title).setMessage'),
        ('(?<![\\w$])setMessage\\(Html\\.fromHtml\\(getString\\(StringRes\\.rate_dialog_message,\\ 30\\)\\)\\)\\.n(?![\\w$])', 'setMessage(Html.fromHtml(getString(StringRes.rate_dialog_message, 30))).setPositiveButton'),
        ('(?<![\\w$])setPositiveButton\\(StringRes\\.rate_dialog_rate,\\ rateListener\\)\\.i(?![\\w$])', 'setPositiveButton(StringRes.rate_dialog_rate, rateListener).setNegativeButton'),
        ('(?<![\\w$])setNegativeButton\\(StringRes\\.rate_dialog_no,\\ declineListener\\)\\.k(?![\\w$])', 'setNegativeButton(StringRes.rate_dialog_no, declineListener).setNeutralButton'),
    ],
    'app/ui3/SwipeActionCallback.java': [
        ('(?<![\\w$])void\\ u\\(', 'void onChildDraw('),
        ('\\bsuper\\.u\\(', 'super.onChildDraw('),
        ('(?<![\\w$])viewHolder\\.k(?![\\w$])', 'viewHolder.getAdapterPosition'),
        ('(?<![\\w$])boolean\\ y\\(', 'boolean onMove('),
        ('\\bsuper\\.y\\(', 'super.onMove('),
    ],
    'app/ui4/UiHelper.kt': [
        ('\\.S2\\(supportFragmentMana', '.show(supportFragmentMana'),
        ('\\.S2\\(activity\\.supportFra', '.show(activity.supportFra'),
        ('(?<![\\w$])dialog\\.u\\(', 'dialog.title('),
        ('(?<![\\w$])dialog\\.d\\(hint,', 'dialog.input(hint,'),
        ('(?m)^(import com\\.afollestad\\.materialdialogs\\.MaterialDialog)$(?!\\nimport com\\.afollestad\\.materialdialogs\\.input\\.input)', '\\1\\nimport com.afollestad.materialdialogs.input.input'),
    ],
    'app/ui5/InfoFragment.java': [
        ('(?<![\\w$])void\\ d1\\(', 'void onCreate('),
        ('\\bsuper\\.d1\\(', 'super.onCreate('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'getArguments()'),
        ('(?<![\\w$])void\\ l1\\(', 'void onDetach('),
        ('\\bsuper\\.l1\\(', 'super.onDetach('),
        ('(?<![\\w$.])x0\\(', 'getString('),
    ],
    'app/viewmodel2/CustomerListViewModel.java': [
        ('(?<![\\w$])T\\ a\\(', 'T create('),
        ('\\bsuper\\.a\\(', 'super.create('),
        ('(?<![\\w$])getMutableCustomers\\(CustomerListViewModel\\.this\\)\\.o(?![\\w$])', 'getMutableCustomers(CustomerListViewModel.this).setValue'),
        ('(?<![\\w$])customers\\.o(?![\\w$])', 'customers.setValue'),
        ('(?<![\\w$])customers\\.p(?![\\w$])', 'customers.addSource'),
    ],
    'app/viewmodel2/CustomerViewModel.java': [
        ('(?<![\\w$])T\\ a\\(', 'T create('),
        ('\\bsuper\\.a\\(', 'super.create('),
    ],
    'app/viewmodel2/DealerListViewModel.java': [
        ('(?<![\\w$])T\\ a\\(', 'T create('),
        ('\\bsuper\\.a\\(', 'super.create('),
        ('(?<![\\w$])getMutableLiveData\\(\\)\\.m(?![\\w$])', 'getMutableLiveData().postValue'),
        ('(?<![\\w$])next\\.i\\(\\)', 'next.getId()'),
        ('(?<![\\w$])next\\.g\\(\\)', 'next.getData()'),
        ('(?<![\\w$])next\\.p\\(', 'next.toObject('),
        ('(?<![\\w$])this\\$0\\.i\\(\\)', 'this$0.getApplication()'),
    ],
    'app/viewmodel2/EstimateListViewModel.java': [
        ('(?<![\\w$])T\\ a\\(', 'T create('),
        ('\\bsuper\\.a\\(', 'super.create('),
        ('(?<![\\w$])observableMeasurement\\.h(?![\\w$])', 'observableMeasurement.set'),
    ],
    'app/viewmodel2/EstimateViewModel.java': [
        ('(?<![\\w$])T\\ a\\(', 'T create('),
        ('\\bsuper\\.a\\(', 'super.create('),
    ],
    'app/viewmodel2/FunctionObserver.java': [
        ('(?<![\\w$])void\\ d\\(', 'void onChanged('),
        ('\\bsuper\\.d\\(', 'super.onChanged('),
    ],
    'app/viewmodel2/ManufacturerListViewModel.java': [
        ('(?<![\\w$])getMutableLiveData\\(\\)\\.m(?![\\w$])', 'getMutableLiveData().postValue'),
        ('(?<![\\w$])next\\.i\\(\\)', 'next.getId()'),
        ('(?<![\\w$])next\\.g\\(\\)', 'next.getData()'),
        ('(?<![\\w$])next\\.p\\(', 'next.toObject('),
        ('(?<![\\w$])this\\$0\\.i\\(\\)', 'this$0.getApplication()'),
    ],
    'app/viewmodel2/ManufacturerViewModel.java': [
        ('(?<![\\w$])T\\ a\\(', 'T create('),
        ('\\bsuper\\.a\\(', 'super.create('),
    ],
    'app/viewmodel2/MeasurementViewModel.java': [
        ('(?<![\\w$])T\\ a\\(', 'T create('),
        ('\\bsuper\\.a\\(', 'super.create('),
        ('(?<![\\w$])observableMeasurement\\.h(?![\\w$])', 'observableMeasurement.set'),
    ],
    'app/viewmodel5/FilterViewModel.java': [
        ('(?<![\\w$])totalLiveData\\.o(?![\\w$])', 'totalLiveData.setValue'),
        ('(?<![\\w$])getAccountsLiveData\\(\\)\\.m(?![\\w$])', 'getAccountsLiveData().postValue'),
        ('(?<![\\w$])source\\.o(?![\\w$])', 'source.setValue'),
        ('(?<![\\w$])source\\.e(?![\\w$])', 'source.getValue'),
        ('(?<![\\w$])filterSource\\.e(?![\\w$])', 'filterSource.getValue'),
        ('(?<![\\w$])filterSource\\.o(?![\\w$])', 'filterSource.setValue'),
        ('(?<![\\w$])Transformations\\.a(?![\\w$])', 'Transformations.map'),
        ('(?<![\\w$])source\\.m(?![\\w$])', 'source.postValue'),
    ],
    'catalogs/CatalogsViewModel.kt': [
        ('currentUser\\?\\.d0\\(\\)', 'currentUser?.uid'),
        ('com\\.google\\.firebase\\.storage\\.FirebaseStorage\\.f\\(\\)', 'com.google.firebase.storage.FirebaseStorage.getInstance()'),
        ('storege\\.l\\(\\)', 'storege.reference'),
        ('(?<![\\w$])(ref|\\))\\.a\\(', '\\1.child('),
        ('(?m)^(\\s*)\\.a\\(', '\\1.child('),
        ('(?<![\\w$])(spaceRef|pricesForDilers)\\.j\\((\\w+)\\)', '\\1.getFile(\\2)'),
    ],
    'catalogs/SwipeIconDecoration.java': [
        ('(?<![\\w$])viewHolder\\.k(?![\\w$])', 'viewHolder.getAdapterPosition'),
    ],
    'com/BraleMex/ExceptionsActivity.java': [
        ('(?<![\\w$])actionMode\\.c(?![\\w$])', 'actionMode.finish'),
        ('(?<![\\w$.])P1\\(actionModeCallback\\)', 'startSupportActionMode(actionModeCallback)'),
        ('(?<![\\w$])actionMode\\.r(?![\\w$])', 'actionMode.setTitle'),
        ('(?<![\\w$])boolean\\ S\\(', 'boolean onQueryTextSubmit('),
        ('\\bsuper\\.S\\(', 'super.onQueryTextSubmit('),
        ('(?<![\\w$])boolean\\ Z\\(', 'boolean onCreateActionMode('),
        ('\\bsuper\\.Z\\(', 'super.onCreateActionMode('),
        ('(?<![\\w$])boolean\\ g0\\(', 'boolean onQueryTextChange('),
        ('\\bsuper\\.g0\\(', 'super.onQueryTextChange('),
        ('(?<![\\w$])boolean\\ m0\\(', 'boolean onPrepareActionMode('),
        ('\\bsuper\\.m0\\(', 'super.onPrepareActionMode('),
        ('(?<![\\w$])getSupportLoaderManager\\(\\)\\.d(?![\\w$])', 'getSupportLoaderManager().initLoader'),
        ('(?<![\\w$])getSupportLoaderManager\\(\\)\\.f(?![\\w$])', 'getSupportLoaderManager().restartLoader'),
        ('(?<![\\w$])actionBar\\.z(?![\\w$])', 'actionBar.setNavigationMode'),
        ('(?<![\\w$])actionBar\\.r(?![\\w$])', 'actionBar.setDisplayHomeAsUpEnabled'),
        ('(?<![\\w$])actionBar\\.s(?![\\w$])', 'actionBar.setDisplayShowHomeEnabled'),
        ('(?<![\\w$])actionBar\\.t(?![\\w$])', 'actionBar.setDisplayShowTitleEnabled'),
        ('(?<![\\w$])actionBar\\.u(?![\\w$])', 'actionBar.setDisplayUseLogoEnabled'),
    ],
    'com/BraleMex/ListExceptionsFragment.java': [
        ('(?<![\\w$])void\\ H\\(', 'void onCanceled('),
        ('\\bsuper\\.H\\(', 'super.onCanceled('),
        ('(?<![\\w$])void\\ r\\(', 'void onReset('),
        ('\\bsuper\\.r\\(', 'super.onReset('),
        ('(?<![\\w$])void\\ s\\(', 'void onStartLoading('),
        ('\\bsuper\\.s\\(', 'super.onStartLoading('),
        ('(?<![\\w$])fragment\\.U0(?![\\w$])', 'fragment.isVisible'),
        ('(?<![\\w$])fragment\\.F2(?![\\w$])', 'fragment.getListView'),
        ('(?<![\\w$])fragment\\.J2(?![\\w$])', 'fragment.setListShown'),
        ('(?<![\\w$])void\\ t\\(', 'void onStopLoading('),
        ('\\bsuper\\.t\\(', 'super.onStopLoading('),
        ('(?<![\\w$.])J2\\(true\\);', 'setListShown(true);'),
        ('(?<![\\w$])void\\ X0\\(', 'void onActivityCreated('),
        ('\\bsuper\\.X0\\(', 'super.onActivityCreated('),
        ('(?<![\\w$.])J2\\(false\\);', 'setListShown(false);'),
        ('(?<![\\w$.])F2\\(\\s*\\)', 'getListView()'),
        ('(?<![\\w$.])x0\\(', 'getString('),
    ],
    'com/BraleMex/MainActivity.java': [
        ('(?<![\\w$])actionMode\\.c(?![\\w$])', 'actionMode.finish'),
        ('(?<![\\w$])actionMode\\.r(?![\\w$])', 'actionMode.setTitle'),
        ('(?<![\\w$])actionMode\\.o(?![\\w$])', 'actionMode.setSubtitle'),
        ('(?<![\\w$])actionBar\\.D(?![\\w$])', 'actionBar.setTitle'),
        ('(?<![\\w$])actionBar\\.B(?![\\w$])', 'actionBar.setSubtitle'),
        ('(?<![\\w$])boolean\\ Z\\(', 'boolean onCreateActionMode('),
        ('\\bsuper\\.Z\\(', 'super.onCreateActionMode('),
        ('(?<![\\w$])boolean\\ m0\\(', 'boolean onPrepareActionMode('),
        ('\\bsuper\\.m0\\(', 'super.onPrepareActionMode('),
        ('(?<![\\w$])boolean\\ g0\\(', 'boolean onQueryTextChange('),
        ('\\bsuper\\.g0\\(', 'super.onQueryTextChange('),
        ('(?<![\\w$])boolean\\ S\\(', 'boolean onQueryTextSubmit('),
        ('\\bsuper\\.S\\(', 'super.onQueryTextSubmit('),
        ('(?<![\\w$])void\\ B0\\(', 'void onPageSelected('),
        ('\\bsuper\\.B0\\(', 'super.onPageSelected('),
        ('(?<![\\w$])searchView\\.L(?![\\w$])', 'searchView.isIconified'),
        ('(?<![\\w$])searchView\\.f(?![\\w$])', 'searchView.onActionViewCollapsed'),
        ('(?<![\\w$])void\\ x0\\(', 'void onPageScrollStateChanged('),
        ('\\bsuper\\.x0\\(', 'super.onPageScrollStateChanged('),
        ('(?<![\\w$])dialog\\.m2(?![\\w$])', 'dialog.setArguments'),
        ('(?<![\\w$])dialog\\.S2(?![\\w$])', 'dialog.show'),
        ('(?<![\\w$])actionBar\\.z(?![\\w$])', 'actionBar.setNavigationMode'),
        ('(?<![\\w$])actionBar\\.r(?![\\w$])', 'actionBar.setDisplayHomeAsUpEnabled'),
        ('(?<![\\w$])actionBar\\.s(?![\\w$])', 'actionBar.setDisplayShowHomeEnabled'),
        ('(?<![\\w$])actionBar\\.t(?![\\w$])', 'actionBar.setDisplayShowTitleEnabled'),
        ('(?<![\\w$])actionBar\\.u(?![\\w$])', 'actionBar.setDisplayUseLogoEnabled'),
    ],
    'com/PelvoVia/General/Activity/CalibrationSensorShake.java': [
        ('(?<![\\w$])actionBar\\.r(?![\\w$])', 'actionBar.setDisplayHomeAsUpEnabled'),
        ('(?<![\\w$])actionBar\\.y(?![\\w$])', 'actionBar.setHomeButtonEnabled'),
    ],
    'com/PelvoVia/General/Activity/DescriptionSettingsActivity.java': [
        ('(?<![\\w$])actionBar\\.r(?![\\w$])', 'actionBar.setDisplayHomeAsUpEnabled'),
        ('(?<![\\w$])actionBar\\.s(?![\\w$])', 'actionBar.setDisplayShowHomeEnabled'),
        ('(?<![\\w$])actionBar\\.t(?![\\w$])', 'actionBar.setDisplayShowTitleEnabled'),
        ('(?<![\\w$])actionBar\\.u(?![\\w$])', 'actionBar.setDisplayUseLogoEnabled'),
    ],
    'com/PelvoVia/General/Activity/ErrorActivity.java': [
        ('(?<![\\w$])actionBar\\.r(?![\\w$])', 'actionBar.setDisplayHomeAsUpEnabled'),
        ('(?<![\\w$])actionBar\\.y(?![\\w$])', 'actionBar.setHomeButtonEnabled'),
        ('(?<![\\w$])actionBar\\.D(?![\\w$])', 'actionBar.setTitle'),
    ],
    'com/PelvoVia/General/Service/PlayerService.java': [
        ('(?<![\\w$])builder\\.r(?![\\w$])', 'builder.setOngoing'),
        ('(?<![\\w$])builder\\.e(?![\\w$])', 'builder.setAutoCancel'),
    ],
    'com/PelvoVia/General/Service/deprecated/CheckingRecLicenseService.java': [
        ('\\(\\(DocumentSnapshot\\)\\ result\\)\\.k\\(', '((DocumentSnapshot) result).getLong('),
        ('\\(\\(DocumentSnapshot\\)\\ result2\\)\\.n\\(', '((DocumentSnapshot) result2).getString('),
    ],
    'com/PelvoVia/General/Service/deprecated/SyncGoogleDriveIService.java': [
        ('(?<![\\w$])notificationBuilder\\.j(?![\\w$])', 'notificationBuilder.setContentTitle'),
        ('(?<![\\w$])notificationBuilder\\.i(?![\\w$])', 'notificationBuilder.setContentText'),
        ('(?<![\\w$])notificationBuilder\\.b(?![\\w$])', 'notificationBuilder.build'),
        ('(?<![\\w$])notificationBuilder\\.n(?![\\w$])', 'notificationBuilder.setLargeIcon'),
        ('(?<![\\w$])connectionResult\\.W(?![\\w$])', 'connectionResult.getErrorCode'),
        ('\\.t\\(100,\\ getProgressPercent\\(', '.setProgress(100, getProgressPercent('),
        ('(?<![\\w$])setContentText\\(null\\)\\.t(?![\\w$])', 'setContentText(null).setProgress'),
        ('\\.v\\(2131231253\\)', '.setSmallIcon(2131231253)'),
        ('\\.j\\(syncMessage\\)', '.setContentTitle(syncMessage)'),
        ('\\.h\\(startPendingIntent\\);', '.setContentIntent(startPendingIntent);'),
    ],
    'com/PelvoVia/General/workers/CheckingRecLicenseWorker.java': [
        ('\\(\\(DocumentSnapshot\\)\\ result\\)\\.k\\(', '((DocumentSnapshot) result).getLong('),
        ('\\(\\(DocumentSnapshot\\)\\ result2\\)\\.n\\(', '((DocumentSnapshot) result2).getString('),
    ],
    'com/PelvoVia/General/workers/CleanupWorker.java': [
        ('(?<![\\w$])recordBuilder\\.e(?![\\w$])', 'recordBuilder.setAutoCancel'),
        ('(?<![\\w$])recordBuilder\\.i(?![\\w$])', 'recordBuilder.setContentText'),
        ('(?<![\\w$])recordBuilder\\.y(?![\\w$])', 'recordBuilder.setTicker'),
        ('(?<![\\w$])recordBuilder\\.b(?![\\w$])', 'recordBuilder.build'),
        ('(?<![\\w$])recordBuilder\\.x(?![\\w$])', 'recordBuilder.setStyle'),
    ],
    'com/PelvoVia/VoiceRecorder/Activity/VREditActivity.java': [
        ('(?<![\\w$])actionBar\\.r(?![\\w$])', 'actionBar.setDisplayHomeAsUpEnabled'),
        ('(?<![\\w$])actionBar\\.y(?![\\w$])', 'actionBar.setHomeButtonEnabled'),
        ('(?<![\\w$])getSupportFragmentManager\\(\\)\\.o(?![\\w$])', 'getSupportFragmentManager().beginTransaction'),
        ('(?<![\\w$])getSupportFragmentManager\\(\\)\\.h0(?![\\w$])', 'getSupportFragmentManager().findFragmentById'),
        ('(?<![\\w$])mEditFragment\\.o2(?![\\w$])', 'mEditFragment.setHasOptionsMenu'),
        ('(?<![\\w$])beginTransaction\\(\\)\\.b(?![\\w$])', 'beginTransaction().add'),
    ],
    'com/PelvoVia/license/LicenseService.kt': [
        ('builder\\.r\\(true\\)', 'builder.setOngoing(true)'),
        ('builder\\.e\\(true\\)', 'builder.setAutoCancel(true)'),
        ('builder\\.v\\(R\\.drawable\\.ic_sale\\)\\.j\\(getString\\(R\\.string\\.title_sale\\)\\)\\.i\\(getString\\(R\\.string\\.txt_Sale\\)\\)\\.h\\(openPendingIntent\\)', 'builder.setSmallIcon(R.drawable.ic_sale).setContentTitle(getString(R.string.title_sale)).setContentText(getString(R.string.txt_Sale)).setContentIntent(openPendingIntent)'),
    ],
    'com/PelvoVia/license/OfferActivityNew.kt': [
        ('(?<![\\w$])supportActionBar\\?\\.D(?![\\w$])', 'supportActionBar?.setTitle'),
        ('(?<![\\w$])supportActionBar\\?\\.r(?![\\w$])', 'supportActionBar?.setDisplayHomeAsUpEnabled'),
        ('(?<![\\w$])supportActionBar\\?\\.y(?![\\w$])', 'supportActionBar?.setHomeButtonEnabled'),
    ],
    'estimate/EstimateListFragment.kt': [
        ('(?<![\\w$.])o2(?=\\()', 'setHasOptionsMenu'),
        ('(?<![\\w$])measurement\\.i(?![\\w$])', 'measurement.observe'),
        ('(?<![\\w$])estimates\\.i(?![\\w$])', 'estimates.observe'),
        ('(?<![\\w$])fun B1(?=\\s*\\()', 'fun onStop'),
        ('(?<![\\w$])super\\.B1(?![\\w$])', 'super.onStop'),
        ('(?<![\\w$])fun X0(?=\\s*\\()', 'fun onActivityCreated'),
        ('(?<![\\w$])super\\.X0(?![\\w$])', 'super.onActivityCreated'),
        ('(?<![\\w$])fun d1(?=\\s*\\()', 'fun onCreate'),
        ('(?<![\\w$])super\\.d1(?![\\w$])', 'super.onCreate'),
        ('(?<![\\w$])fun l1(?=\\s*\\()', 'fun onDetach'),
        ('(?<![\\w$])super\\.l1(?![\\w$])', 'super.onDetach'),
        ('(?<![\\w$])fun r1(?=\\s*\\()', 'fun onOptionsItemSelected'),
        ('(?<![\\w$])super\\.r1(?![\\w$])', 'super.onOptionsItemSelected'),
        ('observableMeasurement\\.g\\(\\)', 'observableMeasurement.get()'),
        ('(?<![\\w$.])f0(?=\\()', 'getParentFragment'),
    ],
    'fragments/ItemDetailFragment.java': [
        ('(?<![\\w$])itemDetailFragment\\.m2(?![\\w$])', 'itemDetailFragment.setArguments'),
        ('(?<![\\w$])void\\ d1\\(', 'void onCreate('),
        ('\\bsuper\\.d1\\(', 'super.onCreate('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'getArguments()'),
        ('(?<![\\w$])View\\ h1\\(', 'View onCreateView('),
        ('\\bsuper\\.h1\\(', 'super.onCreateView('),
    ],
    'fragments/ItemEditFragment.java': [
        ('(?<![\\w$])itemEditFragment\\.m2(?![\\w$])', 'itemEditFragment.setArguments'),
        ('(?<![\\w$])void\\ d1\\(', 'void onCreate('),
        ('\\bsuper\\.d1\\(', 'super.onCreate('),
        ('(?<![\\w$.])H\\(\\s*\\)', 'getArguments()'),
        ('(?<![\\w$])View\\ h1\\(', 'View onCreateView('),
        ('\\bsuper\\.h1\\(', 'super.onCreateView('),
    ],
    'headers/HeadersReader.java': [
        ('(?<![\\w$])headers\\.e(?![\\w$])', 'headers.build'),
        ('(?<![\\w$])headers\\.b(?![\\w$])', 'headers.addLenient$okhttp'),
        ('(?<![\\w$])source\\.T(?![\\w$])', 'source.readUtf8LineStrict'),
    ],
    'lx/a_2.java': [
        ('(?<![\\w$])beanDefinition\\.e(?![\\w$])', 'beanDefinition.getSecondaryTypes'),
        ('(?<![\\w$])beanDefinition\\.f(?![\\w$])', 'beanDefinition.setSecondaryTypes'),
    ],
    'net/pelrelin/money/infrastructure/local/db/room/MoneyDatabase.java': [
        ('(?<![\\w$])databaseCreated\\.m(?![\\w$])', 'databaseCreated.postValue'),
    ],
    'net/pelrelin/money/infrastructure/remote/services/pelrelin/ApiHelper.kt': [
        ('GsonConverterFactory\\.d\\(\\)', 'GsonConverterFactory.create()'),
    ],
    'net/pelrelin/money/presentation/ui/MainActivity.kt': [
        ('(?m)^import cb\\.b_2$', 'import com.afollestad.materialdialogs.list.checkItems'),
        ('(?<![\\w$.])b_2\\.a\\((\\w+), (\\w+)\\)', '\\1.checkItems(\\2)'),
    ],
    'net/pelrelin/money/presentation/ui/account/AccountEditActivity.java': [
        ('(?<![\\w$.])O1\\(\\(Toolbar\\)\\ findViewB', 'setSupportActionBar((Toolbar) findViewB'),
        ('(?<![\\w$.])E1\\(\\s*\\)', 'getSupportActionBar()'),
        ('(?<![\\w$])supportActionBar\\.r(?![\\w$])', 'supportActionBar.setDisplayHomeAsUpEnabled'),
        ('(?<![\\w$.])s1\\(\\s*\\)', 'getSupportFragmentManager()'),
        ('(?<![\\w$])getSupportFragmentManager\\(\\)\\.o(?![\\w$])', 'getSupportFragmentManager().beginTransaction'),
    ],
    'net/pelrelin/money/presentation/ui/account/AccountsFunctionObserver.java': [
        ('(?<![\\w$])void\\ d\\(', 'void onChanged('),
        ('\\bsuper\\.d\\(', 'super.onChanged('),
    ],
    'net/pelrelin/money/presentation/ui/account/AccountsViewModel.java': [
        ('(?<![\\w$])accountsState\\.o(?![\\w$])', 'accountsState.setValue'),
        ('(?<![\\w$])infoMessageSource\\.o(?![\\w$])', 'infoMessageSource.setValue'),
        ('(?<![\\w$])getMutableAccountsState\\(\\)\\.e(?![\\w$])', 'getMutableAccountsState().getValue'),
        ('(?<![\\w$])accountsState\\.q(?![\\w$])', 'accountsState.removeSource'),
        ('(?<![\\w$])accountsState\\.p(?![\\w$])', 'accountsState.addSource'),
        ('(?<![\\w$])T\\ a\\(', 'T create('),
        ('\\bsuper\\.a\\(', 'super.create('),
        ('(?<![\\w$])getMutableAccountsState\\(\\)\\.m(?![\\w$])', 'getMutableAccountsState().postValue'),
    ],
    'net/pelrelin/money/presentation/ui/account/FunctionObserver.java': [
        ('(?<![\\w$])void\\ d\\(', 'void onChanged('),
        ('\\bsuper\\.d\\(', 'super.onChanged('),
    ],
    'net/pelrelin/money/presentation/ui/analytics/AnalyticsFragment.java': [
        ('(?<![\\w$])requireNonNull\\(getBinding\\(\\)\\)\\.q(?![\\w$])', 'requireNonNull(getBinding()).executePendingBindings'),
        ('(?<![\\w$])void\\ X0\\(', 'void onActivityCreated('),
        ('\\bsuper\\.X0\\(', 'super.onActivityCreated('),
        ('(?<![\\w$.])o2\\(true\\);', 'setHasOptionsMenu(true);'),
        ('(?<![\\w$])boolean\\ r1\\(', 'boolean onOptionsItemSelected('),
        ('\\bsuper\\.r1\\(', 'super.onOptionsItemSelected('),
        ('(?<![\\w$.])this\\.G0\\(\\)', 'this.getViewLifecycleOwner()'),
    ],
    'net/pelrelin/money/presentation/ui/analytics/AnalyticsViewModel.java': [
        ('(?<![\\w$])getMutableResults\\(\\)\\.o(?![\\w$])', 'getMutableResults().setValue'),
    ],
    'net/pelrelin/money/presentation/ui/categories/CategoriesViewModel.java': [
        ('(?<![\\w$])empty\\.o(?![\\w$])', 'empty.setValue'),
        ('(?<![\\w$])getMutableResults\\(\\)\\.o(?![\\w$])', 'getMutableResults().setValue'),
        ('(?<![\\w$])getMutableResults\\(\\)\\.m(?![\\w$])', 'getMutableResults().postValue'),
    ],
    'net/pelrelin/money/presentation/ui/license/LicenseActivity.java': [
        ('(?<![\\w$])actionBar\\.r(?![\\w$])', 'actionBar.setDisplayHomeAsUpEnabled'),
    ],
    'net/pelrelin/money/presentation/ui/more/MoreViewModel.java': [
        ('(?<![\\w$])getMutableResults\\(\\)\\.m(?![\\w$])', 'getMutableResults().postValue'),
        ('new\\ FirebaseFirestoreSettings\\.Builder\\(\\)\\.g\\(true\\)', 'new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true)'),
    ],
    'net/pelrelin/money/presentation/ui/onboarding/OnboardingActivity.java': [
        ('(?<![\\w$])viewPager\\.c(?![\\w$])', 'viewPager.addOnPageChangeListener'),
    ],
    'net/pelrelin/money/presentation/ui/overview/OverviewFragment.kt': [
        ('(?<![\\w$])fun X0(?=\\s*\\()', 'fun onActivityCreated'),
        ('(?<![\\w$])super\\.X0(?![\\w$])', 'super.onActivityCreated'),
        ('(?<![\\w$.])o2(?=\\()', 'setHasOptionsMenu'),
        ('(?<![\\w$])fun r1(?=\\s*\\()', 'fun onOptionsItemSelected'),
        ('(?<![\\w$])super\\.r1(?![\\w$])', 'super.onOptionsItemSelected'),
    ],
    'net/pelrelin/money/presentation/ui/products/ProductsFragment.kt': [
        ('(?<![\\w$])fun X0(?=\\s*\\()', 'fun onActivityCreated'),
        ('(?<![\\w$])super\\.X0(?![\\w$])', 'super.onActivityCreated'),
        ('(?<![\\w$.])o2(?=\\()', 'setHasOptionsMenu'),
        ('(?<![\\w$])fun r1(?=\\s*\\()', 'fun onOptionsItemSelected'),
        ('(?<![\\w$])super\\.r1(?![\\w$])', 'super.onOptionsItemSelected'),
    ],
    'net/pelrelin/pelrelin_features/application/dialogs/SimpleDialogFragment.kt': [
        ('(?<![\\w$.])J(?=\\()', 'getContext'),
        ('(?<![\\w$])fun l1(?=\\s*\\()', 'fun onDetach'),
        ('(?<![\\w$])super\\.l1(?![\\w$])', 'super.onDetach'),
        ('(?<![\\w$])holder\\.k(?![\\w$])', 'holder.getAdapterPosition'),
        ('(?<![\\w$])fragment\\.G2(?![\\w$])', 'fragment.dismiss'),
        ('(?<![\\w$.])f0(?=\\()', 'getParentFragment'),
    ],
    'net/pelrelin/pelrelin_features/application/framework/compose/auth/AuthComposeActivity.java': [
        ('(?<![\\w$])firebaseAnalytics\\.a\\(true\\)', 'firebaseAnalytics.setAnalyticsCollectionEnabled(true)'),
    ],
    'net/pelrelin/pelrelin_features/application/framework/compose/preferences/ViewModelStoreProvider.java': [
        ('(?<![\\w$])activity\\.d0(?![\\w$])', 'activity.getViewModelStore'),
    ],
    'net/pelrelin/pelrelin_features/notes/FolderViewModel.java': [
        ('(?<![\\w$])T\\ a\\(', 'T create('),
        ('\\bsuper\\.a\\(', 'super.create('),
        ('(?<![\\w$])getFolder\\(\\)\\.m(?![\\w$])', 'getFolder().postValue'),
    ],
    'net/pelrelin/pelrelin_features/notes/MainActivity.kt': [
        ('(?<![\\w$])labels\\.i(?![\\w$])', 'labels.observe'),
        ('(?<![\\w$.])s1(?=\\()', 'getSupportFragmentManager'),
        ('(?<![\\w$])fun B1(?=\\s*\\()', 'fun onAttachFragment'),
        ('(?<![\\w$.])O1(?=\\()', 'setSupportActionBar'),
        ('(?<![\\w$])fun S(?=\\s*\\()', 'fun onQueryTextSubmit'),
        ('(?<![\\w$])fun g0(?=\\s*\\()', 'fun onQueryTextChange'),
        ('(?<![\\w$])fun a(?=\\s*\\()', 'fun onSuggestionClick'),
        ('(?<![\\w$])fun b(?=\\s*\\()', 'fun onSuggestionSelect'),
        ('binding\\.fab\\.t\\(\\)', 'binding.fab.show()'),
        ('binding\\.fab\\.l\\(\\)', 'binding.fab.hide()'),
        ('(?<![\\w$])bottomNavigation\\.e\\(', 'bottomNavigation.getOrCreateBadge('),
        ('(?m)(?<![\\w$])\\.o\\(\\)(?=\\s*(?:\\.[htc]\\(|$))', '.beginTransaction()'),
        ('(?<![\\w$])\\.h\\(NoteListFragment\\.tag\\)', '.addToBackStack(NoteListFragment.tag)'),
        ('(?<![\\w$])\\.t\\(ResourceIds\\.fragmentContainer,', '.replace(ResourceIds.fragmentContainer,'),
        ('(?<![\\w$])\\.c\\(ResourceIds\\.fragmentContainer,', '.add(ResourceIds.fragmentContainer,'),
        ('(?m)(?<![\\w$])\\.j\\(\\)(?=;?\\s*$)', '.commit()'),
        ('(?<![\\w$])(infoBadge|notesBadge)\\.I\\(', '\\1.setVisible('),
        ('(?<![\\w$])(infoBadge|notesBadge)\\.D\\(', '\\1.setNumber('),
    ],
    'net/pelrelin/pelrelin_features/notes/NoteEditActivity.java': [
        ('(?<![\\w$.])O1\\(toolbarBinding\\.tool', 'setSupportActionBar(toolbarBinding.tool'),
        ('(?<![\\w$.])s1\\(\\s*\\)', 'getSupportFragmentManager()'),
        ('(?<![\\w$])getSupportFragmentManager\\(\\)\\.o(?![\\w$])', 'getSupportFragmentManager().beginTransaction'),
    ],
    'net/pelrelin/pelrelin_features/notes/NotesFragment.kt': [
        ('(?<![\\w$])fun X0(?=\\s*\\()', 'fun onActivityCreated'),
        ('(?<![\\w$])super\\.X0(?![\\w$])', 'super.onActivityCreated'),
        ('(?<![\\w$])fun l1(?=\\s*\\()', 'fun onDetach'),
        ('(?<![\\w$])super\\.l1(?![\\w$])', 'super.onDetach'),
        ('(?<![\\w$.])o2(?=\\()', 'setHasOptionsMenu'),
        ('(?<![\\w$])fun r1(?=\\s*\\()', 'fun onOptionsItemSelected'),
        ('(?<![\\w$])super\\.r1(?![\\w$])', 'super.onOptionsItemSelected'),
        ('(?<![\\w$.])D(?=\\()', 'setTitle'),
        ('(?<![\\w$.])B(?=\\()', 'setSubtitle'),
        ('(?<![\\w$])fun b(?=\\s*\\()', 'fun onSuggestionSelect'),
        ('(?<![\\w$])fun a(?=\\s*\\()', 'fun onSuggestionClick'),
        ('(?<![\\w$])fun S(?=\\s*\\()', 'fun onQueryTextSubmit'),
        ('(?<![\\w$])fun g0(?=\\s*\\()', 'fun onQueryTextChange'),
        ('\\.S2\\(requireActivity\\(\\)\\.s', '.show(requireActivity().s'),
        ('(?<![\\w$])viewHolder\\.k(?![\\w$])', 'viewHolder.getAdapterPosition'),
    ],
    'net/pelrelin/pelrelin_features/notes/SearchViewModel.java': [
        ('(?<![\\w$])T\\ a\\(', 'T create('),
        ('\\bsuper\\.a\\(', 'super.create('),
        ('(?<![\\w$])mutableQuery\\.o(?![\\w$])', 'mutableQuery.setValue'),
    ],
    'net/pelrelin/pelrelin_features/preferences/SettingsActivity.kt': [
        ('(?<![\\w$])supportActionBar\\?\\.r(?![\\w$])', 'supportActionBar?.setDisplayHomeAsUpEnabled'),
        ('currentUser\\?\\.L\\(\\)', 'currentUser?.displayName'),
        ('currentUser\\?\\.U\\(\\)', 'currentUser?.email'),
        ('currentUser!!\\.d0\\(\\)', 'currentUser!!.uid'),
        ('(?<![\\w$])(pref|it)\\.B0\\(', '\\1.setTitle('),
        ('(?<![\\w$])pref\\.y0\\(', 'pref.setSummary('),
        ('pref\\.p\\(\\)', 'pref.getExtras()'),
        ('pref\\.r\\(\\)', 'pref.getFragment()'),
        ('pref\\.H\\(\\)', 'pref.getTitle()'),
        ('(?m)^(\\s*)\\.s\\(ResourceIds\\.fragmentContainer', '\\1.replace(ResourceIds.fragmentContainer'),
        ('(?m)^(\\s*)\\.h\\(null\\)', '\\1.addToBackStack(null)'),
        ('(?m)^(\\s*)\\.j\\(\\)$', '\\1.commit()'),
    ],
    'net/pelrelin/pelrelin_features/workspace/extensions/ExtensionsActivity.java': [
        ('(?<![\\w$.])s1\\(\\s*\\)', 'getSupportFragmentManager()'),
        ('(?<![\\w$.])E1\\(\\s*\\)', 'getSupportActionBar()'),
        ('\\.o\\(\\)', '.beginTransaction()'),
        ('(?<![\\w$])actionBar\\.D(?![\\w$])', 'actionBar.setTitle'),
    ],
    'net/pelrelin/space/notes/NoteFragment.kt': [
        ('(?<![\\w$])supportActionBar\\.r(?![\\w$])', 'supportActionBar.setDisplayHomeAsUpEnabled'),
        ('(?<![\\w$.])o2(?=\\()', 'setHasOptionsMenu'),
        ('(?<![\\w$])fun X0(?=\\s*\\()', 'fun onActivityCreated'),
        ('(?<![\\w$])super\\.X0(?![\\w$])', 'super.onActivityCreated'),
        ('(?<![\\w$])fun A1(?=\\s*\\()', 'fun onStart'),
        ('(?<![\\w$])super\\.A1(?![\\w$])', 'super.onStart'),
        ('(?<![\\w$])fun B1(?=\\s*\\()', 'fun onStop'),
        ('(?<![\\w$])super\\.B1(?![\\w$])', 'super.onStop'),
        ('(?<![\\w$])fun d1(?=\\s*\\()', 'fun onCreate'),
        ('(?<![\\w$])super\\.d1(?![\\w$])', 'super.onCreate'),
        ('(?<![\\w$])fun l1(?=\\s*\\()', 'fun onDetach'),
        ('(?<![\\w$])super\\.l1(?![\\w$])', 'super.onDetach'),
        ('(?<![\\w$])fun r1(?=\\s*\\()', 'fun onOptionsItemSelected'),
        ('(?<![\\w$])newFragment\\.S2(?![\\w$])', 'newFragment.show'),
        ('(?<![\\w$])activity!!\\.s1(?![\\w$])', 'activity!!.getSupportFragmentManager'),
        ('(?<![\\w$])super\\.r1(?![\\w$])', 'super.onOptionsItemSelected'),
        ('(?<![\\w$])supportActionBar\\.D(?![\\w$])', 'supportActionBar.setTitle'),
    ],
    'net/pelrelin/space/notes/NoteViewModel.kt': [
        ('(?<![\\w$])notes\\.m\\(', 'notes.postValue('),
    ],
    'net/pelrelin/vp/db/dao/EstimateDao_Impl.java': [
        ('\\.y\\(\\);', '.executeUpdateDelete();'),
        ('(?<![\\w$])statement\\.r(?![\\w$])', 'statement.release'),
    ],
    'net/pelrelin/vp/notes/NotesActivity.java': [
        ('(?<![\\w$])getSupportFragmentManager\\(\\)\\.o(?![\\w$])', 'getSupportFragmentManager().beginTransaction'),
    ],
    'net/pelrelin/vp/presentations/ui/price/PriceListFragment.kt': [
        ('(?<![\\w$])it\\.D(?![\\w$])', 'it.setTitle'),
        ('(?<![\\w$])fun X0(?=\\s*\\()', 'fun onActivityCreated'),
        ('(?<![\\w$])super\\.X0(?![\\w$])', 'super.onActivityCreated'),
        ('(?<![\\w$])supportActionBar\\?\\.r(?![\\w$])', 'supportActionBar?.setDisplayHomeAsUpEnabled'),
        ('(?<![\\w$.])o2(?=\\()', 'setHasOptionsMenu'),
        ('(?<![\\w$])fun l1(?=\\s*\\()', 'fun onDetach'),
        ('(?<![\\w$])super\\.l1(?![\\w$])', 'super.onDetach'),
        ('(?<![\\w$.])f0(?=\\()', 'getParentFragment'),
    ],
    'net/pelrelin/vp/presentations/ui/profile/ProfileFragment.kt': [
        ('(?<![\\w$])supportActionBar!!\\.D(?![\\w$])', 'supportActionBar!!.setTitle'),
        ('(?<![\\w$])profile\\.i(?![\\w$])', 'profile.observe'),
        ('(?<![\\w$])fun X0(?=\\s*\\()', 'fun onActivityCreated'),
        ('(?<![\\w$])super\\.X0(?![\\w$])', 'super.onActivityCreated'),
        ('(?<![\\w$])supportActionBar\\?\\.r(?![\\w$])', 'supportActionBar?.setDisplayHomeAsUpEnabled'),
        ('(?<![\\w$.])o2(?=\\()', 'setHasOptionsMenu'),
        ('(?<![\\w$])supportActionBar\\?\\.D(?![\\w$])', 'supportActionBar?.setTitle'),
        ('(?<![\\w$])fun r1(?=\\s*\\()', 'fun onOptionsItemSelected'),
        ('(?<![\\w$])super\\.r1(?![\\w$])', 'super.onOptionsItemSelected'),
    ],
    'net/pelrelin/vp/services/pelrelin/ApiHelper.kt': [
        ('call\\?\\.D\\(\\)', 'call?.isCanceled()'),
        ('(?<![\\w$])mObservable\\.m\\(', 'mObservable.postValue('),
    ],
    'notes/sheets/ConfirmDialogFragment.java': [
        ('(?<![\\w$])fragment\\.B0(?![\\w$])', 'fragment.getTargetFragment'),
        ('(?<![\\w$])fragment\\.E0(?![\\w$])', 'fragment.getTargetRequestCode'),
        ('(?<![\\w$])fragment\\.G2(?![\\w$])', 'fragment.dismiss'),
        ('(?<![\\w$])builder\\.i(?![\\w$])', 'builder.setNegativeButton'),
        ('(?<![\\w$])Builder\\(requireActivity\\(\\)\\)\\.f(?![\\w$])', 'Builder(requireActivity()).setMessage'),
        ('(?<![\\w$])builder\\.n(?![\\w$])', 'builder.setPositiveButton'),
    ],
    'notes/sheets/FolderSheet.java': [
        ('(?<![\\w$])folderSheet\\.m2(?![\\w$])', 'folderSheet.setArguments'),
        ('(?<![\\w$])binding\\.v(?![\\w$])', 'binding.getRoot'),
        ('(?<![\\w$.])J\\(\\s*\\)', 'getContext()'),
        ('(?<![\\w$.])H\\(\\s*\\)', 'getArguments()'),
        ('(?<![\\w$.])G0\\(\\s*\\)', 'getViewLifecycleOwner()'),
        ('(?<![\\w$])binding\\.q(?![\\w$])', 'binding.executePendingBindings'),
        ('(?<![\\w$.])f0\\(\\s*\\)', 'getParentFragment()'),
        ('(?<![\\w$])void\\ d1\\(', 'void onCreate('),
        ('\\bsuper\\.d1\\(', 'super.onCreate('),
        ('(?<![\\w$])void\\ l1\\(', 'void onDetach('),
        ('\\bsuper\\.l1\\(', 'super.onDetach('),
        ('(?<![\\w$.])FolderSheet\\.this\\.G2\\(\\)', 'FolderSheet.this.dismiss()'),
    ],
    'notes/sheets/IconListBottomSheet.java': [
        ('(?<![\\w$])holder\\.k(?![\\w$])', 'holder.getAdapterPosition'),
        ('(?<![\\w$])sheet\\.G2(?![\\w$])', 'sheet.dismiss'),
        ('(?<![\\w$.])f0\\(\\s*\\)', 'getParentFragment()'),
    ],
    'notes/sheets/LabelSheet.java': [
        ('(?<![\\w$])baseSearchListBinding\\.v(?![\\w$])', 'baseSearchListBinding.getRoot'),
        ('(?<![\\w$.])J\\(\\s*\\)', 'getContext()'),
        ('(?<![\\w$.])G0\\(\\s*\\)', 'getViewLifecycleOwner()'),
        ('(?<![\\w$])binding\\.q(?![\\w$])', 'binding.executePendingBindings'),
        ('(?<![\\w$.])LabelSheet\\.this\\.G2\\(\\)', 'LabelSheet.this.dismiss()'),
    ],
    'onboarding/OnboardingActivity2.java': [
        ('(?<![\\w$])viewPager\\.c(?![\\w$])', 'viewPager.addOnPageChangeListener'),
        ('(?<![\\w$])void\\ B0\\(', 'void onPageSelected('),
        ('\\bsuper\\.B0\\(', 'super.onPageSelected('),
        ('(?<![\\w$])void\\ x0\\(', 'void onPageScrollStateChanged('),
        ('\\bsuper\\.x0\\(', 'super.onPageScrollStateChanged('),
        ('(?<![\\w$.])s1\\(\\s*\\)', 'getSupportFragmentManager()'),
    ],
    'onboarding/currency/CurrencyPreconfigViewModel.kt': [
        ('(?<![\\w$])(fun\\s+(?:<[^>]*>\\s*)?)a(?=\\s*\\()', '\\1create'),
    ],
    'profile2/ProfileViewModel.java': [
        ('(?<![\\w$])user\\.d0(?![\\w$])', 'user.getUid'),
    ],
    'ui/holders/PrimaryItemHolder.java': [
        ('(?<![\\w$])PrimaryItemHolder\\.this\\.k\\(\\)', 'PrimaryItemHolder.this.getAdapterPosition()'),
    ],
    'ui/holders/SecondaryItemHolder.java': [
        ('(?<![\\w$])SecondaryItemHolder\\.this\\.k\\(\\)', 'SecondaryItemHolder.this.getAdapterPosition()'),
    ],
}
# END SITES


def simple(fqn):
    return fqn.rsplit('.', 1)[1]


def top_level(fqn):
    """The importable class of a possibly nested real name: the first segment that starts upper-case."""
    parts = fqn.split('.')
    for i, p in enumerate(parts):
        if p[:1].isupper():
            return '.'.join(parts[:i + 1]), '.'.join(parts[i:])
    return fqn, parts[-1]


IMPORT_RE = re.compile(r'^import\s+(static\s+)?([\w.]+)(\s+as\s+\w+)?\s*;?\s*$', re.M)


class Source:
    def __init__(self, path, text):
        self.path = path
        self.text = text
        self.kt = path.endswith('.kt')
        self.pkg = (re.search(r'^package\s+([\w.]+)', text, re.M) or [None, ''])[1]
        self.dir = os.path.dirname(path)

    def imports(self):
        return {m.group(2): m for m in IMPORT_RE.finditer(self.text) if not m.group(1)}

    def clash(self, fqn):
        """True when the simple name of fqn already means another class in this file."""
        s = simple(fqn)
        obfuscated = dict(CLASSES)
        for imp in self.imports():
            if simple(imp) == s and imp != fqn and imp not in obfuscated:
                return True
        for ext in ('.java', '.kt'):
            if os.path.exists(os.path.join(self.dir, s + ext)) and self.pkg + '.' + s != fqn:
                return True
        if re.search(r'\b(class|interface|object|enum)\s+' + re.escape(s) + r'\b', self.text):
            return True
        return False

    def ensure_import(self, fqn):
        """Adds an import of fqn; returns the name to write (simple, or fully qualified on a clash)."""
        if fqn.rsplit('.', 1)[0] == self.pkg:
            return simple(fqn)
        if fqn in self.imports():
            return simple(fqn)
        if self.clash(fqn):
            return fqn
        line = 'import %s%s\n' % (fqn, '' if self.kt else ';')
        ms = list(IMPORT_RE.finditer(self.text))
        if ms:
            pos = ms[-1].end()
            self.text = self.text[:pos] + '\n' + line.rstrip('\n') + self.text[pos:]
        else:
            m = re.search(r'^package\s+[\w.]+;?\s*$', self.text, re.M)
            pos = m.end() if m else 0
            self.text = self.text[:pos] + '\n\n' + line.rstrip('\n') + self.text[pos:]
        return simple(fqn)


def rewrite_classes(src):
    """Imports (in place), simple names (where the file imports the class) and qualified names of CLASSES."""
    table = sorted(CLASSES, key=lambda c: -len(c[0]))  # nested names before their outer class
    imported = {}
    for obf, real in table:
        pat = re.compile(r'^import[ \t]+' + re.escape(obf) + r'([ \t]*;?)[ \t]*\n', re.M)
        m = pat.search(src.text)
        if not m:
            continue
        top, inner = top_level(real)
        if top in src.imports() or top.rsplit('.', 1)[0] == src.pkg:
            src.text = src.text[:m.start()] + src.text[m.end():]
            name = simple(top)
        elif src.clash(top):
            src.text = src.text[:m.start()] + src.text[m.end():]
            name = top
        else:
            src.text = src.text[:m.start()] + 'import ' + top + m.group(1).strip() + '\n' + src.text[m.end():]
            name = simple(top)
        imported[simple(obf)] = name + inner[len(simple(top)):]
    for s, name in imported.items():
        src.text = re.sub(r'(?<![\w.$"])' + re.escape(s) + r'\b(?!\s*=[^=])', name, src.text)
    # qualified uses stay qualified
    for obf, real in table:
        src.text = re.sub(r'(?<![\w.])' + re.escape(obf) + r'\b', real, src.text)
    # nested obfuscated names written on the real outer class
    reals = dict(CLASSES)
    for obf, real in table:
        outer_obf = obf.rsplit('.', 1)[0]
        outer_real = reals.get(outer_obf)
        if not outer_real or not real.startswith(outer_real + '.'):
            continue
        src.text = re.sub(r'(?<![\w.])(' + re.escape(simple(outer_real)) + r'|' + re.escape(outer_real) + r')\.'
                          + re.escape(simple(obf)) + r'\b', r'\1.' + real[len(outer_real) + 1:], src.text)


def rewrite_nested(src):
    for outer, obf, real in NESTED:
        src.text = re.sub(r'(?<![\w$])(' + re.escape(outer) + r')\.' + re.escape(obf) + r'\b', r'\1.' + real, src.text)


def apply_rules(src, stage, rel):
    for st, files, ext, pat, repl, imports in RULES:
        if st != stage or (files and not files.search(rel)) or (ext and not rel.endswith(ext)):
            continue
        if not pat.search(src.text):
            continue
        names = {}
        for imp in imports:
            names[simple(imp)] = src.ensure_import(imp)
        r = repl
        for s, n in names.items():
            if n != s:
                r = re.sub(r'(?<![\w.])' + re.escape(s) + r'\b', n, r)
        src.text = pat.sub(r, src.text)


def process(path, rel):
    text = open(path, encoding='utf-8').read()
    src = Source(path, text)
    apply_rules(src, 'pre', rel)
    rewrite_classes(src)
    rewrite_nested(src)
    apply_rules(src, 'post', rel)
    apply_calls(src, rel)
    apply_rules(src, 'final', rel)
    for pat, repl in SITES.get(rel, ()):
        if re.search(r'\\[1-9]|\\n', repl):  # a template with groups or line breaks
            src.text = re.sub(pat, repl, src.text)
        else:
            src.text = re.sub(pat, lambda m, r=repl: r, src.text)
    return text, src.text


def main():
    dry = '--dry-run' in sys.argv
    args = [os.path.abspath(a) for a in sys.argv[1:] if not a.startswith('--')]
    changed = 0
    walk = [(os.path.dirname(a), None, [os.path.basename(a)]) for a in args] or os.walk(ROOT)
    for d, _, fs in walk:
        for f in sorted(fs):
            if not f.endswith(('.java', '.kt')):
                continue
            p = os.path.join(d, f)
            rel = os.path.relpath(p, ROOT)
            old, new = process(p, rel)
            if old != new:
                changed += 1
                if dry:
                    print(rel)
                else:
                    open(p, 'w', encoding='utf-8').write(new)
    print('%d files %s' % (changed, 'would change' if dry else 'changed'), file=sys.stderr)


if __name__ == '__main__':
    main()
