/*
 * Holds the shared Compose lambdas of the entity details screen as public static fields. Each
 * field is built once at class load by wrapping a stateless singleton body in
 * ComposableLambdaKt.composableLambdaInstance. Every wrapper key equals the number its body passes
 * to traceEventStart, so keys and bodies pair one to one. The clickable icon bodies read their
 * inner icons back through the getters here while composing, which ties them to this class. Three
 * preview fields have no getter.
 */
package app.ui.entitydetails;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;

public final class EntityDetailsLambdas {

    /**
     * INSTANCE is declared first, so it exists before the lambda fields are built. The getters are
     * instance methods, so callers reach the static fields through it.
     */
    public static final EntityDetailsLambdas INSTANCE = new EntityDetailsLambdas();

    /**
     * Each wrapper is created with tracked set to false around a stateless singleton. The cast
     * through raw Function2 only gives the result a generic type. The fields are not final, so any
     * code can replace a lambda.
     */
    public static Function2<Composer, Integer, Unit> localizedDescriptionIcon =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-316710602, false, LocalizedDescriptionIcon.INSTANCE);

    /**
     * plainIcon is declared before clickableIconStart, which reads it through getPlainIcon. That
     * read happens only while the button composes, after this initialiser has finished.
     */
    public static Function2<Composer, Integer, Unit> plainIcon =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1191992493, false, PlainIconContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> clickableIconStart =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1729311287, false, ClickableIconStartContent.INSTANCE);

    /**
     * resourceIconLarge shows StringRes.sharedLabel, the same string the alertIcon body shows.
     */
    public static Function2<Composer, Integer, Unit> resourceIconLarge =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1539346998, false, ResourceIconLargeContent.INSTANCE);

    /**
     * tintedIcon is the content drawn by clickableIconEnd.
     */
    public static Function2<Composer, Integer, Unit> tintedIcon =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-142045098, false, TintedIconContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> clickableIconEnd =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1393633906, false, ClickableIconEndContent.INSTANCE);

    /**
     * resourceIconSmall and iconLabel both render StringRes.iconLabelText.
     */
    public static Function2<Composer, Integer, Unit> resourceIconSmall =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-734278093, false, ResourceIconSmallContent.INSTANCE);

    /**
     * tintedResourceIcon is the content drawn by clickableIconBottom.
     */
    public static Function2<Composer, Integer, Unit> tintedResourceIcon =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1605540647, false, TintedResourceIconContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> clickableIconBottom =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(768703299, false, ClickableIconBottomContent.INSTANCE);

    /**
     * resourceIcon is the only wrapper here that renders StringRes.resourceIconLabel.
     */
    public static Function2<Composer, Integer, Unit> resourceIcon =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(117850500, false, ResourceIconContent.INSTANCE);

    /**
     * buttonIcon and buttonIconLabel are Function3 because their bodies take a RowScope receiver
     * for Button content. Both show StringRes.buttonLabel.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonIcon =
        (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1068008728, false, ButtonIconContent.INSTANCE);

    /**
     * filledIcon is the content drawn by clickableIconTop.
     */
    public static Function2<Composer, Integer, Unit> filledIcon =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-787345104, false, FilledIconContent.INSTANCE);

    /**
     * clickableIconTop wraps ClickableIconContent, so its field name and body class name differ.
     */
    public static Function2<Composer, Integer, Unit> clickableIconTop =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-141739628, false, ClickableIconContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> alertIcon =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(276729907, false, AlertIconContent.INSTANCE);

    /**
     * tintedTextIcon draws the same outlined Description icon as tintedIcon and is the content of
     * clickableIconCenter.
     */
    public static Function2<Composer, Integer, Unit> tintedTextIcon =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1575908057, false, TintedTextIconContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> clickableIconCenter =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(375663755, false, ClickableIconCenterContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> iconLabel =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1202038934, false, IconLabelContent.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> buttonIconLabel =
        (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1813708197, false, ButtonIconLabelContent.INSTANCE);

    /**
     * Each of the three preview wrappers builds its sample model objects and calls an
     * EntityDetailsScreen builder. None has a getter, so callers read these static fields
     * directly.
     */
    public static Function2<Composer, Integer, Unit> sampleEntityPreview =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1963004458, false, SampleEntityPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> samplePriceListPreview =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1862369743, false, SamplePriceListPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> sampleAttributePreview =
        (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-856177905, false, SampleAttributePreview.INSTANCE);

    /**
     * Each getter returns the static field's current value, so a reassigned field is seen by later
     * callers.
     */
    public final Function2<Composer, Integer, Unit> getLocalizedDescriptionIcon() { return localizedDescriptionIcon; }
    public final Function2<Composer, Integer, Unit> getResourceIcon() { return resourceIcon; }
    public final Function3<RowScope, Composer, Integer, Unit> getButtonIcon() { return buttonIcon; }
    public final Function2<Composer, Integer, Unit> getFilledIcon() { return filledIcon; }
    public final Function2<Composer, Integer, Unit> getClickableIconTop() { return clickableIconTop; }
    public final Function2<Composer, Integer, Unit> getAlertIcon() { return alertIcon; }
    public final Function2<Composer, Integer, Unit> getTintedTextIcon() { return tintedTextIcon; }
    public final Function2<Composer, Integer, Unit> getClickableIconCenter() { return clickableIconCenter; }
    public final Function2<Composer, Integer, Unit> getIconLabel() { return iconLabel; }
    public final Function3<RowScope, Composer, Integer, Unit> getButtonIconLabel() { return buttonIconLabel; }

    /**
     * The clickable icon bodies use getPlainIcon, getTintedIcon, getTintedResourceIcon and their
     * peers to fetch the icon content they draw.
     */
    public final Function2<Composer, Integer, Unit> getPlainIcon() { return plainIcon; }
    public final Function2<Composer, Integer, Unit> getClickableIconStart() { return clickableIconStart; }
    public final Function2<Composer, Integer, Unit> getResourceIconLarge() { return resourceIconLarge; }
    public final Function2<Composer, Integer, Unit> getTintedIcon() { return tintedIcon; }
    public final Function2<Composer, Integer, Unit> getClickableIconEnd() { return clickableIconEnd; }
    public final Function2<Composer, Integer, Unit> getResourceIconSmall() { return resourceIconSmall; }
    public final Function2<Composer, Integer, Unit> getTintedResourceIcon() { return tintedResourceIcon; }
    public final Function2<Composer, Integer, Unit> getClickableIconBottom() { return clickableIconBottom; }
}
