/*
 * Holds the suggest-store form's text fields, per-field error flags, screen state and snackbar and
 * login-dialog flags as one immutable UI state that can be saved to and rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must use the same field order and encoding, because
 * CREATOR rebuilds instances through that constructor.
 */
package com.dorverel.presentation.user_ui.presentation.suggest_store

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.StateModel

data class  SuggestStoreUiState(
    val storeName: String = "",
    val storeNameError: Boolean = false,
    val city: String = "",
    val cityNameError: Boolean = false,
    val number: String = "",
    val notes : String = "",
    val screenState: StateModel = StateModel(),
    val showSnackbarMessage: Boolean = false,
    val isGuest: Boolean = true,
    val showLoginDialog: Boolean = false
) : UiState(), Parcelable {
    /**
     * Reads values in the exact order writeToParcel writes them; each nonzero int becomes true,
     * and the !! throws if a null string comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        StateModel.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeName)
        // Booleans travel as ints, so a true storeNameError is written as 1.
        parcel.writeInt(if (storeNameError) 1 else 0)
        parcel.writeString(city)
        parcel.writeInt(if (cityNameError) 1 else 0)
        parcel.writeString(number)
        parcel.writeString(notes)
        // StateModel writes its own data inline between notes and showSnackbarMessage, so reading
        // depends on StateModel.CREATOR consuming exactly those values.
        screenState.writeToParcel(parcel, flags)
        parcel.writeInt(if (showSnackbarMessage) 1 else 0)
        parcel.writeInt(if (isGuest) 1 else 0)
        parcel.writeInt(if (showLoginDialog) 1 else 0)
    }

    /**
     * Zero marks no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SuggestStoreUiState> {
        override fun createFromParcel(parcel: Parcel): SuggestStoreUiState {
            return SuggestStoreUiState(parcel)
        }

        override fun newArray(size: Int): Array<SuggestStoreUiState?> {
            return arrayOfNulls(size)
        }
    }
}
