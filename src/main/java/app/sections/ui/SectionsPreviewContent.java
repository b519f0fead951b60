/*
 * A singleton two-argument lambda that composes the section edit screen for a Section built only
 * from null and false arguments. invoke casts its arguments to a composer and an int and calls
 * render. SectionsScreenSingletons exposes it as previewLambda.
 */
package app.sections.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class SectionsPreviewContent extends Lambda implements Function2 {
    public static final SectionsPreviewContent INSTANCE;

    static {
        INSTANCE = new SectionsPreviewContent();

    }
    SectionsPreviewContent() { super(2); }

    public final void render(final Composer s, final int n) {
        // Skips the whole body when the masked changed bits equal 2 and the composer allows
        // skipping.
        if ((n & 0xB) == 0x2 && s.getSkipping()) {
            s.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1729105657, n, -1, "net.pelrelin.pelrelin_features.application.framework.compose.sections.ComposableSingletons$SectionsScreenKt.lambda-3.<anonymous> (SectionsScreen.kt:193)");
            }
            // A new Section is built on each pass that is not skipped, and the second argument to
            // BuildSectionEditScreen is null.
            final Section section = new Section(null, null, null, null, false, null, null, 127, null);
            SectionsScreenKt.BuildSectionEditScreen(section, null, s, 8, 2);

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
