/*
 * Holds filter settings for a call log view: a label text, an icon, a count and a sort key. Each
 * is read and written through its own getter and setter, with no checks across fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CallLogFilterState {
    private String text = "";
    private ImageVector icon;
    private int count;
    private String sort = "";
    public final String getText () {
        return this.text;
    }
    public final ImageVector getIcon () {
        return this.icon;
    }
    public final int getCount () {
        return this.count;
    }
    public final String getSort () {
        return this.sort;
    }
    /**
     * The text and sort setters reject null through Intrinsics, so both strings stay non-null from
     * their initial values onward. The icon may be null, and count has no range check.
     */
    public final void setText (String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.text = str;
    }
    public final void setIcon (ImageVector icon) {
        this.icon = icon;
    }
    public final void setCount (int i) {
        this.count = i;
    }
    public final void setSort (String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sort = str;
    }
}
