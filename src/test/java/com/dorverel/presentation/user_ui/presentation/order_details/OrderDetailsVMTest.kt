package com.dorverel.presentation.user_ui.presentation.order_details

import android.app.Application
import com.dorverel.domain.usecase.user_uc.order.OrderDetailsUC
import com.dorverel.presentation.user_ui.presentation.OrdersStubWiring
import com.dorverel.util.formatTimeAndDate4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** U34 order details: the seeded order's lines with their add-ons, expanded on request, through OrderDetailsVM. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailsVMTest {
    private val o = OrdersStubWiring()

    @After fun stop() = o.w.server.stop()

    @Test fun theSeededOrderShowsItsLinesAndExpandsTheirAddOns() {
        o.signInUser()
        val vm = OrderDetailsVM(o.w.args("order_id" to 1), OrderDetailsUC(o.ordersRepo))
        o.w.awaitUntil { vm.state.screenState.isSuccess || vm.state.screenState.isError }
        assertTrue(formatTimeAndDate4(o.app, vm.state.orderResponse!!.orderDetails.createdAt).contains("2024"))
        val line = vm.state.orderResponse!!.orderDetails.orderItems.single()
        assertEquals("Classic Burger", line.itemName)
        assertEquals(2, line.quantity)
        assertEquals(listOf("Large"), line.options.map { it.optionTitle })
        assertFalse(line.showAllAddOns)

        vm.onEvent(OrderDetailsEvent.ShowHideItemAddOns("Classic Burger", true))
        assertTrue(vm.state.orderResponse!!.orderDetails.orderItems.single().showAllAddOns)
    }
}
