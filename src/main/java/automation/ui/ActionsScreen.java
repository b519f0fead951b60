/*
 * Builds an actions screen as a Compose composable: a Scaffold whose top bar shows a large titled
 * app bar with three action buttons, and whose body is a column that hosts MainActionsView.
 * Content reads the Android context, resolves the Activity once, and shares it, the view model and
 * the navigation controller with the nested lambdas that Scaffold invokes later. Each lambda
 * follows the same pattern: skip when the composer allows it, otherwise emit its UI between
 * optional trace markers. After the Scaffold, Content registers a restart lambda so the runtime
 * can recompose it with the same captured arguments.
 */
package automation.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.filenames.UiUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.res.StringRes;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import app.ui.compose.MainScreenKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlinx.coroutines.CoroutineScope;

import app.main.MainViewModel;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.navigation.NavHostController;


import app.ui.components.BackButtonStyle;
import app.ui.components.ComponentsKt;
import compose.DpJava;
import compose.PaddingJava;
import compose.UpdaterJava;

public final class ActionsScreen {

    /**
     * The composer and the two flag words come from the Compose runtime; changed carries
     * per-argument change state, and defaults marks the arguments the caller left out.
     */
    public static final void Content(final MainViewModel viewModel, final CoroutineScope scope, final ScaffoldState scaffoldState, final ModalBottomSheetState modalBottomSheetState, final NavHostController navController, BackButtonStyle backButtonStyle, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(modalBottomSheetState, "modalBottomSheetState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // The restart group opened here must be closed by endRestartGroup below before Content
        // returns, or the composer's group stack is left unbalanced.
        Composer comp = composer.startRestartGroup(-1896870629);
        // Compose sets one defaults bit per parameter index, so 32 (1 shl 5) is the sixth
        // parameter, backButtonStyle; when it is set, LargeSimple replaces whatever value was
        // passed.
        final BackButtonStyle style = (defaults & 32) != 0 ? BackButtonStyle.LargeSimple : backButtonStyle;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1896870629, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.ActionsScreen (ActionsScreen.kt:36)");
        }
        // The context comes from the LocalContext composition local, so it is read in this
        // composition rather than passed in, and it is resolved to an Activity once for both
        // lambdas to capture.
        final Context context = (Context) comp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final Activity activity = UiUtils.getActivity(context);

        // This is the Scaffold's top-bar slot; it takes a composer and change flags, and its boxed
        // invoke below unboxes the Int and returns Unit for the Kotlin function interface.
        final class TopBarContent extends Lambda implements Function2 {
            TopBarContent() {
                super(2);
            }

            public final void invoke(Composer composer2, int i4) {
                // The UI is emitted unless the flags show nothing changed and the composer is
                // skipping; in that case skipToGroupEnd keeps the previously emitted group as it
                // is.
                if ((i4 & 11) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1292791670, i4, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.ActionsScreen.<anonymous> (ActionsScreen.kt:40)");
                    }
                    String string = StringResources_androidKt.stringResource(StringRes.actions, composer2, 0);
                    // The action buttons are passed as a remembered composable lambda whose key
                    // matches the trace key used inside TopBarActions, so the same lambda instance
                    // is reused across recompositions.
                    ComponentsKt.buildTopAppBarLarge(string, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1249666807, true, new TopBarActions(viewModel, activity, navController), composer2, 54), false, false, null, null, composer2, 3456, 114);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }

        // This is the Scaffold's content slot, which receives the scaffold's inner padding as its
        // first argument.
        final class BodyContent extends Lambda implements Function3 {
            BodyContent() {
                super(3);
            }

            public final void invoke(PaddingValues it, Composer composer2, int i4) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The mask here is wider than in the top bar because this lambda has one more
                // parameter, the padding values, ahead of the composer.
                if ((i4 & 81) != 16 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-583767267, i4, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.ActionsScreen.<anonymous> (ActionsScreen.kt:50)");
                    }
                    // The column's modifier is built here and does not take values from the inner
                    // padding it.
                    Modifier modifier = PaddingJava.padding(Modifier.Companion, 0.0f, DpJava.dp(0), 0.0f, 0.0f);
                    MainViewModel mainViewModel = viewModel;
                    CoroutineScope coroutineScope = scope;
                    ModalBottomSheetState sheetState = modalBottomSheetState;
                    NavHostController screenHost = navController;
                    // Inlined Column: build the layout node by hand
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    // The node's composite key hash, composition locals and materialized modifier
                    // are gathered before the node is started because the updater calls below
                    // write them onto it.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
                    // A layout node can only be emitted when the current applier has the expected
                    // type; invalidApplier is called otherwise.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first composition (inserting) a new node is created from the factory
                    // constructor; on recomposition the existing node at this position is reused
                    // with useNode.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, locals and modifier are set through the updater, which
                    // applies each setter only when its value is new for the node.
                    Composer updater = UpdaterJava.updater(composer2);
                    UpdaterJava.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                    UpdaterJava.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash does not call the setter again.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    UpdaterJava.set(updater, materialized, nodeFactory.getSetModifier());
                    // The column scope is obtained but not passed on; MainActionsView is called
                    // directly between startReusableNode and endNode, so its output becomes the
                    // column's children.
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The view model, coroutine scope, sheet state and navigation controller are
                    // forwarded with fixed boolean arguments; scaffoldState is not among them.
                    MainScreenKt.MainActionsView(mainViewModel, coroutineScope, sheetState, screenHost, false, true, false, false, false, false, composer2, ModalBottomSheetState.$stable << 6 | 0x37048, 960);
                    // endNode closes the node opened by startReusableNode and must follow every
                    // child emitted into the column.
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }

        // Only the top-bar and content slots are supplied; the remaining arguments are left at
        // their defaults, which the trailing flag words tell Scaffold to fill in.
        ScaffoldKt.Scaffold(null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1292791670, true, new TopBarContent(), comp, 54), null, null, null, 0, false, null,
                false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-583767267, true, new BodyContent(), comp, 54), comp, 384,
                12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition,
        // and then no restart lambda is needed.
        ScopeUpdateScope endRestartGroup = comp.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i4) {
                    // The restart re-runs Content with the captured arguments and the resolved
                    // style, ORing the low bit into changed before it is passed through
                    // updateChangedFlags, and passing defaults unchanged.
                    Content(viewModel, scope, scaffoldState, modalBottomSheetState, navController, style, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * The top-bar actions lambda receives the app bar's RowScope, so the buttons it emits are laid
     * out in that row; the captured fields are set once at construction and never reassigned.
     */
    static final class TopBarActions extends Lambda implements Function3 {
        final Activity $activity;
        final NavHostController $navController;
        final MainViewModel $viewModel;

        TopBarActions(MainViewModel mainViewModel, Activity activity, NavHostController screenHost) {
            super(3);
            this.$viewModel = mainViewModel;
            this.$activity = activity;
            this.$navController = screenHost;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(final RowScope BuildTopAppBarLarge, Composer composer, int i4) {
            Intrinsics.checkNotNullParameter(BuildTopAppBarLarge, "$this$BuildTopAppBarLarge");
            // The same skip rule as the body lambda applies, since RowScope also sits ahead of the
            // composer.
            if ((i4 & 81) != 16 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1249666807, i4, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.ActionsScreen.<anonymous>.<anonymous> (ActionsScreen.kt:44)");
                }
                // The buttons appear in call order: tariff, knowledge base, then share, with the
                // Activity shared by the last two.
                ComponentsKt.buttonTariffPro(this.$viewModel, null, composer, 8, 2);
                app.ui.components.KnowledgebaseButtonKt.buttonKnowledgebase(this.$activity, this.$navController, composer, 72);
                ComponentsKt.buttonShareThisApp(this.$viewModel, this.$activity, composer, 72);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    }
}
