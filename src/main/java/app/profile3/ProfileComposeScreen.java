/*
 * Renders a profile editing screen with Jetpack Compose and exposes accessors for the text-field
 * states the screen keeps. buildProfileScreen replaces unset callbacks with fallbacks and
 * remembers one MutableState<TextFieldValue> per profile field, seeded from the ProfileModel. It
 * then lays out a Scaffold: the top bar holds the navigation icon and actions, and the body shows
 * either anonymous-user content or the profile form, which receives every field state plus the
 * change callback. typeProfileField draws a read-only input inside a Box, together with a dropdown
 * of three profile-type labels, and passes each label's index to that item's selection action.
 * Both composables open a restart group, and when the runtime returns a scope they register a
 * lambda that calls them again with the same arguments.
 */
package app.profile3;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.res.StringRes;

import theme.AppColors;

import app.ui.components.ComponentsKt;

import app.filenames.UiUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.auth.PelreLinUser;
import net.pelrelin.vp.db.entity.ProfileModel;
import net.pelrelin.vp.model.Profile;

import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;

import androidx.compose.runtime.SnapshotStateKt;
import compose.ClickableJava;
import compose.ColorJava;
import compose.DpJava;
import compose.ImeActionJava;
import compose.KeyboardOptionsJava;
import compose.TextFieldValueJava;
import compose.UpdaterJava;

/**
 * Every member is static, so callers use the class without an instance. The get/set pairs let
 * other code read and write the remembered field states by field name.
 */
public final class ProfileComposeScreen {
    /**
     * Each public reader forwards to a private read method that returns the state's current value.
     * Reading the value inside a composition subscribes that composition to later writes, so a
     * composable that reads a field through these methods recomposes when the field changes.
     */
    public static final TextFieldValue getComment(MutableState<TextFieldValue> mutableState) {
        return readComment(mutableState);
    }

    public static final TextFieldValue getCity(MutableState<TextFieldValue> mutableState) {
        return readCity(mutableState);
    }

    public static final TextFieldValue getCountry(MutableState<TextFieldValue> mutableState) {
        return readCountry(mutableState);
    }

    public static final TextFieldValue getHouse(MutableState<TextFieldValue> mutableState) {
        return readHouse(mutableState);
    }

    public static final TextFieldValue getLevel(MutableState<TextFieldValue> mutableState) {
        return readLevel(mutableState);
    }

    public static final TextFieldValue getMail(MutableState<TextFieldValue> mutableState) {
        return readMail(mutableState);
    }

    public static final TextFieldValue getName(MutableState<TextFieldValue> mutableState) {
        return readName(mutableState);
    }

    public static final TextFieldValue getNumber(MutableState<TextFieldValue> mutableState) {
        return readNumber(mutableState);
    }

    public static final TextFieldValue getRegion(MutableState<TextFieldValue> mutableState) {
        return readRegion(mutableState);
    }

    public static final TextFieldValue getRoom(MutableState<TextFieldValue> mutableState) {
        return readRoom(mutableState);
    }

    public static final TextFieldValue getStreet(MutableState<TextFieldValue> mutableState) {
        return readStreet(mutableState);
    }

    /**
     * Each private reader is a plain getValue call. The eleven readers differ only in name, so a
     * change to how one field is read has to be repeated in the others to keep them consistent.
     */
    private static final TextFieldValue readComment(MutableState<TextFieldValue> mutableState) {
        return mutableState.getValue();
    }

    private static final TextFieldValue readCity(MutableState<TextFieldValue> mutableState) {
        return mutableState.getValue();
    }

    private static final TextFieldValue readCountry(MutableState<TextFieldValue> mutableState) {
        return mutableState.getValue();
    }

    private static final TextFieldValue readHouse(MutableState<TextFieldValue> mutableState) {
        return mutableState.getValue();
    }

    private static final TextFieldValue readLevel(MutableState<TextFieldValue> mutableState) {
        return mutableState.getValue();
    }

    private static final TextFieldValue readMail(MutableState<TextFieldValue> mutableState) {
        return mutableState.getValue();
    }

    private static final TextFieldValue readName(MutableState<TextFieldValue> mutableState) {
        return mutableState.getValue();
    }

    private static final TextFieldValue readNumber(MutableState<TextFieldValue> mutableState) {
        return mutableState.getValue();
    }

    private static final TextFieldValue readRegion(MutableState<TextFieldValue> mutableState) {
        return mutableState.getValue();
    }

    private static final TextFieldValue readRoom(MutableState<TextFieldValue> mutableState) {
        return mutableState.getValue();
    }

