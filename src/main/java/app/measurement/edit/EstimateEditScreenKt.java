/*
 * Builds the Compose screen for editing one measurement and its estimates, and registers that
 * screen as a navigation destination. buildMeasurementEditScreen reads the route arguments and
 * passes them to BuildMeasurementScreen. That function finds the measurement in the view model's
 * list and turns each user action into a view-model call, an activity start or a navigation step.
 * It then hands everything to MeasurementEditScreen, a Scaffold whose content is BuildBody: size,
 * area and perimeter fields, a drawing preview card, name and comment fields, and one
 * BuildEstimateRow per estimate. Field text lives in remembered MutableState objects keyed by the
 * measurement's values, and edits go back through the onClickSave callbacks. The show flags pass
 * down this chain unchanged and decide which blocks appear.
 */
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
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextOverflow;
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

import androidx.compose.material.ButtonKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.icons.rounded.EditKt;
import androidx.compose.material.icons.rounded.PlaylistAddKt;

import androidx.navigation.NavHostController;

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
import app.ui.components.BackButtonStyle;
import app.ui.components.ComponentsKt;
import app.utils.ContextUtilsKt;
import app.util.NumberStrings;
import theme.ColorApp;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import compose.BorderJava;
import compose.ClickableJava;
import compose.ColorJava;
import compose.DpJava;
import compose.FontJava;
import compose.HapticFeedbackJava;
import compose.ImeActionJava;
import compose.KeyboardCapitalizationJava;
import compose.KeyboardOptionsJava;
import compose.KeyboardTypeJava;
import compose.PaddingJava;
import compose.SizeJava;
import compose.TextAlignJava;
import compose.TextFieldValueJava;
import compose.TextOverflowJava;
import compose.TextStyleJava;
import compose.PainterJava;
import compose.UpdaterJava;

/**
 * Holds top-level composables as static methods. Each composable takes a Composer plus changed and
 * defaults bit masks, opens a restart group, and at the end registers a restart lambda that calls
 * it again with the values it has resolved. The small read and write pairs make the private
 * MutableState getters and setters reachable from the local lambda classes declared inside the
 * composables.
 */
public final class EstimateEditScreenKt {
    /**
     * Public bridge to perimeterValue. PerimeterField reads the perimeter text through it each
     * time that field composes, so it always sees the latest TextFieldValue held in
     * perimeterState.
     */
    public static final TextFieldValue readPerimeter(MutableState state) {
        return perimeterValue(state);
    }

    /**
     * Public bridge to setPerimeterValue. Because the target is snapshot state, writing a
     * different value invalidates every composition that read it, and the perimeter field then
     * redraws with the new text and selection.
     */
    public static final void writePerimeter(MutableState state, TextFieldValue value) {
        setPerimeterValue(state, value);
    }

    /**
     * Public bridge to commentValue. The result can be null because the comment state is seeded
     * straight from getComment; CommentField turns null into an empty string before showing it.
     */
    public static final String readComment(MutableState state) {
        return commentValue(state);
    }

    /**
     * Public bridge to setCommentValue. It accepts whatever string, including null, the caller
     * supplies and stores it without any change.
     */
    public static final void writeComment(MutableState state, String value) {
        setCommentValue(state, value);
    }

    /**
     * Public bridge to nameValue. The name state is seeded with an empty string when the
     * measurement has no name, so NameField starts from non-null text.
     */
    public static final String readName(MutableState state) {
        return nameValue(state);
    }

    /**
     * Public bridge to setNameValue, storing the new name text in the remembered name state.
     */
    public static final void writeName(MutableState state, String value) {
        setNameValue(state, value);
    }

    /**
     * Public bridge to lengthValue, read by LengthField to get the text and cursor position of the
     * length input.
     */
    public static final TextFieldValue readLength(MutableState state) {
        return lengthValue(state);
    }

    /**
     * Public bridge to setLengthValue, replacing the whole TextFieldValue, both text and
     * selection, of the length input.
     */
    public static final void writeLength(MutableState state, TextFieldValue value) {
        setLengthValue(state, value);
    }

    /**
     * Public bridge that lets RowCardContent and the restart lambda call the private
     * BuildEstimateRowInternal. Every argument, including the changed and defaults masks, passes
     * through unchanged, so the same defaults rules apply as on a direct call.
     */
    public static final void accessBuildEstimateRowInternal(EstimateEntity estimate, NumberFormat currencyFormat,
            NumberFormat countFormat, Modifier modifier, boolean countReadOnly, Function1 onClickSave, Composer composer,
            int changed, int defaults) {
        BuildEstimateRowInternal(estimate, currencyFormat, countFormat, modifier, countReadOnly, onClickSave, composer,
                changed, defaults);
    }

    /**
     * Public bridge to countValue. CountChangeHandler uses it to fall back to the previous count
     * text when a new entry does not parse as a number.
     */
    public static final TextFieldValue readCount(MutableState state) {
        return countValue(state);
    }

    /**
     * Public bridge to setCountValue. CountChangeHandler writes the accepted text here after it
     * has updated the estimate's count.
     */
    public static final void writeCount(MutableState state, TextFieldValue value) {
        setCountValue(state, value);
    }

    /**
     * Registers the measurement edit destination on the NavGraphBuilder. defaultMeasurementId and
     * the five show flags become the default values of the declared navigation arguments, so a
     * navigation that leaves an argument out gets the value given here. The null checks throw at
     * registration time, before any screen is built, when a required object is missing.
     */
    public static final void buildMeasurementEditScreen(NavGraphBuilder navGraphBuilder, MainViewModel viewModel,
            CoroutineScope scope, ScaffoldState scaffoldState, NavHostController navController, String defaultMeasurementId,
            boolean topAppBarShow, boolean editSimpleSizeBlockShow, boolean editAreaAndPerimeterBlockShow,
            boolean drawingPreviewBlockShow, boolean editAreaAndPerimeterBlockShowIfShapesIsEmpty) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(defaultMeasurementId, "defaultMeasurementId");
        // Declares measurementId as a string argument. Its default is the defaultMeasurementId
        // captured from the enclosing call, so an empty default gives a blank id, and the screen
        // then skips the lookup.
        final class MeasurementIdArgument extends Lambda implements Function1 {
            MeasurementIdArgument() {
                super(1);
            }

            public final void call(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.setType(NavType.StringType);
                $this$navArgument.setDefaultValue(defaultMeasurementId);
            }

