package app.profile3;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.components.ComponentsKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ButtonKt;
import androidx.compose.material.ListItemKt;

import net.pelrelin.pelrelin_features.auth.PelreLinUser;
import net.pelrelin.vp.db.entity.ProfileModel;

import androidx.compose.ui.text.input.TextFieldValue;

import app.res.StringRes;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import compose.DpJava;
import compose.PaddingJava;
import compose.SizeJava;
import compose.UpdaterJava;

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
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1567638339, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous> (ProfileComposeScreen.kt:133)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(companion, 1.0f);
            float horizontalPadding = 16;
            // The 16 dp horizontal padding is applied before scrolling, so the content scrolls
            // inside the padded area.
            Modifier scrollModifier = ScrollKt.verticalScroll(PaddingJava.padding(fillMaxSize, 0.0f, DpJava.dp(horizontalPadding)), this.scrollState, true, null, false);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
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
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, scrollModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            // Emitting a node requires an Applier-backed composer; ComposablesKt.invalidApplier() reports the
            // error otherwise.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = UpdaterJava.updater($composer);
            UpdaterJava.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            UpdaterJava.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            UpdaterJava.set(updater, materializedModifier, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ProfileComposableSingletons singletons = ProfileComposableSingletons.INSTANCE;
            ListItemKt.ListItem(null, ProfileComposableSingletons.lambda$5 /* getUserSectionTitle() in the file */, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1466803101, true, new ProfileFormContentUserEmail(user), $composer, 54), $composer, 1572912, 61);
            // Opens a replaceable group around the conditional block so that adding or removing it
            // keeps the slot table consistent.
            $composer.startReplaceGroup(-310401725);
            // With no profile data, only the user section is rendered: no editable fields and no
            // save button.
            if (data != null) {
                float spacing = 10;
                ComponentsKt.emptyDivider(DpJava.dp(spacing), DpJava.dp(3), 0.0f, 0L, $composer, 54, 12);
                ComponentsKt.groupTitle(StringResources_androidKt.stringResource(StringRes.profile_data_title, $composer, 0), 0L, 0.0f, 0.0f, 0.0f, 0.0f, $composer, 0, 62);
                // A separate group wraps the type selector because it appears only for group
                // profiles.
                $composer.startReplaceGroup(-310412538);
                if (isGroup) {
                    ProfileComposeScreen.showTypeProfileField(data, $composer, ProfileModel.$stable);
                    float dividerBottom = DpJava.dp(spacing);
                    ComponentsKt.emptyDivider(DpJava.dp(spacing), dividerBottom, 0.0f, 0L, $composer, 54, 12);
                }
                // Every start group must be closed by an end call, even when its condition was
                // false.
                $composer.endReplaceGroup();
                ListItemKt.ListItem(null, ProfileComposableSingletons.lambda$8 /* getNameSectionTitle() in the file */, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1387345912, true, new NameField(nameState, data), $composer, 54), $composer, 1572912, 61);
                ComponentsKt.emptyDivider(0.0f, 0.0f, 0.0f, 0L, $composer, 0, 15);
                ListItemKt.ListItem(null, ProfileComposableSingletons.lambda$11 /* getCommentSectionTitle() in the file */, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1109658769, true, new CommentField(commentState, data), $composer, 54), $composer, 1572912, 61);
                ComponentsKt.emptyDivider(DpJava.dp(spacing), DpJava.dp(spacing), 0.0f, 0L, $composer, 54, 12);
                ListItemKt.ListItem(null, ProfileComposableSingletons.lambda$14 /* getNumberSectionTitle() in the file */, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-276728208, true, new NumberField(numberState, data), $composer, 54), $composer, 1572912, 61);
                ComponentsKt.emptyDivider(0.0f, 0.0f, 0.0f, 0L, $composer, 0, 15);
                ListItemKt.ListItem(null, ProfileComposableSingletons.lambda$17 /* getMailSectionTitle() in the file */, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(556202353, true, new MailField(mailState, data), $composer, 54), $composer, 1572912, 61);
                // The company section has its own group because it depends on needCompany.
                $composer.startReplaceGroup(-310154446);
                if (needCompany) {
                    ComponentsKt.emptyDivider(0.0f, 0.0f, 0.0f, 0L, $composer, 0, 15);
                    ListItemKt.ListItem(null, ProfileComposableSingletons.lambda$20 /* getCompanySectionTitle() in the file */, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1962202954, true, new CompanyField(data), $composer, 54), $composer, 1572912, 61);
                }
                $composer.endReplaceGroup();
                ComponentsKt.emptyDivider(0.0f, 0.0f, 0.0f, 0L, $composer, 0, 15);
                // Key 1389132914 matches the restart key used inside the address content lambda.
                ListItemKt.ListItem(PaddingJava.padding(companion, 0.0f, DpJava.dp(spacing), 0.0f, DpJava.dp(spacing)), ProfileComposableSingletons.lambda$23 /* getAddressSectionTitle() in the file */, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1389132914, true, new ProfileFieldsContent(countryState, data, regionState, cityState, streetState, houseState, roomState, levelState), $composer, 54), $composer, 1572918, 60);
                SpacerKt.Spacer(PaddingJava.padding(companion, 0.0f, DpJava.dp(horizontalPadding)), $composer, 6);
                float bottomPadding = DpJava.dp(75);
                // The save button spans the full width, is 45 dp tall and has 75 dp bottom padding
                // to lift it clear of the screen edge.
                Modifier buttonModifier = SizeKt.fillMaxWidth(SizeJava.height(PaddingJava.padding(companion, DpJava.dp(horizontalPadding), 0.0f, DpJava.dp(horizontalPadding), bottomPadding), DpJava.dp(45)), 1.0f);
                ButtonKt.Button(new ProfileCallbackAction(callbackOnSave, data), buttonModifier, false, null, null, null, null, null, null, ProfileComposableSingletons.lambda$31 /* getSaveButtonContent() in the file */, $composer, 805306368, 508);
            }
            // This closes the group opened around the data check, and the next call closes the
            // column node.
            $composer.endReplaceGroup();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderForm((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
