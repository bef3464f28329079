/*
 * Holds a sign-up result and flattens its four fields into an Android Parcel, rebuilding them in
 * the same order when the parcel is read back.
 */
package com.dorverel.domain.model.user.sign_up

import android.os.Parcel
import android.os.Parcelable

data class SignUpResponse(
    val token: String? = null,
    val message: String = "",
    val timestamp: String = "",
    val error: List<String> = emptyList()
) : Parcelable {
    /**
     * Reads in writeToParcel's order; message, timestamp and error use !! and throw if null there,
     * unlike token.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(message)
        parcel.writeString(timestamp)
        parcel.writeStringList(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpResponse> {
        override fun createFromParcel(parcel: Parcel): SignUpResponse {
            return SignUpResponse(parcel)
        }

        override fun newArray(size: Int): Array<SignUpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
