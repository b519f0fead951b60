/*
 * Composable content for the address block of the profile form. It emits a Column with four
 * stacked full-width outlined text fields, and then a Row nested inside the Column with three
 * equally weighted fields. Each field reads its shown value from one captured MutableState through
 * a ProfileComposeScreen getter. Each field also gets a fresh change handler bound to that state
 * and to the shared ProfileModel, so one keystroke updates both. Node start and end calls must
 * stay balanced: the Row is opened and closed while the Column is still open.
 */
package app.profile3;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.OutlinedTextFieldKt;

import net.pelrelin.vp.db.entity.ProfileModel;

import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardCapitalization;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;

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
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import compose.DpJava;
import compose.ImeActionJava;
import compose.KeyboardCapitalizationJava;
import compose.KeyboardOptionsJava;
import compose.KeyboardTypeJava;
import compose.PaddingJava;
import compose.UpdaterJava;

final class ProfileFieldsContent extends Lambda implements Function2 {
    /**
     * Each of the seven states backs exactly one text field; the handler built for a field
     * receives the same state it is read from.
     */
    final MutableState<TextFieldValue> countryState;
    /**
     * Shared by every handler created below; when null, the handlers skip model writes but still
     * update their states.
     */
    final ProfileModel profileModel;
    final MutableState<TextFieldValue> regionState;
    final MutableState<TextFieldValue> cityState;
    final MutableState<TextFieldValue> streetState;
    final MutableState<TextFieldValue> houseState;
    final MutableState<TextFieldValue> roomState;
    final MutableState<TextFieldValue> levelState;

    /**
     * The model comes second in the argument list, unlike the field order; ProfileFormContent
     * passes arguments in this order, so changing it means changing that call too.
     */
    ProfileFieldsContent(MutableState<TextFieldValue> countryState, ProfileModel profileModel, MutableState<TextFieldValue> regionState, MutableState<TextFieldValue> cityState, MutableState<TextFieldValue> streetState, MutableState<TextFieldValue> houseState, MutableState<TextFieldValue> roomState, MutableState<TextFieldValue> levelState) {
        super(2);
        this.countryState = countryState;
        this.profileModel = profileModel;
        this.regionState = regionState;
        this.cityState = cityState;
        this.streetState = streetState;
        this.houseState = houseState;
        this.roomState = roomState;
        this.levelState = levelState;
    }

