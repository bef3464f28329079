/*
 * Holds a prepare-order reply (pagination, data and a message) and flattens it into an Android
 * Parcel by hand, with no type header. Each nested object writes its own fields inline, and the
 * Creator reads them back in the same order.
 */
package com.dorverel.domain.model.user.home_see_more.prepare_order

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PrepareOrderResponse(
    val pagination: PrepareOrderPagination = PrepareOrderPagination(),
    val data: PrepareOrderData = PrepareOrderData(),
    val message: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrepareOrderResponse> = Creator()
    }

    class Creator : Parcelable.Creator<PrepareOrderResponse> {
        /**
         * The fields are read in the exact order writeToParcel wrote them. The nested objects are
         * rebuilt straight from their CREATORs, since no class name precedes them. A null message
         * string throws here.
         */
        override fun createFromParcel(parcel: Parcel) = PrepareOrderResponse(
            parcelableCreator<PrepareOrderPagination>().createFromParcel(parcel),
            parcelableCreator<PrepareOrderData>().createFromParcel(parcel),
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<PrepareOrderResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any change to this order must be made to createFromParcel as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pagination.writeToParcel(parcel, flags)
        data.writeToParcel(parcel, flags)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }
}
