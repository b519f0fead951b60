package cards;

import app.items.PaymentItem;

/** What the bindings call on their CardActionListener variable (the type is defined nowhere in the first commit). */
public interface CardActionListener {
    boolean onLongClick(PaymentItem paymentItem);
    void onClick(PaymentItem paymentItem);
}
