/*
 * Holds the gift screen's state: the loaded gifts response, the countdown split into days, hours,
 * minutes and seconds, two countdown flags, and the load status. It implements Parcelable by hand
 * so the state can be saved and restored. `writeToParcel` and `createFromParcel` read and write
 * fields by position, so both must keep the same order.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.data.dtos.user.gifts.GiftsResponse
import com.dorverel.presentation.compose.ui.shared.FormState

data class GiftsScreenUiState(
    val gifts: GiftsResponse = GiftsResponse(),
    val daysState: Long = 0,
    val hoursState: Long = 0,
    val minutesState: Long = 0,
    val secondsState: Long = 0,
    val isCounterFinished: Boolean = false,
    val isCounterEnabled: Boolean = false,
    val giftsState: FormState = FormState.Idle,
) : UiState(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match `createFromParcel` exactly. Adding, removing or reordering a
     * field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written inline with no class marker, so reading must call `GiftsResponse.CREATOR`
        // directly rather than `readParcelable`.
        gifts.writeToParcel(parcel, flags)
        parcel.writeLong(daysState)
        parcel.writeLong(hoursState)
        parcel.writeLong(minutesState)
        parcel.writeLong(secondsState)
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(if (isCounterFinished) 1 else 0)
        parcel.writeInt(if (isCounterEnabled) 1 else 0)
        // Written with its class name, which lets `readParcelable` rebuild the right `FormState`
        // subtype with this class's loader.
        parcel.writeParcelable(giftsState, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GiftsScreenUiState>
            = object : Parcelable.Creator<GiftsScreenUiState> {

            override fun createFromParcel(parcel: Parcel): GiftsScreenUiState {
                return GiftsScreenUiState(
                    gifts = GiftsResponse.CREATOR.createFromParcel(parcel),
                    daysState = parcel.readLong(),
                    hoursState = parcel.readLong(),
                    minutesState = parcel.readLong(),
                    secondsState = parcel.readLong(),
                    isCounterFinished = parcel.readInt() != 0,
                    isCounterEnabled = parcel.readInt() != 0,
                    giftsState = parcel.readParcelable<FormState>(GiftsScreenUiState::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<GiftsScreenUiState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
