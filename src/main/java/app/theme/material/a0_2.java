/*
 * Declares three composable lookups, each returning a State of Color for an InteractionSource; two
 * of them also take an enabled flag.
 */
package app.theme.material;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.interaction.InteractionSource;

public interface a0_2 {
    State<Color> a(boolean enabled, InteractionSource source, Composer composer, int changed);

    State<Color> b(InteractionSource source, Composer composer, int changed);

    State<Color> c(boolean enabled, InteractionSource source, Composer composer, int changed);
}
