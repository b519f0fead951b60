/*
 * Saved view state that carries the drawn paths and their paint settings through a Parcel.
 * writeToParcel and the Parcel constructor must stay in step: the count first, then for each path
 * the serialized MyPath, color, stroke width and eraser flag as 1 or 0.
 */
package net.pelrelin.vp.drawing_engine.domain.models

import android.os.Parcel
import android.os.Parcelable
import android.view.View

import java.util.LinkedHashMap

class MyParcelable : View.BaseSavedState {
    /**
     * LinkedHashMap keeps insertion order, so paths come back in the order they were written.
     */
    var paths = LinkedHashMap<MyPath, PaintOptions>()

    constructor(superState: Parcelable) : super(superState)

    constructor(parcel: Parcel) : super(parcel) {
        val size = parcel.readInt()
        for (i in 0 until size) {
            // MyPath has to be Serializable for this read and the matching write.
            val myPath = parcel.readSerializable() as MyPath

            val options = PaintOptions(parcel.readInt(), parcel.readFloat(), parcel.readInt() == 1)

            paths[myPath] = options
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(paths.size)
        for ((key, value) in paths) {
            out.writeSerializable(key)

            out.writeInt(value.color)
            out.writeFloat(value.strokeWidth)
            out.writeInt(if (value.isEraser) 1 else 0)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyParcelable> =
                object : Parcelable.Creator<MyParcelable> {
                    override fun createFromParcel(source: Parcel): MyParcelable = MyParcelable(source)

                    // Returns an array of the requested size.
                    override fun newArray(size: Int): Array<MyParcelable?> = arrayOfNulls(size)
                }
    }
}
