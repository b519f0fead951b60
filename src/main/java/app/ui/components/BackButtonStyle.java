/*
 * The three styles a back button can take: large simple, small with a back button, or disabled.
 */
package app.ui.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BackButtonStyle {
    LargeSimple,
    SmallWithBackButton,
    Disabled;

    private static final EnumEntries<BackButtonStyle> entries = EnumEntriesKt.enumEntries(values());
}
