package app.profile3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import c2.MeasurePolicy;

import e2.ComposeUiNode;

import f0.KeyboardOptions;

import f1.Alignment;
import f1.ComposedModifierKt;
import f1.Modifier;

import gm.Function0;
import gm.Function2;

import hm.Intrinsics;
import hm.Lambda;

import m0.l2_2;

import net.pelrelin.vp.db.entity.ProfileModel;

import r2.ImeAction;
import r2.KeyboardCapitalization;
import r2.KeyboardType;
import r2.TextFieldValue;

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
import x.RowKt;
import x.RowScope;
import x.RowScopeInstance;

import z2.Dp;

/**
 * Composable body of the address section: a column of full-width country, region, city and street
 * fields, followed by a row holding house, room and level.
 */
final class ProfileFieldsContent extends Lambda implements Function2 {
    final MutableState<TextFieldValue> countryState;
    final ProfileModel profileModel;
    final MutableState<TextFieldValue> regionState;
    final MutableState<TextFieldValue> cityState;
    final MutableState<TextFieldValue> streetState;
    final MutableState<TextFieldValue> houseState;
    final MutableState<TextFieldValue> roomState;
    final MutableState<TextFieldValue> levelState;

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

    public final void renderFields(Composer $composer, int $changed) {
        // Bit mask 11 with value 2 means no argument changed; when the composer may also skip, the
        // whole group is skipped and prior output is kept.
        if (($changed & 11) != 2 || !$composer.w()) {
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
            Modifier.Companion companion = Modifier.a_5;
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical verticalArrangement = arrangement.g();
            Alignment.Companion alignment = Alignment.a;
            // Emits the Column node that holds all address fields.
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), $composer, 0);
            int columnKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap columnLocalMap = $composer.E();
            Modifier columnModifier = ComposedModifierKt.e($composer, companion);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.k;
            Function0<ComposeUiNode> columnConstructor = nodeFactory.a();
            // Node emission needs an Applier-backed composer; otherwise ComposablesKt.c() reports
            // the misuse before any node is created.
            if (!($composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.v();
            // While inserting, a new node is built through the constructor; on recomposition the
            // existing node is reused instead.
            if ($composer.n()) {
                $composer.H(columnConstructor);
            } else {
                $composer.G();
            }
            Composer columnUpdater = Updater.a($composer);
            Updater.b(columnUpdater, columnPolicy, nodeFactory.c());
            Updater.b(columnUpdater, columnLocalMap, nodeFactory.e());
            Function2 columnSetKeyHash = nodeFactory.b();
            // The key hash is only written when inserting or when it differs from the stored one,
            // which avoids rewriting an unchanged node.
            if (columnUpdater.n() || !Intrinsics.c(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.J(columnKeyHash);
                columnUpdater.f(columnKeyHash, columnSetKeyHash);
            }
            Updater.b(columnUpdater, columnModifier, nodeFactory.d());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Each stacked field gets 3 dp of bottom padding to separate it from the next one.
            float bottomPadding = 3;
            Modifier countryModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.k(bottomPadding), 7, null);
            TextFieldValue country = ProfileComposeScreen.getMail(countryState);
            KeyboardCapitalization.Companion capitalization;
            ImeAction.Companion imeAction;
            // Flag 118 leaves the keyboard type at its default, so the country, region, city,
            // street and house fields use ordinary text input.
            KeyboardOptions countryOptions = new KeyboardOptions((capitalization = KeyboardCapitalization.b).e(), null, 0, (imeAction = ImeAction.b).d(), null, null, null, 118, null);
            CountryChangeHandler countryHandler = new CountryChangeHandler(profileModel, countryState);
            ProfileComposableSingletons singletons = ProfileComposableSingletons.INSTANCE;
            l2_2.b(country, countryHandler, countryModifier, false, false, null, singletons.getCountryLabel(), null, null, null, false, null, countryOptions, null, false, 0, 0, null, null, null, $composer, 1573248, 384, 1044408);
            Modifier regionModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.k(bottomPadding), 7, null);
            TextFieldValue region = ProfileComposeScreen.getNumber(regionState);
            KeyboardOptions regionOptions = new KeyboardOptions(capitalization.e(), null, 0, imeAction.d(), null, null, null, 118, null);
            // Each field receives its own handler bound to the same model, so an edit updates
            // exactly one profile property.
            l2_2.b(region, new RegionChangeHandler(profileModel, regionState), regionModifier, false, false, null, singletons.getRegionLabel(), null, null, null, false, null, regionOptions, null, false, 0, 0, null, null, null, $composer, 1573248, 384, 1044408);
            Modifier cityModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.k(bottomPadding), 7, null);
            TextFieldValue city = ProfileComposeScreen.getCountry(cityState);
            KeyboardOptions cityOptions = new KeyboardOptions(capitalization.e(), null, 0, imeAction.d(), null, null, null, 118, null);
            l2_2.b(city, new CityChangeHandler(profileModel, cityState), cityModifier, false, false, null, singletons.getCityLabel(), null, null, null, false, null, cityOptions, null, false, 0, 0, null, null, null, $composer, 1573248, 384, 1044408);
            Modifier streetModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.k(bottomPadding), 7, null);
            TextFieldValue street = ProfileComposeScreen.getRegion(streetState);
            KeyboardOptions streetOptions = new KeyboardOptions(capitalization.e(), null, 0, imeAction.d(), null, null, null, 118, null);
            l2_2.b(street, new StreetChangeHandler(profileModel, streetState), streetModifier, false, false, null, singletons.getStreetLabel(), null, null, null, false, null, streetOptions, null, false, 0, 0, null, null, null, $composer, 1573248, 384, 1044408);
            // Emits the Row node with the house, room and level fields side by side.
            MeasurePolicy rowPolicy = RowKt.b(arrangement.f(), alignment.l(), $composer, 0);
            int rowKeyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap rowLocalMap = $composer.E();
            Modifier rowModifier = ComposedModifierKt.e($composer, companion);
            Function0<ComposeUiNode> rowConstructor = nodeFactory.a();
            if (!($composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.v();
            if ($composer.n()) {
                $composer.H(rowConstructor);
            } else {
                $composer.G();
            }
            Composer rowUpdater = Updater.a($composer);
            Updater.b(rowUpdater, rowPolicy, nodeFactory.c());
            Updater.b(rowUpdater, rowLocalMap, nodeFactory.e());
            Function2 rowSetKeyHash = nodeFactory.b();
            if (rowUpdater.n() || !Intrinsics.c(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.J(rowKeyHash);
                rowUpdater.f(rowKeyHash, rowSetKeyHash);
            }
            Updater.b(rowUpdater, rowModifier, nodeFactory.d());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // Weight 1.0 on each of the three row fields gives them equal thirds of the row width.
            Modifier houseModifier = RowScope.a(rowScope, companion, 1.0f, false, 2, null);
            TextFieldValue house = ProfileComposeScreen.getCity(houseState);
            KeyboardOptions houseOptions = new KeyboardOptions(capitalization.e(), null, 0, imeAction.d(), null, null, null, 118, null);
            l2_2.b(house, new HouseChangeHandler(profileModel, houseState), houseModifier, false, false, null, singletons.getHouseLabel(), null, null, null, false, null, houseOptions, null, false, 0, 0, null, null, null, $composer, 1572864, 384, 1044408);
            Modifier roomWeight = RowScope.a(rowScope, companion, 1.0f, false, 2, null);
            // The room and level fields get a 10 dp start padding as a gap from the field before
            // them.
            float startPadding = 10;
            Modifier roomModifier = PaddingKt.m(roomWeight, Dp.k(startPadding), 0.0f, 0.0f, 0.0f, 14, null);
            TextFieldValue room = ProfileComposeScreen.getHouse(roomState);
            int roomCapitalization = capitalization.e();
            int roomImeAction = imeAction.d();
            KeyboardType.Companion keyboardType = KeyboardType.b;
            int roomKeyboardType = keyboardType.d();
            // Flag 114 differs from 118 because the keyboard type is passed explicitly here,
            // giving the room and level fields a non-default keyboard.
            KeyboardOptions roomOptions = new KeyboardOptions(roomCapitalization, null, roomKeyboardType, roomImeAction, null, null, null, 114, null);
            l2_2.b(room, new RoomChangeHandler(profileModel, roomState), roomModifier, false, false, null, singletons.getRoomLabel(), null, null, null, false, null, roomOptions, null, false, 0, 0, null, null, null, $composer, 1572864, 0, 1044408);
            Modifier levelModifier = PaddingKt.m(RowScope.a(rowScope, companion, 1.0f, false, 2, null), Dp.k(startPadding), 0.0f, 0.0f, 0.0f, 14, null);
            TextFieldValue level = ProfileComposeScreen.getStreet(levelState);
            int levelCapitalization = capitalization.e();
            int levelImeAction = imeAction.d();
            int levelKeyboardType = keyboardType.d();
            KeyboardOptions levelOptions = new KeyboardOptions(levelCapitalization, null, levelKeyboardType, levelImeAction, null, null, null, 114, null);
            l2_2.b(level, new LevelChangeHandler(profileModel, levelState), levelModifier, false, false, null, singletons.getLevelLabel(), null, null, null, false, null, levelOptions, null, false, 0, 0, null, null, null, $composer, 1572864, 0, 1044408);
            // Two end calls close the row and then the column, in reverse order of opening;
            // leaving one out corrupts the group structure.
            $composer.P();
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
        renderFields((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
