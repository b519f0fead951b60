/*
 * Base activity that builds a shared Compose shell for each screen subclass. onCreate works out an
 * optional dark-theme flag from the launch intent, binds the main view model and starts its
 * loading, then sets buildContent as the content. buildContent remembers a coroutine scope,
 * scaffold state, bottom-sheet state, a bottom-sheet navigator and a nav controller built on it.
 * It wraps them in the app theme and passes them through OuterContentLambda and ContentLambda to
 * the subclass's renderContent. onStart either starts authorization for an anonymous user or
 * refreshes the signed-in state.
 */
package app.compose.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import androidx.activity.compose.ComponentActivityKt;

import kotlinx.coroutines.CoroutineScope;
import app.main.MainViewModel;
import app.ui.compose.MainComposeActivityKt;

import com.google.accompanist.navigation.material.BottomSheetNavigator;
import com.google.accompanist.navigation.material.BottomSheetNavigatorKt;

import kotlin.coroutines.EmptyCoroutineContext;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.compose.foundation.DarkThemeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import androidx.navigation.compose.NavHostControllerKt;

import androidx.navigation.Navigator;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import theme.ThemeKt;

public abstract class BaseComposeActivity extends FragmentActivity {
    /**
     * Exposes the extra key to callers; the DefaultConstructorMarker constructor just forwards to
     * the private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final int CONTENT_PADDING = 8;
    /**
     * Intent extra that holds the dark-theme flag; it is set once in the static initializer and
     * read by onCreate.
     */
    private static final String darkThemeExtraKey;

    /**
     * Holds a ViewModelLazy, so nothing touches the view model store or the factory until
     * getViewModel is first called.
     */
    private final Lazy viewModel;

    public static final class Companion {
        private Companion() {
        }

        public final String getDarkThemeExtraKey() {
            return BaseComposeActivity.getDarkThemeExtraKey();
        }

        // CeilingsComposeActivity's name for the same key: the flag its launcher passes is the one extra onCreate reads.
        public final String getPinSecuredKey() {
            return BaseComposeActivity.getDarkThemeExtraKey();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        darkThemeExtraKey = "enabledDarkTheme";
    }

    public static final String getDarkThemeExtraKey() {
        return darkThemeExtraKey;
    }

    public BaseComposeActivity() {
        // The class token names the view model type, ViewModelStoreProvider supplies the store it
        // lives in, and ViewModelInitializer supplies a Koin factory with no qualifier and no
        // parameters; the Koin scope itself is fetched here, at construction.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelInitializer(this, null, null, AndroidKoinScopeExtKt.getKoinScope(this)));
    }

