package com.dorverel.presentation.user_ui.presentation.cart

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.notification.PushLocalNotificationUC
import com.dorverel.domain.usecase.user_uc.CartUC
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.CheckCouponUC
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.PlaceOrderUC
import com.dorverel.domain.usecase.user_uc.cart.RemovePlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC
import com.dorverel.domain.usecase.user_uc.order.GetOrderPaymentStatusUC
import com.dorverel.domain.usecase.user_uc.order.PayOrderUC
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.toLogW
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CartViewModel @Inject constructor(
    private val cartUC: CartUC,
    private val getPlaceMenuDetailsCartUC: GetPlaceMenuDetailsCartUC,
    private val addPlaceMenuDetailsCartUC: AddPlaceMenuDetailsCartUC,
    private val removePlaceMenuDetailsCartUC: RemovePlaceMenuDetailsCartUC,
    private val placeOrderUC: PlaceOrderUC,
    private val pushLocalNotificationUC: PushLocalNotificationUC,
    private val payOrderUC: PayOrderUC,
    private val getOrderPaymentStatusUC: GetOrderPaymentStatusUC,
    private val userEventsUC: UserEventsUC,
    private val branchBusyUC: BranchBusyUC,
    private val getMenuItemsAndCategoriesUC: GetMenuItemsAndCategoriesUC,
    private val checkCouponUC: CheckCouponUC,
    private val getPlaceDetailsUC: GetPlaceDetailsUC,
    val context: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<CartEvent, CartState>(savedStateHandle) {

    /**
     * Both ids come from the navigation arguments; if either is missing, construction fails with
     * IllegalStateException instead of loading a cart for an unknown place.
     */
    private val placeId: Int = savedStateHandle["place_id"] ?: error("Required value was null.")
    private val merchantId: Int = savedStateHandle["merchant_id"] ?: error("Required value was null.")

    /**
     * These defaults must stay declared above the init block. Kotlin runs initializers and init
     * blocks in source order, so moving them below would overwrite anything the checks in init
     * write here.
     */
    private var placeCloseTime: String = "0"
    private var isOpen: Boolean = false

    init {
        checkIfPlaceIsOpen()
        checkIfBusy()
    }

    override fun initialState() = CartState()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // Runs on every onStart, not just once in init, so the cart is reloaded each time the
        // screen comes back to the foreground.
        getPlaceMenuDetailsCart()
    }

    /**
     * Each call registers one handler for its CartEvent subtype; an event without a registered
     * processor here gets no handling.
     */
    override fun setupEventProcessors() {
        onClickBack()
        onClickPaymentNow()
        onClickPaymentOnDelivery()
        onClickAddNewCreditCardButton()
        onCreditCardHolderNameChange()
        onCreditCardNumberChange()
        onCreditCardExpiryDateChange()
        onCreditCardCVVChange()
        onSaveCreditCardDataSwitchChange()
        onUseDorverelBalanceSwitchChange()
        onClickConfirmAddCreditCardButton()
        onSelectCreditCardItem()
        onSelectDiscountItem()
        onClickPlaceOrderButton()
        onClickCloseCartOrderConfirmationDialog()
        onClickConfirmCartOrderConfirmationDialog()
        onClickCancelAddCreditCard()
        onDismissError()
        onMoreOffersClicked()
        onLocationClicked()
        onClickMenuItem()
        onCloseMenuItemOptionsView()
        onConfirmCloseMenuItemOptionsView()
        onDismissCloseMenuItemOptionsView()
        onSelectOptionPickItem()
        onSelectOptionAdditionWithoutQuantityItem()
        onSelectOptionAdditionWithQuantityItem()
        onIncreaseOptionAdditionWithQuantityItem()
        onDecreaseOptionAdditionWithQuantityItem()
        onChangeNote()
        onSelectSubItemOptionPickItem()
        onSelectSubItemOptionAdditionWithoutQuantityItem()
        onSelectSubItemOptionAdditionWithQuantityItem()
        onIncreaseSubItemOptionAdditionWithQuantityItem()
        onDecreaseSubItemOptionAdditionWithQuantityItem()
        onIncreaseCurrentMenuItemOptionsQty()
        onDecreaseCurrentMenuItemOptionsQty()
        onClickSaveCurrentMenuItemOptionsToCart()
        onIncreaseMenuItemQuantity()
        onDecreaseMenuItemQuantity()
        onClickEditMenuItem()
        onCLickBackPayment()
        onPaymentDone()
        onPaymentFailed()
        onShowMoreAddOns()
        onDeleteProduct()
        onUpdateCoupon()
        checkCoupon()
        deleteCoupon()
        showCouponBottomSheet()
        hideCouponBottomSheet()
        addItemsFromMenuReorder()
    }

    private fun onLocationClicked() = registerEventProcessor<CartEvent.OnLocationClicked> {
        setEffect { locationClickedEffect }
    }

    private fun onMoreOffersClicked() = registerEventProcessor<CartEvent.OnMoreOffersClicked> {
        setState { moreOffersClickedState }
    }

    private fun onClickBack() = registerEventProcessor<CartEvent.OnClickBack> {
        state.menuDetailsItems.selectedMenuItems.map { it.toLogW() }
        // The current selection is stored under placeId before leaving, so returning to this place
        // restores the cart.
        addPlaceMenuDetailsCartUC(placeId, state.menuDetailsItems)
        // The braces have no dollar sign, so the route is passed as the literal template with
        // placeholders, not with the actual ids filled in.
        navigateUp("${MainUserNavigation.Cart.route}/{place_id}/{merchant_id}")
    }

    private fun onClickPaymentNow() = registerEventProcessor<CartEvent.OnClickPaymentNow> {
        setState { paymentNowClickedState }
    }

    private fun onClickPaymentOnDelivery() = registerEventProcessor<CartEvent.OnClickPaymentOnDelivery> {
        setState { paymentOnDeliveryClickedState }
    }

    private fun onClickAddNewCreditCardButton() = registerEventProcessor<CartEvent.OnClickAddNewCreditCardButton> {
        setState { addNewCreditCardClickedState }
    }

    private fun onCreditCardHolderNameChange() = registerEventProcessor<CartEvent.OnCreditCardHolderNameChange> { event ->
        setState { creditCardHolderNameChangedState(event) }
        // The reset is applied after the change in the same event, so the second state is built
        // from the already updated one. Swapping the two calls changes the result.
        setState { creditCardHolderNameResetState }
    }

    private fun onCreditCardNumberChange() = registerEventProcessor<CartEvent.OnCreditCardNumberChange> { event ->
        setState { creditCardNumberChangedState(event) }
        // Same change-then-reset order as the holder name handler.
        setState { creditCardNumberResetState }
    }

    private fun onCreditCardExpiryDateChange() = registerEventProcessor<CartEvent.OnCreditCardExpiryDateChange> { event ->
        setState { creditCardExpiryDateChangedState(event) }
        // Same change-then-reset order as the holder name handler.
        setState { creditCardExpiryDateResetState }
    }

    private fun onCreditCardCVVChange() = registerEventProcessor<CartEvent.OnCreditCardCVVChange> { event ->
        setState { creditCardCVVChangedState(event) }
        // Same change-then-reset order as the holder name handler.
        setState { creditCardCVVResetState }
    }

    private fun onSaveCreditCardDataSwitchChange() = registerEventProcessor<CartEvent.OnSaveCreditCardDataSwitchChange> {
        setState { saveCreditCardDataSwitchChangedState }
    }

    private fun onClickConfirmAddCreditCardButton() = registerEventProcessor<CartEvent.OnClickConfirmAddCreditCardButton> {
        // Confirming does not add the card directly; the validator decides what happens next.
        creditCardValidator()
    }

    private fun onUseDorverelBalanceSwitchChange() = registerEventProcessor<CartEvent.OnUseDorverelBalanceSwitchChange> {
        setState { useDorverelBalanceSwitchChangedState }
    }

    private fun onSelectCreditCardItem() = registerEventProcessor<CartEvent.OnSelectCreditCardItem> { event ->
        setState { creditCardItemSelectedState(event) }
    }

}
