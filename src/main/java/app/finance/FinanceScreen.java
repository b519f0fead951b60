/*
 * Builds the finance screen in two Compose layers. buildFinanceScreen reads the current FinanceApi
 * and currency formatter from the MainViewModel and fills in the default back-button style and
 * action. It then calls buildFinanceScreenClear, remapping its change bits into the inner
 * parameter order. buildFinanceScreenClear resolves the title, the operations (null becomes empty)
 * and a row lambda per operation, and passes them to BaseScreen.buildBaseListScreen with ignored
 * clicks and the shared empty-state view. Each function opens a restart group and, when Compose
 * returns a scope, registers a lambda that calls it again with the same arguments; navController
 * and context are only null-checked and carried into that lambda.
 */
package app.finance;

import android.content.Context;

import app.compose.base.BaseScreen;

import app.ui.components.BackButtonStyle;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.material.ScaffoldState;

import app.main.MainViewModel;

import net.pelrelin.pelrelin_features.client.FinanceApi;
import net.pelrelin.pelrelin_features.client.OperationApi;
import net.pelrelin.pelrelin_features.client.extensions.ExtensionsKt;

import app.res.StringRes;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FinanceScreen {

    /**
     * $default is a mask of the parameters the caller left out: bit 16 is the fifth parameter
     * (backButtonStyle) and bit 32 is the sixth (onClickBackButton). In $changed, each parameter
     * has three bits, starting at bit 1 in parameter order.
     */
    public static final void buildFinanceScreen(final MainViewModel viewModel, final NavHostController navController, final ScaffoldState scaffoldState, final Context context, BackButtonStyle backButtonStyle, Function0<Unit> onClickBackButton, Composer $compose, final int $changed, final int $default) {

        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(context, "context");
        // The key 74708257 is the same as the trace key. This start must stay paired with the
        // endRestartGroup call at the end, so no return may come between them.
        Composer $composer = $compose.startRestartGroup(74708257);
        if (($default & 16) != 0) {
            backButtonStyle = BackButtonStyle.LargeSimple;
        }
        if (($default & 32) != 0) {
            onClickBackButton = EmptyAction.instance;
        }
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(74708257, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.finance.BuildFinanceScreen (FinanceScreen.kt:36)");

        // The parameters are reassigned above, so they are copied into final locals that the local
        // restart class can capture; the restart therefore receives the values after defaults were
        // applied.
        final Function0<Unit> backAction = onClickBackButton;

        final BackButtonStyle backStyle = backButtonStyle;
        // Read once per composition. A null value fails the non-null check on data in
        // buildFinanceScreenClear.
        FinanceApi financeData = (FinanceApi) viewModel.getFinanceState().getValue();
        NumberFormat currencyFormatter = viewModel.getCurrencyProvider().getCurrencyFormatter();
        // Throws if the currency provider returns a null formatter.
        Intrinsics.checkNotNullExpressionValue(currencyFormatter, "<get-currencyFormatter>(...)");
        // Remaps change bits: backButtonStyle's bits 13-15 shift right by 12 into bits 1-3
        // (designAppBar), onClickBackButton's bits 16-18 shift right by 3 into 13-15, and
        // scaffoldState keeps bits 7-9 (mask 896). 4160 sets fixed bits 6 and 12 in the slots of
        // data and the formatter. A $default of 0 means the formatter given here is always used.
        buildFinanceScreenClear(backStyle, financeData, scaffoldState, currencyFormatter, backAction, $composer, $changed >> 12 & 14 | 4160 | $changed >> 3 & 57344 | $changed & 896, 0);

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        // A null scope means there is nothing to restart, so no lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this screen with the same arguments.
            final class FinanceScreenRestart extends Lambda implements Function2 {
                FinanceScreenRestart() {
                    super(2);
                }

                public final void render(Composer it, int changed) {
                    // Sets the lowest bit of $changed before updateChangedFlags and passes
                    // $default unchanged, so the same defaults are applied again on restart.
                    buildFinanceScreen(viewModel, navController, scaffoldState, context, backStyle, backAction, it, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new FinanceScreenRestart());
        }
    }

    /**
     * $default bit 8 marks the fourth parameter, currencyFormatter, as left out. $changed uses the
     * same three-bits-per-parameter layout as buildFinanceScreen.
     */
    public static final void buildFinanceScreenClear(final BackButtonStyle designAppBar, final FinanceApi data, final ScaffoldState scaffoldState, NumberFormat currencyFormatter, final Function0<Unit> onClickBackButton, Composer $compose, final int $changed, final int $default) {

        Intrinsics.checkNotNullParameter(designAppBar, "designAppBar");
        // Each check throws at once on a null argument, before any group is opened.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(onClickBackButton, "onClickBackButton");
        Composer $composer = $compose.startRestartGroup(146282365);
        int $dirty = $changed;
        if (($default & 8) != 0) {
            // The formatter is the fourth parameter, so its change bits are bits 10-12, and the
            // mask -7169 (~0x1C00) clears them. getCurrencyInstance uses the default locale.
            currencyFormatter = NumberFormat.getCurrencyInstance();
            Intrinsics.checkNotNullExpressionValue(currencyFormatter, "getCurrencyInstance(...)");
            // A defaulted formatter drops its change bits.
            $dirty = $changed & -7169;
        }
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(146282365, $dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.finance.BuildFinanceScreenClear (FinanceScreen.kt:56)");
        String title = StringResources_androidKt.stringResource(StringRes.financeScreenTitle, $composer, 0);


        List operations;

        List<OperationApi> givenOperations = data.getOperations();
        // A null operation list is replaced by a new empty list, so the list screen never receives
        // null.
        if (givenOperations == null) {
            operations = new ArrayList();
        } else
            operations = givenOperations;

        // Operation clicks are passed to a handler that does nothing beyond a null check.
        IgnoreOperationClick onOperationClick = IgnoreOperationClick.instance;
        // The shared empty-state lambda is passed as the list screen's empty view.
        Function2<Composer, Integer, Unit> emptyIcon = ComposableSingletons.instance.getFinanceIconLambda();

        // currencyFormatter may be reassigned above, so this final copy is what the row lambda and
        // the restart lambda capture.
        final NumberFormat resolvedFormatter = currencyFormatter;
        final class OperationItemLambda extends Lambda implements Function3 {
            OperationItemLambda() {
                super(3);
            }

            /**
             * Converts each operation with toBaseItem using the resolved formatter, then draws it
             * with buildBaseRow.
             */
            public final void render(OperationApi item, Composer it, int changed) {
                Intrinsics.checkNotNullParameter(item, "item");
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(1776548145, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.finance.BuildFinanceScreenClear.<anonymous> (FinanceScreen.kt:77)");
                BaseScreen.buildBaseRow(ExtensionsKt.toBaseItem(item, resolvedFormatter), null, null, false, false, it, 8, 30);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                render((OperationApi) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Remembered under key 1776548145 with tracking on, so recompositions of this group reuse
        // the lambda instance instead of creating a new one.
        ComposableLambda operationItem = ComposableLambdaKt.rememberComposableLambda(1776548145, true, new OperationItemLambda(), $composer, 54);
        // Shifting by 6 moves each slot up by two parameters: designAppBar bits 1-3 become 7-9
        // (0x380), scaffoldState bits 7-9 become 13-15 (0xe000), and onClickBackButton bits 13-15
        // become 19-21 (0x380000). These are the slots of arguments 2, 4 and 6 below, and 0x30c40
        // adds fixed bits for other slots.
        int shiftedDirty = $dirty << 6;
        BaseScreen.buildBaseListScreen(
                title,
                operations,
                designAppBar,
                false,
                scaffoldState,
                onOperationClick,
                onClickBackButton,
                null,
                null,
                null,
                emptyIcon,
                true,
                false,
                null,
                0.0F,
                0,
                null,
                null,
                (Function3) operationItem,
                $composer,
                shiftedDirty & 0x380 | 0x30c40 | 0xe000 & shiftedDirty | shiftedDirty & 0x380000,
                100663350,
                258944
        );

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this screen with the same arguments.
            final class ClearScreenRestart extends Lambda implements Function2 {
                ClearScreenRestart() {
                    super(2);
                }

                public final void render(Composer it, int changed) {
                    buildFinanceScreenClear(designAppBar, data, scaffoldState, resolvedFormatter, onClickBackButton, it, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Compose calls this lambda to recompose this group on its own, without running the
            // caller again.
            endRestartGroup.updateScope(new ClearScreenRestart());
        }
    }
}
