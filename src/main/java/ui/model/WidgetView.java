/*
 * Identifiable widget value holding an id, a global id, a title, a numeric value and its display
 * text, all set only in the constructor, which rejects null for the three strings. equals,
 * hashCode and toString cover every field.
 */
package ui.model;

import kotlin.jvm.internal.Intrinsics;

import qr.Identifiable;

public final class WidgetView implements Identifiable<Long> {

    private long widgetId;

    @Override
    public Long getId() {
        return widgetId;
    }

    private String gId;

    @Override
    public String getGId() {
        return gId;
    }

    private String title;

    public final String getTitle() {
        return title;
    }

    private double value;
    public final double getValue() {
        return value;
    }

    private String valueText;

    public final String getValueText() {
        return valueText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetView)) return false;
        if (!(this.widgetId == (((WidgetView) other).widgetId))) return false;
        if (!Intrinsics.areEqual(this.gId,((WidgetView) other).gId)) return false;
        if (!Intrinsics.areEqual(this.title,(((WidgetView) other).title))) return false;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches Double.hashCode below, so equal widgets hash alike.
        if (Double.compare(this.value, (((WidgetView) other).value)) != 0) return false;
        if (!Intrinsics.areEqual(this.valueText,(((WidgetView) other).valueText))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + Long.hashCode(this.widgetId);
        // gId, title and valueText cannot be null here because the constructor rejects null for
        // each.
        result = 31 * result + this.gId.hashCode();
        result = 31 * result + this.title.hashCode();
        result = 31 * result + Double.hashCode(this.value);
        result = 31 * result + this.valueText.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "WidgetView(" +
                "id=" + widgetId +
                ", gId=" + gId +
                ", title=" + title +
                ", value=" + value +
                ", valueText=" + valueText +
                ")";
    }

    public WidgetView(long widgetId, String gId, String title, double value, String valueText) {
        Intrinsics.checkNotNullParameter(gId, "gId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(valueText, "valueText");
        this.widgetId = widgetId;
        this.gId = gId;
        this.title = title;
        this.value = value;
        this.valueText = valueText;
    }
}
