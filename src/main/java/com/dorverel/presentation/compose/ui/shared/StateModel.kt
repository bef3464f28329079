/*
 * Holds a screen's loading, error and success flags plus an optional error message, and can be
 * passed either as Serializable or through its own hand-written Parcelable implementation.
 */
package com.dorverel.presentation.compose.ui.shared

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class StateModel(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val isSuccess: Boolean = false
) : Parcelable, Serializable{
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StateModel> = Creator()
    }

    /**
     * Booleans are written as 1 or 0, and the field order here must match the read order in
     * createFromParcel or the values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if(isLoading) 1 else 0)
        out.writeInt(if(isError) 1 else 0)
        out.writeString(error)
        out.writeInt(if(isSuccess) 1 else 0)
    }
    class Creator : Parcelable.Creator<StateModel>{
        override fun createFromParcel(parcel: Parcel): StateModel {
            // Any nonzero int reads back as true, and the nullable error string is restored
            // exactly as it was written.
            return StateModel(
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readString(),
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<StateModel?> {
           return arrayOfNulls(size)
        }
    }
}
