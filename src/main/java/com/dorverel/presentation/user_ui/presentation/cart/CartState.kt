/*
 * Holds the whole cart screen state as one immutable value: loading and error flags, the server's
 * cart order response, payment choices, credit card form fields with their validators, coupon and
 * menu-item option state, and the place's open status. Derived getters compute the payment type,
 * the current item's price for its quantity, how much of the balance is used, the final price and
 * a capped cashback, all from the stored fields. Parceling is written by hand: writeToParcel
 * writes each field in a fixed order and CREATOR.createFromParcel reads them back in that same
 * order, so adding, removing or moving a field means changing both in step.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.data.dtos.user.cart.CartOrderResponse
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.domain.model.cart.coupon.CouponCheckData
import com.dorverel.domain.model.user.menu.MenuItemOptions
import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.presentation.compose.ui.shared.StateModel
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.isStringValid
import com.dorverel.util.isValidExpiryDate
import kotlinx.parcelize.parcelableCreator

/**
 * Defaults describe an empty cart that is receiving and whose place is OpenAllDay. Only
 * constructor properties are parceled; the getters below are recomputed after restore.
 */
data class CartState(
    val isOffersExpanded: Boolean = false,
    val isLoading: Boolean = false,
    val isPlaceOrderLoading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null,
    val isErrorDismiss: Boolean = false,
    val cartOrderResponse: CartOrderResponse = CartOrderResponse(),
    val paymentOnDelivery: Boolean = false,
    val useDorverelBalanceSwitch: Boolean = false,
    val creditCards: List<CreditCard> = emptyList(),
    val showAddNewCreditCardForm: Boolean = false,
    val creditCardHolderName: FormField<String> = FormField(
        value = "",
        validation = { value -> value.isNotEmpty() && isStringValid(value) }
    ),
    val creditCardNumber: FormField<String> = FormField(
        value = "",
        // valid once it is all digits and is 16 characters long
        validation = { value -> value.isNotEmpty() && value.all { it.isDigit() } && value.length == 16 }
    ),
    val creditCardCVV: FormField<String> = FormField(
        value = "",
        // valid once it is all digits and is 3 characters long
        validation = { value -> value.isNotEmpty() && value.all { it.isDigit() } && value.length == 3 }
    ),
    val creditCardExpiryDate: FormField<String> = FormField(
        value = "",
        validation = { value -> value.isNotEmpty() && isValidExpiryDate(value) }
    ),
    val saveCreditCardSwitch: Boolean = false,
    val selectedCreditCardId: Int = 0,
    val selectedDiscountId: Int = 0,
    val showConfirmCartOrderDialog: Boolean = false,
    val menuDetailsItems: PlaceMenuDetails = PlaceMenuDetails(),
    val showMenuItemOptionsView: Boolean = false,
    val showCancelItemOptionsViewBottomSheet: Boolean = false,
    val currentMenuItemOptions: MenuItemOptions = MenuItemOptions(),
    val selectedMenuItemsCartCount: Int = 0,
    val cartTotalPrice: Double = 0.0,
    val cartWithoutOfferTotalPrice: Double = 0.0,
    val showPaymentWebView: Boolean = false,
    val paymentWebViewUrl: String = "",
    val currentOrderId: Int = 0,
    val isCheckPaymentLoading: Boolean = false,
    val showErrorMessage: Boolean = false,
    val isReceiving: Boolean = true,
    val isLoadingCashbackCheck: Boolean = false,
    val couponCode: String = "",
    val couponDiscountValue: Double = 0.0,
    val showAddCouponSheet: Boolean = false,
    val couponState: StateModel = StateModel(),
    val couponData: CouponCheckData = CouponCheckData(),
    val showCouponSuccess: Boolean = false,
    val isReorder: Boolean = false,
    val placeDetails: PlaceDetailsResponse = PlaceDetailsResponse(),
    val placeCloseOrOpenStatus: CloseOrOpen = CloseOrOpen.OpenAllDay,
) : UiState(), Parcelable {

    /**
     * 1 -> CASH
     * 0 -> CREDIT_CARD
     * 3 -> DORVEREL_BALANCE
     * */
    val getPaymentType: Int
        get() = if (finalOrderPrice == 0.0 && useDorverelBalanceSwitch) 3 else if (paymentOnDelivery) 1 else 0

    // Base price times quantity plus the additions total, e.g. price 10, qty 3 and additions price
    // 2 give 30 + 6 = 36.
    val currentProductPriceMultipleToQty: Double
        get() = currentMenuItemOptions.price.times(currentMenuItemOptions.qty) + currentProductAdditionPriceMultipleToQty

    // Scales the options-and-sub-items additions price by the same quantity as the base price, so
    // both parts of the total move together when qty changes.
    val currentProductAdditionPriceMultipleToQty: Double
        get() = currentMenuItemOptions.optionsAndSubItemsOptionsAdditionsPrice.times(currentMenuItemOptions.qty)

    // Plain difference of the two stored totals with no clamping, e.g. 100 and 80 give 20;
    // swapping them gives -20.
    val cartDiscount: Double
        get() = cartTotalPrice - cartWithoutOfferTotalPrice

    // With the switch on, the amount taken from the balance is the smaller of the balance and
    // cartTotalPrice, and a null balance counts as 0. Example: balance 30 on a total of 50 gives
    // 30, and balance 60 gives 50; with the switch off it is 0.
    val cartDorverelDiscountFromBalance: Double
        get() {
            return if (useDorverelBalanceSwitch) {
                if ((cartOrderResponse.balance?.toDouble()
                        ?: 0.0) >= cartTotalPrice
                ) cartTotalPrice
                else cartOrderResponse.balance ?: 0.0
            } else 0.0
        }

    // Complements cartDorverelDiscountFromBalance: total minus the part covered by the balance.
    // Balance 30 on 50 leaves 20, balance 60 leaves 0, and a null balance leaves the full total.
    // getPaymentType checks this for 0.0 to choose balance payment.
    val finalOrderPrice: Double
        get() {
            return if (useDorverelBalanceSwitch) {
                if ((cartOrderResponse.balance?.toDouble()
                        ?: 0.0) >= cartTotalPrice
                ) 0.0
                else cartTotalPrice - (cartOrderResponse.balance ?: 0.0)
            } else cartTotalPrice
        }

    // Cashback is finalOrderPrice times discount percent, capped first by the daily limit and then
    // by max. Example: final 200 and discount 10 give 20; maxDailyCashback 15 minus cash 5 gives a
    // cap of 10; max 8 lowers the cap to 8, so the result is 8.
    val cashbackReturnValue: Double
        get() {
            // The let body always returns, so the trailing elvis only runs when cashback or its
            // discount is null, giving 0.0. The later !! reads repeat fields that this chain has
            // already found non-null.
            cartOrderResponse.cashback?.discount?.let { discount ->
                val tempVal = finalOrderPrice.times((cartOrderResponse.cashback!!.discount!!.div(100.toDouble())))
                // A daily limit is set, so the cap starts as maxDailyCashback minus
                // cartOrderResponse.cash, with a null cash counting as 0.
                return if (cartOrderResponse.cashback!!.maxDailyCashback != null) {
                    var maxCashbackAllow = cartOrderResponse.cashback!!.maxDailyCashback!!
                        .minus(cartOrderResponse.cash ?: 0.0)
                    if (cartOrderResponse.max != null) {
                        // When max is present, it can only lower the daily-limit cap, never raise
                        // it.
                        if (maxCashbackAllow > cartOrderResponse.max!!) maxCashbackAllow = cartOrderResponse.max!!
                        if (tempVal > maxCashbackAllow) maxCashbackAllow else tempVal
                    } else if (tempVal > maxCashbackAllow) {
                        maxCashbackAllow
                    } else {
                        tempVal
                    }
                } else {
                    // No daily limit: max alone caps the value, and with no max the uncapped
                    // percentage is returned.
                    cartOrderResponse.max?.let { max ->
                        if (tempVal > max) max else tempVal
                    } ?: tempVal
                }
            } ?: return 0.0
        }

    // Booleans go out as 1 or 0 ints and come back through readInt() != 0. Each write here has a
    // matching read at the same position in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOffersExpanded) 1 else 0)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isPlaceOrderLoading) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        // error may be null; writeString accepts null and readString returns it unchanged.
        parcel.writeString(error)
        parcel.writeInt(if (isErrorDismiss) 1 else 0)
        cartOrderResponse.writeToParcel(parcel, flags)
        parcel.writeInt(if (paymentOnDelivery) 1 else 0)
        parcel.writeInt(if (useDorverelBalanceSwitch) 1 else 0)
        // The count goes first so the reader can build List(size) and call the CreditCard creator
        // exactly that many times.
        parcel.writeInt(creditCards.size)
        for (card in creditCards) {
            card.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showAddNewCreditCardForm) 1 else 0)
        // Nested objects write themselves inline into this parcel, with no class name, so the
        // reader must call each type's creator directly at the same position.
        creditCardHolderName.writeToParcel(parcel, flags)
        creditCardNumber.writeToParcel(parcel, flags)
        creditCardCVV.writeToParcel(parcel, flags)
        creditCardExpiryDate.writeToParcel(parcel, flags)
        parcel.writeInt(if (saveCreditCardSwitch) 1 else 0)
        parcel.writeInt(selectedCreditCardId)
        parcel.writeInt(selectedDiscountId)
        parcel.writeInt(if (showConfirmCartOrderDialog) 1 else 0)
        menuDetailsItems.writeToParcel(parcel, flags)
        parcel.writeInt(if (showMenuItemOptionsView) 1 else 0)
        parcel.writeInt(if (showCancelItemOptionsViewBottomSheet) 1 else 0)
        currentMenuItemOptions.writeToParcel(parcel, flags)
        parcel.writeInt(selectedMenuItemsCartCount)
        parcel.writeDouble(cartTotalPrice)
        parcel.writeDouble(cartWithoutOfferTotalPrice)
        parcel.writeInt(if (showPaymentWebView) 1 else 0)
        // Written as non-null, which matches the !! applied to readString when reading.
        parcel.writeString(paymentWebViewUrl)
        parcel.writeInt(currentOrderId)
        parcel.writeInt(if (isCheckPaymentLoading) 1 else 0)
        parcel.writeInt(if (showErrorMessage) 1 else 0)
        parcel.writeInt(if (isReceiving) 1 else 0)
        parcel.writeInt(if (isLoadingCashbackCheck) 1 else 0)
        // couponCode is non-null, like paymentWebViewUrl, and is read back with !!.
        parcel.writeString(couponCode)
        parcel.writeDouble(couponDiscountValue)
        parcel.writeInt(if (showAddCouponSheet) 1 else 0)
        couponState.writeToParcel(parcel, flags)
        couponData.writeToParcel(parcel, flags)
        parcel.writeInt(if (showCouponSuccess) 1 else 0)
        parcel.writeInt(if (isReorder) 1 else 0)
        placeDetails.writeToParcel(parcel, flags)
        // Unlike the nested objects above, this value goes through writeParcelable, which also
        // records its class, so it is read with readParcelable and cast back to CloseOrOpen. The
        // cast here throws if the current value is not Parcelable.
        parcel.writeParcelable(placeCloseOrOpenStatus as Parcelable, flags)
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the creator under the static name that Android's
    // Parcelable lookup expects.
    companion object CREATOR : Parcelable.Creator<CartState> {
        override fun createFromParcel(parcel: Parcel): CartState {
            // Kotlin evaluates arguments in the order they appear at the call site, even when they
            // are named, so the list order here is the read order and must mirror writeToParcel
            // line for line.
            return CartState(
                isOffersExpanded = parcel.readInt() != 0,
                isLoading = parcel.readInt() != 0,
                isPlaceOrderLoading = parcel.readInt() != 0,
                isError = parcel.readInt() != 0,
                error = parcel.readString(),
                isErrorDismiss = parcel.readInt() != 0,
                cartOrderResponse = parcelableCreator<CartOrderResponse>().createFromParcel(parcel),
                paymentOnDelivery = parcel.readInt() != 0,
                useDorverelBalanceSwitch = parcel.readInt() != 0,
                creditCards = List(parcel.readInt()) { parcelableCreator<CreditCard>().createFromParcel(parcel) },
                showAddNewCreditCardForm = parcel.readInt() != 0,
                creditCardHolderName = parcelableCreator<FormField<String>>().createFromParcel(parcel),
                creditCardNumber = parcelableCreator<FormField<String>>().createFromParcel(parcel),
                creditCardCVV = parcelableCreator<FormField<String>>().createFromParcel(parcel),
                creditCardExpiryDate = parcelableCreator<FormField<String>>().createFromParcel(parcel),
                saveCreditCardSwitch = parcel.readInt() != 0,
                selectedCreditCardId = parcel.readInt(),
                selectedDiscountId = parcel.readInt(),
                showConfirmCartOrderDialog = parcel.readInt() != 0,
                menuDetailsItems = parcelableCreator<PlaceMenuDetails>().createFromParcel(parcel),
                showMenuItemOptionsView = parcel.readInt() != 0,
                showCancelItemOptionsViewBottomSheet = parcel.readInt() != 0,
                currentMenuItemOptions = MenuItemOptions.CREATOR.createFromParcel(parcel),
                selectedMenuItemsCartCount = parcel.readInt(),
                cartTotalPrice = parcel.readDouble(),
                cartWithoutOfferTotalPrice = parcel.readDouble(),
                showPaymentWebView = parcel.readInt() != 0,
                paymentWebViewUrl = parcel.readString()!!,
                currentOrderId = parcel.readInt(),
                isCheckPaymentLoading = parcel.readInt() != 0,
                showErrorMessage = parcel.readInt() != 0,
                isReceiving = parcel.readInt() != 0,
                isLoadingCashbackCheck = parcel.readInt() != 0,
                couponCode = parcel.readString()!!,
                couponDiscountValue = parcel.readDouble(),
                showAddCouponSheet = parcel.readInt() != 0,
                couponState = StateModel.CREATOR.createFromParcel(parcel),
                couponData = parcelableCreator<CouponCheckData>().createFromParcel(parcel),
                showCouponSuccess = parcel.readInt() != 0,
                isReorder = parcel.readInt() != 0,
                placeDetails = PlaceDetailsResponse.createFromParcel(parcel),
                placeCloseOrOpenStatus = parcel.readParcelable<Parcelable>(CartState::class.java.classLoader) as CloseOrOpen
            )
        }

        /**
         * Supplies typed, null-filled arrays when the platform unparcels arrays of CartState.
         */
        override fun newArray(size: Int): Array<CartState?> {
            return arrayOfNulls(size)
        }
    }
}
