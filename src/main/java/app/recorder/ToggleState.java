/*
 * Mutable holder for three independent flags, visible, selected and enabled, all false after
 * construction by Java defaults; the setters store any value without checks, and nothing links one
 * flag to another.
 */
package app.recorder;

public final class ToggleState {
    private boolean enabled;
    private boolean selected;
    private boolean visible;

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