    /**
     * Emits the address UI into the given composer; $changed carries the caller's change bits for
     * this lambda.
     */
    public final void renderFields(Composer $composer, int $changed) {
        // Recomposes unless the masked change bits report no change and the composer allows
        // skipping; in that case the else branch keeps the previous output.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // Tracing runs only while a trace is active; this start is paired with the
            // traceEventEnd near the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1389132914, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:378)");
            }
            MutableState<TextFieldValue> countryState = this.countryState;
            ProfileModel profileModel = this.profileModel;
            MutableState<TextFieldValue> regionState = this.regionState;
            MutableState<TextFieldValue> cityState = this.cityState;
            MutableState<TextFieldValue> streetState = this.streetState;
            MutableState<TextFieldValue> houseState = this.houseState;
            MutableState<TextFieldValue> roomState = this.roomState;
            MutableState<TextFieldValue> levelState = this.levelState;
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Top arrangement with start alignment stacks the fields from the top edge against the
            // leading side.
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Emits the Column node that holds all address fields.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
            // The key hash for this position is written to the node further down, but only when
            // inserting or when it has changed.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            // Captures the composition locals in effect here so they can be set on the new or
            // reused node.
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            // Resolves the plain Modifier for this composer before it is attached to the node.
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, companion);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
            // Node emission needs an Applier-backed composer; otherwise ComposablesKt.invalidApplier() reports
            // the misuse before any node is created.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the Column node; everything emitted until its endNode becomes its child,
            // including the Row below.
            $composer.startReusableNode();
            // On first composition a new node is built; on recomposition the existing node at this
            // slot is reused.
            if ($composer.getInserting()) {
                $composer.createNode(columnConstructor);
            } else {
                $composer.useNode();
            }
            // Attaches the measure policy, locals and modifier to the node through the updater.
            Composer columnUpdater = UpdaterJava.updater($composer);
            UpdaterJava.set(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
            UpdaterJava.set(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            // Avoids a redundant write: the hash is stored and applied only for a fresh node or
            // when the remembered value differs.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            UpdaterJava.set(columnUpdater, columnModifier, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A 3 dp gap converted through DpJava.dp, applied as bottom padding to each of the
            // four stacked fields.
            float bottomPadding = 3;
            Modifier countryModifier = PaddingJava.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, DpJava.dp(bottomPadding));
            // The country field shows countryState as read by ProfileComposeScreen.getMail;
            // CountryChangeHandler receives the same state.
            TextFieldValue country = ProfileComposeScreen.getMail(countryState);
            KeyboardCapitalization.Companion capitalization;
            ImeAction.Companion imeAction;
            // Word capitalization and a Next IME action; the other options are passed as null or
            // zero.
            KeyboardOptions countryOptions = KeyboardOptionsJava.create(KeyboardCapitalizationJava.words(), null, 0, ImeActionJava.next(), null, null, null, 118);
            // A new handler is built on every recomposition; each one carries the same state and
            // model references.
            CountryChangeHandler countryHandler = new CountryChangeHandler(profileModel, countryState);
            ProfileComposableSingletons singletons = ProfileComposableSingletons.INSTANCE;
            // Besides value, handler, modifier, label and keyboard options, the arguments are
            // null, false or zero; the label is a shared singleton lambda.
            OutlinedTextFieldKt.OutlinedTextField(country, countryHandler, countryModifier, false, false, null, ProfileComposableSingletons.lambda$24 /* getCountryLabel() in the file */, null, null, null, false, null, countryOptions, null, false, 0, 0, null, null, null, $composer, 1573248, 384, 1044408);
            Modifier regionModifier = PaddingJava.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, DpJava.dp(bottomPadding));
            // Region is read through ProfileComposeScreen.getNumber and written by
            // RegionChangeHandler with the same regionState.
            TextFieldValue region = ProfileComposeScreen.getNumber(regionState);
            KeyboardOptions regionOptions = KeyboardOptionsJava.create(KeyboardCapitalizationJava.words(), null, 0, ImeActionJava.next(), null, null, null, 118);
            OutlinedTextFieldKt.OutlinedTextField(region, new RegionChangeHandler(profileModel, regionState), regionModifier, false, false, null, ProfileComposableSingletons.lambda$25 /* getRegionLabel() in the file */, null, null, null, false, null, regionOptions, null, false, 0, 0, null, null, null, $composer, 1573248, 384, 1044408);
            Modifier cityModifier = PaddingJava.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, DpJava.dp(bottomPadding));
            // City is read through ProfileComposeScreen.getCountry on cityState, which is also
            // passed to CityChangeHandler.
            TextFieldValue city = ProfileComposeScreen.getCountry(cityState);
            KeyboardOptions cityOptions = KeyboardOptionsJava.create(KeyboardCapitalizationJava.words(), null, 0, ImeActionJava.next(), null, null, null, 118);
            OutlinedTextFieldKt.OutlinedTextField(city, new CityChangeHandler(profileModel, cityState), cityModifier, false, false, null, ProfileComposableSingletons.lambda$26 /* getCityLabel() in the file */, null, null, null, false, null, cityOptions, null, false, 0, 0, null, null, null, $composer, 1573248, 384, 1044408);
            Modifier streetModifier = PaddingJava.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, DpJava.dp(bottomPadding));
            // Street is read through ProfileComposeScreen.getRegion; StreetChangeHandler writes
            // through setRegion on the same state, so the pair matches.
            TextFieldValue street = ProfileComposeScreen.getRegion(streetState);
            KeyboardOptions streetOptions = KeyboardOptionsJava.create(KeyboardCapitalizationJava.words(), null, 0, ImeActionJava.next(), null, null, null, 118);
            OutlinedTextFieldKt.OutlinedTextField(street, new StreetChangeHandler(profileModel, streetState), streetModifier, false, false, null, ProfileComposableSingletons.lambda$27 /* getStreetLabel() in the file */, null, null, null, false, null, streetOptions, null, false, 0, 0, null, null, null, $composer, 1573248, 384, 1044408);
            // Emits the Row node with the house, room and level fields side by side.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            // The Row repeats the Column's node setup with its own key hash, locals and modifier.
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, companion);
            Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
            // As for the Column, emitting a node without an Applier-backed composer is reported
            // before creating anything.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the Row as a child of the still-open Column; the first of the two endNode
            // calls closes it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowConstructor);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = UpdaterJava.updater($composer);
            UpdaterJava.set(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            UpdaterJava.set(rowUpdater, rowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            // Same rule as for the Column: the hash is applied only on insert or when it changed.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            UpdaterJava.set(rowUpdater, rowModifier, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill true on all three fields splits the row equally: a 300 dp row
            // gives each field 100 dp. Room and level each spend 10 dp of their share on start
            // padding, leaving them 90 dp.
            Modifier houseModifier = rowScope.weight(companion, 1.0f, true);
            // House is read with ProfileComposeScreen.getCity, which matches the setCity call in
            // HouseChangeHandler.
            TextFieldValue house = ProfileComposeScreen.getCity(houseState);
            KeyboardOptions houseOptions = KeyboardOptionsJava.create(KeyboardCapitalizationJava.words(), null, 0, ImeActionJava.next(), null, null, null, 118);
            OutlinedTextFieldKt.OutlinedTextField(house, new HouseChangeHandler(profileModel, houseState), houseModifier, false, false, null, ProfileComposableSingletons.lambda$28 /* getHouseLabel() in the file */, null, null, null, false, null, houseOptions, null, false, 0, 0, null, null, null, $composer, 1572864, 384, 1044408);
            Modifier roomWeight = rowScope.weight(companion, 1.0f, true);
            // 10 dp of start padding separates room and level from the field to their left.
            float startPadding = 10;
            Modifier roomModifier = PaddingJava.padding(roomWeight, DpJava.dp(startPadding), 0.0f, 0.0f, 0.0f);
            // Room is read with getHouse, which matches the setHouse call in RoomChangeHandler.
            TextFieldValue room = ProfileComposeScreen.getHouse(roomState);
            int roomCapitalization = KeyboardCapitalizationJava.words();
            int roomImeAction = ImeActionJava.next();
            KeyboardType.Companion keyboardType = KeyboardType.Companion;
            // Room and level request a number keyboard while keeping word capitalization and Next;
            // the other fields leave the keyboard-type argument at 0.
            int roomKeyboardType = KeyboardTypeJava.number();
            KeyboardOptions roomOptions = KeyboardOptionsJava.create(roomCapitalization, null, roomKeyboardType, roomImeAction, null, null, null, 114);
            OutlinedTextFieldKt.OutlinedTextField(room, new RoomChangeHandler(profileModel, roomState), roomModifier, false, false, null, ProfileComposableSingletons.lambda$29 /* getRoomLabel() in the file */, null, null, null, false, null, roomOptions, null, false, 0, 0, null, null, null, $composer, 1572864, 0, 1044408);
            Modifier levelModifier = PaddingJava.padding(rowScope.weight(companion, 1.0f, true), DpJava.dp(startPadding), 0.0f, 0.0f, 0.0f);
            // Level is read with getStreet, which matches the setStreet call in
            // LevelChangeHandler.
            TextFieldValue level = ProfileComposeScreen.getStreet(levelState);
            int levelCapitalization = KeyboardCapitalizationJava.words();
            int levelImeAction = ImeActionJava.next();
            int levelKeyboardType = KeyboardTypeJava.number();
            KeyboardOptions levelOptions = KeyboardOptionsJava.create(levelCapitalization, null, levelKeyboardType, levelImeAction, null, null, null, 114);
            OutlinedTextFieldKt.OutlinedTextField(level, new LevelChangeHandler(profileModel, levelState), levelModifier, false, false, null, ProfileComposableSingletons.lambda$30 /* getLevelLabel() in the file */, null, null, null, false, null, levelOptions, null, false, 0, 0, null, null, null, $composer, 1572864, 0, 1044408);
            // The first endNode closes the Row and the second closes the Column; dropping or
            // reordering either one unbalances the node tree.
            $composer.endNode();
            $composer.endNode();
            // Closes the trace event opened at the start of the recomposing branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the previously emitted column and fields stay as they are.
            $composer.skipToGroupEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        // Called by the runtime with the composer and the change bits; the Number cast unboxes the
        // int argument.
        renderFields((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
