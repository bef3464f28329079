/*
 * Tests OrderDetailsVM over OrdersStubWiring's orders repository. One test opens seeded order 1;
 * the other places the shared appOrder through the user service and opens the id the server
 * returns. Each test waits until the screen state is success or error, then reads orderResponse,
 * so a failed load shows up as a failed !! rather than a timeout. The add-on toggle is checked
 * right after its event, with no wait.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import android.app.Application
import com.dorverel.domain.usecase.user_uc.order.OrderDetailsUC
import com.dorverel.presentation.user_ui.presentation.OrdersStubWiring
import com.dorverel.util.formatTimeAndDate4
import com.dorverel.presentation.user_ui.presentation.appOrder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Order details: the seeded order's lines with their add-ons, expanded on request, and an order from the app with its
 *  item's picture, its offers and cashback, through OrderDetailsVM. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailsVMTest {
    /**
     * o holds the orders wiring; its w field owns the stub server that stop() shuts down after
     * each test.
     */
    private val o = OrdersStubWiring()

    @After fun stop() = o.w.server.stop()

    @Test fun theSeededOrderShowsItsLinesAndExpandsTheirAddOns() {
        o.signInUser()
        // The order id reaches the view model only through its saved-state arguments, under the
        // key order_id.
        val vm = OrderDetailsVM(o.w.args("order_id" to 1), OrderDetailsUC(o.ordersRepo))
        o.w.awaitUntil { vm.state.screenState.isSuccess || vm.state.screenState.isError }
        assertTrue(formatTimeAndDate4(o.app, vm.state.orderResponse!!.orderDetails.createdAt).contains("2024"))
        val line = vm.state.orderResponse!!.orderDetails.orderItems.single()
        assertEquals("Classic Burger", line.itemName)
        assertEquals(2, line.quantity)
        assertEquals(listOf("Large"), line.options.map { it.optionTitle })
        assertFalse(line.showAllAddOns)

        // Add-ons are toggled by item name, and true asks to show all of them.
        vm.onEvent(OrderDetailsEvent.ShowHideItemAddOns("Classic Burger", true))
        assertTrue(vm.state.orderResponse!!.orderDetails.orderItems.single().showAllAddOns)
    }

    @Test fun anOrderFromTheAppShowsItsItemTheOfferCardAndTheCashbackLine() {
        o.signInUser()
        // placeOrder returns the created order, and its id must be present for the test to go on.
        val id = runBlocking { o.userService.placeOrder(appOrder) }.id!!
        val vm = OrderDetailsVM(o.w.args("order_id" to id), OrderDetailsUC(o.ordersRepo))
        o.w.awaitUntil { vm.state.screenState.isSuccess || vm.state.screenState.isError }
        val details = vm.state.orderResponse!!.orderDetails
        val line = details.orderItems.single()
        assertEquals(listOf("Large"), line.options.map { it.optionTitle })
        // The expected image URL is built on the stub store's base address rather than a fixed
        // host.
        assertEquals(listOf("Beef, cheddar, pickles", "${o.w.server.store.base}/uploads/burger.png"), listOf(line.description, line.images.single().imageUrl))
        // Drawn discounted only at the menu's new price.
        assertEquals((o.w.server.store.get("menu_items", 1)["new_price"] as Number?)?.toDouble() ?: 0.0, line.newPrice, 0.001)
        // The cart's offers (20% off, the burger for 30) and its 10% cashback, up to 20, of which this order brings 9.60.
        assertEquals(listOf(1, 2), details.offers.map { it.id })
        assertEquals(listOf(10.0, 20.0, 9.6), listOf(details.cashback.discount.toDouble(), details.maxCashback, details.cash))
    }
}
