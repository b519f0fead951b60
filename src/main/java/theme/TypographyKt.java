/*
 * Holds one shared Typography, built once in the static initializer and returned unchanged by
 * getTypography; the theme uses it unless a dynamic typography replaces it.
 */
package theme;


import androidx.compose.material.Typography;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;

import androidx.compose.ui.unit.TextUnitKt;
import compose.TextStyleJava;

public final class TypographyKt {
    private static final Typography typography;

    static {
        SystemFontFamily fontFamily = FontFamily.Companion.getDefault();
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        long fontSize = TextUnitKt.getSp(16);
        // Only one style slot is filled, with the default system family, normal weight and 16sp;
        // the other slots are passed null.
        typography = new Typography(null, null, null, null, null, null, null, null, null, TextStyleJava.create(0, fontSize, fontWeight, null, null, fontFamily, null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777177), null, null, null, null, 15871, null);
    }

    public static final Typography getTypography() {
        return typography;
    }
}
