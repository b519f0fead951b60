/*
 * Holds one mutable boolean flag, read and written through a plain getter and setter.
 */
package app.flow;

public final class FlagState {
    private boolean enabled;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
