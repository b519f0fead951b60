/*
 * Holds every composable lambda in this package as a static field. Each field wraps a stateless
 * singleton through ComposableLambdaKt.composableLambdaInstance, with the key that the matching
 * class passes to traceEventStart. The fields are set in declaration order when the class is first
 * loaded, and each one loads its target class to read that class's instance. Screens fetch the
 * wrapped lambdas through the fields or through getters on INSTANCE. placeholderBlock and
 * placeholderBlockAlt are reachable only through their fields.
 */
package app.tasks2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TaskEasyEditSingletons {
    /**
     * The getters are instance methods, so callers use INSTANCE to reach them.
     */
    public static final TaskEasyEditSingletons INSTANCE = new TaskEasyEditSingletons();
    /**
     * composableLambdaInstance with false creates a wrapper that is not tracked. The key 678415796
     * is the one LeadingIconLabel traces with.
     */
    public static Function2<Composer, Integer, Unit> leadingIconLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(678415796, false, LeadingIconLabel.instance);
    /**
     * Wraps IconOnly under the key -418162222; IconOnlySmall draws the same icon under a different
     * key.
     */
    public static Function2<Composer, Integer, Unit> iconOnly = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-418162222, false, IconOnly.instance);
    public static Function2<Composer, Integer, Unit> iconTextLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-992224390, false, IconTextLabel.instance);
    public static Function2<Composer, Integer, Unit> iconOnlySmall = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1768404760, false, IconOnlySmall.instance);
    /**
     * Wraps NewTaskTitle, which shares its drawing with NewTaskLabel but has a distinct key.
     */
    public static Function2<Composer, Integer, Unit> newTaskTitle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(456305789, false, NewTaskTitle.instance);
    /**
     * Typed as Function3 because TextButton needs a RowScope receiver; the cast only relabels the
     * generic types.
     */
    public static Function3<RowScope, Composer, Integer, Unit> textButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(100921447, false, TextButton.instance);
    /**
     * Wraps DialogLabel, which draws the same detail_label text as detailLabel.
     */
    public static Function2<Composer, Integer, Unit> dialogLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(582405990, false, DialogLabel.instance);
    /**
     * lowercaseLabel and lowercaseStyledLabel both lowercase value_label with Locale.ROOT; only
     * the second sets size and colour.
     */
    public static Function2<Composer, Integer, Unit> lowercaseLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-733210546, false, LowercaseLabel.instance);
    public static Function2<Composer, Integer, Unit> lowercaseStyledLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1368617999, false, LowercaseStyledLabel.instance);
    public static Function2<Composer, Integer, Unit> styledLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-275330770, false, StyledLabel.instance);
    public static Function2<Composer, Integer, Unit> newTaskLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1680700611, false, NewTaskLabel.instance);
    /**
     * The second RowScope lambda; its content matches textButton apart from the key.
     */
    public static Function3<RowScope, Composer, Integer, Unit> textButtonWithIcon = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(221619495, false, TextButtonWithIcon.instance);
    public static Function2<Composer, Integer, Unit> detailLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-78004954, false, DetailLabel.instance);
    /**
     * stringValueLabel and captionLabel both show value_label; captionLabel adds 16 sp and a gray
     * colour.
     */
    public static Function2<Composer, Integer, Unit> stringValueLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1442109444, false, StringValueLabel.instance);
    public static Function2<Composer, Integer, Unit> captionLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-85094651, false, CaptionLabel.instance);
    /**
     * plainLabel and styledLabelSubtle share the plain_label resource; the subtle one sets size
     * and colour.
     */
    public static Function2<Composer, Integer, Unit> plainLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1435019747, false, PlainLabel.instance);
    public static Function2<Composer, Integer, Unit> styledLabelSubtle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-92184348, false, StyledLabelSubtle.instance);
    public static Function2<Composer, Integer, Unit> leadingIconOnly = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-234664903, false, LeadingIconOnly.instance);
    /**
     * A RowScope lambda for a dropdown menu row: a Delete icon, then text.
     */
    public static Function3<RowScope, Composer, Integer, Unit> dropdownMenuItemContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1724308773, false, DropdownMenuItemContent.instance);
    /**
     * The two icon-with-description lambdas differ in icon and tint source: Alarm with a darkGray
     * copy, or Star with AppColors.iconTint.
     */
    public static Function2<Composer, Integer, Unit> iconWithDescription = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2065107230, false, IconWithDescription.instance);
    public static Function2<Composer, Integer, Unit> iconWithDescriptionAlt = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1214433727, false, IconWithDescriptionAlt.instance);
    public static Function2<Composer, Integer, Unit> bodyLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(259133650, false, BodyLabel.instance);
    /**
     * Both placeholders draw nothing and differ only by key. Neither has a getter, so callers read
     * the field.
     */
    public static Function2<Composer, Integer, Unit> placeholderBlock = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1772013838, false, PlaceholderBlock.instance);
    /**
     * The last field initialised; class loading finishes after this wrapper is built.
     */
    public static Function2<Composer, Integer, Unit> placeholderBlockAlt = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(826930099, false, PlaceholderBlockAlt.instance);

    public final Function2<Composer, Integer, Unit> getLeadingIconLabel() {
        // Returns the current field value, so a later assignment to the public field is what
        // callers receive.
        return leadingIconLabel;
    }

    public final Function2<Composer, Integer, Unit> getStyledLabel() {
        return styledLabel;
    }

    public final Function2<Composer, Integer, Unit> getNewTaskLabel() {
        return newTaskLabel;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getTextButtonWithIcon() {
        // Returns the RowScope-typed wrapper, which must be invoked with a receiver.
        return textButtonWithIcon;
    }

    public final Function2<Composer, Integer, Unit> getDetailLabel() {
        return detailLabel;
    }

    public final Function2<Composer, Integer, Unit> getStringValueLabel() {
        return stringValueLabel;
    }

    public final Function2<Composer, Integer, Unit> getCaptionLabel() {
        return captionLabel;
    }

    public final Function2<Composer, Integer, Unit> getPlainLabel() {
        return plainLabel;
    }

    public final Function2<Composer, Integer, Unit> getStyledLabelSubtle() {
        return styledLabelSubtle;
    }

    public final Function2<Composer, Integer, Unit> getLeadingIconOnly() {
        return leadingIconOnly;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getDropdownMenuItemContent() {
        // Returns the Function3 wrapper, which needs a RowScope receiver when invoked.
        return dropdownMenuItemContent;
    }

    public final Function2<Composer, Integer, Unit> getIconOnly() {
        return iconOnly;
    }

    public final Function2<Composer, Integer, Unit> getIconWithDescription() {
        return iconWithDescription;
    }

    public final Function2<Composer, Integer, Unit> getIconWithDescriptionAlt() {
        return iconWithDescriptionAlt;
    }

    public final Function2<Composer, Integer, Unit> getBodyLabel() {
        return bodyLabel;
    }

    public final Function2<Composer, Integer, Unit> getIconTextLabel() {
        return iconTextLabel;
    }

    public final Function2<Composer, Integer, Unit> getIconOnlySmall() {
        return iconOnlySmall;
    }

    public final Function2<Composer, Integer, Unit> getNewTaskTitle() {
        return newTaskTitle;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getTextButton() {
        // Like getTextButtonWithIcon, returns a Function3 that needs a RowScope receiver.
        return textButton;
    }

    public final Function2<Composer, Integer, Unit> getDialogLabel() {
        return dialogLabel;
    }

    public final Function2<Composer, Integer, Unit> getLowercaseLabel() {
        return lowercaseLabel;
    }

    public final Function2<Composer, Integer, Unit> getLowercaseStyledLabel() {
        // The final getter; it reads the static field directly.
        return lowercaseStyledLabel;
    }
}
