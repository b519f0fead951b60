package app.measurement.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.util.Log;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.CardKt;
import androidx.compose.material.FabPosition;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardCapitalization;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import m0.l2_2;
import m0.v1_2;

import q0.a2_2;
import q0.g0_2;

import x4.z_2;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.MeasurementItem;
import net.pelrelin.vp.model.MeasurementItemKt;
import net.pelrelin.vp.presentations.ui.order.OrderActivity;
import net.pelrelin.vp.presentations.ui.price.PricePickerActivity;

import app.ceilings.CeilingsScreenKt;
import app.drawing2.RectangleChecker;
import app.main.MainViewModel;
import app.navigation2.Navigator;
import app.res.ArrayRes;
import app.res.FontRes;
import app.res.StringRes;
import app.ui.components.ComponentStyle;
import app.ui.components.ComponentsKt;
import app.util.CommonExtensionsKt;
import app.util.NumberStrings;
import theme.AppColors;
import theme.TotalColorKt;

public final class EstimateEditScreenKt {
    public static final TextFieldValue readPerimeter(MutableState state) {
        return perimeterValue(state);
    }

    public static final void writePerimeter(MutableState state, TextFieldValue value) {
        setPerimeterValue(state, value);
    }

    public static final String readComment(MutableState state) {
        return commentValue(state);
    }

    public static final void writeComment(MutableState state, String value) {
        setCommentValue(state, value);
    }

    public static final String readName(MutableState state) {
        return nameValue(state);
    }

    public static final void writeName(MutableState state, String value) {
        setNameValue(state, value);
    }

    public static final TextFieldValue readLength(MutableState state) {
        return lengthValue(state);
    }

    public static final void writeLength(MutableState state, TextFieldValue value) {
        setLengthValue(state, value);
    }

    public static final void accessBuildEstimateRowInternal(EstimateEntity estimate, NumberFormat currencyFormat,
            NumberFormat countFormat, Modifier modifier, boolean countReadOnly, Function1 onClickSave, Composer composer,
            int changed, int defaults) {
        BuildEstimateRowInternal(estimate, currencyFormat, countFormat, modifier, countReadOnly, onClickSave, composer,
                changed, defaults);
    }

    public static final TextFieldValue readCount(MutableState state) {
        return countValue(state);
    }

    public static final void writeCount(MutableState state, TextFieldValue value) {
        setCountValue(state, value);
    }

    /**
     * Registers the measurement edit destination; each flag becomes a navigation argument whose
     * default is the value passed here.
     */
    public static final void buildMeasurementEditScreen(NavGraphBuilder navGraphBuilder, MainViewModel viewModel,
            CoroutineScope scope, ScaffoldState scaffoldState, z_2 navController, String defaultMeasurementId,
            boolean topAppBarShow, boolean editSimpleSizeBlockShow, boolean editAreaAndPerimeterBlockShow,
            boolean drawingPreviewBlockShow, boolean editAreaAndPerimeterBlockShowIfShapesIsEmpty) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(defaultMeasurementId, "defaultMeasurementId");
        final class MeasurementIdArgument extends Lambda implements Function1 {
            MeasurementIdArgument() {
                super(1);
            }

            public final void call(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.c(NavType.q);
                $this$navArgument.b(defaultMeasurementId);
            }

