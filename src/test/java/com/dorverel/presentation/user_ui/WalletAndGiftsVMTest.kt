/*
 * Drives the user's wallet and gift view models, built from the real use cases and repositories,
 * against the stub server that UserStubWiring talks to. Each test sends events, polls with
 * awaitUntil until the state settles, and then checks the view model state, the effects collected
 * by effectsOf, the texts rendered through ScreenHost, or rows in the server's store tables. The
 * store is also read by the server, so every test edit to it is made inside synchronized(store). A
 * gift's code is also taken at a branch through the merchant side's coupon view model.
 */
package com.dorverel.presentation.user_ui

import android.app.Application
import com.dorverel.base.CommonUiEffect
import com.dorverel.data.repo.emplyee.ExchangeCouponRepository
import com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift.UseGiftUC
import com.dorverel.domain.usecase.employee_uc.scan_coupon.ExchangeQrcodeUC
import com.dorverel.domain.usecase.employee_uc.scan_coupon.WalletQrCodeUC
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenUiEvent
import com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.write.WriteCouponScreenVM
import androidx.compose.ui.platform.LocalContext
import com.dorverel.data.repo.network.ConnectivityObserver
import com.dorverel.data.repo.user.UserWalletRepository
import com.dorverel.domain.usecase.CheckNetworkUC
import com.dorverel.domain.usecase.user_uc.IsUserPhoneVerifyUC
import com.dorverel.domain.usecase.user_uc.UserGiftsUC
import com.dorverel.domain.usecase.user_uc.is_user_guest.IsUserGuestUC
import com.dorverel.domain.usecase.user_uc.wallet.GetWalletAccountUC
import com.dorverel.domain.usecase.user_uc.wallet.GetWalletLogsUC
import com.dorverel.domain.usecase.user_uc.wallet.UseOfferUC
import com.dorverel.presentation.user_ui.presentation.gifts.choose_gift.GiftsVM
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterScreen
import com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterScreenEvent
import com.dorverel.presentation.user_ui.presentation.gifts.counter.CounterVM
import com.dorverel.presentation.user_ui.presentation.gifts.counter.ReplaceGiftState
import com.dorverel.presentation.compose.ScreenHost
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesScreenEvent
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesUiEffect
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftBranchesVM
import com.dorverel.presentation.user_ui.presentation.gifts.gift_branches.GiftsBranchesScreen
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorverel.presentation.user_ui.presentation.home.presentPages
import com.dorverel.presentation.user_ui.presentation.wallet.LogListItem
import com.dorverel.presentation.user_ui.presentation.wallet.MonthName
import com.dorverel.presentation.user_ui.presentation.wallet.UserWalletScreen
import com.dorverel.presentation.user_ui.presentation.wallet.UserWalletUIEvent
import com.dorverel.presentation.user_ui.presentation.wallet.UserWalletViewModel
import com.dorverel.stubs.server.Who
import com.dorverel.stubs.server.int
import com.dorverel.stubs.server.str
import com.dorverel.util.formatTimeAndDate6
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Wallet balance and log, wallet pay code, gifts of a city, opening a gift, reporting a gift coupon problem. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletAndGiftsVMTest {
    /**
     * JUnit creates a new instance for each test, so this wiring and the user's sign-in are redone
     * for every test.
     */
    private val w = UserStubWiring().signInUser()
    /**
     * A getter, so each read builds a new UserGiftsUC, all of them over the same lazily built
     * userRepository.
     */
    private val giftsUC get() = UserGiftsUC(w.userRepository)

    @After fun stop() = w.base.server.stop()

    /** The wallet screen's view model, on the log (false) or on the pay code (true); the network is up at start. */
    private fun walletVM(payCode: Boolean): UserWalletViewModel {
        val walletRepo = UserWalletRepository(w.userService)
        // The "wallet" navigation argument picks the card shown at start; the connectivity check
        // runs on the Robolectric application.
        val vm = UserWalletViewModel(
            GetWalletAccountUC(walletRepo), GetWalletLogsUC(walletRepo), UseOfferUC(walletRepo), IsUserGuestUC(w.userRepository),
            CheckNetworkUC(ConnectivityObserver(w.app)), IsUserPhoneVerifyUC(w.userRepository), w.base.args("wallet" to payCode)
        )
        return vm
    }

    // The log of 2024 shows the welcome gift as a gift, money in, under its month.
    @Test fun walletShowsTheBalanceOnceTheNetworkIsUpAndTheLog() {
        val vm = walletVM(payCode = false)
        // Waiting for either outcome makes a failed account load end in the assertion below rather
        // than in a timeout.
        w.base.awaitUntil { vm.state.accountState.isSuccess || vm.state.accountState.isError }
        assertEquals(50.0, vm.state.walletAccount!!.balance, 0.0)
        // log() is called again inside each wait, so it returns the rows of the paginated log
        // loaded so far.
        val log = presentPages(vm.paginatedTransactions)
        vm.onEvent(UserWalletUIEvent.ChangeYearFilter("2024"))
        w.base.awaitUntil { log().size == 2 }
        val (month, gift) = log()
        val texts = ScreenHost { MonthName(month.section.orEmpty(), LocalContext.current, "2024"); LogListItem(vm.state, gift) }.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Jan 2024", "Gift from Dorverel", "+ 50 SAR")))
        // Only checks that the entry's creation time can be formatted.
        assertTrue(formatTimeAndDate6(gift.createdAt.orEmpty()).isNotEmpty()) // its date
    }

    // A refresh reloads the log of the year picked in the filter, here with a February entry come in meanwhile.
    @Test fun aRefreshKeepsTheLogOfTheChosenYear() {
        val vm = walletVM(payCode = false)
        w.base.awaitUntil { vm.state.accountState.isSuccess }
        val log = presentPages(vm.paginatedTransactions)
        vm.onEvent(UserWalletUIEvent.ChangeYearFilter("2024"))
        w.base.awaitUntil { log().size == 2 }
        val store = w.base.server.store
        // Copies transaction 1 as a new row dated in February 2024, so the refresh has a second
        // month to show.
        synchronized(store) { store.add("transactions", LinkedHashMap(store.get("transactions", 1)).apply { put("entry_date", "2024-02-01"); put("month_year", "2024-02") }) }
        vm.onEvent(UserWalletUIEvent.OnRefreshScreen)
        // Waits for any change in the row count instead of a fixed count, then checks that the
        // headers are newest first.
        w.base.awaitUntil { log().size != 2 }
        assertEquals(listOf("2024-02", "2024-01"), log().filter { it.isHeader == true }.map { it.monthYear })
    }

    @Test fun aVerifiedPhoneGetsTheWalletPayCode() {
        // Set before the view model is built, so its pay code request sees a verified phone.
        w.prefs.setIsUserPhoneVerifyStatus(true)
        val vm = walletVM(payCode = true)
        w.base.awaitUntil { vm.state.qrCodeState.isSuccess || vm.state.qrCodeState.isError }
        // The offer code comes from the stub server's reply.
        assertEquals("WSARA1", vm.state.offerCode)
    }

    // The card under the balance switches from the log to the pay code and back; its back arrow leaves the wallet, and a
    // guest is offered the login.
    @Test fun theWalletSwitchesBetweenItsPayCodeAndItsLog() {
        w.prefs.setIsUserPhoneVerifyStatus(true)
        val vm = walletVM(payCode = false)
        w.base.awaitUntil { vm.state.accountState.isSuccess }
        val routes = mutableListOf<String?>()
        // Both navigation callbacks record the routes they are given, so the order of navigation
        // can be checked.
        val wallet = ScreenHost { UserWalletScreen(vm, { routes += it }, { routes += it }) }
        wallet.tap("User replace")
        w.base.awaitUntil { vm.state.offerCode == "WSARA1" }
        assertFalse(vm.state.isLogActive)
        wallet.tap("User log")
        assertTrue(vm.state.isLogActive)
        wallet.tap("back")
        w.base.awaitUntil { routes.isNotEmpty() }
        // The back arrow passes the wallet route pattern with its {wallet} placeholder, not a
        // filled-in route.
        assertEquals(MainUserNavigation.Wallet.route + "/{wallet}", routes.single())

        // An empty token makes the next view model see the user as a guest.
        w.prefs.saveUserToken("")
        val guest = walletVM(payCode = false)
        w.base.awaitUntil { guest.state.isUserGuest == true }
        ScreenHost { UserWalletScreen(guest, { routes += it }, {}) }.tap("Login")
        // The second recorded route is the one from the guest's Login button.
        w.base.awaitUntil { routes.size == 2 }
        assertEquals(MainUserNavigation.Main.route, routes.last())
    }

    @Test fun anUnverifiedPhoneIsAskedToVerifyInsteadOfAPayCode() {
        w.prefs.setIsUserPhoneVerifyStatus(false)
        val vm = walletVM(payCode = true)
        w.base.awaitUntil { vm.state.showVerifyPhoneBottomSheet }
        // No pay code is fetched; offerCode stays null.
        assertEquals(null, vm.state.offerCode)
    }

    @Test fun giftsOfTheCityAreListed() {
        val vm = GiftsVM(w.base.args(), giftsUC)
        // Asks for the gifts of city id 1.
        vm.displayGifts(1)
        w.base.awaitUntil { !vm.state.gifts.gift?.giftsData.isNullOrEmpty() }
        assertEquals(listOf(1), vm.state.gifts.gift!!.giftsData!!.map { it.id })
        // The row shows the gift's place (logo, name, stars); an opened coupon counts down seven days (in hours).
        val gift = vm.state.gifts.gift!!.giftsData!!.single()
        // 168 hours is seven days of 24 hours.
        assertEquals(listOf("Cedar Grill - Olaya", 5, 168), listOf(gift.place?.merchantName, gift.place?.reviewsAverage, gift.expiredAt))
        assertTrue(gift.place?.logo.orEmpty().endsWith("/uploads/cedar-logo.png"))
    }

    // Each branch shows when it closes (open now) or opens (closed now); the coupon's counter starts from the code.
    @Test fun openingAGiftListsItsBranchesWithTheirHintsAndMakesItsCode() {
        val vm = GiftBranchesVM(w.base.args(), giftsUC)
        // Gift 1 at place 1; prepareBranches needs these ids to be set first.
        vm.updateIds(1, 1)
        vm.prepareBranches()
        w.base.awaitUntil { !vm.state.giftBranches.data.isNullOrEmpty() }
        val branches = vm.state.giftBranches.data!!
        assertEquals(setOf(1, 2), branches.map { it.id }.toSet())
        // Opening the gift creates its code row for user 1 on the server.
        assertTrue(w.table("gift_codes").any { it.int("gift_id") == 1 && it.int("user_id") == 1 })
        // The hints are filled into the same branch objects after the list arrives, so they need a
        // wait of their own.
        w.base.awaitUntil { branches.all { it.availableAt.isNotEmpty() } }
        assertTrue(branches.map { it.isOpened to it.availableAt }.toString(),
            branches.all { it.isOpened == 0.toByte() && it.availableAt == "11:30 PM" || it.isOpened == 1.toByte() && it.availableAt == "08:00 AM" })
        assertEquals(168, vm.state.gifts.data!!.gift!!.expiredAt)

        val counter = CounterVM(w.base.args(), giftsUC, IsUserPhoneVerifyUC(w.userRepository))
        counter.onEvent(CounterScreenEvent.DisplayCoupon(1))
        w.base.awaitUntil { counter.state.couponState !is FormState.Fetching }
        // Coupon 1 is expected to be marked as used once loading ends.
        assertTrue(counter.state.couponState.toString(), counter.state.isCouponUsed)
    }

    /** After a branch open all day (sent for no hint) the next branch gets its own hint, and opening the gift again sends it once. */
    @Test fun aBranchAfterAnAllDayOneGetsItsOwnHintAndReopeningSendsItOnce() {
        synchronized(w.base.server.store) {
            // Place 1 becomes open all day on all seven days, so it needs no opening or closing
            // hint.
            w.base.server.store.get("places", 1)["working_hours"] = (1..7).map { d -> linkedMapOf("day" to d, "is_closed" to "0",
                "is_24h" to "1", "open_time" to "00:00:00", "close_time" to "23:59:00", "is_second_period" to 0) }
        }
        val vm = GiftBranchesVM(w.base.args(), giftsUC)
        vm.updateIds(1, 1)
        vm.prepareBranches()
        w.base.awaitUntil { !vm.state.branchStatusResponse.workingHours.isNullOrEmpty() }
        val branches = vm.state.giftBranches.data!!
        assertEquals(listOf(1, 2), branches.map { it.id }) // nearest first: the all-day branch comes first
        // The all-day branch keeps an empty hint.
        assertEquals("", branches[0].availableAt)
        assertTrue(branches[1].availableAt, branches[1].availableAt in setOf("11:30 PM", "08:00 AM"))
        val first = vm.state.giftBranches
        vm.prepareBranches() // as onStart does when the screen comes back
        w.base.awaitUntil { vm.state.giftBranches !== first }
        // vm.places holds only place 2, so the hint request is sent for that branch alone.
        assertEquals(listOf(2), vm.places.map { it.place_id })
    }

    /** A gift at eight branches: once its arrow is tapped, each of the eight rows opens its branch (on a screen tall
     *  enough for every row). */
    @Test @Config(qualifiers = "h1800dp") fun theArrowListsEveryBranchOfTheGift() {
        val store = w.base.server.store
        synchronized(store) {
            val p2 = store.get("places", 2)
            // Five copies of place 2 with their own titles and branch pins; together with the
            // existing places of that merchant they make the eight the test waits for.
            for (i in 1..5) store.add("places", LinkedHashMap(p2).apply { put("title", "Cedar Grill - Extra $i"); put("branch_pin", 2000 + i) })
            // The gift is linked to every place of user 2.
            store.get("gifts", 1)["places_id"] = store.table("places").filter { it.int("user_id") == 2 }.map { it.int("id") }
        }
        val vm = GiftBranchesVM(w.base.args(), giftsUC).apply { updateIds(1, 1) }
        vm.prepareBranches()
        w.base.awaitUntil { vm.state.giftBranches.data?.size == 8 }
        // Effects are collected before the screen is composed, so no NavigateToBranch is missed.
        val shown = w.base.effectsOf(vm)
        val screen = ScreenHost { GiftsBranchesScreen(vm, rememberNavController(), 1) }
        // The arrow is the clickable node whose content description is a single empty string;
        // single() below asserts there is only one.
        val arrow = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        screen.tap(screen.clickables().single(arrow))
        screen.clickables().filterNot(arrow).forEach { screen.tap(it) }
        // The branch ids from the taps must come in the same order as the list.
        assertEquals(vm.state.giftBranches.data!!.map { it.id }, shown.filterIsInstance<GiftBranchesUiEffect.NavigateToBranch>().map { it.id })
    }

    // Show coupon with an unverified phone asks to verify it, and Verify opens the OTP screen (the coupon here has expired,
    // so its countdown stops at once).
    @Test fun anUnverifiedPhoneIsSentFromTheCouponToVerifyIt() {
        w.prefs.setIsUserPhoneVerifyStatus(false)
        val vm = CounterVM(w.base.args(), giftsUC, IsUserPhoneVerifyUC(w.userRepository))
        // The OTP route pattern that the Verify button is expected to navigate to.
        val otp = MainUserNavigation.OTP.route + "/{from_register}"
        lateinit var nav: NavHostController
        val screen = ScreenHost {
            nav = rememberNavController()
            NavHost(nav, startDestination = "counter") {
                composable("counter") { CounterScreen(nav, vm, "QR1", "2024-01-01 10:00:00", 168, "Gift", 1) }
                // An empty destination, so the navigation has a target in this host.
                composable(otp) {}
            }
        }
        vm.onEvent(CounterScreenEvent.OpenBottomSheet(true))
        w.base.awaitUntil { vm.state.showVerifyPhoneBottomSheet }
        // Lets the bottom sheet compose before its Verify button is looked up.
        screen.idle()
        screen.tap("Verify")
        w.base.awaitUntil { nav.currentDestination?.route == otp }
    }

    // The gift's coupon, as the app shows it, is six characters: branch 1001 types it and takes it, whatever the user's id.
    @Test fun aGiftCodeFromTheAppIsTakenAtTheBranch() {
        val store = w.base.server.store
        // The last of nine new users gives a signed-in user other than the seeded one; only its id
        // is kept.
        val userId = synchronized(store) { List(9) { store.add("users", linkedMapOf("type" to "user", "first_name" to "User$it")) }.last().int("id") }
        // The token signed for that user replaces the seeded user's token for the requests that
        // follow.
        w.prefs.saveUserToken(synchronized(store) { store.signIn(Who.USER, userId) })
        val gift = GiftBranchesVM(w.base.args(), giftsUC)
        val shown = w.base.effectsOf(gift)
        gift.updateIds(1, 1)
        gift.prepareBranches()
        w.base.awaitUntil { !gift.state.gifts.data?.code.isNullOrEmpty() }
        // The button emits a NavigateToCoupon effect that carries the code shown to the user.
        gift.onEvent(GiftBranchesScreenEvent.OnButtonClicked)
        w.base.awaitUntil { shown.isNotEmpty() }
        val code = (shown.single() as GiftBranchesUiEffect.NavigateToCoupon).code

        val repo = ExchangeCouponRepository(w.base.signInBranch(1001, "branch1001").employeeService, w.prefs)
        // merchant_id is passed as a Long.
        val branch = WriteCouponScreenVM(WalletQrCodeUC(repo), ExchangeQrcodeUC(repo), UseGiftUC(repo), w.base.args("coupon_type" to "GIFTS", "merchant_id" to 2L))
        val effects = w.base.effectsOf(branch)
        branch.processEvent(WriteCouponScreenUiEvent.OnCouponChange(code))
        branch.processEvent(WriteCouponScreenUiEvent.OnClickExchange(w.app))
        w.base.awaitUntil { effects.isNotEmpty() || branch.state.isError }
        // The branch's error is put in the failure message.
        assertTrue(branch.state.error.toString(), effects.singleOrNull() is CommonUiEffect.Navigate)
        // The row with that code must belong to the new user and be marked used (1).
        assertEquals(listOf(userId, 1), store.table("gift_codes").single { it.str("code") == code }.let { listOf(it.int("user_id"), it.int("used")) })
    }

    @Test fun aCouponProblemIsReportedForTheGift() {
        val vm = CounterVM(w.base.args(), giftsUC, IsUserPhoneVerifyUC(w.userRepository))
        vm.onEvent(CounterScreenEvent.CouponReplace(1, "2"))
        // The state switches to Issue as soon as the event is handled, before the server has
        // stored the report.
        assertEquals(ReplaceGiftState.Issue, vm.state.replaceState)
        w.base.awaitUntil { w.table("problems").any { it.int("gift_id") == 1 } }
        // single() also asserts that only one problem row was stored.
        assertEquals("2", w.table("problems").single()["problem"])
    }
}
