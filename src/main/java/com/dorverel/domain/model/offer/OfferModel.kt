/*
 * Holds one offer's data, with a default for every field, and can be passed between components as
 * a Parcelable or stored as a Serializable. writeToParcel flattens the fields into a Parcel in a
 * fixed sequence. The CREATOR companion rebuilds an OfferModel by reading them back in that same
 * sequence. Adding, removing or reordering a field therefore means changing both methods in step,
 * or every later value is read from the wrong slot.
 */
package com.dorverel.domain.model.offer

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OfferModel(
    val id: Long =0,
    val title:String = "",
    val titleAr:String = "",
    val places:List<Long> = emptyList(),
    val verified:String = "",
    val terms:String = "", //terms and conditions
    val fromDate:String = "",
    val toDate:String = "",
    val offerType:Int = -1,
    val oldPrice:Double = 0.0,
    val newPrice:Double=0.0,
    val discount:Int=-1,
    val productName:String = "",
    val details:String = "",
    val isDorverelSpecial:Boolean = false,
    val isMainOffer:Boolean = false,
    val viewCount:Int = -1,
    val image:String="",
    val customEndDate:String=""
):Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<OfferModel> {
        override fun createFromParcel(parcel: Parcel): OfferModel {
            // Fields are read in the same order writeToParcel writes them
            val id = parcel.readLong()
            // The !! throws if the parcel holds a null string here, so this only works with
            // parcels produced by writeToParcel, which writes the non-null String fields.
            val title = parcel.readString()!!
            val titleAr = parcel.readString()!!
            // The count comes first so the loop knows how many longs belong to places; for
            // example, places [4, 9] arrives as 2, 4, 9.
            val placesCount = parcel.readInt()
            val places = ArrayList<Long>(placesCount)
            for (i in 0 until placesCount) {
                places.add(parcel.readLong())
            }
            val verified = parcel.readString()!!
            val terms = parcel.readString()!!
            val fromDate = parcel.readString()!!
            val toDate = parcel.readString()!!
            val offerType = parcel.readInt()
            val oldPrice = parcel.readDouble()
            val newPrice = parcel.readDouble()
            val discount = parcel.readInt()
            val productName = parcel.readString()!!
            val details = parcel.readString()!!
            // Booleans travel as ints, and any nonzero value reads back as true.
            val isDorverelSpecial = parcel.readInt() != 0
            val isMainOffer = parcel.readInt() != 0
            val viewCount = parcel.readInt()
            val image = parcel.readString()!!
            val customEndDate = parcel.readString()!!
            return OfferModel(id, title, titleAr, places, verified, terms, fromDate, toDate, offerType, oldPrice,
                newPrice, discount, productName, details, isDorverelSpecial, isMainOffer, viewCount, image, customEndDate)
        }

        override fun newArray(size: Int): Array<OfferModel?> {
            // The array comes back filled with nulls, as Parcelable.Creator requires.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(titleAr)
        // The size must be written before the elements, because createFromParcel reads it to size
        // its loop.
        dest.writeInt(places.size)
        for (i in places){
            dest.writeLong(i)
        }
        dest.writeString(verified)
        dest.writeString(terms)
        dest.writeString(fromDate)
        dest.writeString(toDate)
        dest.writeInt(offerType)
        dest.writeDouble(oldPrice)
        dest.writeDouble(newPrice)
        dest.writeInt(discount)
        dest.writeString(productName)
        dest.writeString(details)
        // Booleans are written as 1 or 0, because createFromParcel reads them back with readInt.
        dest.writeInt(if (isDorverelSpecial) 1 else 0)
        dest.writeInt(if (isMainOffer) 1 else 0)
        dest.writeInt(viewCount)
        dest.writeString(image)
        dest.writeString(customEndDate)
    }
}
