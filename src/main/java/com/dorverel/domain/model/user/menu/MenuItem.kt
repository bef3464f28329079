/*
 * MenuItem describes one menu entry together with its cart state: quantity, a unique id, the
 * chosen add-ons and a changed flag. It implements Parcelable by hand so it can be sent between
 * Android components. writeToParcel flattens every field into a fixed sequence, and the private
 * Parcel constructor, reached through CREATOR, reads that same sequence back. Both sides must
 * therefore list the same fields in the same order and with the same encoding.
 */
package com.dorverel.domain.model.user.menu

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.data.dtos.user.menu.Image
import com.dorverel.presentation.user_ui.presentation.cart.AddOnDetails
import com.dorverel.presentation.user_ui.presentation.cart.SubItemAddOnDetails
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so a bare MenuItem() is valid. copy() is shallow, so copies share
 * the same selectedAddOns and selectedSubItemAddOns list instances.
 */
data class MenuItem(
    val id: Int = 0,
    val categories: List<CategoryItem> = emptyList(),
    val createdAt: String = "",
    val description: String = "",
    val images: List<Image> = emptyList(),
    val isActive: String = "",
    val isCombo: Int = 0,
    val menuId: Int = 0,
    val name: String = "",
    val newPrice: Double = 0.0,
    val price: Double = 0.0,
    val updatedAt: String? = "",
    val subItems: List<SubItemModel> = emptyList(),
    val hasOffer: Boolean = false,
    val hasOptions: Boolean = false,
    val minutesToBeAvailableAfterOpenTime: Int? = null,
    val isAvailable: Boolean = false,
    val menuItemOptions: MenuItemOptions? = null,
    val qty: Int =1,
    val uniqueId: Int =0,
    val showAllAddOns: Boolean = false,
    val selectedAddOns: MutableList<AddOnDetails> = mutableListOf(),
    val selectedSubItemAddOns: MutableList<SubItemAddOnDetails> = mutableListOf(),
    val isChanged: Boolean = false
) : Parcelable {

    // Reads the fields in the same order writeToParcel writes them
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ArrayList<CategoryItem>().apply { repeat(parcel.readInt()) { add(CategoryItem.CREATOR.createFromParcel(parcel)) } },
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<Image>().apply { repeat(parcel.readInt()) { add(parcelableCreator<Image>().createFromParcel(parcel)) } },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        ArrayList<SubItemModel>().apply { repeat(parcel.readInt()) { add(parcelableCreator<SubItemModel>().createFromParcel(parcel)) } },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) MenuItemOptions.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        ArrayList<AddOnDetails>().apply { repeat(parcel.readInt()) { add(AddOnDetails.CREATOR.createFromParcel(parcel)) } },
        ArrayList<SubItemAddOnDetails>().apply { repeat(parcel.readInt()) { add(SubItemAddOnDetails.CREATOR.createFromParcel(parcel)) } },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Each list is written as its size followed by its elements, and the reader loops that
        // many times. For example, two categories are written as 2 and then two category records.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(createdAt)
        parcel.writeString(description)
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(isActive)
        parcel.writeInt(isCombo)
        parcel.writeInt(menuId)
        parcel.writeString(name)
        parcel.writeDouble(newPrice)
        parcel.writeDouble(price)
        // updatedAt is the only nullable String, so its reader call is the only String read
        // without a non-null assertion.
        parcel.writeString(updatedAt)
        parcel.writeInt(subItems.size)
        subItems.forEach { it.writeToParcel(parcel, flags) }
        // Booleans travel as the ints 1 and 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (hasOffer) 1 else 0)
        parcel.writeInt(if (hasOptions) 1 else 0)
        // A nullable value is written as a presence flag and then the value: 15 becomes 1, 15,
        // while null becomes a lone 0. The let block ends in writeInt, which returns Unit, so the
        // elvis branch runs only when the field is null.
        minutesToBeAvailableAfterOpenTime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isAvailable) 1 else 0)
        // When menuItemOptions is present, a 1 is written before its own fields, and the reader
        // rebuilds it with MenuItemOptions.CREATOR.
        menuItemOptions?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(qty)
        parcel.writeInt(uniqueId)
        parcel.writeInt(if (showAllAddOns) 1 else 0)
        // Write selected add-ons
        parcel.writeInt(selectedAddOns.size)
        selectedAddOns.forEach { addOn ->
            addOn.writeToParcel(parcel, flags)
        }

        parcel.writeInt(selectedSubItemAddOns.size)
        selectedSubItemAddOns.forEach { it.writeToParcel(parcel, flags) }
        // isChanged is the last value written. Any new field must be added at the same position
        // here and in the Parcel constructor.
        parcel.writeInt(if (isChanged) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItem> = object : Parcelable.Creator<MenuItem> {
            override fun createFromParcel(parcel: Parcel): MenuItem {
                return MenuItem(parcel)
            }

            // newArray returns an array of the requested size with every slot null, for Parcelable
            // arrays that are filled in later.
            override fun newArray(size: Int): Array<MenuItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