    /**
     * bool is the explicit theme choice, or null to follow the system; when bit 0 of defaults is
     * set the argument counts as omitted and is also treated as null. changed carries the caller's
     * change flags and is reused when the group restarts.
     */
    protected final void buildContent(Boolean bool, Composer composer, int changed, int defaults) {

        Boolean darkTheme;
        Composer restartComposer = composer.startRestartGroup(-1231668181);
        if ((defaults & 1) != 0) {
            darkTheme = null;
        } else {
            darkTheme = bool;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1231668181, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.BuildContent (BaseComposeActivity.kt:41)");
        }
        final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // An empty slot means this is the first composition, so a composition-bound scope is
        // created and stored; later recompositions reuse it, and it is cancelled when this
        // composition is forgotten.
        Object remembered = restartComposer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            Composer scopeComposer = restartComposer;
            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, restartComposer));
            scopeComposer.updateRememberedValue(scopeHolder);
            remembered = scopeHolder;
        }
        final CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
        // Scaffold, sheet and navigator states are remembered as well, so they survive
        // recomposition; the nav controller is given the bottom-sheet navigator so that sheet
        // destinations can be shown.
        final ScaffoldState scaffoldState = ScaffoldKt.rememberScaffoldState(null, null, restartComposer, 0, 3);
        final ModalBottomSheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, null, null, false, restartComposer, 6, 14);
        final BottomSheetNavigator sheetNavigator = BottomSheetNavigatorKt.rememberBottomSheetNavigator(null, false, restartComposer, 0, 3);
        final NavHostController screenHost = NavHostControllerKt.rememberNavController(new Navigator[]{sheetNavigator}, restartComposer, 8);
        restartComposer.startReplaceGroup(-1231664147);
        // Without an explicit choice, follow the system theme.
        final boolean darkMode = darkTheme == null ? DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) : darkTheme.booleanValue();
        restartComposer.endReplaceGroup();
        // The theme is ThemeKt.AppDefaultTheme (called appTheme here).
        ThemeKt.AppDefaultTheme(darkMode, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1869522501, true, new OuterContentLambda(sheetNavigator, this, context, screenHost, coroutineScope, scaffoldState, sheetState), restartComposer, 54), restartComposer, 24624, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means this group cannot be invalidated, so there is no restart block to
        // register.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        // The restart block captures the resolved theme argument (null when it was defaulted), so
        // recomposing just this group replays the same call.
        final Boolean restartDarkTheme = darkTheme;
        final class UpdateBlock extends Lambda implements Function2 {
            UpdateBlock() {
                super(2);
            }

            public final void recompose(Composer updateComposer, int updateChanged) {
                // Re-enters buildContent with the low flag bit set on changed and the original
                // defaults mask.
                BaseComposeActivity.this.buildContent(restartDarkTheme, updateComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                recompose((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }
        updateScope.updateScope(new UpdateBlock());
    }

    /**
     * The first call creates or fetches MainViewModel from the activity's store; later calls
     * return the same instance.
     */
    protected final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    // PeopleComposeActivity reads the hub's view model under this name.
    protected final MainViewModel getMainViewModel() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        boolean darkMode;
        super.onCreate(bundle);
        // Default to the current night mode of the device.
        try {
            // An undefined night mode falls back to light.
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_NO:
                    darkMode = false;
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    darkMode = true;
                    break;
                default:
                    darkMode = false;
                    break;
            }
        } catch (Exception ignored) {
            darkMode = false;
        }
        Bundle extras = getIntent().getExtras();
        // No extras at all gives null, and buildContent then follows the system theme. With
        // extras, a missing key falls back to the night mode read above; for example, a device in
        // night mode launched with an extras bundle that lacks the key yields true.
        final Boolean darkTheme = extras != null ? Boolean.valueOf(extras.getBoolean(darkThemeExtraKey, darkMode)) : null;
        // The view model is bound to this activity and its loading started before any content is
        // set.
        getViewModel().setActivity(this);
        getViewModel().loadAllData();
        final class SetContentBlock extends Lambda implements Function2 {
            SetContentBlock() {
                super(2);
            }

            public final void content(Composer composer, int changed) {
                // Skips when the masked flags read 2 (unchanged) and the composer allows skipping.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1904390594, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.onCreate.<anonymous> (BaseComposeActivity.kt:129)");
                    }
                    // Passes the resolved flag with defaults 0, so a null here is an explicit null
                    // and still follows the system theme.
                    BaseComposeActivity.this.buildContent(darkTheme, composer, 64, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                content((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1904390594, true, new SetContentBlock()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so returning to the activity re-checks the user: an anonymous user
        // goes through authorization, and any other user has the authorized state refreshed.
        if (getViewModel().getAuth().getPelreLinUser().isAnonymous()) {
            // authorize is the function's name in MainComposeActivityKt; the callback is left out as before.
            MainComposeActivityKt.authorize(getViewModel(), this, null, true, null);
        } else {
            getViewModel().refreshAuthorized(true);
        }
    }

    /**
     * Subclass hook, drawn inside the theme and the sheet layout; it receives the shared nav
     * controller, context, coroutine scope, scaffold and sheet state, plus the composer and change
     * flags.
     */
    public abstract void renderContent(NavHostController screenHost, Context context, CoroutineScope coroutineScope, ScaffoldState scaffoldState, ModalBottomSheetState sheetState, Composer composer, int changed);
}
