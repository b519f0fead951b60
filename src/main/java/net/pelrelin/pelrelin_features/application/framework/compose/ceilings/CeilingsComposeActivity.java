/*
 * Hosts the ceilings feature as one Compose navigation graph inside a single activity. A caller
 * builds the launch intent through Launcher, which stores the wanted start route and an optional
 * PIN flag in the extras. onCreate reads the route back before the base activity's own creation
 * runs, and renderContent later hands it to NavHost as the start destination. Every destination
 * registered in the graph receives the same MainViewModel, coroutine scope, scaffold state and nav
 * controller, so the screens share state through that one view model. Several destinations get a
 * callback that calls finish(), which closes the activity.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.ceilings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import app.compose.base.BaseComposeActivity;

import app.ceilings.CeilingsActionSheetsKt;
import app.ceilings.CeilingsScreenKt;

import app.measurement.edit.EstimateEditScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.navigation2.NavHostTransitions;
import app.navigation2.Navigator;

import app.notes.NoteEditScreenKt;

import objectedit.ObjectEditScreenKt;

import app.main.MainViewModel;

public final class CeilingsComposeActivity extends BaseComposeActivity {

    /**
     * Built through the constructor that takes a DefaultConstructorMarker, which only delegates to
     * the private no-argument one, so passing null is harmless.
     */
    public static final Launcher companion = new Launcher(null);
    public static final int composeFlags = 8;
    /**
     * The same key string is used when writing the extra in createIntent and when reading it in
     * onCreate, and both go through getStartDestinationKey, so they cannot drift apart.
     */
    private static final String startDestinationKey = "KEY_START_DESTINATION";
    /**
     * Default route, kept whenever the intent gives no start destination or only a blank one;
     * NavHost needs it to match a route that the graph in renderContent registers.
     */
    private String startDestination = "ceilings_object_screen";

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The start destination is always written, even when it is null, but the PIN flag is
         * written only when it is non-null, so a null PinSecured leaves the base activity's key
         * absent from the extras instead of storing false.
         */
        public final Intent createIntent(Context context, String starDestination, Boolean PinSecured) {
            Intent intent = new Intent(context, (Class<?>) CeilingsComposeActivity.class);
            Bundle bundle = new Bundle();
            if (PinSecured != null) {
                bundle.putBoolean(BaseComposeActivity.Companion.getPinSecuredKey(), PinSecured.booleanValue());
            }
            bundle.putString(CeilingsComposeActivity.getStartDestinationKey(), starDestination);
            intent.putExtras(bundle);
            return intent;
        }

        // Kotlin default-arguments bridge: mask bit 2 drops the start destination, bit 4 the flag.
        public static Intent createIntent$default(Launcher launcher, Context context, String starDestination, Boolean PinSecured, int defaultsMask, Object marker) {
            // Example: mask 6 clears both, giving createIntent(context, null, null); only a null
            // start route is stored, and onCreate then keeps the default route.
            return launcher.createIntent(context, (defaultsMask & 2) != 0 ? null : starDestination, (defaultsMask & 4) != 0 ? null : PinSecured);
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static accessor used from the anonymous graph-building classes below; each call asks the
     * base activity's getViewModel again instead of caching the result.
     */
    public static final MainViewModel obtainViewModel(CeilingsComposeActivity ceilingsComposeActivity) {
        return ceilingsComposeActivity.getViewModel();
    }

    // BaseComposeActivity calls the body renderContent.
    @Override
    public void renderContent(final NavHostController navController, final Context context, final CoroutineScope scope, final ScaffoldState scaffoldState, final ModalBottomSheetState modalBottomSheetState, Composer composer, final int changed) {
        // Opens a restart group that endRestartGroup closes further down, so everything in between
        // forms one recomposable scope; the trace start and end calls run only while a trace is in
        // progress, which keeps them paired.
        Composer restartComposer = composer.startRestartGroup(-1737384328);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1737384328, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.CeilingsComposeActivity.BuildBody (CeilingsComposeActivity.kt:72)");
        }
        // The start route is the field set in onCreate. The builder lambda registers each
        // destination, and every registration gets the same view model, scope, scaffold state and
        // nav controller.
        NavHostKt.NavHost(navController, this.startDestination, null, null, null, NavHostTransitions.enterTransition(restartComposer, 0), NavHostTransitions.exitTransition(restartComposer, 0), null, null, new Function1<NavGraphBuilder, Unit>() {
            @Override
            public Unit invoke(NavGraphBuilder receiver) {
                // Leaving the object screen with nothing left to pop back to closes the whole activity.
                CeilingsScreenKt.objectScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        CeilingsComposeActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                });
                MainViewModel viewModel = CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this);
                // getRouteSegment is held by Navigator.Routes
                Navigator.Routes routes = Navigator.Routes.INSTANCE;
                // The segment is derived from the activity's start route and passed to both the
                // object edit and the measurement edit builders; both compute it from the same
                // start route, so they receive the same value.
                String routeSegment = routes.getRouteSegment(CeilingsComposeActivity.this.getStartDestination());
                CoroutineScope coroutineScope = scope;
                ScaffoldState currentScaffoldState = scaffoldState;
                final NavHostController currentNavController = navController;
                // objectEditScreen / estimateEditScreen stand in ObjectEditScreen.kt and EstimateEditScreenKt as
                // buildObjectEditScreen / buildMeasurementEditScreen
                ObjectEditScreenKt.buildObjectEditScreen(receiver, viewModel, coroutineScope, currentScaffoldState, currentNavController, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Close the activity when there is no screen left to go back to.
                        if (currentNavController.popBackStack()) {
                            return Unit.INSTANCE;
                        }
                        CeilingsComposeActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                }, routeSegment);
                // Same view model, scope and route segment as above; the remaining flags and the
                // mask are passed by position, so changing one means matching the builder's
                // parameter order.
                EstimateEditScreenKt.buildMeasurementEditScreen$default(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, routes.getRouteSegment(CeilingsComposeActivity.this.getStartDestination()), false, false, false, false, true, 480, (Object) null);
                // Java source cannot call Kotlin's synthetic $default; showPager is given (false)
                CeilingsScreenKt.objectsListScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, false, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        CeilingsComposeActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                });
                // The room, rooms-list, calculation and settings destinations, like the object
                // list above, get a callback that finishes the activity directly, without first
                // trying to pop the back stack.
                CeilingsScreenKt.roomScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        CeilingsComposeActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                });
                CeilingsScreenKt.roomsListScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        CeilingsComposeActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                });
                CeilingsScreenKt.calculationScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        CeilingsComposeActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                });
                CeilingsScreenKt.settingsScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        CeilingsComposeActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                });
                // These destinations receive the bottom-sheet state and the Context, and no finish
                // callback is passed to them here.
                CeilingsScreenKt.materialsScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, modalBottomSheetState, context);
                CeilingsScreenKt.worksScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, modalBottomSheetState, context);
                CeilingsScreenKt.pricesScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, modalBottomSheetState, context);
                NoteEditScreenKt.noteEditScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, modalBottomSheetState, context);
                CeilingsScreenKt.clientScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, modalBottomSheetState, context);
                CeilingsScreenKt.drawingScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, modalBottomSheetState, context);
                CeilingsScreenKt.photosScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, modalBottomSheetState, context);
                CeilingsScreenKt.reportScreen(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, modalBottomSheetState, context);
                // shareSheet and exportSheet take their arguments in a different order (context,
                // scope, sheet state, nav controller) from the screens above, and they receive no
                // scaffold state.
                CeilingsScreenKt.shareSheet(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), context, scope, modalBottomSheetState, navController);
                CeilingsScreenKt.exportSheet(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), context, scope, modalBottomSheetState, navController);
                // The estimate action menu is registered last and gets the same arguments as the
                // screens that take a sheet.
                CeilingsActionSheetsKt.buildGraphCeilingsEstimateActionsMenu(receiver, CeilingsComposeActivity.obtainViewModel(CeilingsComposeActivity.this), scope, scaffoldState, navController, modalBottomSheetState, context);
                return Unit.INSTANCE;
            }
        }, restartComposer, 8, 412);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to run this group again;
        // the lambda stored on that scope calls renderContent with the same captured arguments.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nestedComposer, Integer changedFlags) {
                    // changed | 1 sets the lowest bit before updateChangedFlags adjusts the flags
                    // for the restarted call; all other arguments are the ones captured from the
                    // first call.
                    CeilingsComposeActivity.this.renderContent(navController, context, scope, scaffoldState, modalBottomSheetState, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public static final String getStartDestinationKey() {
        return startDestinationKey;
    }

    /**
     * Read by the graph lambda each time it computes the route segment.
     */
    public final String getStartDestination() {
        return this.startDestination;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String string;
        Bundle extras = getIntent().getExtras();
        // Overrides the default only for a non-null string that still has characters after
        // trimming. For example, " rooms " is stored as given, untrimmed, while " " or a missing
        // key leaves "ceilings_object_screen".
        if (extras != null && (string = extras.getString(getStartDestinationKey())) != null && !StringsKt.isBlank(StringsKt.trim((CharSequence) string).toString())) {
            this.startDestination = string;
        }
        // The route is assigned before super.onCreate, so whatever the base activity does during
        // creation already sees the chosen start destination.
        super.onCreate(savedInstanceState);
    }
}
