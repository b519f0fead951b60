package cards;

import app.items.PaymentItem;

/** What the bindings call on their CardActionListener variable. */
public interface CardActionListener {
    boolean onLongClick(PaymentItem paymentItem);
    void onClick(PaymentItem paymentItem);
}
