/*
 * Holds a composable-lambda wrapper for each drawing lambda of the template editing screen, each
 * built once when the class loads. Each wrapper comes from
 * ComposableLambdaKt.composableLambdaInstance with the same key that the wrapped class passes to
 * traceEventStart, so the two keys agree pair by pair. Callers reach most wrappers through getters
 * on the instance singleton, as ButtonLambda does with getLeadingIconLambda.
 */
package app.templates;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: TemplateEditScreen.kt */
public final class TemplateEditScreenKt {
    /**
     * A stateless receiver for the getters; the wrappers are static fields, so every call returns
     * the same objects.
     */
    public static final TemplateEditScreenKt instance = new TemplateEditScreenKt();

    /* renamed from: lambda-1 */
    public static Function2<Composer, Integer, Unit> iconContentLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1227939028, false, IconContentLambda.Instance);

    /* renamed from: lambda-10 */
    public static Function2<Composer, Integer, Unit> templatePreviewLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1468791509, false, TemplatePreviewLambda.instance);

    /* renamed from: lambda-2 */
    public static Function2<Composer, Integer, Unit> navIconLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1954466742, false, NavIconLambda.Instance);

    /* renamed from: lambda-3 */
    public static Function3<RowScope, Composer, Integer, Unit> topAppBarActionLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-1478495081, false, TopAppBarActionLambda.Instance);

    /* renamed from: lambda-4 */
    public static Function2<Composer, Integer, Unit> textContentLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1642386627, false, TextContentLambda.Instance);

    /* renamed from: lambda-5 */
    public static Function2<Composer, Integer, Unit> textLabelLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-273232652, false, TextLabelLambda.Instance);

    /* renamed from: lambda-6 */
    public static Function2<Composer, Integer, Unit> leadingIconLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1805664427, false, LeadingIconLambda.Instance);

    /* renamed from: lambda-7 */
    public static Function2<Composer, Integer, Unit> buttonLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1080971079, false, ButtonLambda.instance);

    /* renamed from: lambda-8 */
    public static Function2<Composer, Integer, Unit> textButtonLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-673832168, false, TextButtonLambda.Instance);

    /* renamed from: lambda-9 */
    public static Function3<RowScope, Composer, Integer, Unit> buttonRowLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(644527023, false, ButtonRowLambda.Instance);

    /**
     * Returns the wrapper around IconContentLambda, which draws the screenTitle string in the
     * textColor resource.
     */
    public final Function2<Composer, Integer, Unit> getIconContentLambda() {
        return iconContentLambda;
    }

    /**
     * Returns the wrapper around NavIconLambda, the back-arrow icon.
     */
    public final Function2<Composer, Integer, Unit> getNavIconLambda() {
        return navIconLambda;
    }

    /**
     * Returns the three-argument wrapper around TopAppBarActionLambda, which takes a RowScope
     * first and emits nothing.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getTopAppBarActionLambda() {
        return topAppBarActionLambda;
    }

    /**
     * Returns the wrapper around TextContentLambda, which shows the contentText string.
     */
    public final Function2<Composer, Integer, Unit> getTextContentLambda() {
        return textContentLambda;
    }

    /**
     * Returns the wrapper around TextLabelLambda, which shows the labelText string.
     */
    public final Function2<Composer, Integer, Unit> getTextLabelLambda() {
        return textLabelLambda;
    }

    /**
     * Returns the gray Description icon wrapper that ButtonLambda puts inside its icon button.
     */
    public final Function2<Composer, Integer, Unit> getLeadingIconLambda() {
        return leadingIconLambda;
    }

    /**
     * Returns the wrapper around ButtonLambda, the icon button with an empty click action.
     */
    public final Function2<Composer, Integer, Unit> getButtonLambda() {
        return buttonLambda;
    }

    /**
     * Returns the wrapper around TextButtonLambda, which shows the textButtonText string.
     */
    public final Function2<Composer, Integer, Unit> getTextButtonLambda() {
        return textButtonLambda;
    }

    /**
     * Returns the RowScope wrapper around ButtonRowLambda, which shows the buttonText string.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getButtonRowLambda() {
        return buttonRowLambda;
    }
}
