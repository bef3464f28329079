/*
 * Holds the state of the gift branches screen: gift data, branch names, branch status, a form
 * state and several status flags. It also flattens that state into an Android Parcel and rebuilds
 * it. Serialization is written by hand, so writeToParcel and CREATOR.createFromParcel must handle
 * the fields in exactly the same order. Any field added to one side must be added to the other at
 * the same position.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesResponse
import com.dorverel.data.dtos.user.gifts.gift_branches.GiftBranchesResponse
import com.dorverel.data.dtos.user.working_hours.BranchStatusResponse
import com.dorverel.presentation.compose.ui.shared.FormState
import kotlinx.parcelize.parcelableCreator

data class GiftBranchesUiState(
    val gifts: GiftBranchesResponse = GiftBranchesResponse(),
    val giftBranches: BranchesNamesResponse = BranchesNamesResponse(),
    val branchStatusResponse: BranchStatusResponse = BranchStatusResponse(),
    val screenState: FormState = FormState.Idle,
    val branchStatus: String = "",
    val isSecondPeriod: String = "",
    var isTwentyFourHour: Boolean? = false,
    var isClosed: String? = ""
) : UiState(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three nested responses are written with their own writeToParcel. The reader rebuilds
        // them with parcelize-generated creators in the same order.
        gifts.writeToParcel(parcel, flags)
        giftBranches.writeToParcel(parcel, flags)
        branchStatusResponse.writeToParcel(parcel, flags)
        // Every FormState value stored here must be Parcelable, since this cast throws otherwise.
        parcel.writeParcelable(screenState as Parcelable, flags)
        parcel.writeString(branchStatus)
        parcel.writeString(isSecondPeriod)
        // Nullable boolean: presence flag followed by the value
        val twentyFourHour = isTwentyFourHour
        if (twentyFourHour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true gives the pair 1,1, false gives 1,0, and null gives a single 0.
            parcel.writeInt(if (twentyFourHour) 1 else 0)
        }
        parcel.writeString(isClosed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftBranchesUiState> {
        override fun createFromParcel(parcel: Parcel): GiftBranchesUiState {
            return GiftBranchesUiState(
                gifts = parcelableCreator<GiftBranchesResponse>().createFromParcel(parcel),
                giftBranches = parcelableCreator<BranchesNamesResponse>().createFromParcel(parcel),
                branchStatusResponse = parcelableCreator<BranchStatusResponse>().createFromParcel(parcel),
                screenState = parcel.readParcelable<Parcelable>(GiftBranchesUiState::class.java.classLoader)
                    as FormState,
                branchStatus = parcel.readString()!!,
                isSecondPeriod = parcel.readString()!!,
                isTwentyFourHour = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isClosed = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GiftBranchesUiState?> {
            return arrayOfNulls(size)
        }
    }
}
