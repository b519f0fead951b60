package jp

import java.util.Date

/** Common base of the server records (notes, tasks, people, orders) and the Compose list items. */
abstract class BaseRecord {
    var created: Date? = null
    var lastUpdated: Date? = null
}
