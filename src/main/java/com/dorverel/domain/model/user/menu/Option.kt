/*
 * Describes one option group, with its type and its choices, and parcels it by hand: writeToParcel
 * and CREATOR must use the same field order.
 */
package com.dorverel.domain.model.user.menu

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Option(
    val id: Int = 0,
    val title: String = "",
    val typeOptionId: Int = 0,
    val type: OptionType = OptionType.Pick,
    val options: List<OptionItem> = emptyList(),
    val order: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(typeOptionId)
        // The enum is stored by its name, so valueOf throws IllegalArgumentException if OptionType
        // has no constant with that exact name.
        parcel.writeString(type.name)
        // The count comes first so the reader repeats that many reads; for example, it writes 3
        // and then three OptionItem records.
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(order)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option {
                return Option(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    OptionType.valueOf(parcel.readString()!!),
                    mutableListOf<OptionItem>().apply {
                        repeat(parcel.readInt()) {
                            // OptionItem's creator must read exactly what OptionItem writes;
                            // otherwise order is read from the wrong position.
                            this += parcelableCreator<OptionItem>().createFromParcel(parcel)
                        }
                    },
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }
    }
}
