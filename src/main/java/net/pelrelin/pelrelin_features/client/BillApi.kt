/*
 * Carries a record as mutable nullable fields with defaults, so an empty instance can be created
 * and filled in later.
 */
package net.pelrelin.pelrelin_features.client

import app.finance2.AccountType
import java.util.Date

/**
 * type defaults to AccountType.Default's ordinal, so reordering that enum changes the default
 * number.
 */
data class BillApi(
    var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var type: Int? = AccountType.Default.ordinal,
    var currencyCode: Long? = null,
    var includeInTotalBalance: Boolean? = true,
    var archived: Boolean? = false,
    var favorited: Boolean? = false,
    var createdDate: Date? = null,
    var updatedDate: Date? = null,
    var iconId: Long? = -1,
    var iconColor: Long? = -1,
    var balance: Double? = 0.0
)
