/*
 * Carries a city's name, image, gift flag, popup, banners and welcome data, and flattens it into
 * an Android Parcel by hand. writeToParcel writes the fields in a fixed order, and the Creator
 * reads them back in that same order, so both sides must change together. Nested values are
 * written inline without type headers, and the banner list is preceded by its count.
 */
package com.dorverel.domain.model.user.home

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CityWithBannersModel(
    val id: Int = 0,
    val cityName: String = "",
    val cityImage: String = "",
    val isGift: Int = 0,
    val showedAt: String = "",
    val showPopup: Boolean = false,
    val popup: Popup = Popup(),
    val banners: List<BannerModel> = emptyList(),
    val welcome: Welcome = Welcome()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(cityName)
        parcel.writeString(cityImage)
        parcel.writeInt(isGift)
        parcel.writeString(showedAt)
        // The Boolean goes out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (showPopup) 1 else 0)
        popup.writeToParcel(parcel, flags)
        // The count goes first so the reader knows how many banners to pull; an empty list writes
        // just 0.
        parcel.writeInt(banners.size)
        banners.forEach { it.writeToParcel(parcel, flags) }
        welcome.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<CityWithBannersModel> {
        override fun createFromParcel(parcel: Parcel): CityWithBannersModel {
            val id = parcel.readInt()
            // writeToParcel never writes null here, so this !! throws if the read order drifts
            // from the write order.
            val cityName = parcel.readString()!!
            val cityImage = parcel.readString()!!
            val isGift = parcel.readInt()
            val showedAt = parcel.readString()!!
            val showPopup = parcel.readInt() != 0
            // parcelableCreator looks up Popup's CREATOR and reads inline, matching how popup was
            // written without a class-name header.
            val popup = parcelableCreator<Popup>().createFromParcel(parcel)
            val bannerSize = parcel.readInt()
            val banners = ArrayList<BannerModel>(bannerSize).apply {
                for (i in 0 until bannerSize) {
                    add(parcelableCreator<BannerModel>().createFromParcel(parcel))
                }
            }
            val welcome = parcelableCreator<Welcome>().createFromParcel(parcel)
            return CityWithBannersModel(id, cityName, cityImage, isGift, showedAt, showPopup, popup, banners, welcome)
        }

        override fun newArray(size: Int): Array<CityWithBannersModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityWithBannersModel> = Creator()
    }
}
