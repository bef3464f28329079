/*
 * Holds the offers screen's loading, error and success flags plus its offer list, and implements
 * Parcelable by hand. The secondary constructor reads fields in exactly the order writeToParcel
 * writes them, so the two must change together.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_offers

import android.os.Parcel
import android.os.Parcelable

import com.dorverel.base.UiState
import com.dorverel.domain.model.offer.OfferModel

data class AllPlaceOffersUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false,
    val placeOffers: List<OfferModel> = emptyList(),
) : UiState(), Parcelable {
    /**
     * Shimmer shows only while loading with neither success nor error set, so isLoading true with
     * isError true shows no shimmer.
     */
    fun showShimmerLoading(): Boolean = !isSuccess && !isError && isLoading

    fun showScreenContent(): Boolean = isSuccess

    constructor(parcel: Parcel) : this(
        isLoading = parcel.readInt() != 0,
        isError = parcel.readInt() != 0,
        error = parcel.readString(),
        isSuccess = parcel.readInt() != 0,
        // Offers are stored as a count followed by each offer, without per-item markers
        placeOffers = List(parcel.readInt()) { OfferModel.CREATOR.createFromParcel(parcel) },
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Booleans are written as the ints 1 or 0, and the constructor treats any nonzero value as
        // true.
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeString(error)
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeInt(placeOffers.size)
        for (offer in placeOffers) {
            offer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AllPlaceOffersUiState> {
        override fun createFromParcel(parcel: Parcel): AllPlaceOffersUiState = AllPlaceOffersUiState(parcel)

        override fun newArray(size: Int): Array<AllPlaceOffersUiState?> = arrayOfNulls(size)
    }
}
