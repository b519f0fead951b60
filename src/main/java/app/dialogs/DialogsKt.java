/*
 * Compose dialog builders for the main screen. Each public function draws a material AlertDialog
 * whose buttons run small Function0 action objects, and whose outside-dismiss handler sets
 * MainViewModel visibility flags to false. Button labels, titles and texts come from the shared
 * DialogLambdas instance or from string resources. Four tariff-ceilings functions differ only in
 * the body resource they load, and all of them delegate to showProTariffCeilingsDialog. Every
 * function opens a restart group, registers a lambda that reruns itself with its own arguments,
 * and closes the group, so Compose can redraw one dialog by itself.
 */
package app.dialogs;

import android.app.Activity;
import android.text.Html;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.main.MainViewModel;

import app.recorder.ToggleState;

import app.res.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.AndroidAlertDialog_androidKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.TextKt;

import androidx.navigation.NavHostController;

/**
 * Holds only static composable functions and keeps no fields. All state that the dialogs read or
 * change lives in the MainViewModel passed in, or in the ToggleState given to the delete dialog.
 */
public final class DialogsKt {
    // The texts and labels of DialogLambdas are called by their lambda numbers (getLambda1..20), the names it holds them by.

    public static final void showAccessibilityDialog(final Activity activity, final MainViewModel viewModel, Composer composer, final int changed) {
        // The null checks throw before startRestartGroup runs, so a null argument fails without
        // leaving an opened group behind.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Each function has its own fixed group key, and the same number is passed to
        // traceEventStart. This start must be paired with endRestartGroup before the function
        // returns.
        Composer restartComposer = composer.startRestartGroup(-1451947543);
        // Tracing work runs only while a composition trace is being recorded, and each
        // traceEventStart here is closed by the traceEventEnd after the AlertDialog call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1451947543, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogAccessibilityService (Dialogs.kt:70)");
        }
        // AlertDialog takes, in order: the outside-dismiss handler, the confirm slot, no modifier,
        // the dismiss slot, then lambda 8 as title and lambda 9 as text. An outside dismissal
        // (back press or tap outside) only hides the dialog, while the confirm button also opens
        // the accessibility settings.
        AndroidAlertDialog_androidKt.AlertDialog(new Function0() {
            @Override
            public Object invoke() {
                // The dialog flags are called by their MainViewModel names (*Visible), which the Compose screens read.
                viewModel.getUiState().getAccessibilityDialogVisible().setValue(false);
                return Unit.INSTANCE;
            }
        }, (Function2) ComposableLambdaKt.rememberComposableLambda(-895758287, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // 11 is 0b1011. The test passes only when bit 1 is set, the force bit 0 and bit 3
                // are clear, and the composer allows skipping. In that case skipToGroupEnd keeps
                // the button drawn last time instead of rebuilding it.
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-895758287, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogAccessibilityService.<anonymous> (Dialogs.kt:90)");
                }
                // The confirm button runs AccessibilityOpenAction, which opens the accessibility
                // settings through FileSharer with this activity and then clears the dialog flag.
                ButtonKt.TextButton(new AccessibilityOpenAction(activity, viewModel), null, false, null, null, null, null, null, null, DialogLambdas.instance.getLambda6(), innerComposer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-805697997, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-805697997, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogAccessibilityService.<anonymous> (Dialogs.kt:101)");
                }
                // The dismiss button clears the same flag as the outside-dismiss handler, so both
                // ways out leave the view model in the same state and open nothing.
                ButtonKt.TextButton(new AccessibilityDismissAction(viewModel), null, false, null, null, null, null, null, null, DialogLambdas.instance.getLambda7(), innerComposer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), DialogLambdas.instance.getLambda8(), DialogLambdas.instance.getLambda9(), null, 0L, 0L, null, restartComposer, 224304, 964);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null when Compose has no scope to restart. A restart lambda
        // is registered only when a scope is returned.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Reruns this same function with the captured activity and viewModel.
                    // updateChangedFlags(changed | 1) sets bit 0, so the rerun is forced instead
                    // of skipped as unchanged.
                    DialogsKt.showAccessibilityDialog(activity, viewModel, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Delete confirmation. text is the caller's message, and toggleState decides whether the
     * message becomes the title or the body. Of defaults, only bit 3 (value 8) is read, and it
     * stands for toggleState.
     */
    public static final void showDeleteFilesDialog(final Activity activity, final MainViewModel viewModel, final String text, final ToggleState toggleState, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(-639956062);
        // bit 3 of defaults: toggleState was not passed
        ToggleState toggleState2 = (defaults & 8) != 0 ? new ToggleState() : toggleState;
        // When toggleState is omitted, a fresh ToggleState is used on every call, including reruns
        // from the restart lambda, because those pass the same defaults value. Nothing set on that
        // object outlives one call.
        if ((defaults & 8) != 0) {
            // -7169 is ~7168, and 7168 is 0b111 shifted left by 10: the three change bits for
            // toggleState, the fourth parameter, since bits start at 1 and each parameter takes
            // three. A defaulted value did not come from the caller, so its bits are cleared.
            dirty = changed & (-7169);
        } else {
            dirty = changed;
        }
        // The trace receives dirty rather than changed, so it never reports change bits for a
        // toggleState the caller did not supply.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-639956062, dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogDeleteFiles (Dialogs.kt:330)");
        }
        // An outside dismissal clears the selection, the same effect as the cancel button. Unlike
        // confirm, it neither deletes nor stops playback.
        AndroidAlertDialog_androidKt.AlertDialog(new Function0() {
            @Override
            public Object invoke() {
                viewModel.clearSelection();
                return Unit.INSTANCE;
            }
        }, (Function2) ComposableLambdaKt.rememberComposableLambda(886245466, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(886245466, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogDeleteFiles.<anonymous> (Dialogs.kt:360)");
                }
                // The confirm button runs DeleteFilesConfirmAction. When the view model has a call
                // service, that action asks it to delete the picked files. It then clears the
                // selection and stops playback, even when the service is null.
                ButtonKt.TextButton(new DeleteFilesConfirmAction(viewModel, activity), null, false, null, null, null, null, null, null, DialogLambdas.instance.getLambda19(), innerComposer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1358585112, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1358585112, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogDeleteFiles.<anonymous> (Dialogs.kt:374)");
                }
                // The cancel button only clears the selection, through DeleteFilesCancelAction.
                ButtonKt.TextButton(new DeleteFilesCancelAction(viewModel), null, false, null, null, null, null, null, null, DialogLambdas.instance.getLambda20(), innerComposer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(1594754935, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1594754935, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogDeleteFiles.<anonymous> (Dialogs.kt:336)");
                }
                // Title slot. When the state is selected, or both enabled and visible, the
                // caller's text is shown as a bold 20 sp title. Otherwise the title is the
                // filesNotSelected string. Example: selected=false, enabled=true, visible=false
                // gives the resource title.
                if (toggleState2.getSelected() || (toggleState2.getEnabled() && toggleState2.getVisible())) {
                    // The two branches use different replace group keys, so Compose treats their
                    // Text calls as separate content when the condition flips between
                    // recompositions.
                    innerComposer.startReplaceGroup(1714345927);
                    long fontSize = TextUnitKt.getSp(20);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    TextKt.Text(text, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 199680, 0, 131030);
                    innerComposer.endReplaceGroup();
                } else {
                    innerComposer.startReplaceGroup(1714526874);
                    // The string is read through the composer, so it follows the strings of the
                    // current configuration.
                    String notSelectedText = StringResources_androidKt.stringResource(StringRes.filesNotSelected, innerComposer, 0);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    TextKt.Text(notSelectedText, null, 0L, TextUnitKt.getSp(20), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 199680, 0, 131030);
                    innerComposer.endReplaceGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(1830924758, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1830924758, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogDeleteFiles.<anonymous> (Dialogs.kt:351)");
                }
                // This test is the exact negation of the title test (by De Morgan's law). The
                // caller's text therefore goes in the body only when the title shows the
                // not-selected string. With the example above, the body shows text. With
                // selected=true, the body is empty.
                if (!toggleState2.getSelected() && (!toggleState2.getEnabled() || !toggleState2.getVisible())) {
                    // Body text uses the default size and weight, unlike the bold 20 sp title.
                    TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 131070);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), null, 0L, 0L, null, restartComposer, 224304, 964);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda passes this object together with the unchanged defaults. When bit 3
        // is set, the rerun still swaps it for a new ToggleState, so the captured object counts
        // only when the caller supplied one.
        final ToggleState toggleState3 = toggleState2;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    DialogsKt.showDeleteFilesDialog(activity, viewModel, text, toggleState3, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * A dialog with one filled Button labelled by lambda 1 that clears the unrealized-function
     * flag. It has no dismiss button, takes lambda 2 as title and shows no body text.
     */
    public static final void showFunctionIsUnrealized(final MainViewModel viewModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(-1122584189);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1122584189, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ShowDialogFunctionIsUnrealized (Dialogs.kt:23)");
        }
        // The outside-dismiss handler and the single button clear the same flag, so both end in
        // the same state.
        AndroidAlertDialog_androidKt.AlertDialog(new Function0() {
            @Override
            public Object invoke() {
                // The dialog flags are called by their MainViewModel names (*Visible), which the Compose screens read.
                viewModel.getFunctionIsUnrealizedVisible().setValue(false);
                return Unit.INSTANCE;
            }
        }, (Function2) ComposableLambdaKt.rememberComposableLambda(-464574917, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-464574917, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ShowDialogFunctionIsUnrealized.<anonymous> (Dialogs.kt:33)");
                }
                // Uses a filled Button rather than a TextButton, and it is the only slot this
                // dialog fills besides the title.
                ButtonKt.Button(new FunctionUnrealizedDismissAction(viewModel), null, false, null, null, null, null, null, null, DialogLambdas.instance.getLambda1(), innerComposer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), null, null, DialogLambdas.instance.getLambda2(), null, null, 0L, 0L, null, restartComposer, 24624, 1004);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    DialogsKt.showFunctionIsUnrealized(viewModel, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Policy info dialog with a single TextButton. That button opens a fixed help URL through
     * FileSharer.openUrl and then hides the dialog. There is no dismiss button, only the outside
     * dismissal. Lambda 4 is the title and lambda 5 the text.
     */
    public static final void showGooglePolicyDialog(final Activity activity, final MainViewModel viewModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(698378274);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(698378274, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogGooglePolicyAccessibilityServiceInfo (Dialogs.kt:43)");
        }
        // Clears the same flag as the help button, without opening the page.
        AndroidAlertDialog_androidKt.AlertDialog(new Function0() {
            @Override
            public Object invoke() {
                // The dialog flags are called by their MainViewModel names (*Visible), which the Compose screens read.
                viewModel.getGooglePolicyDialogVisible().setValue(false);
                return Unit.INSTANCE;
            }
        }, (Function2) ComposableLambdaKt.rememberComposableLambda(1346477674, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1346477674, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogGooglePolicyAccessibilityServiceInfo.<anonymous> (Dialogs.kt:59)");
                }
                // The help action uses the activity passed to this function to launch the URL.
                ButtonKt.TextButton(new GooglePolicyHelpAction(activity, viewModel), null, false, null, null, null, null, null, null, DialogLambdas.instance.getLambda3(), innerComposer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), null, null, DialogLambdas.instance.getLambda4(), DialogLambdas.instance.getLambda5(), null, 0L, 0L, null, restartComposer, 221232, 972);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    DialogsKt.showGooglePolicyDialog(activity, viewModel, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * The confirm slot is a filled Button that opens the OFFER settings section, and the dismiss
     * slot is a TextButton that only hides the dialog. The title slot is null, so only the body
     * text, lambda 12, is shown.
     */
    public static final void showNeedProTariffDialog(final Activity activity, final MainViewModel viewModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(1775614513);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1775614513, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogNeedProTariff (Dialogs.kt:114)");
        }
        // All three exits clear this one flag, and only the confirm button opens something as
        // well.
        AndroidAlertDialog_androidKt.AlertDialog(new Function0() {
            @Override
            public Object invoke() {
                // The dialog flags are called by their MainViewModel names (*Visible), which the Compose screens read.
                viewModel.getNeedProTariffDialogVisible().setValue(false);
                return Unit.INSTANCE;
            }
        }, (Function2) ComposableLambdaKt.rememberComposableLambda(1999762665, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1999762665, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogNeedProTariff.<anonymous> (Dialogs.kt:135)");
                }
                // ProTariffOfferAction takes the activity from the view model, not this function's
                // activity parameter, and throws if the view model holds none. In that case the
                // flag stays set.
                ButtonKt.Button(new ProTariffOfferAction(viewModel), null, false, null, null, null, null, null, null, DialogLambdas.instance.getLambda10(), innerComposer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1724932825, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1724932825, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogNeedProTariff.<anonymous> (Dialogs.kt:148)");
                }
                ButtonKt.TextButton(new ProTariffDismissAction(viewModel), null, false, null, null, null, null, null, null, DialogLambdas.instance.getLambda11(), innerComposer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), null, DialogLambdas.instance.getLambda12(), null, 0L, 0L, null, restartComposer, 199728, 980);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    DialogsKt.showNeedProTariffDialog(activity, viewModel, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * One of four wrappers that read the shared tariffCeilingsTitle string and a body string and
     * hand both to showProTariffCeilingsDialog. This one reads tariffCeilingsText.
     */
    public static final void showProTariffCeilings(final Activity activity, final MainViewModel viewModel, final NavHostController navController, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer restartComposer = composer.startRestartGroup(-1714944468);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1714944468, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogNeedProTariffCeilings (Dialogs.kt:173)");
        }
        String title = StringResources_androidKt.stringResource(StringRes.tariffCeilingsTitle, restartComposer, 0);
        // The body resource is parsed as HTML and turned back into a plain string. Tags are
        // dropped and entities decoded before Text draws it, because Text here gets only plain
        // characters.
        String text = Html.fromHtml(StringResources_androidKt.stringResource(StringRes.tariffCeilingsText, restartComposer, 0)).toString();
        // defaults is 0, so the title passed here is used and the default-title branch is not
        // taken.
        showProTariffCeilingsDialog(activity, viewModel, navController, text, title, restartComposer, 584, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Reruns this wrapper, which reads both strings again rather than reusing the
                    // ones from the last run.
                    DialogsKt.showProTariffCeilings(activity, viewModel, navController, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Shared body of the four ceilings dialogs. Bit 4 of defaults (value 16) means title was
     * omitted, and the defaultTariffTitle string is used instead. text is required and checked for
     * null.
     */
    public static final void showProTariffCeilingsDialog(final Activity activity, final MainViewModel viewModel, final NavHostController navController, final String text, final String title, Composer composer, final int changed, final int defaults) {
        int dirty;
        String titleOrDefault;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(1336240972);
        // bit 4 of defaults: title was not passed
        if ((defaults & 16) != 0) {
            // -57345 is ~57344, and 57344 is 0b111 shifted left by 13: the change bits for title,
            // the fifth parameter. They are cleared because a defaulted title did not come from
            // the caller.
            dirty = changed & (-57345);
            // None of the four wrappers here omits title, so this branch runs only for a caller
            // that passes defaults with bit 4 set.
            titleOrDefault = StringResources_androidKt.stringResource(StringRes.defaultTariffTitle, restartComposer, 0);
        } else {
            dirty = changed;
            titleOrDefault = title;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1336240972, dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogNeedProTariffCeilings (Dialogs.kt:223)");
        }
        AndroidAlertDialog_androidKt.AlertDialog(new Function0() {
            @Override
            public Object invoke() {
                // This reset must match the two button actions. If one flag is left set here, the
                // dialog can be shown again right after dismissal.
                // The dialog flags are called by their MainViewModel names (*Visible), which the Compose screens read.
                viewModel.getProTariffCeilingsDialogVisible().setValue(false);
                viewModel.getProTariffCeilingsVisible().setValue(false);
                viewModel.getProTariffCeilingsEstimatesVisible().setValue(false);
                viewModel.getProTariffCeilingsMeasurementsVisible().setValue(false);
                viewModel.getProTariffToUseThisFeatureVisible().setValue(false);
                return Unit.INSTANCE;
            }
        }, (Function2) ComposableLambdaKt.rememberComposableLambda(769560068, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(769560068, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogNeedProTariffCeilings.<anonymous> (Dialogs.kt:247)");
                }
                // The confirm slot is a filled Button that starts OfferActivity directly from the
                // activity parameter, unlike the need-pro dialog, which goes through openSection.
                // It then clears the same five flags as the dismiss handler.
                ButtonKt.Button(new ProTariffOfferActivityAction(activity, viewModel), null, false, null, null, null, null, null, null, DialogLambdas.instance.getLambda13(), innerComposer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-102850494, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-102850494, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogNeedProTariffCeilings.<anonymous> (Dialogs.kt:264)");
                }
                // The second button navigates to the feedback menu with navController and clears
                // the same five flags, so each of the three exits leaves all five false.
                ButtonKt.TextButton(new ProTariffCeilingsLinkAction(navController, viewModel), null, false, null, null, null, null, null, null, DialogLambdas.instance.getLambda14(), innerComposer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(1608427873, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1608427873, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogNeedProTariffCeilings.<anonymous> (Dialogs.kt:233)");
                }
                // The title is drawn from titleOrDefault, bold at 20 sp, the same style the delete
                // dialog uses for its title.
                long fontSize = TextUnitKt.getSp(20);
                FontWeight fontWeight = FontWeight.Companion.getBold();
                TextKt.Text(titleOrDefault, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 199680, 0, 131030);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-975261056, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-975261056, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogNeedProTariffCeilings.<anonymous> (Dialogs.kt:241)");
                }
                // Body text is 16 sp regular, while the title is 20 sp in the weight from
                // FontWeight.Companion.getBold().
                TextKt.Text(text, null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131062);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), null, 0L, 0L, null, restartComposer, 224304, 964);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // shownTitle is the title actually drawn, and the rerun passes it with the same
            // defaults. If bit 4 is set, the rerun ignores it and reads the default title again,
            // so it matters only when a title was passed.
            final String shownTitle = titleOrDefault;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    DialogsKt.showProTariffCeilingsDialog(activity, viewModel, navController, text, shownTitle, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Second wrapper, with the same title and flow as showProTariffCeilings. Only the body
     * resource differs.
     */
    public static final void showProTariffCeilingsEstimates(final Activity activity, final MainViewModel viewModel, final NavHostController navController, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer restartComposer = composer.startRestartGroup(914899137);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(914899137, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogNeedProTariffCeilingsEstimates (Dialogs.kt:197)");
        }
        String title = StringResources_androidKt.stringResource(StringRes.tariffCeilingsTitle, restartComposer, 0);
        // Reads tariffEstimatesText and strips its HTML markup the same way.
        String text = Html.fromHtml(StringResources_androidKt.stringResource(StringRes.tariffEstimatesText, restartComposer, 0)).toString();
        showProTariffCeilingsDialog(activity, viewModel, navController, text, title, restartComposer, 584, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    DialogsKt.showProTariffCeilingsEstimates(activity, viewModel, navController, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Third wrapper, with the same title and flow. Only the body resource differs.
     */
    public static final void showProTariffCeilingsMeasurements(final Activity activity, final MainViewModel viewModel, final NavHostController navController, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer restartComposer = composer.startRestartGroup(-1011190461);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1011190461, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogNeedProTariffCeilingsMeasurements (Dialogs.kt:185)");
        }
        String title = StringResources_androidKt.stringResource(StringRes.tariffCeilingsTitle, restartComposer, 0);
        // Reads tariffMeasurementsText and strips its HTML markup the same way.
        String text = Html.fromHtml(StringResources_androidKt.stringResource(StringRes.tariffMeasurementsText, restartComposer, 0)).toString();
        showProTariffCeilingsDialog(activity, viewModel, navController, text, title, restartComposer, 584, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    DialogsKt.showProTariffCeilingsMeasurements(activity, viewModel, navController, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Fourth wrapper, with the same title and flow. Only the body resource differs.
     */
    public static final void showProTariffCeilingsPrices(final Activity activity, final MainViewModel viewModel, final NavHostController navController, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer restartComposer = composer.startRestartGroup(936922582);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(936922582, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogNeedProTariffCeilingsPrices (Dialogs.kt:209)");
        }
        String title = StringResources_androidKt.stringResource(StringRes.tariffCeilingsTitle, restartComposer, 0);
        // Reads tariffPricesText and strips its HTML markup the same way.
        String text = Html.fromHtml(StringResources_androidKt.stringResource(StringRes.tariffPricesText, restartComposer, 0)).toString();
        showProTariffCeilingsDialog(activity, viewModel, navController, text, title, restartComposer, 584, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    DialogsKt.showProTariffCeilingsPrices(activity, viewModel, navController, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Fifth caller of the shared dialog, with the same title and flow. Only the body resource
     * differs.
     */
    public static final void showProTariffToUseThisFeatureCeilings(final Activity activity, final MainViewModel viewModel, final NavHostController navController, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer restartComposer = composer.startRestartGroup(-1228893416);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1228893416, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogNeedProTariffToUseThisFeatureCeilings (Dialogs.kt:161)");
        }
        String title = StringResources_androidKt.stringResource(StringRes.tariffCeilingsTitle, restartComposer, 0);
        // Reads tariffFeatureText and strips its HTML markup the same way.
        String text = Html.fromHtml(StringResources_androidKt.stringResource(StringRes.tariffFeatureText, restartComposer, 0)).toString();
        showProTariffCeilingsDialog(activity, viewModel, navController, text, title, restartComposer, 584, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    DialogsKt.showProTariffToUseThisFeatureCeilings(activity, viewModel, navController, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Trial-expired dialog. Its confirm Button opens the OFFER settings section, and its dismiss
     * TextButton only hides the dialog. Lambda 17 is the title and lambda 18 the text.
     */
    public static final void showTrialPeriodExpired(final Activity activity, final MainViewModel viewModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(1552910224);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1552910224, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogTrialPeriodExpired (Dialogs.kt:283)");
        }
        // The outside dismissal clears the same flag as the dismiss button and opens nothing.
        AndroidAlertDialog_androidKt.AlertDialog(new Function0() {
            @Override
            public Object invoke() {
                // The dialog flags are called by their MainViewModel names (*Visible), which the Compose screens read.
                viewModel.getTrialPeriodExpiredDialogVisible().setValue(false);
                return Unit.INSTANCE;
            }
        }, (Function2) ComposableLambdaKt.rememberComposableLambda(2076393432, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2076393432, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogTrialPeriodExpired.<anonymous> (Dialogs.kt:304)");
                }
                // TrialExpiredOfferAction reads the activity from the view model and throws if
                // there is none. In that case the flag stays set.
                ButtonKt.Button(new TrialExpiredOfferAction(viewModel), null, false, null, null, null, null, null, null, DialogLambdas.instance.getLambda15(), innerComposer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(668667482, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(668667482, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.DialogTrialPeriodExpired.<anonymous> (Dialogs.kt:317)");
                }
                // The dismiss button only clears the trial-expired flag.
                ButtonKt.TextButton(new TrialExpiredDismissAction(viewModel), null, false, null, null, null, null, null, null, DialogLambdas.instance.getLambda16(), innerComposer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }, restartComposer, 54), DialogLambdas.instance.getLambda17(), DialogLambdas.instance.getLambda18(), null, 0L, 0L, null, restartComposer, 224304, 964);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The rerun takes the captured arguments with the force bit set, as in the
                    // other dialogs.
                    DialogsKt.showTrialPeriodExpired(activity, viewModel, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
