package app.profile3;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import a1.ComposableLambdaKt;

import c2.MeasurePolicy;

import app.ui.components.ComponentsKt;

import e2.ComposeUiNode;

import f1.Alignment;
import f1.ComposedModifierKt;
import f1.Modifier;

import gm.Function0;
import gm.Function1;
import gm.Function2;

import h2.StringResources_androidKt;

import hm.Intrinsics;
import hm.Lambda;

import m0.v1_2;
import m0.x_2;

import net.pelrelin.pelrelin_features.auth.PelreLinUser;
import net.pelrelin.vp.db.entity.ProfileModel;

import r2.TextFieldValue;

import app.res.StringRes;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.Updater;

import tl.Unit;

import x.Arrangement;
import x.ColumnKt;
import x.ColumnScopeInstance;
import x.SpacerKt;

import z2.Dp;

/**
 * Composable body of the profile screen: a scrollable column with the user section always present
 * and the profile fields plus save button shown only when data exists.
 */
final class ProfileFormContent extends Lambda implements Function2 {
    final ScrollState scrollState;
    final ProfileModel data;
    final boolean isGroup;
    final boolean needCompany;
    final PelreLinUser user;
    final MutableState<TextFieldValue> nameState;
    final MutableState<TextFieldValue> commentState;
    final MutableState<TextFieldValue> numberState;
    final MutableState<TextFieldValue> mailState;
    final MutableState<TextFieldValue> countryState;
    final MutableState<TextFieldValue> regionState;
    final MutableState<TextFieldValue> cityState;
    final MutableState<TextFieldValue> streetState;
    final MutableState<TextFieldValue> houseState;
    final MutableState<TextFieldValue> roomState;
    final MutableState<TextFieldValue> levelState;
    final Function1<ProfileModel, Unit> callbackOnSave;

    ProfileFormContent(ScrollState scrollState, ProfileModel data, boolean isGroup, boolean needCompany, PelreLinUser user, MutableState<TextFieldValue> nameState, MutableState<TextFieldValue> commentState, MutableState<TextFieldValue> numberState, MutableState<TextFieldValue> mailState, MutableState<TextFieldValue> countryState, MutableState<TextFieldValue> regionState, MutableState<TextFieldValue> cityState, MutableState<TextFieldValue> streetState, MutableState<TextFieldValue> houseState, MutableState<TextFieldValue> roomState, MutableState<TextFieldValue> levelState, Function1<? super ProfileModel, Unit> callbackOnSave) {
        super(2);
        this.scrollState = scrollState;
        this.data = data;
        this.isGroup = isGroup;
        this.needCompany = needCompany;
        this.user = user;
        this.nameState = nameState;
        this.commentState = commentState;
        this.numberState = numberState;
        this.mailState = mailState;
        this.countryState = countryState;
        this.regionState = regionState;
        this.cityState = cityState;
        this.streetState = streetState;
        this.houseState = houseState;
        this.roomState = roomState;
        this.levelState = levelState;
        this.callbackOnSave = (Function1<ProfileModel, Unit>) callbackOnSave;
    }

