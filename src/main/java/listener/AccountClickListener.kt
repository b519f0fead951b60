/*
 * Callbacks for a tap and a long press on an account item.
 */
package listener

import app.finance2.AccountDetails2

interface AccountClickListener {
    fun onItemClicked(item: AccountDetails2?)

    fun onLongClicked(item: AccountDetails2?): Boolean
}