    private static final TextFieldValue readStreet(MutableState<TextFieldValue> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Each public writer forwards to a private write method. The states created in
     * buildProfileScreen use structural equality, so writing a TextFieldValue equal to the current
     * one does not notify any reader.
     */
    public static final void setComment(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        writeComment(mutableState, value);
    }

    public static final void setCity(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        writeCity(mutableState, value);
    }

    public static final void setCountry(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        writeCountry(mutableState, value);
    }

    public static final void setHouse(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        writeHouse(mutableState, value);
    }

    public static final void setLevel(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        writeLevel(mutableState, value);
    }

    public static final void setMail(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        writeMail(mutableState, value);
    }

    public static final void setName(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        writeName(mutableState, value);
    }

    public static final void setNumber(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        writeNumber(mutableState, value);
    }

    public static final void setRegion(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        writeRegion(mutableState, value);
    }

    public static final void setRoom(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        writeRoom(mutableState, value);
    }

    public static final void setStreet(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        writeStreet(mutableState, value);
    }

    /**
     * Each private writer sets the state's value directly. Like the readers, the eleven writers
     * are identical apart from their names.
     */
    private static final void writeComment(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        mutableState.setValue(value);
    }

    private static final void writeCity(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        mutableState.setValue(value);
    }

    private static final void writeCountry(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        mutableState.setValue(value);
    }

    private static final void writeHouse(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        mutableState.setValue(value);
    }

    private static final void writeLevel(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        mutableState.setValue(value);
    }

    private static final void writeMail(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        mutableState.setValue(value);
    }

    private static final void writeName(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        mutableState.setValue(value);
    }

    private static final void writeNumber(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        mutableState.setValue(value);
    }

    private static final void writeRegion(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        mutableState.setValue(value);
    }

    private static final void writeRoom(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        mutableState.setValue(value);
    }

    private static final void writeStreet(MutableState<TextFieldValue> mutableState, TextFieldValue value) {
        mutableState.setValue(value);
    }

    /**
     * Composable entry point for the profile screen. The composer and changed arguments carry the
     * runtime's context and the change flags for the parameters. Each tested bit in defaults makes
     * the method substitute a fallback for one callback. A null user or model is accepted: a null
     * model seeds every field with an empty string, and a null or anonymous user gets the
     * anonymous content instead of the form.
     */
    public static final void buildProfileScreen(PelreLinUser user, ProfileModel profileModel, Function0<Unit> onNavigate,
            Function1<? super ProfileModel, Unit> onProfileChanged, Function1<? super ProfileModel, Unit> onProfileAction,
            Function0<Unit> onAnonymousAction, Composer composer, int changed, int defaults) {
        // Opens a group that the runtime can re-run on its own; endRestartGroup closes it below.
        // Every start and end group call in between must stay paired, or the remembered slots go
        // out of step with the code that reads them.
        Composer restartComposer = composer.startRestartGroup(683621025);
        // Bit 4 of defaults means no navigation callback was supplied, so NoOpAction.INSTANCE is
        // used. Bits 8, 16 and 32 do the same for the profile-changed, profile-action and
        // anonymous callbacks. For example, defaults of 12 replaces onNavigate and
        // onProfileChanged and keeps the other two as passed.
        if ((defaults & 4) != 0) {
            onNavigate = NoOpAction.INSTANCE;
        }
        // Final copies are needed because the local lambda classes below capture these values. The
        // restart lambda also passes them back, so a re-run receives the resolved callbacks.
        final Function0<Unit> navigateAction = onNavigate;
        if ((defaults & 8) != 0) {
            onProfileChanged = NoOpProfileConsumer.INSTANCE;
        }
        final Function1<? super ProfileModel, Unit> profileChangedCallback = onProfileChanged;
        if ((defaults & 16) != 0) {
            onProfileAction = NoOpProfileCallback.INSTANCE;
        }
        final Function1<? super ProfileModel, Unit> profileActionCallback = onProfileAction;
        if ((defaults & 32) != 0) {
            onAnonymousAction = NoOpCallback.INSTANCE;
        }
        final Function0<Unit> anonymousAction = onAnonymousAction;
        // Tracing runs only while a composition trace is being recorded. Each traceEventStart is
        // matched by a traceEventEnd before the restart group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(683621025, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen (ProfileComposeScreen.kt:56)");
        }
        // Passes the Android Context from LocalContext to UiUtils.init on every composition of
        // this screen, before any field state is built.
        UiUtils.init(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        // The scroll position starts at 0 and is remembered across recompositions. It is captured
        // later by the profile form.
        final ScrollState scrollState = ScrollKt.rememberScrollState(0, restartComposer, 0, 1);
        // The model's name is read here only to key the remembered state, so a null model yields a
        // null key.
        String name = profileModel != null ? profileModel.getName() : null;
        // Each field has its own replace group with a distinct key, which keeps the eleven
        // remembered slots apart. The groups must keep this order, because remembered values are
        // matched by their position in the composition.
        restartComposer.startReplaceGroup(967365724);
        boolean nameChanged = restartComposer.changed(name);
        Object nameState = restartComposer.rememberedValue();
        // A new state is built on first composition, when the slot is still empty, or when the key
        // differs from the previous composition. For example, a model name of "Ann" seeds "Ann"
        // and the user edits it to "Anna". A recomposition that still passes "Ann" keeps "Anna",
        // but a model name of "Bob" replaces the state with "Bob" and drops the edit.
        if (nameChanged || nameState == Composer.Companion.getEmpty()) {
            String initialName;
            // A null model and a null name both fall back to an empty string, so the text field
            // starts empty rather than with null text.
            if (profileModel == null || (initialName = profileModel.getName()) == null) {
                initialName = "";
            }
            // Wraps the text in a TextFieldValue and stores it in a snapshot state with structural
            // equality, so setting an equal value later triggers no recomposition.
            nameState = SnapshotStateKt.mutableStateOf(TextFieldValueJava.create(initialName, 0L, null, 6), SnapshotStateKt.structuralEqualityPolicy());
            // Writing the new state into the slot is what lets later compositions reuse it.
            // Without this write, the state would be rebuilt on every recomposition and user input
            // would be lost.
            restartComposer.updateRememberedValue(nameState);
        }
        // The slot returns an Object, so the cast restores the state type. The cast holds because
        // this group only ever stores states created here.
        final MutableState<TextFieldValue> nameField = (MutableState<TextFieldValue>) nameState;
        restartComposer.endReplaceGroup();
        // The comment, mail, number, country, region, city, street, house, level and room blocks
        // below repeat the same keyed pattern, each with its own model getter and group key.
        // Changing one block's key or position changes which slot it reads.
        String comment = profileModel != null ? profileModel.getComment() : null;
        restartComposer.startReplaceGroup(967369250);
        boolean commentChanged = restartComposer.changed(comment);
        Object commentState = restartComposer.rememberedValue();
        if (commentChanged || commentState == Composer.Companion.getEmpty()) {
            String initialComment;
            if (profileModel == null || (initialComment = profileModel.getComment()) == null) {
                initialComment = "";
            }
            commentState = SnapshotStateKt.mutableStateOf(TextFieldValueJava.create(initialComment, 0L, null, 6), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(commentState);
        }
        final MutableState<TextFieldValue> commentField = (MutableState<TextFieldValue>) commentState;
        restartComposer.endReplaceGroup();
        String mail = profileModel != null ? profileModel.getMail() : null;
        restartComposer.startReplaceGroup(967372796);
        boolean mailChanged = restartComposer.changed(mail);
        Object mailState = restartComposer.rememberedValue();
        if (mailChanged || mailState == Composer.Companion.getEmpty()) {
            String initialMail;
            if (profileModel == null || (initialMail = profileModel.getMail()) == null) {
                initialMail = "";
            }
            mailState = SnapshotStateKt.mutableStateOf(TextFieldValueJava.create(initialMail, 0L, null, 6), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(mailState);
        }
        final MutableState<TextFieldValue> mailField = (MutableState<TextFieldValue>) mailState;
        restartComposer.endReplaceGroup();
        String number = profileModel != null ? profileModel.getNumber() : null;
        restartComposer.startReplaceGroup(967376160);
        boolean numberChanged = restartComposer.changed(number);
        Object numberState = restartComposer.rememberedValue();
        if (numberChanged || numberState == Composer.Companion.getEmpty()) {
            String initialNumber;
            if (profileModel == null || (initialNumber = profileModel.getNumber()) == null) {
                initialNumber = "";
            }
            numberState = SnapshotStateKt.mutableStateOf(TextFieldValueJava.create(initialNumber, 0L, null, 6), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(numberState);
        }
        final MutableState<TextFieldValue> numberField = (MutableState<TextFieldValue>) numberState;
        restartComposer.endReplaceGroup();
        // The country state is reset only when the model's country changes; edits to other fields
        // do not affect it, because each block checks only its own key.
        String country = profileModel != null ? profileModel.getCountry() : null;
        restartComposer.startReplaceGroup(967379714);
        boolean countryChanged = restartComposer.changed(country);
        Object countryState = restartComposer.rememberedValue();
        if (countryChanged || countryState == Composer.Companion.getEmpty()) {
            String initialCountry;
            if (profileModel == null || (initialCountry = profileModel.getCountry()) == null) {
                initialCountry = "";
            }
            countryState = SnapshotStateKt.mutableStateOf(TextFieldValueJava.create(initialCountry, 0L, null, 6), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(countryState);
        }
        final MutableState<TextFieldValue> countryField = (MutableState<TextFieldValue>) countryState;
        restartComposer.endReplaceGroup();
        String region = profileModel != null ? profileModel.getRegion() : null;
        restartComposer.startReplaceGroup(967383264);
        boolean regionChanged = restartComposer.changed(region);
        Object regionState = restartComposer.rememberedValue();
        if (regionChanged || regionState == Composer.Companion.getEmpty()) {
            String initialRegion;
            if (profileModel == null || (initialRegion = profileModel.getRegion()) == null) {
                initialRegion = "";
            }
            regionState = SnapshotStateKt.mutableStateOf(TextFieldValueJava.create(initialRegion, 0L, null, 6), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(regionState);
        }
        final MutableState<TextFieldValue> regionField = (MutableState<TextFieldValue>) regionState;
        restartComposer.endReplaceGroup();
        String city = profileModel != null ? profileModel.getCity() : null;
        restartComposer.startReplaceGroup(967386684);
        boolean cityChanged = restartComposer.changed(city);
        Object cityState = restartComposer.rememberedValue();
        if (cityChanged || cityState == Composer.Companion.getEmpty()) {
            String initialCity;
            if (profileModel == null || (initialCity = profileModel.getCity()) == null) {
                initialCity = "";
            }
            cityState = SnapshotStateKt.mutableStateOf(TextFieldValueJava.create(initialCity, 0L, null, 6), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(cityState);
        }
        final MutableState<TextFieldValue> cityField = (MutableState<TextFieldValue>) cityState;
        restartComposer.endReplaceGroup();
        String street = profileModel != null ? profileModel.getStreet() : null;
        restartComposer.startReplaceGroup(967390048);
        boolean streetChanged = restartComposer.changed(street);
        Object streetState = restartComposer.rememberedValue();
        if (streetChanged || streetState == Composer.Companion.getEmpty()) {
            String initialStreet;
            if (profileModel == null || (initialStreet = profileModel.getStreet()) == null) {
                initialStreet = "";
            }
            streetState = SnapshotStateKt.mutableStateOf(TextFieldValueJava.create(initialStreet, 0L, null, 6), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(streetState);
        }
        final MutableState<TextFieldValue> streetField = (MutableState<TextFieldValue>) streetState;
        restartComposer.endReplaceGroup();
        String house = profileModel != null ? profileModel.getHouse() : null;
        restartComposer.startReplaceGroup(967393502);
        boolean houseChanged = restartComposer.changed(house);
        Object houseState = restartComposer.rememberedValue();
        if (houseChanged || houseState == Composer.Companion.getEmpty()) {
            String initialHouse;
            if (profileModel == null || (initialHouse = profileModel.getHouse()) == null) {
                initialHouse = "";
            }
            houseState = SnapshotStateKt.mutableStateOf(TextFieldValueJava.create(initialHouse, 0L, null, 6), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(houseState);
        }
        final MutableState<TextFieldValue> houseField = (MutableState<TextFieldValue>) houseState;
        restartComposer.endReplaceGroup();
        String level = profileModel != null ? profileModel.getLevel() : null;
        restartComposer.startReplaceGroup(967396894);
        boolean levelChanged = restartComposer.changed(level);
        Object levelState = restartComposer.rememberedValue();
        if (levelChanged || levelState == Composer.Companion.getEmpty()) {
            String initialLevel;
            if (profileModel == null || (initialLevel = profileModel.getLevel()) == null) {
                initialLevel = "";
            }
            levelState = SnapshotStateKt.mutableStateOf(TextFieldValueJava.create(initialLevel, 0L, null, 6), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(levelState);
        }
        final MutableState<TextFieldValue> levelField = (MutableState<TextFieldValue>) levelState;
        restartComposer.endReplaceGroup();
        // The room block is the last keyed state. After it, the screen holds eleven independent
        // states that live as long as this call site stays in the composition.
        String room = profileModel != null ? profileModel.getRoom() : null;
        restartComposer.startReplaceGroup(967400316);
        boolean roomChanged = restartComposer.changed(room);
        Object roomState = restartComposer.rememberedValue();
        if (roomChanged || roomState == Composer.Companion.getEmpty()) {
            String initialRoom;
            if (profileModel == null || (initialRoom = profileModel.getRoom()) == null) {
                initialRoom = "";
            }
            roomState = SnapshotStateKt.mutableStateOf(TextFieldValueJava.create(initialRoom, 0L, null, 6), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(roomState);
        }
        final MutableState<TextFieldValue> roomField = (MutableState<TextFieldValue>) roomState;
        restartComposer.endReplaceGroup();
        // Top-bar content as a two-argument composable lambda. It captures navigateAction,
        // profileActionCallback and profileModel from the enclosing call.
        final class TopBar extends Lambda implements Function2 {
            TopBar() {
                super(2);
            }

            public final void render(Composer topBarComposer, int topBarChanged) {
                // Skips drawing when the runtime reports no relevant change and allows skipping,
                // so the previously emitted bar is reused.
                if ((topBarChanged & 0xb) == 2 && topBarComposer.getSkipping()) {
                    topBarComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-371731652, topBarChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous> (ProfileComposeScreen.kt:79)");
                    }
                    // Unboxes the app's top-bar colour into the packed long the app bar takes. The
                    // elevation is 1 dp.
                    long barColor = ColorJava.unbox(AppColors.topBarBackground) /* AppColors.getTopBarColor in the file */;
                    float elevation = DpJava.dp(1);
                    // Draws the TopAppBar with a shared title lambda, a navigation icon built from
                    // navigateAction, and an actions slot that receives the profile-action
                    // callback and the current model. Both slots are remembered composable
                    // lambdas, so their identity stays the same across recompositions while their
                    // contents follow the latest captured values.
                    AppBarKt.TopAppBar(ProfileComposableSingletons.lambda$1 /* ComposableSingletons$ProfileComposeScreenKt.getTitleLambda() in the file */, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1657522050, true,
                                    new ProfileBackButton(navigateAction) /* NavigationIconContent in the file */, topBarComposer, 54),
                            (Function3) ComposableLambdaKt.rememberComposableLambda(501814763, true,
                                    new ProfileTopAppBar(profileActionCallback, profileModel) /* TopBarActions in the file */, topBarComposer, 54),
                            barColor, 0L, elevation, topBarComposer, 1576326, 34);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            /**
             * Adapts the generic Function2 call to render by casting the composer and unboxing the
             * flags, then returns Unit as Function2 requires.
             */
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Remembering the lambda under a fixed key keeps one instance for the Scaffold across
        // recompositions, which lets the Scaffold skip redrawing the bar when nothing it captured
        // changed.
        ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-371731652, true, new TopBar(), restartComposer, 54);
        // Scaffold body. It receives the scaffold's inner padding and chooses between the
        // anonymous content and the profile form.
        final class ScaffoldContent extends Lambda implements Function3 {
            ScaffoldContent() {
                super(3);
            }

            public final void render(PaddingValues it, Composer contentComposer, int contentChanged) {
                // Throws if the padding is null, before any composition work is done.
                Intrinsics.checkNotNullParameter(it, "");
                // Skips the body when the runtime reports no relevant change and skipping is
                // allowed.
                if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1406010915, contentChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous> (ProfileComposeScreen.kt:127)");
                    }
                    PelreLinUser currentUser = user;
                    // A missing or anonymous user gets the anonymous content instead of the profile form.
                    if (currentUser != null ? currentUser.isAnonymous() : true) {
                        // The two branches use different replace-group keys. Switching between
                        // anonymous and signed-in content therefore discards the other branch's
                        // remembered slots instead of misreading them.
                        contentComposer.startReplaceGroup(-936365935);
                        contentComposer.startReplaceGroup(1909458682);
                        // The click handler is rebuilt only when anonymousAction changes. While
                        // the callback stays the same, AnonymousUserContent keeps receiving the
                        // same handler instance.
                        boolean actionChanged = contentComposer.changed(anonymousAction);
                        Function0<Unit> action = anonymousAction;
                        Object handler = contentComposer.rememberedValue();
                        if (actionChanged || handler == Composer.Companion.getEmpty()) {
                            handler = new InvokeAction(action) /* AnonymousActionHandler in the file */;
                            contentComposer.updateRememberedValue(handler);
                        }
                        Function0 clickHandler = (Function0) handler;
                        contentComposer.endReplaceGroup();
                        // Shows the anonymous-user content with the remembered handler as its
                        // action.
                        ComponentsKt.AnonymousUserContent(null, clickHandler, contentComposer, 0, 1);
                        contentComposer.endReplaceGroup();
                    } else {
                        // Signed-in branch: a Surface painted with the theme's background colour
                        // hosts the profile form.
                        contentComposer.startReplaceGroup(-935666606);
                        // The form receives the scroll state, the model, the user, all eleven
                        // field states and the profile-changed callback. The states are passed in
                        // the order name, comment, number, mail, country, region, city, street,
                        // house, room, level. That differs from the order they were built above,
                        // so the order of ProfileFormContent's constructor parameters is what must
                        // match.
                        SurfaceKt.Surface(null, null, MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable).getBackground(), 0L,
                                null, 0.0F,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1567638339, true,
                                        new ProfileFormContent(scrollState, profileModel, true, false, user, nameField,
                                                commentField, numberField, mailField, countryField, regionField, cityField,
                                                streetField, houseField, roomField, levelField, profileChangedCallback),
                                        contentComposer, 54),
                                contentComposer, 1572864, 59);
                        contentComposer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                render((PaddingValues) paddingArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // The Scaffold receives the remembered top bar and body lambdas. Its other slots take
        // their default values.
        ScaffoldKt.Scaffold(null, null, (Function2) topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                (Function3) ComposableLambdaKt.rememberComposableLambda(1406010915, true, new ScaffoldContent(), restartComposer, 54),
                restartComposer, 384, 12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closing the restart group may return null, in which case no restart lambda is
        // registered.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Restart lambda the runtime calls to re-run this screen by itself. It captures the
            // resolved callbacks together with the original user, model, changed flags and
            // defaults.
            final class RestartBuildProfileScreen extends Lambda implements Function2 {
                RestartBuildProfileScreen() {
                    super(2);
                }

                /**
                 * Re-invokes buildProfileScreen with the same arguments, passing the caller's
                 * changed flags through updateChangedFlags.
                 */
                public final void restart(Composer restartedComposer, int restartedChanged) {
                    ProfileComposeScreen.buildProfileScreen(user, profileModel, navigateAction, profileChangedCallback,
                            profileActionCallback, anonymousAction, restartedComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Registers the lambda with the scope. Each completed composition registers a fresh
            // one that holds the latest arguments.
            updateScope.updateScope(new RestartBuildProfileScreen());
        }
    }

    // ProfileFormContent calls it.
    static final void showTypeProfileField(final Profile profile, Composer composer, final int changed) {
        // Draws the profile-type picker for a Profile: a read-only input that shows the current
        // type's label, and a dropdown of three labels whose visibility follows a remembered
        // expanded flag. The profile's type must be 0, 1 or 2, because it indexes a three-item
        // list, and List.get throws for any other value.
        Composer restartComposer = composer.startRestartGroup(785656795);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(785656795, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.profile.TypeProfileField (ProfileComposeScreen.kt:516)");
        }
        // The interaction source is created once per call site and kept for the component's
        // lifetime, because this remember has no key.
        restartComposer.startReplaceGroup(531216132);
        Object interactionValue = restartComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (interactionValue == composerCompanion.getEmpty()) {
            interactionValue = InteractionSourceKt.MutableInteractionSource();
            restartComposer.updateRememberedValue(interactionValue);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
        restartComposer.endReplaceGroup();
        // The expanded flag starts false and persists across recompositions. The row click action,
        // the arrow icon content, the dismiss action and the menu items all receive this one state
        // object.
        restartComposer.startReplaceGroup(531218419);
        Object expandedValue = restartComposer.rememberedValue();
        if (expandedValue == composerCompanion.getEmpty()) {
            expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(expandedValue);
        }
        final MutableState<Boolean> expanded = (MutableState<Boolean>) expandedValue;
        restartComposer.endReplaceGroup();
        // The labels are looked up from string resources on each composition. A label's position
        // in this list is its profile type index, so the first is 0 and the third is 2.
        final List<String> types = CollectionsKt.listOf(new String[]{
                StringResources_androidKt.stringResource(StringRes.profile_type_first, restartComposer, 0),
                StringResources_androidKt.stringResource(StringRes.profile_type_second, restartComposer, 0),
                StringResources_androidKt.stringResource(StringRes.profile_type_third, restartComposer, 0)});
        // The selected-type state is keyed on the profile's current type. For example, the profile
        // reports 0 and index 2 is then stored in the state. If the profile still reports 0 on the
        // next composition, the state keeps 2; once the profile reports a different type, the
        // state is rebuilt from it.
        int typeProfile = profile.getTypeProfile();
        restartComposer.startReplaceGroup(531229142);
        boolean typeChanged = restartComposer.changed(typeProfile);
        Object selectedValue = restartComposer.rememberedValue();
        if (typeChanged || selectedValue == composerCompanion.getEmpty()) {
            selectedValue = SnapshotStateKt.mutableStateOf(Integer.valueOf(profile.getTypeProfile()), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(selectedValue);
        }
        final MutableState<Integer> selectedType = (MutableState<Integer>) selectedValue;
        restartComposer.endReplaceGroup();
        // The arrow points up while the menu is expanded and down otherwise. Reading expanded here
        // makes this composable recompose whenever the flag changes.
        final ImageVector arrowIcon = ((Boolean) expanded.getValue()).booleanValue()
                ? KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE)
                : KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Builds the Box that parents both the list item and the dropdown: it fills the available
        // space, then wraps its content aligned to the top-start corner.
        Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Modifier boxModifier = SizeKt.wrapContentSize(fillModifier, alignmentCompanion.getTopStart(), false);
        // Uses the cached Box measure policy for top-start alignment without propagating minimum
        // constraints to children.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
        // The composite key hash, the current composition locals and the materialized modifier are
        // read before the node opens, because they are written into the node below.
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
        // Stops through invalidApplier when the composer's applier is not an Applier, before any
        // node is created.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Opens a reusable layout node. A new ComposeUiNode is created while inserting; otherwise
        // the existing node is reused. endNode after the dropdown closes it.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeConstructor);
        } else {
            restartComposer.useNode();
        }
        // Writes the measure policy and composition locals into the node.
        Composer updater = UpdaterJava.updater(restartComposer);
        UpdaterJava.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        UpdaterJava.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is applied only when inserting or when it differs from the remembered
        // value, so an unchanged hash causes no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
        }
        // The modifier is set last, after the other node properties.
        UpdaterJava.set(updater, materializedModifier, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // A shared singleton lambda fills the list item's icon slot.
        Function2<Composer, Integer, Unit> iconLambda = ProfileComposableSingletons.lambda$33 /* ...getIconLambda() in the file */;
        // Row content of the list item. It captures expanded, types, selectedType and arrowIcon
        // from the enclosing call.
        final class TypeFieldRow extends Lambda implements Function2 {
            TypeFieldRow() {
                super(2);
            }

            public final void render(Composer rowComposer, int rowChanged) {
                if ((rowChanged & 0xb) == 2 && rowComposer.getSkipping()) {
                    rowComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-167794747, rowChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.profile.TypeProfileField.<anonymous>.<anonymous> (ProfileComposeScreen.kt:556)");
                    }
                    // The row spans the full width so the whole line receives clicks.
                    Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    rowComposer.startReplaceGroup(-1231815649);
                    // The click action is remembered without a key, so it keeps the first state
                    // object it was given. That is correct only because expanded itself is
                    // remembered once and never replaced.
                    MutableState<Boolean> expandedState = expanded;
                    Object clickValue = rowComposer.rememberedValue();
                    if (clickValue == Composer.Companion.getEmpty()) {
                        clickValue = new BooleanToggleAction(expandedState) /* ExpandMenuAction in the file */;
                        rowComposer.updateRememberedValue(clickValue);
                    }
                    Function0 clickAction = (Function0) clickValue;
                    rowComposer.endReplaceGroup();
                    // Makes the row clickable and enabled, with the remembered action as the click
                    // handler.
                    Modifier clickableModifier = ClickableJava.combinedClickable(rowModifier, true, null, null, null, null, null, clickAction);
                    // Looks up the label for the current selection. For a selected type of 1, this
                    // is the second resource string.
                    String selectedText = types.get(((Number) selectedType.getValue()).intValue());
                    // Sets the keyboard's IME action to Next.
                    KeyboardOptions keyboardOptions = KeyboardOptionsJava.create(0, null, 0, ImeActionJava.next(), null, null, null, 119);
                    // InputField shows the selected label as its value. Edits are passed to
                    // EmptyStringConsumer rather than to any state here, so the displayed text
                    // comes only from selectedType. The trailing slot gets the arrow icon and the
                    // expanded state.
                    ComponentsKt.InputField(selectedText, EmptyStringConsumer.INSTANCE /* IgnoreValueChange in the file */, clickableModifier, null,
                            ProfileComposableSingletons.lambda$34 /* ...getLabelLambda() in the file */, null, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-739759952, true,
                                    new ClickableIconContent(arrowIcon, expanded) /* DropdownArrowIcon in the file */, rowComposer, 54),
                            false, null, keyboardOptions, null, false, 0, 0, null, null, rowComposer, 12607536, 6, 129896);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Built once per composition of this field and wrapped in a remembered composable lambda
        // below.
        TypeFieldRow typeFieldRow = new TypeFieldRow();
        // The list item combines the shared icon and the type row as its main text.
        ListItemKt.ListItem(null, iconLambda, null, false, null, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-167794747, true, typeFieldRow, restartComposer, 54),
                restartComposer, 1572912, 61);
        // Reads the flag once here for DropdownMenu, which also subscribes this composition to its
        // changes.
        boolean expandedNow = (Boolean) expanded.getValue();
        restartComposer.startReplaceGroup(560177706);
        Object dismissValue = restartComposer.rememberedValue();
        // The dismiss action is created once and remembered, because it captures only the stable
        // expanded state.
        if (dismissValue == composerCompanion.getEmpty()) {
            final class DismissMenu extends Lambda implements Function0 {
                DismissMenu() {
                    super(0);
                }

                /**
                 * Setting the flag to false hides the menu and flips the arrow back to pointing
                 * down on the next recomposition.
                 */
                public final void dismiss() {
                    expanded.setValue(Boolean.FALSE);
                }

                @Override
                public Object invoke() {
                    dismiss();
                    return Unit.INSTANCE;
                }
            }
            dismissValue = new DismissMenu();
            restartComposer.updateRememberedValue(dismissValue);
        }
        Function0 dismissAction = (Function0) dismissValue;
        restartComposer.endReplaceGroup();
        // Menu content: one DropdownMenuItem for each label, in list order.
        final class TypeMenuItems extends Lambda implements Function3 {
            TypeMenuItems() {
                super(3);
            }

            public final void render(ColumnScope menuScope, Composer menuComposer, int menuChanged) {
                // Throws if the column scope is null before drawing any item.
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                if ((menuChanged & 0x51) == 16 && menuComposer.getSkipping()) {
                    menuComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1800320276, menuChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.profile.TypeProfileField.<anonymous>.<anonymous> (ProfileComposeScreen.kt:595)");
                    }
                    // Captures the labels, both states and the profile into locals so each menu
                    // item is built from the same values.
                    Iterable iterable = (Iterable) types;
                    MutableState<Integer> selectedState = selectedType;
                    MutableState<Boolean> expandedState = expanded;
                    Profile currentProfile = profile;
                    String emptyText = "";
                    // Manual index counter starting at 0. A negative value would mean the int
                    // wrapped past its maximum, which throwIndexOverflow reports before any item
                    // uses the index.
                    int index = 0;
                    for (Object item : iterable) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        String label = (String) item;
                        // Each item gets an ApplyTypeSelection built from the selected-type state,
                        // the item's own index, the expanded state and the profile; the item for
                        // the second label is built with index 1. DropdownItemText draws the
                        // item's text from the label and an empty string.
                        AndroidMenu_androidKt.DropdownMenuItem(new ApplyTypeSelection(selectedState, index, expandedState, currentProfile) /* SelectProfileTypeAction in the file */, null, false,
                                null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(625352247, true,
                                        new DropdownItemText(label, emptyText) /* MenuItemText in the file */, menuComposer, 54),
                                menuComposer, 196608, 30);
                        // The index advances after each item, so the items carry indices 0, 1 and
                        // 2, matching their label positions.
                        index = nextIndex;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                render((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // The dropdown is shown while expandedNow is true, spans the full width, and calls the
        // remembered dismiss action when dismissal is requested.
        AndroidMenu_androidKt.DropdownMenu(expandedNow, dismissAction, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0L, null, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(1800320276, true, new TypeMenuItems(), restartComposer, 54),
                restartComposer, 1573296, 56);
        // Closes the Box node opened by startReusableNode. The ListItem and DropdownMenu emitted
        // above are its children.
        restartComposer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in buildProfileScreen, a null scope means no restart lambda is registered.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class RestartTypeProfileField extends Lambda implements Function2 {
                RestartTypeProfileField() {
                    super(2);
                }

                /**
                 * Re-runs the picker through the public typeProfileField, with the same profile
                 * and the caller's changed flags passed through updateChangedFlags.
                 */
                public final void restart(Composer restartedComposer, int restartedChanged) {
                    ProfileComposeScreen.typeProfileField(profile, restartedComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartTypeProfileField());
        }
    }

    /**
     * Public entry point that forwards its arguments unchanged to showTypeProfileField. The
     * restart lambda also re-enters through here.
     */
    public static final void typeProfileField(Profile profile, Composer composer, int changed) {
        showTypeProfileField(profile, composer, changed);
    }
}
