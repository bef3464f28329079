/*
 * Holds one page of the all-partners response: two lists of partner objects plus the total and
 * lastPage counters. Parcelling uses the same 0/1 presence flag for every nullable field. Each
 * list is written as a size followed by each element's own writeToParcel output, and read back
 * through kotlinx.parcelize's parcelableCreator, so the read order in Creator must mirror
 * writeToParcel.
 */
package com.dorverel.data.dtos.user.home_see_more.all_partners

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

//-------------------------------------------------------------------------------------------------
data class AllPartnersDataDto(
    @Json(name = "exclusive_partners") val exclusivePartners: List<AllPartnersExclusivePartnerDto>? = null,
    @Json(name = "places") val places: List<AllPartnersExclusivePartnerDto>? = null,
    @Json(name = "total") val total: Int? = null,
    @Json(name = "lastPage") val lastPage: Int? = null
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AllPartnersDataDto> = Creator()
    }

    class Creator : Parcelable.Creator<AllPartnersDataDto> {
        /**
         * Each nested element must consume exactly the bytes its own writeToParcel produced.
         * Otherwise the next list, total and lastPage would be read from misaligned positions.
         */
        override fun createFromParcel(source: Parcel): AllPartnersDataDto = AllPartnersDataDto(
            (if (source.readInt() == 0) null else source.readInt().let { count -> ArrayList<AllPartnersExclusivePartnerDto>(count).apply { repeat(count) { add(parcelableCreator<AllPartnersExclusivePartnerDto>().createFromParcel(source)) } } })
            ,(if (source.readInt() == 0) null else source.readInt().let { count -> ArrayList<AllPartnersExclusivePartnerDto>(count).apply { repeat(count) { add(parcelableCreator<AllPartnersExclusivePartnerDto>().createFromParcel(source)) } } })
            ,(if (source.readInt() == 0) null else source.readInt())
            ,(if (source.readInt() == 0) null else source.readInt())
            )

        override fun newArray(size: Int): Array<AllPartnersDataDto?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // With two exclusive partners this writes 1, 2 and then the two nested records, passing
        // the caller's flags down. A null list writes only 0, with no size.
        if (exclusivePartners == null) writeInt(0) else { writeInt(1); writeInt(exclusivePartners.size); for (i in exclusivePartners) { i.writeToParcel(dest, flags) } }
        if (places == null) writeInt(0) else { writeInt(1); writeInt(places.size); for (i in places) { i.writeToParcel(dest, flags) } }
        // total and lastPage are independent, so either can be null while the other is present.
        if (total == null) writeInt(0) else { writeInt(1); writeInt(total) }
        if (lastPage == null) writeInt(0) else { writeInt(1); writeInt(lastPage) }
        Unit
    }
}
//-------------------------------------------------------------------------------------------------
