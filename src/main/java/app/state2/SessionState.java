/*
 * A mutable holder of a count, a label and a date, which start as 0, an empty string and the
 * creation time. The label and date setters reject null, so getLabel and getDate never return
 * null.
 */
package app.state2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class SessionState {

    /* Constants */

    public static final StateDefaults DEFAULTS = new StateDefaults((DefaultConstructorMarker) null);
    public static final int LIMIT = 8;

    /* Properties */

    private int count;
    private String label = "";
    /**
     * Set when the instance is created, so each new state carries its own timestamp until setDate
     * replaces it.
     */
    private Date date = new Date();

    /* Public methods */

    public final String getLabel() {
        return this.label;
    }

    public final int getCount() {
        return this.count;
    }

    public final Date getDate() {
        return this.date;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }

    /* Class */

    public static final class StateDefaults {
        private StateDefaults() {
        }

        public StateDefaults(DefaultConstructorMarker marker) {
            this();
        }
    }
}
