/*
 * Holds three composable lambdas, one for each content singleton, created once when the class
 * initializes. Each is registered with composableLambdaInstance under the same key its content's
 * render uses for tracing, with tracking off. The getters return the shared instances for the
 * title and the icon.
 */
package app.sections.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class SectionsScreenSingletons {
    public static final SectionsScreenSingletons INSTANCE;
    public static Function2<Composer, Integer, Unit> titleLambda;
    public static Function2<Composer, Integer, Unit> iconLambda;
    public static Function2<Composer, Integer, Unit> previewLambda;

    static {
        INSTANCE = new SectionsScreenSingletons();
        // The double cast only adjusts the generic type; the object is the one
        // composableLambdaInstance returned.
        titleLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-137858411, false, SectionsTitleContent.INSTANCE);
        iconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1615143853, false, SectionsIconContent.INSTANCE);
        previewLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1729105657, false, SectionsPreviewContent.INSTANCE);
    }
    
    public final Function2<Composer, Integer, Unit> getTitleLambda() {
        return titleLambda;
    }

    public final Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }
}
