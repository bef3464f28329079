package com.dorverel.presentation.user_ui.presentation.previous_orders

import android.app.Application
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.CommonUiEffect
import com.dorverel.domain.usecase.user_uc.order.PreviousOrderUC
import com.dorverel.domain.usecase.user_uc.order.ReorderUC
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.user_ui.presentation.OrdersStubWiring
import com.dorverel.presentation.user_ui.presentation.appOrder
import com.dorverel.presentation.user_ui.presentation.home.presentPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Previous orders (a guest's prompt in their place) and reordering one of them into the cart, through PreviousOrdersVM against the stubs server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreviousOrdersVMTest {
    private val o = OrdersStubWiring().signInUser()

    @After fun stop() = o.w.server.stop()

    /** The previous-orders tab of the signed-in user (the welcome screen sets the type in memory as it goes to login). */
    private fun previousOrders(): Pair<PreviousOrdersVM, () -> List<com.dorverel.domain.model.cart.previous_order.PreviousOrder>> {
        DeskCacheConstants.USER_TYPE = DeskCacheConstants.UserType.user.toString()
        val vm = PreviousOrdersVM(PreviousOrderUC(o.ordersRepo), ReorderUC(o.ordersRepo), o.w.args())
        val shown = presentPages(vm.previousOrder)
        o.w.awaitUntil { shown().isNotEmpty() }
        return vm to shown
    }

    @Test fun finishedOrdersAreListedNewestFirst() {
        val (_, shown) = previousOrders()
        assertEquals(listOf(2, 1), shown().map { it.id })
        assertEquals(listOf("rejected", "delivered"), shown().map { it.status })
        assertEquals(listOf(1, 1), shown().map { it.typePayment }) // both paid in cash
    }

    @Test fun aGuestIsAskedForAnAccountInPlaceOfTheList() {
        DeskCacheConstants.USER_TYPE = DeskCacheConstants.UserType.guest.toString() // as the welcome screen's skip sets it
        val vm = PreviousOrdersVM(PreviousOrderUC(o.ordersRepo), ReorderUC(o.ordersRepo), o.w.args())
        val texts = ScreenHost { PreviousOrdersScreen(vm, navigateUp = {}, navigate = {}) }.texts()
        DeskCacheConstants.USER_TYPE = ""
        assertTrue(texts.toString(), o.app.getString(R.string.you_must_have_an_account_to_enjoy_the_app_feature) in texts)
    }

    // The first page fails (a session the server no longer knows): the list stays on screen under its title, with its
    // pull-to-refresh, rather than a blank screen.
    @Test fun aFailedFirstLoadLeavesTheListOnScreen() {
        o.w.prefs.saveUserToken("lapsed")
        DeskCacheConstants.USER_TYPE = DeskCacheConstants.UserType.user.toString()
        val vm = PreviousOrdersVM(PreviousOrderUC(o.ordersRepo), ReorderUC(o.ordersRepo), o.w.args())
        val screen = ScreenHost { PreviousOrdersScreen(vm, navigateUp = {}, navigate = {}) }
        val title = o.app.getString(R.string.previous_orders)
        val end = System.currentTimeMillis() + 10_000
        while (title !in screen.texts() && System.currentTimeMillis() < end) { screen.idle(); Thread.sleep(20) }
        assertTrue(screen.texts().toString(), title in screen.texts())
    }

    @Test fun anOrderFromTheAppOffersReorderWhichFillsThePlacesCartAndOpensIt() {
        val id = runBlocking { o.userService.placeOrder(appOrder) }.id!!
        synchronized(o.w.server.store) { o.w.server.store.get("orders", id)["status"] = "delivered" }
        val (vm, shown) = previousOrders()
        // Re-order shows on the order that the app placed (is_new), not on the seeded ones.
        assertEquals(listOf(id to true, 2 to false, 1 to false), shown().map { it.id to it.isNew })
        val effects = o.w.effectsOf(vm)
        vm.processEvent(PreviousOrdersEvent.Reorder(shown().first { it.id == id }))
        o.w.awaitUntil { effects.isNotEmpty() }
        assertEquals(MainUserNavigation.Cart.route + "/1/2", (effects.single() as CommonUiEffect.Navigate).route)
        val cart = o.carts.getPlaceMenuDetailsCart(1)!!
        assertEquals(2, cart.merchantId)
        assertEquals(listOf("Classic Burger" to 2), cart.selectedMenuItems.map { it.name to it.qty })
        assertEquals(false, vm.state.showScreenLoading)
    }
}
