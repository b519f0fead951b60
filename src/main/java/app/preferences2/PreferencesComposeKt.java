/*
 * Builds a Jetpack Compose settings screen. buildBody resolves the MainViewModel and lays out a
 * Scaffold whose top bar has a back button that finishes the activity, then hands the Scaffold's
 * inner padding to buildPreferencesBody. buildPreferencesBody draws a scrolling column of
 * preference rows: the offer row, currency, entities and fields, and, when debug is enabled, the
 * call recorder group and a debug entry. Many rows open a SettingsSection through the view model.
 * Gated rows only raise the view model's need-pro flag when the model is not ready, and buildBody
 * shows the need-pro dialog while that flag is set. The currency row opens a single-choice dialog
 * that writes the chosen code to preferences and pushes the Currency into the currency state,
 * which the row reads back for its description.
 */
package app.preferences2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;

import app.ui.components.ComponentsKt;
import app.dialogs.DialogsKt;
import app.filenames.UiUtils;
import app.main.MainViewModel;
import app.prefs.AppPreferences;
import app.recorder.SettingsSection;
import app.res.DrawableRes;
import app.res.StringRes;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import androidx.compose.material.AppBarKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.AdbKt;
import androidx.compose.material.icons.rounded.FormatPaintKt;
import androidx.compose.material.icons.rounded.MicKt;
import androidx.compose.material.icons.rounded.OpenInNewKt;
import androidx.compose.material.icons.rounded.TopicKt;
import androidx.compose.material.icons.rounded.VibrationKt;
import androidx.compose.material.icons.rounded.WorkspacePremiumKt;


import net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesComposeActivity;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.graphics.vector.ImageVector;

import theme.AppColors;
import theme.ThemeColors;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.VectorResources_androidKt;
import compose.ColorJava;
import compose.DpJava;
import compose.UpdaterJava;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

/**
 * Holds only static functions and no fields. The composables share state only through the
 * MainViewModel, Activity and Context passed down as arguments, and each row's lambda captures
 * them directly.
 */
