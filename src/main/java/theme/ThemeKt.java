/*
 * Wraps composable content in a Material theme whose colours come from several sources: fixed
 * palettes built once from AppColors, schemes supplied by the caller, colour resources, and an
 * optional dynamic theme that can replace both colours and typography. AppDefaultTheme works in
 * three stages. It decides from per-parameter change bits whether it can skip, resolves omitted
 * parameters, then picks colours and calls MaterialTheme. Afterwards it registers a restart lambda
 * that re-invokes it with the resolved values; appTheme only forwards to it.
 */
package theme;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.res.BoolResources;
import app.res.ColorRes;

import dynamictheme.DynamicTheme;
import dynamictheme.DynamicThemeResult;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import androidx.compose.foundation.DarkThemeKt;

/* compiled from: Theme.kt */
public final class ThemeKt {
    /**
     * Fixed palettes built once from AppColors. darkSchemeAlt and lightSchemeAlt are chosen below
     * when the alternative-theme flag is set.
     */
    private static final Colors darkScheme;
    private static final Colors darkSchemeAlt;
    private static final Colors lightScheme;
    private static final Colors lightSchemeAlt;
    private static final Colors lightSchemeAlt2;

    static {
        // Every palette sets primary, primary variant and secondary explicitly; the Alt palettes
        // use the *Alt getters and lightSchemeAlt2 uses the *Alt2 ones.
        darkScheme = ColorsKt.darkColors(AppColors.getPrimary(), AppColors.getPrimaryVariant(), AppColors.getSecondary(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null);
        lightScheme = ColorsKt.lightColors(AppColors.getPrimary(), AppColors.getPrimaryVariant(), AppColors.getSecondary(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null);
        darkSchemeAlt = ColorsKt.darkColors(AppColors.getPrimaryAlt(), AppColors.getPrimaryVariantAlt(), AppColors.getSecondaryAlt(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null);
        lightSchemeAlt = ColorsKt.lightColors(AppColors.getPrimaryAlt(), AppColors.getPrimaryVariantAlt(), AppColors.getSecondaryAlt(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null);
        lightSchemeAlt2 = ColorsKt.lightColors(AppColors.getPrimaryAlt2(), AppColors.getPrimaryVariantAlt2(), AppColors.getSecondaryAlt2(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null);
    }

    /**
     * darkTheme, dynamicColor, the two schemes and content each own a slot in $changed and
     * $default. A set bit in $default means the caller omitted that argument, and it is resolved
     * below to system dark mode, true, null and null respectively.
     */
    public static final void AppDefaultTheme(boolean darkTheme, boolean dynamicColor, Colors darkColorScheme, Colors lightColorScheme, final Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, final int $changed, final int $default) {
        Colors darkColors;
        Colors lightColors;
        Colors colorScheme;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(-651424258);
        int $dirty = $changed;
        // Each slot has three bits in $dirty. When the caller left a slot at zero, the composer is
        // asked and writes the slot's changed value (4, 32, 256, 2048, 16384) or its same value
        // (2, 16, 128, 1024, 8192). An omitted darkTheme gets 2; the other omitted slots get both
        // values at once (48, 384, 3072, 24576).
        if (($changed & 14) == 0) {
            $dirty |= (($default & 1) == 0 && $composer2.changed(darkTheme)) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(dynamicColor) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
            darkColors = darkColorScheme;
        } else if (($changed & 896) == 0) {
            darkColors = darkColorScheme;
            $dirty |= $composer2.changed(darkColors) ? 256 : 128;
        } else {
            darkColors = darkColorScheme;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
            lightColors = lightColorScheme;
        } else if (($changed & 7168) == 0) {
            lightColors = lightColorScheme;
            $dirty |= $composer2.changed(lightColors) ? 2048 : 1024;
        } else {
            lightColors = lightColorScheme;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 16384 : 8192;
        }
        // 9362 is the sum of the five same values, so skipping happens only when every slot reads
        // same and the composer allows it. Example: a changed content slot sets 16384 instead of
        // 8192, 8192 is missing after masking, and the body runs.
        if (($dirty & 46811) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // Bit 1 of $changed is set by the restart lambda below. Without it, or when defaults
            // are invalid, omitted arguments are resolved; otherwise the values captured on the
            // previous pass are reused.
            if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
                if (($default & 1) != 0) {
                    darkTheme = DarkThemeKt.isSystemInDarkTheme($composer2, 0);
                    // -15 clears the darkTheme slot's bits (14), since the value now comes from
                    // the system rather than the caller.
                    $dirty &= -15;
                }
                if (($default & 2) != 0) {
                    dynamicColor = true;
                }
                if (($default & 4) != 0) {
                    darkColors = null;
                }
                if (($default & 8) != 0) {
                    lightColors = null;
                }
            } else {
                $composer2.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-651424258, $dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.AppDefaultTheme (Theme.kt:82)");
            }
            // The alternative-theme resource overrides any passed scheme in both branches. Only
            // without it does a null scheme fall back to one built from the primary,
            // primaryVariant and secondary colour resources.
            boolean useAlternativeTheme = PrimitiveResources_androidKt.booleanResource(BoolResources.useAlternativeTheme, $composer2, 0);
            if (darkTheme) {
                $composer2.startReplaceGroup(-183269821);
                if (useAlternativeTheme) {
                    colorScheme = darkSchemeAlt;
                } else if (darkColors == null) {
                    colorScheme = ColorsKt.darkColors(ColorResources_androidKt.colorResource(ColorRes.primary, $composer2, 0), ColorResources_androidKt.colorResource(ColorRes.primaryVariant, $composer2, 0), ColorResources_androidKt.colorResource(ColorRes.secondary, $composer2, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null);
                } else {
                    colorScheme = darkColors;
                }
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-182673257);
                if (useAlternativeTheme) {
                    colorScheme = lightSchemeAlt;
                } else if (lightColors == null) {
                    colorScheme = ColorsKt.lightColors(ColorResources_androidKt.colorResource(ColorRes.primary, $composer2, 0), ColorResources_androidKt.colorResource(ColorRes.primaryVariant, $composer2, 0), ColorResources_androidKt.colorResource(ColorRes.secondary, $composer2, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null);
                } else {
                    colorScheme = lightColors;
                }
                $composer2.endReplaceGroup();
            }
            Typography typography = TypographyKt.getTypography();
            $composer2.startReplaceGroup(825403015);
            // This runs after the scheme choice, so a non-null dynamic result replaces even the
            // alternative palette; because dynamicColor defaults to true, an omitted argument
            // makes this the normal path. Null colours or typography leave the earlier choice in
            // place.
            if (dynamicColor) {
                DynamicThemeResult dynamicTheme = DynamicTheme.create($composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()), false, false);
                Colors dynamicColors = dynamicTheme.getColors();
                if (dynamicColors != null) {
                    colorScheme = dynamicColors;
                }
                Typography dynamicTypography = dynamicTheme.getTypography();
                if (dynamicTypography != null) {
                    typography = dynamicTypography;
                }
            }
            $composer2.endReplaceGroup();
            // Shifting right by 3 moves content's bits from the 57344 range into 7168, the slot of
            // MaterialTheme's fourth argument, where content is passed.
            MaterialThemeKt.MaterialTheme(colorScheme, typography, AppShapes.getShapes(), content, $composer2, (($dirty >> 3) & 7168) | 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means there is nothing to restart. Otherwise the lambda re-calls
        // AppDefaultTheme with the resolved values and bit 1 set, so omitted arguments are not
        // resolved again.
        ScopeUpdateScope $this$endRestartGroup = $composer2.endRestartGroup();
        if ($this$endRestartGroup == null) {
            return;
        }
        final boolean darkThemeArg = darkTheme;
        final boolean dynamicColorArg = dynamicColor;
        final Colors darkColorsArg = darkColors;
        final Colors lightColorsArg = lightColors;
        $this$endRestartGroup.updateScope(new Function2() {
            public final void invoke(Composer $composer, int i) {
                ThemeKt.AppDefaultTheme(darkThemeArg, dynamicColorArg, darkColorsArg, lightColorsArg, content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        });
    }

    /** The UI builder's app (uibuilder MaterialAppKt) calls the theme ThemeKt.appTheme: AppDefaultTheme. */
    public static final void appTheme(boolean darkTheme, boolean dynamicColor, Colors darkColorScheme, Colors lightColorScheme, Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed, int $default) {
        AppDefaultTheme(darkTheme, dynamicColor, darkColorScheme, lightColorScheme, content, $composer, $changed, $default);
    }
}
