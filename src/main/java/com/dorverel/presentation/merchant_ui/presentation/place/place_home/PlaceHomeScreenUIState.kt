/*
 * Holds the place home screen state as an immutable data class with defaults, plus two helpers
 * that pick between shimmer and content. Its Parcelable form writes fields in declaration order
 * and the Parcel constructor reads them back in that same order. Booleans travel as 1/0 ints,
 * lists as a size followed by items, the nullable count as a presence flag, and the place models
 * and date through Java serialization. Adding, removing or reordering a field means changing the
 * constructor arguments and writeToParcel together, or every later field is misread.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.data.mappers.merchant_mappers.MerchantPlacesModelUiState
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.domain.model.orders.PlaceCurrentOrder
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Shimmer shows only while loading with no outcome set: isLoading true with isError true yields
 * false.
 */
fun PlaceHomeScreenUIState.showShimmerLoading(): Boolean = !isSuccess && !isError && isLoading

/**
 * Depends on isSuccess alone, so content can show while isLoading is still true.
 */
fun PlaceHomeScreenUIState.showScreenContent(): Boolean = isSuccess

data class PlaceHomeScreenUIState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false,
    val isGetPlaceDataFirstTime: Boolean = false,
    val isCurrentOrderLoading: Boolean = false,
    val isCurrentOrderError: Boolean = false,
    val currentOrderError: String? = null,
    val currentOrders: List<PlaceCurrentOrder> = listOf(),
    val placesModel: List<MerchantPlacesModelUiState> = listOf(),
    val merchant: MerchantWithPlacesModel = MerchantWithPlacesModel(),
    val selectedTab: PlaceHomeTabs = PlaceHomeTabs.Orders,
    val placeCurrentOrdersCount: Int? = null,
    val showEmptyMessageInCurrentOrders: Boolean = false,
    val isGetPreviousOrders: Boolean = false,
    val showDateRangeBottomSheetForPreviousOrders: Boolean = false,
    val selectedPreviousOrdersFilterButton: PreviousOrdersFilterButton = PreviousOrdersFilterButton.All,
    val isDateEnableForPreviousOrders: Boolean = false,
    val startDateForPreviousOrders: String? = null,
    val endDateForPreviousOrders: String? = null,
    val isGetRejectedOrders: Boolean = false,
    val showDateRangeBottomSheetForRejectedOrders: Boolean = false,
    val isDateEnableForRejectedOrders: Boolean = false,
    val startDateForRejectedOrders: String? = null,
    val endDateForRejectedOrders: String? = null,
    val showForceUpdateDialog: Boolean = false,
    val showLogoutDialog: Boolean = false,
    val logoutCounter: Int = 0,
    val isPlaceReceiveOrders: Boolean = true,
    val currentDate: Date = Date()
) : UiState(), Parcelable {
    // Arguments are positional and each read advances the parcel cursor, so their order here must
    // match writeToParcel's sequence exactly.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        mutableListOf<PlaceCurrentOrder>().apply {
            // Reads the count written before the orders; zero leaves the list empty.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<PlaceCurrentOrder>().createFromParcel(parcel))
            }
        },
        mutableListOf<MerchantPlacesModelUiState>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // The place models were written with writeSerializable; an object that is not a
                // MerchantPlacesModelUiState makes this cast throw ClassCastException.
                val placeModel = parcel.readSerializable() as MerchantPlacesModelUiState
                add(placeModel)
            }
        },
        MerchantWithPlacesModel.CREATOR.createFromParcel(parcel),
        PlaceHomeTabs.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        PreviousOrdersFilterButton.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readSerializable() as Date
    )

    // Writes every constructor property in declaration order; flags is passed unchanged to the
    // nested parcelables.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeString(error)
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeInt(if (isGetPlaceDataFirstTime) 1 else 0)
        parcel.writeInt(if (isCurrentOrderLoading) 1 else 0)
        parcel.writeInt(if (isCurrentOrderError) 1 else 0)
        parcel.writeString(currentOrderError)
        // The size goes first so the reader knows how many orders to create; each order then
        // writes itself.
        parcel.writeInt(currentOrders.size)
        currentOrders.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(placesModel.size)
        placesModel.forEach { parcel.writeSerializable(it) }
        // Merchant and selected tab write themselves, and their CREATORs must read back exactly
        // what these calls write.
        merchant.writeToParcel(parcel, flags)
        selectedTab.writeToParcel(parcel, flags)
        // Presence flag, followed by the value when present
        if (placeCurrentOrdersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placeCurrentOrdersCount)
        }
        parcel.writeInt(if (showEmptyMessageInCurrentOrders) 1 else 0)
        parcel.writeInt(if (isGetPreviousOrders) 1 else 0)
        parcel.writeInt(if (showDateRangeBottomSheetForPreviousOrders) 1 else 0)
        selectedPreviousOrdersFilterButton.writeToParcel(parcel, flags)
        parcel.writeInt(if (isDateEnableForPreviousOrders) 1 else 0)
        parcel.writeString(startDateForPreviousOrders)
        parcel.writeString(endDateForPreviousOrders)
        parcel.writeInt(if (isGetRejectedOrders) 1 else 0)
        parcel.writeInt(if (showDateRangeBottomSheetForRejectedOrders) 1 else 0)
        parcel.writeInt(if (isDateEnableForRejectedOrders) 1 else 0)
        parcel.writeString(startDateForRejectedOrders)
        parcel.writeString(endDateForRejectedOrders)
        parcel.writeInt(if (showForceUpdateDialog) 1 else 0)
        parcel.writeInt(if (showLogoutDialog) 1 else 0)
        parcel.writeInt(logoutCounter)
        parcel.writeInt(if (isPlaceReceiveOrders) 1 else 0)
        // The date goes out as a serialized object, and the reader casts it back to Date.
        parcel.writeSerializable(currentDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so Android finds it as the Parcelable creator; createFromParcel delegates to
    // the Parcel constructor above.
    companion object CREATOR : Parcelable.Creator<PlaceHomeScreenUIState> {
        override fun createFromParcel(parcel: Parcel): PlaceHomeScreenUIState {
            return PlaceHomeScreenUIState(parcel)
        }

        override fun newArray(size: Int): Array<PlaceHomeScreenUIState?> {
            return arrayOfNulls(size)
        }
    }
}
