/*
 * Holds one nearby cashback entry, with JSON keys mapped to properties by Moshi's @Json names, and
 * lets it travel through an Android Parcel. writeToParcel writes the fields in declaration order.
 * The nested offer and user objects write their own fields into the same parcel through their
 * writeToParcel. CREATOR.createFromParcel reads the values back positionally in exactly that
 * order, so adding, removing or reordering a field means changing both methods together.
 */
package com.dorverel.data.dtos.user.see_more_nearest_cashback

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.dorverel.data.dtos.user.top_places.MainOffer
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable but has a non-null default, so omitted constructor arguments give
 * empty values, while an explicit null survives a parcel round trip as null.
 */
data class NearestCashback(
    @Json(name = "cashback_offer") val cashbackOffer: CashbackOffer? = CashbackOffer(),
    @Json(name = "reviews_average") val reviewsAverage: Int? = 0,
    val discount: Int? = 0,
    val distance: Double? = 0.0,
    val id: Int? = 0,
    @Json(name = "is_favor") val isFavor: Boolean? = false,
    val latitude: String? = "",
    val logo: String? = "",
    val longitude: String? = "",
    @Json(name = "main_offer") val mainOffer: MainOffer? = MainOffer(),
    @Json(name = "merchant_name") val merchantName: String? = "",
    val title: String? = "",
    @Json(name = "title_ar") val titleAr: String? = "",
    val user: User? = User()
) : Parcelable {

    // Every nullable non-string value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested object writes its fields straight into this parcel with no length prefix, so
        // its CREATOR on the read side must consume exactly what its writeToParcel produced, or
        // every later field is misread.
        if (cashbackOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashbackOffer.writeToParcel(parcel, flags)
        }
        if (reviewsAverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviewsAverage)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isFavor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean takes two ints: true writes 1,1, false writes 1,0 and null writes only
            // 0.
            parcel.writeInt(if (isFavor) 1 else 0)
        }
        // Strings get no presence flag because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(latitude)
        parcel.writeString(logo)
        parcel.writeString(longitude)
        if (mainOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mainOffer.writeToParcel(parcel, flags)
        }
        parcel.writeString(merchantName)
        parcel.writeString(title)
        parcel.writeString(titleAr)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means no file descriptors are flagged among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearestCashback> {
        override fun createFromParcel(parcel: Parcel): NearestCashback {
            // The arguments are positional and must match both the constructor's parameter order
            // and the write order. Each readInt() == 0 test consumes the flag before any value is
            // read, so for discount the ints 1,15 give 15 and a single 0 gives null.
            return NearestCashback(
                if (parcel.readInt() == 0) null else parcelableCreator<CashbackOffer>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MainOffer.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Used by the platform when an array of these is unparceled, and returns slots that are
         * all null.
         */
        override fun newArray(size: Int): Array<NearestCashback?> {
            return arrayOfNulls(size)
        }
    }


}
