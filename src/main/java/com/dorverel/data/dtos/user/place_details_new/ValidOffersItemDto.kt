/*
 * Holds one offer record parsed from JSON by Moshi and lets it travel inside an Android Parcel.
 * Every field is nullable with a null default, so a missing key leaves that field null.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in exactly that order, so the two methods must always change together. Nullable numbers and
 * booleans carry a leading int flag, while strings go straight to writeString and readString,
 * which accept null.
 */
package com.dorverel.data.dtos.user.place_details_new

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ValidOffersItemDto(
	@Json(name = "end_date") val endDate: String? = null,
	@Json(name = "laravel_through_key") val laravelThroughKey: Int? = null,
	@Json(name = "old_price") val oldPrice: Double? = null,
	@Json(name = "discount") val discount: Double? = null,
	@Json(name = "new_price") val newPrice: Double? = null,
	@Json(name = "product_name") val productName: String? = null,
	@Json(name = "offer_details") val offerDetails: String? = null,
	@Json(name = "main_offer_order") val mainOfferOrder: Int? = null,
	@Json(name = "main_offer") val mainOffer: Boolean? = null,
	@Json(name = "places") val places: List<Int?>? = null,
	@Json(name = "user_id") val userId: Int? = null,
	@Json(name = "is_offer_verified") val isOfferVerified: String? = null,
	@Json(name = "insertdate") val insertdate: String? = null,
	@Json(name = "id") val id: Int? = null,
	@Json(name = "offer_image") val offerImage: String? = null,
	@Json(name = "offer_type") val offerType: Int? = null,
	@Json(name = "place_id") val placeId: Int? = null,
	@Json(name = "start_date") val startDate: String? = null
	) : Parcelable {

		// Nullable non-string values are preceded by a presence flag (0 = null, 1 = value follows)
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// endDate is written first, and createFromParcel reads it first; every write below
			// must keep the same position as its matching read.
			parcel.writeString(endDate)
			if (laravelThroughKey == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(laravelThroughKey)
			}
			if (oldPrice == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeDouble(oldPrice)
			}
			if (discount == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeDouble(discount)
			}
			if (newPrice == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeDouble(newPrice)
			}
			parcel.writeString(productName)
			parcel.writeString(offerDetails)
			if (mainOfferOrder == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(mainOfferOrder)
			}
			if (mainOffer == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				// The Boolean travels as an int after its flag, so false writes 1 then 0, and null
				// writes a single 0.
				parcel.writeInt(if (mainOffer) 1 else 0)
			}
			// The list writes a flag, then its size, then a flag and a value for each element; for
			// example, [5, null] writes the ints 1, 2, 1, 5, 0.
			if (places == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(places.size)
				for (i in places) {
					if (i == null) {
						parcel.writeInt(0)
					} else {
						parcel.writeInt(1)
						parcel.writeInt(i)
					}
				}
			}
			if (userId == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(userId)
			}
			parcel.writeString(isOfferVerified)
			parcel.writeString(insertdate)
			if (id == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(id)
			}
			parcel.writeString(offerImage)
			if (offerType == null) {
				parcel.writeInt(0)
			} else{
				parcel.writeInt(1)
				parcel.writeInt(offerType)
			}
			if (placeId == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(placeId)
			}
			// startDate is last, so any new field must be added at the same spot in both
			// writeToParcel and createFromParcel.
			parcel.writeString(startDate)
		}

		/**
		 * Returning 0 declares that the parcel holds no file descriptors.
		 */
		override fun describeContents(): Int {
			return 0
		}

		class Creator : Parcelable.Creator<ValidOffersItemDto> {
			override fun createFromParcel(parcel: Parcel): ValidOffersItemDto {
				val endDate = parcel.readString()
				// The flag is read first, and the value is read only when the flag is nonzero, so
				// this consumes exactly what writeToParcel wrote for a null or non-null field.
				val laravelThroughKey = if(parcel.readInt()==0) null else parcel.readInt()
				val oldPrice = if(parcel.readInt()==0) null else parcel.readDouble()
				val discount = if(parcel.readInt()==0) null else parcel.readDouble()
				val newPrice = if(parcel.readInt()==0) null else parcel.readDouble()
				val productName = parcel.readString()
				val offerDetails = parcel.readString()
				val mainOfferOrder = if(parcel.readInt()==0) null else parcel.readInt()
				val mainOfferFlag = parcel.readInt()
				// Any nonzero stored int becomes true, so the 1 written for a true mainOffer reads
				// back as true.
				val mainOffer = if(mainOfferFlag==0) null else parcel.readInt() != 0
				val places = if(parcel.readInt() == 0) null else {
					val size = parcel.readInt()
					// The List constructor runs its lambda once per index, in order, so the
					// elements come back in the order they were written.
					List<Int?>(size){
						if(parcel.readInt() == 0) null else parcel.readInt()
					}
				}
				val userId = if(parcel.readInt()==0) null else parcel.readInt()
				val isOfferVerified = parcel.readString()
				val insertDate = parcel.readString()
				val id = if(parcel.readInt()==0) null else parcel.readInt()
				val offerImage = parcel.readString()
				val offerType = if(parcel.readInt()==0) null else parcel.readInt()
				val placeId = if(parcel.readInt()==0) null else parcel.readInt()
				val startDate = parcel.readString()
				// The arguments are positional and must follow the constructor's parameter order;
				// the local insertDate fills the insertdate parameter.
				return ValidOffersItemDto(endDate, laravelThroughKey, oldPrice, discount, newPrice, productName, offerDetails, mainOfferOrder, mainOffer, places,userId,isOfferVerified, insertDate, id,
					offerImage, offerType, placeId,startDate)
			}

			override fun newArray(size: Int): Array<ValidOffersItemDto?> {
				return arrayOfNulls(size)
			}

		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<ValidOffersItemDto> = Creator()
		}
}
