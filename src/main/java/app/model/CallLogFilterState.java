package app.model;

import kotlin.jvm.internal.Intrinsics;

import s1.d_2;

/**
 * Mutable holder; text and sort reject null through their setters and start empty, icon may stay
 * null, count starts at 0.
 */
public final class CallLogFilterState {
    private String text = "";
    private d_2 icon;
    private int count;
    private String sort = "";
    public final String getText () {
        return this.text;
    }
    public final d_2 getIcon () {
        return this.icon;
    }
    public final int getCount () {
        return this.count;
    }
    public final String getSort () {
        return this.sort;
    }
    public final void setText (String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.text = str;
    }
    public final void setIcon (d_2 icon) {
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
