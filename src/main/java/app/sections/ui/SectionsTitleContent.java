/*
 * A singleton two-argument lambda that shows the StringRes.T4 string at 16 sp in a gray colour
 * derived with 0.8f. invoke casts its arguments to a composer and an int and calls render.
 * SectionsScreenSingletons publishes it as titleLambda.
 */
package app.sections.ui;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import app.res.StringRes;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;
import compose.ColorJava;

final class SectionsTitleContent extends Lambda implements Function2 {
    public static final SectionsTitleContent INSTANCE;

    static {
        INSTANCE = new SectionsTitleContent();
    }
    SectionsTitleContent() { super(2); }

    public final void render(final Composer s, final int n) {
        // This is the same skip rule as the other content lambdas: masked bits equal to 2 plus a
        // skipping composer leave the previous output untouched.
        if ((n & 0xB) == 0x2 && s.getSkipping()) {
            s.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-137858411, n, -1, "net.pelrelin.pelrelin_features.application.framework.compose.sections.ComposableSingletons$SectionsScreenKt.lambda-1.<anonymous> (SectionsScreen.kt:145)");
            }
            // The string is looked up through the composer, so it follows the resources of the
            // current configuration.
            final String text = StringResources_androidKt.stringResource(StringRes.T4, s, 0);
            final long sp = TextUnitKt.getSp(16);
            TextKt.Text(text, null, ColorJava.copy(ColorJava.gray(), 0.8f), sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, s, 3456, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        this.render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
