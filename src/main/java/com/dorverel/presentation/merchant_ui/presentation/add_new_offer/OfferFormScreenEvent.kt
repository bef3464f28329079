/*
 * Defines the closed set of user actions that the offer form screen can send, each as a subtype of
 * one sealed class extending UiEvent, so a `when` over them can be exhaustive. Text edits,
 * including prices and the discount percent, carry raw String input and leave parsing to the
 * receiver. Selections carry domain objects or ids. Actions with no arguments are data objects.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import android.content.Context
import android.net.Uri
import com.dorverel.base.UiEvent
import com.dorverel.domain.model.merchant.menu.MenuCategory
import com.dorverel.domain.model.merchant.menu.MenuItem
import com.dorverel.util.OfferType

sealed class OfferFormScreenEvent: UiEvent() {

    data class OnTitleChange(val title: String): OfferFormScreenEvent()
    data class OnProductNameChange(val productName: String): OfferFormScreenEvent()

    data class OnTermsChange(val terms: String): OfferFormScreenEvent()
    data class OnMealPriceChange(val price: String): OfferFormScreenEvent()
    /**
     * The type is nullable, so this event can also clear the selection.
     */
    data class OnOfferTypeChange(val offerType: OfferType?) : OfferFormScreenEvent()
    data class OnPriceBeforeChange(val priceBefore: String): OfferFormScreenEvent()
    data class OnPriceAfterChange(val priceAfter: String): OfferFormScreenEvent()
    data class OnDiscountPercentChange(val discountPercent: String): OfferFormScreenEvent()
    /**
     * One event serves both date fields, and the Boolean picks which field gets the date string.
     */
    data class OnDatePickerTimeChange(val isFromDate: Boolean, val date: String): OfferFormScreenEvent()

    data class OnPlaceClick(val placeId: Long): OfferFormScreenEvent()
    data object OnAllPlacesUpdate: OfferFormScreenEvent()

    data class OnClickMenuCategory(val menuCategory: MenuCategory): OfferFormScreenEvent()
    data class OnClickMenuItem(val item: MenuItem): OfferFormScreenEvent()
    /**
     * Carries only the Uri and no loaded image data.
     */
    data class OnImageUpdate(val imageUri: Uri): OfferFormScreenEvent()
    /**
     * Holds a Context, so keeping this event keeps that Context reachable.
     */
    data class OnClickAddOffer(val context: Context): OfferFormScreenEvent()

    data object OnConfirmCreateOffer: OfferFormScreenEvent()
    data class OnPrimeOfferChange(val primeOffer: Boolean): OfferFormScreenEvent()
    data class OnDorverelSpecialChange(val dorverelSpecial: Boolean): OfferFormScreenEvent()

    data object OnDismissMenuDialog : OfferFormScreenEvent()

    data object OpenMenuBottomSheet: OfferFormScreenEvent()
    data object OnClickAllMenuItems: OfferFormScreenEvent()

    data object OnClickBack: OfferFormScreenEvent()

}
