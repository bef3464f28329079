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
import androidx.lifecycle.viewModelScope
import com.dorverel.base.UseCaseResult
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.canPlaceReceiveOrdersNow
import com.dorverel.util.toLogE
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.dorverel.R
import com.dorverel.domain.model.user.menu.MenuItem
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.dorverel.util.currentDate
import com.dorverel.util.customLog
import java.util.Locale
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.util.callIsPlaceOpenNowForFirstTime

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


    /** Stores the discount item the user picked */
    private fun onSelectDiscountItem() {
        registerEventProcessor(CartEvent.OnSelectDiscountItem::class.java) { event ->
            setState {
                copy(selectedDiscountItem = event.discountItem)
            }
        }
    }

    private fun onClickPlaceOrderButton() {
        registerEventProcessor(CartEvent.OnClickPlaceOrderButton::class.java) {
            placeOrderValidator()
        }
    }

    /** Validates open status, receiving status and item availability, then requests the order confirmation */
    private fun placeOrderValidator() {
        viewModelScope.launch {
            setState { copy(isValidating = true) }

            // Checks run in a fixed order (open, receiving, availability) and each failure ends
            // the launch, so only the first failing notice is shown.
            if (!isOpen) {
                setState { copy(isValidating = false, showNotOpenNotice = !isOpen) }
                // The notice clears itself after 3000 ms in the same coroutine; no user action is
                // needed to hide it.
                delay(3000)
                return@launch setState { copy(showNotOpenNotice = false) }
            }

            // Only an Open status refreshes placeCloseTime; any other status keeps the previously
            // stored value.
            val placeCloseOrOpenStatus = state.placeCloseOrOpenStatus
            if (placeCloseOrOpenStatus is CloseOrOpen.Open)
                placeCloseTime = placeCloseOrOpenStatus.closeTime

            // A close time of "0" skips the time-window check, so only state.isReceiving decides.
            val isReceivingOrdersValidator = if (placeCloseTime != "0") {
                // A null duration is treated as 0 minutes.
                val durationTime = state.cartOrderResponse.durationTime ?: 0
                canPlaceReceiveOrdersNow(
                    placeCloseTime, // Place Close Time
                    durationTime
                ) && state.isReceiving
            } else state.isReceiving

            if (!isReceivingOrdersValidator) {
                setState { copy(isValidating = false, showNotReceivingNotice = !isReceivingOrdersValidator) }
                // This notice hides after 2000 ms, shorter than the other two notices.
                delay(2000)
                return@launch setState { copy(showNotReceivingNotice = false) }
            }

            val menuDetailsItems = state.menuDetailsItems

            // Loop to check if the merchant still has the product or not
            val cartList = state.menuDetailsItems.selectedMenuItems
            val checkIfStillAvailable = checkIfStillAvailable(cartList)

            // Any value other than -1 from checkIfStillAvailable means some cart item failed the
            // check.
            if (checkIfStillAvailable != -1) {
                setState { copy(isValidating = false, showUnavailableItemsNotice = !isValidating) }
                // Visually showing how many items arent available
                var offerCount = checkIfStillAvailable
                if (!state.cartOrderResponse.offers.isNullOrEmpty()) {
                    if (state.cartOrderResponse.offers!!.size > 2)
                        offerCount += 1
                }
                if (!state.cartOrderResponse.offers.isNullOrEmpty())
                    offerCount += 1

                // The count is sent as a one-off effect rather than stored in state, so it is not
                // restored from state later.
                setEffect { CartEffect.GetOfferCount(offerCount) }


                delay(3000)
                return@launch setState { copy(showUnavailableItemsNotice = false) }
            }

            // Order confirmation early
            cartUC.cartOrder(placeId, menuDetailsItems.merchantId).let { result ->
                if (result is UseCaseResult.Success) {
                    // The dialog is shown only on success. An error is only logged, so nothing in
                    // state changes on failure.
                    setState {
                        copy(
                            cartOrderConfirmation = result.data,
                            showCartOrderConfirmationDialog = true
                        )
                    }
                } else if (result is UseCaseResult.Error) {
                    result.message.toLogE("Order Confirmation error upon checking cashback")
                }
            }
        }
    }

    private fun onClickCloseCartOrderConfirmationDialog() {
        registerEventProcessor(CartEvent.OnClickCloseCartOrderConfirmationDialog::class.java) {
            setState {
                copy(showCartOrderConfirmationDialog = false)
            }
        }
    }

    private fun onClickConfirmCartOrderConfirmationDialog() {
        registerEventProcessor(CartEvent.OnClickConfirmCartOrderConfirmationDialog::class.java) {
            placeOrder()
        }
    }

    private fun onClickCancelAddCreditCard() {
        registerEventProcessor(CartEvent.OnClickCancelAddCreditCard::class.java) {
            setState {
                copy(showAddCreditCard = false)
            }
        }
    }

    private fun onDismissError() {
        registerEventProcessor(CartEvent.OnDismissError::class.java) {
            setState {
                copy(error = null)
            }
        }
    }

    private fun onShowMoreAddOns() {
        registerEventProcessor(CartEvent.OnShowMoreAddOns::class.java) { event ->
            setState {
                // Add-ons can expand only while the place is open. A request while closed
                // collapses them.
                copy(showMoreAddOns = event.showMore && isOpen)
            }
        }
    }

    private fun onClickMenuItem() {
        registerEventProcessor(CartEvent.OnClickMenuItem::class.java) { event ->
            if (event.menuItem.hasOptions && event.menuItem.menuItemOptions != null)
                setState {
                    copy(selectedMenuItem = event.menuItem, showMenuItemOptions = true)
                }
        }
    }

    private fun onCloseMenuItemOptionsView() {
        registerEventProcessor(CartEvent.OnCloseMenuItemOptionsView::class.java) {
            setState {
                // Closing asks for confirmation first. The options view stays open until the
                // confirm event arrives.
                copy(showCloseMenuItemOptionsConfirmation = true)
            }
        }
    }

    private fun onConfirmCloseMenuItemOptionsView() {
        registerEventProcessor(CartEvent.OnConfirmCloseMenuItemOptionsView::class.java) {
            setState {
                // Confirming clears the options view and its confirmation prompt together.
                copy(showMenuItemOptions = false, showCloseMenuItemOptionsConfirmation = false)
            }
        }
    }

    private fun onDismissCloseMenuItemOptionsView() {
        registerEventProcessor(CartEvent.OnDismissCloseMenuItemOptionsView::class.java) {
            setState {
                // Dismissing the prompt leaves the options view open.
                copy(showCloseMenuItemOptionsConfirmation = false)
            }
        }
    }

    private fun onSelectOptionPickItem() {
        registerEventProcessor(CartEvent.OnSelectOptionPickItem::class.java) { event ->
            selectSubItemOptionPickItem(event.optionId, event.itemOptionId)
        }
    }

    private fun onSelectOptionAdditionWithoutQuantityItem() {
        registerEventProcessor(CartEvent.OnSelectOptionAdditionWithoutQuantityItem::class.java) { event ->
            onSelectOptionAdditionWithoutQuantityItem(event.optionId, event.itemOptionId)
        }
    }

    private fun onSelectOptionAdditionWithQuantityItem() {
        registerEventProcessor(CartEvent.OnSelectOptionAdditionWithQuantityItem::class.java) { event ->
            onSelectOptionAdditionWithQuantityItem(event.optionId, event.itemOptionId)
        }
    }

    private fun onIncreaseOptionAdditionWithQuantityItem() {
        registerEventProcessor(CartEvent.OnIncreaseOptionAdditionWithQuantityItem::class.java) { event ->
            onIncreaseOptionAdditionWithQuantityItem(event.optionId, event.itemOptionId)
        }
    }

    /**
     * Each CartEvent subtype is routed to exactly one handler through registerEventProcessor, keyed by
     * the event's class.
     */
    /**
     * private functions are to register event processors.
    */

    private fun onDecreaseOptionAdditionWithQuantityItem() {
        registerEventProcessor(CartEvent.OnDecreaseOptionAdditionWithQuantityItem::class.java) {
            // This calls the two-argument overload, not the registering function of the same name,
            // so it does not recurse.
            onDecreaseOptionAdditionWithQuantityItem(it.optionId , it.itemOptionId)
        }
    }

    private fun onChangeNote() {
        registerEventProcessor(CartEvent.OnChangeNote::class.java) {
            // This calls the overload that takes the note, not this parameterless registering
            // function.
            onChangeNote(it.note)
        }
    }

    private fun onSelectSubItemOptionPickItem() {
        registerEventProcessor(CartEvent.OnSelectSubItemOptionPickItem::class.java) {
            onSelectSubItemOptionPickItem(it.subItemId , it.optionId , it.itemOptionId)
        }
    }

    private fun onSelectSubItemOptionAdditionWithoutQuantityItem() {
        registerEventProcessor(CartEvent.OnSelectSubItemOptionAdditionWithoutQuantityItem::class.java) {
            onSelectSubItemOptionAdditionWithoutQuantityItem(it.subItemId , it.optionId , it.itemOptionId)
        }
    }

    private fun onSelectSubItemOptionAdditionWithQuantityItem() {
        registerEventProcessor(CartEvent.OnSelectSubItemOptionAdditionWithQuantityItem::class.java) {
            onSelectSubItemOptionAdditionWithQuantityItem(it.subItemId , it.optionId , it.itemOptionId)
        }
    }

    private fun onIncreaseSubItemOptionAdditionWithQuantityItem() {
        registerEventProcessor(CartEvent.OnIncreaseSubItemOptionAdditionWithQuantityItem::class.java) {
            onIncreaseSubItemOptionAdditionWithQuantityItem(it.subItemId , it.optionId , it.itemOptionId)
        }
    }

    private fun onDecreaseSubItemOptionAdditionWithQuantityItem() {
        registerEventProcessor(CartEvent.OnDecreaseSubItemOptionAdditionWithQuantityItem::class.java) {
            onDecreaseSubItemOptionAdditionWithQuantityItem(it.subItemId , it.optionId , it.itemOptionId)
        }
    }

    private fun onIncreaseCurrentMenuItemOptionsQty() {
        registerEventProcessor(CartEvent.OnIncreaseCurrentMenuItemOptionsQty::class.java) {
            increaseCurrentMenuItemOptionsQty()
        }
    }

    private fun onDecreaseCurrentMenuItemOptionsQty() {
        registerEventProcessor(CartEvent.OnDecreaseCurrentMenuItemOptionsQty::class.java) {
            decreaseCurrentMenuItemOptionsQty()
        }
    }

    private fun onClickSaveCurrentMenuItemOptionsToCart() {
        registerEventProcessor(CartEvent.OnClickSaveCurrentMenuItemOptionsToCart::class.java) {
            saveCurrentItemOption()
        }
    }



    private fun onIncreaseMenuItemQuantity() {
        registerEventProcessor(CartEvent.OnIncreaseMenuItemQuantity::class.java) {
            increasedQty( it.itemId)
        }
    }

    private fun onDecreaseMenuItemQuantity() {
        registerEventProcessor(CartEvent.OnDecreaseMenuItemQuantity::class.java) {
            decreasedQty(it.itemId)
        }
    }

    private fun onClickEditMenuItem() {
        registerEventProcessor(CartEvent.OnClickEditMenuItem::class.java) {
            // An item without menuItemOptions is ignored, so the edit state and the cart total
            // stay unchanged.
            if(it.menuItem.menuItemOptions != null){
                setState { copy(currentMenuItemOptions = it.menuItem.menuItemOptions) }
                calcTotalCartPrice()
            }
        }
    }

    private fun onCLickBackPayment() {
        registerEventProcessor(CartEvent.OnCLickBackPayment::class.java) {
            // Going back from payment checks the status of the order held in state.currentOrderId.
            checkOrderStatusPaymentWhenClickBack(state.currentOrderId)
        }
    }

    private fun onPaymentDone() {
        registerEventProcessor(CartEvent.OnPaymentDone::class.java) {
            // Success and failure are handled the same way: both look up the status of
            // state.currentOrderId.
            getOrderPaymentStatus(state.currentOrderId)
        }
    }
    private fun onPaymentFailed() {
        registerEventProcessor(CartEvent.OnPaymentFailed::class.java) {
            getOrderPaymentStatus(state.currentOrderId)
        }
    }

    private fun onDeleteProduct(){
        registerEventProcessor(CartEvent.OnDeleteProduct::class.java){
            deleteProduct(it.itemId)
        }
    }


    private fun onUpdateCoupon() {
        registerEventProcessor(CartEvent.UpdateCouponCode::class.java) { event ->
            updateCouponCode(event.code)
        }
    }

    private fun checkCoupon() {
        registerEventProcessor(CartEvent.CheckCouponCode::class.java) {
            checkCouponCode()
        }
    }

    private fun deleteCoupon() {
        registerEventProcessor(CartEvent.DeleteCouponCode::class.java) {
            deleteCouponCode()
        }
    }

    private fun showCouponBottomSheet() {
        registerEventProcessor(CartEvent.ShowAddCouponBottomSheet::class.java) {
            showAddCouponBottomSheet()
        }
    }

    private fun hideCouponBottomSheet() {
        registerEventProcessor(CartEvent.HideAddCouponBottomSheet::class.java) {
            hideAddCouponBottomSheet()
        }
    }

    private fun addItemsFromMenuReorder() {
        // The NavigateToPlaceDetails event is what triggers adding the reorder items from the
        // menu.
        registerEventProcessor(CartEvent.NavigateToPlaceDetails::class.java) {
            addItemsFromMenuInCaseOfReorder()
        }
    }
    /**
     * to select sub item option among options for pick Item
    */
    private fun selectSubItemOptionPickItem(optionId: Int , itemOptionId: Int) {
        // If currentMenuItemOptions is null, it stays null and only the price recalculation runs.
        viewModelScope.launch {
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions?.let { menuItemOptions ->
                        menuItemOptions.copy(
                            options = menuItemOptions.options.map { option ->
                                if (option.id == optionId) {
                                    // This is single choice within one option. The matching item
                                    // option becomes selected and every sibling is cleared. For
                                    // example, selecting id 7 among 5, 7 and 9 leaves only 7
                                    // selected.
                                    option.copy(itemOptions = option.itemOptions.map { itemOption ->
                                        itemOption.copy(isSelected = itemOption.id == itemOptionId)
                                    })
                                } else {
                                    // Other options keep their selections untouched.
                                    option
                                }
                            }
                        )
                    }
                )
            }
            // This runs after setState in the same coroutine, so prices are computed from the new
            // selection.
            calcAdditionAndTotalPrice()
        }
    }

    /**
     * Each selection or quantity change to an option is followed by recalculating the addition and
     * total prices, so the shown prices follow the latest selection.
     */
    private fun onSelectSubItemOptionPickItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            setState { selectSubItemOptionPickItemUpdate(subItemId, optionId, itemOptionId) }
            // Prices are recalculated after the state update, so they use the new selection.
            calcAdditionAndTotalPrice()
        }
    }

    private fun onSelectSubItemOptionAdditionWithoutQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            setState {
                selectSubItemOptionAdditionWithoutQuantityItemUpdate(
                    subItemId,
                    optionId,
                    itemOptionId
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onSelectSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            setState {
                selectSubItemOptionAdditionWithQuantityItemUpdate(
                    subItemId,
                    optionId,
                    itemOptionId
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onIncreaseSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            // An increase is allowed only while the selected quantity count for this sub-item
            // option is below 9, so the count stops at 9. At the limit the state and prices stay
            // as they are and only the snackbar is shown.
            if (getCountOfSelectedSubitemOptionsQty(subItemId, optionId) < 9) {
                setState {
                    increaseSubItemOptionAdditionWithQuantityItemUpdate(
                        subItemId,
                        optionId,
                        itemOptionId
                    )
                }
                calcAdditionAndTotalPrice()
            } else {
                showSnackBar(R.string.you_have_reached_the_maximum_of_9_additions)
            }
        }

    }

    private fun onDecreaseSubItemOptionAdditionWithQuantityItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            setState {
                decreaseSubItemOptionAdditionWithQuantityItemUpdate(
                    subItemId,
                    optionId,
                    itemOptionId
                )
            }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onSelectOptionAdditionWithoutQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            setState { selectOptionAdditionWithoutQuantityItemUpdate(optionId, itemOptionId) }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onSelectOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            setState { selectOptionAdditionWithQuantityItemUpdate(optionId, itemOptionId) }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onIncreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            // The same limit of 9 applies to top-level options, counted per optionId. The selected
            // itemOptionId does not affect the check.
            if (getCountOfSelectedOptionsQty(optionId) < 9) {
                setState { increaseOptionAdditionWithQuantityItemUpdate(optionId, itemOptionId) }
                calcAdditionAndTotalPrice()
            } else {
                showSnackBar(R.string.you_have_reached_the_maximum_of_9_additions)
            }
        }
    }

    private fun onDecreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            setState { decreaseOptionAdditionWithQuantityItemUpdate(optionId, itemOptionId) }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onChangeNote(note: String) {
        // Changing the note leaves prices untouched, so no recalculation follows.
        setState { changeNoteUpdate(note) }
    }

    //-----------------------------------------
    //region current menu-item options

    private fun increaseCurrentMenuItemOptionsQty() {
        setState { increaseCurrentMenuItemOptionsQtyUpdate }
        calcTotalCartPrice()
    }

    // The quantity never drops below 1
    private fun decreaseCurrentMenuItemOptionsQty() {
        // At quantity 1 the total is not recalculated either, because nothing changed.
        if (state.currentMenuItemOptions.qty > 1) {
            setState { decreaseCurrentMenuItemOptionsQtyUpdate }
            calcTotalCartPrice()
        }
    }

    

    private fun increasedQty(itemId: Int) {

        viewModelScope.launch {
            setState { increasedQtyState(itemId) }
            // The state update comes first so that calcTotalCartPrice, which reads the state in
            // its own coroutine, sees the new quantity.
            calcTotalCartPrice()
        }
    }

    private fun decreasedQty(itemId: Int) {

        viewModelScope.launch {
            getState().menuDetailsItems.selectedMenuItems.find { item -> item.uniqueId == itemId }?.let {
                // At quantity 1 a decrease removes the item instead of leaving a zero-quantity
                // entry; an itemId with no match does nothing.
                if (it.qty == 1) {
                    setState { removeItemState(itemId) }
                    calcTotalCartPrice()
                } else {
                    setState { decreasedQtyState(itemId) }
                    calcTotalCartPrice()
                }
            }
        }
    }


    private fun saveCurrentItemOption() {
        viewModelScope.launch {
            val optionsArray = arrayListOf<AddOnDetails>()
            val subitemsArray = arrayListOf<SubItemAddOnDetails>()

            // For Options
            getState().currentMenuItemOptions.options.forEach { option ->

                option.options.forEach {
                    //If the value is selected
                    if (it.isSelected) {
                        // The first selected value always starts a new entry, because there is no
                        // last entry to compare with.
                        if (optionsArray.size == 0) {
                            optionsArray.add(
                                AddOnDetails(
                                    addOnType = option.title,
                                    addOnName = if (it.qty > 1) {
                                        "${it.qty} ${it.title}"
                                    } else {
                                        it.title
                                    },
                                    qty = it.qty
                                )
                            )
                        } else {
                            // Append to the last entry when it has the same add-on type
                            if (optionsArray.last().addOnType == option.title) {
                                // Only the last entry is checked, so options of the same type are
                                // merged only when they are selected one after another. For
                                // example, "2 Cheese" followed by Olives becomes "2 Cheese،
                                // Olives". The merged entry keeps the qty of its first option.
                                optionsArray[optionsArray.lastIndex] =
                                    optionsArray[optionsArray.lastIndex]
                                        .copy(addOnName = "${optionsArray[optionsArray.lastIndex].addOnName}${
                                            if (it.qty > 1) {
                                                "، ${it.qty} ${it.title}"
                                            } else {
                                                "، ${it.title}"
                                            }}")
                            } else {
                                optionsArray.add(
                                    AddOnDetails(
                                        addOnType = option.title,
                                        addOnName = if (it.qty > 1) {
                                            "${it.qty} ${it.title}"
                                        } else {
                                            it.title
                                        },
                                        qty = it.qty
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // For SubItems
            getState().currentMenuItemOptions.subitems.forEach { subitem ->
                subitem.options.forEach { option ->
                    option.options.forEach {
                        if (it.isSelected) {
                            if (subitemsArray.size == 0) {
                                subitemsArray.add(
                                    SubItemAddOnDetails(
                                        title =subitem.name,
                                        addOnType = option.title,
                                        addOnName = if (it.qty > 1) {
                                            "${it.qty} ${it.title}"
                                        } else {
                                            it.title
                                        },
                                        qty = it.qty
                                    )
                                )
                            } else {
                                // Sub-item entries merge only when both the sub-item name and the
                                // add-on type match the last entry.
                                if (subitemsArray.last().addOnType == option.title &&
                                    subitemsArray.last().title == subitem.name) {
                                    // Only addOnName changes here; qty stays as set by the entry's
                                    // first option.
                                    subitemsArray[subitemsArray.lastIndex] =
                                        subitemsArray[subitemsArray.lastIndex]
                                            .copy(addOnName = "${subitemsArray[subitemsArray.lastIndex].addOnName}، ${it.title}")
                                } else {
                                    subitemsArray.add(
                                        SubItemAddOnDetails(
                                            title =subitem.name,
                                            addOnType = option.title,
                                            addOnName = if (it.qty > 1) {
                                                "${it.qty} ${it.title}"
                                            } else {
                                                it.title
                                            },
                                            qty = it.qty
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Options are saved before the totals are recalculated, so the cart total reflects
            // them.
            setState {
                saveOptionsState(
                    options = optionsArray,
                    subItems = subitemsArray
                )
            }
            calcTotalCartPrice()
        }
    }

    private fun calcAdditionAndTotalPrice() {
        viewModelScope.launch {
            // Each selected value adds price * qty. For example, two values at 1.5 with qty 2 and
            // 1 add 4.5.
            var price: Double = 0.0
            getState().currentMenuItemOptions.options.forEach { option ->
                price += option.options.filter { it.isSelected }.sumOf { it.price * it.qty }
            }

            var subitemsPrice: Double = 0.0
            // For SubItems
            getState().currentMenuItemOptions.subitems.forEach { subitem ->
                subitemsPrice +=
                    subitem.options.sumOf { option ->
                        option.options.filter { it.isSelected }.sumOf { it.price * it.qty }
                    }
            }
            // Option and sub-item additions are passed separately, so the state decides how they
            // combine.
            setState { additionAndTotalPriceState(price, subitemsPrice) }
            calcTotalCartPrice()
        }
    }

    private fun calcTotalCartPrice() {
        viewModelScope.launch {
            val list = getState().menuDetailsItems.selectedMenuItems

            var totalQty = 0
            var totalPrice = 0.0
            var totalOldPrice = 0.0
                // Loop through the items and calculate the total price
            list.forEach { item ->
                totalQty += item.qty
                // For items with options, the unit price is the options' base price plus the
                // option and sub-item additions. For example, (20 + 5) * 2 = 50.
                totalPrice += if (item.hasOptions) {
                    if (item.menuItemOptions != null) {
                        ((item.menuItemOptions.price + item.menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice) * item.qty)
                    } else {
                        // The lambda is only built, never run, so nothing is added for this item
                        { totalPrice += item.price * item.qty }
                        0.0
                    }
                } else {
                    (item.newPrice?.takeIf { it > 0 } ?: item.price) * item.qty
                }
            }
            list.forEach { item ->
            // Loop through the items and calculate the total old price
                totalOldPrice += if (item.hasOptions) {
                    if (item.menuItemOptions != null) {
                        ((item.menuItemOptions.oldPrice + item.menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice) * item.qty)
                    } else {
                        // The lambda is only built, never run, so nothing is added for this item
                        { totalOldPrice += item.price * item.qty }
                        0.0
                    }
                } else {
                    // Old price always uses the base price, while the total prefers a positive
                    // newPrice. For example, price 10, newPrice 8 and qty 2 give a total of 16 and
                    // an old total of 20.
                    item.price *item.qty
                }
            }
            // Update the state with the total quantity and price
            setState { totalCartPriceState(totalQty, totalPrice, totalOldPrice) }
        }
    }

    /**
     * Unlike calcTotalCartPrice, this runs on the caller's thread without launching a coroutine,
     * and it writes the result through totalCartPriceAtStartState.
     */
    private fun calcTotalCartPriceAtStart() {
        val list = getState().menuDetailsItems.selectedMenuItems

        var totalQty = 0
        var totalPrice = 0.0
        var totalOldPrice = 0.0
        // Loop through the items and calculate the total price
        list.forEach { item ->
            totalQty += item.qty
            totalPrice += if (item.hasOptions) {
                if (item.menuItemOptions != null) {
                    ((item.menuItemOptions.price + item.menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice) * item.qty)
                } else {
                    // The lambda is only built, never run, so nothing is added for this item
                    { totalPrice += item.price * item.qty }
                    0.0
                }
            } else {
                (item.newPrice?.takeIf { it > 0 } ?: item.price) * item.qty
            }
        }
        list.forEach { item ->
            // Loop through the items and calculate the total old price
            totalOldPrice += if (item.hasOptions) {
                if (item.menuItemOptions != null) {
                    ((item.menuItemOptions.oldPrice + item.menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice) * item.qty)
                } else {
                    // The lambda is only built, never run, so nothing is added for this item
                    { totalOldPrice += item.price * item.qty }
                    0.0
                }
            } else {
                item.price *item.qty
            }
        }
        // Update the state with the total quantity and price
        setState { totalCartPriceAtStartState(totalQty, totalPrice, totalOldPrice) }
    }

    /**
     * This sums the qty of selected values rather than counting them, and it returns 0 when no
     * option has this id.
     */
    private fun getCountOfSelectedOptionsQty(optionId:Int):Int{
        var count=0
        getState().currentMenuItemOptions.options.find { option -> option.id == optionId }?.options?.filter {it.isSelected}?.forEach {
            count+=it.qty
        }
        return  count
    }

    /**
     * It returns 0 when either the sub-item id or the option id has no match.
     */
    private fun getCountOfSelectedSubitemOptionsQty(subItemId:Int,optionId:Int):Int{
        var count=0
        getState().currentMenuItemOptions.subitems.find { subitem -> subitem.id == subItemId }
            ?.options?.find { option -> option.id == optionId }?.options?.filter {it.isSelected}
            ?.forEach {
            count+=it.qty
        }
        return  count
    }

    /**
     * Requests the cart order for this place and merchant.
     * On error the message is shown for two seconds and then cleared.
     */
    private suspend fun cartOrder() {
        setState { copy(isCartOrderLoading = true) }

        val result = cartUC.cartOrder(placeId, merchantId)
        if (result is UseCaseResult.Success) {
            setState { copy(cartOrderResponse = result.data, isCartOrderLoading = false) }
        } else if (result is UseCaseResult.Error) {
            setState { copy(cartOrderErrorMessage = result.message, isCartOrderLoading = false) }
            // The two-second wait suspends the caller, so anything after cartOrder() runs only
            // once the message is cleared.
            delay(2000)
            setState { copy(cartOrderErrorMessage = "") }
        }
    }

    /**
     * All steps run in order in one coroutine, so the cart order is requested only after the menu
     * items are stored and the total is calculated.
     */
    private fun getPlaceMenuDetailsCart() {
        viewModelScope.launch {
            setState { copy(isPlaceMenuDetailsLoading = true) }

            val menuItems = getPlaceMenuDetailsCartUC.invoke(placeId)

            // When the use case returns null, the menu state is left as is and the loading flag
            // stays true, but the steps below still run.
            menuItems?.let {
                setState { copy(menuDetailsItems = menuItems, isPlaceMenuDetailsLoading = false) }
            }

            checkIfProductNotInMenu()

            calcTotalCartPriceAtStart()

            cartOrder()
        }
    }

    /**
     * Group Items that do not have options
     *
     * @param menuItems
     * @return the grouped items without options followed by the items with options,
     * or the original list if an exception occurs
     */
    private fun groupItemsDoNotHaveOptions(
        menuItems: List<MenuItem>
    ): List<MenuItem> {
        return try {
            // Step 1: Keep only the items without options
            val filteredItems = menuItems.filter { !it.hasOptions }

            // Step 2: Group items by 'id' and sum their quantities
            val groupedItems = filteredItems.groupBy { it.id }.map { (_, items) ->
                val totalQty = items.sumOf { it.qty }

                // Return the first item with the summed 'qty'
                items.first().copy(qty = totalQty)
            }

            // Step 3: Re-append the items that were removed due to 'hasOptions'
            val removedItems = menuItems.filter { it.hasOptions }

            // Merged items come first, in order of each id's first occurrence. Example: [A qty 1,
            // B with options, A qty 2] gives [A qty 3, B].
            groupedItems + removedItems
        } catch (e: Exception) {
            menuItems
        }
    }

    /**
     * Consolidates a list of menu items by grouping items **without options**
     * by their ID and summing their quantities.
     *
     * Items with options are not part of the result.
     *
     * @param menuItems The original list of [MenuItem]s to process.
     * @return A new list with the merged non-option items only.
     * If an exception occurs, the original list is returned.
     */
    private fun groupItemsDoNotHaveOptions2(menuItems: List<MenuItem>): List<MenuItem> {
        // Unlike groupItemsDoNotHaveOptions, the items with options are dropped. Example: [A qty
        // 1, B with options, A qty 2] gives [A qty 3].
        return try {
            // Step 1: Keep only the items without options
            val filteredItems = menuItems.filter { !it.hasOptions }

            // Step 2: Group items by 'id' and sum their quantities
            filteredItems.groupBy { it.id }.map { (_, items) ->
                val totalQty = items.sumOf { it.qty }

                // Return the first item with the summed 'qty'
                items.first().copy(qty = totalQty)
            }
        } catch (e: Exception) {
            menuItems
        }
    }

    /**
     * Ensure that every MenuItem has a unique position
     *
     * @param menuItems
     * @return the items numbered from 1 in list order, or the original list if an exception occurs
     */
    private fun createUniqueIdsToList(
        menuItems: List<MenuItem>
    ): List<MenuItem> {
        return try {
            // Create unique entry for each menuItem
            menuItems.mapIndexed { index, menuItem ->
                menuItem.copy(
                    position = index + 1
                )
            }
        } catch (e: Exception) {
            menuItems
        }
    }

    private fun saveCreditCardData(
        name: String,
        number: String,
        expiryDate: String,
        cvv: String
    ) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // Simulate saving data
            kotlinx.coroutines.delay(1000) // Simulate delay

            // Add the new credit card to the list
            val newCreditCard = CreditCard(getState().creditCards.size + 1,number)
            val updatedList = getState().creditCards.toMutableList().apply { add(newCreditCard) }

            setState { copy(creditCards = updatedList, isLoading = false) }
            setEffect { CartEffect.CreditCardSaved }
        }
    }

    private fun placeOrder() {
        // Any value other than "0" runs the working-time check, including a null close time before
        // it has been loaded.
        val canOrder = if (placeCloseTime != "0") {
            canPlaceReceiveOrdersNow(
                workingTime = placeCloseTime,
                placeDurationTime = getState().cartOrderResponse.durationTime ?: 0
            )
        } else {
            true
        }

        if (canOrder) {
            setState { copy(isPlacingOrder = true) }
            handleUseCaseResult(
                useCase = {
                    placeOrderUC.invoke(
                        cartItems = getState().menuDetailsItems,
                        cartWithoutOfferTotalPrice = getState().cartWithoutOfferTotalPrice,
                        cartDiscount = getState().cartDiscount,
                        useDorverelBalanceSwitch = getState().useDorverelBalanceSwitch,
                        cartTotalPrice = getState().cartTotalPrice,
                        cartDorverelDiscountFromBalance = getState().cartDorverelDiscountFromBalance,
                        paymentOnDelivery = getState().getPaymentType,
                        cashbackReturnValue = getState().cashbackReturnValue
                    )
                },
                onSuccess = { orderId ->
                    createPaymentStartedEvent()
                    setState { copy(orderId = orderId, isOrderPlaced = true, isPlacingOrder = false) }

                    if (!getState().paymentOnDelivery && getState().finalOrderPrice > 0) {
                        getPayOrderLink(orderId)
                    } else {
                        // Delete cart
                        removePlaceMenuDetailsCartUC.invoke(placeId)
                        // Show local notification
                        pushLocalNotification()

                        createPaymentCompletedEvent()

                        // Home is not included in the pop, so it stays below the current orders
                        // screen in the back stack.
                        navigate(route = MainUserNavigation.CurrentOrders.route,
                            popUpToRoute = MainUserNavigation.Home.route,inclusive = false
                        )
                    }
                },
                onError = { message ->
                    viewModelScope.launch {
                        setState { copy(isPlacingOrder = false) }
                        setEffect { CartEffect.PlaceOrderFailure(message) }
                    }
                }
            )
        } else { // Place is closed and will open after
            viewModelScope.launch {
                setState { copy(isOrderWaiting = true) }

                // Stop isPlacingOrder
                kotlinx.coroutines.delay(2000)
                setState { copy(isOrderWaiting = false, isPlacingOrder = false) }
            }
        }
    }

    private fun creditCardValidator() {
        if (!isCreditCardDataValid()) return

        // These casts run only after validation passes and expect each field value to be a String.
        val creditCardName = state.creditCardHolderName.value as String
        val creditCardNumber = state.creditCardNumber.value as String
        val creditCardCVV = state.creditCardCVV.value as String
        val creditCardExpiryDate = state.creditCardExpiryDate.value as String

        saveCreditCardData(
            name = creditCardName,
            number = creditCardNumber,
            expiryDate = creditCardExpiryDate,
            cvv = creditCardCVV
        )
    }

    private fun isCreditCardDataValid(): Boolean {
        // The reset state is applied first, so the four isValid flags below are read from the
        // state after the reset.
        setState(state.creditCardValidationReset)
        val isCreditCardHolderNameValid = state.creditCardHolderName.isValid
        val isCreditCardNumberValid = state.creditCardNumber.isValid
        val isCreditCardExpiryDateValid = state.creditCardExpiryDate.isValid
        val isCreditCardCVVIsValid = state.creditCardCVV.isValid
        // All four flags are read before combining, so each one is evaluated even when an earlier
        // one is false.
        return isCreditCardHolderNameValid &&
                isCreditCardNumberValid &&
                isCreditCardExpiryDateValid &&
                isCreditCardCVVIsValid
    }

    private fun getPayOrderLink(orderId: Int) {
        handleUseCaseResult(
            onUseCaseCall = { payOrderUC(orderId) },
            onSuccess = { paymentUrl ->
                setState(state.payOrderLinkState(paymentUrl))
            },
            onFailure = {
                viewModelScope.launch { payOrderLinkFailure() }
            }
        )
    }

    private fun getOrderPaymentStatus(orderId: Int) {
        handleUseCaseResult(
            onUseCaseCall = { getOrderPaymentStatusUC(orderId) },
            onSuccess = { orderStatus ->
                when (orderStatus) {
                    // On PAID the cart for placeId is removed, then the notification and the
                    // "Payment Completed" event are sent, and navigation comes last.
                    OrderPaymentStatus.PAID -> {
                        removePlaceMenuDetailsCartUC(placeId)
                        pushLocalNotification()
                        createPaymentCompletedEvent()
                        navigate(
                            destinationRoute = MainUserNavigation.CurrentOrders.route,
                            currentRoute = MainUserNavigation.Home.route,
                            withClearBackStack = false
                        )
                    }
                    else -> {
                        // Any status other than PAID, including NOT_PAID, PROCESSING and FAILED,
                        // goes to orderStatusRetry here; only the back-click check handles each
                        // status separately.
                        viewModelScope.launch { orderStatusRetry() }
                    }
                }
            },
            onFailure = {
                viewModelScope.launch { orderPaymentStatusFailure() }
            }
        )
    }

    private fun checkOrderStatusPaymentWhenClickBack(orderId: Int) {
        // clickBackCheckStarted is set before the request; onFailure is empty, so a failed call
        // leaves this state in place.
        setState(state.clickBackCheckStarted)
        handleUseCaseResult(
            onUseCaseCall = { getOrderPaymentStatusUC(orderId) },
            onSuccess = { orderStatus ->
                when (orderStatus) {
                    // Same PAID sequence as in getOrderPaymentStatus, so both paths leave the cart
                    // and the events in the same condition.
                    OrderPaymentStatus.PAID -> {
                        removePlaceMenuDetailsCartUC(placeId)
                        pushLocalNotification()
                        createPaymentCompletedEvent()
                        navigate(
                            destinationRoute = MainUserNavigation.CurrentOrders.route,
                            currentRoute = MainUserNavigation.Home.route,
                            withClearBackStack = false
                        )
                    }
                    OrderPaymentStatus.NOT_PAID -> {
                        setState(state.notPaidState)
                    }
                    OrderPaymentStatus.PROCESSING -> {
                        setState(state.processingState)
                        showSnackBar(R.string.payment_is_being_verified_please_wait)
                    }
                    // FAILED is handled in a coroutine; any status not listed leaves the state
                    // unchanged.
                    OrderPaymentStatus.FAILED -> {
                        viewModelScope.launch { clickBackFailure() }
                    }
                    else -> {}
                }
            },
            onFailure = {}
        )
    }

    private fun pushLocalNotification() {
        viewModelScope.launch {
            // The text is built from the state at the moment the coroutine runs.
            pushLocalNotificationUC(
                localNotificationText = "في انتظار الموافقة علي طلبك الخاص بـ " +
                        state.menuDetailsItems.merchantName + " - " + state.menuDetailsItems.placeTitle,
                localNotificationTitle = "تم تنفيذ الطلب بنجاح"
            )
        }
    }

    private fun createPaymentStartedEvent() {
        val event: HashMap<String, Any> = HashMap()
        // Here the payment type is matched as text ("0", "1"), while createPaymentCompletedEvent
        // matches Int values; any other value, such as 2, is reported as "Zoonak wallet".
        val paymentTypeString = state.getPaymentType.toString()

        // This is the first system locale, not the app's; if it is null, toString() records
        // "null".
        val unboxedBestLocale: Locale? =
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]

        event["Store name"] = state.menuDetailsItems.merchantName
        event["Store ID"] = state.menuDetailsItems.placeId
        // The timestamp is taken when the event is built, not when it is sent.
        event["Date & Time"] = currentDate()
        event["Language"] = unboxedBestLocale.toString()
        event["Cost"] = state.finalOrderPrice
        event["Payment method"] = when (paymentTypeString) {
            "0" -> "online payment"
            "1" -> "payment on delivery"
            else -> "Zoonak wallet"
        }
        event["Discount"] = state.cartDiscount
        sendPaymentEvents(eventName = "Payment Started", eventValues = event)
    }

    private fun createPaymentCompletedEvent() {
        val unboxedBestLocale: Locale? =
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]

        val paymentType = state.getPaymentType
        val event: HashMap<String, Any> = HashMap()

        event["Store name"] = state.menuDetailsItems.merchantName
        event["Store ID"] = state.menuDetailsItems.placeId
        event["Date & Time"] = currentDate()
        event["Language"] = unboxedBestLocale.toString()
        event["Cost"] = state.finalOrderPrice
        event["Payment method"] = when (paymentType) {
            0 -> "online payment"
            1 -> "payment on delivery"
            else -> "Zoonak wallet"
        }
        event["Discount"] = state.cartDiscount
        sendPaymentEvents(eventName = "Payment Completed", eventValues = event)
    }

    private fun sendPaymentEvents(
        eventName: String,
        eventValues: HashMap<String, Any>
    ) {
        viewModelScope.launch {
            userEventsUC(
                eventName = eventName,
                eventValues = eventValues
            )
            // The log runs after userEventsUC returns, inside the same coroutine.
            customLog(logText = eventValues, tag = eventName)
        }
    }

    private fun checkIfBusy() {
        viewModelScope.launch {
            branchBusyUC(
                placeId = placeId,
                onError = { isBusy -> busyStateHandler(isBusy) }
            )
        }
    }
    /**
     * Returns the position of the first cart product dropped from state, or -1 when none is
     * dropped or the menu request fails. The state list, not cartList, is the one rewritten.
     */
    private suspend fun checkIfStillAvailable(cartList: List<MenuItem>): Int {
        var index = -1
        when (val result = getMenuItemsAndCategoriesUC(merchantId, placeId)) {
            is UseCaseResult.Success -> {
                // Holds only menu items whose id is also in cartList, keyed by id, so a cart
                // product with no match looks up to null.
                val availableProductsIds = result.data.items
                    .filter { menuItem -> cartList.any { it.id == menuItem.id } }
                    .associateBy { it.id }

                setState {
                    // Update quantity based on the current menu item data
                    val updatedProducts = menuCartState.cartProductsList.map { product ->
                        val menuItem = availableProductsIds[product.id]
                        if (menuItem != null) {
                            // Always-on items keep their quantity. Others are capped at remaining
                            // stock: quantity 5, stock 10, ordered 7 gives 3.
                            product.copy(
                                quantity = if (menuItem.isAlwaysOn) product.quantity
                                else minOf(
                                    product.quantity,
                                    menuItem.stockAvailable - menuItem.orderedTotal
                                )
                            )
                        } else {
                            // Remove menu item if not found in the latest data
                            product.copy(quantity = 0)
                        }
                    }

                    copy(
                        // Remove items with quantity 0
                        menuCartState = menuCartState.copy(
                            cartProductsList = updatedProducts.filterIndexed { position, menuItem ->
                                val isAlwaysOn = availableProductsIds[menuItem.id]?.isAlwaysOn == true
                                // A null isAvailable counts as available. A product missing from
                                // the menu also lands here as available, but its stock falls back
                                // to 0 and so it is dropped.
                                val isMenuCurrentlyAvailable = if (availableProductsIds[menuItem.id]?.isAvailable == null) true
                                else availableProductsIds[menuItem.id]?.isAvailable ?: true
                                val stockAvailable = if (isMenuCurrentlyAvailable) {
                                    availableProductsIds[menuItem.id]?.stockAvailable ?: 0
                                } else 0
                                val orderedTotal = if (isMenuCurrentlyAvailable) {
                                    availableProductsIds[menuItem.id]?.orderedTotal ?: 0
                                } else 0
                                // Kept only when available and either always-on or with remaining
                                // stock above zero: stock 4 with 4 ordered is dropped.
                                val isKept =
                                    (isAlwaysOn || (stockAvailable - orderedTotal) > 0) && isMenuCurrentlyAvailable
                                // Remember the position of the first removed product
                                if (!isKept && index == -1) index = position
                                // Position indexes the list before filtering, so it matches the
                                // cart order the caller passed in.
                                isKept
                            }
                        )
                    )
                }

            }

            is UseCaseResult.Error -> {
                result.toString().toLogE()
                if (result.code == 401) result.toLogE("Error checking available products before confirmation")
                result.toLogE("Error checking available products before confirmation")
            }
        }
        return index
    }


    private fun deleteProduct(itemId: Int) {
        viewModelScope.launch {
            setState {
                copy(
                    menuCartState = menuCartState.copy(
                        cartProductsList = menuCartState.cartProductsList.filter { it.id != itemId }
                    )
                )
            }
            // Called after the removal, in the same coroutine, so the total covers the shortened
            // list.
            calcTotalCartPrice()
        }
    }

    private fun updateCouponCode(code: String) {
        // Update the coupon code state
        setState { copy(couponCode = code) }
    }

    private fun checkCouponCode() {
        setState { copy(isLoading = true) }

        // Both outcomes clear isLoading. An error also drops the coupon flags and restores the
        // undiscounted cartTotalPrice as the shown total.
        this@CartViewModel.handleUseCaseResult(
            useCase = {
                checkCouponUC(state.couponCode) // Pass the entered coupon code to the use case
            },
            onSuccess = {
                viewModelScope.launch {
                    setState {
                        copy(
                            isLoading = false,
                            isAppliedCoupon = true,
                            couponData = it
                        )
                    }
                    // Runs after couponData is stored, because the calculation reads the coupon
                    // from state.
                    calculateCartTotalAfterCoupon()
                }
            },
            onError = {
                setState {
                    copy(
                        isLoading = false,
                        isAppliedCoupon = false,
                        isAddDiscount = false,
                        cartProductsTotalPrice = state.cartTotalPrice
                    )
                }
            }
        )
    }


    private fun deleteCouponCode() {}

    private fun showAddCouponBottomSheet() {
        setState { copy(isCouponBottomSheetVisible = true) }
    }

    private fun hideAddCouponBottomSheet() {
        setState { copy(isCouponBottomSheetVisible = false) }
    }

    internal fun calculateCartTotalAfterCoupon() {
        // Percentage: total 200 at 15 gives a discount of 30 and a total of 170. Any other
        // discount type leaves state unchanged.
        if (state.couponData.discountType == "percentage") {
            val discountValue =
                state.cartTotalPrice.times((state.couponData.discountValue / 100.toDouble()))

            setState {
                copy(
                    cartProductsTotalPrice = state.cartTotalPrice - discountValue,
                    discountAmount = discountValue
                )
            }
        } else if (state.couponData.discountType == "fixed") {
            // Fixed: total 50 with 80 off floors at 0.0, while discountAmount still records the
            // full 80.
            val discountValue = state.cartTotalPrice - state.couponData.discountValue.toDouble()

            setState {
                copy(
                    cartProductsTotalPrice = if (discountValue < 0) 0.0 else discountValue,
                    discountAmount = state.couponData.discountValue.toDouble()
                )
            }
        }
    }

    private fun addItemsFromMenuInCaseOfReorder() {
        addPlaceMenuDetailsCartUC(
            placeId = placeId,
            placeAllSelectedProducts = state.menuDetailsItems
        )
        navigate(MainUserNavigation.PlaceDetails.route + "/${placeId}")
    }

    private fun checkIfPlaceIsOpen() {
        viewModelScope.launch {
            when (val result = getPlaceDetailsUC.invoke(placeId)) {
                is UseCaseResult.Success -> {
                    setState {
                        // Throws if the place details carry null working hours.
                        copy(placeCloseOrOpenStatus = handleWorkingHours(result.data.workingHours!!))
                    }
                    // Read back from the status just set. isOpen stays false until a successful
                    // response, and an error leaves it as it was.
                    isOpen = when (state.placeCloseOrOpenStatus) {
                        is CloseOrOpen.Close, CloseOrOpen.CloseAllDay -> false
                        is CloseOrOpen.Open, CloseOrOpen.OpenAllDay -> true
                    }
                }

                is UseCaseResult.Error -> "Error Check working hours getPlaceDetails API".toLogE()
            }
        }
    }

    internal fun handleWorkingHours(workingHours: List<PlaceDetailsWorkingHours>): CloseOrOpen {
        return callIsPlaceOpenNowForFirstTime(
            workingHours = workingHours,
        )
    }


    /**
     * Loads the current menu items and categories into state. An error leaves both untouched.
     */
    private suspend fun checkIfProductNotInMenu() {
        when (val result = getMenuItemsAndCategoriesUC(merchantId, placeId)) {
            is UseCaseResult.Success -> {
                setState {
                    copy(
                        menuDetailsItems = result.data.items,
                        menuCategories = result.data.categories
                    )
                }
            }

            is UseCaseResult.Error -> {
                result.toString().toLogE()
                if (result.code == 401) result.toLogE("Error checking available products at cart start")
                result.toLogE("Error checking available products at cart start")
            }
        }
    }

    override fun onEvent(event: CartEvent) {}
}
