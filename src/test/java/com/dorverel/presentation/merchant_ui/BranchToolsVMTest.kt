/*
 * Drives the branch's tool screens through their view models against the stub server of one
 * BranchStubWiring per test: a typed coupon, product availability, notifications, branch
 * statistics and their lists, and order details. Each test builds its repository and use cases by
 * hand and feeds events or lifecycle calls. It then waits with awaitUntil on state, effects or the
 * server store, and asserts on state or on the store's records. Some tests render the Compose
 * screen in a ScreenHost to read its texts or to follow navigation between routes. A bare
 * LifecycleOwner is passed to onStart and onStop for the view models that act on those calls.
 */
package com.dorverel.presentation.merchant_ui

import android.app.Application
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.compose.ui.shared.LocalNavigationProvider
import com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersUiEvent
import com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_offers.AllPlaceOffersScreen
import com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EmployeeBranchStatisticsEvent
import com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EmployeeBranchStatisticsScreen
import com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements.OffersReplacementsScreen
import com.dorverel.presentation.merchant_ui.presentation.place.order_details.OrderDetailsScreen
import com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityScreenContent
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen.MerchantEmployeePlaceCommentsScreen
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen.MerchantEmployeePlaceOffersReplacementsScreen
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen.MerchantEmployeePlaceOffersScreen
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen.MerchantEmployeePlaceStatisticsScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dorverel.base.CommonUiEffect
import com.dorverel.data.repo.emplyee.EmployeeNotificationsRepository
import com.dorverel.data.repo.emplyee.EmployeeProductAvailabilityRepo
import com.dorverel.data.repo.emplyee.ExchangeCouponRepository
import com.dorverel.data.repo.merchant.PlaceStatisticsRepository
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.UseGiftUC
import com.dorverel.domain.usecase.employee_uc.home.GetOrderDetailsUC
import com.dorverel.domain.usecase.employee_uc.home.GetRejectedOrdersDetailsUC
import com.dorverel.domain.usecase.employee_uc.notifications.GetPlaceNotificationsUC
import com.dorverel.domain.usecase.employee_uc.notifications.ReadPlaceNotificationsUC
import com.dorverel.domain.usecase.employee_uc.product_availability.GetMenuProductAndCategoriesUC
import com.dorverel.domain.usecase.employee_uc.product_availability.UpdateProductsAvailabilityUC
import com.dorverel.domain.usecase.employee_uc.product_availability.UpdateReceivingOrdersStatusUC
import com.dorverel.domain.usecase.employee_uc.scan_coupon.ExchangeQrcodeUC
import com.dorverel.domain.usecase.employee_uc.scan_coupon.WalletQrCodeUC
import com.dorverel.domain.usecase.place_statistics.GetOfferReplacementsUC
import com.dorverel.domain.usecase.place_statistics.GetPlaceCommentsUC
import com.dorverel.domain.usecase.place_statistics.GetPlaceOffersUC
import com.dorverel.presentation.merchant_ui.presentation.all_place_offers.AllPlaceOffersVM
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsUiEvent
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsVM
import com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics.EmployeeBranchStatisticsVM
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenUiEvent
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenVM
import com.dorverel.presentation.merchant_ui.presentation.place.order_details.OrderDetailsVM
import com.dorverel.presentation.merchant_ui.presentation.place.place_notifications.PlaceNotificationsVM
import com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityEvent
import com.dorverel.presentation.merchant_ui.presentation.place.product_availability.ProductAvailabilityVM
import com.dorverel.presentation.user_ui.presentation.home.presentPages
import com.dorverel.util.Language
import com.dorverel.util.calculateTimeDifferenceInPlaceNotification
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Typed coupon, product availability, notifications, branch statistics, all offers,
 *  offer replacements and order details, through their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BranchToolsVMTest {
    private val b = BranchStubWiring()
    private val w = b.w
    /**
     * LifecycleRegistry.createUnsafe skips the main-thread check, so the registry can be made on
     * the test thread. The owner is only handed to onStart and onStop and is never moved through
     * states.
     */
    private val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }

    @After fun stop() = w.server.stop()

    @Test fun typedWalletCodeOpensTheBillAmountForItsCustomer() {
        val repo = ExchangeCouponRepository(w.employeeService, w.prefs)
        // coupon_type and merchant_id arrive as navigation arguments, and merchant 2 reappears in
        // the expected route below.
        val vm = WriteCouponScreenVM(WalletQrCodeUC(repo), ExchangeQrcodeUC(repo), UseGiftUC(repo),
            w.args("coupon_type" to "WITHDRAW_THE_AMOUNT", "merchant_id" to 2L))
        vm.onStart(owner)
        // Effects are collected from here on, before any event that could emit one.
        val effects = w.effectsOf(vm)
        vm.processEvent(WriteCouponScreenUiEvent.OnCouponChange("SARA10"))
        vm.processEvent(WriteCouponScreenUiEvent.OnClickExchange(w.context))
        // The wait also stops on isError, so a refused code reaches the assertions below without
        // waiting out the poll.
        w.awaitUntil { effects.isNotEmpty() || vm.state.isError }
        val route = (effects.single() as CommonUiEffect.Navigate).route
        // The route is checked by prefix only, so whatever follows merchant 2 and the next segment
        // 1 may vary. The route itself serves as the failure message.
        assertTrue(route, route.startsWith("merchant/place/exchange_coupon_balance/2/1/"))
    }

    /**
     * Both product tests pass merchant 2 and can_receive_orders true as arguments. No load event
     * is sent: the tests only wait on state after the view model is created.
     */
    private fun productsVM() = EmployeeProductAvailabilityRepo(w.employeeService, w.prefs).let { repo ->
        ProductAvailabilityVM(GetMenuProductAndCategoriesUC(repo), UpdateProductsAvailabilityUC(repo),
            UpdateReceivingOrdersStatusUC(repo), w.args("merchant_id" to 2, "can_receive_orders" to true))
    }

    @Test fun branchMarksAProductUnavailable() {
        val vm = productsVM()
        w.awaitUntil { vm.state.allProducts.isNotEmpty() }
        // The product's image comes back as a full address on the stub server's uploads path, not
        // as a bare file name.
        assertEquals("http://127.0.0.1:8470/uploads/chicken.png", vm.state.allProducts.first { it.id == 2 }.image)
        val effects = w.effectsOf(vm)
        vm.onEvent(ProductAvailabilityEvent.OnProductAvailabilityChange(2))
        // Waiting until product 2 reads as unavailable before OnClickSave makes sure the change is
        // in state when the save is sent.
        w.awaitUntil { vm.state.allProducts.first { it.id == 2 }.isAvailable.not() }
        vm.onEvent(ProductAvailabilityEvent.OnClickSave)
        // The test treats NavigateUp as the sign that the save finished, and only then reads place
        // 1's record from the store.
        w.awaitUntil { effects.any { it is CommonUiEffect.NavigateUp } }
        // Numbers in the store may be any Number type, so each id is converted to Int before it is
        // compared with [2].
        assertEquals(listOf(2), (w.server.store.find("places", 1)!!["unavailable_items"] as List<*>).map { (it as Number).toInt() })
    }

    // Under the category strip the chosen category's name (All at first), and the search field's hint.
    @Test fun branchProductsNameTheChosenCategoryAndHintTheSearch() {
        val vm = productsVM()
        // More than one category is needed so that the first one (All) and the last one are
        // different picks.
        w.awaitUntil { vm.state.menuCategories.size > 1 }
        // The content is rendered from the view model's state and onEvent. The host.idle() call
        // after each event lets recomposition catch up before the texts are read.
        val host = ScreenHost { ProductAvailabilityScreenContent(PaddingValues(), vm.state, vm::onEvent) }
        assertTrue(host.texts().toString(), host.texts().contains("Search on product"))
        val category = vm.state.menuCategories.last()
        for ((chosen, name) in listOf(vm.state.menuCategories.first() to "All", category to category.name)) {
            vm.onEvent(ProductAvailabilityEvent.OnCategorySelected(chosen))
            host.idle()
            // Each chosen name is expected twice among the texts: once in the category strip and
            // once under it.
            assertEquals(host.texts().toString(), 2, host.texts().count { it == name })
        }
    }

    // Comments, replacements and offers open from the statistics, and each back arrow goes back (the branch's routes).
    @Test fun branchStatisticsOpenTheirListsAndEachArrowGoesBack() {
        val repo = PlaceStatisticsRepository(w.merchantService)
        // All three view models share one PlaceStatisticsRepository and place id 1. They are
        // created before the NavHost, so each route shows an already existing view model.
        val stats = EmployeeBranchStatisticsVM(GetPlaceOffersUC(repo), GetPlaceCommentsUC(repo), GetOfferReplacementsUC(repo), w.args("place_id" to 1L))
        val offers = AllPlaceOffersVM(GetPlaceOffersUC(repo), w.args("place_id" to 1L))
        val replacements = OffersReplacementsVM(GetPlaceOffersUC(repo), GetOfferReplacementsUC(repo), w.args("place_id" to 1L))
        val name = "Cedar Grill - Olaya"
        // nav is assigned inside the ScreenHost content, so it is usable only after the host has
        // composed.
        lateinit var nav: NavHostController
        val host = ScreenHost {
            nav = rememberNavController()
            CompositionLocalProvider(LocalNavigationProvider provides nav) {
                NavHost(nav, startDestination = "home") {
                    // An empty home start destination gives the statistics screen something to go
                    // back to at the end.
                    composable("home") {}
                    composable(MerchantEmployeePlaceStatisticsScreen.routeByArguments(), MerchantEmployeePlaceStatisticsScreen.arguments) {
                        EmployeeBranchStatisticsScreen(stats, name)
                    }
                    // The comments route has no screen here; the test checks only that it is
                    // reached and popped.
                    composable(MerchantEmployeePlaceCommentsScreen.routeByArguments(), MerchantEmployeePlaceCommentsScreen.arguments) {}
                    composable(MerchantEmployeePlaceOffersReplacementsScreen.routeByArguments(), MerchantEmployeePlaceOffersReplacementsScreen.arguments) {
                        OffersReplacementsScreen(replacements, name)
                    }
                    composable(MerchantEmployeePlaceOffersScreen.routeByArguments(), MerchantEmployeePlaceOffersScreen.arguments) {
                        AllPlaceOffersScreen(offers, name)
                    }
                }
            }
        }
        // Until the screen of [route] is on top and resumed (a screen's effects navigate only then).
        fun at(route: String) {
            // at() polls for up to ten seconds, calling host.idle() every 20 ms, and then asserts
            // the route. A timeout therefore shows as an assertEquals failure that names the
            // expected route.
            val end = System.currentTimeMillis() + 10_000
            fun there() = nav.currentDestination?.route == route && nav.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED
            while (!there() && System.currentTimeMillis() < end) { host.idle(); Thread.sleep(20) }
            assertEquals(route, nav.currentDestination?.route)
        }
        val statistics = MerchantEmployeePlaceStatisticsScreen.routeByArguments()
        // Navigation goes to the concrete route with place id 1 and the name. at() compares
        // against the pattern from routeByArguments(), which is what currentDestination.route
        // reports.
        nav.navigate(MerchantEmployeePlaceStatisticsScreen.routeByPlaceNameAndPlaceId(1, name))
        at(statistics)
        // Each triple holds the statistics event that opens a list, the route pattern expected on
        // top, and the way to leave it. The comments screen is left with popBackStack, and the
        // other two through their own back events.
        for ((open, route, back) in listOf(
            Triple(EmployeeBranchStatisticsEvent.NavToAllPlaceCommentsScreen(name), MerchantEmployeePlaceCommentsScreen.routeByArguments(),
                { nav.popBackStack() }),
            Triple(EmployeeBranchStatisticsEvent.NavToAllOffersReplacementsScreen(name), MerchantEmployeePlaceOffersReplacementsScreen.routeByArguments(),
                { replacements.processEvent(OffersReplacementsUiEvent.OnClickBack) }),
            Triple(EmployeeBranchStatisticsEvent.NavToAllPlaceOffersScreen(name), MerchantEmployeePlaceOffersScreen.routeByArguments(),
                { offers.processEvent(AllPlaceOffersUiEvent.OnCLickBack) }))) {
            stats.processEvent(open)
            at(route)
            // back() runs only after at(route) has confirmed the screen is resumed, since its
            // effects navigate only then.
            back()
            at(statistics)
        }
        stats.processEvent(EmployeeBranchStatisticsEvent.OnClickBack)
        // OnClickBack on the statistics screen must pop back to the empty home destination.
        at("home")
    }

    @Test fun branchStatisticsShowOffersCommentsAndReplacements() {
        val repo = PlaceStatisticsRepository(w.merchantService)
        val vm = EmployeeBranchStatisticsVM(GetPlaceOffersUC(repo), GetPlaceCommentsUC(repo), GetOfferReplacementsUC(repo), w.args("place_id" to 1L))
        vm.onStart(owner)
        w.awaitUntil { vm.state.showOffersContent() && vm.state.showCommentsContent() && !vm.state.offerReplacementsState.isLoading }
        assertTrue(vm.state.placeOffers.isNotEmpty())
        assertTrue(vm.state.placeComments.any { it.id == 1 })
    }

    @Test fun orderDetailsPriceTheItemsWithTheirOptions() {
        // The arguments describe order 1 as a plain Order with invoice 1 and a fixed transaction
        // date. The details are fetched through the shared home repository.
        val vm = OrderDetailsVM(GetOrderDetailsUC(b.homeRepo), GetRejectedOrdersDetailsUC(b.homeRepo), w.args(
            "order_type" to "Order", "transaction_id" to 1, "order_id" to 1, "entry_id" to 1, "entry_amount" to 76.8f,
            "invoice_number" to "1", "transaction_date" to "2024-03-05 13:20:00"))
        w.awaitUntil { vm.state.orderDetailsState.isSuccess || vm.state.orderDetailsState.isError }
        assertEquals("1", vm.state.invoiceNumberTitle)
        // The date is shown day first, with a | before the time, so only the month-year part and
        // the separator are checked.
        assertTrue(vm.state.date, vm.state.date.contains("-03-2024 |"))
        val item = vm.state.orderDetails.orderItems.single()
        // The single item's total must be its price plus 8.0, which the test puts down to its
        // Large option. The 0.001 tolerance absorbs floating-point error.
        assertEquals(item.price + 8.0, item.totalPrice, 0.001)
        // Its option by name, and no sub-item rows (Classic Burger has none).
        assertEquals(listOf("Large"), item.options.map { it.optionTitle })
        assertTrue(item.subitems.isEmpty())
    }

    // A cashback given at the counter has no lines: its details say the cashier completed it, and the arrow goes back.
    @Test fun aCounterExchangesDetailsNameTheCashierAndTheArrowGoesBack() {
        // Type Cashback with order id 0 describes an exchange made at the counter. The transaction
        // date is the store's current stamp.
        val vm = OrderDetailsVM(GetOrderDetailsUC(b.homeRepo), GetRejectedOrdersDetailsUC(b.homeRepo), w.args(
            "order_type" to "Cashback", "transaction_id" to 7, "order_id" to 0, "entry_id" to 7, "entry_amount" to 50f,
            "invoice_number" to "0", "transaction_date" to w.server.store.stamp()))
        // Set by the screen's back callback; the test waits on it after tapping back.
        var wentBack = false
        val host = ScreenHost { OrderDetailsScreen(vm) { wentBack = true } }
        assertTrue(host.texts().toString(),
            host.texts().contains("Details are not available because the order is completed directly through the cashier"))
        // Taps the element found by back. The wait below passes only once the lambda given to
        // OrderDetailsScreen has run.
        host.tap("back")
        w.awaitUntil { wentBack }
    }

    @Test fun branchNotificationsAreListedAndMarkedReadOnLeaving() {
        val repo = EmployeeNotificationsRepository(w.employeeService, w.prefs)
        val vm = PlaceNotificationsVM(GetPlaceNotificationsUC(repo), ReadPlaceNotificationsUC(repo), w.args())
        // presentPages answers a function that reads the current page items, so shown() is
        // evaluated afresh on each call.
        val shown = presentPages(vm.paginatedNotifications)
        w.awaitUntil { shown().isNotEmpty() }
        assertEquals(listOf("Order delivered"), shown().map { it.title })
        // The assertion requires createdAt to be at least a day in the past, so that the
        // US-language relative text ends with day(s) ago.
        assertTrue(calculateTimeDifferenceInPlaceNotification(shown().single().createdAt, Date(), Language.US).endsWith("day(s) ago"))
        // onStop is the call expected to mark the notifications read. The wait checks that
        // notification 3's is_read becomes 1 in the store.
        vm.onStop(owner)
        w.awaitUntil { w.server.store.find("notifications", 3)!!["is_read"] == 1 }
    }

    @Test fun allOffersOfTheBranchAreListed() {
        val vm = AllPlaceOffersVM(GetPlaceOffersUC(PlaceStatisticsRepository(w.merchantService)), w.args("place_id" to 1L))
        vm.onStart(owner)
        w.awaitUntil { vm.state.isSuccess || vm.state.isError }
        // Ids are sorted before the comparison, so the order in which the server lists them does
        // not matter. vm.state.error serves as the failure message.
        assertEquals(vm.state.error, listOf(1L, 2L, 4L), vm.state.placeOffers.map { it.id }.sorted())
    }

    @Test fun offerReplacementsShowTheUsedCodesOfTheChosenOffer() {
        // Offer code 1 is marked used at place 1 at a set time, and a second, unused code for
        // offer 1 is added. The list must therefore hold only the used one.
        w.server.store.find("offer_codes", 1)!!.apply { put("used_at", "2024-03-05 12:00:00"); put("place_id", 1) }
        w.server.store.add("offer_codes", linkedMapOf("offer_id" to 1, "user_id" to 1, "code" to "A1B2C3", "type" to "offer", "status" to "new"))
        val repo = PlaceStatisticsRepository(w.merchantService)
        val vm = OffersReplacementsVM(GetPlaceOffersUC(repo), GetOfferReplacementsUC(repo), w.args("place_id" to 1L))
        vm.onStart(owner)
        w.awaitUntil { vm.state.placeOffersState.isSuccess && !vm.state.offerReplacementsState.isLoading }
        // The offer's position in the loaded list is passed along with its id. The later wait
        // matches indexOfOfferReplacements against it, so replacements left over from the start
        // are not mistaken for those of the chosen offer.
        val index = vm.state.placeOffers.indexOfFirst { it.id == 1L }
        vm.processEvent(OffersReplacementsUiEvent.OnClickOffer(1L, index))
        w.awaitUntil { vm.state.offerReplacementsState.isSuccess && vm.state.indexOfOfferReplacements == index }
        assertEquals(listOf("2024-03-05 12:00:00"), vm.state.replacements.map { it.usedAt })
    }
}
