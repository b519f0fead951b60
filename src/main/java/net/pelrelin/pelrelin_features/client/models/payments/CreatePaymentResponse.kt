package net.pelrelin.pelrelin_features.client.models.payments

/** The server's payment reply; confirmation_url is where the payment is completed. */
data class CreatePaymentResponse(val root: Root) {
    data class Root(val confirmation: Confirmation, val metadata: Metadata? = null)
    data class Confirmation(val confirmation_url: String)
}
