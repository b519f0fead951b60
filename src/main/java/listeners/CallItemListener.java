package listeners;

import app.finance2.AccountDetails2;

/**
 * Listener para clic y clic largo sobre un elemento.
 */
public interface CallItemListener {
    void onItemClick(AccountDetails2 account);
    /**
     * The boolean result goes back to whoever invoked the long click.
     */
    boolean onItemLongClick(AccountDetails2 account);
}