public final class PreferencesComposeKt {
    /**
     * Entry composable for the screen. mask carries the caller's change flags and defaultMask
     * marks defaulted arguments. When bit 0 is set, the mainViewModel argument is not used on
     * first composition and an instance is looked up instead. The resolved model is then captured
     * by the content lambda, the need-pro check and the restart lambda.
     */
    public static final void buildBody(MainViewModel mainViewModel, Composer composer, int mask, int defaultMask) {
        // mask2 is the working copy that the default handling edits. The restart lambda still
        // passes the untouched mask, so every restart starts again from the caller's flags.
        int mask2 = mask;
        Composer restartComposer = composer.startRestartGroup(1187171277);
        // bit 0 of defaultMask: the view model is resolved through Koin
        int defaultViewModel = defaultMask & 1;
        if (defaultViewModel != 0) {
            // ORs in 2 so that, for a defaulted view model, the skip test below can pass. Example:
            // mask 0 with defaultMask 1 gives mask2 = 2, and 2 & 0xb equals 2.
            mask2 = mask | 2;
        }
        MainViewModel mainViewModel2;
        // The whole body is skipped only when the view model is defaulted, the flags allow it and
        // the composer permits skipping. The UI already emitted stays in place, and the passed
        // argument is carried on to the restart lambda.
        if (defaultViewModel == 1 && (mask2 & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            mainViewModel2 = mainViewModel;
        } else {
            // startDefaults and endDefaults bracket the code that computes default arguments, so
            // the runtime can report through getDefaultsInvalid() whether they must be computed
            // again.
            restartComposer.startDefaults();
            MainViewModel viewModel;
            // Taken on a restart: the restart lambda passes mask | 1. While the defaults are still
            // valid, the model it hands back is reused and no new lookup runs.
            if ((mask & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if (defaultViewModel != 0) {
                    mask2 &= ~0xe;
                }
                viewModel = mainViewModel;
            } else if (defaultViewModel != 0) {
                // First composition with a defaulted model. The model is fetched through a
                // ViewModelProvider over the current ViewModelStoreOwner, so the instance lives in
                // that owner's store and not in the composition.
                restartComposer.startReplaceableGroup(1509148312);
                ViewModelStoreOwner current = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 8);
                // Without an owner in the composition locals there is nowhere to keep the model,
                // so this fails at once with an IllegalStateException.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // The factory resolves MainViewModel from the root scope of the global Koin
                // context. Koin must have been started before this screen composes, or
                // GlobalContext.get() fails.
                org.koin.core.scope.Scope scope = org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                restartComposer.startReplaceableGroup(-3686552);
                // Both changed(null) checks compare against constant arguments. The lookup below
                // runs when nothing is remembered yet or when either check reports a change;
                // otherwise the remembered instance is reused.
                boolean invalid = restartComposer.changed(null) | restartComposer.changed(null);
                Object remembered = restartComposer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                    // ViewModelProvider.get returns the instance already held in the owner's store
                    // if there is one. Only when there is none does it ask the Koin factory to
                    // create one.
                    remembered = new ViewModelProvider(current, new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(viewModelClass, scope, null, null)).get(JvmClassMappingKt.getJavaClass(viewModelClass));
                    restartComposer.updateRememberedValue(remembered);
                }
                restartComposer.endReplaceableGroup();
                ViewModel viewModel3 = (ViewModel) remembered;
                restartComposer.endReplaceableGroup();
                viewModel = (MainViewModel) viewModel3;
                mask2 &= ~0xe;
            } else {
                viewModel = mainViewModel;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1187171277, mask2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildBody (PreferencesComposeActivity.kt:126)");
            }
            // The Activity may be null. FinishActivityClick and the entities row check for null
            // before using it, while the openSection clicks and the need-pro dialog call
            // checkNotNull and throw.
            Activity activity = UiUtils.findActivity(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // The plain Context is kept separately because the currency dialog is built from it
            // and needs no Activity.
            Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Top-bar slot of the Scaffold. It draws a TopAppBar with the shared title and actions
            // lambdas, the theme's top-bar color, zero elevation, and a navigation icon that
            // closes the activity.
            final class BuildBodyContent extends Lambda implements Function2 {
                BuildBodyContent() {
                    super(2);
                }

                public final void render(Composer composer, int changed) {
                    // Skips re-emitting the app bar when the runtime reports no relevant change
                    // and skipping is allowed.
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1369239256, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildBody.<anonymous> (PreferencesComposeActivity.kt:132)");
                        }
                        long background = ThemeColors.INSTANCE.getTopBarColor(composer, 6);
                        float elevation = DpJava.dp(0);
                        // PreferencesComposables names the title lambda screenContentLambda, the actions topBarLambda
                        PreferencesComposables composables = PreferencesComposables.instance;
                        // TopAppBar takes the title lambda as its first argument and the actions
                        // lambda as its fourth. The background is the theme color read above, and
                        // an elevation of 0 dp draws the bar without a shadow.
                        AppBarKt.TopAppBar(composables.getScreenContentLambda(), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1253293330, true, new NavigationIconContent(activity), composer, 54), composables.getTopBarLambda(), background,
                                0L, elevation, composer, 1576326, 34);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // rememberComposableLambda keeps one lambda object for this position in the
            // composition, so the Scaffold receives the same top-bar slot across recompositions.
            ComposableLambda topBarLambda = ComposableLambdaKt.rememberComposableLambda(-1369239256, true, new BuildBodyContent(), restartComposer, 54);
            // Content slot of the Scaffold. It receives the inner padding that keeps the content
            // clear of the top bar and passes it, together with the resolved model, activity and
            // context, to buildPreferencesBody.
            final class BuildBodyContent2 extends Lambda implements Function3 {
                BuildBodyContent2() {
                    super(3);
                }

                public final void render(PaddingValues paddingValues, Composer composer, int changed) {
                    // When the caller gave no verdict on paddingValues, the composer is asked. The
                    // result is 4 if the padding differs from the stored value and 2 if it is the
                    // same.
                    if ((changed & 0xe) == 0) {
                        changed |= composer.changed(paddingValues) ? 4 : 2;
                    }
                    // The body is skipped only when the padding is reported unchanged and the
                    // composer may skip. New padding always re-runs buildPreferencesBody.
                    if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(822041551, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildBody.<anonymous> (PreferencesComposeActivity.kt:167)");
                        }
                        // changed & 0xe forwards only the padding result computed above; the
                        // remaining bits are fixed values.
                        buildPreferencesBody(paddingValues, viewModel, activity, context, composer, changed & 0xe | 0x1240);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object paddingValues, Object composer, Object changed) {
                    render((PaddingValues) paddingValues, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(822041551, true, new BuildBodyContent2(), restartComposer, 54);
            mainViewModel2 = viewModel;
            // Only the top-bar slot (third argument) and the content slot are supplied; the other
            // parameters are left as nulls and zeros.
            ScaffoldKt.Scaffold(null, null, (Function2) topBarLambda, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    (Function3) contentLambda, restartComposer, 384, 12582912, 131067);
            // This is read on every composition. When the flag is set, the dialog is added to the
            // tree after the scaffold. The flag is set elsewhere, for example by the gated items
            // in moduleCallRecorder when the model is not ready.
            // MainViewModel names the need-pro flag needProTariffDialogVisible
            if ((Boolean) mainViewModel2.getNeedProTariffDialogVisible().getValue()) {
                // checkNotNull throws a NullPointerException when no Activity was found, so the
                // dialog is only ever shown with a real Activity.
                Intrinsics.checkNotNull(activity);
                DialogsKt.showNeedProTariffDialog(activity, mainViewModel2, restartComposer, 72);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when something read in this group can cause a
        // recomposition. The lambda registered on that scope re-enters buildBody by itself.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Copied into a single-assignment local because mainViewModel2 is assigned in two
            // branches, and a Java local class can capture only effectively final variables.
            MainViewModel restartViewModel = mainViewModel2;
            final class BuildBodyContent4 extends Lambda implements Function2 {
                BuildBodyContent4() {
                    super(2);
                }

                public final void render(Composer composer, int changed) {
                    // Passes the original mask with bit 0 set and the same defaultMask. Through
                    // the mask & 1 check above, this reuses restartViewModel instead of resolving
                    // a new one, as long as the defaults stay valid.
                    buildBody(restartViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1), defaultMask);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new BuildBodyContent4());
        }
    }

    /**
     * Emits a single row that is always present and starts EntitiesComposeActivity. The view model
     * is not read here; it is only forwarded to the restart lambda.
     */
    public static final void buildEntityAndFieldsPreferences(MainViewModel viewModel, Activity activity, Composer composer, int mask) {
        Composer composer3 = composer.startRestartGroup(70359749);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(70359749, mask, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildEntityAndFieldsPreferences (PreferencesComposeActivity.kt:252)");
        }
        final class BuildEntityAndFieldsPreferencesContent extends Lambda implements Function0 {
            BuildEntityAndFieldsPreferencesContent() {
                super(0);
            }

            public final void onClick() {
                Activity current = activity;
                // A null activity turns the click into a no-op instead of a crash. The Intent
                // names the target class explicitly.
                if (current != null) {
                    current.startActivity(new Intent(activity, EntitiesComposeActivity.class));
                }
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Title-only row with the rounded Topic icon; its click handler is the local class above.
        ComponentsKt.preferenceItem(-1L, StringResources_androidKt.stringResource(StringRes.entities_and_fields, composer3, 0), null, TopicKt.getTopic(Icons.Rounded.INSTANCE), 0L, 0L, 0L, false, false, false, false,
                null, false, false, null, new BuildEntityAndFieldsPreferencesContent(), composer3, 6, 0, 32756);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = composer3.endRestartGroup();
        if (scopeUpdate != null) {
            final class BuildEntityAndFieldsPreferencesContent2 extends Lambda implements Function2 {
                BuildEntityAndFieldsPreferencesContent2() {
                    super(2);
                }

                public final void render(Composer composer, int changed) {
                    // Replays the call with the same view model and activity, with bit 0 set in
                    // the change mask.
                    buildEntityAndFieldsPreferences(viewModel, activity, composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new BuildEntityAndFieldsPreferencesContent2());
        }
    }

    /**
     * Builds the scrolling list inside the Scaffold. Rows appear in a fixed order: the offer row
     * when the file store is enabled, the currency row, the entities row, and, when debug is on,
     * the recorder group, a debug header and the debug row.
     */
    public static final void buildPreferencesBody(PaddingValues paddingValues, MainViewModel viewModel, Activity activity, Context context, Composer composer, int mask) {
        Composer composer4 = composer.startRestartGroup(-229292456);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-229292456, mask, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildPreferencesBody (PreferencesComposeActivity.kt:182)");
        }
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The modifiers run from the outside in: vertical scroll, then fillMaxSize, then the
        // Scaffold padding. The padding therefore sits inside the scroll container and scrolls
        // with the rows. The scroll state starts at 0 and is remembered, so the scroll offset
        // survives recomposition.
        Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(ScrollKt.verticalScroll(modifierCompanion, ScrollKt.rememberScrollState(0, composer4, 0, 1), true, null, false), 1.0f), paddingValues);
        // Column layout: children are stacked from the top and aligned to the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer4, 54);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0);
        CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer4, modifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        // The code below emits a layout node, so the composer must be driving a UI tree; otherwise
        // invalidApplier() throws.
        if (!(composer4.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer4.startReusableNode();
        // On first insertion a new layout node is created. On later passes the existing node is
        // reused, and only the setters below push new values into it.
        if (composer4.getInserting()) {
            composer4.createNode(constructor);
        } else {
            composer4.useNode();
        }
        Composer updater = UpdaterJava.updater(composer4);
        UpdaterJava.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        UpdaterJava.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written only when inserting or when it differs from the
        // remembered copy, so the node is not touched when the hash is unchanged.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        UpdaterJava.set(updater, materialized, nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        composer4.startReplaceGroup(-262229152);
        // The whole offer row depends on the file store being enabled. The surrounding replace
        // group keeps the slots of the rows after it in place when this condition flips.
        if (viewModel.getFileStore().isEnabled()) {
            int titleRes;
            if (viewModel.isReady()) {
                // Each branch opens its own group, closed by the endReplaceGroup() after the string lookup.
                // Keeping each text choice in a separate group keeps the slot table aligned when
                // isReady() flips.
                composer4.startReplaceGroup(-262222983);
                titleRes = StringRes.offer_title_ready;
            } else {
                composer4.startReplaceGroup(-262221032);
                titleRes = StringRes.offer_title;
            }
            // When the model is ready, the title and summary come from offer_title_ready and
            // offer_summary_ready; otherwise from offer_title and offer_summary. isReady() is read
            // once for each string.
            String title = StringResources_androidKt.stringResource(titleRes, composer4, 0);
            composer4.endReplaceGroup();
            int descriptionRes;
            if (viewModel.isReady()) {
                composer4.startReplaceGroup(-262216486);
                descriptionRes = StringRes.offer_summary_ready;
            } else {
                composer4.startReplaceGroup(-262214514);
                descriptionRes = StringRes.offer_summary;
            }
            String description = StringResources_androidKt.stringResource(descriptionRes, composer4, 0);
            composer4.endReplaceGroup();
            final class BuildPreferencesBodyContent extends Lambda implements Function0 {
                BuildPreferencesBodyContent() {
                    super(0);
                }

                public final void onClick() {
                    Intrinsics.checkNotNull(activity);
                    viewModel.openSection(activity, SettingsSection.OFFER);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // The offer row is tinted with the accent color. Its click opens the OFFER section and
            // needs a non-null activity.
            ComponentsKt.preferenceItem(5L, title, description, WorkspacePremiumKt.getWorkspacePremium(Icons.Rounded.INSTANCE), 0L, AppColors.getAccentColor(), 0L, false, false, false, false, null, false,
                    false, null, new BuildPreferencesBodyContent(), composer4, 196608, 0, 32720);
        }
        composer4.endReplaceGroup();
        String currencyTitle = StringResources_androidKt.stringResource(StringRes.currency, composer4, 0);
        // The description has the form "<display name> - <code>". StringsKt.capitalize is applied only to the
        // display name, and the currency state is read twice, once for each part.
        String displayName = ((Currency) viewModel.getCurrencyState().getValue()).getDisplayName();
        // Example: for a Currency whose code is EUR and whose display name is euro, this yields
        // "Euro - EUR". The display name comes from the default locale.
        String currencyDescription = StringsKt.capitalize(displayName) + " - " + ((Currency) viewModel.getCurrencyState().getValue()).getCurrencyCode();
        Icons.Rounded filledIcons = Icons.Rounded.INSTANCE;
        final class BuildPreferencesBodyContent5 extends Lambda implements Function0 {
            BuildPreferencesBodyContent5() {
                super(0);
            }

            public final void onClick() {
                // Goes through the public accessor because openCurrencyDialog is private to this
                // class.
                access$openCurrencyDialog(context, viewModel);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ComponentsKt.preferenceItem(-1L, currencyTitle, currencyDescription, OpenInNewKt.getOpenInNew(filledIcons), 0L, 0L, 0L, false, false, false, false, null, false, false, null, new BuildPreferencesBodyContent5(),
                composer4, 6, 0, 32752);
        // Computed before the entities row is emitted. Both conditions must hold, so the recorder
        // group and the debug rows stay hidden when either one is false.
        boolean showDebug = viewModel.isFeatureEnabled2() && viewModel.getFileStore().isActive();
        buildEntityAndFieldsPreferences(viewModel, activity, composer4, 72);
        composer4.startReplaceGroup(-262174683);
        if (showDebug) {
            // Every flag is passed as true and defaults is 0, so no optional row is switched off
            // and the full recorder group is drawn.
            moduleCallRecorder(viewModel, activity, true, true, true, true, true, true, composer4, 14380488, 0);
            ComponentsKt.preferenceHeader(StringResources_androidKt.stringResource(StringRes.debug_header, composer4, 0), 0.0F, 0.0F, 0.0F, 0.0F, composer4, 0, 30);
            final class BuildPreferencesBodyContent6 extends Lambda implements Function0 {
                BuildPreferencesBodyContent6() {
                    super(0);
                }

                public final void onClick() {
                    Intrinsics.checkNotNull(activity);
                    viewModel.openSection(activity, SettingsSection.DEBUG);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // The debug row opens the DEBUG section and, like the other openSection clicks, throws
            // through checkNotNull when no activity was found.
            ComponentsKt.preferenceItem(113L, StringResources_androidKt.stringResource(StringRes.debug, composer4, 0), null, AdbKt.getAdb(filledIcons), 0L, 0L, 0L, false, false, false, false, null,
                    false, false, null, new BuildPreferencesBodyContent6(), composer4, 0, 0, 32756);
        }
        composer4.endReplaceGroup();
        // endNode closes the Column node opened with startReusableNode; the rows emitted above
        // became its children.
        composer4.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = composer4.endRestartGroup();
        if (scopeUpdate != null) {
            final class BuildPreferencesBodyContent7 extends Lambda implements Function2 {
                BuildPreferencesBodyContent7() {
                    super(2);
                }

                public final void render(Composer composer, int changed) {
                    // Replays the call with the same padding, model, activity and context, with
                    // bit 0 set in the change mask.
                    buildPreferencesBody(paddingValues, viewModel, activity, context, composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new BuildPreferencesBodyContent7());
        }
    }

    /**
     * Draws the call recorder group: a header, then rows for module switch, recording rules,
     * storage rules, recording quality, notification, UI, gesture control and backup/restore. Six
     * of these rows are controlled by flags. Recording quality and UI are always drawn and open
     * their sections without the readiness check that the other four navigation rows apply.
     */
    private static final void moduleCallRecorder(MainViewModel viewModel, Activity activity, boolean showModuleSwitch, boolean showRecordingRules, boolean showStorageRules,
            boolean showNotification, boolean showGestureControl, boolean showBackupRestore, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1867288504);
        // Each set bit in defaults turns one flag off: 4 the module switch, 8 recording rules,
        // 0x10 storage rules, 0x20 notification, 0x40 gesture control, 0x80 backup/restore.
        // Example: defaults 0x0C hides the module switch and recording rules rows and keeps the
        // other flags as passed.
        if ((defaults & 4) != 0) {
            showModuleSwitch = false;
        }
        if ((defaults & 8) != 0) {
            showRecordingRules = false;
        }
        if ((defaults & 0x10) != 0) {
            showStorageRules = false;
        }
        if ((defaults & 0x20) != 0) {
            showNotification = false;
        }
        if ((defaults & 0x40) != 0) {
            showGestureControl = false;
        }
        if ((defaults & 0x80) != 0) {
            showBackupRestore = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1867288504, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ModuleCallRecorder (PreferencesComposeActivity.kt:317)");
        }
        restartComposer.startReplaceGroup(297892699);
        // The module switch state is created once for this position from viewModel.manufacturers()
        // and then kept. After that it changes only when a toggle callback stores the result of
        // toggleModule().
        Object remembered = restartComposer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(viewModel.manufacturers(), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(remembered);
        }
        MutableState mutableState = (MutableState) remembered;
        restartComposer.endReplaceGroup();
        ComponentsKt.preferenceHeader(StringResources_androidKt.stringResource(StringRes.call_recorder_header, restartComposer, 0), 0.0F, 0.0F, 0.0F, 0.0F, restartComposer, 0, 30);
        restartComposer.startReplaceGroup(297898365);
        if (showModuleSwitch) {
            String title = StringResources_androidKt.stringResource(StringRes.module_switch, restartComposer, 0);
            ImageVector icon = MicKt.getMic(Icons.Rounded.INSTANCE);
            restartComposer.startReplaceGroup(297904863);
            // When the module is on, the tint is the active color. When it is off, ColorJava.gray() is
            // used.
            long tint = ((Boolean) mutableState.getValue()).booleanValue() ? AppColors.getActiveColor(restartComposer, 0) : ColorJava.gray();
            restartComposer.endReplaceGroup();
            final class BuildPreferencesBodyContent9 extends Lambda implements Function1 {
                BuildPreferencesBodyContent9() {
                    super(1);
                }

                public final void onCheckedChange(boolean checked) {
                    // Both the switch callback and the row click call toggleModule() and store its
                    // return value. The shown state therefore follows the model's answer, and the
                    // checked value passed in is not used.
                    mutableState.setValue(viewModel.toggleModule());
                }

                @Override
                public Object invoke(Object checked) {
                    onCheckedChange((Boolean) checked);
                    return Unit.INSTANCE;
                }
            }
            final class BuildPreferencesBodyContent8 extends Lambda implements Function0 {
                BuildPreferencesBodyContent8() {
                    super(0);
                }

                public final void onClick() {
                    mutableState.setValue(viewModel.toggleModule());
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // The remembered Boolean and both toggle lambdas are passed together, so a switch
            // change and a row click both end in toggleModule().
            ComponentsKt.preferenceItem(115L, title, null, icon, 0L, tint, 0L, false, false, false, false, null, true, (Boolean) mutableState.getValue(),
                    new BuildPreferencesBodyContent9(), new BuildPreferencesBodyContent8(), restartComposer, 0, 384, 4052);
        }
        restartComposer.endReplaceGroup();
        restartComposer.startReplaceGroup(297917981);
        if (showRecordingRules) {
            final class BuildPreferencesBodyContent4 extends Lambda implements Function0 {
                BuildPreferencesBodyContent4() {
                    super(0);
                }

                public final void onClick() {
                    // Gated row: when the model is not ready, the click only raises the need-pro
                    // flag; when it is ready, it opens RECORDING_RULES and requires an Activity.
                    if (!viewModel.isReady()) {
                        viewModel.getNeedProTariffDialogVisible().setValue(Boolean.TRUE);
                    } else {
                        Intrinsics.checkNotNull(activity);
                        viewModel.openSection(activity, SettingsSection.RECORDING_RULES);
                    }
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            ComponentsKt.preferenceItem(106L, StringResources_androidKt.stringResource(StringRes.recording_rules, restartComposer, 0), null, VectorResources_androidKt.vectorResource(ImageVector.Companion, DrawableRes.ic_recording_rules, restartComposer, 8), 0L, 0L, 0L, true, false,
                    false, false, null, false, false, null, new BuildPreferencesBodyContent4(), restartComposer, 12582912, 0, 32628);
        }
        restartComposer.endReplaceGroup();
        restartComposer.startReplaceGroup(297939466);
        if (showStorageRules) {
            final class BuildPreferencesBodyContent3 extends Lambda implements Function0 {
                BuildPreferencesBodyContent3() {
                    super(0);
                }

                public final void onClick() {
                    // Same gate as recording rules, opening STORAGE_RULES when the model is ready.
                    if (!viewModel.isReady()) {
                        viewModel.getNeedProTariffDialogVisible().setValue(Boolean.TRUE);
                    } else {
                        Intrinsics.checkNotNull(activity);
                        viewModel.openSection(activity, SettingsSection.STORAGE_RULES);
                    }
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            ComponentsKt.preferenceItem(107L, StringResources_androidKt.stringResource(StringRes.storage_rules, restartComposer, 0), null, VectorResources_androidKt.vectorResource(ImageVector.Companion, DrawableRes.ic_storage_rules, restartComposer, 8), 0L, 0L, 0L, true, false,
                    false, false, null, false, false, null, new BuildPreferencesBodyContent3(), restartComposer, 12582912, 0, 32628);
        }
        restartComposer.endReplaceGroup();
        String qualityTitle = StringResources_androidKt.stringResource(StringRes.recording_quality, restartComposer, 0);
        ImageVector.Companion iconCompanion = ImageVector.Companion;
        final class RecordingQualityClick extends Lambda implements Function0 {
            RecordingQualityClick() {
                super(0);
            }

            public final void onClick() {
                Intrinsics.checkNotNull(activity);
                // Not gated: recording quality opens whether or not the model is ready.
                viewModel.openSection(activity, SettingsSection.RECORDING_QUALITY);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ComponentsKt.preferenceItem(108L, qualityTitle, null, VectorResources_androidKt.vectorResource(iconCompanion, DrawableRes.ic_recording_quality, restartComposer, 8), 0L, 0L, 0L, false, false, false, false, null, false,
                false, null, new RecordingQualityClick(), restartComposer, 0, 0, 32756);
        restartComposer.startReplaceGroup(297967834);
        if (showNotification) {
            final class BuildPreferencesBodyContent2 extends Lambda implements Function0 {
                BuildPreferencesBodyContent2() {
                    super(0);
                }

                public final void onClick() {
                    // Same gate, opening NOTIFICATION when the model is ready.
                    if (!viewModel.isReady()) {
                        viewModel.getNeedProTariffDialogVisible().setValue(Boolean.TRUE);
                    } else {
                        Intrinsics.checkNotNull(activity);
                        viewModel.openSection(activity, SettingsSection.NOTIFICATION);
                    }
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            ComponentsKt.preferenceItem(110L, StringResources_androidKt.stringResource(StringRes.notification, restartComposer, 0), null, VectorResources_androidKt.vectorResource(iconCompanion, DrawableRes.ic_notification, restartComposer, 8), 0L, 0L, 0L, true, false,
                    false, false, null, false, false, null, new BuildPreferencesBodyContent2(), restartComposer, 12582912, 0, 32628);
        }
        restartComposer.endReplaceGroup();
        String uiTitle = StringResources_androidKt.stringResource(StringRes.ui, restartComposer, 0);
        Icons.Rounded filledIcons = Icons.Rounded.INSTANCE;
        final class BuildPreferencesBodyContent10 extends Lambda implements Function0 {
            BuildPreferencesBodyContent10() {
                super(0);
            }

            public final void onClick() {
                Intrinsics.checkNotNull(activity);
                // Not gated: the UI section opens whether or not the model is ready.
                viewModel.openSection(activity, SettingsSection.UI);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ComponentsKt.preferenceItem(111L, uiTitle, null, FormatPaintKt.getFormatPaint(filledIcons), 0L, 0L, 0L, false, false, false, false, null, false, false, null, new BuildPreferencesBodyContent10(),
                restartComposer, 0, 0, 32756);
        restartComposer.startReplaceGroup(297994059);
        if (showGestureControl) {
            final class GestureControlClick extends Lambda implements Function0 {
                GestureControlClick() {
                    super(0);
                }

                public final void onClick() {
                    // Same gate, opening GESTURE_CONTROL when the model is ready.
                    if (!viewModel.isReady()) {
                        viewModel.getNeedProTariffDialogVisible().setValue(Boolean.TRUE);
                    } else {
                        Intrinsics.checkNotNull(activity);
                        viewModel.openSection(activity, SettingsSection.GESTURE_CONTROL);
                    }
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            ComponentsKt.preferenceItem(112L, StringResources_androidKt.stringResource(StringRes.gesture_control, restartComposer, 0), null, VibrationKt.getVibration(filledIcons), 0L, 0L, 0L, true, false, false, false, null,
                    false, false, null, new GestureControlClick(), restartComposer, 12582912, 0, 32628);
        }
        restartComposer.endReplaceGroup();
        // Unlike the other optional rows, this one is not wrapped in its own startReplaceGroup()/endReplaceGroup() group.
        if (showBackupRestore) {
            final class BackupRestoreClick extends Lambda implements Function0 {
                BackupRestoreClick() {
                    super(0);
                }

                public final void onClick() {
                    // Same gate, opening BACKUP_RESTORE when the model is ready.
                    if (!viewModel.isReady()) {
                        viewModel.getNeedProTariffDialogVisible().setValue(Boolean.TRUE);
                    } else {
                        Intrinsics.checkNotNull(activity);
                        viewModel.openSection(activity, SettingsSection.BACKUP_RESTORE);
                    }
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            ComponentsKt.preferenceItem(114L, StringResources_androidKt.stringResource(StringRes.backup_restore, restartComposer, 0), null, VectorResources_androidKt.vectorResource(iconCompanion, DrawableRes.ic_backup_restore, restartComposer, 8), 0L, 0L, 0L, true, false,
                    false, false, null, false, false, null, new BackupRestoreClick(), restartComposer, 12582912, 0, 32628);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // The flag parameters may have been overwritten by the defaults handling, so they are
            // not effectively final and a local class cannot capture them; these copies can be
            // captured.
            boolean moduleSwitch = showModuleSwitch;
            boolean recordingRules = showRecordingRules;
            boolean storageRules = showStorageRules;
            boolean notification = showNotification;
            boolean gestureControl = showGestureControl;
            boolean backupRestore = showBackupRestore;
            final class ModuleCallRecorderContent extends Lambda implements Function2 {
                ModuleCallRecorderContent() {
                    super(2);
                }

                public final void render(Composer composer, int changedArg) {
                    // Re-enters through the accessor with the effective flags and the same
                    // defaults, so the replayed call draws the same rows as this one.
                    access$moduleCallRecorder(viewModel, activity, moduleSwitch, recordingRules, storageRules, notification, gestureControl, backupRestore, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer, Object changedArg) {
                    render((Composer) composer, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new ModuleCallRecorderContent());
        }
    }

    // Accessors for the private functions, used from the lambda classes
    public static final void access$moduleCallRecorder(MainViewModel viewModel, Activity activity, boolean showModuleSwitch, boolean showRecordingRules,
            boolean showStorageRules, boolean showNotification, boolean showGestureControl, boolean showBackupRestore, Composer composer, int changed, int defaults) {
        moduleCallRecorder(viewModel, activity, showModuleSwitch, showRecordingRules, showStorageRules, showNotification, showGestureControl, showBackupRestore,
                composer, changed, defaults);
    }

    public static final void access$openCurrencyDialog(Context context, MainViewModel viewModel) {
        openCurrencyDialog(context, viewModel);
    }

    /**
     * Shows a modal single-choice list of the currencies from loadCurrencies(), with the stored
     * currency preselected. A selection saves its code to preferences and updates the currency
     * state.
     */
    private static final void openCurrencyDialog(Context context, MainViewModel mainViewModel) {
        // Currency.getInstance throws when the stored code is not a valid ISO 4217 code.
        // MainViewModel holds the AppPreferences as getPreferences
        Currency currentCurrency = Currency.getInstance(mainViewModel.getPreferences().getCurrencyCode());
        // titles and currencyList are filled in the same pass, so a dialog index maps directly to
        // the Currency at that index.
        ArrayList titles = new ArrayList();
        final List<Currency> currencyList = mainViewModel.loadCurrencies();
        Iterator<Currency> it = currencyList.iterator();
        int index = 0;
        // position stays 0 when the stored code matches no entry, so the first currency is then
        // preselected; if codes repeat, the last match wins. Example: for the list USD, EUR, GBP
        // and a stored EUR, position is 1.
        int position = 0;
        while (it.hasNext()) {
            Currency currenciesValue = it.next();
            // Dialog titles put the code first, for example "EUR - Euro", the reverse of the order
            // in the row description.
            titles.add(currenciesValue.getCurrencyCode() + " - " + StringsKt.capitalize(currenciesValue.getDisplayName()));
            if (currentCurrency.getCurrencyCode().equals(currenciesValue.getCurrencyCode())) {
                position = index;
            }
            index++;
        }
        // Built from the plain Context with modal behavior. The dialog title reuses the currency
        // string resource.
        com.afollestad.materialdialogs.MaterialDialog materialDialog = new com.afollestad.materialdialogs.MaterialDialog(context, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
        materialDialog.title(StringRes.currency, null);
        final class BuildBodyContent3 extends Lambda implements Function3 {
            BuildBodyContent3() {
                super(3);
            }

            public final void onSelect(com.afollestad.materialdialogs.MaterialDialog dialog, int selectedIndex, CharSequence text) {
                // Saving to preferences first and then setting the state keeps the stored code and
                // the row description in step. The state write makes the row that reads it
                // recompose.
                Currency selected = currencyList.get(selectedIndex);
                AppPreferences preferences = mainViewModel.getPreferences();
                String currencyCode = selected.getCurrencyCode();
                preferences.setCurrencyCode(currencyCode);
                mainViewModel.getCurrencyState().setValue(selected);
            }

            @Override
            public Object invoke(Object dialog, Object selectedIndex, Object text) {
                onSelect((com.afollestad.materialdialogs.MaterialDialog) dialog, ((Number) selectedIndex).intValue(), (CharSequence) text);
                return Unit.INSTANCE;
            }
        }
        // position is passed in as the initial selection, so the dialog opens with the current
        // currency checked.
        com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt.listItemsSingleChoice(materialDialog, null, (List) titles, null, position, true, -1, -1, new BuildBodyContent3());
        materialDialog.show();
    }

    /**
     * Navigation icon slot of the top bar: an IconButton showing the shared back-arrow content,
     * whose click finishes the activity.
     */
    private static final class NavigationIconContent extends Lambda implements Function2 {
        final Activity activity;

        NavigationIconContent(Activity activity) {
            super(2);
            this.activity = activity;
        }

        public final void render(Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1253293330, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildBody.<anonymous>.<anonymous> (PreferencesComposeActivity.kt:155)");
                }
                IconButtonKt.IconButton(new FinishActivityClick(activity), null, false, null, PreferencesComposables.instance.getIconLambda() /* the back arrow */, composer, 24576, 14);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler that closes the screen by finishing the captured activity. A null activity
     * makes it do nothing.
     */
    private static final class FinishActivityClick extends Lambda implements Function0 {
        final Activity activity;

        FinishActivityClick(Activity activity) {
            super(0);
            this.activity = activity;
        }

        public final void onClick() {
            Activity current = activity;
            if (current != null) {
                current.finish();
            }
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }
}
