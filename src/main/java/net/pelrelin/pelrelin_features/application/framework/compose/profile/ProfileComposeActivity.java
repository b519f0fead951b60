/*
 * Shows a profile screen in Compose and closes, saves or signs out through callbacks that call
 * back into the view model. onCreate first turns an optional intent extra into forceShowCeiling,
 * and renderContent reads that flag on each composition. The profile comes from the view model's
 * LiveData through observeAsState, so a new emission recomposes the screen. The screen is handed
 * that profile only when the flag or the view model's first-feature switch allows it, and
 * otherwise gets null. The Companion builds the launching Intent with the extras that onCreate and
 * the base class look up.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.navigation.NavHostController;

import app.compose.base.BaseComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.main.MainViewModel;

import net.pelrelin.vp.db.entity.ProfileModel;

import app.profile3.ProfileComposeScreen;

import app.ui.compose.MainComposeActivityKt;

public final class ProfileComposeActivity extends BaseComposeActivity {
    public static final Companion Companion = new Companion(null);
    public static final int BUILD_BODY_FLAGS = 8;
    /**
     * Key of the boolean extra that createIntent writes and onCreate reads back.
     */
    private static final String FORCE_SHOW_CEILING_EXTRA = "force_show_ceiling_profile";

    public static final String getForceShowCeilingExtra() {
        return FORCE_SHOW_CEILING_EXTRA;
    }

    // Gives the nested lambdas access to the view model.
    public static final MainViewModel viewModelOf(ProfileComposeActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Null when the intent carried no extras bundle; otherwise the extra's value, which is false
     * when the key is absent.
     */
    private Boolean forceShowCeiling;

    // BaseComposeActivity calls the body renderContent.
    @Override
    public void renderContent(final NavHostController navController, final Context context, final CoroutineScope scope, final ScaffoldState scaffoldState, final ModalBottomSheetState modalBottomSheetState, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(modalBottomSheetState, "modalBottomSheetState");
        // Opens a restart group that is closed at endRestartGroup below, so Compose can re-run
        // just this function when the state it read changes.
        Composer $composer2 = $composer.startRestartGroup(1758495493);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1758495493, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ProfileComposeActivity.BuildBody (ProfileComposeActivity.kt:56)");
        }
        // observeAsState subscribes to the LiveData, and the fresh ProfileModel is the value used
        // until the LiveData holds one.
        final ProfileModel profile = (ProfileModel) LiveDataAdapterKt.observeAsState(getViewModel().getProfile(), new ProfileModel(), $composer2, 72).getValue();
        // The profile is passed only when forced by the intent extra or enabled by the view model.
        ProfileComposeScreen.buildProfileScreen(getViewModel().getAuth().getPelreLinUser(), (Intrinsics.areEqual(this.forceShowCeiling, (Object) true) || getViewModel().isFirstFeatureEnabled()) ? profile : null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ProfileComposeActivity.this.finish();
                return Unit.INSTANCE;
            }
        }, new Function1<ProfileModel, Unit>() {
            @Override
            public Unit invoke(ProfileModel it) {
                // The update is issued before finish, so the edited profile reaches the view model
                // before the activity closes.
                ProfileComposeActivity.viewModelOf(ProfileComposeActivity.this).updateProfile(it);
                ProfileComposeActivity.this.finish();
                return Unit.INSTANCE;
            }
        }, new Function1<ProfileModel, Unit>() {
            @Override
            public Unit invoke(ProfileModel it) {
                // Unlike the save callback, sign-out leaves the activity open.
                ProfileComposeActivity.viewModelOf(ProfileComposeActivity.this).signOut();
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Authorize with its two defaults (the anonymous user's sign-in).
                MainComposeActivityKt.authorize(ProfileComposeActivity.viewModelOf(ProfileComposeActivity.this), ProfileComposeActivity.this, navController, false, null);
                return Unit.INSTANCE;
            }
        }, $composer2, 72, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no state read here can trigger a restart; otherwise
        // the lambda re-invokes renderContent with the same captured arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer $composer, Integer $force) {
                    ProfileComposeActivity.this.renderContent(navController, context, scope, scaffoldState, modalBottomSheetState, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Boolean forceShow;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getBoolean returns false for a missing key, so a bundle without this extra
            // gives false rather than null.
            forceShow = Boolean.valueOf(extras.getBoolean(FORCE_SHOW_CEILING_EXTRA));
        } else {
            forceShow = null;
        }
        // Stored before the base onCreate runs, so the flag is set before anything that runs from
        // the base onCreate can read it.
        this.forceShowCeiling = forceShow;
        super.onCreate(savedInstanceState);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final String getExtraKey() {
            return ProfileComposeActivity.getForceShowCeilingExtra();
        }

        /**
         * Each null argument leaves its extra out; for example createIntent(ctx, null, true) puts
         * only the force key, and onCreate then reads true.
         */
        public final Intent createIntent(Context context, Boolean showBackButton, Boolean forceShowCeiling) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ProfileComposeActivity.class);
            Bundle extras = new Bundle();
            if (forceShowCeiling != null) {
                extras.putBoolean(ProfileComposeActivity.Companion.getExtraKey(), forceShowCeiling.booleanValue());
            }
            if (showBackButton != null) {
                // The one extra the base reads, its dark theme key (as AuthComposeActivity's).
                extras.putBoolean(BaseComposeActivity.Companion.getDarkThemeExtraKey(), showBackButton.booleanValue());
            }
            // The bundle is attached even when both arguments were null and it is empty.
            intent.putExtras(extras);
            return intent;
        }
    }
}
