package net.pelrelin.pelrelin_features.application.framework.compose.people;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import a1.c_2;

import app.compose.base.BaseComposeActivity;

import app.ui.components.BackButtonStyle;

import app.ui.entitydetails.EntitiesNavGraph;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.h2_2;
import m0.p2_2;
import m0.r2_2;

import app.main.MainViewModel;

import app.menu5.MenuComponentsKt;

import app.navigation2.NavHostTransitions;

import app.compose.people.PeopleScreenKt;
import app.compose.people.PersonEditScreenKt;

import q.b_2;

import app.res.StringRes;

import s0.c3_2;
import s0.m_2;
import s0.p_2;
import s0.q2_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import x4.n_2;
import x4.x_2;
import x4.z_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Activity hosting the people list and its related person, entity and attribute screens in one
 * navigation host, entered through Companion.createIntent.
 */
public final class PeopleComposeActivity extends BaseComposeActivity {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The intent carries an empty extras bundle, so the start route's viewMode and
         * forEntityType placeholders get no values from here.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, (Class<?>) PeopleComposeActivity.class).putExtras(new Bundle());
        }

        private Companion() {
        }
    }

    /**
     * Zero-argument callback that closes the activity; used as the people screen's back action, so
     * leaving the list leaves the activity.
     */
    static final class FinishAction extends Lambda implements Function0 {
        final PeopleComposeActivity activity;

        FinishAction(PeopleComposeActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final void finishActivity() {
            this.activity.finish();
        }

        @Override
        public Object invoke() {
            finishActivity();
            return Unit.INSTANCE;
        }
    }

    @Override
    public void renderContent(final z_2 navController, final Context context, final CoroutineScope scope, final r2_2 scaffoldState, final h2_2 modalBottomSheetState, m_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(modalBottomSheetState, "modalBottomSheetState");
        // Opens a restart group; the update scope fetched at the end belongs to this group, so the
        // two keys and calls must stay paired.
        m_2 restartedComposer = composer.s(-1965898479);
        if (p_2.J()) {
            p_2.S(-1965898479, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.PeopleComposeActivity.BuildBody (PeopleComposeActivity.kt:55)");
        }
        // Scaffold state owned by this body and handed only to the person edit route; the
        // scaffoldState parameter is not passed to any screen here.
        final r2_2 localScaffoldState = p2_2.l(null, null, restartedComposer, 0, 3);

        // Registers the people list as start destination together with its related screens.
        final class PeopleNavGraph extends Lambda implements Function1 {
            PeopleNavGraph() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((x_2) obj);
                return Unit.INSTANCE;
            }

            /**
             * Route registration order matters only for the start route below; the other screens
             * may be added in any order.
             */
            public final void invoke(x_2 NavHost) {
                Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");

                final class PeopleScreenContent extends Lambda implements Function4 {
                    PeopleScreenContent() {
                        super(4);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                        invoke((b_2) obj, (n_2) obj2, (m_2) obj3, ((Number) obj4).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(b_2 composable, n_2 it, m_2 composer2, int changedFlags) {
                        Intrinsics.checkNotNullParameter(composable, "$this$composable");
                        Intrinsics.checkNotNullParameter(it, "it");
                        if (p_2.J()) {
                            p_2.S(1832280692, changedFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.PeopleComposeActivity.BuildBody.<anonymous>.<anonymous> (PeopleComposeActivity.kt:65)");
                        }
                        MainViewModel viewModel = PeopleComposeActivity.this.getMainViewModel();
                        BackButtonStyle style = BackButtonStyle.SmallWithBackButton;
                        int titleRes = StringRes.people_title;
                        z_2 controller = navController;
                        // Back action is remembered and rebuilt only when the activity instance changes.
                        composer2.S(1242164780);
                        boolean activityChanged = composer2.R(PeopleComposeActivity.this);
                        PeopleComposeActivity activity = PeopleComposeActivity.this;
                        Object cached = composer2.g();
                        // A fresh FinishAction is stored only on first composition or when a
                        // different activity instance is seen, so recompositions reuse the same
                        // callback object.
                        if (activityChanged || cached == m_2.a.a()) {
                            cached = new FinishAction(activity);
                            composer2.J(cached);
                        }
                        composer2.I();
                        PeopleScreenKt.BuildPeopleScreen(viewModel, controller, null, null, null, style, false, (Function0) cached, true, true, titleRes, false, null, null, null, composer2, 907739208, 0, 30748);
                        if (p_2.J()) {
                            p_2.R();
                        }
                    }
                }

                // This route string must match the start destination given to the navigation host
                // below exactly, placeholders included, or the host has no start screen.
                z4.k_2.b(NavHost, "people_screen?viewMode={viewMode}&forEntityType={forEntityType}", null, null, null, null, null, null, null, c_2.c(1832280692, true, new PeopleScreenContent()), 254, null);
                MenuComponentsKt.addPeopleActionsMenu(NavHost, PeopleComposeActivity.this.getMainViewModel(), scope, modalBottomSheetState, navController);
                PersonEditScreenKt.registerPersonEditRoute(NavHost, PeopleComposeActivity.this.getMainViewModel(), navController, context, localScaffoldState);
                EntitiesNavGraph.buildEntityDetailsScreen(NavHost, PeopleComposeActivity.this.getMainViewModel(), navController);
                EntitiesNavGraph.buildEntityEditScreen(NavHost, PeopleComposeActivity.this.getMainViewModel(), navController);
                EntitiesNavGraph.buildAttributeEditScreen(NavHost, PeopleComposeActivity.this.getMainViewModel(), navController);
            }
        }

        // Start destination is the people route; enter and exit transitions are read from the
        // current composer so every screen in the graph shares them.
        z4.m_2.a(navController, "people_screen?viewMode={viewMode}&forEntityType={forEntityType}", null, null, null, NavHostTransitions.enterTransition(restartedComposer, 0), NavHostTransitions.exitTransition(restartedComposer, 0), null, null, null, new PeopleNavGraph(), restartedComposer, 56, 0, 924);
        if (p_2.J()) {
            p_2.R();
        }
        // A null update scope means nothing will restart this group, so no recompose lambda is
        // registered.
        c3_2 updateScope = restartedComposer.A();
        if (updateScope == null) {
            return;
        }

        // Re-runs this body when the restart group is recomposed.
        final class RecomposeBody extends Lambda implements Function2 {
            RecomposeBody() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((m_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(m_2 composer2, int changedFlags) {
                // Bit 1 is forced into the changed flags so the restarted call is treated as a
                // forced recomposition rather than a skippable one.
                PeopleComposeActivity.this.renderContent(navController, context, scope, scaffoldState, modalBottomSheetState, composer2, q2_2.a(changed | 1));
            }
        }

        updateScope.a(new RecomposeBody());
    }
}
