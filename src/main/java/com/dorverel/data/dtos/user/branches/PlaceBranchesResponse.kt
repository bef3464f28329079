/*
 * Wraps the branch list, taken from the JSON key "data", together with a message, and parcels it
 * by hand. The object is also Serializable.
 */
package com.dorverel.data.dtos.user.branches

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

@Keep
data class PlaceBranchesResponse(
    @Json(name = "data")
    val branch: List<Branch>? = listOf(),
    val message: String? = ""
) : Serializable, Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (branch == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The list is written as a flag, a count, then each Branch inline. Two branches give
            // 1, 2, then both branches, while an empty list gives 1, 0 and reads back as empty
            // rather than null.
            out.writeInt(branch.size)
            branch.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaceBranchesResponse> {

            override fun createFromParcel(parcel: Parcel): PlaceBranchesResponse {
                // The count is read inside the range only after the flag is nonzero, and then
                // Branch's creator runs once per index.
                return PlaceBranchesResponse(
                    if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { parcelableCreator<Branch>().createFromParcel(parcel) },
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<PlaceBranchesResponse?> {
                return arrayOfNulls(size)
            }

        }
    }

}
