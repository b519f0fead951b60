/*
 * A composable that provides colors, shape and typography values to its content through
 * composition locals, taking any argument whose bit is set in defaults from
 * MaterialTheme.INSTANCE. It first builds a dirty mask from changed and equality checks, and skips
 * the body when every argument is unchanged and the composer permits skipping. Otherwise it
 * remembers a copy of the colors, passes it to e0_2.i with colorsIn, and provides it along with
 * ripple, selection and the other values before content runs inside two nested lambdas. When the
 * composer returns a restart scope, a Restart lambda is registered that calls back in with the
 * resolved arguments.
 */
package app.theme.material;

import gm.Function2;

import hm.Lambda;

import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalKt;
import s0.ProvidedValue;
import s0.ScopeUpdateScope;

import tl.Unit;

public final class MaterialThemeKt {
    public static final void MaterialTheme(Colors colorsIn, d4_2 shapesIn, t2_2 typographyIn, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        int dirty;
        Composer restartComposer = composer.s(-891417079);
        // Marks each argument as changed or unchanged unless the caller already knows.
        if ((changed & 14) == 0) {
            // Each parameter has a three-bit slot in changed: colors 14, shapes 112, typography
            // 896, content 7168. Within a slot, 4 means changed and 2 means unchanged; a defaulted
            // argument is always marked 2.
            dirty = changed | ((defaults & 1) == 0 && restartComposer.R(colorsIn) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.R(shapesIn) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && restartComposer.R(typographyIn) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            // A defaulted content sets both 1024 and 2048, and that can never equal the unchanged
            // pattern.
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.l(content) ? 2048 : 1024;
        }
        // 5851 keeps the low bits of every slot, and 1170 is 2|16|128|1024, meaning all four
        // arguments are unchanged. Only that exact pattern together with w() returning true skips
        // the body.
        if ((dirty & 5851) != 1170 || !restartComposer.w()) {
            restartComposer.r();
            // Defaults are filled in when bit 0 of changed is clear or F() is true; otherwise B()
            // is called and only the dirty slots of defaulted arguments are cleared.
            if ((changed & 1) == 0 || restartComposer.F()) {
                if ((defaults & 1) != 0) {
                    colorsIn = MaterialTheme.INSTANCE.a(restartComposer, 6);
                    // -15 clears the colors slot (bits 1–3); -113 and -897 below do the same for
                    // the shapes and typography slots.
                    dirty &= -15;
                }
                if ((defaults & 2) != 0) {
                    shapesIn = MaterialTheme.INSTANCE.c(restartComposer, 6);
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    typographyIn = MaterialTheme.INSTANCE.b(restartComposer, 6);
                    dirty &= -897;
                }
            } else {
                restartComposer.B();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            restartComposer.Q();
            if (ComposerKt.J()) {
                ComposerKt.S(-891417079, dirty, -1, "androidx.compose.material.MaterialTheme (MaterialTheme.kt:63)");
            }
            restartComposer.e(-492369756);
            Object remembered = restartComposer.g();
            // The slot is empty on first composition, so a copy is made. A mask of 8191 sets all
            // 13 default bits, so every field keeps the value from colorsIn and the zero arguments
            // are ignored.
            if (remembered == Composer.a.a()) {
                remembered = Colors.b(colorsIn, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, 8191, null);
                restartComposer.J(remembered);
            }
            restartComposer.O();
            Colors rememberedColors = (Colors) remembered;
            e0_2.i(rememberedColors, colorsIn);
            s.h0_2 rippleIndication = r0.n_2.e(false, 0.0f, 0L, restartComposer, 0, 7);
            l0.l0_2 selectionColors = y1_2.e(rememberedColors, restartComposer, 0);
            // shapesIn is reassigned earlier, so it is not effectively final; this local copy is
            // what the inner class captures.
            d4_2 shapes = shapesIn;
            final class ThemeContent extends Lambda implements Function2 {
                ThemeContent() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    // flags & 11 equal to 2 means the lambda's own slot is unchanged, and with w()
                    // true the body is skipped.
                    if ((flags & 11) == 2 && composer.w()) {
                        composer.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(-1740102967, flags, -1, "androidx.compose.material.MaterialTheme.<anonymous> (MaterialTheme.kt:80)");
                        }
                        a4_2.a(shapes.a(), (Function2) a1.c_2.b(composer, 181426554, true, new a2_2$a$a(content)), composer, 48);
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The key -1740102967 given to c_2.b matches the key that ThemeContent reports in its
            // trace call.
            CompositionLocalKt.b(new ProvidedValue[]{e0_2.e().d(rememberedColors), l0_2.a().d(k0_2.a.c(restartComposer, 6)), androidx.compose.foundation.j_2.a().d(rippleIndication), r0.p_2.d().d(x1_2.b), u2_2.a().d(typographyIn), l0.m0_2.b().d(selectionColors), e4_2.c().d(shapesIn)}, (Function2) a1.c_2.b(restartComposer, -1740102967, true, new ThemeContent()), restartComposer, 56);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        } else {
            restartComposer.B();
        }
        ScopeUpdateScope scope = restartComposer.A();
        if (scope != null) {
            // These finals capture the arguments after defaults were filled in, so Restart passes
            // resolved values.
            final Colors colors = colorsIn;
            final d4_2 shapes2 = shapesIn;
            final t2_2 typography = typographyIn;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    // changed | 1 sets bit 0, so on restart the defaults are filled in again only
                    // if F() returns true.
                    MaterialThemeKt.MaterialTheme(colors, shapes2, typography, content, composer, s0.q2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
