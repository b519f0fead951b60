package app.theme.material;

import m1.Color;

import s0.Composer;
import s0.State;

/**
 * Colors are returned as State, so readers recompose when a color changes.
 */
public interface a0_2 {
    State<Color> a(boolean enabled, k2.a_2 source, Composer composer, int changed);

    State<Color> b(k2.a_2 source, Composer composer, int changed);

    State<Color> c(boolean enabled, k2.a_2 source, Composer composer, int changed);
}
