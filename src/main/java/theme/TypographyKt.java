package theme;

import l2.TextStyle;

import androidx.compose.material.Typography;

import q2.FontFamily;
import q2.FontWeight;
import q2.r0_2;

import z2.TextUnitKt;

public final class TypographyKt {
    private static final Typography typography;

    static {
        r0_2 fontFamily = FontFamily.b.b();
        FontWeight fontWeight = FontWeight.b.e();
        long fontSize = TextUnitKt.e(16);
        // Only one slot of the Typography is set: a 16 sp style with explicit family and weight.
        // The mask 15871 leaves every other style at its library default.
        typography = new Typography(null, null, null, null, null, null, null, null, null, new TextStyle(0, fontSize, fontWeight, null, null, fontFamily, null, 0, null, null, null, 0, null, null, null, 0, 0, 0, null, null, null, 0, 0, null, 16777177, null), null, null, null, null, 15871, null);
    }

    public static final Typography getTypography() {
        return typography;
    }
}
