/*
 * Holds the whole state of the offer creation form and checks its price rules. Form inputs are
 * FormField values, kept beside loading flags, menu categories and items, and merchant data. The
 * validity extensions read offerType to pick which price rule applies, and return true for every
 * other type. Menu selection comes from the isSelected flag of each item in allMenuItems, which
 * feeds both the meal price limit and the selected count. The state is saved through a
 * hand-written Parcelable, whose reader must take fields in exactly the order writeToParcel writes
 * them.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import kotlinx.parcelize.parcelableCreator
import com.dorverel.util.OfferType
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.core.net.toFile
import com.dorverel.base.UiState
import com.dorverel.domain.model.merchant.Me
import com.dorverel.domain.model.merchant.menu.MenuCategory
import com.dorverel.domain.model.merchant.menu.MenuItem
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.presentation.compose.ui.shared.FormField

/**
 * Only a Specified offer is checked. The meal price must parse as a number and be strictly below
 * the sum of the selected items' prices. For example, selected items at 12.0 and 8.0 give 20.0, so
 * "18" passes while "20" and "abc" fail. A null or other offer type yields true.
 */
fun OfferFromUiState.isMealPriceValid(): Boolean {
    return (offerType.value == OfferType.Specified).let {
        var priceValid = true
        if (it) {
            priceValid = mealPrice.value.isNotEmpty() &&
                    mealPrice.value.toDoubleOrNull() != null &&
                    (mealPrice.value.toDouble() < allMenuItems.filter { it.isSelected }.sumOf { it.price })
        }
        priceValid
    }
}

// The selected menu items' total, which a Specified offer's meal price must stay below.
fun OfferFromUiState.getTotalMealPrice(): Double = allMenuItems.filter { it.isSelected }.sumOf { it.price }

/**
 * Only a Price offer is checked: the before-price must be non-empty text that parses as a Double,
 * so "9.5" passes and "9,5" fails. Other types, including null, pass.
 */
fun OfferFromUiState.isPriceBeforeValid(): Boolean {
    return (offerType.value == OfferType.Price).let {
        var priceValid = true
        if (it) {
            priceValid = priceBefore.value.isNotEmpty() &&
                    priceBefore.value.toDoubleOrNull() != null
        }
        priceValid
    }
}

/**
 * For a Price offer, the after-price must parse and be strictly below the before-price. An
 * unparsable before-price is treated as 0.0, so the after-price would have to be negative. For
 * example, before "20" and after "15" pass, while before "" and after "15" fail because 15 < 0.0
 * is false.
 */
fun OfferFromUiState.isPriceAfterValid(): Boolean {
    return (offerType.value == OfferType.Price).let {
        var priceValid = true
        if (it) {
            priceValid = priceAfter.value.isNotEmpty() &&
                    priceAfter.value.toDoubleOrNull() != null &&
                    (priceAfter.value.toDouble() < (priceBefore.value.toDoubleOrNull() ?: 0.0))
        }
        priceValid
    }
}

/**
 * Only Percentage offers are checked, and a set percentage must be above zero, so 0 fails and 15
 * passes.
 */
fun OfferFromUiState.isSalesPercentageValid(): Boolean {
    return (offerType.value == OfferType.Percentage).let {
        var priceValid = true
        if (it) {
            // an unset percentage counts as valid
            priceValid =
                salesPercentage.value == null ||
                        (salesPercentage.value.toInt() > 0)
        }
        priceValid
    }
}

/**
 * Each FormField pairs a value with a validation lambda. The defaults require a non-empty title,
 * dates and product name, and at least one place. The image must be null or a file-scheme Uri
 * whose file exists, and offerType must be one of the three known types, so null fails. The price
 * fields carry no lambda here and are checked by the extensions above.
 */
