/*
 * Defines three screen states that can travel in a Parcel, each writing its own payload and
 * supplying its own CREATOR, plus read helpers over StateModel flags that decide what gets
 * rendered. Error carries a code and a message, while Success and Loading are singletons that
 * write one placeholder int.
 */
package com.dorverel.presentation.compose.ui.shared

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

sealed class ScreenState : Serializable, Parcelable {
        data class Error(
            val code: Int = 0,
            val message: String
        ) : ScreenState() {
            /**
             * Writes the code, then the message; createFromParcel reads them in the same order, so
             * both sides must change together.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(code)
                parcel.writeString(message)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error {
                    // The constructor requires a non-null message, and the !! throws if the parcel
                    // holds a null string.
                    return Error(parcel.readInt(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Error?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Success : ScreenState() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The creator reads this int back and discards it, which keeps reads and writes
                // balanced.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
                override fun createFromParcel(parcel: Parcel): Success {
                    parcel.readInt()
                    // Returns the singleton itself, so equality checks against Success still hold
                    // after unparcelling.
                    return Success
                }

                override fun newArray(size: Int): Array<Success?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Loading : ScreenState() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
                override fun createFromParcel(parcel: Parcel): Loading {
                    parcel.readInt()
                    return Loading
                }

                override fun newArray(size: Int): Array<Loading?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Success and error take precedence over a pending loading flag.
    fun StateModel.isLoading(): Boolean = !isSuccess && !isError && isLoading

    /**
     * Example: with isSuccess true and isLoading true, isSuccess() returns true and isLoading()
     * returns false, so content is shown.
     */
    fun StateModel.isSuccess(): Boolean = isSuccess

    fun StateModel.isError(): Boolean = isError
