/*
 * Exercises the branch home view model against a stub server and its store, by seeding or copying
 * order rows, starting the home, sending UI events and waiting until the state, the paged lists or
 * the effects show the outcome. BranchStubWiring builds the view model and holds the wiring w,
 * whose store the tests read and change directly; the rows that store.add returns are the live
 * rows, so later server updates show up in them. Paged previous and rejected orders are read
 * through presentPages, whose result is called again each time to get the items shown so far. One
 * test renders the order card's buttons through ScreenHost and taps them. The realtime value is
 * set in init, before the wiring is built.
 */
package com.dorverel.presentation.merchant_ui

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import com.dorverel.base.CommonUiEffect
import com.dorverel.data.dtos.PlaceLoginBodyDto
import com.dorverel.domain.model.place.PreviousOrderType
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.OrderActions
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenUiEffect
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenUiEvent
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeTabs
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PreviousOrderState
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PreviousOrdersFilterButton
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.presentation.user_ui.presentation.home.presentPages
import com.dorverel.util.Language
import com.dorverel.util.calculateTimeDifference
import com.dorverel.util.formatTimeAndDate3New
import com.dorverel.util.formatTimeAndDate8
import java.text.SimpleDateFormat
import java.util.Date
import com.google.firebase.database.FirebaseDatabase
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Branch home (current orders), an order moved to its next status, previous and rejected orders,
 *  session check, forced update, receiving-orders indicator and logout, through the branch home view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BranchHomeVMTest {
    // The realtime tree lives for the JVM: it holds a count of branch 1001's open orders that an earlier server left.
    init { FirebaseDatabase.getInstance().reference.child("dorverel").child("places:1:active_orders").setValue(1) }
    /**
     * Built for each test instance, so every test starts from its own server and seeded store; w
     * and store are shortcuts into it.
     */
    private val b = BranchStubWiring()
    private val w = b.w
    private val store = w.server.store
    /**
     * createUnsafe allows the registry off the main thread; the owner is only passed to onStart.
     */
    private val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }

    @After fun stop() = w.server.stop()

    /**
     * Waits until the home has loaded merchant 2, so tests start from a home that already knows
     * its branch.
     */
    private fun startedHome() = b.placeHomeVM().also { vm ->
        vm.onStart(owner)
        w.awaitUntil { vm.state.merchant.merchantId == 2L }
    }

    @Test fun branchSeesItsConfirmedOrderAndStartsPreparingIt() {
        // The seed row is copied into a new map, so order 1 itself is left as it was; the returned
        // map is the stored row and carries the id the store gave it.
        val order = store.add("orders", LinkedHashMap(store.get("orders", 1)).apply {
            put("status", "confirmed"); put("confirmed_at", store.stamp()); put("firebase_uuid", "order-test")
        })
        val vm = b.placeHomeVM()
        vm.onStart(owner)
        w.awaitUntil { vm.state.merchant.merchantId == 2L && vm.state.currentOrders.any { it.id == order["id"] } }
        val current = vm.state.currentOrders.first { it.id == order["id"] }
        // Ten minutes are picked on the card, which moves the order from confirmed to preparing.
        vm.processEvent(PlaceHomeScreenUiEvent.OnClickOrderAction(OrderActions.Minute(10, current)))
        // The order map is the store's live row, so the server's status change shows in it without
        // a reload.
        w.awaitUntil { order["status"] == "preparing" }
        // The picked minutes are kept: the reloaded card counts with them, not with the 15 it falls back to.
        vm.getCurrentOrders()
        // The wait skips a reload that still reads 0, so the assertion below checks the kept value
        // rather than a card not yet loaded.
        w.awaitUntil { vm.state.currentOrders.any { it.id == order["id"] && it.merchantOrderTimeToReady != 0 } }
        assertEquals(10, vm.state.currentOrders.first { it.id == order["id"] }.merchantOrderTimeToReady)
    }

    @Test fun anOrderFromTheAppShowsOnTheOpenHomeWithItsLineNamed() {
        val vm = startedHome()
        // The order is placed only once the home shows no open orders, so its arrival is a change
        // the open home must follow.
        w.awaitUntil { vm.state.placeCurrentOrdersCount == 0 }
        val id = b.orderFromTheApp()
        w.awaitUntil { vm.state.currentOrders.any { it.id == id } }
        val line = vm.state.currentOrders.first { it.id == id }.orderItems.single()
        // The single line's item name comes first, then its option titles.
        assertEquals(listOf("Classic Burger", "Large"), listOf(line.itemName) + line.options.map { it.optionTitle })
        assertTrue(line.subitems.isEmpty())
    }

    @Test fun aReadyOrderPastItsWaitIsNotDeliveredAndListedSo() {
        // The time is taken in UTC, so the literal Z in the pattern is true; the pattern writes
        // six fraction digits, and ten minutes back is past the five-minute wait.
        val readyAt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").format(LocalDateTime.now(ZoneOffset.UTC).minusMinutes(10))
        val order = store.add("orders", LinkedHashMap(store.get("orders", 1)).apply { put("status", "ready"); put("ready_at", readyAt); put("firebase_uuid", "order-late") })
        val vm = startedHome()
        w.awaitUntil { vm.state.currentOrders.any { it.id == order["id"] && it.isMoreThanFiveMinutesAgoAfterReady } }
        vm.processEvent(PlaceHomeScreenUiEvent.OnClickOrderAction(OrderActions.NotDelivered(vm.state.currentOrders.first { it.id == order["id"] })))
        // Marking it not delivered sets the status to timeout and takes it off the current orders.
        w.awaitUntil { order["status"] == "timeout" && vm.state.currentOrders.none { it.id == order["id"] } }
        // Collecting starts before the tab is opened, so the first page loaded by the click is
        // seen.
        val shown = presentPages(vm.paginatedPreviousOrders)
        vm.processEvent(PlaceHomeScreenUiEvent.OnClickTab(PlaceHomeTabs.PreviousOrders))
        w.awaitUntil { shown().any { it.orderId == order["id"] } }
        assertEquals(PreviousOrderState.NotDelivered, shown().first { it.orderId == order["id"] }.orderStatus)
    }

    // Orders keep the seed's times (2024): the card says how many days ago each came, the confirmed one starts preparing
    // by itself and the ready one may be marked not delivered.
    @Test fun ordersFromTheServerRunOnTheirTimes() {
        // Each copy gets its own firebase_uuid, made from its status, so the two copies stay
        // apart.
        fun copy(status: String) = store.add("orders", LinkedHashMap(store.get("orders", 1)).apply { put("status", status); put("firebase_uuid", "order-times-$status") })
        val (confirmed, ready) = copy("confirmed") to copy("ready")
        val vm = startedHome()
        // No event is sent: the confirmed copy reaches preparing, and the ready copy counts as
        // past its wait, from their times alone.
        w.awaitUntil { confirmed["status"] == "preparing" && vm.state.currentOrders.any { it.id == ready["id"] && it.isMoreThanFiveMinutesAgoAfterReady } }
        // Language.US makes the text end in the English suffix; every current order must read as
        // days old.
        assertTrue(vm.state.currentOrders.all { calculateTimeDifference(it.createdAt, Date(), Language.US).endsWith("day(s) ago") })
    }

    @Test fun orderCardsButtonsSayTheirStepAndMoveTheOrderOn() {
        val order = store.add("orders", LinkedHashMap(store.get("orders", 1)).apply { put("status", "pending"); put("firebase_uuid", "order-steps") })
        val vm = startedHome()
        w.awaitUntil { vm.state.currentOrders.any { it.id == order["id"] } }
        // The host shows only the order's action buttons, read from the view model's state, so the
        // texts change as the order moves; nothing is shown once the order has left the current
        // list.
        val host = ScreenHost { vm.state.currentOrders.firstOrNull { it.id == order["id"] }?.let { OrderActions(it, onEvent = vm::processEvent) } }
        // Each step pairs the labels that must be shown with the status expected after tapping the
        // first of them.
        for ((shown, status) in listOf(listOf("Accept", "Reject") to "confirmed", listOf("5 min", "10 min", "15 min") to "preparing",
            listOf("Ready") to "ready", listOf("Delivered") to "delivered")) {
            // Every step gets its own deadline of ten seconds.
            val end = System.currentTimeMillis() + 10_000
            // Polls by running the host's looper and sleeping 20 ms; it returns at the deadline
            // even if not done, and the assertion after it reports the failure.
            fun until(done: () -> Boolean) { while (!done() && System.currentTimeMillis() < end) { host.idle(); Thread.sleep(20) } }
            until { host.texts().containsAll(shown) }
            assertTrue(host.texts().toString(), host.texts().containsAll(shown))
            host.tap(shown.first())
            // The status is read under the store's lock, because the server's thread writes it.
            until { synchronized(store) { order["status"] } == status }
            assertEquals(status, synchronized(store) { order["status"] })
        }
    }

    @Test fun previousOrdersTabListsTheBranchsClosedOrders() {
        val vm = startedHome()
        val shown = presentPages(vm.paginatedPreviousOrders)
        vm.processEvent(PlaceHomeScreenUiEvent.OnClickTab(PlaceHomeTabs.PreviousOrders))
        w.awaitUntil { shown().isNotEmpty() }
        // The seeded closed orders are expected as order 1 delivered with 76.8 remaining and order
        // 2 rejected from the branch with 12.0.
        assertEquals(listOf(Triple(1, PreviousOrderState.Delivered, 76.8), Triple(2, PreviousOrderState.RejectedFromPlace, 12.0)),
            shown().sortedBy { it.orderId }.map { Triple(it.orderId, it.orderStatus, it.remainingAmount) })
        assertTrue(shown().all { it.type == PreviousOrderType.Order && formatTimeAndDate3New(it.createdAt).isNotEmpty() })

        // A cashback on a bill and a payment from the wallet at the counter: "Order at place" lists them with
        // their type, "Pre order" the app's orders, and "All" both.
        runBlocking {
            // Both calls go straight to the employee service, as the counter screens would make
            // them, adding a cashback of 50 and a withdraw of 20 for user 1.
            w.employeeService.exchangeCashback(placeId = 1, amount = 50.0, merchantId = 2, userId = 1, percentage = 10, referenceId = 0)
            w.employeeService.exchangeWithdraw(placeId = 1, amount = 20.0, merchantId = 2, userId = 1)
        }
        val (order, cashback, redemption) = Triple(PreviousOrderType.Order, PreviousOrderType.Cashback, PreviousOrderType.Redemption)
        // For each chip, the wait ends when the listed types match the expected ones in order.
        for ((chip, types) in listOf(PreviousOrdersFilterButton.OrderAtPlace to listOf(redemption, cashback),
            PreviousOrdersFilterButton.PreOrder to listOf(order, order), PreviousOrdersFilterButton.PreOrder to listOf(redemption, cashback, order, order))) {
            vm.processEvent(PlaceHomeScreenUiEvent.OnClickPreviousOrdersFilterButton(chip))
            w.awaitUntil { shown().map { it.type } == types }
        }
        // The cashback entry shows the 50 of the bill it was given on.
        assertEquals(50.0, shown().first { it.type == cashback }.entryAmount, 0.001)
    }

    @Test fun rejectedOrdersShowThoseOfTheChosenDays() {
        // The copy of rejected order 2 has no created_at: it is left out of the chosen days and
        // listed only once those days are dropped.
        store.add("orders", LinkedHashMap(store.get("orders", 2)).apply { remove("created_at") })
        val vm = startedHome()
        val shown = presentPages(vm.paginatedRejectedOrders)
        // Parsed in the default zone, so the range runs from local midnight to local midnight.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        vm.processEvent(PlaceHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForRejectedOrders(
            day.parse("2024-03-01")!!.time, day.parse("2024-03-31")!!.time))
        w.awaitUntil { shown().isNotEmpty() }
        assertEquals(listOf(2), shown().map { it.id })
        assertTrue(formatTimeAndDate8(shown().single().createdAt).isNotEmpty())
        // The date button again drops the chosen days: every rejected order of the branch is listed.
        vm.processEvent(PlaceHomeScreenUiEvent.OnClickDateFilterButtonForRejectedOrders)
        // Two rows are expected now: order 2 and its copy, the store's only rejected orders.
        w.awaitUntil { shown().size == 2 }
        assertEquals(store.table("orders").filter { it["status"] == "rejected" }.map { (it["id"] as Number).toInt() }.sorted(),
            shown().map { it.id }.sorted())
    }

    /** A day picked on a device west of UTC (the picker gives UTC midnight) is the day shown and sent, not the day before. */
    @Test fun rejectedOrdersOfAPickedDayOnADeviceWestOfUtc() {
        // The default zone is JVM-wide, so it is saved here and restored in finally, whatever the
        // test does.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val vm = startedHome()
            val shown = presentPages(vm.paginatedRejectedOrders)
            // Parsed in UTC, as the picker gives a day: midnight UTC, which in New York is the
            // evening before.
            val picked = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse("2024-03-06")!!.time
            vm.processEvent(PlaceHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForRejectedOrders(picked, picked))
            w.awaitUntil { vm.state.startDateForRejectedOrders != null }
            // Both dates are kept as day-month-year strings, and both must name the picked day.
            assertEquals(listOf("06-03-2024", "06-03-2024"), listOf(vm.state.startDateForRejectedOrders, vm.state.endDateForRejectedOrders))
            w.awaitUntil { shown().isNotEmpty() }
            assertEquals(listOf(2), shown().map { it.id })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test fun branchSignedInOnAnotherDeviceIsLoggedOut() {
        // Gives this device its own id before the home starts, so a login under another device id
        // differs from it.
        Settings.Secure.putString(w.context.contentResolver, Settings.Secure.ANDROID_ID, "u")
        val vm = startedHome()
        val effects = w.effectsOf(vm)
        // Branch 1001 logs in from another device, which should end this device's session on the
        // next check.
        runBlocking { w.employeeService.login(PlaceLoginBodyDto(1001, "", "branch1001", "another-phone")) }
        vm.processEvent(PlaceHomeScreenUiEvent.OnRefreshScreen)
        w.awaitUntil { effects.isNotEmpty() }
        // The refresh checks the session and emits the logout.
        assertEquals(PlaceHomeScreenUiEffect.LogoutDone, effects.single())
        assertEquals("", w.prefs.getUserToken())
    }

    @Test fun aNewerReleaseAsksForTheUpdateInTheStore() {
        // Raises the store's app version to 111, which the home is expected to treat as newer than
        // the running build.
        store.db["app_version"] = 111
        val vm = startedHome()
        w.awaitUntil { vm.state.showForceUpdateDialog }
        val effects = w.effectsOf(vm)
        vm.processEvent(PlaceHomeScreenUiEvent.OnClickForceUpdate)
        w.awaitUntil { effects.isNotEmpty() }
        assertEquals(PlaceHomeScreenUiEffect.GoToDorverelGooglePlay, effects.single())
    }

    @Test fun branchClosedToOrdersShowsItAndTakesItToTheProducts() {
        val vm = startedHome()
        // The branch stops taking orders through the service directly, as another client would,
        // and the home must follow the change.
        runBlocking { w.employeeService.updateReceivingOrdersStatus(1, "0") }
        w.awaitUntil { !vm.state.isPlaceReceiveOrders }
        val effects = w.effectsOf(vm)
        vm.processEvent(PlaceHomeScreenUiEvent.OnClickBrowseProducts)
        w.awaitUntil { effects.isNotEmpty() }
        val route = (effects.single() as CommonUiEffect.Navigate).route
        // The products screen opens for merchant 2, with false passed as its second argument.
        assertEquals(MerchantNavigationScreen.ProductAvailabilityScreen.navigateByArguments(2, false), route)
    }

    @Test fun aClosedHomeNoLongerFollowsTheBranchsReceivingStatus() {
        // A ViewModelStore is used so that clear() runs the view model's clearing, as leaving the
        // screen would.
        val viewModels = ViewModelStore()
        val vm = startedHome().also { viewModels.put("home", it) }
        runBlocking { w.employeeService.updateReceivingOrdersStatus(1, "0") }
        w.awaitUntil { !vm.state.isPlaceReceiveOrders }
        viewModels.clear()
        // The server writes the realtime tree before it answers, so a listener still left would have run by now.
        runBlocking { w.employeeService.updateReceivingOrdersStatus(1, "1") }
        // Checked at once, with no wait: the store's answer already came after its realtime write.
        assertTrue(!vm.state.isPlaceReceiveOrders)
    }

    @Test fun logoutClearsTheBranchSessionAndItsDeviceToken() {
        // Gives the branch a device token, so the test can see that logout clears it.
        store.get("places", 1)["device_token"] = "fcm-of-this-phone"
        val vm = startedHome()
        val effects = w.effectsOf(vm)
        vm.processEvent(PlaceHomeScreenUiEvent.OnClickLogout)
        // The first click only opens the dialog; the logout runs on the dialog's click.
        w.awaitUntil { vm.state.showLogoutDialog }
        vm.processEvent(PlaceHomeScreenUiEvent.OnClickLogoutDialog)
        w.awaitUntil { effects.isNotEmpty() }
        assertEquals(PlaceHomeScreenUiEffect.LogoutDone, effects.single())
        // The token may be removed or left empty; either passes.
        assertTrue(store.get("places", 1)["device_token"]?.toString().isNullOrEmpty())
        // Both the session token and the branch id are reset: an empty token and a place id of 0.
        assertEquals(listOf("", 0), listOf(w.prefs.getUserToken(), w.prefs.getPlaceId()))
    }
}
