/*
 * Carries one menu item as set up for ordering, with its prices, chosen options, subitems,
 * quantity and note, and moves it through an Android Parcel by hand. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order,
 * handing each nested Option and Subitem to that type's own creator.
 */
package com.dorverel.domain.model.user.menu

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MenuItemOptions(
    val id: Int = 0,
    val title: String = "",
    val image: String = "",
    val price: Double = 0.0,
    val oldPrice: Double = 0.0,
    val description: String = "",
    val options: List<Option> = emptyList(),
    val subitems: List<Subitem> = emptyList(),
    val qty: Int = 1,
    val optionsAndSubItemsOptionsAdditionsPrice: Double = 0.0,
    val note: String = "",
    val uniqueId: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel layout: any field added, removed or moved must change
     * createFromParcel the same way, or every later read gets the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeDouble(price)
        parcel.writeDouble(oldPrice)
        parcel.writeString(description)
        // The size is written before the elements so the reader knows how many Option records
        // follow; for two options this writes 2 and then both records.
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(subitems.size)
        subitems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(qty)
        parcel.writeDouble(optionsAndSubItemsOptionsAdditionsPrice)
        parcel.writeString(note)
        parcel.writeInt(uniqueId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItemOptions> = object : Parcelable.Creator<MenuItemOptions> {
            override fun createFromParcel(parcel: Parcel): MenuItemOptions {
                // Arguments are positional and must follow the write order; each !! can only fail
                // if the parcel was not written by writeToParcel.
                return MenuItemOptions(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    mutableListOf<Option>().apply {
                        repeat(parcel.readInt()) {
                            this += Option.CREATOR.createFromParcel(parcel)
                        }
                    },
                    mutableListOf<Subitem>().apply {
                        repeat(parcel.readInt()) {
                            this += parcelableCreator<Subitem>().createFromParcel(parcel)
                        }
                    },
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            // Required by the Parcelable contract to create typed arrays; every slot starts as
            // null.
            override fun newArray(size: Int): Array<MenuItemOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
