/*
 * Wraps a page of nearest cashback entries with a page count, a message and a total, and makes the
 * whole response parcelable. writeToParcel writes lastPage, message, the list and total in that
 * order, and createFromParcel reads them back in the same sequence. Each entry is flattened
 * through NearestCashback's writeToParcel and rebuilt by its CREATOR.
 */
package com.dorverel.data.dtos.user.see_more_nearest_cashback

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class NearestCashbackResponse(
    val lastPage: Int? = 0,
    val message: String? = "",
    @Json(name = "nearest_cashback")
    val nearestCashback: List<NearestCashback>? = listOf(),
    val total: Int? = 0
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lastPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        }
        parcel.writeString(message)
        // The presence flag keeps a null list distinct from an empty one: null writes 0, empty
        // writes 1,0, and two entries write 1,2 followed by both entries' fields.
        if (nearestCashback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nearestCashback.size)
            // The element type is non-null, so entries carry no per-entry flag.
            for (cashback in nearestCashback) {
                cashback.writeToParcel(parcel, flags)
            }
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearestCashbackResponse> {
        override fun createFromParcel(parcel: Parcel): NearestCashbackResponse {
            val lastPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val message = parcel.readString()
            val nearestCashback: List<NearestCashback>? = if (parcel.readInt() == 0) {
                null
            } else {
                // The stored count alone decides how many entries are read. Nothing marks where an
                // entry ends.
                val size = parcel.readInt()
                val list = ArrayList<NearestCashback>(size)
                repeat(size) {
                    list.add(NearestCashback.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // total is read only after every entry has been consumed. A mismatch inside any entry
            // shifts this read onto the wrong int.
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            return NearestCashbackResponse(lastPage, message, nearestCashback, total)
        }

        override fun newArray(size: Int): Array<NearestCashbackResponse?> {
            return arrayOfNulls(size)
        }
    }


}
