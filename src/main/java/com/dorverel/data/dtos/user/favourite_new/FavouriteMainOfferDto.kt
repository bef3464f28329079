/*
 * Holds one favourite main offer as decoded from JSON by Moshi, with every field nullable and
 * defaulted to null so absent keys stay null. It also implements Parcelable by hand. writeToParcel
 * writes the fields in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order. The two sides must stay in lockstep: adding, removing or reordering a field on one
 * side only shifts every later read and corrupts the rest of the object.
 */
package com.dorverel.data.dtos.user.favourite_new

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FavouriteMainOfferDto(

	@Json(name="end_date")
	val endDate: String? = null,

	@Json(name="laravel_through_key")
	val laravelThroughKey: Int? = null,

	@Json(name="description")
	val description: String? = null,

	@Json(name="discount")
	val discount: Int? = null,

	@Json(name="title")
	val title: String? = null,

	@Json(name="offer_details")
	val offerDetails: String? = null,

	@Json(name="main_offer_order")
	val mainOfferOrder: Int? = null,

	@Json(name="available_cashback")
	val availableCashback: Int? = null,

	@Json(name="offer_terms")
	val offerTerms: String? = null,

	@Json(name="id")
	val id: Int? = null,

	@Json(name="offer_image")
	val offerImage: String? = null,

	@Json(name="place_id")
	val placeId: Int? = null,

	@Json(name="offer_type")
	val offerType: Int? = null,

	@Json(name="start_date")
	val startDate: String? = null,

	@Json(name="is_dorverel")
	val isDorverel: Boolean? = null,

	@Json(name="old_price")
	val oldPrice: Double? = null,

	@Json(name="new_price")
	val newPrice: Double? = null,

	@Json(name="product_name")
	val productName: String? = null,

	@Json(name="title_ar")
	val titleAr: String? = null,

	@Json(name="main_offer")
	val mainOffer: Boolean? = null,

	@Json(name="places")
	val places: List<Int?>? = null,

	@Json(name="user_id")
	val userId: Int? = null,

	@Json(name="is_offer_verified")
	val isOfferVerified: String? = null,

	@Json(name="insertdate")
	val insertdate: String? = null,

	@Json(name="updatetime")
	val updatetime: String? = null,

	@Json(name="view_count")
	val viewCount: Int? = null,

	@Json(name="description_ar")
	val descriptionAr: String? = null
) : Parcelable {
	// Returns 0 because only strings, ints and doubles are written, with no file descriptors or
	// other special objects.
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Nullable non-string values are preceded by a 1/0 presence flag
		dest.writeString(endDate)
		// With laravelThroughKey = 5 this writes 1 then 5. With null it writes a single 0, so the
		// reader takes the flag first and reads a value only when the flag is nonzero.
		laravelThroughKey?.let { dest.writeInt(1); dest.writeInt(it)} ?: dest.writeInt(0)
		dest.writeString(description)
		discount?.let { dest.writeInt(1); dest.writeInt(it)} ?: dest.writeInt(0)
		dest.writeString(title)
		dest.writeString(offerDetails)
		mainOfferOrder?.let { dest.writeInt(1); dest.writeInt(it)} ?: dest.writeInt(0)
		availableCashback?.let { dest.writeInt(1); dest.writeInt(it)} ?: dest.writeInt(0)
		dest.writeString(offerTerms)
		id?.let { dest.writeInt(1); dest.writeInt(it)} ?: dest.writeInt(0)
		dest.writeString(offerImage)
		placeId?.let { dest.writeInt(1); dest.writeInt(it)} ?: dest.writeInt(0)
		offerType?.let { dest.writeInt(1); dest.writeInt(it)} ?: dest.writeInt(0)
		dest.writeString(startDate)
		// Booleans take two ints: true writes 1,1, false writes 1,0 and null writes 0. The reader
		// maps any nonzero second int to true.
		isDorverel?.let { dest.writeInt(1); dest.writeInt(it.let {if(it) 1 else 0} ) } ?:  dest.writeInt(0)
		// The presence flag is an int even though the value is a double, so the reader must call
		// readInt and then readDouble, in that order.
		oldPrice?.let { dest.writeInt(1); dest.writeDouble(it) } ?: dest.writeInt(0)
		newPrice?.let { dest.writeInt(1); dest.writeDouble(it) } ?: dest.writeInt(0)
		dest.writeString(productName)
		dest.writeString(titleAr)
		mainOffer?.let { dest.writeInt(1); dest.writeInt(it.let{if(it) 1 else 0}) } ?: dest.writeInt(0)
		// Written as a list flag, then the size, then a flag and value for each element. For
		// example, [3, null] writes 1,2,1,3,0, an empty list writes 1,0 and a null list writes 0.
		places?.let { list ->
			dest.writeInt(1)
			dest.writeInt(list.size)
			list.forEach { item ->
				item?.let {
					dest.writeInt(1)
					dest.writeInt(it) }
					?: dest.writeInt(0)
			}
		} ?:  dest.writeInt(0)
		userId?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
		// String fields carry no separate flag, because writeString and readString already
		// round-trip null.
		dest.writeString(isOfferVerified)
		dest.writeString(insertdate)
		dest.writeString(updatetime)
		viewCount?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
		dest.writeString(descriptionAr)

	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<FavouriteMainOfferDto> {
			// Kotlin evaluates named arguments in the order they appear at the call site. Each
			// parcel read below therefore happens in this listed order, which must match the write
			// order.
			override fun createFromParcel(parcel: Parcel) = FavouriteMainOfferDto(
				endDate = parcel.readString(),

				laravelThroughKey = if (parcel.readInt() == 0) null else parcel.readInt(),

				description = parcel.readString(),

				discount = if (parcel.readInt() == 0) null else parcel.readInt(),

				title = parcel.readString(),

				offerDetails = parcel.readString(),

				mainOfferOrder = if (parcel.readInt() == 0) null else parcel.readInt(),

				availableCashback = if (parcel.readInt() == 0) null else parcel.readInt(),

				offerTerms = parcel.readString(),

				id = if (parcel.readInt() == 0) null else parcel.readInt(),

				offerImage = parcel.readString(),

				placeId = if (parcel.readInt() == 0) null else parcel.readInt(),

				offerType = if (parcel.readInt() == 0) null else parcel.readInt(),

				startDate = parcel.readString(),

				isDorverel = if (parcel.readInt() == 0) null else parcel.readInt() != 0,

				oldPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),

				newPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),

				productName = parcel.readString(),

				titleAr = parcel.readString(),

				mainOffer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,

				places =  if (parcel.readInt() == 0) null else {
					// Only reached when the list flag was nonzero, so a size of 0 yields an empty
					// list rather than null.
					val listSize = parcel.readInt()
					val listReadBack = ArrayList<Int?>(listSize)
					// Each element consumes its own flag int before any value, mirroring the
					// per-item writes.
					repeat(listSize) { listReadBack.add(if (parcel.readInt() == 0) null else parcel.readInt()) }
					listReadBack
				},

				userId = if (parcel.readInt() == 0) null else parcel.readInt(),

				isOfferVerified = parcel.readString(),

				insertdate = parcel.readString(),

				updatetime = parcel.readString(),

				viewCount = if (parcel.readInt() == 0) null else parcel.readInt(),

				descriptionAr = parcel.readString()

							)

			// Supplies a typed array of nulls for Parcel when it reads arrays of this class.
			override fun newArray(size: Int): Array<FavouriteMainOfferDto?> {
				return arrayOfNulls(size)
			}
		}
	}
}
