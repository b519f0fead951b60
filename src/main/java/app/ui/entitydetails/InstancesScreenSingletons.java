/*
 * Holds reusable composable blocks for the instances screen: two filled icons, two button labels
 * read from string resources, several blocks that emit nothing, and a sample rendering of
 * InstanceEditScreen. Each block is a stateless singleton. When the class loads, each one is
 * wrapped in a composable lambda with a fixed key and stored in a public static field that a
 * getter returns. Every body runs in the same order: check the change flags and maybe skip, open a
 * trace section only while tracing is active, emit its UI, then close the trace section. The
 * sample block fetches the four empty blocks through INSTANCE getters and passes them, with sample
 * attributes and sections, into InstanceEditScreen.
 */
package app.ui.entitydetails;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import filled.PrimaryIconKt;
import filled.SecondaryIconKt;

import icons.Icons;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import material.IconKt;
import material.TextKt;

import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import net.pelrelin.pelrelin_features.client.models.features.Instance;
import net.pelrelin.pelrelin_features.client.models.sections.Section;

import app.res.StringRes;

/**
 * Stateless holder. The only instance exists so that callers, including InstancePreviewLambda, can
 * reach the getters below, while the lambdas themselves live in static fields.
 */
public final class InstancesScreenSingletons {
    /**
     * Created eagerly during class initialization, before the lambda fields that follow it are
     * assigned.
     */
    public static final InstancesScreenSingletons INSTANCE = new InstancesScreenSingletons();
    /**
     * composableLambdaInstance wraps the singleton body under a fixed integer key with tracking
     * off. The wrapper is built once per class load and shared by every call site instead of being
     * allocated on each recomposition. The double cast only narrows the raw return type to the
     * typed function interface.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(811291043, false, LocalizedDescriptionLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-31631151, false, TextLambda.INSTANCE);
    /**
     * The three-argument blocks take a RowScope receiver first, so they can only be passed where a
     * row-scoped content slot is expected.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda3 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1984597348, false, TopAppBarLambda.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda4 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1619660507, false, ButtonLambda.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda5 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-901285778, false, TextButtonLambda.INSTANCE);
    /**
     * Fields lambda6 through lambda9 are read at invoke time by InstancePreviewLambda, which
     * passes them as a list of four section contents.
     */
    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(834128663, false, PlaceholderLambda6.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(716491894, false, PlaceholderLambda7.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(598855125, false, PlaceholderLambda8.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(481218356, false, PlaceholderLambda9.INSTANCE);
    /**
     * The field is assigned last, but its body reads lambda6 through lambda9 only when it is
     * invoked, so the order of these initializers does not affect it.
     */
    public static Function2<Composer, Integer, Unit> lambda10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(913287723, false, InstancePreviewLambda.INSTANCE);

    // lambda1
    static final class LocalizedDescriptionLambda extends Lambda implements Function2 {
        public static final LocalizedDescriptionLambda INSTANCE = new LocalizedDescriptionLambda();
        /**
         * Arity 2 matches the Composer and change-flags pair passed by the generic invoke bridge.
         */
        LocalizedDescriptionLambda() { super(2); }
        /**
         * The body is skipped only when the bits selected by 0xb equal 2 and the composer allows
         * skipping. For example, with i = 2 and skipping on, skipToGroupEnd runs and nothing is
         * emitted; with i = 3, 3 & 0xb = 3, so the icon is drawn. The trace start and end share a
         * guard, so they stay paired. The icon gets a fixed content description string.
         */
        public final void invoke(Composer composer, int i) { if((i & 0xb) != 2 || !composer.getSkipping()) { if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(811291043, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-1.<anonymous> (InstancesScreen.kt:84)"); } IconKt.Icon(PrimaryIconKt.getPrimaryIcon(Icons.Filled.INSTANCE), "Localized description", null, 0L, composer, 48, 12); if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); } } else { composer.skipToGroupEnd(); } }
        /**
         * Generic bridge that casts the first argument to Composer, unboxes the second from any
         * Number, and returns Unit. A wrong argument type fails with ClassCastException.
         */
        @Override public Object invoke(Object o, Object o2) { invoke((Composer)o, ((Number)o2).intValue()); return Unit.INSTANCE; }
    }

    // lambda2
    static final class TextLambda extends Lambda implements Function2 {
        public static final TextLambda INSTANCE = new TextLambda();
        TextLambda() { super(2); }
        /**
         * Same skip and trace steps as lambda1, but draws the secondary filled icon with a null
         * content description, so accessibility services treat it as decorative.
         */
        public final void invoke(Composer composer, int i) { if((i & 0xb) != 2 || !composer.getSkipping()) { if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(-31631151, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-2.<anonymous> (InstancesScreen.kt:124)"); } IconKt.Icon(SecondaryIconKt.getSecondaryIcon(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12); if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); } } else { composer.skipToGroupEnd(); } }
        @Override public Object invoke(Object o, Object o2) { invoke((Composer)o, ((Number)o2).intValue()); return Unit.INSTANCE; }
    }

    // lambda3
    static final class TopAppBarLambda extends Lambda implements Function3 {
        public static final TopAppBarLambda INSTANCE = new TopAppBarLambda();
        TopAppBarLambda() { super(3); }
        /**
         * The receiver is checked for null first and throws if it is missing. Here the skip test
         * uses mask 0x51 against 16. With i = 16 and skipping on, the group is skipped; with i =
         * 17, 17 & 0x51 = 17, so the body runs. The body emits no UI between the trace calls.
         */
        public final void invoke(RowScope componentScope, Composer composer, int i) { Intrinsics.checkNotNullParameter(componentScope, "$this$TopAppBar"); if((i & 0x51) != 16 || !composer.getSkipping()) { if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(1984597348, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-3.<anonymous> (InstancesScreen.kt:128)"); } if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); } } else { composer.skipToGroupEnd(); } }
        @Override public Object invoke(Object o, Object o2, Object o3) { invoke((RowScope)o, (Composer)o2, ((Number)o3).intValue()); return Unit.INSTANCE; }
    }

    // lambda4
    static final class ButtonLambda extends Lambda implements Function3 {
        public static final ButtonLambda INSTANCE = new ButtonLambda();
        ButtonLambda() { super(3); }
        /**
         * stringResource reads StringRes.BUTTON_TEXT through the composer on each run of the body,
         * so the label follows the current resource configuration, such as the locale. Only the
         * text argument is supplied here.
         */
        public final void invoke(RowScope componentScope, Composer composer, int i) { Intrinsics.checkNotNullParameter(componentScope, "$this$Button"); if((i & 0x51) != 16 || !composer.getSkipping()) { if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(1619660507, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-4.<anonymous> (InstancesScreen.kt:214)"); } TextKt.Text(StringResources_androidKt.stringResource(StringRes.BUTTON_TEXT, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070); if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); } } else { composer.skipToGroupEnd(); } }
        @Override public Object invoke(Object o, Object o2, Object o3) { invoke((RowScope)o, (Composer)o2, ((Number)o3).intValue()); return Unit.INSTANCE; }
    }

    // lambda5
    static final class TextButtonLambda extends Lambda implements Function3 {
        public static final TextButtonLambda INSTANCE = new TextButtonLambda();
        TextButtonLambda() { super(3); }
        /**
         * Same as ButtonLambda except that the label comes from StringRes.TEXT_BUTTON_TEXT and the
         * receiver check names the TextButton scope.
         */
        public final void invoke(RowScope componentScope, Composer composer, int i) { Intrinsics.checkNotNullParameter(componentScope, "$this$TextButton"); if((i & 0x51) != 16 || !composer.getSkipping()) { if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(-901285778, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-5.<anonymous> (InstancesScreen.kt:224)"); } TextKt.Text(StringResources_androidKt.stringResource(StringRes.TEXT_BUTTON_TEXT, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070); if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); } } else { composer.skipToGroupEnd(); } }
        @Override public Object invoke(Object o, Object o2, Object o3) { invoke((RowScope)o, (Composer)o2, ((Number)o3).intValue()); return Unit.INSTANCE; }
    }

    // lambda6
     static final class PlaceholderLambda6 extends Lambda implements Function2 {
         public static final PlaceholderLambda6 INSTANCE = new PlaceholderLambda6();
         PlaceholderLambda6() { super(2); }
         /**
          * Emits no UI. It still takes part in the skip and trace steps, so it works as an empty
          * content slot in the sample screen.
          */
         public final void invoke(Composer composer, int i) { if((i & 0xb) != 2 || !composer.getSkipping()) { if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(834128663, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-6.<anonymous> (InstancesScreen.kt:308)"); } if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); } } else { composer.skipToGroupEnd(); } }
         @Override public Object invoke(Object o, Object o2) { invoke((Composer)o, ((Number)o2).intValue()); return Unit.INSTANCE; }
     }

    // lambda7
     static final class PlaceholderLambda7 extends Lambda implements Function2 {
         public static final PlaceholderLambda7 INSTANCE = new PlaceholderLambda7();
         PlaceholderLambda7() { super(2); }
         /**
          * Empty content slot, the second of the four passed into the sample screen.
          */
         public final void invoke(Composer composer, int i) { if((i & 0xb) != 2 || !composer.getSkipping()) { if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(716491894, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-7.<anonymous> (InstancesScreen.kt:308)"); } if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); } } else { composer.skipToGroupEnd(); } }
         @Override public Object invoke(Object o, Object o2) { invoke((Composer)o, ((Number)o2).intValue()); return Unit.INSTANCE; }
     }

    // lambda8
     static final class PlaceholderLambda8 extends Lambda implements Function2 {
         public static final PlaceholderLambda8 INSTANCE = new PlaceholderLambda8();
         PlaceholderLambda8() { super(2); }
         /**
          * Empty content slot, the third of the four passed into the sample screen.
          */
         public final void invoke(Composer composer, int i) { if((i & 0xb) != 2 || !composer.getSkipping()) { if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(598855125, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-8.<anonymous> (InstancesScreen.kt:308)"); } if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); } } else { composer.skipToGroupEnd(); } }
         @Override public Object invoke(Object o, Object o2) { invoke((Composer)o, ((Number)o2).intValue()); return Unit.INSTANCE; }
     }

    // lambda9
     static final class PlaceholderLambda9 extends Lambda implements Function2 {
         public static final PlaceholderLambda9 INSTANCE = new PlaceholderLambda9();
         PlaceholderLambda9() { super(2); }
         /**
          * Empty content slot, the last of the four passed into the sample screen.
          */
         public final void invoke(Composer composer, int i) { if((i & 0xb) != 2 || !composer.getSkipping()) { if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(481218356, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-9.<anonymous> (InstancesScreen.kt:308)"); } if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); } } else { composer.skipToGroupEnd(); } }
         @Override public Object invoke(Object o, Object o2) { invoke((Composer)o, ((Number)o2).intValue()); return Unit.INSTANCE; }
     }

    // lambda10: edit screen filled with sample attributes and sections
    static final class InstancePreviewLambda extends Lambda implements Function2 {
        public static final InstancePreviewLambda INSTANCE = new InstancePreviewLambda();
        InstancePreviewLambda() { super(2); }
        /**
         * Builds throwaway model objects on every run of the body that is not skipped, then
         * renders InstanceEditScreen with them. The Instance is created with no fields set.
         */
        public final void invoke(Composer composer, int i) { if((i & 0xb) != 2 || !composer.getSkipping()) { if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(913287723, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-10.<anonymous> (InstancesScreen.kt:291)"); } Instance instance = new Instance();
            // The size of 3 matches the three assignments below. The array is turned into an
            // immutable list further down.
            Attribute[] attributes = new Attribute[3];
            Attribute attribute = new Attribute();
            // Each attribute gets an id and a title through setters before it is placed in the
            // array.
            attribute.setId(1L);
            attribute.setTitle("Название или адрес");
            Unit unit = Unit.INSTANCE;
            attributes[0] = attribute;
            Attribute attribute1 = new Attribute();
            attribute1.setId(2L);
            attribute1.setTitle("Клиент");
            attributes[1] = attribute1;
            Attribute attribute2 = new Attribute();
            attribute2.setId(2L);
            attribute2.setTitle("Скидка");
            attributes[2] = attribute2;
            // Builds three sections, each given a title and otherwise default arguments. Then it
            // collects the four empty blocks by calling the getters, which return whatever the
            // static fields hold at that moment, so a reassigned field changes what the sample
            // shows. All lists go into InstanceEditScreen together with EmptyInstanceLambda and
            // the current composer.
            List list = CollectionsKt.listOf(attributes); List list2 = CollectionsKt.listOf(new Section[]{new Section("Потолки", null, null, null, false, null, null, 126, null), new Section("Смета", null, null, null, false, null, null, 126, null), new Section("Задачи", null, null, null, false, null, null, 126, null)}); List list3 = CollectionsKt.listOf(new Function2[]{InstancesScreenSingletons.INSTANCE.getPlaceholderLambda6(), InstancesScreenSingletons.INSTANCE.getPlaceholderLambda7(), InstancesScreenSingletons.INSTANCE.getPlaceholderLambda8(), InstancesScreenSingletons.INSTANCE.getPlaceholderLambda9()}); InstancesScreenKt.InstanceEditScreen(instance, list, null, null, EmptyInstanceLambda.INSTANCE, list2, list3, composer, 2383944, 12); if(ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
            } else { composer.skipToGroupEnd(); } }
        /**
         * Bridge that unboxes the flags and delegates to the typed invoke above.
         */
        @Override public Object invoke(Object o, Object o2) { invoke((Composer)o, ((Number)o2).intValue()); return Unit.INSTANCE; }

        // instance callback for the preview; does nothing with the instance
        static final class EmptyInstanceLambda extends Lambda implements Function1 {
            public static final EmptyInstanceLambda INSTANCE = new EmptyInstanceLambda();
            EmptyInstanceLambda() { super(1); }
            /**
             * The only work is the null check on the argument, which throws if it is given null.
             * Otherwise the call has no effect.
             */
            public final void invoke(Instance it) { Intrinsics.checkNotNullParameter(it, "it"); }
            /**
             * Casts the argument to Instance, so any other type fails with ClassCastException.
             * Returns Unit to satisfy Function1.
             */
            @Override public Object invoke(Object o) { invoke((Instance)o); return Unit.INSTANCE; }
        }
    }

    /**
     * Each getter returns the current value of its static field rather than a copy, so every
     * caller shares one wrapper per block.
     */
    public final Function2<Composer, Integer, Unit> getLocalizedDescriptionLambda() { return lambda1; }
    public final Function2<Composer, Integer, Unit> getTextLambda() { return lambda2; }
    public final Function3<RowScope, Composer, Integer, Unit> getTopAppBarLambda() { return lambda3; }
    public final Function3<RowScope, Composer, Integer, Unit> getButtonLambda() { return lambda4; }
    public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda() { return lambda5; }
    public final Function2<Composer, Integer, Unit> getPlaceholderLambda6() { return lambda6; }
    public final Function2<Composer, Integer, Unit> getPlaceholderLambda7() { return lambda7; }
    public final Function2<Composer, Integer, Unit> getPlaceholderLambda8() { return lambda8; }
    public final Function2<Composer, Integer, Unit> getPlaceholderLambda9() { return lambda9; }
}
