/*
 * Holds the same three outcomes as ReplaceState, but each singleton implements Parcelable by hand
 * so it can be stored in OfferDetailsUiState. Each case writes one identical int, so the parcel
 * data does not say which case it is; the CREATOR that reads it decides.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

sealed class ReplaceStateNew : Parcelable {
    @Stable
    data object Idle : ReplaceStateNew() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The flags in p1 are ignored; Done and Issue write the same constant 1.
         */
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Idle> = object : Parcelable.Creator<Idle> {
            override fun createFromParcel(parcel: Parcel): Idle {
                // Reading the int keeps the parcel position in step with writeToParcel. Its value
                // is not checked, and the existing singleton is returned rather than a new
                // instance.
                parcel.readInt()
                return Idle
            }

            override fun newArray(size: Int): Array<Idle?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Stable
    data object Done : ReplaceStateNew() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Done> = object : Parcelable.Creator<Done> {
            override fun createFromParcel(parcel: Parcel): Done {
                parcel.readInt()
                return Done
            }

            override fun newArray(size: Int): Array<Done?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Stable
    data object Issue : ReplaceStateNew() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Issue> = object : Parcelable.Creator<Issue> {
            override fun createFromParcel(parcel: Parcel): Issue {
                parcel.readInt()
                return Issue
            }

            override fun newArray(size: Int): Array<Issue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
