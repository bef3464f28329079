package com.dorverel.presentation.merchant_ui

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.OrderActions
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenUiEvent
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** E2 branch home (current orders) and E3 an order moved to its next status, through the branch home view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BranchHomeVMTest {
    private val b = BranchStubWiring()
    private val store = b.w.server.store
    private val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }

    @After fun stop() = b.w.server.stop()

    @Test fun branchSeesItsConfirmedOrderAndStartsPreparingIt() {
        val order = store.add("orders", LinkedHashMap(store.get("orders", 1)).apply { put("status", "confirmed"); put("firebase_uuid", "order-test") })
        val vm = b.placeHomeVM()
        vm.onStart(owner)
        b.w.awaitUntil { vm.state.merchant.merchantId == 2L && vm.state.currentOrders.any { it.id == order["id"] } }
        val current = vm.state.currentOrders.first { it.id == order["id"] }
        vm.processEvent(PlaceHomeScreenUiEvent.OnClickOrderAction(OrderActions.Minute(15, current)))
        b.w.awaitUntil { order["status"] == "preparing" }
    }
}
