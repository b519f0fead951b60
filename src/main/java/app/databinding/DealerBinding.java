/*
 * Abstract data-binding base for a dealer layout: it exposes four views and holds the Dealer and
 * DealerActionListener that a subclass supplies through the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.dealers.DealerActionListener;

import net.pelrelin.vp.model.Dealer;

public abstract class DealerBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView emailText;
    public final MaterialButton actionButton;

    protected Dealer dealer;
    protected DealerActionListener dealerInfo;

    /**
     * target is passed to ViewDataBinding as its count of observable local fields.
     */
    protected DealerBinding(Object component, View root, int target, TextView nameText,
                          TextView phoneText, TextView emailText, MaterialButton actionButton) {
        super(component, root, target);
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.actionButton = actionButton;
    }

    /**
     * Declared nullable, so implementations must cope with a missing dealer or listener.
     */
    public abstract void setDealer(@Nullable Dealer dealer);
    public abstract void setDealerInfo(@Nullable DealerActionListener dealerInfo);
}
