/*
 * Holds one page of order results decoded by Moshi and makes it Parcelable. writeToParcel and the
 * private Parcel constructor must handle fields in the same order, and CREATOR sends unparcelling
 * to that constructor.
 */
package com.dorverel.data.dtos.user.see_more_prepare_order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OrderData(
    @Json(name = "current_page") val currentPage: Int? = 0,
    @Json(name = "data") val orderItem: List<OrderItem>? = listOf(),
    @Json(name = "first_page_url") val firstPageUrl: String? = "",
    @Json(name = "to") val to: Int? = 0,
    @Json(name = "total") val total: Int? = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderData> = object : Parcelable.Creator<OrderData> {
            override fun createFromParcel(source: Parcel): OrderData = OrderData(source)
            override fun newArray(size: Int): Array<OrderData?> = arrayOfNulls(size)
        }
    }
    /**
     * Reads fields in the order they were written. For each nullable number, takeIf first consumes
     * a flag int and reads the value only when the flag is nonzero. For example, currentPage 3 is
     * stored as 1, 3, and null is stored as a single 0.
     */
    private constructor(source: Parcel) : this(
        currentPage = source.takeIf { it.readInt() != 0 }?.readInt(),
        orderItem = source.takeIf { it.readInt() != 0 }?.let {
                    // The list is rebuilt from its count followed by that many OrderItem records.
                    // An empty list is written as 1, 0 and comes back empty, not null.
                    val size = it.readInt()
                    val result = ArrayList<OrderItem>(size)
                    for (index in 0 until size) result.add(OrderItem.CREATOR.createFromParcel(it))
                    result
                },
        firstPageUrl = source.readString(),
        to = source.takeIf { it.readInt() != 0 }?.readInt(),
        total = source.takeIf { it.readInt() != 0 }?.readInt()
    )

    override fun writeToParcel(write: Parcel, flags: Int) {
        if (currentPage == null) write.writeInt(0) else {
            write.writeInt(1)
            write.writeInt(currentPage)
        }

        if (orderItem == null) write.writeInt(0) else {
            write.writeInt(1)
            write.writeInt(orderItem.size)
            for (item in orderItem) item.writeToParcel(write, flags)
        }

        // No flag is needed here, because writeString and readString encode null themselves.
        write.writeString(firstPageUrl)

        if (to == null) write.writeInt(0) else {
            write.writeInt(1)
            write.writeInt(to)
        }

        if (total == null) write.writeInt(0) else {
            write.writeInt(1)
            write.writeInt(total)
        }

    }

    override fun describeContents() = 0
}
