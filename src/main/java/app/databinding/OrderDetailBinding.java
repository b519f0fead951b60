/*
 * Holds the fourteen views of an order detail card, from a divider and the card itself through
 * title, date, time, status, amount, phone, number, duration and type fields to a footer, together
 * with the bindable order and its action handler. Subclasses implement the two setters and decide
 * how the order's values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.orders.OrderActions;
import net.pelrelin.vp.model.view.OrderView;

public abstract class OrderDetailBinding extends ViewDataBinding {
    @Bindable
    protected OrderView order;
    @Bindable
    protected OrderActions handler;

    @NonNull
    public final View divider;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView notes;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView type;
    @NonNull
    public final View footer;

    /**
     * Views arrive by position and are stored in that order, so callers must pass them exactly as
     * listed; swapping two text views would compile but put data in the wrong place.
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, MaterialCardView card, TextView title, TextView subtitle, TextView date, TextView time, TextView status, TextView amount, TextView phone, TextView notes, TextView number, TextView duration, TextView type, View footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.time = time;
        this.status = status;
        this.amount = amount;
        this.phone = phone;
        this.notes = notes;
        this.number = number;
        this.duration = duration;
        this.type = type;
        this.footer = footer;
    }
    
    public abstract void setOrder(@Nullable OrderView p);
    public abstract void setHandler(@Nullable OrderActions p);
        
}
