/*
 * Holds this screen's state: favourite form states keyed by int id, the search keyword and whether
 * search is open. It writes that state to a Parcel and reads it back by hand.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import android.os.Parcel
import android.os.Parcelable

import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormState

data class NearestCashbackUiState(
    val favoriteState: MutableMap<Int, FormState> = mutableMapOf(),
    val searchKeyword: String = "",
    val isSearchUiActive: Boolean = false
) : UiState(), Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them: entry count, key/value pairs,
     * keyword, then flag. Changing either order misreads every later field.
     */
    private constructor(parcel: Parcel) : this(
        mutableMapOf<Int, FormState>().apply {
            repeat(parcel.readInt()) {
                // A null value or keyword throws through !!; values load with this class's class
                // loader.
                put(parcel.readInt(), parcel.readParcelable(NearestCashbackUiState::class.java.classLoader)!!)
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(favoriteState.size)
        favoriteState.forEach {
            parcel.writeInt(it.key)
            parcel.writeParcelable(it.value, flags)
        }
        parcel.writeString(searchKeyword)
        parcel.writeInt(if (isSearchUiActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearestCashbackUiState> {
        override fun createFromParcel(parcel: Parcel): NearestCashbackUiState {
            return NearestCashbackUiState(parcel)
        }

        override fun newArray(size: Int): Array<NearestCashbackUiState?> {
            return arrayOfNulls(size)
        }
    }
}