data class OfferFromUiState(
    val myPlaces: List<PlaceIdAndTitleModel> = emptyList(),
    val title: FormField<String> = FormField("", validation = { it.isNotEmpty() }),
    val terms: FormField<String> = FormField("", validation = { true }),
    val places: FormField<Set<Long>> = FormField(emptySet(), validation = { it.isNotEmpty() }),
    val image: FormField<Uri?> = FormField(null, validation = { it == null || it.scheme == "file" && it.toFile().exists() }),
    val fromDate: FormField<String> = FormField("", validation = { it.isNotEmpty() }),
    val toDate: FormField<String> = FormField("", validation = { it.isNotEmpty() }),
    val offerType: FormField<OfferType?> = FormField(null, validation = { it == OfferType.Price || it == OfferType.Percentage || it == OfferType.Specified }),
    val priceBefore: FormField<String> = FormField(""),
    val priceAfter: FormField<String> = FormField(""),
    val salesPercentage: FormField<Int?> = FormField(null),
    val productName: FormField<String> = FormField("", validation = { it.isNotEmpty() }),
    val mealPrice: FormField<String> = FormField(""),
    val dorverelSpecial: FormField<Boolean> = FormField(false),
    val primeOffer: FormField<Boolean> = FormField(false),
    val isAllPlacesSelected: Boolean = false,
    val generalError: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val menuCategory: List<MenuCategory> = emptyList(),
    val selectedMenuCategory: MenuCategory = MenuCategory(),
    val allMenuItems: List<MenuItem> = emptyList(),
    val menuItemsFilter: List<MenuItem> = emptyList(),
    val menuWithCategoryMap: Map<Int, List<MenuItem>> = emptyMap(),
    val isAllProductsSelected: Boolean = false,
    val isMenuDialogOpen: Boolean = false,
    val selectedMenuItemCount: Int = 0,
    val currentMerchantData: Me = Me(),
    val isGetMenuItems: Boolean = false,
    val totalMealPrice: Double = 0.0
) : UiState(), Parcelable {

    // Computed on each read from the isSelected flags and never written to the parcel, so it
    // cannot drift from allMenuItems. Three selected items give "3".
    val selectedItemCounter: String
        get() = allMenuItems.filter { it.isSelected }.size.toString()

    // Reads fields in the same order as writeToParcel. Lists arrive as a count followed by that
    // many elements, booleans as ints where any non-zero value means true, and each FormField is
    // rebuilt as FormField<*> and then cast to its declared type. Reordering a read here without
    // the matching write shifts every later field.
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        ArrayList<PlaceIdAndTitleModel>().apply {
            repeat(parcel.readInt()) {
                add(PlaceIdAndTitleModel.CREATOR.createFromParcel(parcel))
            }
        },
        title = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        terms = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        places = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<Set<Long>>,
        image = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<Uri?>,
        fromDate = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        toDate = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        offerType = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<OfferType?>,
        priceBefore = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        priceAfter = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        salesPercentage = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<Int?>,
        productName = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        mealPrice = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<String>,
        dorverelSpecial = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<Boolean>,
        primeOffer = parcelableCreator<FormField<*>>().createFromParcel(parcel) as FormField<Boolean>,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        ArrayList<MenuCategory>().apply {
            repeat(parcel.readInt()) {
                add(MenuCategory.CREATOR.createFromParcel(parcel))
            }
        },
        MenuCategory.CREATOR.createFromParcel(parcel),
        ArrayList<MenuItem>().apply {
            repeat(parcel.readInt()) {
                add(MenuItem.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<MenuItem>().apply {
            repeat(parcel.readInt()) {
                add(MenuItem.CREATOR.createFromParcel(parcel))
            }
        },
        mutableMapOf<Int, MutableList<MenuItem>>().apply {
            // Each map entry was written as its Int key, then an item count, then the items. The
            // inner repeat reads exactly that many items before the key is set.
            repeat(parcel.readInt()) {
                val key = parcel.readInt()
                val menuItemsList = mutableListOf<MenuItem>()
                repeat(parcel.readInt()) {
                    menuItemsList.add(MenuItem.CREATOR.createFromParcel(parcel))
                }
                set(key, menuItemsList)
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcelableCreator<Me>().createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readDouble()
    )

    // Writes every constructor field except derived ones in declaration order, and the private
    // constructor depends on that order. Adding a field means adding it at the same position in
    // both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(myPlaces.size)
        myPlaces.forEach { it.writeToParcel(parcel, flags) }
        title.writeToParcel(parcel, flags)
        terms.writeToParcel(parcel, flags)
        places.writeToParcel(parcel, flags)
        image.writeToParcel(parcel, flags)
        fromDate.writeToParcel(parcel, flags)
        toDate.writeToParcel(parcel, flags)
        offerType.writeToParcel(parcel, flags)
        priceBefore.writeToParcel(parcel, flags)
        priceAfter.writeToParcel(parcel, flags)
        salesPercentage.writeToParcel(parcel, flags)
        productName.writeToParcel(parcel, flags)
        mealPrice.writeToParcel(parcel, flags)
        dorverelSpecial.writeToParcel(parcel, flags)
        primeOffer.writeToParcel(parcel, flags)
        // Booleans are stored as 1 or 0 because they are written with writeInt. The reader turns
        // any non-zero value back into true.
        parcel.writeInt(if (isAllPlacesSelected) 1 else 0)
        parcel.writeInt(if (generalError) 1 else 0)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeString(error)
        parcel.writeInt(menuCategory.size)
        menuCategory.forEach { it.writeToParcel(parcel, flags) }
        selectedMenuCategory.writeToParcel(parcel, flags)
        parcel.writeInt(allMenuItems.size)
        allMenuItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(menuItemsFilter.size)
        menuItemsFilter.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(menuWithCategoryMap.size)
        // Each entry is written as key, item count, then items, which gives the reader enough to
        // know where one list ends.
        menuWithCategoryMap.forEach { (key, menuItems) ->
            parcel.writeInt(key)
            parcel.writeInt(menuItems.size)
            menuItems.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (isAllProductsSelected) 1 else 0)
        parcel.writeInt(if (isMenuDialogOpen) 1 else 0)
        parcel.writeInt(selectedMenuItemCount)
        currentMerchantData.writeToParcel(parcel, flags)
        parcel.writeInt(if (isGetMenuItems) 1 else 0)
        parcel.writeDouble(totalMealPrice)
    }

    // 0 means none of the written contents need special handling, such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds this creator through the static CREATOR field when it rebuilds the state from
    // a Parcel. newArray only allocates nulls.
    companion object CREATOR : Parcelable.Creator<OfferFromUiState> {
        override fun createFromParcel(parcel: Parcel): OfferFromUiState {
            return OfferFromUiState(parcel)
        }

        override fun newArray(size: Int): Array<OfferFromUiState?> {
            return arrayOfNulls(size)
        }
    }
}
