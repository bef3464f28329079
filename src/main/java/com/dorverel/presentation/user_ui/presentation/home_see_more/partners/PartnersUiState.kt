/*
 * Holds the partners screen's favorite form states keyed by id, its search text and its
 * search-mode flag, and writes them to a Parcel by hand. writeToParcel writes the map size, then
 * each key and value pair, then the keyword, then the flag as an int. CREATOR reads the same
 * fields in the same order, so the two methods must change together.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.FormState
import java.util.LinkedHashMap

data class PartnersUiState(
    val favoriteState: Map<Int, FormState> = mutableMapOf(),
    val searchKeyword: String = "",
    val isSearchUiActive: Boolean = false,
) : UiState(),  Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many key and value pairs to read back.
        parcel.writeInt(favoriteState.size)

        for ((key, value) in favoriteState) {
            parcel.writeInt(key)
            parcel.writeParcelable(value, flags)
        }

        parcel.writeString(searchKeyword)
        parcel.writeInt(if (isSearchUiActive) 1 else 0)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnersUiState> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PartnersUiState {
            val size = parcel.readInt()
            // Values are typed nullable because readParcelable returns a nullable type, and
            // LinkedHashMap keeps the order the pairs were written in.
            val favoriteState = LinkedHashMap<Int, FormState?>(size)

            repeat(size) {
                val key = parcel.readInt()
                val value = parcel.readParcelable<FormState>(PartnersUiState::class.java.classLoader)
                favoriteState[key] = value
            }

            val searchKeyword = parcel.readString()!!
            val isSearchUiActive = parcel.readInt() != 0

            return PartnersUiState(
                favoriteState = favoriteState as Map<Int, FormState>,
                searchKeyword = searchKeyword,
                isSearchUiActive = isSearchUiActive
            )
        }

        override fun newArray(size: Int): Array<PartnersUiState?> {
            return arrayOfNulls(size)
        }
    }
}
