/*
 * Holds the immutable settings-screen state and converts it to and from a Parcel by hand.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order, or
 * later reads pick up the wrong values. Booleans are stored as 1 or 0 ints, and the settings list
 * is stored as a count followed by each item.
 */
package com.dorverel.presentation.user_ui.presentation.settings.main

import android.os.Parcel
import android.os.Parcelable

import com.dorverel.base.UiState
import com.dorverel.presentation.compose.ui.shared.StateModel

data class UserSettingsState(
    val userName: String = "",
    val userImageUrl: String = "",
    val isUserGuest: Boolean = true,
    val userSettings: List<UserSettingItem> = emptyList(),
    val shareBannerState: StateModel = StateModel(),
    val showShareBanner: Boolean = false,
    val textShare: String = "",
    val affiliateCode: String = "",
    val countryCode: String = "",
    val giftValue: Int = 0
) : UiState(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(userImageUrl)
        parcel.writeInt(if (isUserGuest) 1 else 0)
        // The count comes first so the reader knows how many items to read back; an empty list
        // writes just 0.
        parcel.writeInt(userSettings.size)
        userSettings.forEach { parcel.writeParcelable(it, flags) }
        shareBannerState.writeToParcel(parcel, flags)
        parcel.writeInt(if (showShareBanner) 1 else 0)
        parcel.writeString(textShare)
        parcel.writeString(affiliateCode)
        parcel.writeString(countryCode)
        parcel.writeInt(giftValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserSettingsState> {
        /**
         * Each !! relies on the matching write having stored a non-null string; a parcel holding
         * nulls throws here.
         */
        override fun createFromParcel(parcel: Parcel): UserSettingsState {
            return UserSettingsState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                mutableListOf<UserSettingItem>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // Items are read with this class's loader, which must be able to load the
                        // concrete UserSettingItem subclasses.
                        add(parcel.readParcelable(UserSettingsState::class.java.classLoader)!!)
                    }
                },
                StateModel.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserSettingsState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserSettingsState> = Creator()
    }
}