            @Override
            public Object invoke(Object argument) {
                call((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        // Declares topAppBarShow as a boolean argument. The captured flag is boxed because
        // setDefaultValue takes an Object.
        final class TopAppBarShowArgument extends Lambda implements Function1 {
            TopAppBarShowArgument() {
                super(1);
            }

            public final void call(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.setType(NavType.BoolType);
                $this$navArgument.setDefaultValue(Boxing.boxBoolean(topAppBarShow));
            }

            @Override
            public Object invoke(Object argument) {
                call((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        // Declares editSimpleSizeBlockShow as a boolean argument, defaulting to the captured flag.
        final class EditSimpleSizeBlockShowArgument extends Lambda implements Function1 {
            EditSimpleSizeBlockShowArgument() {
                super(1);
            }

            public final void call(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.setType(NavType.BoolType);
                $this$navArgument.setDefaultValue(Boxing.boxBoolean(editSimpleSizeBlockShow));
            }

            @Override
            public Object invoke(Object argument) {
                call((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        // Declares editAreaAndPerimeterBlockShow as a boolean argument, defaulting to the captured
        // flag.
        final class EditAreaAndPerimeterBlockShowArgument extends Lambda implements Function1 {
            EditAreaAndPerimeterBlockShowArgument() {
                super(1);
            }

            public final void call(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.setType(NavType.BoolType);
                $this$navArgument.setDefaultValue(Boxing.boxBoolean(editAreaAndPerimeterBlockShow));
            }

            @Override
            public Object invoke(Object argument) {
                call((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        // Declares drawingPreviewBlockShow as a boolean argument, defaulting to the captured flag.
        final class DrawingPreviewBlockShowArgument extends Lambda implements Function1 {
            DrawingPreviewBlockShowArgument() {
                super(1);
            }

            public final void call(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.setType(NavType.BoolType);
                $this$navArgument.setDefaultValue(Boxing.boxBoolean(drawingPreviewBlockShow));
            }

            @Override
            public Object invoke(Object argument) {
                call((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        // Declares editAreaAndPerimeterBlockShowIfShapesIsEmpty as a boolean argument. This name
        // has no placeholder in the route pattern below, so the route text cannot set it and its
        // value comes from this default.
        final class ShapesEmptyBlockShowArgument extends Lambda implements Function1 {
            ShapesEmptyBlockShowArgument() {
                super(1);
            }

            public final void call(NavArgumentBuilder $this$navArgument) {
                Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
                $this$navArgument.setType(NavType.BoolType);
                $this$navArgument.setDefaultValue(Boxing.boxBoolean(editAreaAndPerimeterBlockShowIfShapesIsEmpty));
            }

            @Override
            public Object invoke(Object argument) {
                call((NavArgumentBuilder) argument);
                return Unit.INSTANCE;
            }
        }
        // Destination content. On each composition it reads the six arguments from the back stack
        // entry's bundle and composes BuildMeasurementScreen with them, using the viewModel and
        // navController captured from buildMeasurementEditScreen.
        final class MeasurementEditDestination extends Lambda implements Function4 {
            MeasurementEditDestination() {
                super(4);
            }

            public final void call(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer,
                    int changed) {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1737901427, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.buildMeasurementEditScreen.<anonymous> (EstimateEditScreen.kt:171)");
                }
                // A missing bundle and a missing measurementId key both fall back to an empty
                // string. BuildMeasurementScreen then skips the measurement lookup and selects
                // "-1" when the lifecycle starts.
                BaseBundle bundle = it.getArguments();
                String measurementId;
                if (bundle == null || (measurementId = bundle.getString("measurementId")) == null) {
                    measurementId = "";
                }
                BaseBundle topBarBundle = it.getArguments();
                // Each flag is read as a boolean; with no bundle at all every block defaults to
                // shown.
                boolean topBarShow = topBarBundle != null ? topBarBundle.getBoolean("topAppBarShow") : true;
                // Bundle.getBoolean returns false for an absent key. So once a bundle exists, a
                // flag missing from it hides its block, and the true fallback applies only when
                // there is no bundle at all.
                BaseBundle simpleSizeBundle = it.getArguments();
                boolean simpleSizeShow = simpleSizeBundle != null ? simpleSizeBundle.getBoolean("editSimpleSizeBlockShow")
                        : true;
                BaseBundle areaBundle = it.getArguments();
                boolean areaShow = areaBundle != null ? areaBundle.getBoolean("editAreaAndPerimeterBlockShow") : true;
                BaseBundle drawingBundle = it.getArguments();
                boolean drawingShow = drawingBundle != null ? drawingBundle.getBoolean("drawingPreviewBlockShow")
                        : true;
                BaseBundle shapesEmptyBundle = it.getArguments();
                boolean areaShowIfShapesEmpty = shapesEmptyBundle != null
                        ? shapesEmptyBundle.getBoolean("editAreaAndPerimeterBlockShowIfShapesIsEmpty") : true;
                // Passes defaults 0, so BuildMeasurementScreen uses every flag exactly as read
                // here and applies none of its own fallbacks.
                EstimateEditScreenKt.BuildMeasurementScreen(measurementId, viewModel, navController, topBarShow,
                        simpleSizeShow, areaShow, drawingShow, areaShowIfShapesEmpty, composer, 576, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                call((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer,
                        ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The route pattern carries measurementId as a path segment and four flags as query
        // parameters. The deep-link list is empty, and the four nulls leave the enter, exit and
        // pop transitions at the library defaults. The content lambda is wrapped as a composable
        // lambda instance so it can take part in composition.
        NavGraphBuilderKt.composable(navGraphBuilder, "measurement_edit_screen/{measurementId}?topAppBarShow={topAppBarShow}&editSimpleSizeBlockShow={editSimpleSizeBlockShow}&editAreaAndPerimeterBlockShow={editAreaAndPerimeterBlockShow}&drawingPreviewBlockShow={drawingPreviewBlockShow}", CollectionsKt.mutableListOf(new NamedNavArgument[]{
                        NamedNavArgumentKt.navArgument("measurementId", new MeasurementIdArgument()),
                        NamedNavArgumentKt.navArgument("topAppBarShow", new TopAppBarShowArgument()),
                        NamedNavArgumentKt.navArgument("editSimpleSizeBlockShow", new EditSimpleSizeBlockShowArgument()),
                        NamedNavArgumentKt.navArgument("editAreaAndPerimeterBlockShow",
                                new EditAreaAndPerimeterBlockShowArgument()),
                        NamedNavArgumentKt.navArgument("drawingPreviewBlockShow", new DrawingPreviewBlockShowArgument()),
                        NamedNavArgumentKt.navArgument("editAreaAndPerimeterBlockShowIfShapesIsEmpty",
                                new ShapesEmptyBlockShowArgument())}), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1737901427, true, new MeasurementEditDestination()));
    }

    /**
     * Default-argument entry point. Each set bit in defaults replaces one parameter with its
     * fallback before delegating; marker is not read. Example: defaults 0x30 gives an empty
     * defaultMeasurementId and topAppBarShow true, while the other four flags keep the values
     * passed in.
     */
    public static void buildMeasurementEditScreen$default(NavGraphBuilder navGraphBuilder, MainViewModel viewModel,
            CoroutineScope scope, ScaffoldState scaffoldState, NavHostController navController, String defaultMeasurementId,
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
     * Derives perimeter and area from the two sides of a rectangle and writes both into the
     * measurement, using integer arithmetic only. Example: length 450 and width 330 give perimeter
     * 900 + 660 = 1560 and area 148500 / 100 = 1485. The division truncates, so sides 45 and 33
     * give area 1485 / 100 = 14, not 14.85.
     */
    public static final void applySimpleSize(int length, int width, MeasurementItem measurement) {
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        measurement.setPerimeter(length * 2 + width * 2);
        measurement.setArea(length * width / 100);
    }

    /**
     * Draws the scrolling body for one measurement. Each field's text is held in a remembered
     * MutableState that is rebuilt only when the measurement value it was made from changes, so
     * typing changes the state but an outside change to the measurement resets the field. Blocks
     * appear according to the flags and to whether the measurement has shapes. Each editable field
     * passes its edits to a handler class together with onClickSave, and each estimate row gets
     * remembered wrappers around the two estimate callbacks.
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
        // Everything up to endRestartGroup lies inside one restart group. Every nested
        // startReplaceGroup/endReplaceGroup and startReusableNode/endNode pair below must stay
        // balanced on every branch, or the composer's slot table goes out of step.
        Composer composer = parentComposer.startRestartGroup(1380772210);
        NumberFormat currencyInstance;
        int dirty;
        // Bit 4 of defaults means the caller supplied no currency format. A currency instance for
        // the default locale is built here instead, and some bits are cleared from the changed
        // mask so this new object is not treated as an unchanged argument.
        if ((defaults & 4) != 0) {
            currencyInstance = NumberFormat.getCurrencyInstance();
            Intrinsics.checkNotNullExpressionValue(currencyInstance, "getCurrencyInstance(...)");
            dirty = changed & ~0x380;
        } else {
            currencyInstance = currencyFormat;
            dirty = changed;
        }
        // The other defaults bits select fallbacks: add photo, angles, total and both
        // add-from-price options become hidden or off, while the four block flags become shown.
        // The resolved add-photo value goes into a new local because the card lambda below
        // captures it.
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
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1380772210, dirty, changed1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody (EstimateEditScreen.kt:482)");
        }
        // The scroll state is remembered, so the scroll position survives recomposition. The
        // haptic feedback object comes from the composition local and is used by the drawing
        // card's long press.
        ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
        HapticFeedback hapticFeedback = composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
        String name = measurement.getName();
        composer.startReplaceGroup(-1503186714);
        boolean nameChanged = composer.changed(name);
        Object rememberedName = composer.rememberedValue();
        String emptyText = "";
        // The name state is rebuilt on first composition or when the composer sees a different
        // name. A null name is stored as an empty string, so the field starts with non-null text.
        if (nameChanged || rememberedName == Composer.Companion.getEmpty()) {
            String currentName = measurement.getName();
            MutableState newNameState = SnapshotStateKt.mutableStateOf(currentName == null ? "" : currentName, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(newNameState);
            rememberedName = newNameState;
        }
        MutableState nameState = (MutableState) rememberedName;
        composer.endReplaceGroup();
        // Keyed on simpleLength: the text state is replaced only when the composer sees a
        // different length or has nothing stored yet. Between those moments, only the handler's
        // writes to lengthState change what the field shows.
        int simpleLength = measurement.getSimpleLength();
        composer.startReplaceGroup(-1503180860);
        boolean lengthChanged = composer.changed(simpleLength);
        Object rememberedLength = composer.rememberedValue();
        if (lengthChanged || rememberedLength == Composer.Companion.getEmpty()) {
            TextFieldValue lengthText;
            // A length of zero or less shows an empty field instead of "0". For a positive value,
            // the collapsed selection is placed at the length of the plain string; for example,
            // 350 gives the text "350" with the cursor after the third character.
            lengthText = TextFieldValueJava.create(measurement.getSimpleLength() > 0 ? NumberStrings.toPlainString(measurement.getSimpleLength()) : "", TextRangeKt.TextRange(NumberStrings.toPlainString(measurement.getSimpleLength()).length()), null, 4);
            rememberedLength = SnapshotStateKt.mutableStateOf(lengthText, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedLength);
        }
        MutableState lengthState = (MutableState) rememberedLength;
        composer.endReplaceGroup();
        // Width uses the same pattern as length: keyed on simpleWidth, empty text for zero or
        // less, and the selection placed at the length of the plain string.
        int simpleWidth = measurement.getSimpleWidth();
        composer.startReplaceGroup(-1503168768);
        boolean widthChanged = composer.changed(simpleWidth);
        Object rememberedWidth = composer.rememberedValue();
        if (widthChanged || rememberedWidth == Composer.Companion.getEmpty()) {
            TextFieldValue widthText;
            widthText = TextFieldValueJava.create(measurement.getSimpleWidth() > 0 ? NumberStrings.toPlainString(measurement.getSimpleWidth()) : "", TextRangeKt.TextRange(NumberStrings.toPlainString(measurement.getSimpleWidth()).length()), null, 4);
            MutableState newWidthState = SnapshotStateKt.mutableStateOf(widthText, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(newWidthState);
            rememberedWidth = newWidthState;
        }
        MutableState widthState = (MutableState) rememberedWidth;
        composer.endReplaceGroup();
        // The area state is keyed on the stored area, but the field shows the value from
        // areaToCentimeter. A stored area of zero or less leaves the field empty.
        int area = measurement.getArea();
        composer.startReplaceGroup(-1503156854);
        boolean areaChanged = composer.changed(area);
        Object rememberedArea = composer.rememberedValue();
        if (areaChanged || rememberedArea == Composer.Companion.getEmpty()) {
            TextFieldValue areaText;
            areaText = TextFieldValueJava.create(measurement.getArea() > 0
                            ? NumberStrings.toPlainString(MeasurementItemKt.areaToCentimeter(measurement)) : "", TextRangeKt.TextRange(NumberStrings.toPlainString(MeasurementItemKt.areaToCentimeter(measurement)).length()), null, 4);
            MutableState newAreaState = SnapshotStateKt.mutableStateOf(areaText, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(newAreaState);
            rememberedArea = newAreaState;
        }
        MutableState areaState = (MutableState) rememberedArea;
        composer.endReplaceGroup();
        // The perimeter state is keyed on the stored perimeter, takes its text from
        // perimeterToCentimeter, and shows empty text when the stored perimeter is zero or less.
        int perimeter = measurement.getPerimeter();
        composer.startReplaceGroup(-1503142370);
        boolean perimeterChanged = composer.changed(perimeter);
        Object rememberedPerimeter = composer.rememberedValue();
        if (perimeterChanged || rememberedPerimeter == Composer.Companion.getEmpty()) {
            TextFieldValue perimeterText;
            perimeterText = TextFieldValueJava.create(measurement.getPerimeter() > 0
                            ? NumberStrings.toPlainString(MeasurementItemKt.perimeterToCentimeter(measurement))
                            : emptyText, TextRangeKt.TextRange(
                            NumberStrings.toPlainString(MeasurementItemKt.perimeterToCentimeter(measurement)).length()), null, 4);
            MutableState newPerimeterState = SnapshotStateKt.mutableStateOf(perimeterText, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(newPerimeterState);
            rememberedPerimeter = newPerimeterState;
        }
        MutableState perimeterState = (MutableState) rememberedPerimeter;
        composer.endReplaceGroup();
        // The comment state is seeded straight from getComment with no null substitution, unlike
        // the name state. That is why readers must handle null.
        String comment = measurement.getComment();
        composer.startReplaceGroup(-1503130842);
        boolean commentChanged = composer.changed(comment);
        Object rememberedComment = composer.rememberedValue();
        if (commentChanged || rememberedComment == Composer.Companion.getEmpty()) {
            MutableState newCommentState = SnapshotStateKt.mutableStateOf(measurement.getComment(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(newCommentState);
            rememberedComment = newCommentState;
        }
        MutableState commentState = (MutableState) rememberedComment;
        composer.endReplaceGroup();
        // The outer column fills the screen: a fixed measurement summary on top, then a second
        // column that takes the rest of the space and scrolls.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier columnModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
        // Node emission: the node is created on first insertion and reused afterwards. Then its
        // measure policy, composition locals, key hash and modifier are set. The key hash is
        // applied only on insertion or when it differs from the remembered one. Every Column and
        // Row below repeats this sequence and ends with a matching endNode.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = UpdaterJava.updater(composer);
        UpdaterJava.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
        UpdaterJava.set(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 columnSetHash = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetHash);
        }
        UpdaterJava.set(columnUpdater, columnMaterialized, uiNode.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The summary reads total, perimeter and area at composition time. A null name is shown as
        // the untitled-measurement string, inside its own replace group because stringResource is
        // a composable call.
        double total = measurement.getTotal();
        double perimeterCentimeters = MeasurementItemKt.perimeterToCentimeter(measurement);
        double areaCentimeters = MeasurementItemKt.areaToCentimeter(measurement);
        String summaryName = measurement.getName();
        composer.startReplaceGroup(1170003191);
        String summaryTitle = summaryName == null
                ? StringResources_androidKt.stringResource(StringRes.untitledMeasurement, composer, 0) : summaryName;
        composer.endReplaceGroup();
        CeilingsScreenKt.MeasurementSummary(currencyInstance, total, perimeterCentimeters, areaCentimeters,
                summaryTitle, 0L, composer, 8, 32);
        // The inner column scrolls vertically using the remembered scroll state; its children
        // stack from the top and align to the start.
        Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifierCompanion, 1.0f), scrollState, true, null, false);
        MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        int scrollKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
        Function0<ComposeUiNode> scrollFactory = uiNode.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(scrollFactory);
        } else {
            composer.useNode();
        }
        Composer scrollUpdater = UpdaterJava.updater(composer);
        UpdaterJava.set(scrollUpdater, scrollPolicy, uiNode.getSetMeasurePolicy());
        UpdaterJava.set(scrollUpdater, scrollLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 scrollSetHash = uiNode.getSetCompositeKeyHash();
        if (scrollUpdater.getInserting() || !Intrinsics.areEqual(scrollUpdater.rememberedValue(), scrollKeyHash)) {
            scrollUpdater.updateRememberedValue(scrollKeyHash);
            scrollUpdater.apply(scrollKeyHash, scrollSetHash);
        }
        UpdaterJava.set(scrollUpdater, scrollMaterialized, uiNode.getSetModifier());
        composer.startReplaceGroup(-1511135203);
        // Simple size block: it shows only when the flag is set and the measurement has no shapes.
        // So a measurement that has shapes shows no title or length and width inputs here, even
        // with the flag on.
        if (editSimpleSizeBlockShow) {
            composer.startReplaceGroup(-1511142022);
            Collection<MyLine> titleShapes = (Collection) measurement.getShapes();
            if (titleShapes == null || titleShapes.isEmpty()) {
                ComponentsKt.Separator(0.0F, DpJava.dp(3), 0.0F, 0L, composer, 48, 13);
                ComponentsKt.SectionTitle(StringResources_androidKt.stringResource(StringRes.sizeTitle, composer, 0), DpJava.dp(16), 0.0F,
                        0.0F, 0.0F, composer, 48, 28);
            }
            composer.endReplaceGroup();
            // The row with the two inputs is emitted under the same no-shapes condition as the
            // title, in its own node after the title's replace group has closed.
            Collection<MyLine> rowShapes = (Collection) measurement.getShapes();
            if (rowShapes == null || rowShapes.isEmpty()) {
                Modifier rowModifier = PaddingJava.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, DpJava.dp(0), 0.0f, DpJava.dp(6));
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignment.getCenterVertically(), composer, 54);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = UpdaterJava.updater(composer);
                UpdaterJava.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
                UpdaterJava.set(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 rowSetHash = uiNode.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, rowSetHash);
                }
                UpdaterJava.set(rowUpdater, rowMaterialized, uiNode.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Length input. readOnly and enabled are worked out again from the shapes each
                // time the field composes, so a measurement that gains shapes while the row is on
                // screen turns the field read-only and disabled. Each edit goes to
                // SimpleLengthInputHandler with the measurement, onClickSave and lengthState. The
                // keyboard is numeric with a Next action.
                final class LengthField extends Lambda implements Function2 {
                    LengthField() {
                        super(2);
                    }

                    public final void call(Composer fieldComposer, int fieldChanged) {
                        // When the composer reports no change and allows skipping, the field body
                        // is skipped and the previous output stays. Otherwise the field is rebuilt
                        // from the current state.
                        if ((fieldChanged & 0xb) == 2 && fieldComposer.getSkipping()) {
                            fieldComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-304395373, fieldChanged, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:584)");
                            }
                            TextFieldValue value = EstimateEditScreenKt.readLength(lengthState);
                            int imeAction = ImeActionJava.next();
                            int keyboardType = KeyboardTypeJava.number();
                            KeyboardOptions options = KeyboardOptionsJava.create(0, null, keyboardType, imeAction, null, null, null, 115);
                            Collection<MyLine> readOnlyShapes = (Collection) measurement.getShapes();
                            boolean readOnly = !(readOnlyShapes == null || readOnlyShapes.isEmpty());
                            Collection<MyLine> enabledShapes = (Collection) measurement.getShapes();
                            boolean enabled = enabledShapes == null || enabledShapes.isEmpty();
                            SimpleLengthInputHandler handler = new SimpleLengthInputHandler(measurement, onClickSave,
                                    lengthState);
                            EstimateEditComposables singletons = EstimateEditComposables.instance;
                            OutlinedTextFieldKt.OutlinedTextField(value, handler, null, enabled, readOnly, null, singletons.getLambda2(), null,
                                    singletons.getLambda3(), null, false, null, options, null, false, 0, 0, null,
                                    null, null, fieldComposer, 102236160, 0, 1044132);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object fieldComposer, Object fieldChanged) {
                        call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // Both ListItems in the row get weight 1 with fill, so the length and width fields
                // split the row width evenly.
                ListItemKt.ListItem(rowScope.weight(modifierCompanion, 1.0F, true), null, null, false, null, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-304395373, true, new LengthField(), composer, 54), composer,
                        1572864, 62);
                // Width input mirrors LengthField. It differs only in reading widthState, using
                // SimpleWidthInputHandler and taking different composable lambdas from
                // EstimateEditComposables.
                final class WidthField extends Lambda implements Function2 {
                    WidthField() {
                        super(2);
                    }

                    public final void call(Composer fieldComposer, int fieldChanged) {
                        if ((fieldChanged & 0xb) == 2 && fieldComposer.getSkipping()) {
                            fieldComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(712205578, fieldChanged, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:660)");
                            }
                            TextFieldValue value = EstimateEditScreenKt.readWidth(widthState);
                            int imeAction = ImeActionJava.next();
                            int keyboardType = KeyboardTypeJava.number();
                            KeyboardOptions options = KeyboardOptionsJava.create(0, null, keyboardType, imeAction, null, null, null, 115);
                            Collection<MyLine> readOnlyShapes = (Collection) measurement.getShapes();
                            boolean readOnly = !(readOnlyShapes == null || readOnlyShapes.isEmpty());
                            Collection<MyLine> enabledShapes = (Collection) measurement.getShapes();
                            boolean enabled = enabledShapes == null || enabledShapes.isEmpty();
                            SimpleWidthInputHandler handler = new SimpleWidthInputHandler(measurement, onClickSave, widthState);
                            EstimateEditComposables singletons = EstimateEditComposables.instance;
                            OutlinedTextFieldKt.OutlinedTextField(value, handler, null, enabled, readOnly, null, singletons.getLambda4(), null,
                                    singletons.getLambda6(), null, false, null, options, null, false, 0, 0, null,
                                    null, null, fieldComposer, 102236160, 0, 1044132);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object fieldComposer, Object fieldChanged) {
                        call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }
                ListItemKt.ListItem(rowScope.weight(modifierCompanion, 1.0F, true), null, null, false, null, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(712205578, true, new WidthField(), composer, 54), composer,
                        1572864, 62);
                // Closes the row node. It sits inside the same no-shapes branch that opened the
                // node, so the opened and closed nodes match on both paths.
                composer.endNode();
            }
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1510859248);
        if (editAreaAndPerimeterBlockShow) {
            Collection<MyLine> shapes;
            boolean showAreaRow;
            // With the shapes-empty flag off, the area row shows whenever the block flag is on.
            // With it on, the row hides for a measurement that has at least one shape. Example:
            // flag on and three shapes gives showAreaRow false; flag on with null shapes gives
            // true.
            if (editAreaAndPerimeterBlockShowIfShapesIsEmpty && (shapes = (Collection) measurement.getShapes()) != null
                    && !shapes.isEmpty()) {
                showAreaRow = false;
            } else {
                showAreaRow = true;
            }
            if (showAreaRow) {
                // This row has 4 dp top padding and centres its children, matching the layout of
                // the length and width row.
                Modifier rowModifier = PaddingJava.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, DpJava.dp(4), 0.0f, 0.0f);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignment.getCenterVertically(), composer, 54);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = UpdaterJava.updater(composer);
                UpdaterJava.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
                UpdaterJava.set(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 rowSetHash = uiNode.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, rowSetHash);
                }
                UpdaterJava.set(rowUpdater, rowMaterialized, uiNode.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Area input. It reads areaState through readArea and passes each edit to
                // AreaInputHandler with the measurement and onClickSave. Unlike length and width,
                // it works out no enabled or read-only value from the shapes.
                final class AreaField extends Lambda implements Function2 {
                    AreaField() {
                        super(2);
                    }

                    public final void call(Composer fieldComposer, int fieldChanged) {
                        if ((fieldChanged & 0xb) == 2 && fieldComposer.getSkipping()) {
                            fieldComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(749264970, fieldChanged, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:754)");
                            }
                            TextFieldValue value = EstimateEditScreenKt.readArea(areaState);
                            int imeAction = ImeActionJava.next();
                            int keyboardType = KeyboardTypeJava.number();
                            KeyboardOptions options = KeyboardOptionsJava.create(0, null, keyboardType, imeAction, null, null, null, 115);
                            AreaInputHandler handler = new AreaInputHandler(measurement, onClickSave, areaState);
                            EstimateEditComposables singletons = EstimateEditComposables.instance;
                            OutlinedTextFieldKt.OutlinedTextField(value, handler, null, false, false, null, singletons.getLambda7(), null,
                                    singletons.getLambda8(), null, false, null, options, null, false, 0, 0, null, null,
                                    null, fieldComposer, 102236160, 0, 1044156);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object fieldComposer, Object fieldChanged) {
                        call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }
                ListItemKt.ListItem(rowScope.weight(modifierCompanion, 1.0F, true), null, null, false, null, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(749264970, true, new AreaField(), composer, 54), composer,
                        1572864, 62);
                // Perimeter input. It uses the same layout as the area field, reads perimeterState
                // and passes each edit to PerimeterInputHandler.
                final class PerimeterField extends Lambda implements Function2 {
                    PerimeterField() {
                        super(2);
                    }

                    public final void call(Composer fieldComposer, int fieldChanged) {
                        if ((fieldChanged & 0xb) == 2 && fieldComposer.getSkipping()) {
                            fieldComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1549764607, fieldChanged, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:825)");
                            }
                            TextFieldValue value = EstimateEditScreenKt.readPerimeter(perimeterState);
                            int imeAction = ImeActionJava.next();
                            int keyboardType = KeyboardTypeJava.number();
                            KeyboardOptions options = KeyboardOptionsJava.create(0, null, keyboardType, imeAction, null, null, null, 115);
                            PerimeterInputHandler handler = new PerimeterInputHandler(measurement, onClickSave,
                                    perimeterState);
                            EstimateEditComposables singletons = EstimateEditComposables.instance;
                            OutlinedTextFieldKt.OutlinedTextField(value, handler, null, false, false, null, singletons.getLambda9(), null,
                                    singletons.getLambda11(), null, false, null, options, null, false, 0, 0, null,
                                    null, null, fieldComposer, 102236160, 0, 1044156);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object fieldComposer, Object fieldChanged) {
                        call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }
                ListItemKt.ListItem(rowScope.weight(modifierCompanion, 1.0F, true), null, null, false, null, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1549764607, true, new PerimeterField(), composer, 54),
                        composer, 1572864, 62);
                composer.endNode();
            }
        }
        composer.endReplaceGroup();
        // A spacing of 8 is reused as the dp size of several separators and of the card side
        // paddings. Changing it moves all of them together.
        float spacing = 8;
        ComponentsKt.Separator(0.0F, DpJava.dp(spacing), 0.0F, 0L, composer, 48, 13);
        composer.startReplaceGroup(-1510615356);
        // Angles block. The number comes from MeasurementItemKt.angles and is shown as text with
        // readOnly true. The change callback is EmptyTextConsumer.INSTANCE, and no state is held
        // for this field.
        if (anglesShow) {
            final class AnglesField extends Lambda implements Function2 {
                AnglesField() {
                    super(2);
                }

                public final void call(Composer fieldComposer, int fieldChanged) {
                    if ((fieldChanged & 0xb) == 2 && fieldComposer.getSkipping()) {
                        fieldComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-623133675, fieldChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:899)");
                        }
                        Modifier fieldModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        String anglesText = String.valueOf(MeasurementItemKt.angles(measurement));
                        int imeAction = ImeActionJava.next();
                        int keyboardType = KeyboardTypeJava.text();
                        int capitalization = KeyboardCapitalizationJava.words();
                        KeyboardOptions options = KeyboardOptionsJava.create(capitalization, null, keyboardType, imeAction, null, null, null, 114);
                        OutlinedTextFieldKt.OutlinedTextField(anglesText, EmptyTextConsumer.INSTANCE, fieldModifier, false, true, null,
                                EstimateEditComposables.instance.getLambda14(), null, null, null,
                                false, null, options, null, false, 0, 0, null, null, null, fieldComposer, 1597872, 0,
                                1044392);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object fieldComposer, Object fieldChanged) {
                    call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The angles ListItem takes its fixed content from EstimateEditComposables, and a 10
            // dp separator follows it only when this block is shown.
            ListItemKt.ListItem(null, EstimateEditComposables.instance.getLambda13(), null, false, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-623133675, true, new AnglesField(), composer, 54), composer,
                    1572912, 61);
            ComponentsKt.Separator(0.0F, DpJava.dp(10), 0.0F, 0L, composer, 48, 13);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1510564526);
        // Drawing preview block. A 6 dp separator is added first only when the measurement has
        // shapes. Then a bordered, clickable card shows the saved image, an optional add-photo
        // button and, when needed, a button to create or open the drawing.
        if (drawingPreviewBlockShow) {
            composer.startReplaceGroup(-1510569496);
            Collection<MyLine> previewShapes = (Collection) measurement.getShapes();
            if (previewShapes != null && !previewShapes.isEmpty()) {
                ComponentsKt.Separator(0.0F, DpJava.dp(6), 0.0F, 0L, composer, 48, 13);
            }
            composer.endReplaceGroup();
            // the drawing preview is stored as <files dir>/<measurement id>.jpg
            File file = new File(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getFilesDir().getAbsolutePath()
                    + "/" + measurement.getId() + ".jpg");
            // bitmapRef is captured by the card content, which stores each bitmap it decodes into
            // it.
            Ref.ObjectRef<Bitmap> bitmapRef = new Ref.ObjectRef<>();
            float startPadding = DpJava.dp(spacing);
            float endPadding = DpJava.dp(spacing);
            float verticalPadding = 4;
            // A long press on the card only performs the long-press haptic; it calls none of the
            // screen's callbacks.
            final class DrawingLongClick extends Lambda implements Function0 {
                DrawingLongClick() {
                    super(0);
                }

                public final void call() {
                    HapticFeedbackJava.perform(hapticFeedback, HapticFeedbackJava.longPress());
                }

                @Override
                public Object invoke() {
                    call();
                    return Unit.INSTANCE;
                }
            }
            // A tap anywhere on the card calls onClickOpenDrawing with the measurement and a null
            // second argument. In BuildMeasurementScreen that null reaches OrderActivity.start as
            // the flag.
            final class DrawingClick extends Lambda implements Function0 {
                DrawingClick() {
                    super(0);
                }

                public final void call() {
                    onClickOpenDrawing.invoke(measurement, null);
                }

                @Override
                public Object invoke() {
                    call();
                    return Unit.INSTANCE;
                }
            }
            // Card modifier chain: 8 dp horizontal and 4 dp vertical padding, full width, at least
            // 72 dp tall with no upper bound (NaN), clipped to the theme's medium shape, then
            // combined click handling. Because the clip comes before the click handling, the press
            // indication stays inside the rounded shape.
            Modifier drawingModifier = ClickableJava.combinedClickable(ClipKt.clip(SizeJava.heightIn(SizeKt.fillMaxWidth(PaddingJava.padding(modifierCompanion,
                    startPadding, DpJava.dp(verticalPadding), endPadding, DpJava.dp(verticalPadding)), 1.0f), DpJava.dp(72), Float.NaN), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium()), true, null, null, null, new DrawingLongClick(), null, new DrawingClick());
            float elevation = DpJava.dp(0);
            // Card content: a centred column holding the optional image and then a row of buttons.
            // The captured outer values are copied into locals before the layout code reads them.
            final class DrawingCardContent extends Lambda implements Function2 {
                DrawingCardContent() {
                    super(2);
                }

                public final void call(Composer cardComposer, int cardChanged) {
                    if ((cardChanged & 0xb) == 2 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-301387563, cardChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:954)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier cardColumnModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                        Alignment.Companion cardAlignment = Alignment.Companion;
                        Alignment.Horizontal centerHorizontally = cardAlignment.getCenterHorizontally();
                        Arrangement cardArrangement = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical center = cardArrangement.getCenter();
                        File drawingFile = file;
                        MeasurementItem item = measurement;
                        Ref.ObjectRef<Bitmap> bitmap = bitmapRef;
                        boolean showAddPhoto = addPhotoVisible;
                        Function1<? super MeasurementItem, Unit> addPhoto = onClickAddPhoto;
                        Function2<? super MeasurementItem, ? super Boolean, Unit> openDrawing = onClickOpenDrawing;
                        MeasurePolicy cardColumnPolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, cardComposer, 54);
                        int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap cardLocalMap = cardComposer.getCurrentCompositionLocalMap();
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(cardComposer, cardColumnModifier);
                        ComposeUiNode.Companion cardNode = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> cardFactory = cardNode.getConstructor();
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(cardFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer cardUpdater = UpdaterJava.updater(cardComposer);
                        UpdaterJava.set(cardUpdater, cardColumnPolicy, cardNode.getSetMeasurePolicy());
                        UpdaterJava.set(cardUpdater, cardLocalMap, cardNode.getSetResolvedCompositionLocals());
                        Function2 cardSetHash = cardNode.getSetCompositeKeyHash();
                        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
                            cardUpdater.updateRememberedValue(cardKeyHash);
                            cardUpdater.apply(cardKeyHash, cardSetHash);
                        }
                        UpdaterJava.set(cardUpdater, cardMaterialized, cardNode.getSetModifier());
                        ColumnScopeInstance cardColumnScope = ColumnScopeInstance.INSTANCE;
                        cardComposer.startReplaceGroup(-1239103748);
                        // The image shows only when the file exists and the measurement has
                        // shapes. The file is decoded again each time this content composes, and
                        // decodeFile returns null for a file it cannot read; that result goes into
                        // bitmapRef and on to PainterJava.bitmap.
                        if (drawingFile.exists()) {
                            Collection<MyLine> imageShapes = (Collection) item.getShapes();
                            if (imageShapes != null && !imageShapes.isEmpty()) {
                                Painter painter = PainterJava.bitmap(
                                        bitmap.element = BitmapFactory.decodeFile(drawingFile.getAbsolutePath()));
                                // The movable group is keyed by the file's hash, so the Image's
                                // slot identity is tied to that file.
                                cardComposer.startMovableGroup(-1239089390, drawingFile.hashCode());
                                ImageKt.Image(painter, "Image", SizeJava.height(SizeKt.fillMaxWidth(companion, 1.0f), DpJava.dp(300)),
                                        null, null, 0.0F, null, cardComposer, 432, 120);
                                cardComposer.endMovableGroup();
                            }
                        }
                        cardComposer.endReplaceGroup();
                        Modifier buttonRowModifier = PaddingJava.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, DpJava.dp(0), 0.0f, DpJava.dp(4));
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(cardArrangement.getSpaceEvenly(), cardAlignment.getCenterVertically(), cardComposer,
                                54);
                        int buttonRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap buttonRowLocalMap = cardComposer.getCurrentCompositionLocalMap();
                        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(cardComposer, buttonRowModifier);
                        Function0<ComposeUiNode> buttonRowFactory = cardNode.getConstructor();
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(buttonRowFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer buttonRowUpdater = UpdaterJava.updater(cardComposer);
                        UpdaterJava.set(buttonRowUpdater, buttonRowPolicy, cardNode.getSetMeasurePolicy());
                        UpdaterJava.set(buttonRowUpdater, buttonRowLocalMap, cardNode.getSetResolvedCompositionLocals());
                        Function2 buttonRowSetHash = cardNode.getSetCompositeKeyHash();
                        if (buttonRowUpdater.getInserting() || !Intrinsics.areEqual(buttonRowUpdater.rememberedValue(), buttonRowKeyHash)) {
                            buttonRowUpdater.updateRememberedValue(buttonRowKeyHash);
                            buttonRowUpdater.apply(buttonRowKeyHash, buttonRowSetHash);
                        }
                        UpdaterJava.set(buttonRowUpdater, buttonRowMaterialized, cardNode.getSetModifier());
                        RowScopeInstance buttonRowScope = RowScopeInstance.INSTANCE;
                        cardComposer.startReplaceGroup(1445846148);
                        // The add-photo button shows only when addPhotoVisible is true, and that
                        // value falls back to false under defaults bit 0x80. It takes weight 1
                        // with 16 dp side padding and a 45 dp height. MeasurementRunnable holds
                        // the add-photo callback and the item.
                        if (showAddPhoto) {
                            float horizontalPadding = 16;
                            Modifier buttonModifier = SizeJava.height(buttonRowScope.weight(PaddingJava.padding(companion, DpJava.dp(horizontalPadding), 0.0f, DpJava.dp(horizontalPadding), 0.0f), 1.0F, true), DpJava.dp(45));
                            ButtonKt.TextButton(new MeasurementRunnable(addPhoto, item), buttonModifier, false, null, null, null, null,
                                    null, null, EstimateEditComposables.instance.getLambda15(),
                                    cardComposer, 805306368, 508);
                        }
                        cardComposer.endReplaceGroup();
                        cardComposer.startReplaceGroup(1445870057);
                        // The action button shows when there are no shapes or no saved image. Its
                        // label is createDrawing when there are no shapes, and openDrawing when
                        // shapes exist but the file is missing. Example: two shapes and no .jpg
                        // file give an openDrawing button with no image above it. The click goes
                        // through ShapeEmptinessCheckRunnable with openDrawing and the item.
                        Collection<MyLine> buttonShapes = (Collection) item.getShapes();
                        if (buttonShapes == null || buttonShapes.isEmpty() || !drawingFile.exists()) {
                            Collection<MyLine> labelShapes = (Collection) item.getShapes();
                            ComponentsKt.ActionButton(StringResources_androidKt.stringResource(
                                    labelShapes == null || labelShapes.isEmpty() ? StringRes.createDrawing
                                            : StringRes.openDrawing, cardComposer, 0),
                                    EditKt.getEdit(Icons.Rounded.INSTANCE), new ShapeEmptinessCheckRunnable(openDrawing, item), cardComposer, 0);
                        }
                        cardComposer.endReplaceGroup();
                        // The two endNode calls close the button row first and then the card's
                        // column, the reverse of the order in which they were opened.
                        cardComposer.endNode();
                        cardComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object cardComposer, Object cardChanged) {
                    call((Composer) cardComposer, ((Number) cardChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The card has a 1 dp border in the app's card border colour and zero elevation; its
            // content lambda is remembered under its own key.
            CardKt.Card(drawingModifier, null, 0L, 0L,
                    BorderJava.borderStroke(DpJava.dp(1), ColorApp.INSTANCE.getCardBorderColor(composer, 6)), elevation,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-301387563, true, new DrawingCardContent(), composer, 54),
                    composer, 1769472, 14);
            ComponentsKt.Separator(0.0F, DpJava.dp(spacing), 0.0F, 0L, composer, 48, 13);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1510359849);
        // Java binds && more tightly than ||, so the description title shows when the preview is
        // on, or when both the area flag and the simple size flag are on. Example: preview off,
        // area on and simple size off give no title.
        if (drawingPreviewBlockShow || editAreaAndPerimeterBlockShow && editSimpleSizeBlockShow) {
            ComponentsKt.SectionTitle(StringResources_androidKt.stringResource(StringRes.descriptionTitle, composer, 0), DpJava.dp(16),
                    0.0F, 0.0F, 0.0F, composer, 48, 28);
        }
        composer.endReplaceGroup();
        // singletons is the shared EstimateEditComposables instance that supplies the fixed
        // lambdas for the name and comment items.
        EstimateEditComposables singletons = EstimateEditComposables.instance;
        // Name input. It reads nameState, uses a text keyboard with sentence capitalisation and a
        // Next action, and passes each edit to NameInputHandler with the measurement, onClickSave
        // and nameState.
        final class NameField extends Lambda implements Function2 {
            NameField() {
                super(2);
            }

            public final void call(Composer fieldComposer, int fieldChanged) {
                if ((fieldChanged & 0xb) == 2 && fieldComposer.getSkipping()) {
                    fieldComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2072081854, fieldChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:1073)");
                    }
                    Modifier fieldModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    String nameText = EstimateEditScreenKt.readName(nameState);
                    int imeAction = ImeActionJava.next();
                    int keyboardType = KeyboardTypeJava.text();
                    int capitalization = KeyboardCapitalizationJava.sentences();
                    KeyboardOptions options = KeyboardOptionsJava.create(capitalization, null, keyboardType, imeAction, null, null, null, 114);
                    OutlinedTextFieldKt.OutlinedTextField(nameText, new NameInputHandler(measurement, onClickSave, nameState), fieldModifier, false,
                            false, null, EstimateEditComposables.instance.getLambda18(), null, null,
                            null, false, null, options, null, false, 0, 0, null, null, null, fieldComposer, 1573248, 0,
                            1044408);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object fieldComposer, Object fieldChanged) {
                call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                return Unit.INSTANCE;
            }
        }
        ListItemKt.ListItem(null, singletons.getLambda17(), null, false, null, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-2072081854, true, new NameField(), composer, 54), composer, 1572912,
                61);
        ComponentsKt.Separator(0.0F, DpJava.dp(spacing), 0.0F, 0L, composer, 48, 13);
        // Comment input. It fills the width, wraps its content height, and passes each edit to
        // CommentInputHandler with the measurement, onClickSave and commentState. A null stored
        // comment is shown as empty text.
        final class CommentField extends Lambda implements Function2 {
            CommentField() {
                super(2);
            }

            public final void call(Composer fieldComposer, int fieldChanged) {
                if ((fieldChanged & 0xb) == 2 && fieldComposer.getSkipping()) {
                    fieldComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1485361351, fieldChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:1112)");
                    }
                    Modifier fieldModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
                    String storedComment = EstimateEditScreenKt.readComment(commentState);
                    String commentText = storedComment == null ? "" : storedComment;
                    KeyboardOptions options = KeyboardOptionsJava.create(KeyboardCapitalizationJava.sentences(), null, KeyboardTypeJava.text(), 0, null, null, null, 122);
                    OutlinedTextFieldKt.OutlinedTextField(commentText, new CommentInputHandler(measurement, onClickSave, commentState),
                            fieldModifier, false, false, null,
                            EstimateEditComposables.instance.getLambda21(), null, null, null,
                            false, null, options, null, false, 0, 0, null, null, null, fieldComposer, 1573248, 384,
                            1044408);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object fieldComposer, Object fieldChanged) {
                call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                return Unit.INSTANCE;
            }
        }
        ListItemKt.ListItem(null, singletons.getLambda20(), null, false, null, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1485361351, true, new CommentField(), composer, 54), composer,
                1572912, 61);
        // The estimates section title is always drawn, before the optional total and the estimate
        // rows.
        ComponentsKt.SectionTitle(StringResources_androidKt.stringResource(StringRes.estimatesTitle, composer, 0), DpJava.dp(16), 0.0F,
                DpJava.dp(22), 0.0F, composer, 3120, 20);
        composer.startReplaceGroup(-1510245308);
        // Total block. It formats getTotal with the same currency format as the rows and shows it
        // read-only in an 18 sp medium-weight style. That style is merged over the local text
        // style, so any attribute it leaves unset still comes from the surrounding theme.
        if (totalShow) {
            NumberFormat totalFormat = currencyInstance;
            final class TotalField extends Lambda implements Function2 {
                TotalField() {
                    super(2);
                }

                public final void call(Composer fieldComposer, int fieldChanged) {
                    if ((fieldChanged & 0xb) == 2 && fieldComposer.getSkipping()) {
                        fieldComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1614476136, fieldChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildBody.<anonymous>.<anonymous>.<anonymous> (EstimateEditScreen.kt:1165)");
                        }
                        Modifier fieldModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        String totalText = totalFormat.format(measurement.getTotal());
                        int imeAction = ImeActionJava.next();
                        int keyboardType = KeyboardTypeJava.text();
                        int capitalization = KeyboardCapitalizationJava.words();
                        KeyboardOptions options = KeyboardOptionsJava.create(capitalization, null, keyboardType, imeAction, null, null, null, 114);
                        TextStyle localStyle = fieldComposer.consume(TextKt.getLocalTextStyle());
                        long fontSize = TextUnitKt.getSp(18);
                        FontWeight fontWeight = FontWeight.Companion.getMedium();
                        int textAlign = TextAlignJava.start();
                        // The total shows in the primary colour (totalColor, which nobody holds); a copy of the style
                        // is the style merged with one that sets only the given fields.
                        TextStyle totalStyle = localStyle.merge(TextStyleJava.create(ColorApp.INSTANCE.getColorPrimary(fieldComposer, 0),
                                fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                null, textAlign, 0, 0L, null, null, null, 0, 0, null, 16744440));
                        Intrinsics.checkNotNull(totalText);
                        OutlinedTextFieldKt.OutlinedTextField(totalText, EmptyTextConsumerTwo.INSTANCE, fieldModifier, false, true, totalStyle,
                                EstimateEditComposables.instance.getLambda22(), null, null, null,
                                false, null, options, null, false, 0, 0, null, null, null, fieldComposer, 1597872, 0,
                                1044360);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object fieldComposer, Object fieldChanged) {
                    call((Composer) fieldComposer, ((Number) fieldChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The total ListItem has no extra slots besides its text; a separator follows it only
            // when the total is shown.
            ListItemKt.ListItem(null, null, null, false, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1614476136, true, new TotalField(), composer, 54), composer,
                    1572864, 63);
            ComponentsKt.Separator(0.0F, DpJava.dp(spacing), 0.0F, 0L, composer, 48, 13);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1510199350);
        // Estimates are drawn in list order with no keys, so each row's remembered state follows
        // its position in the list, not the estimate's identity. An empty list draws no rows, and
        // the separator below still appears.
        Iterator iterator = ((Iterable) estimates).iterator();
        while (iterator.hasNext()) {
            EstimateEntity entity = (EstimateEntity) iterator.next();
            // The plain click on each row goes to EmptyEstimateActionConsumer.INSTANCE.
            EmptyEstimateActionConsumer itemClick = EmptyEstimateActionConsumer.INSTANCE;
            composer.startReplaceGroup(-889254107);
            // The wrapper around onLongClickEstimate is remembered and rebuilt only when the
            // changed1 flags or composer.changed report a new callback. Otherwise BuildEstimateRow
            // gets the same lambda instance on every recomposition.
            boolean longClickChanged = ((changed1 & 0x70) ^ 0x30) > 32 && composer.changed(onLongClickEstimate)
                    || (changed1 & 0x30) == 32;
            Object rememberedLongClick = composer.rememberedValue();
            if (longClickChanged || rememberedLongClick == Composer.Companion.getEmpty()) {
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
                composer.updateRememberedValue(rememberedLongClick);
            }
            Function1 longClick = (Function1) rememberedLongClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-889249347);
            // The save wrapper follows the same remembered pattern for onClickEstimateSave, with
            // its own replace group so the two remembered slots stay separate.
            boolean saveChanged = ((changed1 & 0xe) ^ 6) > 4 && composer.changed(onClickEstimateSave)
                    || (changed1 & 6) == 4;
            Object rememberedSave = composer.rememberedValue();
            if (saveChanged || rememberedSave == Composer.Companion.getEmpty()) {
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
                composer.updateRememberedValue(rememberedSave);
            }
            Function1 saveClick = (Function1) rememberedSave;
            composer.endReplaceGroup();
            // defaults 100 sets bits 0x04, 0x20 and 0x40. BuildEstimateRow therefore replaces the
            // null count format with its own number format and, overriding the false literals
            // passed here, draws each row as a card with countReadOnly false. Bit 2 is clear, so
            // the currency format passed in is used.
            BuildEstimateRow(entity, currencyInstance, null, itemClick, longClick, false, false, saveClick, composer,
                    3144, 100);
        }
        composer.endReplaceGroup();
        ComponentsKt.Separator(0.0F, DpJava.dp(spacing), 0.0F, 0L, composer, 48, 13);
        composer.startReplaceGroup(-1510184008);
        // Add-from-price block. With addFromPriceWithIcon it shows an ActionButton with the
        // playlist-add icon. Otherwise it shows a CompactActionButton whose text is upper-cased
        // with Locale.ROOT, which gives the same result on any device locale. Both buttons call
        // onClickAddFromPrice with the measurement.
        if (addFromPriceShow) {
            Modifier priceColumnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy priceColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int priceKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap priceLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier priceMaterialized = ComposedModifierKt.materializeModifier(composer, priceColumnModifier);
            ComposeUiNode.Companion priceNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> priceFactory = priceNode.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(priceFactory);
            } else {
                composer.useNode();
            }
            Composer priceUpdater = UpdaterJava.updater(composer);
            UpdaterJava.set(priceUpdater, priceColumnPolicy, priceNode.getSetMeasurePolicy());
            UpdaterJava.set(priceUpdater, priceLocalMap, priceNode.getSetResolvedCompositionLocals());
            Function2 priceSetHash = priceNode.getSetCompositeKeyHash();
            if (priceUpdater.getInserting() || !Intrinsics.areEqual(priceUpdater.rememberedValue(), priceKeyHash)) {
                priceUpdater.updateRememberedValue(priceKeyHash);
                priceUpdater.apply(priceKeyHash, priceSetHash);
            }
            UpdaterJava.set(priceUpdater, priceMaterialized, priceNode.getSetModifier());
            ColumnScopeInstance priceColumnScope = ColumnScopeInstance.INSTANCE;
            if (addFromPriceWithIcon) {
                composer.startReplaceGroup(-1796555250);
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
                ComponentsKt.ActionButton(StringResources_androidKt.stringResource(StringRes.addFromPrice, composer, 0),
                        PlaylistAddKt.getPlaylistAdd(Icons.Rounded.INSTANCE), new AddFromPriceButtonClick(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1796208639);
                String buttonText = StringResources_androidKt.stringResource(StringRes.addFromPrice, composer, 0)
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
                ComponentsKt.CompactActionButton(buttonText, PlaylistAddKt.getPlaylistAdd(Icons.Rounded.INSTANCE), new AddFromPriceTextClick(), 0.0F,
                        composer, 0, 8);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        composer.endReplaceGroup();
        // A final 71 dp separator ends the scrolling column. The two endNode calls after it close
        // the scroll column and then the outer column, matching the two nodes opened at the top.
        ComponentsKt.Separator(0.0F, DpJava.dp(71), 0.0F, 0L, composer, 48, 13);
        composer.endNode();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda then lets Compose run BuildBody again with the values already resolved here and
        // the same masks.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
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

                /**
                 * changed | 1 sets the bit that forces the rerun not to skip. defaults is passed
                 * unchanged, so the same fallbacks are applied again on every restart.
                 */
                public final void call(Composer restartComposer, int restartChanged) {
                    EstimateEditScreenKt.BuildBody(measurement, estimates, restartFormat, onClickOpenDrawing,
                            onClickAddPhoto, onClickAddFromPrice, onClickSave, addPhotoVisible, restartAnglesShow,
                            restartTotalShow, onClickEstimateSave, onLongClickEstimate, restartAddFromPriceShow,
                            restartAddFromPriceWithIcon, restartSimpleSizeShow, restartAreaShow, restartDrawingShow,
                            restartAreaShowIfShapesEmpty, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    call((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new BuildBodyRestart());
        }
    }

    /**
     * Plain getter over the width state; code outside the class reaches it through readWidth.
     */
    private static final TextFieldValue widthValue(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setWidthValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    /**
     * Plain getter over the area state, reached through readArea.
     */
    private static final TextFieldValue areaValue(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setAreaValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    /**
     * Plain getter over the perimeter state, reached through readPerimeter.
     */
    private static final TextFieldValue perimeterValue(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setPerimeterValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final String commentValue(MutableState<String> state) {
        return state.getValue();
    }

    private static final void setCommentValue(MutableState<String> state, String value) {
        state.setValue(value);
    }

    /**
     * Plain getter over the name state, reached through readName.
     */
    private static final String nameValue(MutableState<String> state) {
        return state.getValue();
    }

    private static final void setNameValue(MutableState<String> state, String value) {
        state.setValue(value);
    }

    /**
     * Plain getter over the length state, reached through readLength.
     */
    private static final TextFieldValue lengthValue(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setLengthValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    /**
     * Draws one estimate either as a bordered, clickable card or as a plain full-width clickable
     * row, and both forms hand the content to BuildEstimateRowInternal. A long press first
     * performs the long-press haptic and then calls onLongClick; a tap calls onItemClick. Both
     * pass the same item.
     */
    public static final void BuildEstimateRow(EstimateEntity item, NumberFormat currencyFormat,
            NumberFormat countFormat, Function1<? super EstimateEntity, Unit> onItemClick,
            Function1<? super EstimateEntity, Unit> onLongClick, boolean cardStyle, boolean countReadOnly,
            Function1<? super EstimateEntity, Unit> onClickSave, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Intrinsics.checkNotNullParameter(onClickSave, "onClickSave");
        Composer composer = parentComposer.startRestartGroup(-489282469);
        int dirty;
        NumberFormat currencyInstance;
        // Bit 2 of defaults: a currency instance limited to at most two fraction digits is built
        // here, and some bits are cleared from the changed mask for this new object.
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
        // Bit 4 of defaults: the count format shows between zero and two fraction digits, so 3.0
        // prints as "3" and 2.456 as "2.46".
        if ((defaults & 4) != 0) {
            numberInstance = NumberFormat.getNumberInstance();
            numberInstance.setMinimumFractionDigits(0);
            numberInstance.setMaximumFractionDigits(2);
            Intrinsics.checkNotNullExpressionValue(numberInstance, "apply(...)");
            dirty &= ~0x380;
        } else {
            numberInstance = countFormat;
        }
        // Fallbacks for the set bits: card style on and the count editable.
        if ((defaults & 0x20) != 0) {
            cardStyle = true;
        }
        if ((defaults & 0x40) != 0) {
            countReadOnly = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-489282469, dirty, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildEstimateRow (EstimateEditScreen.kt:1281)");
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        HapticFeedback hapticFeedback = composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
        // Card branch: clicks are attached to the card itself, and the content passes defaults 8
        // to BuildEstimateRowInternal, so it gets a bare Modifier with no second click target.
        if (cardStyle) {
            composer.startReplaceGroup(328658005);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float spacing = 8;
            float startPadding = DpJava.dp(spacing);
            float endPadding = DpJava.dp(spacing);
            float verticalPadding = 4;
            final class RowLongClick extends Lambda implements Function0 {
                RowLongClick() {
                    super(0);
                }

                public final void call() {
                    HapticFeedbackJava.perform(hapticFeedback, HapticFeedbackJava.longPress());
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
            // The same modifier chain as the drawing card: padding, full width, at least 72 dp
            // tall, clipped to the medium shape, then combined click handling.
            Modifier cardModifier = ClickableJava.combinedClickable(ClipKt.clip(SizeJava.heightIn(SizeKt.fillMaxWidth(PaddingJava.padding(modifierCompanion,
                    startPadding, DpJava.dp(verticalPadding), endPadding, DpJava.dp(verticalPadding)), 1.0f), DpJava.dp(72), Float.NaN), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium()), true, null, null, null, new RowLongClick(), null, new RowClick());
            float elevation = DpJava.dp(0);
            NumberFormat cardCurrencyFormat = currencyInstance;
            NumberFormat cardCountFormat = numberInstance;
            boolean cardCountReadOnly = countReadOnly;
            // The card content copies the resolved formats and countReadOnly into locals and
            // passes them on. Because bit 0x10 is clear in defaults 8, the countReadOnly given
            // here is used as is.
            final class RowCardContent extends Lambda implements Function2 {
                RowCardContent() {
                    super(2);
                }

                public final void call(Composer rowComposer, int rowChanged) {
                    if ((rowChanged & 0xb) == 2 && rowComposer.getSkipping()) {
                        rowComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(250121561, rowChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildEstimateRow.<anonymous> (EstimateEditScreen.kt:1301)");
                        }
                        EstimateEditScreenKt.accessBuildEstimateRowInternal(item, cardCurrencyFormat, cardCountFormat,
                                null, cardCountReadOnly, onClickSave, rowComposer, 584, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object rowComposer, Object rowChanged) {
                    call((Composer) rowComposer, ((Number) rowChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            CardKt.Card(cardModifier, null, 0L, 0L,
                    BorderJava.borderStroke(DpJava.dp(1), ColorApp.INSTANCE.getCardBorderColor(composer, 6)), elevation,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(250121561, true, new RowCardContent(), composer, 54), composer,
                    1769472, 14);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(329538157);
            final class PlainRowLongClick extends Lambda implements Function0 {
                PlainRowLongClick() {
                    super(0);
                }

                public final void call() {
                    HapticFeedbackJava.perform(hapticFeedback, HapticFeedbackJava.longPress());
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
            // Plain branch: the clicks sit on a full-width modifier that BuildEstimateRowInternal
            // puts first in its own chain, so the whole padded content area responds to taps and
            // long presses.
            Modifier clickModifier = ClickableJava.combinedClickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, null, null, null, new PlainRowLongClick(), null, new PlainRowClick());
            int shiftedDirty = dirty >> 6;
            BuildEstimateRowInternal(item, currencyInstance, numberInstance, clickModifier, countReadOnly, onClickSave,
                    composer, 0xe000 & shiftedDirty | 0x248 | shiftedDirty & 0x70000, 0);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda reruns BuildEstimateRow with the formats and flags resolved above and
        // the original defaults mask.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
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
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    call((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new EstimateRowRestart());
        }
    }

    /**
     * Lays out one estimate: a padded column holding a row with a weighted text column (name, line
     * total, unit price) and a count cell. The count is an editable field when the estimate has no
     * calculation and countReadOnly is false; otherwise it is plain formatted text.
     */
    private static final void BuildEstimateRowInternal(EstimateEntity estimate, NumberFormat currencyFormat,
            NumberFormat countFormat, Modifier modifier, boolean countReadOnly,
            Function1<? super EstimateEntity, Unit> onClickSave, Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(-920231037);
        Modifier resolvedModifier;
        // Bit 8 of defaults selects a bare Modifier; bit 0x10 makes the count editable.
        if ((defaults & 8) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 0x10) != 0) {
            countReadOnly = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-920231037, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildEstimateRowInternal (EstimateEditScreen.kt:1337)");
        }
        // units is indexed with estimate.getUnit() further down, so the unit must be a valid index
        // into this string array, or the array access throws.
        String[] units = StringResources_androidKt.stringArrayResource(ArrayRes.units, composer, 0);
        double count = estimate.getCount();
        // The count text state is keyed on the count, so an outside change to the count replaces
        // what the user typed, while typing itself only writes countState.
        composer.startReplaceGroup(-1574001044);
        boolean countChanged = composer.changed(count);
        Object rememberedCount = composer.rememberedValue();
        if (countChanged || rememberedCount == Composer.Companion.getEmpty()) {
            TextFieldValue countText;
            // The text is empty only when both the count and the calculation are zero or less. A
            // count of zero with a positive calculation still shows the plain string of the count.
            countText = TextFieldValueJava.create(estimate.getCount() <= 0.0 && estimate.getCalculation() <= 0 ? ""
                    : NumberStrings.toPlainString(estimate.getCount()), TextRangeKt.TextRange(NumberStrings.toPlainString(estimate.getCount()).length()), null, 4);
            rememberedCount = SnapshotStateKt.mutableStateOf(countText, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedCount);
        }
        MutableState countState = (MutableState) rememberedCount;
        composer.endReplaceGroup();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The caller's modifier comes first in the chain, so its click handling wraps the 10 dp
        // padding added after it.
        Modifier chainedModifier = modifierCompanion.then(resolvedModifier);
        float padding = 10;
        float topPadding = DpJava.dp(padding);
        float bottomPadding = DpJava.dp(padding);
        Modifier paddedModifier = PaddingJava.padding(chainedModifier, DpJava.dp(padding), topPadding, DpJava.dp(padding),
                bottomPadding);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.HorizontalOrVertical columnArrangement = arrangement.getSpaceEvenly();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), composer, 6);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = UpdaterJava.updater(composer);
        UpdaterJava.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
        UpdaterJava.set(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 columnSetHash = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetHash);
        }
        UpdaterJava.set(columnUpdater, columnMaterialized, uiNode.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getCenterVertically(), composer, 54);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
        Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = UpdaterJava.updater(composer);
        UpdaterJava.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
        UpdaterJava.set(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 rowSetHash = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetHash);
        }
        UpdaterJava.set(rowUpdater, rowMaterialized, uiNode.getSetModifier());
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The text column has weight 2 against the count cell's weight 1, so it gets about two
        // thirds of the row width, less its 10 dp end padding.
        Modifier textColumnModifier = PaddingJava.padding(rowScope.weight(modifierCompanion, 2.0F, true), 0.0f, 0.0f, DpJava.dp(padding), 0.0f);
        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap textColumnLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
        Function0<ComposeUiNode> textColumnFactory = uiNode.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(textColumnFactory);
        } else {
            composer.useNode();
        }
        Composer textColumnUpdater = UpdaterJava.updater(composer);
        UpdaterJava.set(textColumnUpdater, textColumnPolicy, uiNode.getSetMeasurePolicy());
        UpdaterJava.set(textColumnUpdater, textColumnLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 textColumnSetHash = uiNode.getSetCompositeKeyHash();
        if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnKeyHash)) {
            textColumnUpdater.updateRememberedValue(textColumnKeyHash);
            textColumnUpdater.apply(textColumnKeyHash, textColumnSetHash);
        }
        UpdaterJava.set(textColumnUpdater, textColumnMaterialized, uiNode.getSetModifier());
        // A null name is shown as an empty string. The name uses FontRes.nameFont and ends in an
        // ellipsis when it overflows.
        String name = estimate.getName();
        if (name == null) {
            name = "";
        }
        Intrinsics.checkNotNull(name);
        FontFamily nameFontFamily = FontFamilyKt.FontFamily(FontJava.font(FontRes.nameFont));
        TextOverflow.Companion overflow = TextOverflow.Companion;
        int ellipsis = TextOverflowJava.ellipsis();
        TextKt.Text(name, null, 0L, 0L, null, null, nameFontFamily, 0L, null, null, 0L, ellipsis, false, 3, 0, null, null,
                composer, 0, 3120, 120766);
        Modifier sumModifier = PaddingJava.padding(modifierCompanion, 0.0f, DpJava.dp(4), 0.0f, DpJava.dp(1));
        // The line total is unit value × count, formatted with the currency format. For example,
        // value 350 and count 2.5 give the currency form of 875.
        String sumText = currencyFormat.format(estimate.getValue() * estimate.getCount());
        FontFamily priceFontFamily = FontFamilyKt.FontFamily(FontJava.font(FontRes.priceFont));
        long sumFontSize = TextUnitKt.getSp(14);
        Intrinsics.checkNotNull(sumText);
        TextKt.Text(sumText, sumModifier, 0L, sumFontSize, null, null, priceFontFamily, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 3120, 0, 130996);
        // The second line fills StringRes.pricePerUnit with the formatted unit price and the
        // unit's name, drawn at 12 sp in the subtitle colour.
        int priceFormatId = StringRes.pricePerUnit;
        Object[] formatArgs = new Object[2];
        String valueText = currencyFormat.format(estimate.getValue());
        Intrinsics.checkNotNullExpressionValue(valueText, "format(...)");
        formatArgs[0] = valueText;
        formatArgs[1] = units[estimate.getUnit()];
        String priceText = StringResources_androidKt.stringResource(priceFormatId, formatArgs, composer, 64);
        int priceEllipsis = TextOverflowJava.ellipsis();
        TextKt.Text(priceText, null, ColorApp.INSTANCE.getSubTitleColor(composer, 6), TextUnitKt.getSp(12), null, null, null,
                0L, null, null, 0L, priceEllipsis, false, 0, 0, null, null, composer, 3072, 48, 129010);
        // Closes the text column; the count cell that follows is the second child of the row.
        composer.endNode();
        // The count is editable only when the calculation is zero or less and countReadOnly is
        // false. Example: calculation 3 shows the formatted count as text whatever countReadOnly
        // is.
        if (estimate.getCalculation() <= 0 && !countReadOnly) {
            composer.startReplaceGroup(-1433051197);
            // The count field has weight 1 with a minimum width of 40 dp, and its text is centred
            // through a style merged over the local one.
            Modifier countModifier = rowScope.weight(SizeJava.defaultMinSize(modifierCompanion, DpJava.dp(40), Float.NaN), 1.0F, true);
            TextStyle countStyle = composer.consume(TextKt.getLocalTextStyle()).merge(TextStyleJava.create(0L, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, TextAlignJava.center(), 0, 0L, null, null, null, 0, 0, null, 16744447));
            TextFieldValue countValue = countValue(countState);
            int imeAction = ImeActionJava.next();
            int keyboardType = KeyboardTypeJava.number();
            KeyboardOptions options = KeyboardOptionsJava.create(0, null, keyboardType, imeAction, null, null, null, 115);
            boolean countFieldReadOnly = estimate.getCalculation() > 0 || countReadOnly;
            // On each edit it chooses the text, removes spaces, parses it, stores the count (0.0
            // when the text is empty), writes the text back with the cursor at the end, and calls
            // onClickSave(estimate) right away. So every call of this handler saves the estimate.
            // Trace: typing "2" then "2.5" saves 2.0 and then 2.5; "2.5x" fails to parse, keeps
            // "2.5" and saves 2.5 again.
            final class CountChangeHandler extends Lambda implements Function1 {
                CountChangeHandler() {
                    super(1);
                }

                public final void call(TextFieldValue it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // an entry that is not a number keeps the previous text
                    String text = StringsKt.replace(it.getText().length() == 0 ? it.getText()
                            : StringsKt.toDoubleOrNull(it.getText()) == null ? EstimateEditScreenKt.readCount(countState).getText() : it.getText(),
                            " ", "", false);
                    // The empty text gives a null parse, which becomes a count of 0.0. The field
                    // then shows empty text while the estimate holds zero.
                    Double parsed = StringsKt.toDoubleOrNull(text);
                    double newCount = parsed != null ? parsed.doubleValue() : 0.0;
                    estimate.setCount(newCount);
                    EstimateEditScreenKt.writeCount(countState,
                            TextFieldValueJava.create(text, TextRangeKt.TextRange(text.length()), null, 4));
                    onClickSave.invoke(estimate);
                }

                @Override
                public Object invoke(Object it) {
                    call((TextFieldValue) it);
                    return Unit.INSTANCE;
                }
            }
            OutlinedTextFieldKt.OutlinedTextField(countValue, new CountChangeHandler(), countModifier, false, countFieldReadOnly, countStyle, null,
                    EstimateEditComposables.instance.getLambda23(), null, null, false, null,
                    options, null, false, 0, 0, null, null, null, composer, 12582912, 0, 1044296);
            composer.endReplaceGroup();
        } else {
            // The read-only count is formatted with countFormat, centred, and given weight 1
            // against the text column.
            composer.startReplaceGroup(-1433371241);
            Modifier countModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            String countText = countFormat.format(estimate.getCount());
            int alignEnd = TextAlignJava.center();
            Intrinsics.checkNotNull(countText);
            TextKt.Text(countText, countModifier, 0L, 0L, null, null, null, 0L, null, TextAlignJava.box(alignEnd), 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 130556);
            composer.endReplaceGroup();
        }
        // The two endNode calls close the row and then the outer padded column.
        composer.endNode();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda reruns through the public bridge with the resolved modifier and
        // countReadOnly and the original defaults mask.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            boolean restartCountReadOnly = countReadOnly;
            final class EstimateRowInternalRestart extends Lambda implements Function2 {
                EstimateRowInternalRestart() {
                    super(2);
                }

                public final void call(Composer restartComposer, int restartChanged) {
                    EstimateEditScreenKt.accessBuildEstimateRowInternal(estimate, currencyFormat, countFormat,
                            resolvedModifier, restartCountReadOnly, onClickSave, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    call((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new EstimateRowInternalRestart());
        }
    }

    private static final TextFieldValue countValue(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setCountValue(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    /**
     * Screen entry point. It keeps the current measurement in remembered state, looks it up by id,
     * and builds every callback that connects the screen to the view model, activities and
     * navigation. It passes these to MeasurementEditScreen and registers a lifecycle observer that
     * selects the measurement whenever the lifecycle starts.
     */
    public static final void BuildMeasurementScreen(String measurementId, MainViewModel viewModel, NavHostController navController,
            boolean topAppBarShow, boolean editSimpleSizeBlockShow, boolean editAreaAndPerimeterBlockShow,
            boolean drawingPreviewBlockShow, boolean editAreaAndPerimeterBlockShowIfShapesIsEmpty,
            Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(measurementId, "measurementId");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer composer = parentComposer.startRestartGroup(166644818);
        // Each set bit from 8 to 0x80 turns one flag on. Example: defaults 0x18 forces
        // topAppBarShow and editSimpleSizeBlockShow to true.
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
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(166644818, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.BuildMeasurementScreen (EstimateEditScreen.kt:201)");
        }
        // The context is captured for the OrderActivity start and the price picker intent below.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceGroup(-588439561);
        // The measurement state is remembered once, with no key, and starts as an empty
        // MeasurementItem. Below it is replaced only when a match is found, so a lookup that fails
        // keeps the last item found, or the empty one.
        Object rememberedMeasurement = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        Object found = null;
        if (rememberedMeasurement == empty) {
            rememberedMeasurement = SnapshotStateKt.mutableStateOf(new MeasurementItem(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedMeasurement);
        }
        MutableState measurementState = (MutableState) rememberedMeasurement;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-588430243);
        // Lookup: observeAsState follows viewModel.getMeasurements with an empty list as its first
        // value, and the loop takes the first item whose gId equals measurementId. The observation
        // sits inside this branch, so a blank id never subscribes.
        if (!StringsKt.isBlank(measurementId)) {
            for (Object candidate : (Iterable) LiveDataAdapterKt.observeAsState(viewModel.getMeasurements(), new ArrayList<>(), composer, 72)
                    .getValue()) {
                if (Intrinsics.areEqual(((MeasurementItem) candidate).getGId(), measurementId)) {
                    found = candidate;
                    break;
                }
            }
            MeasurementItem foundItem = (MeasurementItem) found;
            // With structural equality, writing back an equal item does not invalidate readers, so
            // this write during composition does not keep triggering recomposition.
            setMeasurementValue(measurementState, foundItem == null ? measurementValue(measurementState) : foundItem);
            StringsKt.isBlank(measurementValue(measurementState).getGId());
        }
        composer.endReplaceGroup();
        // Result callback for the price picker. It does not check the result code; for a non-blank
        // id it reloads the estimates. measurementId must parse as an int at that point, or
        // parseInt throws NumberFormatException.
        final class PriceResultCallback extends Lambda implements Function1 {
            PriceResultCallback() {
                super(1);
            }

            public final void call(ActivityResult it) {
                Intrinsics.checkNotNullParameter(it, "it");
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
        // The launcher is remembered across recompositions and keeps calling the latest callback
        // it was given.
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new PriceResultCallback(), composer, 8);
        MeasurementItem item = measurementValue(measurementState);
        // The estimates are followed from viewModel.getEstimates with an empty list first; nothing
        // here filters them by measurement.
        List estimateList = (List) LiveDataAdapterKt.observeAsState(viewModel.getEstimates(), new ArrayList<>(), composer, 72).getValue();
        final class NavigateBack extends Lambda implements Function0 {
            NavigateBack() {
                super(0);
            }

            /**
             * Back navigation pops the top entry of the NavHostController's back stack.
             */
            public final void call() {
                navController.popBackStack();
            }

            @Override
            public Object invoke() {
                call();
                return Unit.INSTANCE;
            }
        }
        NavigateBack navigateBack = new NavigateBack();
        // The currency formatter comes from the view model's format settings; checkNotNull throws
        // if it is missing.
        NumberFormat currencyFormatter = viewModel.getFormatSettings().getCurrencyFormatter();
        Intrinsics.checkNotNullExpressionValue(currencyFormatter, "<get-currencyFormatter>(...)");
        // Opens the drawing. findActivity must find an Activity behind the composition's context,
        // or checkNotNull throws. OrderActivity is started with the order id as a string, the
        // measurement's gId and the flag, which may be null.
        final class OpenDrawing extends Lambda implements Function2 {
            OpenDrawing() {
                super(2);
            }

            public final void call(MeasurementItem drawingItem, Boolean flag) {
                Intrinsics.checkNotNullParameter(drawingItem, "item");
                OrderActivity.Companion companion = OrderActivity.Companion;
                Activity activity = ContextUtilsKt.findActivity(context);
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
        // The add-photo callback is EmptyMeasurementItemConsumer.INSTANCE. The body hides the
        // add-photo button in this screen anyway.
        EmptyMeasurementItemConsumer addPhoto = EmptyMeasurementItemConsumer.INSTANCE;
        final class AddFromPrice extends Lambda implements Function1 {
            AddFromPrice() {
                super(1);
            }

            public final void call(MeasurementItem it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Without an available price list, only the pro-tariff state is set to true and no
                // activity starts. Otherwise the picker starts through the remembered launcher, so
                // its result reaches PriceResultCallback.
                if (!viewModel.isPriceListAvailable()) {
                    // The locked price list is the hub's "Pro tariff for prices" dialog (BaseComposeActivity shows it).
                    viewModel.getProTariffCeilingsPricesVisible().setValue(Boolean.TRUE);
                } else {
                    Intent intent = new Intent(context, PricePickerActivity.class);
                    // The picker gets the order id and the measurement's gId as the extras
                    // order_id and measurement_id.
                    intent.putExtra("order_id", it.getOrderId());
                    intent.putExtra("measurement_id", it.getGId());
                    launcher.launch(intent);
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
                // With fromSimpleSize true, the shapes are cleared and saved when there are none,
                // or when RectangleChecker accepts them as square or as having equal opposite
                // lengths. A shape list that both checks reject is left as it is. Whatever the
                // branch, the measurement then goes to updateMeasurement.
                if (fromSimpleSize) {
                    Collection<MyLine> shapes = (Collection) measurement.getShapes();
                    if (shapes != null && !shapes.isEmpty()) {
                        if (measurement.getShapes() != null) {
                            // RectangleChecker holds these two checks as isSquare (the strict one) and hasOppositeEqualLengths.
                            RectangleChecker checker = RectangleChecker.instance;
                            List<MyLine> checkedShapes = measurement.getShapes();
                            Intrinsics.checkNotNull(checkedShapes);
                            if (!checker.isSquare(checkedShapes)) {
                                List<MyLine> otherShapes = measurement.getShapes();
                                Intrinsics.checkNotNull(otherShapes);
                                if (checker.hasOppositeEqualLengths(otherShapes)) {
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

            /**
             * Each estimate save goes straight to updateEstimate. BuildEstimateRowInternal calls
             * this through its save wrapper on every count edit.
             */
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
        // Long-press handler for estimate rows; it passes the estimate's numeric id to the
        // navigator as a string.
        final class OpenEstimate extends Lambda implements Function1 {
            OpenEstimate() {
                super(1);
            }

            public final void call(EstimateEntity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A long press opens the estimate's actions menu.
                Navigator.INSTANCE.navigateToEstimateActionsMenu(navController, String.valueOf(it.getId()));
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

            /**
             * Receives the measurement and the estimate list from the top-bar content. Only the
             * measurement's order id and id are passed on, both as strings, with false as the last
             * argument.
             */
            public final void call(MeasurementItem measurementItem, List<? extends EstimateEntity> estimateEntities) {
                Intrinsics.checkNotNullParameter(measurementItem, "measurementItem");
                Intrinsics.checkNotNullParameter(estimateEntities, "estimateEntities");
                NavHostController controller = navController;
                // The top bar's send button: the object's share menu for this measurement.
                Navigator.INSTANCE.navigateToShareObjectActionsMenu(controller, String.valueOf(measurementItem.getOrderId()),
                        String.valueOf(measurementItem.getId()), false);
            }

            @Override
            public Object invoke(Object measurementItem, Object estimateEntities) {
                call((MeasurementItem) measurementItem, (List) estimateEntities);
                return Unit.INSTANCE;
            }
        }
        OpenMeasurementEstimates openMeasurementEstimates = new OpenMeasurementEstimates();
        int screenChanged = MeasurementItem.$stable | 0x31040;
        int shiftedChanged = changed >> 3;
        // Passes bottomAddFromPriceShow as false, so MeasurementEditScreen draws no floating
        // add-from-price button, and BuildBody gets addFromPriceShow = !false = true and shows its
        // own button in the list. defaults 0 keeps every value passed.
        MeasurementEditScreen(item, estimateList, navigateBack, currencyFormatter, openDrawing, addPhoto, addFromPrice,
                saveMeasurement, saveEstimate, openEstimate, openMeasurementEstimates, false, topAppBarShow,
                editSimpleSizeBlockShow, editAreaAndPerimeterBlockShow, drawingPreviewBlockShow,
                editAreaAndPerimeterBlockShowIfShapesIsEmpty, composer, screenChanged,
                shiftedChanged & 0x380 | 0x30 | shiftedChanged & 0x1c00 | 0xe000 & shiftedChanged
                        | 0x70000 & shiftedChanged | shiftedChanged & 0x380000,
                0);
        // The lifecycle owner comes from the composition local; the disposable effect below is
        // keyed on it.
        LifecycleOwner lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        final class LifecycleEffect extends Lambda<DisposableEffectResult>
                implements Function1<DisposableEffectScope, DisposableEffectResult> {
            LifecycleEffect() {
                super(1);
            }

            /**
             * On ON_START it selects the given id, or "-1" when the id is blank; on ON_STOP it
             * only logs the route pattern. Other events are ignored.
             */
            private static final void onLifecycleEvent(String $measurementId, MainViewModel $viewModel,
                    LifecycleOwner source, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter($measurementId, "$measurementId");
                Intrinsics.checkNotNullParameter($viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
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
                // The lambda captures measurementId and viewModel, so each observer reports the id
                // the screen was composed with.
                LifecycleEventObserver observer = (source, event) -> onLifecycleEvent(measurementId, viewModel, source,
                        event);
                // A new observer is caught up to the lifecycle's current state when it is added,
                // so ON_START reaches it at once if the owner has already started. The selection
                // therefore also runs on first composition.
                lifecycleOwner.getLifecycle().addObserver(observer);
                LifecycleOwner observedOwner = lifecycleOwner;
                // The dispose result is a LifecycleObserverRemover built from the same owner and
                // observer that were added above.
                return new LifecycleObserverRemover(observedOwner, observer);
            }
        }
        // Keyed on lifecycleOwner: if a different owner arrives, the old effect is disposed and a
        // new observer is registered.
        EffectsKt.DisposableEffect(lifecycleOwner, new LifecycleEffect(), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda reruns BuildMeasurementScreen with the resolved flags and the
        // original defaults mask.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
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
                            restartAreaShowIfShapesEmpty, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    call((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new MeasurementScreenRestart());
        }
    }

    private static final MeasurementItem measurementValue(MutableState<MeasurementItem> state) {
        return state.getValue();
    }

    private static final void setMeasurementValue(MutableState<MeasurementItem> state, MeasurementItem item) {
        state.setValue(item);
    }

    /**
     * Draws a short label in gray at 16 sp, medium weight, with 2 dp bottom padding. It is the
     * only composable here that can skip itself entirely.
     */
    public static final void LeadingTextForRoomParameters(String text, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer = parentComposer.startRestartGroup(1298630987);
        // When the caller has not said whether text changed, composer.changed decides. If text is
        // unchanged and skipping is allowed, the whole body is skipped.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1298630987, dirty, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.LeadingTextForRoomParameters (EstimateEditScreen.kt:1255)");
            }
            Modifier textModifier = PaddingJava.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, DpJava.dp(2));
            long textColor = ColorJava.gray();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            TextKt.Text(text, textModifier, textColor, TextUnitKt.getSp(16), null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirty & 0xe | 0x30db0, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class LeadingTextRestart extends Lambda implements Function2 {
                LeadingTextRestart() {
                    super(2);
                }

                public final void call(Composer restartComposer, int restartChanged) {
                    EstimateEditScreenKt.LeadingTextForRoomParameters(text, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    call((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new LeadingTextRestart());
        }
    }

    /**
     * Builds the Scaffold for the edit screen: an optional top bar, an optional centred
     * add-from-price button, and BuildBody as the content. Each callback left out through defaults
     * is replaced by one of the Empty* instances, and each flag left out becomes true.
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
        Composer composer = parentComposer.startRestartGroup(-1644594526);
        // Each defaults bit from 4 to 0x400 swaps one callback or the format for its fallback, and
        // each bit from 0x800 to 0x10000 turns one flag on. Example: defaults 0x1800 makes both
        // bottomShow and topBarShow true.
        Function0 resolvedBack = (defaults & 4) != 0 ? EmptyAction.INSTANCE : onBack;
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
        Function2 resolvedOpenDrawing = (defaults & 0x10) != 0 ? EmptyMeasurementFlagConsumer.INSTANCE : onClickOpenDrawing;
        Function1 resolvedAddPhoto = (defaults & 0x20) != 0 ? EmptyMeasurementConsumer.INSTANCE : onClickAddPhoto;
        Function1 resolvedAddFromPrice = (defaults & 0x40) != 0 ? EmptyMeasurementActionConsumer.INSTANCE : onClickAddFromPrice;
        Function2 resolvedSave = (defaults & 0x80) != 0 ? EmptyMeasurementToggleConsumer.INSTANCE : onClickSave;
        Function1 resolvedEstimateSave = (defaults & 0x100) != 0 ? EmptyEstimateConsumer.INSTANCE : onClickEstimateSave;
        Function1 resolvedEstimateLongClick = (defaults & 0x200) != 0 ? EmptyEstimateEventConsumer.INSTANCE
                : onLongClickEstimate;
        Function2 resolvedTopBarAction = (defaults & 0x400) != 0 ? EmptyMeasurementEstimatesConsumer.INSTANCE : onClickTopBarAction;
        boolean bottomShow = (defaults & 0x800) != 0 ? true : bottomAddFromPriceShow;
        boolean topBarShow = (defaults & 0x1000) != 0 ? true : topAppBarShow;
        boolean simpleSizeShow = (defaults & 0x2000) != 0 ? true : editSimpleSizeBlockShow;
        boolean areaShow = (defaults & 0x4000) != 0 ? true : editAreaAndPerimeterBlockShow;
        boolean drawingShow = (0x8000 & defaults) != 0 ? true : drawingPreviewBlockShow;
        boolean areaShowIfShapesEmpty = (0x10000 & defaults) != 0 ? true
                : editAreaAndPerimeterBlockShowIfShapesIsEmpty;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1644594526, dirty, changed1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen (EstimateEditScreen.kt:393)");
        }
        // The floating button slot is centred horizontally at the bottom of the Scaffold.
        int fabPosition = FabPosition.Companion.getCenter();
        NumberFormat screenFormat = currencyInstance;
        // When topBarShow is true, the top bar is a small bar with a back button calling
        // resolvedBack and an empty title. Its actions come from EstimatesAppBarContent with
        // resolvedTopBarAction, the measurement and the estimates. When it is false, the slot
        // composes nothing.
        final class EditTopBar extends Lambda implements Function2 {
            EditTopBar() {
                super(2);
            }

            public final void call(Composer barComposer, int barChanged) {
                if ((barChanged & 0xb) == 2 && barComposer.getSkipping()) {
                    barComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(431010343, barChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen.<anonymous> (EstimateEditScreen.kt:398)");
                    }
                    if (topBarShow) {
                        ComponentsKt.buildTopBar(BackButtonStyle.SmallWithBackButton, "", null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-1095481750, true,
                                        new EstimatesAppBarContent(resolvedTopBarAction, measurement, estimates), barComposer,
                                        54),
                                false, false, null, null, resolvedBack, 0.0F, barComposer, 27702, 740);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object barComposer, Object barChanged) {
                call((Composer) barComposer, ((Number) barChanged).intValue());
                return Unit.INSTANCE;
            }
        }
        // When bottomShow is true, the floating slot holds a full-width centred column with a
        // CompactActionButton, whose text is upper-cased with Locale.ROOT.
        // MeasurementActionRunnable holds the add-from-price callback and the item.
        final class EditFloatingButton extends Lambda implements Function2 {
            EditFloatingButton() {
                super(2);
            }

            public final void call(Composer buttonComposer, int buttonChanged) {
                if ((buttonChanged & 0xb) == 2 && buttonComposer.getSkipping()) {
                    buttonComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1853438614, buttonChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen.<anonymous> (EstimateEditScreen.kt:419)");
                    }
                    if (bottomShow) {
                        Modifier buttonColumnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        Function1 addFromPrice = resolvedAddFromPrice;
                        MeasurementItem item = measurement;
                        MeasurePolicy buttonColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally,
                                buttonComposer, 48);
                        int buttonKeyHash = ComposablesKt.getCurrentCompositeKeyHash(buttonComposer, 0);
                        CompositionLocalMap buttonLocalMap = buttonComposer.getCurrentCompositionLocalMap();
                        Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(buttonComposer, buttonColumnModifier);
                        ComposeUiNode.Companion buttonNode = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> buttonFactory = buttonNode.getConstructor();
                        if (!(buttonComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        buttonComposer.startReusableNode();
                        if (buttonComposer.getInserting()) {
                            buttonComposer.createNode(buttonFactory);
                        } else {
                            buttonComposer.useNode();
                        }
                        Composer buttonUpdater = UpdaterJava.updater(buttonComposer);
                        UpdaterJava.set(buttonUpdater, buttonColumnPolicy, buttonNode.getSetMeasurePolicy());
                        UpdaterJava.set(buttonUpdater, buttonLocalMap, buttonNode.getSetResolvedCompositionLocals());
                        Function2 buttonSetHash = buttonNode.getSetCompositeKeyHash();
                        if (buttonUpdater.getInserting() || !Intrinsics.areEqual(buttonUpdater.rememberedValue(), buttonKeyHash)) {
                            buttonUpdater.updateRememberedValue(buttonKeyHash);
                            buttonUpdater.apply(buttonKeyHash, buttonSetHash);
                        }
                        UpdaterJava.set(buttonUpdater, buttonMaterialized, buttonNode.getSetModifier());
                        ColumnScopeInstance buttonColumnScope = ColumnScopeInstance.INSTANCE;
                        String buttonText = StringResources_androidKt.stringResource(StringRes.addFromPrice, buttonComposer, 0)
                                .toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(buttonText, "toUpperCase(...)");
                        ComponentsKt.CompactActionButton(buttonText, PlaylistAddKt.getPlaylistAdd(Icons.Rounded.INSTANCE),
                                new MeasurementActionRunnable(addFromPrice, item), 0.0F, buttonComposer, 0, 8);
                        buttonComposer.endNode();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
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

            /**
             * The content calls BuildBody with defaults 9088, which is 0x80 | 0x100 | 0x200 |
             * 0x2000: add photo, angles, total and the icon variant are all off. Bit 4 and 0x1000
             * are clear, so screenFormat is used and addFromPriceShow is !bottomShow. The four
             * block flags pass through as resolved here.
             */
            public final void call(PaddingValues it, Composer contentComposer, int contentChanged) {
                Intrinsics.checkNotNullParameter(it, "it");
                if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-123059232, contentChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen.<anonymous> (EstimateEditScreen.kt:442)");
                    }
                    EstimateEditScreenKt.BuildBody(measurement, estimates, screenFormat, resolvedOpenDrawing,
                            resolvedAddPhoto, resolvedAddFromPrice, resolvedSave, false, false, false,
                            resolvedEstimateSave, resolvedEstimateLongClick, !bottomShow, false, simpleSizeShow,
                            areaShow, drawingShow, areaShowIfShapesEmpty, contentComposer,
                            MeasurementItem.$stable | 0x240, 0, 9088);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object it, Object contentComposer, Object contentChanged) {
                call((PaddingValues) it, (Composer) contentComposer, ((Number) contentChanged).intValue());
                return Unit.INSTANCE;
            }
        }
        // The Scaffold gets the top bar, floating button and content lambdas, each remembered
        // under its own key, with the floating button centred.
        ScaffoldKt.Scaffold(null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(431010343, true, new EditTopBar(), composer, 54),
                null, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1853438614, true, new EditFloatingButton(), composer, 54),
                fabPosition, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-123059232, true, new EditContent(), composer, 54), composer, 196992,
                12582912, 130971);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda reruns MeasurementEditScreen with every resolved callback and flag
        // and the original masks.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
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
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    call((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new EditScreenRestart());
        }
    }

    /**
     * Public bridge to widthValue, read by WidthField for the width input's text and selection.
     */
    public static final TextFieldValue readWidth(MutableState state) {
        return widthValue(state);
    }

    /**
     * Public bridge to setWidthValue, replacing the whole width TextFieldValue.
     */
    public static final void writeWidth(MutableState state, TextFieldValue value) {
        setWidthValue(state, value);
    }

    /**
     * Public bridge to areaValue, read by AreaField for the area input's text.
     */
    public static final TextFieldValue readArea(MutableState state) {
        return areaValue(state);
    }

    /**
     * Public bridge to setAreaValue, replacing the whole area TextFieldValue.
     */
    public static final void writeArea(MutableState state, TextFieldValue value) {
        setAreaValue(state, value);
    }
}
