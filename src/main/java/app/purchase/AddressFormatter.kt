package app.purchase

import android.content.Context

/** One-line address of an order or a profile: the filled parts, in the order given, joined by commas. */
object AddressFormatter {
    @JvmField
    val instance: AddressFormatter = this

    fun format(context: Context, city: String?, street: String?, entrance: String?, house: String?,
               apartment: String?, storey: String?, withoutEntrance: Boolean): String =
        listOf(city, street, if (withoutEntrance) null else entrance, house, apartment, storey)
            .filterNot { it.isNullOrBlank() }.joinToString(", ") { it!!.trim() }

    fun formatAddress(context: Context, city: String?, street: String?, entrance: String?, house: String?,
                      apartment: String?, storey: String?, withoutEntrance: Boolean): String =
        format(context, city, street, entrance, house, apartment, storey, withoutEntrance)
}
