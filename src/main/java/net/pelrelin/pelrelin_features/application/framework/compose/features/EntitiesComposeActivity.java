/*
 * Shows the custom entity screens in one activity through a Compose navigation graph. Launcher
 * packs a start route and a flag for hiding system entities into the intent. onCreate reads both
 * before the base activity's own creation, and renderContent uses them to pick the start
 * destination and to filter the list. The list destination observes the view model's entities, may
 * drop system ones, and sends clicks to the instance list, edit and details routes. The other
 * destinations and the three action sheets are registered through builder functions that share the
 * same view model and nav controller.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.features;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import app.compose.base.BaseComposeActivity;

import app.ui.entitydetails.EntitiesNavGraph;
import app.ui.entitydetails.EntitiesScreen; // the list screen (entities.EntitiesScreenKt.EntitiesScreen in this file's call)

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.menu5.MenuComponentsKt;

import app.navigation2.NavHostTransitions;
import app.navigation2.NavigationRoutes;
import app.navigation2.Navigator;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import app.main.MainViewModel;

public final class EntitiesComposeActivity extends BaseComposeActivity {

    /**
     * Built through the marker-taking constructor, which only delegates to the private one, so
     * passing null is harmless.
     */
    public static final Launcher companion = new Launcher(null);
    public static final int composeFlags = 8;
    private static final String startDestinationKey = "KEY_START_DESTINATION";
    /**
     * Written by createIntent and read in onCreate, both through getSystemEntityHideKey.
     */
    private static final String systemEntityHideKey = "KEY_SYSTEM_ENTITY_HIDE";
    private String startDestination = "entities_screen";
    /**
     * Stays false unless the launching intent carries extras; it is read on every composition of
     * the list destination.
     */
    private boolean hideSystemEntities;

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Both extras are always written, including a null start route; onCreate treats a null or
         * blank route as absent and keeps "entities_screen".
         */
        public final Intent createIntent(Context context, String starDestination, boolean hideSystemEntity) {
            Intent intent = new Intent(context, (Class<?>) EntitiesComposeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(EntitiesComposeActivity.getStartDestinationKey(), starDestination);
            bundle.putBoolean(EntitiesComposeActivity.getSystemEntityHideKey(), hideSystemEntity);
            intent.putExtras(bundle);
            return intent;
        }

        // Kotlin default-arguments bridge: mask bit 2 drops the start destination, bit 4 the hide flag.
        public static Intent createIntent$default(Launcher launcher, Context context, String starDestination, boolean hideSystemEntity, int defaultsMask, Object marker) {
            // Example: mask 4 alone gives createIntent(context, starDestination, false), so system
            // entities stay visible; mask 6 also drops the route, and onCreate then keeps the
            // default.
            return launcher.createIntent(context, (defaultsMask & 2) != 0 ? null : starDestination, (defaultsMask & 4) != 0 ? false : hideSystemEntity);
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Kotlin callers write EntitiesComposeActivity.createIntent(context, route): hands on to the launcher, hide flag off (its default).
    public static Intent createIntent(Context context, String starDestination) {
        return companion.createIntent(context, starDestination, false);
    }

    public static final String getStartDestinationKey() {
        return startDestinationKey;
    }

    public static final String getSystemEntityHideKey() {
        return systemEntityHideKey;
    }

    /**
     * Static accessor used from the anonymous classes in the graph; each call asks the base
     * activity's getViewModel again instead of caching the result.
     */
    public static final MainViewModel obtainViewModel(EntitiesComposeActivity entitiesComposeActivity) {
        return entitiesComposeActivity.getViewModel();
    }

    // BaseComposeActivity declares the body as renderContent.
    @Override
    public void renderContent(final NavHostController navController, final Context context, final CoroutineScope scope, final ScaffoldState scaffoldState, final ModalBottomSheetState modalBottomSheetState, Composer composer, final int changed) {
        // Opens the restart group that endRestartGroup closes below; the tracing calls run only
        // while a trace is in progress, so they stay paired.
        Composer restartComposer = composer.startRestartGroup(-2106254785);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2106254785, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesComposeActivity.BuildBody (EntitiesComposeActivity.kt:78)");
        }
        // Remembered in this composition and shared by the list, the instance list and the
        // instance edit destinations; the scaffoldState parameter is not used for those screens
        // and is only passed on when the body runs again.
        final ScaffoldState entitiesScaffoldState = ScaffoldKt.rememberScaffoldState(null, null, restartComposer, 0, 3);
        // The start route is the field set in onCreate, or "entities_screen" when the intent gave
        // none.
        NavHostKt.NavHost(navController, this.startDestination, null, null, null, NavHostTransitions.enterTransition(restartComposer, 0), NavHostTransitions.exitTransition(restartComposer, 0), null, null, new Function1<NavGraphBuilder, Unit>() {
            @Override
            public Unit invoke(NavGraphBuilder receiver) {
                // Registers the list screen under the literal route "entities_screen", matching
                // the field's default, with no arguments and no deep links.
                NavGraphBuilderKt.composable(receiver, "entities_screen", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) (Function4) ComposableLambdaKt.composableLambdaInstance(1979179362, true, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer entryComposer, Integer changedFlags) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1979179362, changedFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesComposeActivity.BuildBody.<anonymous>.<anonymous> (EntitiesComposeActivity.kt:89)");
                        }
                        List<Entity> entities;
                        // The hide flag is read on every composition and selects one of two
                        // replace groups. Each group has its own key, so the state remembered by
                        // observeAsState in one branch is not reused by the other when the flag
                        // differs.
                        if (EntitiesComposeActivity.getHideSystemEntities(EntitiesComposeActivity.this)) {
                            entryComposer.startReplaceGroup(1865008854);
                            // A null LiveData value gives an empty list; otherwise only entities
                            // whose isSystem() is false are copied, so [system A, B, C] becomes
                            // [B, C]. The copy is rebuilt on every composition.
                            List<Entity> value = (List<Entity>) LiveDataAdapterKt.observeAsState(EntitiesComposeActivity.obtainViewModel(EntitiesComposeActivity.this).getEntities(), entryComposer, 8).getValue();
                            if (value != null) {
                                entities = new ArrayList<>();
                                for (Entity entity : value) {
                                    if (!entity.isSystem()) {
                                        entities.add(entity);
                                    }
                                }
                            } else {
                                entities = new ArrayList<>();
                            }
                            entryComposer.endReplaceGroup();
                        } else {
                            entryComposer.startReplaceGroup(1865383582);
                            // The unfiltered branch passes the observed list itself and falls back
                            // to a new empty list while the LiveData has no value, so the screen
                            // never receives null.
                            entities = (List<Entity>) LiveDataAdapterKt.observeAsState(EntitiesComposeActivity.obtainViewModel(EntitiesComposeActivity.this).getEntities(), entryComposer, 8).getValue();
                            if (entities == null) {
                                entities = new ArrayList<>();
                            }
                            entryComposer.endReplaceGroup();
                        }
                        // Back from the list closes the activity directly; it does not pop the
                        // navigation stack.
                        Function0<Unit> onBack = new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                EntitiesComposeActivity.this.finish();
                                return Unit.INSTANCE;
                            }
                        };
                        Function1<Entity, Unit> onEntityClick = new Function1<Entity, Unit>() {
                            @Override
                            public Unit invoke(Entity clicked) {
                                // Opens the instance list of the clicked entity, identified by its
                                // gId.
                                NavigationRoutes.navigateToEntityInstanceListScreen(navController, clicked.getGId());
                                return Unit.INSTANCE;
                            }
                        };
                        Function1<Entity, Unit> onEntityEdit = new Function1<Entity, Unit>() {
                            @Override
                            public Unit invoke(Entity edited) {
                                // System entities cannot be edited.
                                if (!edited.isSystem()) {
                                    NavigationRoutes.navigateToEntityEditScreen(navController, edited.getGId()); // Navigator.editEntity
                                }
                                return Unit.INSTANCE;
                            }
                        };
                        Function1<Entity, Unit> onEntityFields = new Function1<Entity, Unit>() {
                            @Override
                            public Unit invoke(Entity selected) {
                                // Any entity, system or not, can open its details screen, unlike
                                // the edit callback above.
                                NavigationRoutes.navigateToEntityDetailsScreen(navController, selected.getGId()); // Navigator.openEntityFields: the details screen lists the fields
                                return Unit.INSTANCE;
                            }
                        };
                        // Arguments are passed by position: the entity list, the remembered
                        // scaffold state, a null third argument, then the back, click, edit,
                        // fields and create callbacks, followed by the composer and two trailing
                        // ints.
                        EntitiesScreen.buildEntitiesScreen(entities, entitiesScaffoldState, null, onBack, onEntityClick, onEntityEdit, onEntityFields, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // Creation reuses the edit route and passes the fixed id "-1"
                                // where the other callbacks pass an entity's gId.
                                NavigationRoutes.navigateToEntityEditScreen(navController, "-1"); // Navigator.createEntity
                                return Unit.INSTANCE;
                            }
                        }, entryComposer, 8, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }));
                // The graph's builders are named build* in EntitiesNavGraph; each call follows the builder's own arguments.
                EntitiesNavGraph.buildEntityEditScreen(receiver, EntitiesComposeActivity.obtainViewModel(EntitiesComposeActivity.this), navController);
                EntitiesNavGraph.buildEntityDetailsScreen(receiver, EntitiesComposeActivity.obtainViewModel(EntitiesComposeActivity.this), navController);
                EntitiesNavGraph.buildAttributeEditScreen(receiver, EntitiesComposeActivity.obtainViewModel(EntitiesComposeActivity.this), navController);
                // The instances and instance-edit builders also take the remembered scaffold
                // state, the same one the list screen uses.
                EntitiesNavGraph.buildEntityInstancesScreen(receiver, EntitiesComposeActivity.obtainViewModel(EntitiesComposeActivity.this), navController, entitiesScaffoldState);
                EntitiesNavGraph.buildInstanceEditScreen(receiver, EntitiesComposeActivity.obtainViewModel(EntitiesComposeActivity.this), navController, entitiesScaffoldState);
                // The sheets are MenuComponents.kt's bottomSheet*ActionsMenu (entity, attribute = field, instance = record).
                MenuComponentsKt.bottomSheetCustomEntityActionsMenu(receiver, EntitiesComposeActivity.obtainViewModel(EntitiesComposeActivity.this), scope, modalBottomSheetState, navController);
                MenuComponentsKt.bottomSheetAttributeActionsMenu(receiver, EntitiesComposeActivity.obtainViewModel(EntitiesComposeActivity.this), scope, modalBottomSheetState, navController);
                MenuComponentsKt.bottomSheetInstanceActionsMenu(receiver, EntitiesComposeActivity.obtainViewModel(EntitiesComposeActivity.this), scope, modalBottomSheetState, navController);
                return Unit.INSTANCE;
            }
        }, restartComposer, 8, 412);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this group may need to run again; the stored
        // lambda calls renderContent with the same captured arguments and with the lowest bit of
        // changed set.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nestedComposer, Integer changedFlags) {
                    EntitiesComposeActivity.this.renderContent(navController, context, scope, scaffoldState, modalBottomSheetState, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Static accessor so the list composable can read the private flag; it returns whatever
     * onCreate stored, or false.
     */
    public static final boolean getHideSystemEntities(EntitiesComposeActivity entitiesComposeActivity) {
        return entitiesComposeActivity.hideSystemEntities;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String string;
        Bundle extras = getIntent().getExtras();
        // Overrides the default only for a non-null string that still has characters after
        // trimming; for example, " " or a missing key keeps "entities_screen", and a non-blank
        // value is stored untrimmed.
        if (extras != null && (string = extras.getString(getStartDestinationKey())) != null && !StringsKt.isBlank(StringsKt.trim((CharSequence) string).toString())) {
            this.startDestination = string;
        }
        // Read on its own, separately from the route check: if extras exist but lack the key,
        // Bundle.getBoolean gives false, and if there are no extras the field keeps false.
        Bundle extras2 = getIntent().getExtras();
        if (extras2 != null) {
            this.hideSystemEntities = Boolean.valueOf(extras2.getBoolean(getSystemEntityHideKey()));
        }
        // Both fields are set before super.onCreate, so the base activity's creation already sees
        // the chosen route and the hide flag.
        super.onCreate(savedInstanceState);
    }
}
