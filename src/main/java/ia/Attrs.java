package ia;

import net.pelrelin.vp.R;

/**
 * The styleable indexes vibration.VibrationHelper reads from the TypedArray it is given
 * (R.styleable.VibrationHelper, attrs.xml).
 */
public final class Attrs {
    public static final int vibrationEnabled = R.styleable.VibrationHelper_vibrationEnabled;

    private Attrs() {
    }
}
