/*
 * Holds one place entry of a prepare-order response, filled from JSON by Moshi through the @Json
 * keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a pair in which the reader consumes values in exactly the order
 * the writer emits them. Any field that is added, removed or reordered must be changed in both
 * methods together. The nested offer and the working-hour items are written through their own
 * writeToParcel and read back through their types' creators.
 */
package com.dorverel.data.dtos.user.home_see_more.prepare_order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.dorverel.data.dtos.user.place_details_new.WorkingHoursItemDto
import kotlinx.parcelize.parcelableCreator

data class PrepareOrderPlaceDto(
    @Json(name = "distance")val distance: Double? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "is_favor") val isFavor: Boolean? = null,
    @Json(name = "main_offer") val mainOffer: PrepareOrderMainOffer? = null,
    @Json(name = "review_average") val reviewAverage: Double? = null,
    @Json(name = "working_hours") val workingHour: List<WorkingHoursItemDto>? = null,
): Parcelable{
    companion object CREATOR : Parcelable.Creator<PrepareOrderPlaceDto> {
        override fun createFromParcel(parcel: Parcel): PrepareOrderPlaceDto {
            // Arguments are positional and follow the constructor order distance, id, isFavor,
            // mainOffer, reviewAverage, workingHour; each reads its presence flag first and reads
            // the value only when that flag is non-zero.
            return PrepareOrderPlaceDto(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<PrepareOrderMainOffer>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else ArrayList<WorkingHoursItemDto>().apply{
                    // The count comes right after the list's flag; for example, flag 1 and count 2
                    // read two items in sequence, while a count of 0 gives an empty list rather
                    // than null.
                    val count = parcel.readInt()
                    for (i in 0 until count){
                        this.add(parcelableCreator<WorkingHoursItemDto>().createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<PrepareOrderPlaceDto?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }

    // Each nullable value is preceded by a 0/1 flag telling whether it is present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(this.distance == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(this.distance)
        }
        if(this.id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(this.id)
        }
        if(this.isFavor == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Boolean is stored as the int 1 or 0, and the reader maps any non-zero int back
            // to true.
            parcel.writeInt(if(this.isFavor==true) 1 else 0)
        }
        if(this.mainOffer == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The offer writes itself inline, so its values sit between isFavor and reviewAverage
            // in the stream.
            this.mainOffer.writeToParcel(parcel,flags)
        }
        if(this.reviewAverage == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(this.reviewAverage)
        }
        if(this.workingHour == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size is written before the items so the reader knows how many to read.
            parcel.writeInt(this.workingHour.size)
            this.workingHour.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0
    }
}
