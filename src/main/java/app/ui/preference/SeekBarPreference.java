/*
 * A dialog preference that lets the user pick an integer between a minimum and a maximum with a
 * seek bar, then persists it as an int. The seek bar itself runs from 0 to max minus min, so its
 * progress is offset by minValue both when shown and when saved. When the dialog opens, the stored
 * value is loaded and a label is filled, optionally through a format string. Dragging the bar
 * updates the label, and confirming the dialog saves the new value if the change listener accepts
 * it.
 */
package app.ui.preference;

import android.content.Context;
import android.preference.DialogPreference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import io.ceilings.R;

public final class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {
    private Context context;
    private int maxValue;
    private int minValue;
    private int defaultValue;
    private int currentValue;
    private String titleFormat;
    private SeekBar seekBar;
    private TextView titleView;

    public int getCurrentValue() {
        return this.currentValue;
    }

    public void setMaxValue(int maxV) {
        this.maxValue = maxV;
    }

    public void setMinValue(int minV) {
        this.minValue = minV;
    }

    public CharSequence getSummary() {
        // Returns the summary as a plain string; a missing summary stays null.
        String summary = super.getSummary() == null ? null : super.getSummary().toString();
        return summary;
    }

    public void setTitleFormat(String Format) {
        this.titleFormat = Format;
    }

    /**
     * Updates the field and writes the value to the preference's storage under its key.
     */
    public void setCurrentValue(int CValue) {
        this.currentValue = CValue;
        this.persistInt(CValue);
    }

    /**
     * Min and max are read from attributes in the app's own namespace, falling back to 0 and 60,
     * and defaultValue is read from the android namespace; without attributes the same fallbacks
     * apply.
     */
    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currentValue = 0;
        this.titleFormat = "";
        this.context = context;
        if (attrs != null) {
            String namespace = "http://schemas.android.com/apk/res/com.PelvoVia";
            String minKey = "minValue";
            int minFallback = 0;
            this.minValue = attrs.getAttributeIntValue(namespace, minKey, minFallback);
            String maxKey = "maxValue";
            int maxFallback = 60;
            this.maxValue = attrs.getAttributeIntValue(namespace, maxKey, maxFallback);

            String androidNamespace = "http://schemas.android.com/apk/res/android";
            String defaultKey = "defaultValue";
            int defaultFallback = 0;
            this.defaultValue = attrs.getAttributeIntValue(androidNamespace, defaultKey, defaultFallback);
        } else {
            this.minValue = 0;
            this.maxValue = 60;
            this.defaultValue = 0;
        }
    }

    protected View onCreateDialogView() {
        // The persisted int takes priority; currentValue serves only as the fallback when nothing
        // is stored yet.
        this.currentValue = this.getPersistedInt(this.currentValue);
        LayoutInflater inflater = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.layout_view_seekbar, null);
        View foundView = dialogView.findViewById(R.id.sb_sb_Progress);
        this.seekBar = (SeekBar)foundView;
        // Example: min 10, max 60 and a stored 25 give a bar of 0 to 50 with progress 15.
        this.seekBar.setMax(this.maxValue - this.minValue);
        this.seekBar.setProgress(this.currentValue - this.minValue);
        this.seekBar.setOnSeekBarChangeListener(this);
        foundView = dialogView.findViewById(R.id.sb_tvTitle);
        this.titleView = (TextView)foundView;
        if (!TextUtils.isEmpty(this.titleFormat)) {
            // The value is passed to the format as a string, so titleFormat needs a %s
            // placeholder; a %d would make String.format throw.
            this.titleView.setText(String.format(this.titleFormat, Integer.toString(this.currentValue)));
        } else {
            this.titleView.setText(Integer.toString(this.currentValue));
        }

        return dialogView;
    }

    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            // Converts progress back to a value, so progress 15 with min 10 gives 25; if the
            // change listener rejects it, nothing is saved or notified.
            int newValue = this.seekBar.getProgress() + this.minValue;
            if (this.callChangeListener(newValue)) {
                this.setCurrentValue(newValue);
                this.notifyChanged();
            }
        } else {
            this.seekBar.setProgress(this.currentValue);
        }
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!TextUtils.isEmpty(this.titleFormat)) {
            // The label shows progress plus minValue, matching the value that is saved.
            this.titleView.setText(String.format(this.titleFormat, Integer.toString(progress + this.minValue)));
        } else {
            this.titleView.setText(Integer.toString(progress + this.minValue));
        }

    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
