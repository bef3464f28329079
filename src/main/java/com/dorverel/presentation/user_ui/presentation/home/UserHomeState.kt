/*
 * Holds the home screen's UI state: the load status of each section, the data it shows, and flags
 * for snackbars and bottom sheets. It can be written to and rebuilt from an Android Parcel.
 * writeToParcel lays the fields out in one fixed order, and CREATOR reads them back in that same
 * order into the constructor's positional parameters. Any field added, removed or reordered must
 * be changed in both places, or later reads will pick up the wrong bytes.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.domain.model.user.home.Category
import com.dorverel.domain.model.user.home.CityWithBannersModel
import com.dorverel.domain.model.user.home.NearestCashbackItem
import com.dorverel.domain.model.user.home.PartnerPlaces
import com.dorverel.domain.model.user.home.PlaceHomeItem
import com.dorverel.domain.model.user.home.PrepareOrderItem
import com.dorverel.domain.model.user.home.UserInfo
import com.dorverel.domain.model.user.home.welcome_gift.WelcomeGiftResponse
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.parcelableCreator

/**
 * Each section pairs a StateModel load status with its data list, and every field has a default,
 * so UserHomeState() is the empty starting state.
 */
data class UserHomeState(
    val bannersState: StateModel = StateModel(),
    val cityWithBannersModel: CityWithBannersModel = CityWithBannersModel(),

    val hasLocationPermissionAndGPSEnable: HomeScreenState = HomeScreenState.Idle,
    val userInfo: UserInfo = UserInfo(),
    val isUserGuest: Boolean = true,
    val showTakeAllTimeLocationPermissionsBottomSheet: Boolean = false,


    val categoriesState: StateModel = StateModel(),
    val categories: List<Category> = listOf(),

    val cashbackState: StateModel = StateModel(),
    val nearestCashbackList: List<NearestCashbackItem> = listOf(),
    val cashbackList: List<PlaceHomeItem> = listOf(),

    val prepareOrderState: StateModel = StateModel(),
    val prepareOrderList: List<PrepareOrderItem> = listOf(),

    val placesDiscountState: StateModel = StateModel(),
    val placesDiscountList: List<PlaceHomeItem> = listOf(),

    val partnerPlacesState: StateModel = StateModel(),
    val partnerPlacesList: List<PartnerPlaces> = listOf(),

    val showNewOfferSnackBar: Boolean = false,
    val showWelcomeSnackBar: Boolean = false,
    val isGetWelcomeDone: Boolean = false,
    val welcome: WelcomeGiftResponse = WelcomeGiftResponse(),
    val newOrOld: String? = null
) : UiState(), Parcelable {

    /**
     * Writes booleans as the ints 1 or 0. Each list is written as its size followed by its items,
     * so an empty categories list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bannersState.writeToParcel(parcel, flags)
        cityWithBannersModel.writeToParcel(parcel, flags)
        parcel.writeParcelable(hasLocationPermissionAndGPSEnable as Parcelable, flags)
        userInfo.writeToParcel(parcel, flags)
        parcel.writeInt(if (isUserGuest) 1 else 0)
        parcel.writeInt(if (showTakeAllTimeLocationPermissionsBottomSheet) 1 else 0)
        categoriesState.writeToParcel(parcel, flags)
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        cashbackState.writeToParcel(parcel, flags)
        parcel.writeInt(nearestCashbackList.size)
        nearestCashbackList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(cashbackList.size)
        cashbackList.forEach { it.writeToParcel(parcel, flags) }
        prepareOrderState.writeToParcel(parcel, flags)
        parcel.writeInt(prepareOrderList.size)
        prepareOrderList.forEach { it.writeToParcel(parcel, flags) }
        placesDiscountState.writeToParcel(parcel, flags)
        parcel.writeInt(placesDiscountList.size)
        placesDiscountList.forEach { it.writeToParcel(parcel, flags) }
        partnerPlacesState.writeToParcel(parcel, flags)
        parcel.writeInt(partnerPlacesList.size)
        partnerPlacesList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (showNewOfferSnackBar) 1 else 0)
        parcel.writeInt(if (showWelcomeSnackBar) 1 else 0)
        parcel.writeInt(if (isGetWelcomeDone) 1 else 0)
        welcome.writeToParcel(parcel, flags)
        parcel.writeString(newOrOld)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as a companion object, which is the static field that Android looks up to
     * rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<UserHomeState> {
        /**
         * Must read exactly what writeToParcel wrote. Any nonzero int counts as true.
         */
        override fun createFromParcel(parcel: Parcel): UserHomeState {
            // The arguments are positional and follow the write order. cashbackList and
            // placesDiscountList are both List<PlaceHomeItem>, so only their position tells them
            // apart. For a list, readInt gives its size n, and List(n) then calls the item creator
            // n times; a size of 0 reads no items. The HomeScreenState cast only succeeds if the
            // value written at that slot is one of its subtypes. readString returns null when null
            // was written, which restores newOrOld.
            return UserHomeState(
                StateModel.CREATOR.createFromParcel(parcel),
                CityWithBannersModel.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Parcelable>(UserHomeState::class.java.classLoader) as HomeScreenState,
                parcelableCreator<UserInfo>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                StateModel.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { parcelableCreator<Category>().createFromParcel(parcel) },
                StateModel.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { parcelableCreator<NearestCashbackItem>().createFromParcel(parcel) },
                List(parcel.readInt()) { parcelableCreator<PlaceHomeItem>().createFromParcel(parcel) },
                StateModel.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { parcelableCreator<PrepareOrderItem>().createFromParcel(parcel) },
                StateModel.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { parcelableCreator<PlaceHomeItem>().createFromParcel(parcel) },
                StateModel.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { parcelableCreator<PartnerPlaces>().createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                WelcomeGiftResponse.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        /**
         * Gives the array of nulls that Parcel uses when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<UserHomeState?> {
            return arrayOfNulls(size)
        }
    }
}
