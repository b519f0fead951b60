/*
 * Carries a history filter (text query, account and category id lists, a date range and an
 * operation type) as a Parcelable so it can be put into a Bundle. writeToParcel writes the fields
 * in a fixed order, and FilterDataCreator reads them back in exactly that order, so any change to
 * one side must be mirrored on the other. The nullable lists and the nullable Int are each
 * preceded by a 0/1 presence flag, and each list then carries its size and its items.
 */
package net.pelrelin.money.presentation.ui.filter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Date

/**
 * categoryIds defaults to an empty list while every other field defaults to null, so a default
 * instance writes flag 1 and size 0 for categories but only flag 0 for accounts.
 */
@Keep
data class FilterData(
    var query: String? = null,
    var accountIds: List<Long>? = null,
    var startPeriod: Date? = null,
    var endPeriod: Date? = null,
    var typeOperations: Int? = null,
    var categoryIds: List<Long>? = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterData> = FilterDataCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(query)

        // For example, [5, 9] is written as 1, 2, 5L, 9L, while null is written as a single 0.
        if (accountIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(accountIds!!.size)
            accountIds!!.forEach { accountId ->
                out.writeLong(accountId)
            }
        }

        // Dates go through Java serialization; a null Date round-trips as null, which is why the
        // read side casts to Date?.
        out.writeSerializable(startPeriod)
        out.writeSerializable(endPeriod)
        if (typeOperations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(typeOperations!!)
        }

        if (categoryIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categoryIds!!.size)
            categoryIds!!.forEach { categoryId ->
                out.writeLong(categoryId)
            }
        }
    }

    class FilterDataCreator : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            val query = parcel.readString()
            // each list is written as a presence flag followed by its size and items
            val accountIds: ArrayList<Long>? = if (parcel.readInt() == 0) {
                null
            } else {
                // The count is the size written earlier, and the loop reads exactly that many
                // longs so the following fields stay aligned.
                val accountCount = parcel.readInt()
                val items: ArrayList<Long> = ArrayList(accountCount)
                var cnt = accountCount
                while (cnt != 0) {
                    items.add(parcel.readLong())
                    cnt--
                }
                items
            }
            val startPeriod = parcel.readSerializable() as Date?
            val endPeriod = parcel.readSerializable() as Date?
            val typeOperations: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val categoryIds: ArrayList<Long>? = if (parcel.readInt() == 0) {
                null
            } else {
                val categoryCount = parcel.readInt()
                val items: ArrayList<Long> = ArrayList(categoryCount)
                var cnt = categoryCount
                while (cnt != 0) {
                    items.add(parcel.readLong())
                    cnt--
                }
                items
            }

            return FilterData(
                query,
                accountIds,
                startPeriod,
                endPeriod,
                typeOperations,
                categoryIds
            )
        }

        /**
         * The array is filled with nulls.
         */
        override fun newArray(size: Int): Array<FilterData?> = arrayOfNulls(size)
    }
}