    public final void renderForm(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.w()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1567638339, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous> (ProfileComposeScreen.kt:133)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.a.g();
            Modifier.Companion companion = Modifier.a_5;
            Modifier fillMaxSize = SizeKt.f(companion, 0.0f, 1, null);
            float horizontalPadding = 16;
            // The 16 dp horizontal padding is applied before scrolling, so the content scrolls
            // inside the padded area.
            Modifier scrollModifier = ScrollKt.f(PaddingKt.k(fillMaxSize, 0.0f, Dp.k(horizontalPadding), 1, null), this.scrollState, false, null, false, 14, null);
            Arrangement.Vertical verticalArrangement = Arrangement.a.g();
            ProfileModel data = this.data;
            boolean isGroup = this.isGroup;
            boolean needCompany = this.needCompany;
            PelreLinUser user = this.user;
            MutableState<TextFieldValue> nameState = this.nameState;
            MutableState<TextFieldValue> commentState = this.commentState;
            MutableState<TextFieldValue> numberState = this.numberState;
            MutableState<TextFieldValue> mailState = this.mailState;
            MutableState<TextFieldValue> countryState = this.countryState;
            MutableState<TextFieldValue> regionState = this.regionState;
            MutableState<TextFieldValue> cityState = this.cityState;
            MutableState<TextFieldValue> streetState = this.streetState;
            MutableState<TextFieldValue> houseState = this.houseState;
            MutableState<TextFieldValue> roomState = this.roomState;
            MutableState<TextFieldValue> levelState = this.levelState;
            Function1<ProfileModel, Unit> callbackOnSave = this.callbackOnSave;
            // Emits the scrollable Column node that holds the whole form.
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, $composer, 54);
            int compositeKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap = $composer.E();
            Modifier materializedModifier = ComposedModifierKt.e($composer, scrollModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.k;
            Function0<ComposeUiNode> constructor = nodeFactory.a();
            // Emitting a node requires an Applier-backed composer; ComposablesKt.c() reports the
            // error otherwise.
            if (!($composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.v();
            if ($composer.n()) {
                $composer.H(constructor);
            } else {
                $composer.G();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, nodeFactory.c());
            Updater.b(updater, localMap, nodeFactory.e());
            Function2 setCompositeKeyHash = nodeFactory.b();
            if (updater.n() || !Intrinsics.c(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.f(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, nodeFactory.d());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            ProfileComposableSingletons singletons = ProfileComposableSingletons.INSTANCE;
            v1_2.b(null, singletons.getUserSectionTitle(), null, false, null, null, (Function2) ComposableLambdaKt.e(1466803101, true, new ProfileFormContentUserEmail(user), $composer, 54), $composer, 1572912, 61);
            // Opens a replaceable group around the conditional block so that adding or removing it
            // keeps the slot table consistent.
            $composer.S(-310401725);
            // With no profile data, only the user section is rendered: no editable fields and no
            // save button.
            if (data != null) {
                float spacing = 10;
                ComponentsKt.emptyDivider(Dp.k(spacing), Dp.k(3), 0.0f, 0L, $composer, 54, 12);
                ComponentsKt.groupTitle(StringResources_androidKt.b(StringRes.profile_data_title, $composer, 0), 0L, 0.0f, 0.0f, 0.0f, 0.0f, $composer, 0, 62);
                // A separate group wraps the type selector because it appears only for group
                // profiles.
                $composer.S(-310412538);
                if (isGroup) {
                    ProfileComposeScreen.showTypeProfileField(data, $composer, ProfileModel.$stable);
                    float dividerBottom = Dp.k(spacing);
                    ComponentsKt.emptyDivider(Dp.k(spacing), dividerBottom, 0.0f, 0L, $composer, 54, 12);
                }
                // Every start group must be closed by an end call, even when its condition was
                // false.
                $composer.I();
                v1_2.b(null, singletons.getNameSectionTitle(), null, false, null, null, (Function2) ComposableLambdaKt.e(1387345912, true, new NameField(nameState, data), $composer, 54), $composer, 1572912, 61);
                ComponentsKt.emptyDivider(0.0f, 0.0f, 0.0f, 0L, $composer, 0, 15);
                v1_2.b(null, singletons.getCommentSectionTitle(), null, false, null, null, (Function2) ComposableLambdaKt.e(-1109658769, true, new CommentField(commentState, data), $composer, 54), $composer, 1572912, 61);
                ComponentsKt.emptyDivider(Dp.k(spacing), Dp.k(spacing), 0.0f, 0L, $composer, 54, 12);
                v1_2.b(null, singletons.getNumberSectionTitle(), null, false, null, null, (Function2) ComposableLambdaKt.e(-276728208, true, new NumberField(numberState, data), $composer, 54), $composer, 1572912, 61);
                ComponentsKt.emptyDivider(0.0f, 0.0f, 0.0f, 0L, $composer, 0, 15);
                v1_2.b(null, singletons.getMailSectionTitle(), null, false, null, null, (Function2) ComposableLambdaKt.e(556202353, true, new MailField(mailState, data), $composer, 54), $composer, 1572912, 61);
                // The company section has its own group because it depends on needCompany.
                $composer.S(-310154446);
                if (needCompany) {
                    ComponentsKt.emptyDivider(0.0f, 0.0f, 0.0f, 0L, $composer, 0, 15);
                    v1_2.b(null, singletons.getCompanySectionTitle(), null, false, null, null, (Function2) ComposableLambdaKt.e(1962202954, true, new CompanyField(data), $composer, 54), $composer, 1572912, 61);
                }
                $composer.I();
                ComponentsKt.emptyDivider(0.0f, 0.0f, 0.0f, 0L, $composer, 0, 15);
                // Key 1389132914 matches the restart key used inside the address content lambda.
                v1_2.b(PaddingKt.m(companion, 0.0f, Dp.k(spacing), 0.0f, Dp.k(spacing), 5, null), singletons.getAddressSectionTitle(), null, false, null, null, (Function2) ComposableLambdaKt.e(1389132914, true, new ProfileFieldsContent(countryState, data, regionState, cityState, streetState, houseState, roomState, levelState), $composer, 54), $composer, 1572918, 60);
                SpacerKt.a(PaddingKt.k(companion, 0.0f, Dp.k(horizontalPadding), 1, null), $composer, 6);
                float bottomPadding = Dp.k(75);
                // The save button spans the full width, is 45 dp tall and has 75 dp bottom padding
                // to lift it clear of the screen edge.
                Modifier buttonModifier = SizeKt.h(SizeKt.i(PaddingKt.m(companion, Dp.k(horizontalPadding), 0.0f, Dp.k(horizontalPadding), bottomPadding, 2, null), Dp.k(45)), 0.0f, 1, null);
                x_2.a(new ProfileCallbackAction(callbackOnSave, data), buttonModifier, false, null, null, null, null, null, null, singletons.getSaveButtonContent(), $composer, 805306368, 508);
            }
            // This closes the group opened around the data check, and the next call closes the
            // column node.
            $composer.I();
            $composer.P();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.B();
        }
    }

    @Override // gm.Function2
    public Object invoke(Object p1, Object p2) {
        renderForm((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
