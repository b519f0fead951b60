/*
 * Holds a single pre-built composable wrapper for each body lambda of the person edit screen, so
 * each caller gets the same function object on every recomposition. Each static field hands a
 * lambda's INSTANCE to ComposableLambdaKt.composableLambdaInstance with the same integer key that
 * lambda passes to traceEventStart; all keys here match. The getters on the singleton instance
 * return the fields. Several button lambdas read their icon through these getters while drawing,
 * so a button and its icon are paired only here.
 */
package app.compose.people;

import a1.ComposableLambdaKt;
import gm.Function2;
import gm.Function3;
import s0.Composer;
import tl.Unit;
import x.RowScope;

/* compiled from: PersonEditScreen.kt */
public final class PersonEditScreenSingletons {
    /**
     * The drawing lambdas reach the getters through this instance. They call them only while
     * drawing, by which time every static field below has been initialized.
     */
    public static final PersonEditScreenSingletons instance = new PersonEditScreenSingletons();
    /**
     * The second argument, false, is the tracked flag, and none of the wrapped blocks captures
     * state. Fields are public and not final, so assigning one changes what its getter returns to
     * every later caller.
     */
    public static Function2<Composer, Integer, Unit> iconContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-384180347, false, IconContentLambda.INSTANCE);
    /**
     * Wraps LabelTextLambda, the gray rounded person icon; TintedIconButtonLambda shows it inside
     * its button.
     */
    public static Function2<Composer, Integer, Unit> tintedIconContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1693540934, false, LabelTextLambda.INSTANCE);
    /**
     * Wraps TintedIconButtonLambda, the no-op button around tintedIconContent.
     */
    public static Function2<Composer, Integer, Unit> iconButtonContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1592327338, false, TintedIconButtonLambda.INSTANCE);
    /**
     * Wraps LabelTextContentLambda, a Text of StringRes.labelText.
     */
    public static Function2<Composer, Integer, Unit> labelTextContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1091769033, false, LabelTextContentLambda.INSTANCE);
    /**
     * Wraps TintedIconContentLambda, which draws only the gray rounded phone icon;
     * IconButtonWithTextLambda uses it as button content.
     */
    public static Function2<Composer, Integer, Unit> tintedIconButtonContent = (Function2) ComposableLambdaKt.composableLambdaInstance(442354109, false, TintedIconContentLambda.INSTANCE);
    /**
     * Wraps IconButtonWithTextLambda, the no-op button around the phone icon from
     * tintedIconButtonContent.
     */
    public static Function2<Composer, Integer, Unit> iconButtonWithTextContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1960336161, false, IconButtonWithTextLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> textLabelContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1960142208, false, TextLabelLambda.INSTANCE);
    /**
     * Wraps TintedIconInfoLambda, the gray outlined language icon, which IconButtonRowLambda shows
     * inside its button.
     */
    public static Function2<Composer, Integer, Unit> tintedIconInfoContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-794503938, false, TintedIconInfoLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> iconButtonRowContent = (Function2) ComposableLambdaKt.composableLambdaInstance(723478114, false, IconButtonRowLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> labelBodyContent = (Function2) ComposableLambdaKt.composableLambdaInstance(723284161, false, LabelBodyLambda.INSTANCE);
    /**
     * Wraps TintedIconLambda, the gray outlined info icon; IconButtonLambda reads it through
     * getTintedSecondaryIconContent.
     */
    public static Function2<Composer, Integer, Unit> tintedSecondaryIconContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-2031361985, false, TintedIconLambda.INSTANCE);
    /**
     * Wraps IconButtonLambda, the no-op button around the info icon in tintedSecondaryIconContent.
     */
    public static Function2<Composer, Integer, Unit> textButtonIconContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-513379933, false, IconButtonLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> labelDetailContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-513573886, false, LabelDetailLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> labelFooterContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1527910051, false, LabelFooterLambda.INSTANCE);
    /**
     * Both Function3 fields take a RowScope receiver first, so they fit row-scoped content slots.
     * buttonContent draws white text; textButtonContent draws text with default styling.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(1192122683, false, ButtonLambda.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> textButtonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-1097738104, false, TextButtonLambda.INSTANCE);
    /**
     * Wraps LeadingIconLambda, the menu icon with default tint.
     */
    public static Function2<Composer, Integer, Unit> leadingIconContent = (Function2) ComposableLambdaKt.composableLambdaInstance(217936886, false, LeadingIconLambda.INSTANCE);
    /**
     * The four empty wrappers emit no UI. ScreenPreviewLambda reads all of them through their
     * getters as sample content blocks.
     */
    public static Function2<Composer, Integer, Unit> emptyContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1630143857, false, EmptyLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> emptyBodyContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1799395442, false, EmptyBodyLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> emptyFooterContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1968647027, false, EmptyFooterLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> emptyTrailingContent = (Function2) ComposableLambdaKt.composableLambdaInstance(2137898612, false, EmptyTrailingLambda.INSTANCE);
    /**
     * Wraps the preview that builds sample data and calls personEditScreen. It has no getter
     * below, so it is reached as the static field.
     */
    public static Function2<Composer, Integer, Unit> screenPreviewContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1561021764, false, ScreenPreviewLambda.INSTANCE);

    /**
     * Each getter returns the field's current value rather than a copy, so callers share one
     * wrapper.
     */
    public final Function2<Composer, Integer, Unit> getIconContent() {
        return iconContent;
    }

    public final Function2<Composer, Integer, Unit> getLabelBodyContent() {
        return labelBodyContent;
    }

    /**
     * IconButtonLambda reads this at draw time as its button content.
     */
    public final Function2<Composer, Integer, Unit> getTintedSecondaryIconContent() {
        return tintedSecondaryIconContent;
    }

    /**
     * Returns the wrapper around IconButtonLambda, the button whose icon comes from
     * getTintedSecondaryIconContent.
     */
    public final Function2<Composer, Integer, Unit> getTextButtonIconContent() {
        return textButtonIconContent;
    }

    public final Function2<Composer, Integer, Unit> getLabelDetailContent() {
        return labelDetailContent;
    }

    public final Function2<Composer, Integer, Unit> getLabelFooterContent() {
        return labelFooterContent;
    }

    /**
     * Row-scoped wrapper; calling it needs a RowScope receiver as well as the Composer and changed
     * bits.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getTextButtonContent() {
        return textButtonContent;
    }

    public final Function2<Composer, Integer, Unit> getLeadingIconContent() {
        return leadingIconContent;
    }

    /**
     * ScreenPreviewLambda calls this and the empty body, footer and trailing getters in that
     * order.
     */
    public final Function2<Composer, Integer, Unit> getEmptyContent() {
        return emptyContent;
    }

    public final Function2<Composer, Integer, Unit> getEmptyBodyContent() {
        return emptyBodyContent;
    }

    /**
     * TintedIconButtonLambda reads this while drawing; it returns the gray person icon.
     */
    public final Function2<Composer, Integer, Unit> getTintedIconContent() {
        return tintedIconContent;
    }

    public final Function2<Composer, Integer, Unit> getEmptyFooterContent() {
        return emptyFooterContent;
    }

    public final Function2<Composer, Integer, Unit> getEmptyTrailingContent() {
        return emptyTrailingContent;
    }

    /**
     * Returns the wrapper for TintedIconButtonLambda, not an icon alone.
     */
    public final Function2<Composer, Integer, Unit> getIconButtonContent() {
        return iconButtonContent;
    }

    public final Function2<Composer, Integer, Unit> getLabelTextContent() {
        return labelTextContent;
    }

    /**
     * Returns the phone icon body; IconButtonWithTextLambda uses it as its button content.
     */
    public final Function2<Composer, Integer, Unit> getTintedIconButtonContent() {
        return tintedIconButtonContent;
    }

    public final Function2<Composer, Integer, Unit> getIconButtonWithTextContent() {
        return iconButtonWithTextContent;
    }

    public final Function2<Composer, Integer, Unit> getTextLabelContent() {
        return textLabelContent;
    }

    /**
     * Returns the language icon body that IconButtonRowLambda places in its button.
     */
    public final Function2<Composer, Integer, Unit> getTintedIconInfoContent() {
        return tintedIconInfoContent;
    }

    /**
     * Returns the wrapper for IconButtonRowLambda, the no-op button around the language icon.
     */
    public final Function2<Composer, Integer, Unit> getIconButtonRowContent() {
        return iconButtonRowContent;
    }
}
