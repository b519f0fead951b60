package app.sections.ui;

import functions.ComposableLambda2;

import lambdas.ComposableLambdas;

import lang.Unit;

import runtime.Composer;

/**
 * Composable lambdas created once at class load, so every use shares the same instance and callers
 * can skip on equality.
 */
public final class SectionsScreenSingletons {
    public static final SectionsScreenSingletons INSTANCE;
    public static ComposableLambda2<Composer, Integer, Unit> titleLambda;
    public static ComposableLambda2<Composer, Integer, Unit> iconLambda;
    public static ComposableLambda2<Composer, Integer, Unit> previewLambda;

    static {
        INSTANCE = new SectionsScreenSingletons();
        // Each key matches the key that the content class passes to its trace event, so the two
        // stay paired.
        titleLambda = (ComposableLambda2<Composer, Integer, Unit>) (ComposableLambda2) ComposableLambdas.composableLambda(-137858411, false, SectionsTitleContent.INSTANCE);
        iconLambda = (ComposableLambda2<Composer, Integer, Unit>) (ComposableLambda2) ComposableLambdas.composableLambda(-1615143853, false, SectionsIconContent.INSTANCE);
        previewLambda = (ComposableLambda2<Composer, Integer, Unit>) (ComposableLambda2) ComposableLambdas.composableLambda(1729105657, false, SectionsPreviewContent.INSTANCE);
    }
    
    public final ComposableLambda2<Composer, Integer, Unit> getTitleLambda() {
        return titleLambda;
    }

    public final ComposableLambda2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }
}
