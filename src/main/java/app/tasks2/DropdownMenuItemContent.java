/*
 * Fills a dropdown menu row with an outlined Delete icon followed by the menu_item_label text. It
 * runs with a RowScope receiver, so the icon and the text are laid out in that row in the order
 * they are emitted. invoke casts the three boxed arguments and calls content. content checks the
 * receiver, skips when the flags allow, and otherwise draws both children.
 * TaskEasyEditSingletons.dropdownMenuItemContent wraps the shared instance.
 */
package app.tasks2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.res.StringRes;
import theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DeleteKt;
import compose.DpJava;
import compose.PaddingJava;

final class DropdownMenuItemContent extends Lambda implements Function3 {
    public static final DropdownMenuItemContent instance = new DropdownMenuItemContent();

    DropdownMenuItemContent() {
        // The arity is 3 because the receiver RowScope comes before the Composer and the flags.
        super(3);
    }

    public final void content(RowScope scope, Composer composer, int changed) {
        // Fails at once on a null receiver, before any composer work starts.
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenuItem");
        // With a receiver, the mask is 0x51 and not 0xb. For example, changed = 16 gives 16 & 0x51
        // = 16 and may skip. changed = 17 keeps the low bit and recomposes.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1724308773, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-19.<anonymous> (TaskEasyEditScreen.kt:1770)");
            }
            // The icon comes first so it sits before the text in the row. The padding is 12 dp in
            // the third position and 0 elsewhere. The tint comes from AppColors.menuIconTint,
            // which is read during composition.
            IconKt.Icon(DeleteKt.getDelete(Icons.Outlined.INSTANCE), null, PaddingJava.padding(Modifier.Companion, 0.0f, 0.0f, DpJava.dp(12), 0.0f), AppColors.menuIconTint(composer, 0), composer, 432, 0);
            // Uses default styling throughout; only the resource text is supplied.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.menu_item_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The argument order is receiver, composer, then flags, matching content.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
