/*
 * Holds the views of a settings layout together with an enabled flag and an AccountDetails2 value.
 * A concrete binding finds the views and implements the two setters. getSettings returns the
 * stored value directly, so it reflects whatever the subclass last assigned. No binding logic
 * lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.finance2.AccountDetails2;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final View backgroundView;
    public final ImageView iconView;
    public final TextView titleView;
    public final SwitchCompat enableSwitch;
    public final TextInputEditText valueInput;
    public final TextView hintText;
    public final ImageView arrowIcon;
    public final View separator;
    public final ConstraintLayout headerLayout;
    public final TextView labelText;
    public final TextView summaryText;
    public final TextView detailText;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final TextView statusText;
    public final ConstraintLayout footerLayout;
    public final LinearLayout actionRow;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final LinearLayout bottomRow;
    public final ConstraintLayout contentLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout valueLayout;
    public final TextInputEditText nameInput;
    public final RecyclerView itemList;
    public final SwitchCompat toggleSwitch;
    public final TextView leadingText;
    public final TextView trailingText;
    protected boolean enabled;
    /**
     * Null until a subclass assigns it; getSettings exposes it unchanged.
     */
    protected AccountDetails2 settings;

    /**
     * Many parameters share a type, such as the several ConstraintLayout, LinearLayout, TextView
     * and SwitchCompat views. A subclass must pass them in exactly this order, because a swap
     * compiles and binds the wrong view.
     */
    protected SettingsBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ConstraintLayout rootLayout, final View backgroundView, final ImageView iconView, final TextView titleView, final SwitchCompat enableSwitch, final TextInputEditText valueInput, final TextView hintText, final ImageView arrowIcon, final View separator, final ConstraintLayout headerLayout, final TextView labelText, final TextView summaryText, final TextView detailText, final LinearLayout firstRow, final LinearLayout secondRow, final TextView statusText, final ConstraintLayout footerLayout, final LinearLayout actionRow, final LinearLayout leftColumn, final LinearLayout rightColumn, final LinearLayout bottomRow, final ConstraintLayout contentLayout, final TextInputLayout nameLayout, final TextInputLayout valueLayout, final TextInputEditText nameInput, final RecyclerView itemList, final SwitchCompat toggleSwitch, final TextView leadingText, final TextView trailingText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.backgroundView = backgroundView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.enableSwitch = enableSwitch;
        this.valueInput = valueInput;
        this.hintText = hintText;
        this.arrowIcon = arrowIcon;
        this.separator = separator;
        this.headerLayout = headerLayout;
        this.labelText = labelText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.actionRow = actionRow;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.bottomRow = bottomRow;
        this.contentLayout = contentLayout;
        this.nameLayout = nameLayout;
        this.valueLayout = valueLayout;
        this.nameInput = nameInput;
        this.itemList = itemList;
        this.toggleSwitch = toggleSwitch;
        this.leadingText = leadingText;
        this.trailingText = trailingText;
    }

    /**
     * Returns the field itself, so callers see null before any assignment.
     */
    public AccountDetails2 getSettings() {
        return settings;
    }

    /**
     * Abstract; the concrete binding decides what this flag changes.
     */
    public abstract void setActive(boolean active);

    /**
     * getSettings reads the settings field, so an implementation that does not store the value
     * there leaves getSettings returning the previous one.
     */
    public abstract void setSettings(AccountDetails2 settings);

}
