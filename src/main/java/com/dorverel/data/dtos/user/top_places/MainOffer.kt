/*
 * A Kotlin data class holds one offer record, with each property bound to a JSON key through
 * Moshi's @Json annotation and given a nullable type and a default. It also implements Parcelable
 * by hand so an instance can be written into an Android Parcel and rebuilt from one. writeToParcel
 * and createFromParcel form one fixed binary layout: fields go out and come back strictly in
 * constructor order, with no names or tags. Because reading is purely positional, any added,
 * removed or reordered property must change both methods at the same position, or every later
 * field is read from the wrong bytes.
 */
package com.dorverel.data.dtos.user.top_places

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MainOffer(
    @Json(name="description")
    val description: String? = "",
    @Json(name="description_ar")
    val descriptionAr: String? = "",
    @Json(name="discount")
    val discount: Int? = 0,
    @Json(name="end_date")
    val endDate: String? = "",
    @Json(name="id")
    val id: Int? = 0,
    @Json(name="insertdate")
    val insertdate: String? = "",
    @Json(name="is_offer_verified")
    val isOfferVerified: String? = "",
    @Json(name="is_dorverel")
    val isDorverel: Boolean? = false,
    @Json(name="laravel_through_key")
    val laravelThroughKey: Int? = 0,
    @Json(name="main_offer")
    val mainOffer: Boolean? = false,
    @Json(name="new_price")
    val newPrice: Double? = 0.0,
    @Json(name="offer_details")
    val offerDetails: String? = "",
    @Json(name="offer_image")
    val offerImage: String? = "",
    @Json(name="offer_terms")
    val offerTerms: String? = "",
    @Json(name="offer_type")
    val offerType: Byte? = 0,
    @Json(name="old_price")
    val oldPrice: Double? = 0.0,
    @Json(name="place_id")
    val placeId: Int? = 0,
    @Json(name="places")
    val places: List<Int?>? = emptyList(),
    @Json(name="product_name")
    val productName: String? = "",
    @Json(name="start_date")
    val startDate: String? = "",
    @Json(name="title")
    val title: String? = "",
    @Json(name="title_ar")
    val titleAr: String? = "",
    @Json(name="updatetime")
    val updatetime: String? = "",
    @Json(name="user_id")
    val userId: Int? = 0,
    @Json(name="view_count")
    val viewCount: Int? = 0
) : Parcelable {

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable non-string value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag, since Parcel.writeString accepts null and readString
        // gives it back as null.
        parcel.writeString(description)
        parcel.writeString(descriptionAr)
        discount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(endDate)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(insertdate)
        parcel.writeString(isOfferVerified)
        // A Boolean costs two ints: the presence flag, then 1 for true or 0 for false. For
        // example, false writes 1,0 and null writes a single 0.
        isDorverel?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it)1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        laravelThroughKey?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        mainOffer?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it)1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        // Prices are written as doubles after an int flag, so the reader must call readDouble here
        // and not readInt.
        newPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(offerDetails)
        parcel.writeString(offerImage)
        parcel.writeString(offerTerms)
        // The flag is still a full int, but the value itself is a single byte, which
        // createFromParcel reads back with readByte.
        offerType?.let {
            parcel.writeInt(1)
            parcel.writeByte(it)
        } ?: run {
            parcel.writeInt(0)
        }
        oldPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        placeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // The layout is the list flag, then the element count, then a flag and a value for each
        // element. For example, [5, null] writes 1,2,1,5,0, and a null list writes only 0.
        places?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for(item in it){
                item?.let{
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }?: run{
                    parcel.writeInt(0)
                }
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(productName)
        parcel.writeString(startDate)
        parcel.writeString(title)
        parcel.writeString(titleAr)
        parcel.writeString(updatetime)
        userId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        viewCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    // The companion object is named CREATOR, which is the name the Android framework looks up to
    // rebuild Parcelable instances.
    companion object CREATOR : Parcelable.Creator<MainOffer> {
        override fun createFromParcel(parcel: Parcel): MainOffer {
            // The arguments are positional and follow constructor order. Each expression reads the
            // presence flag first, and reads the value only when the flag is nonzero, which
            // mirrors writeToParcel step by step.
            return MainOffer(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() ,
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0)null else parcel.readInt() !=0,
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0)null else parcel.readByte(),
                if(parcel.readInt() == 0)null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else {
                    // The count is read only after a nonzero flag, and the ArrayList is presized
                    // to it. A count of 0 gives an empty list, which stays distinct from a null
                    // list.
                    val count = parcel.readInt()
                    ArrayList<Int?>(count).apply{
                        repeat(count){
                            // Each element carries its own flag, so null entries inside the list
                            // survive the round trip.
                            add(if(parcel.readInt() == 0) null else parcel.readInt())
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcel machinery to fill when it
         * rebuilds arrays of this type.
         */
        override fun newArray(size: Int): Array<MainOffer?> {
            return arrayOfNulls(size)
        }
    }
}