            @Override
            public Object invoke(Object argument) {
                call((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        final class TopAppBarShowArgument extends Lambda implements Function1 {
            TopAppBarShowArgument() {
                super(1);
            }

            public final void call(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.c(NavType.d);
                $this$navArgument.b(Boxing.boxBoolean(topAppBarShow));
            }

            @Override
            public Object invoke(Object argument) {
                call((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        final class EditSimpleSizeBlockShowArgument extends Lambda implements Function1 {
            EditSimpleSizeBlockShowArgument() {
                super(1);
            }

            public final void call(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.c(NavType.d);
                $this$navArgument.b(Boxing.boxBoolean(editSimpleSizeBlockShow));
            }

            @Override
            public Object invoke(Object argument) {
                call((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        final class EditAreaAndPerimeterBlockShowArgument extends Lambda implements Function1 {
            EditAreaAndPerimeterBlockShowArgument() {
                super(1);
            }

            public final void call(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.c(NavType.d);
                $this$navArgument.b(Boxing.boxBoolean(editAreaAndPerimeterBlockShow));
            }

            @Override
            public Object invoke(Object argument) {
                call((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        final class DrawingPreviewBlockShowArgument extends Lambda implements Function1 {
            DrawingPreviewBlockShowArgument() {
                super(1);
            }

            public final void call(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.c(NavType.d);
                $this$navArgument.b(Boxing.boxBoolean(drawingPreviewBlockShow));
            }

            @Override
            public Object invoke(Object argument) {
                call((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        final class ShapesEmptyBlockShowArgument extends Lambda implements Function1 {
            ShapesEmptyBlockShowArgument() {
                super(1);
            }

            public final void call(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.c(NavType.d);
                $this$navArgument.b(Boxing.boxBoolean(editAreaAndPerimeterBlockShowIfShapesIsEmpty));
            }

            @Override
            public Object invoke(Object argument) {
                call((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        final class MeasurementEditDestination extends Lambda implements Function4 {
            MeasurementEditDestination() {
                super(4);
            }

            public final void call(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer,
                    int changed) {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                if (ComposerKt.J()) {
                    ComposerKt.S(-1737901427, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.buildMeasurementEditScreen.<anonymous> (EstimateEditScreen.kt:171)");
                }
                // A missing argument bundle or a missing id falls back to an empty id, which the
                // screen treats as "no measurement selected".
                BaseBundle bundle = it.c();
                String measurementId;
                if (bundle == null || (measurementId = bundle.getString("measurementId")) == null) {
                    measurementId = "";
                }
                BaseBundle topBarBundle = it.c();
                // Each flag is read as an int and counts as shown only when it equals 1; with no
                // bundle at all every block defaults to shown.
                boolean topBarShow = (topBarBundle != null ? topBarBundle.getInt("topAppBarShow") : 1) == 1;
                BaseBundle simpleSizeBundle = it.c();
                boolean simpleSizeShow = (simpleSizeBundle != null ? simpleSizeBundle.getInt("editSimpleSizeBlockShow")
                        : 1) == 1;
                BaseBundle areaBundle = it.c();
                boolean areaShow = (areaBundle != null ? areaBundle.getInt("editAreaAndPerimeterBlockShow") : 1) == 1;
                BaseBundle drawingBundle = it.c();
                boolean drawingShow = (drawingBundle != null ? drawingBundle.getInt("drawingPreviewBlockShow") : 1)
                        == 1;
                BaseBundle shapesEmptyBundle = it.c();
                boolean areaShowIfShapesEmpty = (shapesEmptyBundle != null
                        ? shapesEmptyBundle.getInt("editAreaAndPerimeterBlockShowIfShapesIsEmpty") : 1) == 1;
                EstimateEditScreenKt.BuildMeasurementScreen(measurementId, viewModel, navController, topBarShow,
                        simpleSizeShow, areaShow, drawingShow, areaShowIfShapesEmpty, composer, 576, 0);
                if (ComposerKt.J()) {
                    ComposerKt.R();
                }
            }

            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                call((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer,
                        ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The route template carries the measurement id as a path segment and the block flags as
        // optional query parameters.
        NavGraphBuilderKt.b(navGraphBuilder,
                "measurement_edit_screen/{measurementId}?topAppBarShow={topAppBarShow}&editSimpleSizeBlockShow={editSimpleSizeBlockShow}&editAreaAndPerimeterBlockShow={editAreaAndPerimeterBlockShow}&drawingPreviewBlockShow={drawingPreviewBlockShow}",
                CollectionsKt.mutableListOf(new NamedNavArgument[]{
                        NamedNavArgumentKt.a("measurementId", new MeasurementIdArgument()),
                        NamedNavArgumentKt.a("topAppBarShow", new TopAppBarShowArgument()),
                        NamedNavArgumentKt.a("editSimpleSizeBlockShow", new EditSimpleSizeBlockShowArgument()),
                        NamedNavArgumentKt.a("editAreaAndPerimeterBlockShow",
                                new EditAreaAndPerimeterBlockShowArgument()),
                        NamedNavArgumentKt.a("drawingPreviewBlockShow", new DrawingPreviewBlockShowArgument()),
                        NamedNavArgumentKt.a("editAreaAndPerimeterBlockShowIfShapesIsEmpty",
                                new ShapesEmptyBlockShowArgument())}),
                null, null, null, null, null, null,
                ComposableLambdaKt.c(-1737901427, true, new MeasurementEditDestination()), 252, null);
    }

    /**
     * Fills defaults from the bit mask, one bit per parameter position: 0x10 is the id (empty
     * string), and 0x20 to 0x200 are the five flags (all true).
     */
    public static void buildMeasurementEditScreen$default(NavGraphBuilder navGraphBuilder, MainViewModel viewModel,
            CoroutineScope scope, ScaffoldState scaffoldState, z_2 navController, String defaultMeasurementId,
            boolean topAppBarShow, boolean editSimpleSizeBlockShow, boolean editAreaAndPerimeterBlockShow,
            boolean drawingPreviewBlockShow, boolean editAreaAndPerimeterBlockShowIfShapesIsEmpty, int defaults,
            Object marker) {
        buildMeasurementEditScreen(navGraphBuilder, viewModel, scope, scaffoldState, navController,
                (defaults & 0x10) != 0 ? "" : defaultMeasurementId, (defaults & 0x20) != 0 ? true : topAppBarShow,
                (defaults & 0x40) != 0 ? true : editSimpleSizeBlockShow,
                (defaults & 0x80) != 0 ? true : editAreaAndPerimeterBlockShow,
                (defaults & 0x100) != 0 ? true : drawingPreviewBlockShow,
                (defaults & 0x200) != 0 ? true : editAreaAndPerimeterBlockShowIfShapesIsEmpty);
    }

    /**
     * Derives perimeter and area from the simple length and width. For example, length 300 and
     * width 400 give perimeter 1400 and area 300 * 400 / 100 = 1200.
     */
    public static final void applySimpleSize(int length, int width, MeasurementItem measurement) {
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        measurement.setPerimeter(length * 2 + width * 2);
        // Integer division truncates, so any remainder under 100 is dropped; a large length times
        // width can also overflow int before the division.
        measurement.setArea(length * width / 100);
    }

    /**
     * Draws the scrollable body of the edit screen: summary, size fields, area and perimeter
     * fields, drawing preview, name, comment, total and the estimate rows.
     */
    public static final void BuildBody(MeasurementItem measurement, List<? extends EstimateEntity> estimates,
            NumberFormat currencyFormat,
            Function2<? super MeasurementItem, ? super Boolean, Unit> onClickOpenDrawing,
            Function1<? super MeasurementItem, Unit> onClickAddPhoto,
            Function1<? super MeasurementItem, Unit> onClickAddFromPrice,
            Function2<? super MeasurementItem, ? super Boolean, Unit> onClickSave, boolean addPhotoShow,
            boolean anglesShow, boolean totalShow, Function1<? super EstimateEntity, Unit> onClickEstimateSave,
            Function1<? super EstimateEntity, Unit> onLongClickEstimate, boolean addFromPriceShow,
            boolean addFromPriceWithIcon, boolean editSimpleSizeBlockShow, boolean editAreaAndPerimeterBlockShow,
            boolean drawingPreviewBlockShow, boolean editAreaAndPerimeterBlockShowIfShapesIsEmpty,
            Composer parentComposer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        Intrinsics.checkNotNullParameter(estimates, "estimates");
        Intrinsics.checkNotNullParameter(onClickOpenDrawing, "onClickOpenDrawing");
        Intrinsics.checkNotNullParameter(onClickAddPhoto, "onClickAddPhoto");
        Intrinsics.checkNotNullParameter(onClickAddFromPrice, "onClickAddFromPrice");
        Intrinsics.checkNotNullParameter(onClickSave, "onClickSave");
        Intrinsics.checkNotNullParameter(onClickEstimateSave, "onClickEstimateSave");
        Intrinsics.checkNotNullParameter(onLongClickEstimate, "onLongClickEstimate");
        Composer composer = parentComposer.s(1380772210);
        NumberFormat currencyInstance;
        int dirty;
        // Bit 4 of defaults means no currency format was passed, so the device default is used and
        // that argument's change bits are cleared from dirty.
        if ((defaults & 4) != 0) {
            currencyInstance = NumberFormat.getCurrencyInstance();
            Intrinsics.checkNotNullExpressionValue(currencyInstance, "getCurrencyInstance(...)");
            dirty = changed & ~0x380;
        } else {
            currencyInstance = currencyFormat;
            dirty = changed;
        }
        // Defaulted flags: photo, angles, total and price-button options start hidden, while the
        // four block flags start shown.
        boolean addPhotoVisible = (defaults & 0x80) != 0 ? false : addPhotoShow;
        if ((defaults & 0x100) != 0) {
            anglesShow = false;
        }
        if ((defaults & 0x200) != 0) {
            totalShow = false;
        }
        if ((defaults & 0x1000) != 0) {
            addFromPriceShow = false;
        }
        if ((defaults & 0x2000) != 0) {
            addFromPriceWithIcon = false;
        }
        if ((defaults & 0x4000) != 0) {
            editSimpleSizeBlockShow = true;
        }
        if ((0x8000 & defaults) != 0) {
            editAreaAndPerimeterBlockShow = true;
        }
        if ((0x10000 & defaults) != 0) {
            drawingPreviewBlockShow = true;
        }
        if ((0x20000 & defaults) != 0) {
            editAreaAndPerimeterBlockShowIfShapesIsEmpty = true;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(1380772210, dirty, changed1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody (EstimateEditScreen.kt:482)");
        }
        ScrollState scrollState = ScrollKt.c(0, composer, 0, 1);
        HapticFeedback hapticFeedback = composer.T(CompositionLocalsKt.k());
        String name = measurement.getName();
        // Each text state is remembered and keyed on the measurement value it mirrors, so an
        // external change to that value resets what the field shows.
        composer.S(-1503186714);
        boolean nameChanged = composer.R(name);
        Object rememberedName = composer.g();
        String emptyText = "";
        if (nameChanged || rememberedName == Composer.a.a()) {
            String currentName = measurement.getName();
            // A null name is shown as an empty field rather than the text "null".
            MutableState newNameState = SnapshotStateKt.j(currentName == null ? "" : currentName, null, 2, null);
            composer.J(newNameState);
            rememberedName = newNameState;
        }
        MutableState nameState = (MutableState) rememberedName;
        composer.I();
        int simpleLength = measurement.getSimpleLength();
        composer.S(-1503180860);
        boolean lengthChanged = composer.i(simpleLength);
        Object rememberedLength = composer.g();
        if (lengthChanged || rememberedLength == Composer.a.a()) {
            TextFieldValue lengthText;
            // Zero or negative lengths show as an empty field; the cursor is placed at the end of
            // the formatted number's length.
            lengthText = new TextFieldValue(
                    measurement.getSimpleLength() > 0 ? NumberStrings.toPlainString(measurement.getSimpleLength()) : "",
                    TextRangeKt.a(NumberStrings.toPlainString(measurement.getSimpleLength()).length()), null, 4, null);
            rememberedLength = SnapshotStateKt.j(lengthText, null, 2, null);
            composer.J(rememberedLength);
        }
        MutableState lengthState = (MutableState) rememberedLength;
        composer.I();
        int simpleWidth = measurement.getSimpleWidth();
        composer.S(-1503168768);
        boolean widthChanged = composer.i(simpleWidth);
        Object rememberedWidth = composer.g();
        if (widthChanged || rememberedWidth == Composer.a.a()) {
            TextFieldValue widthText;
            widthText = new TextFieldValue(
                    measurement.getSimpleWidth() > 0 ? NumberStrings.toPlainString(measurement.getSimpleWidth()) : "",
                    TextRangeKt.a(NumberStrings.toPlainString(measurement.getSimpleWidth()).length()), null, 4, null);
            MutableState newWidthState = SnapshotStateKt.j(widthText, null, 2, null);
            composer.J(newWidthState);
            rememberedWidth = newWidthState;
        }
        MutableState widthState = (MutableState) rememberedWidth;
        composer.I();
        int area = measurement.getArea();
        composer.S(-1503156854);
        boolean areaChanged = composer.i(area);
        Object rememberedArea = composer.g();
        if (areaChanged || rememberedArea == Composer.a.a()) {
            TextFieldValue areaText;
            // Area and perimeter fields show the centimeter conversions, but stay empty when the
            // stored value is not positive.
            areaText = new TextFieldValue(
                    measurement.getArea() > 0
                            ? NumberStrings.toPlainString(MeasurementItemKt.areaToCentimeter(measurement)) : "",
                    TextRangeKt.a(NumberStrings.toPlainString(MeasurementItemKt.areaToCentimeter(measurement)).length()),
                    null, 4, null);
            MutableState newAreaState = SnapshotStateKt.j(areaText, null, 2, null);
            composer.J(newAreaState);
            rememberedArea = newAreaState;
        }
        MutableState areaState = (MutableState) rememberedArea;
        composer.I();
        int perimeter = measurement.getPerimeter();
        composer.S(-1503142370);
        boolean perimeterChanged = composer.i(perimeter);
        Object rememberedPerimeter = composer.g();
        if (perimeterChanged || rememberedPerimeter == Composer.a.a()) {
            TextFieldValue perimeterText;
            perimeterText = new TextFieldValue(
                    measurement.getPerimeter() > 0
                            ? NumberStrings.toPlainString(MeasurementItemKt.perimeterToCentimeter(measurement))
                            : emptyText,
                    TextRangeKt.a(
                            NumberStrings.toPlainString(MeasurementItemKt.perimeterToCentimeter(measurement)).length()),
                    null, 4, null);
            MutableState newPerimeterState = SnapshotStateKt.j(perimeterText, null, 2, null);
            composer.J(newPerimeterState);
            rememberedPerimeter = newPerimeterState;
        }
        MutableState perimeterState = (MutableState) rememberedPerimeter;
        composer.I();
        String comment = measurement.getComment();
        composer.S(-1503130842);
        boolean commentChanged = composer.R(comment);
        Object rememberedComment = composer.g();
        if (commentChanged || rememberedComment == Composer.a.a()) {
            // The comment state may hold null; the comment field maps null to empty text when it
            // is drawn.
            MutableState newCommentState = SnapshotStateKt.j(measurement.getComment(), null, 2, null);
            composer.J(newCommentState);
            rememberedComment = newCommentState;
        }
        MutableState commentState = (MutableState) rememberedComment;
        composer.I();
        Modifier.Companion modifierCompanion = Modifier.a_5;
        Modifier columnModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
        Arrangement arrangement = Arrangement.a;
        Arrangement.Vertical top = arrangement.g();
        Alignment.Companion alignment = Alignment.a;
        MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), composer, 0);
        int columnKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap columnLocalMap = composer.E();
        Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
        ComposeUiNode.Companion uiNode = ComposeUiNode.k;
        Function0<ComposeUiNode> columnFactory = uiNode.a();
        if (!(composer.y() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.v();
        if (composer.n()) {
            composer.H(columnFactory);
        } else {
            composer.G();
        }
        Composer columnUpdater = Updater.a(composer);
        Updater.b(columnUpdater, columnPolicy, uiNode.c());
        Updater.b(columnUpdater, columnLocalMap, uiNode.e());
        Function2 columnSetHash = uiNode.b();
        if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
            columnUpdater.J(columnKeyHash);
            columnUpdater.f(columnKeyHash, columnSetHash);
        }
        Updater.b(columnUpdater, columnMaterialized, uiNode.d());
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        double total = measurement.getTotal();
        double perimeterCentimeters = MeasurementItemKt.perimeterToCentimeter(measurement);
        double areaCentimeters = MeasurementItemKt.areaToCentimeter(measurement);
        String summaryName = measurement.getName();
        composer.S(1170003191);
        // A measurement without a name shows the untitled placeholder in the summary.
        String summaryTitle = summaryName == null
                ? StringResources_androidKt.b(StringRes.untitledMeasurement, composer, 0) : summaryName;
        composer.I();
        CeilingsScreenKt.MeasurementSummary(currencyInstance, total, perimeterCentimeters, areaCentimeters,
                summaryTitle, 0L, composer, 8, 32);
        Modifier scrollModifier = ScrollKt.f(SizeKt.f(modifierCompanion, 0.0F, 1, null), scrollState, false, null,
                false, 14, null);
        MeasurePolicy scrollPolicy = ColumnKt.a(arrangement.g(), alignment.k(), composer, 0);
        int scrollKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap scrollLocalMap = composer.E();
        Modifier scrollMaterialized = ComposedModifierKt.e(composer, scrollModifier);
        Function0<ComposeUiNode> scrollFactory = uiNode.a();
        if (!(composer.y() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.v();
        if (composer.n()) {
            composer.H(scrollFactory);
        } else {
            composer.G();
        }
        Composer scrollUpdater = Updater.a(composer);
        Updater.b(scrollUpdater, scrollPolicy, uiNode.c());
        Updater.b(scrollUpdater, scrollLocalMap, uiNode.e());
        Function2 scrollSetHash = uiNode.b();
        if (scrollUpdater.n() || !Intrinsics.areEqual(scrollUpdater.g(), scrollKeyHash)) {
            scrollUpdater.J(scrollKeyHash);
            scrollUpdater.f(scrollKeyHash, scrollSetHash);
        }
        Updater.b(scrollUpdater, scrollMaterialized, uiNode.d());
        composer.S(-1511135203);
        // The size title and the length and width row appear only while the measurement has no
        // drawn shapes.
        if (editSimpleSizeBlockShow) {
            composer.S(-1511142022);
            Collection<MyLine> titleShapes = (Collection) measurement.getShapes();
            if (titleShapes == null || titleShapes.isEmpty()) {
                ComponentsKt.Separator(0.0F, Dp.k(3), 0.0F, 0L, composer, 48, 13);
                ComponentsKt.SectionTitle(StringResources_androidKt.b(StringRes.sizeTitle, composer, 0), Dp.k(16), 0.0F,
                        0.0F, 0.0F, composer, 48, 28);
            }
            composer.I();
            Collection<MyLine> rowShapes = (Collection) measurement.getShapes();
            if (rowShapes == null || rowShapes.isEmpty()) {
                Modifier rowModifier = PaddingKt.m(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, Dp.k(0), 0.0F,
                        Dp.k(6), 5, null);
                MeasurePolicy rowPolicy = RowKt.b(arrangement.b(), alignment.i(), composer, 54);
                int rowKeyHash = ComposablesKt.a(composer, 0);
                CompositionLocalMap rowLocalMap = composer.E();
                Modifier rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
                Function0<ComposeUiNode> rowFactory = uiNode.a();
                if (!(composer.y() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.v();
                if (composer.n()) {
                    composer.H(rowFactory);
                } else {
                    composer.G();
                }
                Composer rowUpdater = Updater.a(composer);
                Updater.b(rowUpdater, rowPolicy, uiNode.c());
                Updater.b(rowUpdater, rowLocalMap, uiNode.e());
                Function2 rowSetHash = uiNode.b();
                if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                    rowUpdater.J(rowKeyHash);
                    rowUpdater.f(rowKeyHash, rowSetHash);
                }
                Updater.b(rowUpdater, rowMaterialized, uiNode.d());
                RowScopeInstance rowScope = RowScopeInstance.a;
                final class LengthField extends Lambda implements Function2 {
                    LengthField() {
                        super(2);
                    }

                    public final void call(Composer fieldComposer, int fieldChanged) {
                        if ((fieldChanged & 0xb) == 2 && fieldComposer.w()) {
                            fieldComposer.B();
                        } else {
                            if (ComposerKt.J()) {
                                ComposerKt.S(-304395373, fieldChanged, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:584)");
                            }
                            TextFieldValue value = EstimateEditScreenKt.readLength(lengthState);
                            int imeAction = ImeAction.b.d();
                            int keyboardType = KeyboardType.b.d();
                            KeyboardOptions options = new KeyboardOptions(0, null, keyboardType, imeAction, null, null,
                                    null, 115, null);
                            Collection<MyLine> readOnlyShapes = (Collection) measurement.getShapes();
                            // With shapes present the field is read-only and disabled, since the
                            // drawing then defines the size.
                            boolean readOnly = !(readOnlyShapes == null || readOnlyShapes.isEmpty());
                            Collection<MyLine> enabledShapes = (Collection) measurement.getShapes();
                            boolean enabled = enabledShapes == null || enabledShapes.isEmpty();
                            LengthChangeHandler handler = new LengthChangeHandler(measurement, onClickSave,
                                    lengthState);
                            ComposableSingletons$EstimateEditScreenKt singletons = ComposableSingletons$EstimateEditScreenKt.INSTANCE;
                            l2_2.b(value, handler, null, enabled, readOnly, null, singletons.getLengthLabel(), null,
                                    singletons.getLengthIcon(), null, false, null, options, null, false, 0, 0, null,
                                    null, null, fieldComposer, 102236160, 0, 1044132);
                            if (ComposerKt.J()) {
                                ComposerKt.R();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object fieldComposer, Object fieldChanged) {
                        call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }
                v1_2.b(x.v0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), null, null, false, null, null,
                        (Function2) ComposableLambdaKt.e(-304395373, true, new LengthField(), composer, 54), composer,
                        1572864, 62);
                final class WidthField extends Lambda implements Function2 {
                    WidthField() {
                        super(2);
                    }

                    public final void call(Composer fieldComposer, int fieldChanged) {
                        if ((fieldChanged & 0xb) == 2 && fieldComposer.w()) {
                            fieldComposer.B();
                        } else {
                            if (ComposerKt.J()) {
                                ComposerKt.S(712205578, fieldChanged, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:660)");
                            }
                            TextFieldValue value = EstimateEditScreenKt.readWidth(widthState);
                            int imeAction = ImeAction.b.d();
                            int keyboardType = KeyboardType.b.d();
                            KeyboardOptions options = new KeyboardOptions(0, null, keyboardType, imeAction, null, null,
                                    null, 115, null);
                            Collection<MyLine> readOnlyShapes = (Collection) measurement.getShapes();
                            boolean readOnly = !(readOnlyShapes == null || readOnlyShapes.isEmpty());
                            Collection<MyLine> enabledShapes = (Collection) measurement.getShapes();
                            boolean enabled = enabledShapes == null || enabledShapes.isEmpty();
                            WidthChangeHandler handler = new WidthChangeHandler(measurement, onClickSave, widthState);
                            ComposableSingletons$EstimateEditScreenKt singletons = ComposableSingletons$EstimateEditScreenKt.INSTANCE;
                            l2_2.b(value, handler, null, enabled, readOnly, null, singletons.getWidthLabel(), null,
                                    singletons.getWidthIcon(), null, false, null, options, null, false, 0, 0, null,
                                    null, null, fieldComposer, 102236160, 0, 1044132);
                            if (ComposerKt.J()) {
                                ComposerKt.R();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object fieldComposer, Object fieldChanged) {
                        call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }
                v1_2.b(x.v0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), null, null, false, null, null,
                        (Function2) ComposableLambdaKt.e(712205578, true, new WidthField(), composer, 54), composer,
                        1572864, 62);
                composer.P();
            }
        }
        composer.I();
        composer.S(-1510859248);
        if (editAreaAndPerimeterBlockShow) {
            Collection<MyLine> shapes;
            boolean showAreaRow;
            // When the "only if shapes are empty" flag is set, a measurement with shapes hides the
            // area and perimeter row; otherwise the row is shown whenever its block flag is on.
            if (editAreaAndPerimeterBlockShowIfShapesIsEmpty && (shapes = (Collection) measurement.getShapes()) != null
                    && !shapes.isEmpty()) {
                showAreaRow = false;
            } else {
                showAreaRow = true;
            }
            if (showAreaRow) {
                Modifier rowModifier = PaddingKt.m(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, Dp.k(4), 0.0F,
                        0.0F, 13, null);
                MeasurePolicy rowPolicy = RowKt.b(arrangement.b(), alignment.i(), composer, 54);
                int rowKeyHash = ComposablesKt.a(composer, 0);
                CompositionLocalMap rowLocalMap = composer.E();
                Modifier rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
                Function0<ComposeUiNode> rowFactory = uiNode.a();
                if (!(composer.y() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.v();
                if (composer.n()) {
                    composer.H(rowFactory);
                } else {
                    composer.G();
                }
                Composer rowUpdater = Updater.a(composer);
                Updater.b(rowUpdater, rowPolicy, uiNode.c());
                Updater.b(rowUpdater, rowLocalMap, uiNode.e());
                Function2 rowSetHash = uiNode.b();
                if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                    rowUpdater.J(rowKeyHash);
                    rowUpdater.f(rowKeyHash, rowSetHash);
                }
                Updater.b(rowUpdater, rowMaterialized, uiNode.d());
                RowScopeInstance rowScope = RowScopeInstance.a;
                final class AreaField extends Lambda implements Function2 {
                    AreaField() {
                        super(2);
                    }

                    public final void call(Composer fieldComposer, int fieldChanged) {
                        if ((fieldChanged & 0xb) == 2 && fieldComposer.w()) {
                            fieldComposer.B();
                        } else {
                            if (ComposerKt.J()) {
                                ComposerKt.S(749264970, fieldChanged, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:754)");
                            }
                            TextFieldValue value = EstimateEditScreenKt.readArea(areaState);
                            int imeAction = ImeAction.b.d();
                            int keyboardType = KeyboardType.b.d();
                            KeyboardOptions options = new KeyboardOptions(0, null, keyboardType, imeAction, null, null,
                                    null, 115, null);
                            AreaChangeHandler handler = new AreaChangeHandler(measurement, onClickSave, areaState);
                            ComposableSingletons$EstimateEditScreenKt singletons = ComposableSingletons$EstimateEditScreenKt.INSTANCE;
                            l2_2.b(value, handler, null, false, false, null, singletons.getAreaLabel(), null,
                                    singletons.getAreaIcon(), null, false, null, options, null, false, 0, 0, null, null,
                                    null, fieldComposer, 102236160, 0, 1044156);
                            if (ComposerKt.J()) {
                                ComposerKt.R();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object fieldComposer, Object fieldChanged) {
                        call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }
                v1_2.b(x.v0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), null, null, false, null, null,
                        (Function2) ComposableLambdaKt.e(749264970, true, new AreaField(), composer, 54), composer,
                        1572864, 62);
                final class PerimeterField extends Lambda implements Function2 {
                    PerimeterField() {
                        super(2);
                    }

                    public final void call(Composer fieldComposer, int fieldChanged) {
                        if ((fieldChanged & 0xb) == 2 && fieldComposer.w()) {
                            fieldComposer.B();
                        } else {
                            if (ComposerKt.J()) {
                                ComposerKt.S(-1549764607, fieldChanged, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:825)");
                            }
                            TextFieldValue value = EstimateEditScreenKt.readPerimeter(perimeterState);
                            int imeAction = ImeAction.b.d();
                            int keyboardType = KeyboardType.b.d();
                            KeyboardOptions options = new KeyboardOptions(0, null, keyboardType, imeAction, null, null,
                                    null, 115, null);
                            PerimeterChangeHandler handler = new PerimeterChangeHandler(measurement, onClickSave,
                                    perimeterState);
                            ComposableSingletons$EstimateEditScreenKt singletons = ComposableSingletons$EstimateEditScreenKt.INSTANCE;
                            l2_2.b(value, handler, null, false, false, null, singletons.getPerimeterLabel(), null,
                                    singletons.getPerimeterIcon(), null, false, null, options, null, false, 0, 0, null,
                                    null, null, fieldComposer, 102236160, 0, 1044156);
                            if (ComposerKt.J()) {
                                ComposerKt.R();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object fieldComposer, Object fieldChanged) {
                        call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }
                v1_2.b(x.v0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), null, null, false, null, null,
                        (Function2) ComposableLambdaKt.e(-1549764607, true, new PerimeterField(), composer, 54),
                        composer, 1572864, 62);
                composer.P();
            }
        }
        composer.I();
        float spacing = 8;
        ComponentsKt.Separator(0.0F, Dp.k(spacing), 0.0F, 0L, composer, 48, 13);
        composer.S(-1510615356);
        // The angles field is read-only and shows the count derived from the measurement.
        if (anglesShow) {
            final class AnglesField extends Lambda implements Function2 {
                AnglesField() {
                    super(2);
                }

                public final void call(Composer fieldComposer, int fieldChanged) {
                    if ((fieldChanged & 0xb) == 2 && fieldComposer.w()) {
                        fieldComposer.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(-623133675, fieldChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:899)");
                        }
                        Modifier fieldModifier = SizeKt.h(Modifier.a_5, 0.0F, 1, null);
                        String anglesText = String.valueOf(MeasurementItemKt.angles(measurement));
                        int imeAction = ImeAction.b.d();
                        int keyboardType = KeyboardType.b.h();
                        int capitalization = KeyboardCapitalization.b.e();
                        KeyboardOptions options = new KeyboardOptions(capitalization, null, keyboardType, imeAction,
                                null, null, null, 114, null);
                        l2_2.a(anglesText, AnglesValueChange.INSTANCE, fieldModifier, false, true, null,
                                ComposableSingletons$EstimateEditScreenKt.INSTANCE.getAnglesLabel(), null, null, null,
                                false, null, options, null, false, 0, 0, null, null, null, fieldComposer, 1597872, 0,
                                1044392);
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object fieldComposer, Object fieldChanged) {
                    call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            v1_2.b(null, ComposableSingletons$EstimateEditScreenKt.INSTANCE.getAnglesIcon(), null, false, null, null,
                    (Function2) ComposableLambdaKt.e(-623133675, true, new AnglesField(), composer, 54), composer,
                    1572912, 61);
            ComponentsKt.Separator(0.0F, Dp.k(10), 0.0F, 0L, composer, 48, 13);
        }
        composer.I();
        composer.S(-1510564526);
        if (drawingPreviewBlockShow) {
            composer.S(-1510569496);
            Collection<MyLine> previewShapes = (Collection) measurement.getShapes();
            if (previewShapes != null && !previewShapes.isEmpty()) {
                ComponentsKt.Separator(0.0F, Dp.k(6), 0.0F, 0L, composer, 48, 13);
            }
            composer.I();
            // the drawing preview is stored as <files dir>/<measurement id>.jpg
            File file = new File(composer.T(AndroidCompositionLocals_androidKt.g()).getFilesDir().getAbsolutePath()
                    + "/" + measurement.getId() + ".jpg");
            Ref.ObjectRef<Bitmap> bitmapRef = new Ref.ObjectRef<>();
            float startPadding = Dp.k(spacing);
            float endPadding = Dp.k(spacing);
            float verticalPadding = 4;
            final class DrawingLongClick extends Lambda implements Function0 {
                DrawingLongClick() {
                    super(0);
                }

                /**
                 * A long press only gives haptic feedback; it opens nothing.
                 */
                public final void call() {
                    hapticFeedback.a(HapticFeedbackType.a.a());
                }

                @Override
                public Object invoke() {
                    call();
                    return Unit.INSTANCE;
                }
            }
            final class DrawingClick extends Lambda implements Function0 {
                DrawingClick() {
                    super(0);
                }

                public final void call() {
                    // Tapping the card opens the drawing with a null flag.
                    onClickOpenDrawing.invoke(measurement, null);
                }

                @Override
                public Object invoke() {
                    call();
                    return Unit.INSTANCE;
                }
            }
            Modifier drawingModifier = ClickableKt.h(ClipKt.a(SizeKt.k(SizeKt.h(PaddingKt.l(modifierCompanion,
                    startPadding, Dp.k(verticalPadding), endPadding, Dp.k(verticalPadding)), 0.0F, 1, null), Dp.k(72),
                    0.0F, 2, null), MaterialTheme.a.b(composer, MaterialTheme.b).b()), false, null, null, null,
                    new DrawingLongClick(), null, new DrawingClick(), 47, null);
            float elevation = Dp.k(0);
            final class DrawingCardContent extends Lambda implements Function2 {
                DrawingCardContent() {
                    super(2);
                }

                public final void call(Composer cardComposer, int cardChanged) {
                    if ((cardChanged & 0xb) == 2 && cardComposer.w()) {
                        cardComposer.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(-301387563, cardChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:954)");
                        }
                        Modifier.Companion companion = Modifier.a_5;
                        Modifier cardColumnModifier = SizeKt.h(companion, 0.0F, 1, null);
                        Alignment.Companion cardAlignment = Alignment.a;
                        Alignment.Horizontal centerHorizontally = cardAlignment.g();
                        Arrangement cardArrangement = Arrangement.a;
                        Arrangement.HorizontalOrVertical center = cardArrangement.b();
                        File drawingFile = file;
                        MeasurementItem item = measurement;
                        Ref.ObjectRef<Bitmap> bitmap = bitmapRef;
                        boolean showAddPhoto = addPhotoVisible;
                        Function1<? super MeasurementItem, Unit> addPhoto = onClickAddPhoto;
                        Function2<? super MeasurementItem, ? super Boolean, Unit> openDrawing = onClickOpenDrawing;
                        MeasurePolicy cardColumnPolicy = ColumnKt.a(center, centerHorizontally, cardComposer, 54);
                        int cardKeyHash = ComposablesKt.a(cardComposer, 0);
                        CompositionLocalMap cardLocalMap = cardComposer.E();
                        Modifier cardMaterialized = ComposedModifierKt.e(cardComposer, cardColumnModifier);
                        ComposeUiNode.Companion cardNode = ComposeUiNode.k;
                        Function0<ComposeUiNode> cardFactory = cardNode.a();
                        if (!(cardComposer.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        cardComposer.v();
                        if (cardComposer.n()) {
                            cardComposer.H(cardFactory);
                        } else {
                            cardComposer.G();
                        }
                        Composer cardUpdater = Updater.a(cardComposer);
                        Updater.b(cardUpdater, cardColumnPolicy, cardNode.c());
                        Updater.b(cardUpdater, cardLocalMap, cardNode.e());
                        Function2 cardSetHash = cardNode.b();
                        if (cardUpdater.n() || !Intrinsics.areEqual(cardUpdater.g(), cardKeyHash)) {
                            cardUpdater.J(cardKeyHash);
                            cardUpdater.f(cardKeyHash, cardSetHash);
                        }
                        Updater.b(cardUpdater, cardMaterialized, cardNode.d());
                        ColumnScopeInstance cardColumnScope = ColumnScopeInstance.a;
                        cardComposer.S(-1239103748);
                        // The stored image is shown only when the file exists and the measurement
                        // still has shapes, so a stale file for a shape-less measurement is
                        // ignored.
                        if (drawingFile.exists()) {
                            Collection<MyLine> imageShapes = (Collection) item.getShapes();
                            if (imageShapes != null && !imageShapes.isEmpty()) {
                                // The decoded bitmap is kept in the shared reference; decoding
                                // runs on every recomposition of this card.
                                w7.a_2 painter = w7.f_2.a(
                                        bitmap.element = BitmapFactory.decodeFile(drawingFile.getAbsolutePath()), null, null,
                                        null, 0, cardComposer, 8, 30);
                                // The image group is keyed on the file's hash so a different file
                                // gets a fresh image slot.
                                cardComposer.t(-1239089390, drawingFile.hashCode());
                                ImageKt.a(painter, "Image", SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), Dp.k(300)),
                                        null, null, 0.0F, null, cardComposer, 432, 120);
                                cardComposer.M();
                            }
                        }
                        cardComposer.I();
                        Modifier buttonRowModifier = PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null), 0.0F, Dp.k(0),
                                0.0F, Dp.k(4), 5, null);
                        MeasurePolicy buttonRowPolicy = RowKt.b(cardArrangement.e(), cardAlignment.i(), cardComposer,
                                54);
                        int buttonRowKeyHash = ComposablesKt.a(cardComposer, 0);
                        CompositionLocalMap buttonRowLocalMap = cardComposer.E();
                        Modifier buttonRowMaterialized = ComposedModifierKt.e(cardComposer, buttonRowModifier);
                        Function0<ComposeUiNode> buttonRowFactory = cardNode.a();
                        if (!(cardComposer.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        cardComposer.v();
                        if (cardComposer.n()) {
                            cardComposer.H(buttonRowFactory);
                        } else {
                            cardComposer.G();
                        }
                        Composer buttonRowUpdater = Updater.a(cardComposer);
                        Updater.b(buttonRowUpdater, buttonRowPolicy, cardNode.c());
                        Updater.b(buttonRowUpdater, buttonRowLocalMap, cardNode.e());
                        Function2 buttonRowSetHash = cardNode.b();
                        if (buttonRowUpdater.n() || !Intrinsics.areEqual(buttonRowUpdater.g(), buttonRowKeyHash)) {
                            buttonRowUpdater.J(buttonRowKeyHash);
                            buttonRowUpdater.f(buttonRowKeyHash, buttonRowSetHash);
                        }
                        Updater.b(buttonRowUpdater, buttonRowMaterialized, cardNode.d());
                        RowScopeInstance buttonRowScope = RowScopeInstance.a;
                        cardComposer.S(1445846148);
                        if (showAddPhoto) {
                            float horizontalPadding = 16;
                            Modifier buttonModifier = SizeKt.i(x.v0_2.a(buttonRowScope,
                                    PaddingKt.m(companion, Dp.k(horizontalPadding), 0.0F, Dp.k(horizontalPadding),
                                            0.0F, 10, null), 1.0F, false, 2, null), Dp.k(45));
                            m0.x_2.d(new AddPhotoClick(addPhoto, item), buttonModifier, false, null, null, null, null,
                                    null, null, ComposableSingletons$EstimateEditScreenKt.INSTANCE.getAddPhotoContent(),
                                    cardComposer, 805306368, 508);
                        }
                        cardComposer.I();
                        cardComposer.S(1445870057);
                        Collection<MyLine> buttonShapes = (Collection) item.getShapes();
                        // The drawing button appears when there are no shapes or no preview file;
                        // its label says create when there are no shapes and open otherwise.
                        if (buttonShapes == null || buttonShapes.isEmpty() || !drawingFile.exists()) {
                            Collection<MyLine> labelShapes = (Collection) item.getShapes();
                            ComponentsKt.ActionButton(StringResources_androidKt.b(
                                    labelShapes == null || labelShapes.isEmpty() ? StringRes.createDrawing
                                            : StringRes.openDrawing, cardComposer, 0),
                                    g0_2.a(Icons.c_2.a), new OpenDrawingClick(openDrawing, item), cardComposer, 0);
                        }
                        cardComposer.I();
                        cardComposer.P();
                        cardComposer.P();
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object cardComposer, Object cardChanged) {
                    call((Composer) cardComposer, ((Number) cardChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            CardKt.a(drawingModifier, null, 0L, 0L,
                    BorderStrokeKt.a(Dp.k(1), AppColors.INSTANCE.cardBorder(composer, 6)), elevation,
                    (Function2) ComposableLambdaKt.e(-301387563, true, new DrawingCardContent(), composer, 54),
                    composer, 1769472, 14);
            ComponentsKt.Separator(0.0F, Dp.k(spacing), 0.0F, 0L, composer, 48, 13);
        }
        composer.I();
        composer.S(-1510359849);
        // The description title shows when the preview is on, or when both the size block and the
        // area block are on.
        if (drawingPreviewBlockShow || editAreaAndPerimeterBlockShow && editSimpleSizeBlockShow) {
            ComponentsKt.SectionTitle(StringResources_androidKt.b(StringRes.descriptionTitle, composer, 0), Dp.k(16),
                    0.0F, 0.0F, 0.0F, composer, 48, 28);
        }
        composer.I();
        ComposableSingletons$EstimateEditScreenKt singletons = ComposableSingletons$EstimateEditScreenKt.INSTANCE;
        final class NameField extends Lambda implements Function2 {
            NameField() {
                super(2);
            }

            public final void call(Composer fieldComposer, int fieldChanged) {
                if ((fieldChanged & 0xb) == 2 && fieldComposer.w()) {
                    fieldComposer.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(-2072081854, fieldChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:1073)");
                    }
                    Modifier fieldModifier = SizeKt.h(Modifier.a_5, 0.0F, 1, null);
                    String nameText = EstimateEditScreenKt.readName(nameState);
                    int imeAction = ImeAction.b.d();
                    int keyboardType = KeyboardType.b.h();
                    int capitalization = KeyboardCapitalization.b.c();
                    KeyboardOptions options = new KeyboardOptions(capitalization, null, keyboardType, imeAction, null,
                            null, null, 114, null);
                    l2_2.a(nameText, new NameChangeHandler(measurement, onClickSave, nameState), fieldModifier, false,
                            false, null, ComposableSingletons$EstimateEditScreenKt.INSTANCE.getNameLabel(), null, null,
                            null, false, null, options, null, false, 0, 0, null, null, null, fieldComposer, 1573248, 0,
                            1044408);
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object fieldComposer, Object fieldChanged) {
                call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                return Unit.INSTANCE;
            }
        }
        v1_2.b(null, singletons.getNameIcon(), null, false, null, null,
                (Function2) ComposableLambdaKt.e(-2072081854, true, new NameField(), composer, 54), composer, 1572912,
                61);
        ComponentsKt.Separator(0.0F, Dp.k(spacing), 0.0F, 0L, composer, 48, 13);
        final class CommentField extends Lambda implements Function2 {
            CommentField() {
                super(2);
            }

            public final void call(Composer fieldComposer, int fieldChanged) {
                if ((fieldChanged & 0xb) == 2 && fieldComposer.w()) {
                    fieldComposer.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(-1485361351, fieldChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:1112)");
                    }
                    Modifier fieldModifier = SizeKt.z(SizeKt.h(Modifier.a_5, 0.0F, 1, null), null, false, 3, null);
                    String storedComment = EstimateEditScreenKt.readComment(commentState);
                    String commentText = storedComment == null ? "" : storedComment;
                    KeyboardOptions options = new KeyboardOptions(KeyboardCapitalization.b.c(), null,
                            KeyboardType.b.h(), 0, null, null, null, 122, null);
                    l2_2.a(commentText, new CommentChangeHandler(measurement, onClickSave, commentState),
                            fieldModifier, false, false, null,
                            ComposableSingletons$EstimateEditScreenKt.INSTANCE.getCommentLabel(), null, null, null,
                            false, null, options, null, false, 0, 0, null, null, null, fieldComposer, 1573248, 384,
                            1044408);
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object fieldComposer, Object fieldChanged) {
                call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                return Unit.INSTANCE;
            }
        }
        v1_2.b(null, singletons.getCommentIcon(), null, false, null, null,
                (Function2) ComposableLambdaKt.e(-1485361351, true, new CommentField(), composer, 54), composer,
                1572912, 61);
        ComponentsKt.SectionTitle(StringResources_androidKt.b(StringRes.estimatesTitle, composer, 0), Dp.k(16), 0.0F,
                Dp.k(22), 0.0F, composer, 3120, 20);
        composer.S(-1510245308);
        // The total field is read-only and formatted with the same currency format as the summary.
        if (totalShow) {
            NumberFormat totalFormat = currencyInstance;
            final class TotalField extends Lambda implements Function2 {
                TotalField() {
                    super(2);
                }

                public final void call(Composer fieldComposer, int fieldChanged) {
                    if ((fieldChanged & 0xb) == 2 && fieldComposer.w()) {
                        fieldComposer.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(-1614476136, fieldChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:1165)");
                        }
                        Modifier fieldModifier = SizeKt.h(Modifier.a_5, 0.0F, 1, null);
                        String totalText = totalFormat.format(measurement.getTotal());
                        int imeAction = ImeAction.b.d();
                        int keyboardType = KeyboardType.b.h();
                        int capitalization = KeyboardCapitalization.b.e();
                        KeyboardOptions options = new KeyboardOptions(capitalization, null, keyboardType, imeAction,
                                null, null, null, 114, null);
                        TextStyle localStyle = fieldComposer.T(TextKt.d());
                        long fontSize = TextUnitKt.e(18);
                        FontWeight fontWeight = FontWeight.b.d();
                        int textAlign = TextAlign.b.f();
                        TextStyle totalStyle = TextStyle.c(localStyle, TotalColorKt.totalColor(fieldComposer, 0),
                                fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                null, textAlign, 0, 0L, null, null, null, 0, 0, null, 16744440, null);
                        Intrinsics.checkNotNull(totalText);
                        l2_2.a(totalText, TotalValueChange.INSTANCE, fieldModifier, false, true, totalStyle,
                                ComposableSingletons$EstimateEditScreenKt.INSTANCE.getTotalLabel(), null, null, null,
                                false, null, options, null, false, 0, 0, null, null, null, fieldComposer, 1597872, 0,
                                1044360);
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object fieldComposer, Object fieldChanged) {
                    call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            v1_2.b(null, null, null, false, null, null,
                    (Function2) ComposableLambdaKt.e(-1614476136, true, new TotalField(), composer, 54), composer,
                    1572864, 63);
            ComponentsKt.Separator(0.0F, Dp.k(spacing), 0.0F, 0L, composer, 48, 13);
        }
        composer.I();
        composer.S(-1510199350);
        Iterator iterator = ((Iterable) estimates).iterator();
        while (iterator.hasNext()) {
            EstimateEntity entity = (EstimateEntity) iterator.next();
            EstimateClickNoOp itemClick = EstimateClickNoOp.INSTANCE;
            composer.S(-889254107);
            // The long-click lambda is rebuilt only when the callback changed; the bit test reads
            // its stability bits from changed1 and falls back to comparing instances.
            boolean longClickChanged = ((changed1 & 0x70) ^ 0x30) > 32 && composer.R(onLongClickEstimate)
                    || (changed1 & 0x30) == 32;
            Object rememberedLongClick = composer.g();
            if (longClickChanged || rememberedLongClick == Composer.a.a()) {
                final class EstimateLongClick extends Lambda implements Function1 {
                    EstimateLongClick() {
                        super(1);
                    }

                    public final void call(EstimateEntity it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        onLongClickEstimate.invoke(it);
                    }

                    @Override
                    public Object invoke(Object it) {
                        call((EstimateEntity) it);
                        return Unit.INSTANCE;
                    }
                }
                rememberedLongClick = new EstimateLongClick();
                composer.J(rememberedLongClick);
            }
            Function1 longClick = (Function1) rememberedLongClick;
            composer.I();
            composer.S(-889249347);
            boolean saveChanged = ((changed1 & 0xe) ^ 6) > 4 && composer.R(onClickEstimateSave)
                    || (changed1 & 6) == 4;
            Object rememberedSave = composer.g();
            if (saveChanged || rememberedSave == Composer.a.a()) {
                final class EstimateSave extends Lambda implements Function1 {
                    EstimateSave() {
                        super(1);
                    }

                    public final void call(EstimateEntity it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        onClickEstimateSave.invoke(it);
                    }

                    @Override
                    public Object invoke(Object it) {
                        call((EstimateEntity) it);
                        return Unit.INSTANCE;
                    }
                }
                rememberedSave = new EstimateSave();
                composer.J(rememberedSave);
            }
            Function1 saveClick = (Function1) rememberedSave;
            composer.I();
            // Rows in the body are drawn as plain rows with an editable count, and a tap on a row
            // does nothing.
            BuildEstimateRow(entity, currencyInstance, null, itemClick, longClick, false, false, saveClick, composer,
                    3144, 100);
        }
        composer.I();
        ComponentsKt.Separator(0.0F, Dp.k(spacing), 0.0F, 0L, composer, 48, 13);
        composer.S(-1510184008);
        // With the icon option the full action button is used; otherwise a compact button with the
        // label in upper case.
        if (addFromPriceShow) {
            Modifier priceColumnModifier = SizeKt.h(Modifier.a_5, 0.0F, 1, null);
            Alignment.Horizontal centerHorizontally = Alignment.a.g();
            MeasurePolicy priceColumnPolicy = ColumnKt.a(Arrangement.a.g(), centerHorizontally, composer, 48);
            int priceKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap priceLocalMap = composer.E();
            Modifier priceMaterialized = ComposedModifierKt.e(composer, priceColumnModifier);
            ComposeUiNode.Companion priceNode = ComposeUiNode.k;
            Function0<ComposeUiNode> priceFactory = priceNode.a();
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.v();
            if (composer.n()) {
                composer.H(priceFactory);
            } else {
                composer.G();
            }
            Composer priceUpdater = Updater.a(composer);
            Updater.b(priceUpdater, priceColumnPolicy, priceNode.c());
            Updater.b(priceUpdater, priceLocalMap, priceNode.e());
            Function2 priceSetHash = priceNode.b();
            if (priceUpdater.n() || !Intrinsics.areEqual(priceUpdater.g(), priceKeyHash)) {
                priceUpdater.J(priceKeyHash);
                priceUpdater.f(priceKeyHash, priceSetHash);
            }
            Updater.b(priceUpdater, priceMaterialized, priceNode.d());
            ColumnScopeInstance priceColumnScope = ColumnScopeInstance.a;
            if (addFromPriceWithIcon) {
                composer.S(-1796555250);
                final class AddFromPriceButtonClick extends Lambda implements Function0 {
                    AddFromPriceButtonClick() {
                        super(0);
                    }

                    public final void call() {
                        onClickAddFromPrice.invoke(measurement);
                    }

                    @Override
                    public Object invoke() {
                        call();
                        return Unit.INSTANCE;
                    }
                }
                ComponentsKt.ActionButton(StringResources_androidKt.b(StringRes.addFromPrice, composer, 0),
                        a2_2.a(Icons.c_2.a), new AddFromPriceButtonClick(), composer, 0);
                composer.I();
            } else {
                composer.S(-1796208639);
                // Upper-casing uses the root locale so the label does not change with
                // locale-specific casing rules.
                String buttonText = StringResources_androidKt.b(StringRes.addFromPrice, composer, 0)
                        .toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(buttonText, "toUpperCase(...)");
                final class AddFromPriceTextClick extends Lambda implements Function0 {
                    AddFromPriceTextClick() {
                        super(0);
                    }

                    public final void call() {
                        onClickAddFromPrice.invoke(measurement);
                    }

                    @Override
                    public Object invoke() {
                        call();
                        return Unit.INSTANCE;
                    }
                }
                ComponentsKt.CompactActionButton(buttonText, a2_2.a(Icons.c_2.a), new AddFromPriceTextClick(), 0.0F,
                        composer, 0, 8);
                composer.I();
            }
            composer.P();
        }
        composer.I();
        // The trailing 71 dp spacer leaves room below the last item, so the floating button does
        // not cover it.
        ComponentsKt.Separator(0.0F, Dp.k(71), 0.0F, 0L, composer, 48, 13);
        composer.P();
        composer.P();
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        // On recomposition the body restarts with the resolved values; changed | 1 forces the
        // restart to recompose.
        ScopeUpdateScope updateScope = composer.A();
        if (updateScope != null) {
            NumberFormat restartFormat = currencyInstance;
            boolean restartAnglesShow = anglesShow;
            boolean restartTotalShow = totalShow;
            boolean restartAddFromPriceShow = addFromPriceShow;
            boolean restartAddFromPriceWithIcon = addFromPriceWithIcon;
            boolean restartSimpleSizeShow = editSimpleSizeBlockShow;
            boolean restartAreaShow = editAreaAndPerimeterBlockShow;
            boolean restartDrawingShow = drawingPreviewBlockShow;
            boolean restartAreaShowIfShapesEmpty = editAreaAndPerimeterBlockShowIfShapesIsEmpty;
            final class BuildBodyRestart extends Lambda implements Function2 {
                BuildBodyRestart() {
                    super(2);
                }

                public final void call(Composer restartComposer, int restartChanged) {
                    EstimateEditScreenKt.BuildBody(measurement, estimates, restartFormat, onClickOpenDrawing,
                            onClickAddPhoto, onClickAddFromPrice, onClickSave, addPhotoVisible, restartAnglesShow,
                            restartTotalShow, onClickEstimateSave, onLongClickEstimate, restartAddFromPriceShow,
                            restartAddFromPriceWithIcon, restartSimpleSizeShow, restartAreaShow, restartDrawingShow,
                            restartAreaShowIfShapesEmpty, restartComposer, RecomposeScopeImplKt.a(changed | 1),
                            RecomposeScopeImplKt.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    call((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new BuildBodyRestart());
        }
    }

    private static final TextFieldValue widthValue(MutableState<TextFieldValue> state) {
        return state.getValue_2();
    }

    private static final void setWidthValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue areaValue(MutableState<TextFieldValue> state) {
        return state.getValue_2();
    }

    private static final void setAreaValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue perimeterValue(MutableState<TextFieldValue> state) {
        return state.getValue_2();
    }

    private static final void setPerimeterValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final String commentValue(MutableState<String> state) {
        return state.getValue_2();
    }

    private static final void setCommentValue(MutableState<String> state, String value) {
        state.setValue(value);
    }

    private static final String nameValue(MutableState<String> state) {
        return state.getValue_2();
    }

    private static final void setNameValue(MutableState<String> state, String value) {
        state.setValue(value);
    }

    private static final TextFieldValue lengthValue(MutableState<TextFieldValue> state) {
        return state.getValue_2();
    }

    private static final void setLengthValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    /**
     * Draws one estimate either as a clickable bordered card or as a plain clickable row; both
     * delegate the content to the internal row.
     */
    public static final void BuildEstimateRow(EstimateEntity item, NumberFormat currencyFormat,
            NumberFormat countFormat, Function1<? super EstimateEntity, Unit> onItemClick,
            Function1<? super EstimateEntity, Unit> onLongClick, boolean cardStyle, boolean countReadOnly,
            Function1<? super EstimateEntity, Unit> onClickSave, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Intrinsics.checkNotNullParameter(onClickSave, "onClickSave");
        Composer composer = parentComposer.s(-489282469);
        int dirty;
        NumberFormat currencyInstance;
        // The default currency format is limited to two fraction digits; the default count format
        // shows between zero and two.
        if ((defaults & 2) != 0) {
            currencyInstance = NumberFormat.getCurrencyInstance();
            currencyInstance.setMaximumFractionDigits(2);
            Intrinsics.checkNotNullExpressionValue(currencyInstance, "apply(...)");
            dirty = changed & ~0x70;
        } else {
            currencyInstance = currencyFormat;
            dirty = changed;
        }
        NumberFormat numberInstance;
        if ((defaults & 4) != 0) {
            numberInstance = NumberFormat.getNumberInstance();
            numberInstance.setMinimumFractionDigits(0);
            numberInstance.setMaximumFractionDigits(2);
            Intrinsics.checkNotNullExpressionValue(numberInstance, "apply(...)");
            dirty &= ~0x380;
        } else {
            numberInstance = countFormat;
        }
        // By default a row is drawn as a card with an editable count.
        if ((defaults & 0x20) != 0) {
            cardStyle = true;
        }
        if ((defaults & 0x40) != 0) {
            countReadOnly = false;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-489282469, dirty, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildEstimateRow (EstimateEditScreen.kt:1281)");
        }
        Context context = composer.T(AndroidCompositionLocals_androidKt.g());
        HapticFeedback hapticFeedback = composer.T(CompositionLocalsKt.k());
        if (cardStyle) {
            composer.S(328658005);
            Modifier.Companion modifierCompanion = Modifier.a_5;
            float spacing = 8;
            float startPadding = Dp.k(spacing);
            float endPadding = Dp.k(spacing);
            float verticalPadding = 4;
            final class RowLongClick extends Lambda implements Function0 {
                RowLongClick() {
                    super(0);
                }

                /**
                 * A long press gives haptic feedback before calling the long-click callback.
                 */
                public final void call() {
                    hapticFeedback.a(HapticFeedbackType.a.a());
                    onLongClick.invoke(item);
                }

                @Override
                public Object invoke() {
                    call();
                    return Unit.INSTANCE;
                }
            }
            final class RowClick extends Lambda implements Function0 {
                RowClick() {
                    super(0);
                }

                public final void call() {
                    onItemClick.invoke(item);
                }

                @Override
                public Object invoke() {
                    call();
                    return Unit.INSTANCE;
                }
            }
            Modifier cardModifier = ClickableKt.h(ClipKt.a(SizeKt.k(SizeKt.h(PaddingKt.l(modifierCompanion,
                    startPadding, Dp.k(verticalPadding), endPadding, Dp.k(verticalPadding)), 0.0F, 1, null), Dp.k(72),
                    0.0F, 2, null), MaterialTheme.a.b(composer, MaterialTheme.b).b()), false, null, null, null,
                    new RowLongClick(), null, new RowClick(), 47, null);
            float elevation = Dp.k(0);
            NumberFormat cardCurrencyFormat = currencyInstance;
            NumberFormat cardCountFormat = numberInstance;
            boolean cardCountReadOnly = countReadOnly;
            final class RowCardContent extends Lambda implements Function2 {
                RowCardContent() {
                    super(2);
                }

                public final void call(Composer rowComposer, int rowChanged) {
                    if ((rowChanged & 0xb) == 2 && rowComposer.w()) {
                        rowComposer.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(250121561, rowChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildEstimateRow.<anonymous> (EstimateEditScreen.kt:1301)");
                        }
                        EstimateEditScreenKt.accessBuildEstimateRowInternal(item, cardCurrencyFormat, cardCountFormat,
                                null, cardCountReadOnly, onClickSave, rowComposer, 584, 8);
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object rowComposer, Object rowChanged) {
                    call((Composer) rowComposer, ((Number) rowChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            CardKt.a(cardModifier, null, 0L, 0L,
                    BorderStrokeKt.a(Dp.k(1), AppColors.INSTANCE.cardBorder(composer, 6)), elevation,
                    (Function2) ComposableLambdaKt.e(250121561, true, new RowCardContent(), composer, 54), composer,
                    1769472, 14);
            composer.I();
        } else {
            composer.S(329538157);
            final class PlainRowLongClick extends Lambda implements Function0 {
                PlainRowLongClick() {
                    super(0);
                }

                public final void call() {
                    hapticFeedback.a(HapticFeedbackType.a.a());
                    onLongClick.invoke(item);
                }

                @Override
                public Object invoke() {
                    call();
                    return Unit.INSTANCE;
                }
            }
            final class PlainRowClick extends Lambda implements Function0 {
                PlainRowClick() {
                    super(0);
                }

                public final void call() {
                    onItemClick.invoke(item);
                }

                @Override
                public Object invoke() {
                    call();
                    return Unit.INSTANCE;
                }
            }
            Modifier clickModifier = ClickableKt.h(SizeKt.h(Modifier.a_5, 0.0F, 1, null), false, null, null, null,
                    new PlainRowLongClick(), null, new PlainRowClick(), 47, null);
            // The caller's change bits are shifted so they line up with the internal row's
            // parameter positions.
            int shiftedDirty = dirty >> 6;
            BuildEstimateRowInternal(item, currencyInstance, numberInstance, clickModifier, countReadOnly, onClickSave,
                    composer, 0xe000 & shiftedDirty | 0x248 | shiftedDirty & 0x70000, 0);
            composer.I();
        }
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        ScopeUpdateScope updateScope = composer.A();
        if (updateScope != null) {
            NumberFormat restartCurrencyFormat = currencyInstance;
            NumberFormat restartCountFormat = numberInstance;
            boolean restartCardStyle = cardStyle;
            boolean restartCountReadOnly = countReadOnly;
            final class EstimateRowRestart extends Lambda implements Function2 {
                EstimateRowRestart() {
                    super(2);
                }

                public final void call(Composer restartComposer, int restartChanged) {
                    EstimateEditScreenKt.BuildEstimateRow(item, restartCurrencyFormat, restartCountFormat, onItemClick,
                            onLongClick, restartCardStyle, restartCountReadOnly, onClickSave, restartComposer,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    call((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new EstimateRowRestart());
        }
    }

    /**
     * Lays out the estimate name, its sum, the unit price, and either an editable count field or
     * the formatted count.
     */
    private static final void BuildEstimateRowInternal(EstimateEntity estimate, NumberFormat currencyFormat,
            NumberFormat countFormat, Modifier modifier, boolean countReadOnly,
            Function1<? super EstimateEntity, Unit> onClickSave, Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.s(-920231037);
        Modifier resolvedModifier;
        if ((defaults & 8) != 0) {
            resolvedModifier = Modifier.a_5;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 0x10) != 0) {
            countReadOnly = false;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-920231037, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildEstimateRowInternal (EstimateEditScreen.kt:1337)");
        }
        String[] units = StringResources_androidKt.a(ArrayRes.units, composer, 0);
        double count = estimate.getCount();
        composer.S(-1574001044);
        boolean countChanged = composer.m(count);
        Object rememberedCount = composer.g();
        if (countChanged || rememberedCount == Composer.a.a()) {
            TextFieldValue countText;
            // The count field starts empty only when the count is not positive and the estimate
            // has no calculation.
            countText = new TextFieldValue(estimate.getCount() <= 0.0 && estimate.getCalculation() <= 0 ? ""
                    : NumberStrings.toPlainString(estimate.getCount()),
                    TextRangeKt.a(NumberStrings.toPlainString(estimate.getCount()).length()), null, 4, null);
            rememberedCount = SnapshotStateKt.j(countText, null, 2, null);
            composer.J(rememberedCount);
        }
        MutableState countState = (MutableState) rememberedCount;
        composer.I();
        Modifier.Companion modifierCompanion = Modifier.a_5;
        Modifier chainedModifier = modifierCompanion.e(resolvedModifier);
        float padding = 10;
        float topPadding = Dp.k(padding);
        float bottomPadding = Dp.k(padding);
        Modifier paddedModifier = PaddingKt.l(chainedModifier, Dp.k(padding), topPadding, Dp.k(padding),
                bottomPadding);
        Arrangement arrangement = Arrangement.a;
        Arrangement.HorizontalOrVertical columnArrangement = arrangement.e();
        Alignment.Companion alignment = Alignment.a;
        MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, alignment.k(), composer, 6);
        int columnKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap columnLocalMap = composer.E();
        Modifier columnMaterialized = ComposedModifierKt.e(composer, paddedModifier);
        ComposeUiNode.Companion uiNode = ComposeUiNode.k;
        Function0<ComposeUiNode> columnFactory = uiNode.a();
        if (!(composer.y() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.v();
        if (composer.n()) {
            composer.H(columnFactory);
        } else {
            composer.G();
        }
        Composer columnUpdater = Updater.a(composer);
        Updater.b(columnUpdater, columnPolicy, uiNode.c());
        Updater.b(columnUpdater, columnLocalMap, uiNode.e());
        Function2 columnSetHash = uiNode.b();
        if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
            columnUpdater.J(columnKeyHash);
            columnUpdater.f(columnKeyHash, columnSetHash);
        }
        Updater.b(columnUpdater, columnMaterialized, uiNode.d());
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
        MeasurePolicy rowPolicy = RowKt.b(arrangement.d(), alignment.i(), composer, 54);
        int rowKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap rowLocalMap = composer.E();
        Modifier rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
        Function0<ComposeUiNode> rowFactory = uiNode.a();
        if (!(composer.y() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.v();
        if (composer.n()) {
            composer.H(rowFactory);
        } else {
            composer.G();
        }
        Composer rowUpdater = Updater.a(composer);
        Updater.b(rowUpdater, rowPolicy, uiNode.c());
        Updater.b(rowUpdater, rowLocalMap, uiNode.e());
        Function2 rowSetHash = uiNode.b();
        if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
            rowUpdater.J(rowKeyHash);
            rowUpdater.f(rowKeyHash, rowSetHash);
        }
        Updater.b(rowUpdater, rowMaterialized, uiNode.d());
        RowScope rowScope = RowScopeInstance.a;
        Modifier textColumnModifier = PaddingKt.m(rowScope.a(modifierCompanion, 2.0F, true), 0.0F, 0.0F,
                Dp.k(padding), 0.0F, 11, null);
        MeasurePolicy textColumnPolicy = ColumnKt.a(arrangement.g(), alignment.k(), composer, 0);
        int textColumnKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap textColumnLocalMap = composer.E();
        Modifier textColumnMaterialized = ComposedModifierKt.e(composer, textColumnModifier);
        Function0<ComposeUiNode> textColumnFactory = uiNode.a();
        if (!(composer.y() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.v();
        if (composer.n()) {
            composer.H(textColumnFactory);
        } else {
            composer.G();
        }
        Composer textColumnUpdater = Updater.a(composer);
        Updater.b(textColumnUpdater, textColumnPolicy, uiNode.c());
        Updater.b(textColumnUpdater, textColumnLocalMap, uiNode.e());
        Function2 textColumnSetHash = uiNode.b();
        if (textColumnUpdater.n() || !Intrinsics.areEqual(textColumnUpdater.g(), textColumnKeyHash)) {
            textColumnUpdater.J(textColumnKeyHash);
            textColumnUpdater.f(textColumnKeyHash, textColumnSetHash);
        }
        Updater.b(textColumnUpdater, textColumnMaterialized, uiNode.d());
        String name = estimate.getName();
        if (name == null) {
            name = "";
        }
        Intrinsics.checkNotNull(name);
        FontFamily nameFontFamily = FontFamilyKt.b(FontKt.d(FontRes.nameFont, null, 0, 0, 14, null));
        TextOverflow.Companion overflow = TextOverflow.a;
        int ellipsis = overflow.b();
        TextKt.b(name, null, 0L, 0L, null, null, nameFontFamily, 0L, null, null, 0L, ellipsis, false, 3, 0, null, null,
                composer, 0, 3120, 120766);
        Modifier sumModifier = PaddingKt.m(modifierCompanion, 0.0F, Dp.k(4), 0.0F, Dp.k(1), 5, null);
        // The sum is price times count; for example 250 per unit with count 4 shows 1000 in the
        // currency format.
        String sumText = currencyFormat.format(estimate.getValue() * estimate.getCount());
        FontFamily priceFontFamily = FontFamilyKt.b(FontKt.d(FontRes.priceFont, null, 0, 0, 14, null));
        long sumFontSize = TextUnitKt.e(14);
        Intrinsics.checkNotNull(sumText);
        TextKt.b(sumText, sumModifier, 0L, sumFontSize, null, null, priceFontFamily, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 3120, 0, 130996);
        int priceFormatId = StringRes.pricePerUnit;
        Object[] formatArgs = new Object[2];
        String valueText = currencyFormat.format(estimate.getValue());
        Intrinsics.checkNotNullExpressionValue(valueText, "format(...)");
        formatArgs[0] = valueText;
        // The unit index must fall inside the units array, or the lookup throws.
        formatArgs[1] = units[estimate.getUnit()];
        String priceText = StringResources_androidKt.c(priceFormatId, formatArgs, composer, 64);
        int priceEllipsis = overflow.b();
        TextKt.b(priceText, null, AppColors.INSTANCE.secondaryText(composer, 6), TextUnitKt.e(12), null, null, null,
                0L, null, null, 0L, priceEllipsis, false, 0, 0, null, null, composer, 3072, 48, 129010);
        composer.P();
        // The count is editable only for estimates without a calculation and when the row is not
        // read-only; otherwise the count is shown as text.
        if (estimate.getCalculation() <= 0 && !countReadOnly) {
            composer.S(-1433051197);
            Modifier countModifier = x.v0_2.a(rowScope, SizeKt.b(modifierCompanion, Dp.k(40), 0.0F, 2, null), 1.0F,
                    false, 2, null);
            TextStyle countStyle = TextStyle.c(composer.T(TextKt.d()), 0L, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, TextAlign.b.a(), 0, 0L, null, null, null, 0, 0, null, 16744447,
                    null);
            TextFieldValue countValue = countValue(countState);
            int imeAction = ImeAction.b.d();
            int keyboardType = KeyboardType.b.d();
            KeyboardOptions options = new KeyboardOptions(0, null, keyboardType, imeAction, null, null, null, 115,
                    null);
            boolean countFieldReadOnly = estimate.getCalculation() > 0 || countReadOnly;
            final class CountChangeHandler extends Lambda implements Function1 {
                CountChangeHandler() {
                    super(1);
                }

                public final void call(TextFieldValue it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // an entry that is not a number keeps the previous text
                    String text = StringsKt.replace(it.h().length() == 0 ? it.h()
                            : StringsKt.toDoubleOrNull(it.h()) == null ? EstimateEditScreenKt.readCount(countState).h() : it.h(),
                            " ", "", false);
                    Double parsed = StringsKt.toDoubleOrNull(text);
                    // Text that still does not parse, including empty text, is stored as count 0.
                    double newCount = parsed != null ? parsed.doubleValue() : 0.0;
                    estimate.setCount(newCount);
                    EstimateEditScreenKt.writeCount(countState,
                            new TextFieldValue(text, TextRangeKt.a(text.length()), null, 4, null));
                    // Every accepted keystroke saves the estimate immediately.
                    onClickSave.invoke(estimate);
                }

                @Override
                public Object invoke(Object it) {
                    call((TextFieldValue) it);
                    return Unit.INSTANCE;
                }
            }
            l2_2.b(countValue, new CountChangeHandler(), countModifier, false, countFieldReadOnly, countStyle, null,
                    ComposableSingletons$EstimateEditScreenKt.INSTANCE.getCountPlaceholder(), null, null, false, null,
                    options, null, false, 0, 0, null, null, null, composer, 12582912, 0, 1044296);
            composer.I();
        } else {
            composer.S(-1433371241);
            Modifier countModifier = x.v0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
            String countText = countFormat.format(estimate.getCount());
            int alignEnd = TextAlign.b.a();
            Intrinsics.checkNotNull(countText);
            TextKt.b(countText, countModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(alignEnd), 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 130556);
            composer.I();
        }
        composer.P();
        composer.P();
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        ScopeUpdateScope updateScope = composer.A();
        if (updateScope != null) {
            boolean restartCountReadOnly = countReadOnly;
            final class EstimateRowInternalRestart extends Lambda implements Function2 {
                EstimateRowInternalRestart() {
                    super(2);
                }

                public final void call(Composer restartComposer, int restartChanged) {
                    EstimateEditScreenKt.accessBuildEstimateRowInternal(estimate, currencyFormat, countFormat,
                            resolvedModifier, restartCountReadOnly, onClickSave, restartComposer,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    call((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new EstimateRowInternalRestart());
        }
    }

    private static final TextFieldValue countValue(MutableState<TextFieldValue> state) {
        return state.getValue_2();
    }

    private static final void setCountValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    /**
     * Resolves the measurement for the id from the view model, wires the navigation and activity
     * callbacks, and keeps the selection in step with the lifecycle.
     */
    public static final void BuildMeasurementScreen(String measurementId, MainViewModel viewModel, z_2 navController,
            boolean topAppBarShow, boolean editSimpleSizeBlockShow, boolean editAreaAndPerimeterBlockShow,
            boolean drawingPreviewBlockShow, boolean editAreaAndPerimeterBlockShowIfShapesIsEmpty,
            Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer composer = parentComposer.s(166644818);
        if ((defaults & 8) != 0) {
            topAppBarShow = true;
        }
        if ((defaults & 0x10) != 0) {
            editSimpleSizeBlockShow = true;
        }
        if ((defaults & 0x20) != 0) {
            editAreaAndPerimeterBlockShow = true;
        }
        if ((defaults & 0x40) != 0) {
            drawingPreviewBlockShow = true;
        }
        if ((defaults & 0x80) != 0) {
            editAreaAndPerimeterBlockShowIfShapesIsEmpty = true;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(166644818, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildMeasurementScreen (EstimateEditScreen.kt:201)");
        }
        Context context = composer.T(AndroidCompositionLocals_androidKt.g());
        composer.S(-588439561);
        Object rememberedMeasurement = composer.g();
        Object empty = Composer.a.a();
        Object found = null;
        if (rememberedMeasurement == empty) {
            // Holds a blank measurement until a matching one arrives from the view model.
            rememberedMeasurement = SnapshotStateKt.j(new MeasurementItem(), null, 2, null);
            composer.J(rememberedMeasurement);
        }
        MutableState measurementState = (MutableState) rememberedMeasurement;
        composer.I();
        composer.S(-588430243);
        // With a non-blank id the list is searched by global id; when nothing matches, the
        // previous measurement is kept.
        if (!StringsKt.isBlank(measurementId)) {
            for (Object candidate : (Iterable) b1.b_2.a(viewModel.getMeasurements(), new ArrayList<>(), composer, 72)
                    .getValue_2()) {
                if (Intrinsics.areEqual(((MeasurementItem) candidate).getGId(), measurementId)) {
                    found = candidate;
                    break;
                }
            }
            MeasurementItem foundItem = (MeasurementItem) found;
            setMeasurementValue(measurementState, foundItem == null ? measurementValue(measurementState) : foundItem);
            StringsKt.isBlank(measurementValue(measurementState).getGId());
        }
        composer.I();
        final class PriceResultCallback extends Lambda implements Function1 {
            PriceResultCallback() {
                super(1);
            }

            public final void call(ActivityResult it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // After the price picker returns, estimates are reloaded for this id; the id must
                // then parse as an int.
                if (!StringsKt.isBlank(measurementId)) {
                    viewModel.getMeasurementActions().reloadEstimates(Integer.parseInt(measurementId));
                }
            }

            @Override
            public Object invoke(Object it) {
                call((ActivityResult) it);
                return Unit.INSTANCE;
            }
        }
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.a(
                new ActivityResultContracts.StartActivityForResult(), new PriceResultCallback(), composer, 8);
        MeasurementItem item = measurementValue(measurementState);
        List estimateList = (List) b1.b_2.a(viewModel.getEstimates(), new ArrayList<>(), composer, 72).getValue_2();
        final class NavigateBack extends Lambda implements Function0 {
            NavigateBack() {
                super(0);
            }

            public final void call() {
                navController.a0();
            }

            @Override
            public Object invoke() {
                call();
                return Unit.INSTANCE;
            }
        }
        NavigateBack navigateBack = new NavigateBack();
        NumberFormat currencyFormatter = viewModel.getFormatSettings().getCurrencyFormatter();
        Intrinsics.checkNotNullExpressionValue(currencyFormatter, "<get-currencyFormatter>(...)");
        final class OpenDrawing extends Lambda implements Function2 {
            OpenDrawing() {
                super(2);
            }

            public final void call(MeasurementItem drawingItem, Boolean flag) {
                Intrinsics.checkNotNullParameter(drawingItem, "item");
                OrderActivity.Companion companion = OrderActivity.Companion;
                Activity activity = CommonExtensionsKt.findActivity(context);
                Intrinsics.checkNotNull(activity);
                companion.start(activity, String.valueOf(drawingItem.getOrderId()), drawingItem.getGId(), flag);
            }

            @Override
            public Object invoke(Object drawingItem, Object flag) {
                call((MeasurementItem) drawingItem, (Boolean) flag);
                return Unit.INSTANCE;
            }
        }
        OpenDrawing openDrawing = new OpenDrawing();
        AddPhotoNoOp addPhoto = AddPhotoNoOp.INSTANCE;
        final class AddFromPrice extends Lambda implements Function1 {
            AddFromPrice() {
                super(1);
            }

            public final void call(MeasurementItem it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Without an available price list only the locked flag is raised; the picker is
                // not launched.
                if (!viewModel.isPriceListAvailable()) {
                    viewModel.getPriceListLocked().setValue(Boolean.TRUE);
                } else {
                    Intent intent = new Intent(context, PricePickerActivity.class);
                    intent.putExtra("order_id", it.getOrderId());
                    intent.putExtra("measurement_id", it.getGId());
                    launcher.a(intent);
                }
            }

            @Override
            public Object invoke(Object it) {
                call((MeasurementItem) it);
                return Unit.INSTANCE;
            }
        }
        AddFromPrice addFromPrice = new AddFromPrice();
        final class SaveMeasurement extends Lambda implements Function2 {
            SaveMeasurement() {
                super(2);
            }

            public final void call(MeasurementItem measurement, boolean fromSimpleSize) {
                Intrinsics.checkNotNullParameter(measurement, "measurement");
                // A save from the simple size fields clears the shapes when there are none, or
                // when they form a rectangle or are close to one; other drawings are kept. The
                // measurement is then always saved.
                if (fromSimpleSize) {
                    Collection<MyLine> shapes = (Collection) measurement.getShapes();
                    if (shapes != null && !shapes.isEmpty()) {
                        if (measurement.getShapes() != null) {
                            RectangleChecker checker = RectangleChecker.INSTANCE;
                            List<MyLine> checkedShapes = measurement.getShapes();
                            Intrinsics.checkNotNull(checkedShapes);
                            if (!checker.isRectangle(checkedShapes)) {
                                List<MyLine> otherShapes = measurement.getShapes();
                                Intrinsics.checkNotNull(otherShapes);
                                if (checker.isCloseToRectangle(otherShapes)) {
                                    MeasurementItemKt.clearAllShapes(measurement);
                                    viewModel.saveShapes(measurement);
                                }
                            } else {
                                MeasurementItemKt.clearAllShapes(measurement);
                                viewModel.saveShapes(measurement);
                            }
                        }
                    } else {
                        MeasurementItemKt.clearAllShapes(measurement);
                        viewModel.saveShapes(measurement);
                    }
                }
                Log.d("EstimateEditScreen.kt", "updateMeasurement onClickSave");
                viewModel.getMeasurementActions().updateMeasurement(measurement);
            }

            @Override
            public Object invoke(Object measurement, Object fromSimpleSize) {
                call((MeasurementItem) measurement, (Boolean) fromSimpleSize);
                return Unit.INSTANCE;
            }
        }
        SaveMeasurement saveMeasurement = new SaveMeasurement();
        final class SaveEstimate extends Lambda implements Function1 {
            SaveEstimate() {
                super(1);
            }

            public final void call(EstimateEntity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.getMeasurementActions().updateEstimate(it);
            }

            @Override
            public Object invoke(Object it) {
                call((EstimateEntity) it);
                return Unit.INSTANCE;
            }
        }
        SaveEstimate saveEstimate = new SaveEstimate();
        final class OpenEstimate extends Lambda implements Function1 {
            OpenEstimate() {
                super(1);
            }

            public final void call(EstimateEntity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Navigator.INSTANCE.openEstimate(navController, String.valueOf(it.getId()));
            }

            @Override
            public Object invoke(Object it) {
                call((EstimateEntity) it);
                return Unit.INSTANCE;
            }
        }
        OpenEstimate openEstimate = new OpenEstimate();
        final class OpenMeasurementEstimates extends Lambda implements Function2 {
            OpenMeasurementEstimates() {
                super(2);
            }

            public final void call(MeasurementItem measurementItem, List<? extends EstimateEntity> estimateEntities) {
                Intrinsics.checkNotNullParameter(measurementItem, "measurementItem");
                Intrinsics.checkNotNullParameter(estimateEntities, "estimateEntities");
                z_2 controller = navController;
                Navigator.INSTANCE.openMeasurementEstimates(controller, String.valueOf(measurementItem.getOrderId()),
                        String.valueOf(measurementItem.getId()), false);
            }

            @Override
            public Object invoke(Object measurementItem, Object estimateEntities) {
                call((MeasurementItem) measurementItem, (List) estimateEntities);
                return Unit.INSTANCE;
            }
        }
        OpenMeasurementEstimates openMeasurementEstimates = new OpenMeasurementEstimates();
        // The screen is told that its own callbacks and flags are stable, and the flags' change
        // bits are shifted into the positions the screen expects.
        int screenChanged = MeasurementItem.$stable | 0x31040;
        int shiftedChanged = changed >> 3;
        MeasurementEditScreen(item, estimateList, navigateBack, currencyFormatter, openDrawing, addPhoto, addFromPrice,
                saveMeasurement, saveEstimate, openEstimate, openMeasurementEstimates, false, topAppBarShow,
                editSimpleSizeBlockShow, editAreaAndPerimeterBlockShow, drawingPreviewBlockShow,
                editAreaAndPerimeterBlockShowIfShapesIsEmpty, composer, screenChanged,
                shiftedChanged & 0x380 | 0x30 | shiftedChanged & 0x1c00 | 0xe000 & shiftedChanged
                        | 0x70000 & shiftedChanged | shiftedChanged & 0x380000,
                0);
        LifecycleOwner lifecycleOwner = composer.T(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        final class LifecycleEffect extends Lambda<DisposableEffectResult>
                implements Function1<DisposableEffectScope, DisposableEffectResult> {
            LifecycleEffect() {
                super(1);
            }

            private static final void onLifecycleEvent(String $measurementId, MainViewModel $viewModel,
                    LifecycleOwner source, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter($measurementId, "$measurementId");
                Intrinsics.checkNotNullParameter($viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                // On start the screen selects its measurement, or "-1" when there is no id; on
                // stop it only logs.
                if (event == Lifecycle.Event.ON_START) {
                    if (!StringsKt.isBlank($measurementId)) {
                        $viewModel.selectMeasurements(CollectionsKt.listOf($measurementId));
                    } else {
                        $viewModel.selectMeasurements(CollectionsKt.listOf("-1"));
                    }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    Log.d("LifecycleCompose",
                            "measurement_edit_screen/{measurementId}?topAppBarShow={topAppBarShow}&editSimpleSizeBlockShow={editSimpleSizeBlockShow}&editAreaAndPerimeterBlockShow={editAreaAndPerimeterBlockShow}&drawingPreviewBlockShow={drawingPreviewBlockShow} OnStop View");
                }
            }

            @Override
            public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                LifecycleEventObserver observer = (source, event) -> onLifecycleEvent(measurementId, viewModel, source,
                        event);
                lifecycleOwner.j().a(observer);
                LifecycleOwner observedOwner = lifecycleOwner;
                // Disposing the effect removes the observer, so a new lifecycle owner never gets
                // duplicate observers.
                return new LifecycleObserverRemoval(observedOwner, observer);
            }
        }
        EffectsKt.a(lifecycleOwner, new LifecycleEffect(), composer, 8);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        ScopeUpdateScope updateScope = composer.A();
        if (updateScope != null) {
            boolean restartTopAppBarShow = topAppBarShow;
            boolean restartSimpleSizeShow = editSimpleSizeBlockShow;
            boolean restartAreaShow = editAreaAndPerimeterBlockShow;
            boolean restartDrawingShow = drawingPreviewBlockShow;
            boolean restartAreaShowIfShapesEmpty = editAreaAndPerimeterBlockShowIfShapesIsEmpty;
            final class MeasurementScreenRestart extends Lambda implements Function2 {
                MeasurementScreenRestart() {
                    super(2);
                }

                public final void call(Composer restartComposer, int restartChanged) {
                    EstimateEditScreenKt.BuildMeasurementScreen(measurementId, viewModel, navController,
                            restartTopAppBarShow, restartSimpleSizeShow, restartAreaShow, restartDrawingShow,
                            restartAreaShowIfShapesEmpty, restartComposer, RecomposeScopeImplKt.a(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    call((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new MeasurementScreenRestart());
        }
    }

    private static final MeasurementItem measurementValue(MutableState<MeasurementItem> state) {
        return state.getValue_2();
    }

    private static final void setMeasurementValue(MutableState<MeasurementItem> state, MeasurementItem item) {
        state.setValue(item);
    }

    /**
     * Bold 16 sp text with 2 dp bottom padding, used as a leading label for room parameters.
     */
    public static final void LeadingTextForRoomParameters(String text, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer = parentComposer.s(1298630987);
        // When the caller did not report the text's state, it is compared with the remembered one
        // to decide whether to skip.
        if ((changed & 0xe) == 0) {
            dirty = (composer.R(text) ? 4 : 2) | changed;
        }
        if ((dirty & 0xb) == 2 && composer.w()) {
            composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(1298630987, dirty, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.LeadingTextForRoomParameters (EstimateEditScreen.kt:1255)");
            }
            Modifier textModifier = PaddingKt.m(Modifier.a_5, 0.0F, 0.0F, 0.0F, Dp.k(2), 7, null);
            long textColor = Color.b.d();
            FontWeight fontWeight = FontWeight.b.d();
            TextKt.b(text, textModifier, textColor, TextUnitKt.e(16), null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirty & 0xe | 0x30db0, 0, 131024);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope updateScope = composer.A();
        if (updateScope != null) {
            final class LeadingTextRestart extends Lambda implements Function2 {
                LeadingTextRestart() {
                    super(2);
                }

                public final void call(Composer restartComposer, int restartChanged) {
                    EstimateEditScreenKt.LeadingTextForRoomParameters(text, restartComposer,
                            RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    call((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new LeadingTextRestart());
        }
    }

    /**
     * Scaffold for the edit screen: optional top bar, optional bottom add-from-price button, and
     * the body.
     */
    public static final void MeasurementEditScreen(MeasurementItem measurement,
            List<? extends EstimateEntity> estimates, Function0<Unit> onBack, NumberFormat currencyFormat,
            Function2<? super MeasurementItem, ? super Boolean, Unit> onClickOpenDrawing,
            Function1<? super MeasurementItem, Unit> onClickAddPhoto,
            Function1<? super MeasurementItem, Unit> onClickAddFromPrice,
            Function2<? super MeasurementItem, ? super Boolean, Unit> onClickSave,
            Function1<? super EstimateEntity, Unit> onClickEstimateSave,
            Function1<? super EstimateEntity, Unit> onLongClickEstimate,
            Function2<? super MeasurementItem, ? super List<? extends EstimateEntity>, Unit> onClickTopBarAction,
            boolean bottomAddFromPriceShow, boolean topAppBarShow, boolean editSimpleSizeBlockShow,
            boolean editAreaAndPerimeterBlockShow, boolean drawingPreviewBlockShow,
            boolean editAreaAndPerimeterBlockShowIfShapesIsEmpty, Composer parentComposer, int changed, int changed1,
            int defaults) {
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        Intrinsics.checkNotNullParameter(estimates, "estimates");
        Composer composer = parentComposer.s(-1644594526);
        // Each callback left out by the defaults mask is replaced with a no-op, and each flag left
        // out defaults to true.
        Function0 resolvedBack = (defaults & 4) != 0 ? EmptyBackAction.INSTANCE : onBack;
        NumberFormat currencyInstance;
        int dirty;
        if ((defaults & 8) != 0) {
            currencyInstance = NumberFormat.getCurrencyInstance();
            Intrinsics.checkNotNullExpressionValue(currencyInstance, "getCurrencyInstance(...)");
            dirty = changed & ~0x1c00;
        } else {
            currencyInstance = currencyFormat;
            dirty = changed;
        }
        Function2 resolvedOpenDrawing = (defaults & 0x10) != 0 ? EmptyOpenDrawing.INSTANCE : onClickOpenDrawing;
        Function1 resolvedAddPhoto = (defaults & 0x20) != 0 ? EmptyAddPhoto.INSTANCE : onClickAddPhoto;
        Function1 resolvedAddFromPrice = (defaults & 0x40) != 0 ? EmptyAddFromPrice.INSTANCE : onClickAddFromPrice;
        Function2 resolvedSave = (defaults & 0x80) != 0 ? EmptySave.INSTANCE : onClickSave;
        Function1 resolvedEstimateSave = (defaults & 0x100) != 0 ? EmptyEstimateSave.INSTANCE : onClickEstimateSave;
        Function1 resolvedEstimateLongClick = (defaults & 0x200) != 0 ? EmptyEstimateLongClick.INSTANCE
                : onLongClickEstimate;
        Function2 resolvedTopBarAction = (defaults & 0x400) != 0 ? EmptyTopBarAction.INSTANCE : onClickTopBarAction;
        boolean bottomShow = (defaults & 0x800) != 0 ? true : bottomAddFromPriceShow;
        boolean topBarShow = (defaults & 0x1000) != 0 ? true : topAppBarShow;
        boolean simpleSizeShow = (defaults & 0x2000) != 0 ? true : editSimpleSizeBlockShow;
        boolean areaShow = (defaults & 0x4000) != 0 ? true : editAreaAndPerimeterBlockShow;
        boolean drawingShow = (0x8000 & defaults) != 0 ? true : drawingPreviewBlockShow;
        boolean areaShowIfShapesEmpty = (0x10000 & defaults) != 0 ? true
                : editAreaAndPerimeterBlockShowIfShapesIsEmpty;
        if (ComposerKt.J()) {
            ComposerKt.S(-1644594526, dirty, changed1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen (EstimateEditScreen.kt:393)");
        }
        int fabPosition = FabPosition.a.a();
        NumberFormat screenFormat = currencyInstance;
        final class EditTopBar extends Lambda implements Function2 {
            EditTopBar() {
                super(2);
            }

            public final void call(Composer barComposer, int barChanged) {
                if ((barChanged & 0xb) == 2 && barComposer.w()) {
                    barComposer.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(431010343, barChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen.<anonymous> (EstimateEditScreen.kt:398)");
                    }
                    // The top bar passes the measurement and its estimates to the top bar action.
                    if (topBarShow) {
                        ComponentsKt.TopBar(ComponentStyle.SmallWithBackButton, "", null,
                                (Function3) ComposableLambdaKt.e(-1095481750, true,
                                        new TopBarActions(resolvedTopBarAction, measurement, estimates), barComposer,
                                        54),
                                false, false, null, null, resolvedBack, 0.0F, barComposer, 27702, 740);
                    }
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object barComposer, Object barChanged) {
                call((Composer) barComposer, ((Number) barChanged).intValue());
                return Unit.INSTANCE;
            }
        }
        final class EditFloatingButton extends Lambda implements Function2 {
            EditFloatingButton() {
                super(2);
            }

            public final void call(Composer buttonComposer, int buttonChanged) {
                if ((buttonChanged & 0xb) == 2 && buttonComposer.w()) {
                    buttonComposer.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(-1853438614, buttonChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen.<anonymous> (EstimateEditScreen.kt:419)");
                    }
                    if (bottomShow) {
                        Modifier buttonColumnModifier = SizeKt.h(Modifier.a_5, 0.0F, 1, null);
                        Alignment.Horizontal centerHorizontally = Alignment.a.g();
                        Function1 addFromPrice = resolvedAddFromPrice;
                        MeasurementItem item = measurement;
                        MeasurePolicy buttonColumnPolicy = ColumnKt.a(Arrangement.a.g(), centerHorizontally,
                                buttonComposer, 48);
                        int buttonKeyHash = ComposablesKt.a(buttonComposer, 0);
                        CompositionLocalMap buttonLocalMap = buttonComposer.E();
                        Modifier buttonMaterialized = ComposedModifierKt.e(buttonComposer, buttonColumnModifier);
                        ComposeUiNode.Companion buttonNode = ComposeUiNode.k;
                        Function0<ComposeUiNode> buttonFactory = buttonNode.a();
                        if (!(buttonComposer.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        buttonComposer.v();
                        if (buttonComposer.n()) {
                            buttonComposer.H(buttonFactory);
                        } else {
                            buttonComposer.G();
                        }
                        Composer buttonUpdater = Updater.a(buttonComposer);
                        Updater.b(buttonUpdater, buttonColumnPolicy, buttonNode.c());
                        Updater.b(buttonUpdater, buttonLocalMap, buttonNode.e());
                        Function2 buttonSetHash = buttonNode.b();
                        if (buttonUpdater.n() || !Intrinsics.areEqual(buttonUpdater.g(), buttonKeyHash)) {
                            buttonUpdater.J(buttonKeyHash);
                            buttonUpdater.f(buttonKeyHash, buttonSetHash);
                        }
                        Updater.b(buttonUpdater, buttonMaterialized, buttonNode.d());
                        ColumnScopeInstance buttonColumnScope = ColumnScopeInstance.a;
                        String buttonText = StringResources_androidKt.b(StringRes.addFromPrice, buttonComposer, 0)
                                .toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(buttonText, "toUpperCase(...)");
                        ComponentsKt.CompactActionButton(buttonText, a2_2.a(Icons.c_2.a),
                                new AddFromPriceClick(addFromPrice, item), 0.0F, buttonComposer, 0, 8);
                        buttonComposer.P();
                    }
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object buttonComposer, Object buttonChanged) {
                call((Composer) buttonComposer, ((Number) buttonChanged).intValue());
                return Unit.INSTANCE;
            }
        }
        final class EditContent extends Lambda implements Function3 {
            EditContent() {
                super(3);
            }

            public final void call(PaddingValues it, Composer contentComposer, int contentChanged) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The content slot skips only when nothing changed and the composer allows
                // skipping.
                if ((contentChanged & 0x51) == 16 && contentComposer.w()) {
                    contentComposer.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(-123059232, contentChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen.<anonymous> (EstimateEditScreen.kt:442)");
                    }
                    // The in-body price button is shown only when the bottom one is hidden, so the
                    // button appears in exactly one place; photo, angles and total stay hidden
                    // here.
                    EstimateEditScreenKt.BuildBody(measurement, estimates, screenFormat, resolvedOpenDrawing,
                            resolvedAddPhoto, resolvedAddFromPrice, resolvedSave, false, false, false,
                            resolvedEstimateSave, resolvedEstimateLongClick, !bottomShow, false, simpleSizeShow,
                            areaShow, drawingShow, areaShowIfShapesEmpty, contentComposer,
                            MeasurementItem.$stable | 0x240, 0, 9088);
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object it, Object contentComposer, Object contentChanged) {
                call((PaddingValues) it, (Composer) contentComposer, ((Number) contentChanged).intValue());
                return Unit.INSTANCE;
            }
        }
        ScaffoldKt.b(null, null, (Function2) ComposableLambdaKt.e(431010343, true, new EditTopBar(), composer, 54),
                null, null,
                (Function2) ComposableLambdaKt.e(-1853438614, true, new EditFloatingButton(), composer, 54),
                fabPosition, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                (Function3) ComposableLambdaKt.e(-123059232, true, new EditContent(), composer, 54), composer, 196992,
                12582912, 130971);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        ScopeUpdateScope updateScope = composer.A();
        if (updateScope != null) {
            final class EditScreenRestart extends Lambda implements Function2 {
                EditScreenRestart() {
                    super(2);
                }

                public final void call(Composer restartComposer, int restartChanged) {
                    EstimateEditScreenKt.MeasurementEditScreen(measurement, estimates, resolvedBack, screenFormat,
                            resolvedOpenDrawing, resolvedAddPhoto, resolvedAddFromPrice, resolvedSave,
                            resolvedEstimateSave, resolvedEstimateLongClick, resolvedTopBarAction, bottomShow,
                            topBarShow, simpleSizeShow, areaShow, drawingShow, areaShowIfShapesEmpty, restartComposer,
                            RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    call((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new EditScreenRestart());
        }
    }

    public static final TextFieldValue readWidth(MutableState state) {
        return widthValue(state);
    }

    public static final void writeWidth(MutableState state, TextFieldValue value) {
        setWidthValue(state, value);
    }

    public static final TextFieldValue readArea(MutableState state) {
        return areaValue(state);
    }

    public static final void writeArea(MutableState state, TextFieldValue value) {
        setAreaValue(state, value);
    }
}
