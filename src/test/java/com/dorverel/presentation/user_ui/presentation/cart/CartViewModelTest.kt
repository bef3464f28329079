package com.dorverel.presentation.user_ui.presentation.cart

import android.app.Application
import android.os.Looper
import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiText
import com.dorverel.base.UseCaseResult
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.data.repo.user.UserCartRepository
import com.dorverel.data.repo.user.UserEventsRepository
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.repo.notification.IPushLocalNotificationRepository
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.notification.PushLocalNotificationUC
import com.dorverel.domain.usecase.user_uc.CartUC
import com.dorverel.domain.usecase.user_uc.cart.AddPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.CheckCouponUC
import com.dorverel.domain.usecase.user_uc.cart.GetPlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.cart.PlaceOrderUC
import com.dorverel.domain.usecase.user_uc.cart.RemovePlaceMenuDetailsCartUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.menu.GetMenuItemsAndCategoriesUC
import com.dorverel.domain.usecase.user_uc.order.CurrentOrderUC
import com.dorverel.domain.usecase.user_uc.order.GetOrderPaymentStatusUC
import com.dorverel.domain.usecase.user_uc.order.GetUserCurrentOrderFirebaseUC
import com.dorverel.domain.usecase.user_uc.order.PayOrderUC
import com.dorverel.domain.usecase.user_uc.place_details.BranchBusyUC
import com.dorverel.domain.usecase.user_uc.place_details.GetPlaceDetailsUC
import com.dorverel.presentation.merchant_ui.BranchStubWiring
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.OrderActions
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenUiEvent
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.user_ui.UserStubWiring
import com.dorverel.presentation.user_ui.presentation.OrdersStubWiring
import com.dorverel.presentation.user_ui.presentation.current_orders.CurrentOrdersVM
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.calculateRemainingTime
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Cart and checkout, then current orders, through their view models against the stubs server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartViewModelTest {
    private val o = OrdersStubWiring()
    private val zone = TimeZone.getDefault()
    // The app's repository posts through data/notifications (not compiled yet): the titles pushed are kept here.
    private val pushed = ArrayList<String>()
    private val notifications = object : IPushLocalNotificationRepository {
        override fun pushNotification(messageBody: String, title: String) { pushed += title }
        override fun createNotificationWithImageAndPendingIntent(title: String, content: String, url: String, placeId: Int) {}
    }

    @After fun stop() { o.w.server.stop(); TimeZone.setDefault(zone) }

    private fun cartOf(placeId: Int, merchantId: Int) = CartViewModel(
        CartUC(o.userRepo), GetPlaceMenuDetailsCartUC(o.carts), AddPlaceMenuDetailsCartUC(o.carts), RemovePlaceMenuDetailsCartUC(o.carts),
        PlaceOrderUC(o.userRepo), PushLocalNotificationUC(notifications), PayOrderUC(o.userRepo),
        GetOrderPaymentStatusUC(o.userRepo), UserEventsUC(UserEventsRepository(o.app)), BranchBusyUC(o.placeRepo),
        GetMenuItemsAndCategoriesUC(o.userRepo), CheckCouponUC(UserCartRepository(o.userService)), GetPlaceDetailsUC(o.placeRepo),
        o.app, o.w.args("place_id" to placeId, "merchant_id" to merchantId)
    )

    /** The first two option-less items of place 1's seeded menu (1 and 2 of them) in the cart, which is then opened. */
    private fun openCartOfTwoItems() = openCartOf { items ->
        items.filter { !it.hasOptions }.take(2).mapIndexed { i, item -> item.copy(qty = i + 1, uniqueId = i + 1) }.also { assertEquals(2, it.size) }
    }

    /** The items that [pick] takes from place 1's seeded menu in the cart, which is then opened. */
    private fun openCartOf(pick: (List<MenuItem>) -> List<MenuItem>): Pair<CartViewModel, List<MenuItem>> {
        // The seeded places open 08:00-23:30 local time: the test runs at local noon.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).hour)))
        o.signInUser()
        val menu = runBlocking { GetMenuItemsAndCategoriesUC(o.userRepo)(2, 1) } as UseCaseResult.Success
        val picked = pick(menu.data.items)
        AddPlaceMenuDetailsCartUC(o.carts)(1, PlaceMenuDetails(placeId = 1, merchantId = 2, selectedMenuItems = picked))
        val vm = cartOf(1, 2)
        vm.onStart(o.owner)
        // The stored cart is counted only after the menu check that follows its loading.
        o.w.awaitUntil {
            vm.state.placeCloseOrOpenStatus is CloseOrOpen.Open && !vm.state.isLoading && !vm.state.isLoadingCashbackCheck &&
                vm.state.selectedMenuItemsCartCount > 0
        }
        return vm to picked
    }

    @Test fun twoItemsFromTheMenuAreOrderedOnDeliveryAndShownAmongTheCurrentOrders() {
        synchronized(o.w.server.store) { o.w.server.store.get("menu_items", 2)["new_price"] = 30.0 } // Chicken Burger at its new price
        val (vm, picked) = openCartOfTwoItems()
        val effects = o.w.effectsOf(vm)
        assertEquals(3, vm.state.selectedMenuItemsCartCount)
        assertEquals(picked[0].price + 2 * picked[1].price, vm.state.cartWithoutOfferTotalPrice, 0.001)
        // The cart's answer: place 1's preparation time, its two discounts, both payment ways and its 10% cashback up to 20.
        with(vm.state.cartOrderResponse) {
            assertEquals("15", timeToReady)
            assertEquals(listOf(1, 2), offers!!.map { it.id })
            assertEquals(2, payment)
        }
        assertEquals(minOf(vm.state.finalOrderPrice / 10, 20.0), vm.state.cashbackReturnValue, 0.001)

        vm.processEvent(CartEvent.OnClickPaymentOnDelivery)
        val total = vm.state.cartTotalPrice
        vm.processEvent(CartEvent.OnClickPlaceOrderButton)
        o.w.awaitUntil { vm.state.showConfirmCartOrderDialog }
        vm.processEvent(CartEvent.OnClickConfirmCartOrderConfirmationDialog)
        o.w.awaitUntil { effects.any { it is CommonUiEffect.Navigate } }

        assertEquals(MainUserNavigation.CurrentOrders.route, (effects.first { it is CommonUiEffect.Navigate } as CommonUiEffect.Navigate).route)
        assertTrue(GetPlaceMenuDetailsCartUC(o.carts)(1)!!.selectedMenuItems.isEmpty())
        o.w.awaitUntil { pushed.size == 1 }
        val order = o.w.server.store.table("orders").last()
        assertEquals(vm.state.currentOrderId, (order["id"] as Number).toInt())
        assertEquals(listOf(picked[0].id to 1, picked[1].id to 2),
            (order["items"] as List<Map<String, Any?>>).map { (it["id"] as Number).toInt() to (it["quantity"] as Number).toInt() })

        val current = CurrentOrdersVM(CurrentOrderUC(o.ordersRepo), GetUserCurrentOrderFirebaseUC(o.userRepo), IsUserGuestUC(o.userRepo),
            o.app, o.w.args())
        o.w.awaitUntil { current.state.orderResponse.currentOrder.isNotEmpty() || current.state.isError }
        // Listed as paid on delivery (payment type 1), not as paid.
        assertTrue(current.state.orderResponse.currentOrder.any { it.id == vm.state.currentOrderId && it.typePayment == 1 })

        // Branch 1001 has it among its current orders, with the whole total to collect.
        val b = BranchStubWiring(UserStubWiring(o.w))
        val branch = b.placeHomeVM()
        branch.onStart(o.owner)
        o.w.awaitUntil { branch.state.currentOrders.any { it.id == vm.state.currentOrderId } }
        assertEquals(total, branch.state.currentOrders.first { it.id == vm.state.currentOrderId }.remainingAmount, 0.001)

        // Taken and put to 10 minutes at the branch: the user's current order counts down from 10.
        synchronized(o.w.server.store) { order["status"] = "confirmed" }
        branch.processEvent(PlaceHomeScreenUiEvent.OnClickOrderAction(OrderActions.Minute(10, branch.state.currentOrders.first { it.id == vm.state.currentOrderId })))
        o.w.awaitUntil { current.state.orderResponse.currentOrder.any { it.id == vm.state.currentOrderId && it.status == "preparing" } }
        val preparing = current.state.orderResponse.currentOrder.first { it.id == vm.state.currentOrderId }
        assertEquals(10, preparing.timeToReady)
        assertTrue(preparing.preparingAt, calculateRemainingTime(preparing.preparingAt!!, Date(), preparing.timeToReady!!) != null)
    }

    /** WELCOME10 takes 10% off the total once however often it is checked, and off the new total after a change; a code
     *  that fails puts the whole total back. */
    @Test fun aCouponTakesItsShareOffTheTotalOnceAndKeepsItThroughChanges() {
        val (vm, _) = openCartOfTwoItems()
        fun check(code: String) {
            vm.processEvent(CartEvent.UpdateCouponCode(code))
            vm.processEvent(CartEvent.CheckCouponCode)
            o.w.awaitUntil { !vm.state.couponState.isLoading }
        }
        val whole = vm.state.cartTotalPrice
        repeat(2) {
            check("WELCOME10")
            assertEquals(whole * 0.9, vm.state.cartTotalPrice, 0.001)
            assertEquals(whole * 0.1, vm.state.couponDiscountValue, 0.001)
        }
        // The seeded items have no new price, so the total before the coupon is the cart's value.
        vm.processEvent(CartEvent.OnIncreaseMenuItemQuantity(vm.state.menuDetailsItems.selectedMenuItems.first().uniqueId))
        o.w.awaitUntil { vm.state.selectedMenuItemsCartCount == 4 }
        val more = vm.state.cartWithoutOfferTotalPrice
        assertEquals(more * 0.9, vm.state.cartTotalPrice, 0.001)
        check("NOPE10")
        assertEquals(more, vm.state.cartTotalPrice, 0.001)
        assertEquals(0.0, vm.state.couponDiscountValue, 0.001)
    }

    /** An item marked as having options but stored without them counts at its price, on opening and after a change. */
    @Test fun anItemMarkedWithOptionsButStoredWithoutThemCountsAtItsPrice() {
        val (vm, picked) = openCartOf { items -> items.filter { it.hasOptions }.take(1).map { it.copy(qty = 2, uniqueId = 1, menuItemOptions = null) } }
        val price = picked.single().price
        assertEquals(2 * price, vm.state.cartTotalPrice, 0.001)
        assertEquals(2 * price, vm.state.cartWithoutOfferTotalPrice, 0.001)
        vm.processEvent(CartEvent.OnIncreaseMenuItemQuantity(1))
        o.w.awaitUntil { vm.state.selectedMenuItemsCartCount == 3 }
        assertEquals(3 * price, vm.state.cartTotalPrice, 0.001)
        assertEquals(3 * price, vm.state.cartWithoutOfferTotalPrice, 0.001)
    }

    /** A card number or CVV with a letter in it is refused, and the card isn't taken for paying. */
    @Test fun aCardNumberOrCvvWithALetterIsRefusedAndTheCardIsNotTaken() {
        val vm = cartOf(1, 2)
        vm.processEvent(CartEvent.OnCreditCardHolderNameChange("Sara Ali"))
        vm.processEvent(CartEvent.OnCreditCardNumberChange("4111a11111111111"))
        vm.processEvent(CartEvent.OnCreditCardExpiryDateChange("12/99"))
        vm.processEvent(CartEvent.OnCreditCardCVVChange("1a2"))
        assertEquals(listOf(true, true), listOf(vm.state.creditCardNumber.isError, vm.state.creditCardCVV.isError))
        vm.processEvent(CartEvent.OnClickConfirmAddCreditCardButton)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the card's saving
        assertTrue(vm.state.creditCards.isEmpty())
    }

    /** "See more" under a cart entry's add-ons opens them for that entry, and "see less" closes them again. */
    @Test fun seeMoreOpensTheAddOnsOfItsEntryAndSeeLessClosesThem() {
        val (vm, _) = openCartOfTwoItems()
        val shown = { vm.state.menuDetailsItems.selectedMenuItems.map { it.showAllAddOns } }
        repeat(2) { // the row sends its entry's current flag and uniqueId
            val entry = vm.state.menuDetailsItems.selectedMenuItems.last()
            vm.processEvent(CartEvent.OnShowMoreAddOns(entry.showAllAddOns, entry.uniqueId))
            assertEquals(listOf(false, it == 0), shown())
        }
    }

    /** Pay now, place the order and confirm it: the payment page opens. */
    private fun openPaymentPage(vm: CartViewModel) {
        vm.processEvent(CartEvent.OnClickPaymentNow)
        vm.processEvent(CartEvent.OnClickPlaceOrderButton)
        o.w.awaitUntil { vm.state.showConfirmCartOrderDialog }
        vm.processEvent(CartEvent.OnClickConfirmCartOrderConfirmationDialog)
        o.w.awaitUntil { vm.state.showPaymentWebView }
    }

    /** Back from the payment page while the server can't be reached: the payment check ends, as a failed payment. */
    @Test fun backFromThePaymentPageWithoutTheServerEndsThePaymentCheck() {
        val (vm, _) = openCartOfTwoItems()
        val effects = o.w.effectsOf(vm)
        openPaymentPage(vm)
        o.w.server.stop()
        vm.processEvent(CartEvent.OnCLickBackPayment)
        o.w.awaitUntil { CommonUiEffect.ShowSnackBar(UiText.StringResource(R.string.payment_failed)) in effects }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the snack bar's second
        assertTrue(!vm.state.isCheckPaymentLoading && !vm.state.showPaymentWebView)
    }

    @Test fun payingNowOpensThePaymentPageAndAnUnpaidOrderFailsUntilItIsPaid() {
        val (vm, _) = openCartOfTwoItems()
        val effects = o.w.effectsOf(vm)
        openPaymentPage(vm)
        assertTrue(vm.state.paymentWebViewUrl.endsWith("/pay/${vm.state.currentOrderId}"))
        assertTrue(pushed.isEmpty())

        // The payment page ends unpaid: the app says the payment failed, and the order stays not paid.
        vm.processEvent(CartEvent.OnPaymentFailed)
        o.w.awaitUntil { CommonUiEffect.ShowSnackBar(UiText.StringResource(R.string.payment_failed)) in effects }
        val store = o.w.server.store
        val order = synchronized(store) { store.get("orders", vm.state.currentOrderId) }
        assertEquals("not_paid", synchronized(store) { order["status_payment"] })

        // The billing stand-in is paid by the test itself.
        synchronized(store) { order["status_payment"] = "paid" }
        vm.processEvent(CartEvent.OnPaymentDone)
        o.w.awaitUntil { effects.any { it is CommonUiEffect.Navigate } }
        assertEquals(MainUserNavigation.CurrentOrders.route, (effects.first { it is CommonUiEffect.Navigate } as CommonUiEffect.Navigate).route)
        assertTrue(GetPlaceMenuDetailsCartUC(o.carts)(1)!!.selectedMenuItems.isEmpty())
    }
}
