package app.preferences2;

import a1.c_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.x0_2;

import app.ui.components.ComponentsKt;
import app.dialogs.DialogsKt;
import app.filenames.UiUtils;
import app.main.MainViewModel;
import app.prefs.AppPreferences;
import app.recorder.SettingsSection;
import app.res.DrawableRes;
import app.res.StringRes;

import c2.k0_2;

import e2.g_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import h2.j_2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import m0.k_2;
import m0.p2_2;

import m1.x1_2;

import net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesComposeActivity;

import q0.g3_2;
import q0.j3_2;
import q0.k1_2;
import q0.p3_2;
import q0.q0_2;
import q0.q1_2;

import s0.c3_2;
import s0.k4_2;
import s0.m_2;
import s0.p_2;
import s0.q2_2;
import s0.u1_2;
import s0.u3_2;
import s0.y_2;

import s1.d_2;

import theme.AppColors;
import theme.ThemeColors;

import kotlin.Unit;

import x.h_2;
import x.m0_2;

import z2.i_2;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class PreferencesComposeKt {
    public static final void buildBody(MainViewModel mainViewModel, m_2 composer, int mask, int defaultMask) {
        int mask2 = mask;
        m_2 restartComposer = composer.s(1187171277);
        // bit 0 of defaultMask: the view model is resolved through Koin
        int defaultViewModel = defaultMask & 1;
        if (defaultViewModel != 0) {
            mask2 = mask | 2;
        }
        MainViewModel mainViewModel2;
        // Skipping is allowed only when the view model comes from the default path (bit 0 of
        // defaultMask) and the low bits of mask2 equal 2. The |2 above makes that possible for the
        // default path, so a recomposition with no change reuses the incoming mainViewModel.
        if (defaultViewModel == 1 && (mask2 & 0xb) == 2 && restartComposer.w()) {
            restartComposer.B();
            mainViewModel2 = mainViewModel;
        } else {
            restartComposer.r();
            MainViewModel viewModel;
            if ((mask & 1) != 0 && !restartComposer.F()) {
                restartComposer.B();
                if (defaultViewModel != 0) {
                    // A view model passed in by the caller is used as is, and the 0xe bits for
                    // parameter 0 are cleared so its change state is not carried forward. Example:
                    // mask2 0x0f becomes 0x01.
                    mask2 &= ~0xe;
                }
                viewModel = mainViewModel;
            } else if (defaultViewModel != 0) {
                restartComposer.e(1509148312);
                e1_2 current = r4.a_2.a_5.a(restartComposer, 8);
                // The view model is tied to a store owner. Without one there is nowhere to keep
                // it, so this fails fast with an IllegalStateException rather than creating an
                // untracked instance.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                jx.a_2 scope = bx.b_2.a.get().f().b();
                restartComposer.e(-3686552);
                boolean invalid = restartComposer.R(null) | restartComposer.R(null);
                Object remembered = restartComposer.g();
                // A new MainViewModel is built only when nothing is remembered yet. Later
                // recompositions reuse the same instance, so its state survives.
                if (invalid || remembered == m_2.a.a()) {
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                    remembered = new a1_2(current, xw.a_2.b(current, viewModelClass, null, null, null, scope, 16, null)).a(JvmClassMappingKt.getJavaClass(viewModelClass));
                    restartComposer.J(remembered);
                }
                restartComposer.O();
                x0_2 viewModel3 = (x0_2) remembered;
                restartComposer.O();
                viewModel = (MainViewModel) viewModel3;
                // The resolved view model is treated as a fresh argument, so the 0xe change bits
                // from the caller no longer apply. Example: mask2 0x0e becomes 0x00.
                mask2 &= ~0xe;
            } else {
                viewModel = mainViewModel;
            }
            restartComposer.Q();
            if (p_2.J()) {
                p_2.S(1187171277, mask2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildBody (PreferencesComposeActivity.kt:126)");
            }
            // Both the Activity and the Context come from the same composition local. The Activity
            // is looked up from it, and the lambdas below check it for null before use.
            Activity activity = UiUtils.findActivity(restartComposer.T(AndroidCompositionLocals_androidKt.g()));
            Context context = restartComposer.T(AndroidCompositionLocals_androidKt.g());
            final class BuildBodyContent extends Lambda implements Function2 {
                BuildBodyContent() {
                    super(2);
                }

                public final void render(m_2 composer, int changed) {
                    // The top bar content is skipped only when changed & 0xb equals 2.
                    if ((changed & 0xb) == 2 && composer.w()) {
                        composer.B();
                    } else {
                        if (p_2.J()) {
                            p_2.S(-1369239256, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildBody.<anonymous> (PreferencesComposeActivity.kt:132)");
                        }
                        long background = ThemeColors.INSTANCE.getTopBarColor(composer, 6);
                        float elevation = i_2.k(0);
                        PreferencesComposables composables = PreferencesComposables.INSTANCE;
                        // The navigation icon lambda captures the activity found above. Tapping it
                        // finishes that activity, and does nothing when it is null.
                        k_2.d(composables.getTitle(), null, (Function2) c_2.e(-1253293330, true, new NavigationIconContent(activity), composer, 54), composables.getActions(), background,
                                0L, elevation, composer, 1576326, 34);
                        if (p_2.J()) {
                            p_2.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((m_2) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            a1.a_2 topBarLambda = c_2.e(-1369239256, true, new BuildBodyContent(), restartComposer, 54);
            final class BuildBodyContent2 extends Lambda implements Function3 {
                BuildBodyContent2() {
                    super(3);
                }

                public final void render(m0_2 paddingValues, m_2 composer, int changed) {
                    // When the caller left the padding's change bits unset (0), they are worked
                    // out here: 4 if the paddingValues differ from the remembered ones, otherwise
                    // 2.
                    if ((changed & 0xe) == 0) {
                        changed |= composer.R(paddingValues) ? 4 : 2;
                    }
                    // Skip only when the padding is unchanged and the remaining tracked bits show
                    // no change: (changed & 0x5b) == 18.
                    if ((changed & 0x5b) == 18 && composer.w()) {
                        composer.B();
                    } else {
                        if (p_2.J()) {
                            p_2.S(822041551, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildBody.<anonymous> (PreferencesComposeActivity.kt:167)");
                        }
                        // Only the padding's own bits (0xe) are forwarded. 0x1240 is ORed in for
                        // the other arguments, so they are not compared again.
                        buildPreferencesBody(paddingValues, viewModel, activity, context, composer, changed & 0xe | 0x1240);
                        if (p_2.J()) {
                            p_2.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object paddingValues, Object composer, Object changed) {
                    render((m0_2) paddingValues, (m_2) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            a1.a_2 contentLambda = c_2.e(822041551, true, new BuildBodyContent2(), restartComposer, 54);
            mainViewModel2 = viewModel;
            // The content lambda receives the padding from this call and passes it to
            // buildPreferencesBody, so the list is laid out below the top bar.
            p2_2.b(null, null, (Function2) topBarLambda, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    (Function3) contentLambda, restartComposer, 384, 12582912, 131067);
            // This is read on every composition. When the flag is set, the dialog is added to the
            // tree after the scaffold. The flag is set elsewhere, for example by the gated items
            // in moduleCallRecorder when the model is not ready.
            if ((Boolean) mainViewModel2.getNeedProTariffState().getValue()) {
                Intrinsics.checkNotNull(activity);
                DialogsKt.showNeedProTariffDialog(activity, mainViewModel2, restartComposer, 72);
            }
            if (p_2.J()) {
                p_2.R();
            }
        }
        // The restart block reruns buildBody with the resolved view model and mask | 1. That way a
        // default-path view model is not looked up again on restart.
        c3_2 scopeUpdate = restartComposer.A();
        if (scopeUpdate != null) {
            MainViewModel restartViewModel = mainViewModel2;
            final class BuildBodyContent4 extends Lambda implements Function2 {
                BuildBodyContent4() {
                    super(2);
                }

                public final void render(m_2 composer, int changed) {
                    // defaultMask is passed through unchanged, so the default-parameter handling
                    // runs the same way on every restart.
                    buildBody(restartViewModel, composer, q2_2.a(mask | 1), defaultMask);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((m_2) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new BuildBodyContent4());
        }
    }

    /**
     * This renders one preference row that opens EntitiesComposeActivity. Nothing happens when
     * activity is null.
     */
    public static final void buildEntityAndFieldsPreferences(MainViewModel viewModel, Activity activity, m_2 composer, int mask) {
        m_2 composer3 = composer.s(70359749);
        if (p_2.J()) {
            p_2.S(70359749, mask, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildEntityAndFieldsPreferences (PreferencesComposeActivity.kt:252)");
        }
        final class BuildEntityAndFieldsPreferencesContent extends Lambda implements Function0 {
            BuildEntityAndFieldsPreferencesContent() {
                super(0);
            }

            public final void onClick() {
                Activity current = activity;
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
        ComponentsKt.preferenceItem(-1L, j_2.b(StringRes.entities_and_fields, composer3, 0), null, g3_2.a(n0.a_2.c_2.a), 0L, 0L, 0L, false, false, false, false,
                null, false, false, null, new BuildEntityAndFieldsPreferencesContent(), composer3, 6, 0, 32756);
        if (p_2.J()) {
            p_2.R();
        }
        c3_2 scopeUpdate = composer3.A();
        if (scopeUpdate != null) {
            final class BuildEntityAndFieldsPreferencesContent2 extends Lambda implements Function2 {
                BuildEntityAndFieldsPreferencesContent2() {
                    super(2);
                }

                public final void render(m_2 composer, int changed) {
                    // The restart reuses the captured view model and activity, with mask | 1.
                    buildEntityAndFieldsPreferences(viewModel, activity, composer, q2_2.a(mask | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((m_2) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new BuildEntityAndFieldsPreferencesContent2());
        }
    }

    /**
     * This lays out a vertically scrolling column that fills the width and is padded by
     * paddingValues. The rows appear in this fixed order: offer (only when the file store is
     * enabled), currency, entities and fields, then the debug group.
     */
    public static final void buildPreferencesBody(m0_2 paddingValues, MainViewModel viewModel, Activity activity, Context context, m_2 composer, int mask) {
        m_2 composer4 = composer.s(-229292456);
        if (p_2.J()) {
            p_2.S(-229292456, mask, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildPreferencesBody (PreferencesComposeActivity.kt:182)");
        }
        f1.c_2.b_2 horizontalAlignment = f1.c_2.a.k();
        f1.j_2.a_2 modifierCompanion = f1.j_2.a_5;
        // The scroll modifier is applied before the size and padding modifiers. Changing this
        // order changes whether the padding scrolls with the content.
        f1.j_2 modifier = n_2.h(androidx.compose.foundation.layout.q_2.f(androidx.compose.foundation.m_2.f(modifierCompanion,
                androidx.compose.foundation.m_2.c(0, composer4, 0, 1), false, null, false, 14, null), 0.0F, 1, null), paddingValues);
        k0_2 measurePolicy = h_2.a(x.a_2.a.g(), horizontalAlignment, composer4, 54);
        int compositeKeyHash = s0.k_2.a(composer4, 0);
        y_2 localMap = composer4.E();
        f1.j_2 materialized = f1.h_2.e(composer4, modifier);
        g_2.a_2 nodeCompanion = g_2.k;
        Function0<g_2> constructor = nodeCompanion.a();
        // The column node can only be inserted under the expected applier type. Any other type
        // goes to the error path before a node is created.
        if (!(composer4.y() instanceof s0.g_2)) {
            s0.k_2.c();
        }
        // The node is created only while inserting; otherwise the existing node is reused. Both
        // branches must be followed by the same updates below.
        composer4.v();
        if (composer4.n()) {
            composer4.H(constructor);
        } else {
            composer4.G();
        }
        m_2 updater = k4_2.a(composer4);
        k4_2.b(updater, measurePolicy, nodeCompanion.c());
        k4_2.b(updater, localMap, nodeCompanion.e());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written when the node is new or the stored hash differs, and not on
        // every recomposition.
        if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.f(compositeKeyHash, setCompositeKeyHash);
        }
        k4_2.b(updater, materialized, nodeCompanion.d());
        x.k_2 columnScope = x.k_2.a;
        composer4.S(-262229152);
        // The offer row exists only while the file store is enabled. Its title and summary both
        // switch on isReady(), so the two texts always change together.
        if (viewModel.getFileStore().isEnabled()) {
            int titleRes;
            if (viewModel.isReady()) {
                // Each branch opens its own group, closed by the I() after the string lookup.
                // Keeping each text choice in a separate group keeps the slot table aligned when
                // isReady() flips.
                composer4.S(-262222983);
                titleRes = StringRes.offer_title_ready;
            } else {
                composer4.S(-262221032);
                titleRes = StringRes.offer_title;
            }
            String title = j_2.b(titleRes, composer4, 0);
            composer4.I();
            int descriptionRes;
            if (viewModel.isReady()) {
                composer4.S(-262216486);
                descriptionRes = StringRes.offer_summary_ready;
            } else {
                composer4.S(-262214514);
                descriptionRes = StringRes.offer_summary;
            }
            String description = j_2.b(descriptionRes, composer4, 0);
            composer4.I();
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
            // Item id 5 uses the accent color, and tapping it opens the OFFER section.
            ComponentsKt.preferenceItem(5L, title, description, p3_2.a(n0.a_2.c_2.a), 0L, AppColors.getAccentColor(), 0L, false, false, false, false, null, false,
                    false, null, new BuildPreferencesBodyContent(), composer4, 196608, 0, 32720);
        }
        composer4.I();
        String currencyTitle = j_2.b(StringRes.currency, composer4, 0);
        // The description has the form "<display name> - <code>". StringsKt.capitalize is applied only to the
        // display name, and the currency state is read twice, once for each part.
        String displayName = ((Currency) viewModel.getCurrencyState().getValue()).getDisplayName();
        String currencyDescription = StringsKt.capitalize(displayName) + " - " + ((Currency) viewModel.getCurrencyState().getValue()).getCurrencyCode();
        n0.a_2.c_2 filledIcons = n0.a_2.c_2.a;
        final class BuildPreferencesBodyContent5 extends Lambda implements Function0 {
            BuildPreferencesBodyContent5() {
                super(0);
            }

            public final void onClick() {
                access$openCurrencyDialog(context, viewModel);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ComponentsKt.preferenceItem(-1L, currencyTitle, currencyDescription, q1_2.a(filledIcons), 0L, 0L, 0L, false, false, false, false, null, false, false, null, new BuildPreferencesBodyContent5(),
                composer4, 6, 0, 32752);
        // The debug group needs both flags: isFeatureEnabled2() and an active file store. If
        // either is false, the call recorder module and the debug header are both left out.
        boolean showDebug = viewModel.isFeatureEnabled2() && viewModel.getFileStore().isActive();
        buildEntityAndFieldsPreferences(viewModel, activity, composer4, 72);
        composer4.S(-262174683);
        if (showDebug) {
            // All six show flags are passed as true. The defaults argument is 0, so none of them
            // is reset to false inside moduleCallRecorder.
            moduleCallRecorder(viewModel, activity, true, true, true, true, true, true, composer4, 14380488, 0);
            ComponentsKt.preferenceHeader(j_2.b(StringRes.debug_header, composer4, 0), 0.0F, 0.0F, 0.0F, 0.0F, composer4, 0, 30);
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
            // Item id 113 opens the DEBUG section.
            ComponentsKt.preferenceItem(113L, j_2.b(StringRes.debug, composer4, 0), null, q0.c_2.a(filledIcons), 0L, 0L, 0L, false, false, false, false, null,
                    false, false, null, new BuildPreferencesBodyContent6(), composer4, 0, 0, 32756);
        }
        // This closes the group opened just before the showDebug check. It runs whether or not the
        // branch was taken.
        composer4.I();
        composer4.P();
        if (p_2.J()) {
            p_2.R();
        }
        c3_2 scopeUpdate = composer4.A();
        if (scopeUpdate != null) {
            final class BuildPreferencesBodyContent7 extends Lambda implements Function2 {
                BuildPreferencesBodyContent7() {
                    super(2);
                }

                public final void render(m_2 composer, int changed) {
                    buildPreferencesBody(paddingValues, viewModel, activity, context, composer, q2_2.a(mask | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((m_2) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new BuildPreferencesBodyContent7());
        }
    }

    /**
     * This renders the call recorder header followed by optional rows. Each set bit in defaults,
     * from 4 to 0x80, forces the matching show flag to false. Example: defaults 0x0c hides the
     * module switch and the recording rules. The recording quality and UI rows are always shown.
     */
    private static final void moduleCallRecorder(MainViewModel viewModel, Activity activity, boolean showModuleSwitch, boolean showRecordingRules, boolean showStorageRules,
            boolean showNotification, boolean showGestureControl, boolean showBackupRestore, m_2 composer, int changed, int defaults) {
        m_2 restartComposer = composer.s(-1867288504);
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
        if (p_2.J()) {
            p_2.S(-1867288504, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ModuleCallRecorder (PreferencesComposeActivity.kt:317)");
        }
        restartComposer.S(297892699);
        Object remembered = restartComposer.g();
        // manufacturers() is read only the first time the composable runs, and the result is
        // remembered as state. After that, the switch value changes only through toggleModule().
        if (remembered == m_2.a.a()) {
            remembered = u3_2.j(viewModel.manufacturers(), null, 2, null);
            restartComposer.J(remembered);
        }
        u1_2 mutableState = (u1_2) remembered;
        restartComposer.I();
        ComponentsKt.preferenceHeader(j_2.b(StringRes.call_recorder_header, restartComposer, 0), 0.0F, 0.0F, 0.0F, 0.0F, restartComposer, 0, 30);
        restartComposer.S(297898365);
        if (showModuleSwitch) {
            String title = j_2.b(StringRes.module_switch, restartComposer, 0);
            d_2 icon = k1_2.a(n0.a_2.c_2.a);
            restartComposer.S(297904863);
            // When the module is on, the tint is the active color. When it is off, x1_2.b.d() is
            // used.
            long tint = ((Boolean) mutableState.getValue()).booleanValue() ? AppColors.getActiveColor(restartComposer, 0) : x1_2.b.d();
            restartComposer.I();
            final class BuildPreferencesBodyContent9 extends Lambda implements Function1 {
                BuildPreferencesBodyContent9() {
                    super(1);
                }

                /**
                 * The checked argument is ignored. Both the switch and the row click call
                 * toggleModule(), and the state takes whatever value it returns, so the UI shows
                 * the model's result rather than the requested value.
                 */
                public final void onCheckedChange(boolean checked) {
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
            ComponentsKt.preferenceItem(115L, title, null, icon, 0L, tint, 0L, false, false, false, false, null, true, (Boolean) mutableState.getValue(),
                    new BuildPreferencesBodyContent9(), new BuildPreferencesBodyContent8(), restartComposer, 0, 384, 4052);
        }
        restartComposer.I();
        restartComposer.S(297917981);
        if (showRecordingRules) {
            final class BuildPreferencesBodyContent4 extends Lambda implements Function0 {
                BuildPreferencesBodyContent4() {
                    super(0);
                }

                /**
                 * Rows with this gate open their section only when isReady(). Otherwise they set
                 * the need-pro flag, and buildBody then shows the dialog.
                 */
                public final void onClick() {
                    if (!viewModel.isReady()) {
                        viewModel.getNeedProTariffState().setValue(Boolean.TRUE);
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
            // The gated rows pass true in the eighth argument. Together with the 12582912 mask,
            // this is what sets them apart from the ungated rows such as recording quality.
            ComponentsKt.preferenceItem(106L, j_2.b(StringRes.recording_rules, restartComposer, 0), null, h2.k_2.b(d_2.k, DrawableRes.ic_recording_rules, restartComposer, 8), 0L, 0L, 0L, true, false,
                    false, false, null, false, false, null, new BuildPreferencesBodyContent4(), restartComposer, 12582912, 0, 32628);
        }
        restartComposer.I();
        restartComposer.S(297939466);
        if (showStorageRules) {
            final class BuildPreferencesBodyContent3 extends Lambda implements Function0 {
                BuildPreferencesBodyContent3() {
                    super(0);
                }

                public final void onClick() {
                    if (!viewModel.isReady()) {
                        viewModel.getNeedProTariffState().setValue(Boolean.TRUE);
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
            ComponentsKt.preferenceItem(107L, j_2.b(StringRes.storage_rules, restartComposer, 0), null, h2.k_2.b(d_2.k, DrawableRes.ic_storage_rules, restartComposer, 8), 0L, 0L, 0L, true, false,
                    false, false, null, false, false, null, new BuildPreferencesBodyContent3(), restartComposer, 12582912, 0, 32628);
        }
        restartComposer.I();
        String qualityTitle = j_2.b(StringRes.recording_quality, restartComposer, 0);
        d_2.b_2 iconCompanion = d_2.k;
        final class RecordingQualityClick extends Lambda implements Function0 {
            RecordingQualityClick() {
                super(0);
            }

            public final void onClick() {
                Intrinsics.checkNotNull(activity);
                viewModel.openSection(activity, SettingsSection.RECORDING_QUALITY);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ComponentsKt.preferenceItem(108L, qualityTitle, null, h2.k_2.b(iconCompanion, DrawableRes.ic_recording_quality, restartComposer, 8), 0L, 0L, 0L, false, false, false, false, null, false,
                false, null, new RecordingQualityClick(), restartComposer, 0, 0, 32756);
        restartComposer.S(297967834);
        if (showNotification) {
            final class BuildPreferencesBodyContent2 extends Lambda implements Function0 {
                BuildPreferencesBodyContent2() {
                    super(0);
                }

                public final void onClick() {
                    if (!viewModel.isReady()) {
                        viewModel.getNeedProTariffState().setValue(Boolean.TRUE);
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
            ComponentsKt.preferenceItem(110L, j_2.b(StringRes.notification, restartComposer, 0), null, h2.k_2.b(iconCompanion, DrawableRes.ic_notification, restartComposer, 8), 0L, 0L, 0L, true, false,
                    false, false, null, false, false, null, new BuildPreferencesBodyContent2(), restartComposer, 12582912, 0, 32628);
        }
        restartComposer.I();
        String uiTitle = j_2.b(StringRes.ui, restartComposer, 0);
        n0.a_2.c_2 filledIcons = n0.a_2.c_2.a;
        final class BuildPreferencesBodyContent10 extends Lambda implements Function0 {
            BuildPreferencesBodyContent10() {
                super(0);
            }

            public final void onClick() {
                Intrinsics.checkNotNull(activity);
                viewModel.openSection(activity, SettingsSection.UI);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ComponentsKt.preferenceItem(111L, uiTitle, null, q0_2.a(filledIcons), 0L, 0L, 0L, false, false, false, false, null, false, false, null, new BuildPreferencesBodyContent10(),
                restartComposer, 0, 0, 32756);
        restartComposer.S(297994059);
        if (showGestureControl) {
            final class GestureControlClick extends Lambda implements Function0 {
                GestureControlClick() {
                    super(0);
                }

                public final void onClick() {
                    if (!viewModel.isReady()) {
                        viewModel.getNeedProTariffState().setValue(Boolean.TRUE);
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
            ComponentsKt.preferenceItem(112L, j_2.b(StringRes.gesture_control, restartComposer, 0), null, j3_2.a(filledIcons), 0L, 0L, 0L, true, false, false, false, null,
                    false, false, null, new GestureControlClick(), restartComposer, 12582912, 0, 32628);
        }
        restartComposer.I();
        // Unlike the other optional rows, this one is not wrapped in its own S()/I() group.
        if (showBackupRestore) {
            final class BackupRestoreClick extends Lambda implements Function0 {
                BackupRestoreClick() {
                    super(0);
                }

                public final void onClick() {
                    if (!viewModel.isReady()) {
                        viewModel.getNeedProTariffState().setValue(Boolean.TRUE);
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
            ComponentsKt.preferenceItem(114L, j_2.b(StringRes.backup_restore, restartComposer, 0), null, h2.k_2.b(iconCompanion, DrawableRes.ic_backup_restore, restartComposer, 8), 0L, 0L, 0L, true, false,
                    false, false, null, false, false, null, new BackupRestoreClick(), restartComposer, 12582912, 0, 32628);
        }
        if (p_2.J()) {
            p_2.R();
        }
        // The flags are copied after the defaults were applied, and the original defaults is
        // passed again on restart. The result on restart is therefore the same.
        c3_2 scopeUpdate = restartComposer.A();
        if (scopeUpdate != null) {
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

                public final void render(m_2 composer, int changedArg) {
                    access$moduleCallRecorder(viewModel, activity, moduleSwitch, recordingRules, storageRules, notification, gestureControl, backupRestore, composer,
                            q2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer, Object changedArg) {
                    render((m_2) composer, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new ModuleCallRecorderContent());
        }
    }

    // Accessors for the private functions, used from the lambda classes
    public static final void access$moduleCallRecorder(MainViewModel viewModel, Activity activity, boolean showModuleSwitch, boolean showRecordingRules,
            boolean showStorageRules, boolean showNotification, boolean showGestureControl, boolean showBackupRestore, m_2 composer, int changed, int defaults) {
        moduleCallRecorder(viewModel, activity, showModuleSwitch, showRecordingRules, showStorageRules, showNotification, showGestureControl, showBackupRestore,
                composer, changed, defaults);
    }

    public static final void access$openCurrencyDialog(Context context, MainViewModel viewModel) {
        openCurrencyDialog(context, viewModel);
    }

    /**
     * This shows a single-choice list of currencies. The current code is preselected, and position
     * 0 is used when it is not in the list. If several entries share the code, the last match
     * wins.
     */
    private static final void openCurrencyDialog(Context context, MainViewModel mainViewModel) {
        // Currency.getInstance throws when the stored code is not a valid ISO 4217 code.
        Currency currentCurrency = Currency.getInstance(mainViewModel.getSyncManager().getCurrencyCode());
        ArrayList titles = new ArrayList();
        final List<Currency> currencyList = mainViewModel.loadCurrencies();
        Iterator<Currency> it = currencyList.iterator();
        int index = 0;
        int position = 0;
        while (it.hasNext()) {
            Currency currenciesValue = it.next();
            // The list entries read "<code> - <name>", the reverse of the "<name> - <code>" order
            // shown in the row description.
            titles.add(currenciesValue.getCurrencyCode() + " - " + StringsKt.capitalize(currenciesValue.getDisplayName()));
            if (currentCurrency.getCurrencyCode().equals(currenciesValue.getCurrencyCode())) {
                position = index;
            }
            index++;
        }
        ra.c_2 materialDialog = new ra.c_2(context, null, 2, null);
        ra.c_2.u(materialDialog, StringRes.currency, null, 2, null);
        final class BuildBodyContent3 extends Lambda implements Function3 {
            BuildBodyContent3() {
                super(3);
            }

            public final void onSelect(ra.c_2 dialog, int selectedIndex, CharSequence text) {
                // selectedIndex indexes currencyList, which matches titles one to one because both
                // were filled in the same loop. The code is persisted before the state is updated,
                // so the row recomposes with the saved value.
                Currency selected = currencyList.get(selectedIndex);
                AppPreferences preferences = mainViewModel.getSyncManager();
                String currencyCode = selected.getCurrencyCode();
                preferences.setCurrencyCode(currencyCode);
                mainViewModel.getCurrencyState().setValue(selected);
            }

            @Override
            public Object invoke(Object dialog, Object selectedIndex, Object text) {
                onSelect((ra.c_2) dialog, ((Number) selectedIndex).intValue(), (CharSequence) text);
                return Unit.INSTANCE;
            }
        }
        cb.c_2.b(materialDialog, null, (List) titles, null, position, false, 0, 0, new BuildBodyContent3(), 117, null);
        materialDialog.show();
    }

    private static final class NavigationIconContent extends Lambda implements Function2 {
        final Activity activity;

        NavigationIconContent(Activity activity) {
            super(2);
            this.activity = activity;
        }

        public final void render(m_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.w()) {
                composer.B();
            } else {
                if (p_2.J()) {
                    p_2.S(-1253293330, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildBody.<anonymous>.<anonymous> (PreferencesComposeActivity.kt:155)");
                }
                m0.q1_2.a(new FinishActivityClick(activity), null, false, null, PreferencesComposables.INSTANCE.getNavigationIcon(), composer, 24576, 14);
                if (p_2.J()) {
                    p_2.R();
                }
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((m_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    private static final class FinishActivityClick extends Lambda implements Function0 {
        final Activity activity;

        FinishActivityClick(Activity activity) {
            super(0);
            this.activity = activity;
        }

        /**
         * Does nothing when the activity could not be resolved from the context.
         */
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
