/*
 * Empty main-screen state that can be parcelled: it holds no fields, so writing and reading a
 * parcel only round-trips one int.
 */
package com.dorverel.presentation.user_ui.presentation.main_screen

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState

class MainScreenUIState() : UiState(), Parcelable {

    constructor(parcel: Parcel) : this() {
        // Consumes the single int that writeToParcel writes, so the two must stay paired.
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :  Parcelable.Creator<MainScreenUIState> {
        override fun createFromParcel(parcel: Parcel): MainScreenUIState {
            return  MainScreenUIState(parcel)
        }

        override fun newArray(size: Int): Array<MainScreenUIState?> {
            return arrayOfNulls(size)
        }
    }
}
