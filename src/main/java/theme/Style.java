/*
 * Supplies the Compose text styles and one colour used to draw order rows: a status line tinted by
 * the order's status, labels, details, row titles, and a date colour that switches to the expired
 * colour once a note's day has arrived. Every method is composable. Each opens a replace group
 * with its own key and emits trace events only while tracing is in progress. It must close that
 * group on every return path, or the composition becomes unbalanced.
 */
package theme;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.res.ColorRes;
import res.FontWeightRes;

import app.navigation.StatusResources;

import app.model.LeadStatus;

import app.filenames.FileSharer;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import net.pelrelin.vp.model.view.OrderView;

import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


import androidx.compose.ui.unit.TextUnitKt;
import compose.FontJava;
import compose.TextAlignJava;
import compose.TextStyleJava;
import compose.ColorJava;

public final class Style {
    public static final Style INSTANCE = new Style();

    private Style() {
    }

    /**
     * Looks up the order's status in StatusResources' colour map and puts that colour on a 14sp
     * style in the status font; a status with no map entry takes the fallback below.
     */
    public final TextStyle buildStatusStyle(OrderView item, Composer $composer, int $changed) {
        long color;
        Intrinsics.checkNotNullParameter(item, "item");
        $composer.startReplaceGroup(-1331441010);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1331441010, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.BuildStatusStyle (Style.kt:31)");
        }
        // fromCode turns the raw status of the OrderView into the LeadStatus key that the colour
        // map is indexed by.
        Color statusColor = (Color) StatusResources.INSTANCE.getStatusColors().get(LeadStatus.LOOKUP.fromCode(item.getStatus()));
        if (statusColor == null) {
            color = AppColors.getSubTitleColor($composer, 0) /* no colour for the status: the subtitle colour */;
        } else {
            color = ColorJava.unbox(statusColor);
        }
        TextStyle textStyle = TextStyleJava.create(color, TextUnitKt.getSp(14), null, null, null, FontFamilyKt.FontFamily(FontJava.font(FontWeightRes.statusFont)), null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777180);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Label text is 12sp in the label font, smaller than the 14sp status and details styles.
     */
    public final TextStyle buildLabelStyle(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1016944877);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1016944877, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.BuildLabelStyle (Style.kt:77)");
        }
        TextStyle textStyle = TextStyleJava.create(AppColors.getSubTitleColorLite($composer, 0) /* the label colour: the lite subtitle colour */, TextUnitKt.getSp(12), null, null, null, FontFamilyKt.FontFamily(FontJava.font(FontWeightRes.labelFont)), null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777180);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return textStyle;
    }

    public final TextStyle buildDetailsStyle(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-479813665);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-479813665, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.BuildDetailsStyle (Style.kt:85)");
        }
        // Only the size is set here; no font family or weight is given, unlike the status and
        // label styles.
        TextStyle textStyle = TextStyleJava.create(0, TextUnitKt.getSp(14), null, null, null, null, null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777213);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * A null date keeps colorDef. Otherwise the dates are compared by day only, so a date earlier
     * than or on the same day as currentDate gets the noteDateExpired resource. Example: a date of
     * today 09:00 against a currentDate of today 18:00 gives equal days and the expired colour,
     * while tomorrow 08:00 keeps colorDef.
     */
    public final long buildColorNoteDateExpired(Date date, Date currentDate, long colorDef, Composer $composer, int i) {
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        $composer.startReplaceGroup(773220860);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(773220860, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.buildColorNoteDateExpired (Style.kt:92)");
        }
        // This early return must still end the trace and the replace group, mirroring the normal
        // exit below.
        if (date == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return colorDef;
        }
        if (app.time.DateExtensionsKt.startOfDay(date).compareTo(app.time.DateExtensionsKt.startOfDay(currentDate)) /* the days without time */ <= 0) {
            colorDef = ColorResources_androidKt.colorResource(ColorRes.noteDateExpired, $composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return colorDef;
    }

    public final TextStyle buildRowTitleStyle(Composer $composer, int $changed) {
        $composer.startReplaceGroup(349502627);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(349502627, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.buildRowTitleStyle (Style.kt:105)");
        }
        // The title is 16sp semibold and start-aligned; the V2 variant below is larger at 18sp and
        // sets no weight.
        TextStyle textStyle = TextStyleJava.create(0, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), null, null, null, null, 0, null, null, null, 0, null, null, null, TextAlignJava.start(), 0, 0, null, null, null, 0, 0, null, 16744441);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return textStyle;
    }

    public final TextStyle buildRowTitleStyleV2(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1469719423);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1469719423, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.buildRowTitleStyleV2 (Style.kt:110)");
        }
        TextStyle textStyle = TextStyleJava.create(0, TextUnitKt.getSp(18), null, null, null, null, null, 0, null, null, null, 0, null, null, null, TextAlignJava.start(), 0, 0, null, null, null, 0, 0, null, 16744445);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return textStyle;
    }
}
