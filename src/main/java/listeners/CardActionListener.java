package listeners;

import app.items.PaymentItem;

/**
 * Listener para clic y clic largo sobre un pago.
 */
public interface CardActionListener {
    void onItemClick(PaymentItem payment);
    /**
     * The boolean result goes back to whoever invoked the long click.
     */
    boolean onItemLongClick(PaymentItem payment);
}
