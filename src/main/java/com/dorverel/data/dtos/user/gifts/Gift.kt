/*
 * Holds a Moshi-read list of Gifts plus a showed-at string, and can be passed through an Android
 * Parcel. writeToParcel writes a null flag, then a count and each item, then the string; Creator
 * reads them back in that same order.
 */
package com.dorverel.data.dtos.user.gifts

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.ArrayList

data class Gift(
    @Json(name = "data") val giftsData: List<Gifts>? = listOf(),
    @Json(name = "showed_at") val showedAt: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the list is null
        if (giftsData == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The count tells the reader how many items follow.
            parcel.writeInt(giftsData.size)
            giftsData.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Written last, after every item, so the reader must take it last too.
        parcel.writeString(showedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = Creator()
    }

    class Creator : Parcelable.Creator<Gift>{
        override fun createFromParcel(parcel: Parcel): Gift {
            // A 0 flag restores null, not an empty list; an empty list writes 1 then 0 and comes
            // back empty.
            val giftsData = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt().let { count->
                    ArrayList<Gifts>(count).apply {
                        repeat(count){
                            add(Gifts.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
            return Gift(
                giftsData = giftsData,
                showedAt = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size = size)
        }
    }
}
