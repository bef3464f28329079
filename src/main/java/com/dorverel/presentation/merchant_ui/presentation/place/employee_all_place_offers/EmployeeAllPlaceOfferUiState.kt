/*
 * Holds the screen state for an employee's list of place offers and lets Android save and restore
 * it through a Parcel. writeToParcel and createFromParcel must keep the same field order. That
 * order is the loading flag, the error flag, the error text, the success flag, then the offer
 * count followed by each offer.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.offer.OfferModel

data class EmployeeAllPlaceOfferUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false,
    val placeOffers:List<OfferModel> = emptyList()
) : UiState(), Parcelable {
    /**
     * Shimmer shows only while loading and before any result; isLoading=true with isError=true
     * gives false.
     */
    fun showShimmerLoading() = !isSuccess && !isError && isLoading

    fun showScreenContent()= isSuccess

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeString(error)
        parcel.writeInt(if (isSuccess) 1 else 0)
        // The count goes first so that List(size) on read knows how many OfferModel records
        // follow.
        parcel.writeInt(placeOffers.size)
        placeOffers.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EmployeeAllPlaceOfferUiState> {

        override fun createFromParcel(parcel: Parcel): EmployeeAllPlaceOfferUiState {
            // The arguments are positional, so they must match the write order exactly.
            return EmployeeAllPlaceOfferUiState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                List(parcel.readInt()) { OfferModel.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<EmployeeAllPlaceOfferUiState?> {
            return arrayOfNulls(size)
        }
    }
}
