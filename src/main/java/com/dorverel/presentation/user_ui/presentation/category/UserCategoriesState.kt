/*
 * Holds the UI state of a user category screen: category name, search query, subcategory loading
 * state and data, selected subcategory, place filter buttons with the chosen one, per-id favorite
 * loading flags and two first-time flags. It extends UiState and implements Parcelable by hand, so
 * writeToParcel and Creator must walk the fields in one shared order. getPlacesFilterButtons
 * supplies a fixed set of filter buttons.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.user.subCategories.SubCategories
import com.dorverel.presentation.compose.ui.shared.StateModel

data class UserCategoriesState(
    val currentCategoryName: String = "",
    val query: String = "",
    val subCategoriesState: StateModel = StateModel(),
    val subCategories: SubCategories = SubCategories(),
    val selectedSubCategoryId: Int = -1,
    val placesFilterButtons: List<PlacesFilterButton> = listOf(),
    val selectedPlaceFilterButton: PlacesFilterButton = PlacesFilterButton.MoreUsed,
    val favoriteLoadingState: MutableMap<Int, Boolean> = mutableMapOf(),
    val isGetPlacesFilterFirstTime: Boolean = false,
    val isGetSearchPlacesFirstTime: Boolean = false
) : UiState(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentCategoryName)
        parcel.writeString(query)
        subCategoriesState.writeToParcel(parcel, flags)
        subCategories.writeToParcel(parcel, flags)
        parcel.writeInt(selectedSubCategoryId)
        // The count goes first so the reader knows how many entries follow; two buttons write 2,
        // then two entries.
        parcel.writeInt(placesFilterButtons.size)
        placesFilterButtons.forEach { it.writeToParcel(parcel, flags) }
        selectedPlaceFilterButton.writeToParcel(parcel, flags)
        parcel.writeInt(favoriteLoadingState.size)
        // Each entry is two ints, key then 1 or 0, so the map {5 to true} writes 1, 5, 1.
        favoriteLoadingState.forEach { (key, value) ->
            parcel.writeInt(key)
            parcel.writeInt(if (value) 1 else 0)
        }
        // Booleans are stored as 1 or 0 ints.
        parcel.writeInt(if (isGetPlacesFilterFirstTime) 1 else 0)
        parcel.writeInt(if (isGetSearchPlacesFirstTime) 1 else 0)
    }

    class Creator : Parcelable.Creator<UserCategoriesState> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UserCategoriesState {
            return UserCategoriesState(
                currentCategoryName = parcel.readString()!!,
                query = parcel.readString()!!,
                subCategoriesState = StateModel.CREATOR.createFromParcel(parcel),
                subCategories = SubCategories.CREATOR.createFromParcel(parcel),
                selectedSubCategoryId = parcel.readInt(),
                placesFilterButtons = parcel.let {
                    val size = it.readInt()
                    ArrayList<PlacesFilterButton>(size).apply {
                        for (i in 0 until size) {
                            add(PlacesFilterButton.valueOf(parcel.readString()!!))
                        }
                    }
                },
                selectedPlaceFilterButton = PlacesFilterButton.valueOf(parcel.readString()!!),
                favoriteLoadingState = parcel.let {
                    val size = it.readInt()
                    mutableMapOf<Int, Boolean>().apply {
                        for (i in 0 until size) {
                            val key = parcel.readInt()
                            // Any nonzero int reads back as true.
                            val value = parcel.readInt() != 0
                            put(key, value)
                        }
                    }
                },
                isGetPlacesFilterFirstTime = parcel.readInt() != 0,
                isGetSearchPlacesFirstTime = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserCategoriesState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCategoriesState> = Creator()
    }

    override fun describeContents(): Int {
        // Zero flags no special objects, such as file descriptors, in the parcel.
        return 0
    }
}

/**
 * Returns four buttons in this order: MoreUsed, TopRate, Nearest, HighestCashback.
 */
fun getPlacesFilterButtons()
= listOf(
    PlacesFilterButton.MoreUsed,
    PlacesFilterButton.TopRate,
    PlacesFilterButton.Nearest,
    PlacesFilterButton.HighestCashback
)
