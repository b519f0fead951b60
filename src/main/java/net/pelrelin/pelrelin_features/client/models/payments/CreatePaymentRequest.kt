package net.pelrelin.pelrelin_features.client.models.payments

/** A payment order for this app's package: the period ("subs_forever", a subscription period) and its amount. */
data class CreatePaymentRequest(val packageName: String, val period: String, val amount: Double)
