/*
 * Runs the cart screen for one place. On creation it checks whether the place is open and
 * subscribes to its busy status. On every start it loads the stored cart, flags products missing
 * from the live menu, totals the prices and fetches the cart order summary. UI events reach
 * handlers registered in setupEventProcessors, and most of them change state through setState
 * reducers, many of which are named reducer objects kept outside this class. Editing options
 * recomputes the additions price, then the cart total, then the coupon discount, in that order.
 * Placing an order checks opening hours, receiving status and availability, then asks for
 * confirmation, submits the order, and either opens a payment link whose status is checked later
 * or clears the cart and goes to current orders.
 */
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
import kotlin.jvm.internal.Ref
import androidx.lifecycle.viewModelScope
import com.dorverel.base.UseCaseResult
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.canPlaceReceiveOrdersNow
import com.dorverel.util.toLogE
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.dorverel.R
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.model.cart.coupon.CouponCheckData
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.dorverel.util.currentDate
import com.dorverel.util.customLog
import java.util.Locale
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.util.callIsPlaceOpenNowForFirstTime

/**
 * The Hilt-injected constructor takes one use case per backend or storage operation. The
 * Application is used only to resolve string resources for error messages. placeId and merchantId
 * come from the navigation arguments held in the SavedStateHandle.
 */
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
     * error() throws IllegalStateException when the "place_id" argument is missing, so the
     * ViewModel cannot be built without it. The id keys the stored cart, the place details lookup,
     * the busy subscription and the menu lookups.
     */
    private val placeId: Int = savedStateHandle["place_id"] ?: error("Required value was null.")
    /**
     * Used by cartOrder at load time and by both menu availability lookups. placeOrderValidator
     * requests the confirmation summary with menuDetailsItems.merchantId from state instead of
     * this value.
     */
    private val merchantId: Int = savedStateHandle["merchant_id"] ?: error("Required value was null.")

    /**
     * The text "0" means no closing time is known. Then the receiving check in placeOrderValidator
     * depends on isReceiving alone, and placeOrder treats the time window as passed.
     * placeOrderValidator replaces the value whenever the place status is Open, and it then
     * persists for the later confirm step.
     */
    private var placeCloseTime: String = "0"
    /**
     * Stays false until checkIfPlaceIsOpen succeeds. If the place details call fails, it stays
     * false, so placeOrderValidator rejects every order attempt and onShowMoreAddOns can only
     * collapse add-ons.
     */
    private var isOpen: Boolean = false

    /**
     * Both calls launch coroutines and return at once, so the open status and busy status arrive
     * some time after creation. They run once per ViewModel, not on every lifecycle start.
     */
    init {
        checkIfPlaceIsOpen()
        checkIfBusy()
    }

    /**
     * The default CartState shown before the stored cart, the place status and the cart order
     * summary have loaded.
     */
    override fun initialState() = CartState()

    /**
     * Reruns the whole load sequence in getPlaceMenuDetailsCart each time the screen starts.
     * Returning to the cart therefore re-reads the stored cart, re-flags menu changes and
     * recomputes totals.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        getPlaceMenuDetailsCart()
    }

    /**
     * Each CartEvent class gets its handler here. onEvent at the bottom is empty, so an event type
     * that is not registered in this list is never handled.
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

    /**
     * A one-shot effect. The screen decides what to do with the location tap; no state changes
     * here.
     */
    private fun onLocationClicked() = registerEventProcessor(CartEvent.OnLocationClicked::class.java) {
        setEffect(LocationClickedEffect)
    }

    /**
     * The whole state change lives in the OnMoreOffersClickedLambda reducer.
     */
    private fun onMoreOffersClicked() = registerEventProcessor(CartEvent.OnMoreOffersClicked::class.java) {
        setState(OnMoreOffersClickedLambda)
    }

    /**
     * Writes the in-memory cart back to storage before leaving, so quantity and option edits made
     * on this screen survive. The map over toLogW only logs each item, and its result is
     * discarded.
     */
    private fun onClickBack() = registerEventProcessor(CartEvent.OnClickBack::class.java) {
        state.menuDetailsItems.selectedMenuItems.map { it.toLogW() }
        addPlaceMenuDetailsCartUC(placeId, state.menuDetailsItems)
        navigateUp("${MainUserNavigation.Cart.route}/{place_id}/{merchant_id}")
    }

    /**
     * The false value sends a confirmed order to the online payment link in placeOrder, as long as
     * finalOrderPrice is above 0.
     */
    private fun onClickPaymentNow() = registerEventProcessor(CartEvent.OnClickPaymentNow::class.java) {
        setState { copy(paymentOnDelivery = false) }
    }

    /**
     * The true value makes placeOrder clear the cart and go straight to current orders after the
     * order is created.
     */
    private fun onClickPaymentOnDelivery() = registerEventProcessor(CartEvent.OnClickPaymentOnDelivery::class.java) {
        setState { copy(paymentOnDelivery = true) }
    }

    /**
     * The form stays open until OnClickCancelAddCreditCard hides it.
     */
    private fun onClickAddNewCreditCardButton() = registerEventProcessor(CartEvent.OnClickAddNewCreditCardButton::class.java) {
        setState { copy(showAddNewCreditCardForm = true) }
    }

    private fun onCreditCardHolderNameChange() = registerEventProcessor(CartEvent.OnCreditCardHolderNameChange::class.java) { event ->
        setState(CreditCardHolderNameChangeState(event))
        // Validation runs after the change reducer, so it checks the newly typed holder name and
        // not the previous one.
        setState(CreditCardHolderNameValidationState)
    }

    private fun onCreditCardNumberChange() = registerEventProcessor(CartEvent.OnCreditCardNumberChange::class.java) { event ->
        setState(CreditCardNumberChangeState(event))
        // Same order as the holder name: store the new number, then validate it.
        setState(CreditCardNumberValidationState)
    }

    private fun onCreditCardExpiryDateChange() = registerEventProcessor(CartEvent.OnCreditCardExpiryDateChange::class.java) { event ->
        setState(CreditCardExpiryDateChangeState(event))
        // Same order: store the new expiry date, then validate it.
        setState(CreditCardExpiryDateValidationState)
    }

    private fun onCreditCardCVVChange() = registerEventProcessor(CartEvent.OnCreditCardCVVChange::class.java) { event ->
        setState(CreditCardCvvChangeUpdate(event))
        // Same order: store the new CVV, then validate it.
        setState(CreditCardCvvValidUpdate)
    }

    private fun onSaveCreditCardDataSwitchChange() = registerEventProcessor(CartEvent.OnSaveCreditCardDataSwitchChange::class.java) {
        setState(SaveCreditCardDataSwitchChangeLambda)
    }

    /**
     * Saving happens only when all four card fields pass isCreditCardDataValid; otherwise the
     * validation reducer leaves each field's result in state.
     */
    private fun onClickConfirmAddCreditCardButton() = registerEventProcessor(CartEvent.OnClickConfirmAddCreditCardButton::class.java) {
        creditCardValidator()
    }

    /**
     * The toggled flag is sent with the order in placeOrder as isDorverelAccountUsed.
     */
    private fun onUseDorverelBalanceSwitchChange() = registerEventProcessor(CartEvent.OnUseDorverelBalanceSwitchChange::class.java) {
        setState(ToggleUseDorverelBalanceState)
    }

    private fun onSelectCreditCardItem() = registerEventProcessor(CartEvent.OnSelectCreditCardItem::class.java) { event ->
        setState(SelectCreditCardItemLambda(event))
    }


    /** Stores the discount item the user picked */
    private fun onSelectDiscountItem() {
        registerEventProcessor(CartEvent.OnSelectDiscountItem::class.java) { event ->
            setState(SelectDiscountItemLambda(event))
        }
    }

    private fun onClickPlaceOrderButton() {
        // The tap only validates and then shows the confirmation dialog. The order is submitted
        // later, when OnClickConfirmCartOrderConfirmationDialog calls placeOrder.
        registerEventProcessor(CartEvent.OnClickPlaceOrderButton::class.java) {
            placeOrderValidator()
        }
    }

    /** Validates open status, receiving status and item availability, then requests the order confirmation */
    private fun placeOrderValidator() {
        // The checks run in a fixed order: open status, receiving window, product availability,
        // then a fresh cart order summary. Each failing check clears the loading flag, shows its
        // message, waits, hides the message and returns early, so later checks and network calls
        // are skipped.
        viewModelScope.launch {
            setState { copy(isPlaceOrderLoading = true) }

            // isOpen comes from checkIfPlaceIsOpen. In this branch showErrorMessage = !isOpen is
            // always true.
            if (!isOpen) {
                setState { copy(isPlaceOrderLoading = false, showErrorMessage = !isOpen, error = context.getString(R.string.the_place_is_not_available_now)) }
                delay(3000)
                return@launch setState { copy(showErrorMessage = false) }
            }

            // The status is copied into a local val so the smart cast to CloseOrOpen.Open can read
            // closeTime.
            val placeCloseOrOpenStatus = state.placeCloseOrOpenStatus
            if (placeCloseOrOpenStatus is CloseOrOpen.Open)
                // The closing time is kept in the field so placeOrder can repeat the time-window
                // check when the user confirms.
                placeCloseTime = placeCloseOrOpenStatus.closeTime

            // With a known closing time, canPlaceReceiveOrdersNow(placeCloseTime, durationTime)
            // must pass and isReceiving must be true. A missing durationTime counts as 0. With the
            // "0" placeholder, only isReceiving decides.
            val isReceivingOrdersValidator = if (placeCloseTime != "0") {
                val durationTime = state.cartOrderResponse.durationTime ?: 0
                canPlaceReceiveOrdersNow(
                    placeCloseTime, // Place Close Time
                    durationTime
                ) && state.isReceiving
            } else state.isReceiving

            // This failure keeps its message for two seconds, while the closed-place and
            // unavailable-product failures keep theirs for three.
            if (!isReceivingOrdersValidator) {
                setState { copy(isPlaceOrderLoading = false, showErrorMessage = !isReceivingOrdersValidator, error = context.getString(R.string.place_do_not_receive_order_in_current_time)) }
                delay(2000)
                return@launch setState { copy(showErrorMessage = false) }
            }

            // Snapshot taken before the availability check. It is used only for the merchantId of
            // the summary request.
            val menuDetailsItems = state.menuDetailsItems

            // Loop to check if the merchant still has the product or not
            val cartList = state.menuDetailsItems.selectedMenuItems
            // Holds the position of the first unavailable product, or -1. A failed menu request
            // also returns -1, so the order can continue when availability cannot be checked.
            val checkIfStillAvailable = checkIfStillAvailable(cartList)

            // Scroll target worked example: the first unavailable item at index 2 with 3 offers
            // gives 2 + 1 + 1 = 4 and a scroll to 12; with 1 offer it gives 3 and 11; with no
            // offers, 10.
            if (checkIfStillAvailable != -1) {
                setState { copy(isPlaceOrderLoading = false, showErrorMessage = true, error = context.getString(R.string.some_products_not_available)) }
                // Visually showing how many items arent available
                var offerCount = checkIfStillAvailable
                if (!state.cartOrderResponse.offers.isNullOrEmpty()) {
                    if (state.cartOrderResponse.offers!!.size > 2)
                        offerCount += 1
                }
                if (!state.cartOrderResponse.offers.isNullOrEmpty())
                    offerCount += 1

                // The effect's position is the fixed 8 plus offerCount.
                setEffect { CartEffect.ScrollToTopScreen(8 + offerCount) }


                delay(3000)
                return@launch setState { copy(showErrorMessage = false) }
            }

            // Order confirmation early
            cartUC.cartOrder(placeId, menuDetailsItems.merchantId).let { result ->
                if (result is UseCaseResult.Success) {
                    // On success the fresh summary replaces cartOrderResponse and the confirmation
                    // dialog opens, so the dialog always shows data fetched just now.
                    setState {
                        copy(
                            isPlaceOrderLoading = false,
                            cartOrderResponse = result.data,
                            showConfirmCartOrderDialog = true
                        )
                    }
                } else if (result is UseCaseResult.Error) {
                    // On error only the loading flag is cleared and the message is logged. No
                    // dialog or message reaches the user.
                    setState { copy(isPlaceOrderLoading = false) }
                    result.message.toLogE("Order Confirmation error upon checking cashback")
                }
            }
        }
    }

    private fun onClickCloseCartOrderConfirmationDialog() {
        // Closing the dialog leaves the refreshed cartOrderResponse in place.
        registerEventProcessor(CartEvent.OnClickCloseCartOrderConfirmationDialog::class.java) {
            setState {
                copy(showConfirmCartOrderDialog = false)
            }
        }
    }

    private fun onClickConfirmCartOrderConfirmationDialog() {
        // placeOrder checks the time window again with the stored placeCloseTime, because time may
        // have passed while the dialog was open.
        registerEventProcessor(CartEvent.OnClickConfirmCartOrderConfirmationDialog::class.java) {
            placeOrder()
        }
    }

    private fun onClickCancelAddCreditCard() {
        registerEventProcessor(CartEvent.OnClickCancelAddCreditCard::class.java) {
            setState {
                copy(showAddNewCreditCardForm = false)
            }
        }
    }

    private fun onDismissError() {
        // Clears only the error text. showErrorMessage is reset by the timed flows that set it.
        registerEventProcessor(CartEvent.OnDismissError::class.java) {
            setState {
                copy(error = null)
            }
        }
    }

    private fun onShowMoreAddOns() {
        registerEventProcessor(CartEvent.OnShowMoreAddOns::class.java) { event ->
            setState {
                // The row sends its current flag and its uniqueId, so the flag flips. Add-ons can
                // expand only while the place is open. A request while closed collapses them.
                copy(menuDetailsItems = menuDetailsItems.copy(selectedMenuItems = menuDetailsItems.selectedMenuItems.map { item ->
                    if (item.uniqueId == event.index) item.copy(showAllAddOns = !event.showMore && isOpen) else item
                }))
            }
        }
    }

    private fun onClickMenuItem() {
        // Only items that have options and non-null option data open the editor; a tap on any
        // other item is ignored. The options are copied with the cart row's uniqueId so the editor
        // state carries which row it belongs to.
        registerEventProcessor(CartEvent.OnClickMenuItem::class.java) { event ->
            if (event.menuItem.hasOptions && event.menuItem.menuItemOptions != null)
                setState {
                    copy(currentMenuItemOptions = event.menuItem.menuItemOptions.copy(uniqueId = event.menuItem.uniqueId), showMenuItemOptionsView = true)
                }
        }
    }

    private fun onCloseMenuItemOptionsView() {
        // Closing the editor first asks for confirmation through a bottom sheet instead of hiding
        // it at once.
        registerEventProcessor(CartEvent.OnCloseMenuItemOptionsView::class.java) {
            setState {
                copy(showCancelItemOptionsViewBottomSheet = true)
            }
        }
    }

    private fun onConfirmCloseMenuItemOptionsView() {
        // Hides both the editor and the sheet. The edited currentMenuItemOptions stay in state,
        // but the cart list only changes through saveCurrentItemOption.
        registerEventProcessor(CartEvent.OnConfirmCloseMenuItemOptionsView::class.java) {
            setState {
                copy(showMenuItemOptionsView = false, showCancelItemOptionsViewBottomSheet = false)
            }
        }
    }

    private fun onDismissCloseMenuItemOptionsView() {
        // Keeps the editor open and hides only the confirmation sheet.
        registerEventProcessor(CartEvent.OnDismissCloseMenuItemOptionsView::class.java) {
            setState {
                copy(showCancelItemOptionsViewBottomSheet = false)
            }
        }
    }

    private fun onSelectOptionPickItem() {
        // Single-choice options go through selectSubItemOptionPickItem, which works on the item's
        // own options and not on its subitems.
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
        // Each handler from here through the decrease handler forwards to a same-named private
        // function that updates state and recomputes prices.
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
     * private functions are to register event processors.
    */

    private fun onDecreaseOptionAdditionWithQuantityItem() {
        registerEventProcessor(CartEvent.OnDecreaseOptionAdditionWithQuantityItem::class.java) {
            onDecreaseOptionAdditionWithQuantityItem(it.optionId , it.itemOptionId)
        }
    }

    private fun onChangeNote() {
        // Only the note text changes; no price is recomputed.
        registerEventProcessor(CartEvent.OnChangeNote::class.java) {
            onChangeNote(it.note)
        }
    }

    private fun onSelectSubItemOptionPickItem() {
        // The subitem variants also carry subItemId, which finds the subitem before its option and
        // the option's entry.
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
        // These two change the quantity in the editor, not the quantity of a cart row.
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
        // Builds the add-on summaries for the edited item and writes them to state, then
        // recomputes the totals.
        registerEventProcessor(CartEvent.OnClickSaveCurrentMenuItemOptionsToCart::class.java) {
            saveCurrentItemOption()
        }
    }



    private fun onIncreaseMenuItemQuantity() {
        // itemId is the cart row's uniqueId. decreasedQty finds rows by that field, not by the
        // menu id.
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
        // Loads the row's stored options into the editor state and recomputes the cart total. A
        // row with null options is ignored.
        registerEventProcessor(CartEvent.OnClickEditMenuItem::class.java) {
            if(it.menuItem.menuItemOptions != null){
                setState { copy(currentMenuItemOptions = it.menuItem.menuItemOptions) }
                calcTotalCartPrice()
            }
        }
    }

    private fun onCLickBackPayment() {
        // Uses currentOrderId, which placeOrder sets when the order is created.
        registerEventProcessor(CartEvent.OnCLickBackPayment::class.java) {
            checkOrderStatusPaymentWhenClickBack(state.currentOrderId)
        }
    }

    private fun onPaymentDone() {
        // Done and failed both ask the server. The outcome depends on the reported payment status,
        // not on which event arrived.
        registerEventProcessor(CartEvent.OnPaymentDone::class.java) {
            getOrderPaymentStatus(state.currentOrderId)
        }
    }
    private fun onPaymentFailed() {
        registerEventProcessor(CartEvent.OnPaymentFailed::class.java) {
            getOrderPaymentStatus(state.currentOrderId)
        }
    }

    private fun onDeleteProduct(){
        // Removes the whole row whatever its quantity, unlike decreasedQty, which steps down one
        // at a time.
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
        // Saves the cart before leaving so the place details screen sees the same items.
        registerEventProcessor(CartEvent.NavigateToPlaceDetails::class.java) {
            addItemsFromMenuInCaseOfReorder()
        }
    }
    /**
     * to select sub item option among options for pick Item
    */
    private fun selectSubItemOptionPickItem(optionId: Int , itemOptionId: Int) {
        // The selection is exclusive within the matching option. Every entry gets isSelected = (id
        // == itemOptionId), so picking B deselects A, and picking an already selected entry keeps
        // it selected. Other options and quantities are untouched.
        viewModelScope.launch {
            setState {
                copy(
                    currentMenuItemOptions = currentMenuItemOptions.let { menuItemOptions ->
                        menuItemOptions.copy(
                            options = menuItemOptions.options.map { option ->
                                if (option.id == optionId) {
                                    option.copy(options = option.options.map { itemOption ->
                                        itemOption.copy(isSelected = itemOption.id == itemOptionId)
                                    })
                                } else {
                                    option
                                }
                            }
                        )
                    }
                )
            }
            // Runs after the state update. calcAdditionAndTotalPrice launches its own coroutine,
            // which then reads the updated selections.
            calcAdditionAndTotalPrice()
        }
    }

    private fun onSelectSubItemOptionPickItem(
        subItemId: Int,
        optionId: Int,
        itemOptionId: Int
    ) {
        viewModelScope.launch {
            // Each named reducer is applied to the current state inside setState as a function
            // from CartState to CartState.
            setState { SelectSubItemOptionPickItemLambda(subItemId, optionId, itemOptionId)(this) }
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
                SelectSubItemOptionAdditionWithoutQuantityItemLambda(
                    subItemId,
                    optionId,
                    itemOptionId
                )(this)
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
                SelectSubItemOptionAdditionWithQuantityItemLambda(
                    subItemId,
                    optionId,
                    itemOptionId
                )(this)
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
            // The increase is allowed only while the selected quantities in that subitem option
            // total less than 9; at 9 the snack bar shows instead. A missing subitem or option
            // counts as 0, so the increase is attempted.
            if (getCountOfSelectedSubitemOptionsQty(subItemId, optionId) < 9) {
                setState {
                    IncreaseSubItemOptionAdditionState(
                        subItemId,
                        optionId,
                        itemOptionId
                    )(this)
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
                DecreaseSubItemOptionAdditionState(
                    subItemId,
                    optionId,
                    itemOptionId
                )(this)
            }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onSelectOptionAdditionWithoutQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            // These reducers take the ViewModel as well as the state when they build the new
            // state.
            setState { SelectOptionAdditionWithoutQuantityItemLambda(this@CartViewModel, optionId, itemOptionId)(this) }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onSelectOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            setState { SelectOptionAdditionWithQuantityItemLambda(this@CartViewModel, optionId, itemOptionId)(this) }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onIncreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            // The same cap as for subitems, counted over the item's own option. For example, 4 + 4
            // selected allows one more, but 4 + 5 shows the snack bar.
            if (getCountOfSelectedOptionsQty(optionId) < 9) {
                setState { IncreaseOptionAdditionState(this@CartViewModel, optionId, itemOptionId)(this) }
                calcAdditionAndTotalPrice()
            } else {
                showSnackBar(R.string.you_have_reached_the_maximum_of_9_additions)
            }
        }
    }

    private fun onDecreaseOptionAdditionWithQuantityItem(optionId: Int, itemOptionId: Int) {
        viewModelScope.launch {
            setState { DecreaseOptionAdditionState(this@CartViewModel, optionId, itemOptionId)(this) }
            calcAdditionAndTotalPrice()
        }
    }

    private fun onChangeNote(note: String) {
        setState(ChangeNoteUpdate(note))
    }

    //-----------------------------------------
    //region current menu-item options

    private fun increaseCurrentMenuItemOptionsQty() {
        setState(IncreaseCurrentMenuItemOptionsQtyUpdate)
        // calcTotalCartPrice reads only the cart list, so the editor quantity counts toward the
        // total once saveCurrentItemOption writes it into the cart.
        calcTotalCartPrice()
    }

    // The quantity never drops below 1
    private fun decreaseCurrentMenuItemOptionsQty() {
        // The state is read and updated in the same call, and the total is recomputed only when
        // the quantity actually changes.
        if (state.currentMenuItemOptions.qty > 1) {
            setState(DecreaseMenuItemOptionsQty)
            calcTotalCartPrice()
        }
    }

    

    private fun increasedQty(itemId: Int) {

        viewModelScope.launch {
            // The increment and the recompute share one coroutine, so the total is computed after
            // the new quantity is in state.
            setState(IncreasedQtyUpdate(itemId))
            calcTotalCartPrice()
        }
    }

    private fun decreasedQty(itemId: Int) {

        viewModelScope.launch {
            // An unknown uniqueId matches nothing and changes nothing. Example: a row at 2 goes to
            // 1, and a further decrease removes it.
            state.menuDetailsItems.selectedMenuItems.find { item -> item.uniqueId == itemId }?.let {
                if (it.qty == 1) {
                    setState(RemoveSelectedItemById(itemId))
                    calcTotalCartPrice()
                } else {
                    setState(DecrementSelectedItemQty(itemId))
                    calcTotalCartPrice()
                }
            }
        }
    }


    /**
     * Turns the selected option entries into display rows. For example, option "Sauce" with
     * Ketchup qty 1 and Mayo qty 2 gives one row with addOnName "Ketchup، 2 Mayo" and quantity 1.
     * A merged row keeps the quantity of its first entry.
     */
    private fun saveCurrentItemOption() {
        viewModelScope.launch {
            val optionsArray = arrayListOf<AddOnDetails>()
            val subitemsArray = arrayListOf<SubItemAddOnDetails>()

            // For Options
            state.currentMenuItemOptions.options.forEach { option ->

                option.options.forEach {
                    //If the value is selected
                    if (it.isSelected) {
                        // The first selected entry always starts a new row. A quantity above 1 is
                        // written before the title, as in "2 Mayo".
                        if (optionsArray.size == 0) {
                            optionsArray.add(
                                AddOnDetails(
                                    addOnType = option.title,
                                    addOnName = if (it.qty > 1) {
                                        "${it.qty} ${it.title}"
                                    } else {
                                        it.title
                                    },
                                    quantity = it.qty
                                )
                            )
                        } else {
                            // Append to the last entry when it has the same add-on type
                            if (optionsArray.last().addOnType == option.title) {
                                // Only the last row is compared, so options with the same title
                                // that are separated by another title produce separate rows.
                                // Entries are joined with an Arabic comma and a space.
                                optionsArray[optionsArray.lastIndex] =
                                    optionsArray[optionsArray.lastIndex]
                                        .copy(addOnName = "${optionsArray[optionsArray.lastIndex].addOnName}${
                                            if (it.qty > 1) {
                                                "، ${it.qty} ${it.title}"
                                            } else {
                                                "، ${it.title}"
                                            }}")
                            } else {
                                // A new title starts a new row.
                                optionsArray.add(
                                    AddOnDetails(
                                        addOnType = option.title,
                                        addOnName = if (it.qty > 1) {
                                            "${it.qty} ${it.title}"
                                        } else {
                                            it.title
                                        },
                                        quantity = it.qty
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // For SubItems
            state.currentMenuItemOptions.subitems.forEach { subitem ->
                subitem.options.forEach { option ->
                    option.options.forEach {
                        // Subitem entries follow the same rules, but a row is keyed by both the
                        // subitem name and the option title.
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
                                        quantity = it.qty
                                    )
                                )
                            } else {
                                // A row merges only when both the subitem name and the option
                                // title match the last row, so equal option titles under different
                                // subitems stay apart.
                                if (subitemsArray.last().addOnType == option.title &&
                                    subitemsArray.last().title == subitem.name) {
                                    subitemsArray[subitemsArray.lastIndex] =
                                        subitemsArray[subitemsArray.lastIndex]
                                            .copy(addOnName = "${subitemsArray[subitemsArray.lastIndex].addOnName}، ${
                                                if (it.qty > 1) "${it.qty} ${it.title}" else it.title
                                            }")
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
                                            quantity = it.qty
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The reducer receives both summary lists. The total is recomputed afterwards so it
            // reflects the saved item.
            setState(SaveCurrentItemOptionReducer(optionsArray, subitemsArray))
            calcTotalCartPrice()
        }
    }

    /**
     * Additions price is the sum of price × qty over every selected entry, in options and subitem
     * options alike. Example: Cheese 5.0 × 2 plus Sauce 3.0 × 1 gives 13.0. The sum is stored on
     * the editor's options, then the cart total is recomputed.
     */
    private fun calcAdditionAndTotalPrice() {
        viewModelScope.launch {
            var price: Double = 0.0
            state.currentMenuItemOptions.options.forEach { option ->
                price += option.options.filter { it.isSelected }.sumOf { it.price * it.qty }
            }

            var subitemsPrice: Double = 0.0
            // For SubItems
            state.currentMenuItemOptions.subitems.forEach { subitem ->
                subitemsPrice +=
                    subitem.options.sumOf { option ->
                        option.options.filter { it.isSelected }.sumOf { it.price * it.qty }
                    }
            }
            setState { copy(currentMenuItemOptions = currentMenuItemOptions.copy(optionsAndSubItemsOptionsAdditionsPrice = price + subitemsPrice)) }
            calcTotalCartPrice()
        }
    }

    /**
     * Example: an item without options, price 20, newPrice 15, qty 2, adds 30 to the total and 40
     * to the old total. An item with options, price 10, oldPrice 12, additions 3, qty 2, adds 26
     * and 30. The coupon is then taken off the fresh total.
     */
    private fun calcTotalCartPrice() {
        viewModelScope.launch {
            val list = state.menuDetailsItems.selectedMenuItems

            var totalQty = 0
            var totalPrice = 0.0
            var totalOldPrice = 0.0
                // Loop through the items and calculate the total price
            list.forEach { item ->
                totalQty += item.qty
                // Items with options are priced from their option data. A newPrice that is null or
                // at most 0 falls back to price.
                totalPrice += if (item.hasOptions) {
                    if (item.menuItemOptions != null) {
                        ((item.menuItemOptions.price + item.menuItemOptions.optionsAndSubItemsOptionsAdditionsPrice) * item.qty)
                    } else {
                        // Without options data the item counts at its base price
                        item.price * item.qty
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
                        // Without options data the item counts at its base price
                        item.price * item.qty
                    }
                } else {
                    // Items without options count at price in the old total, so any newPrice
                    // discount shows as the difference between the two totals.
                    item.price *item.qty
                }
            }
            // Update the state with the total quantity and price
            setState { copy(selectedMenuItemsCartCount = totalQty, cartTotalPrice = totalPrice, cartWithoutOfferTotalPrice = totalOldPrice) }
            // A checked coupon comes off the new total
            calculateCartTotalAfterCoupon()
        }
    }

    /**
     * The same calculation run directly, without launching, so the totals are in state before
     * cartOrder runs during loading. Any change to one copy must be made in calcTotalCartPrice
     * too.
     */
    private fun calcTotalCartPriceAtStart() {
        val list = state.menuDetailsItems.selectedMenuItems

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
                    // Without options data the item counts at its base price
                    item.price * item.qty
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
                    // Without options data the item counts at its base price
                    item.price * item.qty
                }
            } else {
                item.price *item.qty
            }
        }
        // Update the state with the total quantity and price
        setState { copy(selectedMenuItemsCartCount = totalQty, cartTotalPrice = totalPrice, cartWithoutOfferTotalPrice = totalOldPrice) }
        // A checked coupon comes off the new total
        calculateCartTotalAfterCoupon()
    }

    /**
     * Sums the quantities of the selected entries under the option. An unknown optionId gives 0.
     */
    private fun getCountOfSelectedOptionsQty(optionId:Int):Int{
        var count=0
        state.currentMenuItemOptions.options.find { option -> option.id == optionId }?.options?.filter {it.isSelected}?.forEach {
            count+=it.qty
        }
        return  count
    }

    /**
     * The same sum for one option of one subitem. If either id is not found, it gives 0.
     */
    private fun getCountOfSelectedSubitemOptionsQty(subItemId:Int,optionId:Int):Int{
        var count=0
        state.currentMenuItemOptions.subitems.find { subitem -> subitem.id == subItemId }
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
        // This flag covers only the summary request. The summary's durationTime and offers are
        // read later by placeOrderValidator and placeOrder.
        setState { copy(isLoadingCashbackCheck = true) }

        val result = cartUC.cartOrder(placeId, merchantId)
        if (result is UseCaseResult.Success) {
            setState { copy(cartOrderResponse = result.data, isLoadingCashbackCheck = false) }
        } else if (result is UseCaseResult.Error) {
            setState { copy(error = result.message, showErrorMessage = true, isLoadingCashbackCheck = false) }
            delay(2000)
            setState { copy(showErrorMessage = false) }
        }
    }

    /**
     * Load order: stored cart, then flags for products missing from the menu, then totals, then
     * the cart order summary. The flags come before the totals so the totals count the list as it
     * stands after that update. isLoading is cleared only when a stored cart is found.
     */
    private fun getPlaceMenuDetailsCart() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }

            val menuItems = getPlaceMenuDetailsCartUC.invoke(placeId)

            menuItems?.let {
                // The reducer receives the loaded cart and the ViewModel.
                setState(PlaceMenuDetailsCartUpdate(menuItems, this@CartViewModel))
                setState { copy(isLoading = false) }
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
    internal fun groupItemsDoNotHaveOptions(
        menuItems: List<MenuItem>
    ): List<MenuItem> {
        // Example: A(id 1, qty 1), B(has options), A(id 1, qty 2) gives A(qty 3), B. Merged items
        // keep the fields of their first occurrence, and items with options keep their relative
        // order after them.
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
    internal fun createUniqueIdsToList(
        menuItems: List<MenuItem>
    ): List<MenuItem> {
        // Positions are numbered from 1, so three items get 1, 2 and 3. Renumbering after a
        // reorder gives rows new ids, so events must use ids from the current list.
        return try {
            // Create unique entry for each menuItem
            menuItems.mapIndexed { index, menuItem ->
                menuItem.copy(
                    uniqueId = index + 1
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
            val newCreditCard = CreditCard(state.creditCards.size + 1,number)
            val updatedList = state.creditCards.toMutableList().apply { add(newCreditCard) }

            setState { copy(creditCards = updatedList, isLoading = false) }
            setEffect { CartEffect.CreditCardSaved }
        }
    }

    private fun placeOrder() {
        // The time window is checked again at submit time; with the "0" placeholder it counts as
        // passed. This check does not read isReceiving.
        val canOrder = if (placeCloseTime != "0") {
            canPlaceReceiveOrdersNow(
                placeCloseTime,
                state.cartOrderResponse.durationTime ?: 0
            )
        } else {
            true
        }

        if (canOrder) {
            setState { copy(isPlaceOrderLoading = true) }
            // On success the payment-started event is sent first, then the order id is stored for
            // the later payment status checks.
            handleUseCaseResult(
                useCase = {
                    placeOrderUC.invoke(
                        placeMenuDetails = state.menuDetailsItems,
                        cartPrice = state.cartWithoutOfferTotalPrice,
                        discount = state.cartDiscount,
                        isDorverelAccountUsed = state.useDorverelBalanceSwitch,
                        totalPrice = state.cartTotalPrice,
                        dorverelDiscount = state.cartDorverelDiscountFromBalance,
                        paymentType = state.getPaymentType,
                        cashbackValue = state.cashbackReturnValue
                    )
                },
                onSuccess = { orderId ->
                    createPaymentStartedEvent()
                    setState { copy(currentOrderId = orderId, isPlaceOrderLoading = false) }

                    if (!state.paymentOnDelivery && state.finalOrderPrice > 0) {
                        // An online link is requested only when payment on delivery is off and
                        // finalOrderPrice is above 0. A final price of 0 takes the clear-cart path
                        // even when online payment is selected.
                        getPayOrderLink(orderId)
                    } else {
                        // Delete cart
                        removePlaceMenuDetailsCartUC.invoke(placeId)
                        // Show local notification
                        pushLocalNotification()

                        createPaymentCompletedEvent()

                        // popUpTo Home with inclusive false keeps Home under current orders and
                        // removes the cart screens above it.
                        navigate(route = MainUserNavigation.CurrentOrders.route,
                            popUpTo = MainUserNavigation.Home.route,inclusive = false
                        )
                    }
                },
                onError = { message ->
                    viewModelScope.launch {
                        setState { copy(isPlaceOrderLoading = false) }
                        // The failure message is delivered as a one-shot effect, not stored in
                        // state.
                        setEffect { CartEffect.PlaceOrderFailure(message) }
                    }
                }
            )
        } else { // Place is closed and will open after
            viewModelScope.launch {
                // The error shows for two seconds, then both the message and the loading flag are
                // cleared.
                setState { copy(showErrorMessage = true, error = context.getString(R.string.place_do_not_receive_order_in_current_time)) }

                // Stop isPlacingOrder
                kotlinx.coroutines.delay(2000)
                setState { copy(showErrorMessage = false, isPlaceOrderLoading = false) }
            }
        }
    }

    private fun creditCardValidator() {
        if (!isCreditCardDataValid()) return

        // The form values are cast to String, so each field's value must hold a String once
        // validation has passed.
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
        // The validation reducer runs first. All four isValid() results are then read into
        // separate vals, so every field is evaluated before the combined result is returned.
        setState(CreditCardDataValidUpdate)
        val isCreditCardHolderNameValid = state.creditCardHolderName.isValid()
        val isCreditCardNumberValid = state.creditCardNumber.isValid()
        val isCreditCardExpiryDateValid = state.creditCardExpiryDate.isValid()
        val isCreditCardCVVIsValid = state.creditCardCVV.isValid()
        return isCreditCardHolderNameValid &&
                isCreditCardNumberValid &&
                isCreditCardExpiryDateValid &&
                isCreditCardCVVIsValid
    }

    private fun getPayOrderLink(orderId: Int) {
        // The order already exists at this point. The cart is kept until a later status check
        // reports PAID.
        handleUseCaseResult(
            useCase = { payOrderUC(orderId) },
            onSuccess = { paymentUrl ->
                setState(SetPaymentUrlState(paymentUrl))
            },
            onError = {
                viewModelScope.launch { runPayOrderLinkErrorFlow() }
            }
        )
    }

    private fun getOrderPaymentStatus(orderId: Int) {
        // Only PAID clears the cart, sends the completed event and navigates. Any other status
        // shows the retry message, and a failed request shows the failure notice.
        handleUseCaseResult(
            useCase = { getOrderPaymentStatusUC(orderId) },
            onSuccess = { orderStatus ->
                when (orderStatus) {
                    OrderPaymentStatus.PAID -> {
                        removePlaceMenuDetailsCartUC(placeId)
                        pushLocalNotification()
                        createPaymentCompletedEvent()
                        navigate(
                            route = MainUserNavigation.CurrentOrders.route,
                            popUpTo = MainUserNavigation.Home.route,
                            inclusive = false
                        )
                    }
                    else -> {
                        viewModelScope.launch { showPaymentFailedRetry() }
                    }
                }
            },
            onError = {
                viewModelScope.launch { showPaymentFailedNotice() }
            }
        )
    }

    private fun checkOrderStatusPaymentWhenClickBack(orderId: Int) {
        // StartPaymentCheckState is set before the request; a failed call says the payment failed
        // and clears it, as getOrderPaymentStatus does.
        setState(StartPaymentCheckState)
        handleUseCaseResult(
            useCase = { getOrderPaymentStatusUC(orderId) },
            onSuccess = { orderStatus ->
                when (orderStatus) {
                    // NOT_PAID closes the web view silently, PROCESSING keeps the user here with a
                    // snack bar, FAILED shows the incomplete-payment message, and any other status
                    // does nothing.
                    OrderPaymentStatus.PAID -> {
                        removePlaceMenuDetailsCartUC(placeId)
                        pushLocalNotification()
                        createPaymentCompletedEvent()
                        navigate(
                            route = MainUserNavigation.CurrentOrders.route,
                            popUpTo = MainUserNavigation.Home.route,
                            inclusive = false
                        )
                    }
                    OrderPaymentStatus.NOT_PAID -> {
                        setState { copy(isCheckPaymentLoading = false, showPaymentWebView = false) }
                    }
                    OrderPaymentStatus.PROCESSING -> {
                        setState(StopPaymentCheckState)
                        showSnackBar(R.string.payment_is_being_verified_please_wait)
                    }
                    OrderPaymentStatus.FAILED -> {
                        viewModelScope.launch { showPaymentIncompleteMessage() }
                    }
                    else -> {}
                }
            },
            onError = {
                viewModelScope.launch { showPaymentFailedNotice() }
            }
        )
    }

    private fun pushLocalNotification() {
        viewModelScope.launch {
            // The message body joins fixed text with the merchant name, " - " and the place title,
            // and the title is fixed text. It is sent only after the order succeeds.
            pushLocalNotificationUC(
                messageBody = "في انتظار الموافقة علي طلبك الخاص بـ " +
                        state.menuDetailsItems.merchantName + " - " + state.menuDetailsItems.placeTitle,
                title = "تم تنفيذ الطلب بنجاح"
            )
        }
    }

    private fun createPaymentStartedEvent() {
        // The payment method label comes from comparing the string form of getPaymentType: "0" is
        // online, "1" is on delivery, and any other value gets the wallet label.
        val event: HashMap<String, Any> = HashMap()
        val paymentTypeString = state.getPaymentType.toString()

        // The first system locale is used. If there is none, the Language entry holds the string
        // "null".
        val unboxedBestLocale: Locale? =
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]

        event["Store name"] = state.menuDetailsItems.merchantName
        event["Store ID"] = state.menuDetailsItems.placeId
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
        // Builds the same keys as the payment-started event but compares getPaymentType directly
        // with 0 and 1, so both mappings must be changed together.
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
        // Sending runs in its own coroutine, so callers such as the navigation branches do not
        // wait for it.
        viewModelScope.launch {
            userEventsUC(
                eventName = eventName,
                value = eventValues
            )
            eventValues.customLog(tag = eventName)
        }
    }

    private fun checkIfBusy() {
        viewModelScope.launch {
            // Busy status changes arrive through ReceivingOrdersCallback, which is given this
            // ViewModel. placeOrderValidator reads the resulting state.isReceiving.
            branchBusyUC(
                placeId = placeId,
                onStatusChanged = ReceivingOrdersCallback(this@CartViewModel)
            )
        }
    }
    /**
     * Menu items are indexed by id; with duplicate ids, associateBy keeps the last. The reducer
     * writes the first unavailable position into the IntRef while building the new state, and it
     * is read right after setState.
     */
    private suspend fun checkIfStillAvailable(cartList: List<MenuItem>): Int {
        var index = -1
        when (val result = getMenuItemsAndCategoriesUC(merchantId, placeId)) {
            is UseCaseResult.Success -> {
                // Flags each cart product with its current availability and remembers the position
                // of the first one that is no longer available.
                val firstUnavailable = Ref.IntRef().apply { element = -1 }
                setState(StillAvailableStateUpdate(result.data.items.associateBy { it.id }, firstUnavailable))
                index = firstUnavailable.element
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
            // The total is recomputed after the row is gone, so any coupon is applied to the
            // smaller amount.
            setState(RemoveSelectedItemById(itemId))
            calcTotalCartPrice()
        }
    }

    private fun updateCouponCode(code: String) {
        // Update the coupon code state
        setState { copy(couponCode = code) }
    }

    private fun checkCouponCode() {
        // Clears any earlier error flag before the request so the sheet shows only the new result.
        setState { copy(couponState = couponState.copy(isLoading = true, isError = false)) }

        this@CartViewModel.handleUseCaseResult(
            useCase = {
                checkCouponUC(state.couponCode) // Pass the entered coupon code to the use case
            },
            onSuccess = {
                viewModelScope.launch {
                    setState {
                        copy(
                            couponState = couponState.copy(isLoading = false, isSuccess = true),
                            couponData = it.data
                        )
                    }
                    // Runs after couponData is stored, because the calculation reads the coupon
                    // from state. The total is counted again from the items, so the coupon comes
                    // off it once however often it is checked.
                    calcTotalCartPrice()
                }
            },
            onError = {
                setState {
                    // A failed check empties couponData and the discount, and the total is then
                    // recomputed, so an earlier coupon no longer comes off the cart.
                    copy(
                        couponState = couponState.copy(isLoading = false, isError = true, error = it),
                        couponDiscountValue = 0.0,
                        couponData = CouponCheckData()
                    )
                }
                calcTotalCartPrice()
            }
        )
    }


    private fun deleteCouponCode() {}

    private fun showAddCouponBottomSheet() {
        setState { copy(showAddCouponSheet = true) }
    }

    private fun hideAddCouponBottomSheet() {
        setState { copy(showAddCouponSheet = false) }
    }

    internal fun calculateCartTotalAfterCoupon() {
        // Percentage example: total 200 with value 10 gives a discount of 20 and a total of 180.
        // The discount comes off the current cartTotalPrice, so this must run right after a fresh
        // total. Any other discountType leaves the total and couponDiscountValue unchanged.
        if (state.couponData.discountType == "percentage") {
            val discountValue =
                state.cartTotalPrice.times((state.couponData.discountValue / 100.toDouble()))

            setState {
                copy(cartTotalPrice = cartTotalPrice - discountValue, couponDiscountValue = discountValue)
            }
        } else if (state.couponData.discountType == "fixed") {
            // Fixed: total 50 with 80 off floors at 0.0, while couponDiscountValue still records the
            // full 80.
            val discountValue = state.cartTotalPrice - state.couponData.discountValue.toDouble()

            setState {
                copy(cartTotalPrice = if (discountValue < 0) 0.0 else discountValue, couponDiscountValue = state.couponData.discountValue)
            }
        }
    }

    private fun addItemsFromMenuInCaseOfReorder() {
        // The cart is saved first so the place details screen starts from the same items.
        addPlaceMenuDetailsCartUC(
            placeId = placeId,
            placeMenuDetails = state.menuDetailsItems
        )
        navigate(MainUserNavigation.PlaceDetails.route + "/${placeId}")
    }

    private fun checkIfPlaceIsOpen() {
        viewModelScope.launch {
            // Only a successful lookup updates placeCloseOrOpenStatus and isOpen, and it expects
            // workingHours to be non-null. On error the failure is logged and isOpen keeps its
            // previous value.
            when (val result = getPlaceDetailsUC.invoke(placeId)) {
                is UseCaseResult.Success -> {
                    setState {
                        copy(placeCloseOrOpenStatus = handleWorkingHours(result.data.place.workingHours!!))
                    }
                    // Close and CloseAllDay mean closed; Open and OpenAllDay mean open.
                    isOpen = when (state.placeCloseOrOpenStatus) {
                        is CloseOrOpen.Close, CloseOrOpen.CloseAllDay -> false
                        is CloseOrOpen.Open, CloseOrOpen.OpenAllDay -> true
                    }
                }

                is UseCaseResult.Error -> "Error Check working hours getPlaceDetails API".toLogE()
            }
        }
    }

    /**
     * The open or closed decision is made by callIsPlaceOpenNowForFirstTime from the place's
     * working hours list.
     */
    internal fun handleWorkingHours(workingHours: List<PlaceDetailsWorkingHours>): CloseOrOpen {
        return callIsPlaceOpenNowForFirstTime(
            workingHoursList = workingHours,
        )
    }


    /**
     * Runs during loading, while checkIfStillAvailable fetches the menu again at order time.
     * Errors are only logged, so the cart loads without menu flags.
     */
    private suspend fun checkIfProductNotInMenu() {
        when (val result = getMenuItemsAndCategoriesUC(merchantId, placeId)) {
            is UseCaseResult.Success -> {
                setState {
                    ProductNotInMenuStateUpdate(result)(this)
                }
            }

            is UseCaseResult.Error -> {
                result.toString().toLogE()
                if (result.code == 401) result.toLogE("Error checking available products at cart start")
                result.toLogE("Error checking available products at cart start")
            }
        }
    }

    /**
     * Empty because every event is handled by the processors registered in setupEventProcessors.
     */
    override fun onEvent(event: CartEvent) {}
}
