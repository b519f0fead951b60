/*
 * Binds an account settings screen from the AccountDetails2 given to setSettings. Its name fills
 * nameInput, its archived and include-in-total-balance flags check the two switches, and the sign
 * of its total balance picks the text color of summaryText. setSettings marks bit 0x1 and requests
 * a rebind, invalidateAll sets 0x4, and executeBindings does its work when either bit is set (mask
 * 0x5). The boolean passed to setActive is only stored, and executeBindings never reads it.
 * Twenty-five of the thirty mapped views come from view ids and go to the base class without being
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.finance2.AccountDetails2;
import res.BindingIds;
import app.res.ColorRes;
import res.ViewIds;

public class ProfileSettingsBinding extends SettingsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 5 to 29; slots 1 to 4 hold the bound views found by tag, and slot 0
     * holds the scroll view root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.accountNameLayout, 5);
        sViewsWithIds.put(ViewIds.accountContentLayout, 6);
        sViewsWithIds.put(ViewIds.accountValueInput, 7);
        sViewsWithIds.put(ViewIds.accountFirstRow, 8);
        sViewsWithIds.put(ViewIds.accountSecondRow, 9);
        sViewsWithIds.put(ViewIds.accountThirdRow, 10);
        sViewsWithIds.put(ViewIds.accountCaptionText, 11);
        sViewsWithIds.put(ViewIds.accountFourthRow, 12);
        sViewsWithIds.put(ViewIds.accountHintText, 13);
        sViewsWithIds.put(ViewIds.accountFifthRow, 14);
        sViewsWithIds.put(ViewIds.accountExtraText, 15);
        sViewsWithIds.put(ViewIds.accountSixthRow, 16);
        sViewsWithIds.put(ViewIds.accountOptionsLayout, 17);
        sViewsWithIds.put(ViewIds.accountLeadingText, 18);
        sViewsWithIds.put(ViewIds.accountDetailsLayout, 19);
        sViewsWithIds.put(ViewIds.accountTrailingText, 20);
        sViewsWithIds.put(ViewIds.accountHeaderLayout, 21);
        sViewsWithIds.put(ViewIds.accountSeparator, 22);
        sViewsWithIds.put(ViewIds.accountIcon, 23);
        sViewsWithIds.put(ViewIds.accountTitleText, 24);
        sViewsWithIds.put(ViewIds.accountFooterLayout, 25);
        sViewsWithIds.put(ViewIds.accountDivider, 26);
        sViewsWithIds.put(ViewIds.accountArrowIcon, 27);
        sViewsWithIds.put(ViewIds.accountLabelText, 28);
        sViewsWithIds.put(ViewIds.accountList, 29);
    }

    private final androidx.core.widget.NestedScrollView scrollView;

    public ProfileSettingsBinding(DataBindingComponent _bindingComponent, View _root) {
        // Thirty slots: the twenty-nine views the base class takes plus the root scroll view.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 30, sIncludes, sViewsWithIds));
    }

    private ProfileSettingsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) _bindings[21],
                (android.view.View) _bindings[22],
                (android.widget.ImageView) _bindings[23],
                (android.widget.TextView) _bindings[24],
                (androidx.appcompat.widget.SwitchCompat) _bindings[4],
                (com.google.android.material.textfield.TextInputEditText) _bindings[7],
                (android.widget.TextView) _bindings[13],
                (android.widget.ImageView) _bindings[27],
                (android.view.View) _bindings[26],
                (androidx.constraintlayout.widget.ConstraintLayout) _bindings[25],
                (android.widget.TextView) _bindings[28],
                (android.widget.TextView) _bindings[2],
                (android.widget.TextView) _bindings[11],
                (android.widget.LinearLayout) _bindings[8],
                (android.widget.LinearLayout) _bindings[16],
                (android.widget.TextView) _bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) _bindings[17],
                (android.widget.LinearLayout) _bindings[10],
                (android.widget.LinearLayout) _bindings[12],
                (android.widget.LinearLayout) _bindings[14],
                (android.widget.LinearLayout) _bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) _bindings[19],
                (com.google.android.material.textfield.TextInputLayout) _bindings[6],
                (com.google.android.material.textfield.TextInputLayout) _bindings[5],
                (com.google.android.material.textfield.TextInputEditText) _bindings[1],
                (androidx.recyclerview.widget.RecyclerView) _bindings[29],
                (androidx.appcompat.widget.SwitchCompat) _bindings[3],
                (android.widget.TextView) _bindings[18],
                (android.widget.TextView) _bindings[20]);

        // Clears the binding tags on the four bound views and on the root after mapping.
        this.enableSwitch.setTag(null);
        this.summaryText.setTag(null);
        this.nameInput.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) _bindings[0];
        this.scrollView.setTag(null);
        this.toggleSwitch.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActive(boolean Active) {
        // Stored without setting a dirty bit or requesting a rebind.
        this.enabled = Active;
    }

    @Override
    public void setSettings(AccountDetails2 Settings) {
        this.settings = Settings;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works on one settings object even
        // if setSettings is called again meanwhile.
        AccountDetails2 settings = this.settings;
        // These defaults apply when settings is null: both switches unchecked, a null name and a
        // balance of 0.
        boolean settingsArchived = false;
        boolean settingsIncludeInTotalBalance = false;
        double settingsTotalBalance = 0;
        java.lang.String settingsName = null;
        int summaryTextColor = 0;
        boolean settingsTotalBalance0 = false;

        if ((dirtyFlags & 0x5L) != 0) {
            if (settings != null) {
                settingsArchived = settings.getArchived();
                settingsIncludeInTotalBalance = settings.getIncludeInTotalBalance();
                settingsTotalBalance = settings.getTotalBalance();
                settingsName = settings.getName();
            }

            // Zero counts as non-negative, so a null settings object or a balance of exactly 0.0
            // gets the positive color, and NaN compares false and gets the negative one. Example:
            // -12.5 loads ColorRes.negativeAmount, while 40.0 loads ColorRes.positiveAmount.
            settingsTotalBalance0 = (settingsTotalBalance >= 0.0);
            if((dirtyFlags & 0x5L) != 0) {
                if(settingsTotalBalance0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            if((dirtyFlags & 0x5L) != 0) {
                // a non-negative total balance and a negative one get different colors
                summaryTextColor = ViewDataBinding.getColorFromResource(this.summaryText, settingsTotalBalance0 ? ColorRes.positiveAmount : ColorRes.negativeAmount);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // archived drives enableSwitch and includeInTotalBalance drives toggleSwitch; this
            // binding sets only the color of summaryText, not its text.
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, settingsArchived);
            this.summaryText.setTextColor(summaryTextColor);
            TextViewBindingAdapter.setText(this.nameInput, settingsName);
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, settingsIncludeInTotalBalance);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 2 (0x4L): null
        flag 3 (0x8L): settings.totalBalance >= 0 is false
        flag 4 (0x10L): settings.totalBalance >= 0 is true
    flag mapping end*/
}
