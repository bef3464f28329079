/*
 * Carries the welcome-gift reply and parcels it, with the Share nested inline in the same Parcel.
 * isNewUser and share are each preceded by a 0/1 presence flag. isUsed has no flag and depends on
 * writeString and readString handling null themselves.
 */
package com.dorverel.domain.model.user.home.welcome_gift

import android.os.Parcel
import android.os.Parcelable

data class WelcomeGiftResponse(
    val isNewUser: Int? = null,
    val share: Share? = null,
    val message: String = "",
    val isUsed: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (isNewUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isNewUser)
        }
        if (share == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Share writes its fields straight into this parcel, so the reader must call
            // Share.CREATOR at this exact position.
            share.writeToParcel(out, flags)
        }
        out.writeString(message)
        out.writeString(isUsed)
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<WelcomeGiftResponse> = object : Parcelable.Creator<WelcomeGiftResponse> {
            // Order must match writeToParcel: the flagged isNewUser, then the flagged share, then
            // message, then isUsed.
            override fun createFromParcel(inParcel: Parcel) = WelcomeGiftResponse(
                isNewUser = if (inParcel.readInt() == 0) null else inParcel.readInt(),
                share = if (inParcel.readInt() == 0) null else Share.CREATOR.createFromParcel(inParcel),
                message = inParcel.readString()!!,
                isUsed = inParcel.readString()
            )

            override fun newArray(size: Int) = Array<WelcomeGiftResponse?>(size) { null }
        }
    }
}
