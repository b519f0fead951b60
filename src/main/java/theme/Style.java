package theme;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.res.ColorRes;
import res.FontWeightRes;

import app.navigation.StatusResources;

import app.model.LeadStatus;

import app.filenames.FileSharer;

import h2.ColorResources_androidKt;

import l2.TextStyle;

import m1.Color;

import net.pelrelin.vp.model.view.OrderView;

import q2.FontFamilyKt;
import q2.FontKt;
import q2.FontWeight;

import s0.Composer;
import s0.ComposerKt;

import w2.TextAlign;

import z2.TextUnitKt;

/**
 * Holds Compose text styles and colours for rows, labels, details and status text, plus a colour
 * for expired note dates.
 */
public final class Style {
    public static final Style INSTANCE = new Style();

    private Style() {
    }

    /**
     * Colour comes from the status-colour map keyed by the lead status parsed from the item. A
     * status with no entry in the map falls back to the theme's default status colour, so unknown
     * statuses still render.
     */
    public final TextStyle buildStatusStyle(OrderView item, Composer $composer, int $changed) {
        long color;
        Intrinsics.checkNotNullParameter(item, "item");
        // Every start-group call here is paired with the end-group call just before return. Any
        // early return added later must close the group the same way.
        $composer.S(-1331441010);
        if (ComposerKt.J()) {
            ComposerKt.S(-1331441010, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.BuildStatusStyle (Style.kt:31)");
        }
        Color statusColor = (Color) StatusResources.INSTANCE.getStatusColors().get(LeadStatus.LOOKUP.fromValue(item.getStatus()));
        if (statusColor == null) {
            color = AppColors.defaultStatusColor($composer, 0);
        } else {
            color = statusColor.x();
        }
        // The trailing mask marks which constructor arguments keep their defaults. Changing which
        // arguments are passed means recomputing it.
        TextStyle textStyle = new TextStyle(color, TextUnitKt.e(14), null, null, null, FontFamilyKt.b(FontKt.d(FontWeightRes.statusFont, null, 0, 0, 14, null)), null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        $composer.I();
        return textStyle;
    }

    public final TextStyle buildLabelStyle(Composer $composer, int $changed) {
        $composer.S(1016944877);
        if (ComposerKt.J()) {
            ComposerKt.S(1016944877, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.BuildLabelStyle (Style.kt:77)");
        }
        TextStyle textStyle = new TextStyle(AppColors.labelColor($composer, 0), TextUnitKt.e(12), null, null, null, FontFamilyKt.b(FontKt.d(FontWeightRes.labelFont, null, 0, 0, 14, null)), null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777180, null);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        $composer.I();
        return textStyle;
    }

    public final TextStyle buildDetailsStyle(Composer $composer, int $changed) {
        $composer.S(-479813665);
        if (ComposerKt.J()) {
            ComposerKt.S(-479813665, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.BuildDetailsStyle (Style.kt:85)");
        }
        // A colour of 0 together with the mask leaves colour, font and weight at their defaults,
        // so only the 14 sp size is set.
        TextStyle textStyle = new TextStyle(0, TextUnitKt.e(14), null, null, null, null, null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777213, null);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        $composer.I();
        return textStyle;
    }

    /**
     * Returns colorDef unchanged when date is null. Otherwise it returns the expired-note colour
     * when date is on or before currentDate.
     */
    public final long buildColorNoteDateExpired(Date date, Date currentDate, long colorDef, Composer $composer, int i) {
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        $composer.S(773220860);
        if (ComposerKt.J()) {
            ComposerKt.S(773220860, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.buildColorNoteDateExpired (Style.kt:92)");
        }
        // This early return closes the group itself because it skips the shared close below.
        if (date == null) {
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
            $composer.I();
            return colorDef;
        }
        // Both dates are cut to the day first, so a note due later today counts as expired. For
        // example, today 10:00 against a current time of 18:00 compares equal.
        if (FileSharer.withoutTime(date).compareTo(FileSharer.withoutTime(currentDate)) <= 0) {
            colorDef = ColorResources_androidKt.a(ColorRes.noteDateExpired, $composer, 0);
        }
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        $composer.I();
        return colorDef;
    }

    public final TextStyle buildRowTitleStyle(Composer $composer, int $changed) {
        $composer.S(349502627);
        if (ComposerKt.J()) {
            ComposerKt.S(349502627, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.buildRowTitleStyle (Style.kt:105)");
        }
        // Bold weight and an explicit alignment are added here, so the mask differs from the plain
        // styles above.
        TextStyle textStyle = new TextStyle(0, TextUnitKt.e(16), FontWeight.b.f(), null, null, null, null, 0, null, null, null, 0, null, null, null, TextAlign.b.f(), 0, 0, null, null, null, 0, 0, null, 16744441, null);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        $composer.I();
        return textStyle;
    }

    public final TextStyle buildRowTitleStyleV2(Composer $composer, int $changed) {
        $composer.S(1469719423);
        if (ComposerKt.J()) {
            ComposerKt.S(1469719423, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.buildRowTitleStyleV2 (Style.kt:110)");
        }
        // Same shape as buildRowTitleStyle, but with 18 sp and no explicit weight.
        TextStyle textStyle = new TextStyle(0, TextUnitKt.e(18), null, null, null, null, null, 0, null, null, null, 0, null, null, null, TextAlign.b.f(), 0, 0, null, null, null, 0, 0, null, 16744445, null);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        $composer.I();
        return textStyle;
    }
}
